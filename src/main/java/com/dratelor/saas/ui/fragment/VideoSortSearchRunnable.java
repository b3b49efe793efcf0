package com.dratelor.saas.ui.fragment;

/**
 * Holds the search text captured when it was posted, so the filter runs on that text even if the
 * field has changed since.
 */
public final class VideoSortSearchRunnable implements Runnable {

    public final VideoSortSearchFragment$2 owner;
    public final String text;

    public VideoSortSearchRunnable(VideoSortSearchFragment$2 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        VideoSortSearchFragment$2.runFilter(owner, text);
    }
}
