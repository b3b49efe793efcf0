package download;

import predicate.SameIdPredicate;

/**
 * Holds the download component's start parameters and the four parts built from them. The parts
 * are built lazily and cached here; setting new parameters clears them (App does that in one
 * synchronized block on this holder).
 */
public class ComponentHolder {

    public SameIdPredicate predicate;
    public Object firstCached;
    public Object secondCached;
    public Object thirdCached;
    public Object fourthCached;
}
