/*
 * Styles a ClickableSpan's text in color_46B2FF with no underline. The color is looked up from the
 * application resources each time the draw state is updated.
 */
package com.dratelor.saas.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dratelor.saas.App;
import com.dratelor.saas.R;

/**
 * <pre>
 *     desc   : 实现局部所有字符均可点击
 * </pre>
 */

public class MyClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {

    }

    /**
     * The text layout calls this when drawing the span, replacing the default link color and
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //设置文字颜色
        ds.setColor(App.getApplication().getResources().getColor(R.color.color_46B2FF));
        //去掉下划线
        ds.setUnderlineText(false);
    }
}
