/*
 * A ViewPager that can stop intercepting touches through setDisableSliding. While disabled,
 * onInterceptTouchEvent returns false, so touch events stay with the child pages. Otherwise it
 * defers to ViewPager; if that call throws, it reports no interception. Both orientation branches
 * produce the same result and differ only in what they log.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private Context mContext;
    /**
     * When true, the pager never intercepts touches from its children.
     */
    private boolean disableSliding = false;

    private static final String TAG = "MyViewPager";

    public MyViewPager(Context context) {
        super(context);
        mContext = context;
    }

    public MyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stays false if the super call throws, so a failure counts as not intercepting.
        boolean result = false;
        if (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
            try {
                Log.e(TAG, "result1, disableSliding="+disableSliding);
                if (disableSliding) {
                    return false;
                }
                result=super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "result3="+result+";disableSliding="+disableSliding);
            }
        } else {//竖屏
            try {
                // Short-circuiting skips the super call entirely while sliding is disabled.
                result=!disableSliding && super.onInterceptTouchEvent(ev);
                Log.e(TAG, "result4="+result+";disableSliding="+disableSliding);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDisableSliding(boolean disable){
        this.disableSliding = disable;
    }
}
