package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/*************************************************
Description : 自动下拉刷新
*************************************************/
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSwipeRefreshLayout(Context context) {
        super(context, null);
    }

    /**
     * Shows the refresh spinner from code, without a pull. It reads the private field mCircleView
     * and calls the method "setRefreshing" with (true, true). If the library lacks either name, the exception
     * is only printed and no refresh starts.
     */
    public void autoRefresh() {
        try {
            Field mCircleView = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            mCircleView.setAccessible(true);
            View progress = (View) mCircleView.get(this);
            progress.setVisibility(View.VISIBLE);

            // 通过反射调用库内部的 (boolean, boolean) 方法
            Method refreshMethod = SwipeRefreshLayout.class.getDeclaredMethod(
                    "setRefreshing", new Class[]{boolean.class, boolean.class});
            refreshMethod.setAccessible(true);
            refreshMethod.invoke(this, new Object[]{Boolean.TRUE, Boolean.TRUE});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
