/*
 * A Material TabLayout that, after each measure, uses reflection to write its measured width
 * divided by the tab count into the superclass's private minimum tab width, so the tabs share the
 * full width.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class MatchTabLayout extends TabLayout {

    public MatchTabLayout(Context context) {
        this(context, null);
    }

    public MatchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MatchTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // 通过反射设置最小Tab宽度, 使各Tab平分整个宽度
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try{
            if(0!=getTabCount()){
                Field field = TabLayout.class.getDeclaredField("mTabMinWidth");
                field.setAccessible(true);
                // For example, 1080 px and 4 tabs give 270. The value is written after
                // super.onMeasure, so it takes effect on a later measure pass; if the field is not
                // found, the exception is printed and the tabs keep their default width.
                field.set(this,(int) (((float)getMeasuredWidth())/getTabCount()));
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
