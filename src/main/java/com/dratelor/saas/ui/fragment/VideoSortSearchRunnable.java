/*
 * Captures a fragment and a search text, so that filterChannelList can run with them later from
 * whatever executes this Runnable.
 */
package com.dratelor.saas.ui.fragment;

public final class VideoSortSearchRunnable implements Runnable {

    public final VideoSortSearchFragment owner;
    public final String text;

    public VideoSortSearchRunnable(VideoSortSearchFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        owner.filterChannelList(text);
    }
}
