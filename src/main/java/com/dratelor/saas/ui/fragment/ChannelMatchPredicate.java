/*
 * Wraps one channel bean so a raw Predicate can test other beans against it, passing both to
 * VideoSortSearchFragment.isSameChannel.
 */
package com.dratelor.saas.ui.fragment;

import com.dratelor.saas.data.bean.ChannelListBean;

import java.util.function.Predicate;

public final class ChannelMatchPredicate implements Predicate {

    public final ChannelListBean channel;

    public ChannelMatchPredicate(ChannelListBean channel) {
        this.channel = channel;
    }

    @Override
    public final boolean test(Object target) {
        // The cast throws ClassCastException for any non-null target that is not a
        // ChannelListBean.
        return VideoSortSearchFragment.isSameChannel(channel, (ChannelListBean) target);
    }
}
