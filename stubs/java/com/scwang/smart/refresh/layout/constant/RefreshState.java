// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh, built on the old support library, so not
// usable here): the states a refresh goes through.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, RefreshReleased, Refreshing, RefreshFinish;

    public boolean isHeader() {
        return this != None;
    }
}
