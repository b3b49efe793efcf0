// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh, built on the old support library, so not
// usable here): a header view that shows the refresh state.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshHeader {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
