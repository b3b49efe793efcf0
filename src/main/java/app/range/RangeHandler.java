/*
 * Base for handlers bound to a fixed start and end index, each implementing handle on a
 * RangeVisitor.
 */
package app.range;

import visitor.RangeVisitor;

public abstract class RangeHandler {
    public final int endIndex;
    public final int startIndex;

    public RangeHandler(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public abstract void handle(RangeVisitor rangeVisitor);
}
