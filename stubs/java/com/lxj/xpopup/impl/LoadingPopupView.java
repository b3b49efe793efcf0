// Stand-in for XPopup (com.lxj.xpopup, not served here): the loading popup, a centred progress view
// with an optional title. Its fields keep the names its one caller (the merged app.task.TaskRunnable,
// which toggles their visibility) uses: a/b/c are the title, the spinner and the done mark, d skips the
// layout transition.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public TextView a;
    public View b;
    public View c;
    public boolean d;

    public LoadingPopupView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        b = new ProgressBar(context);
        c = new ImageView(context);
        c.setVisibility(View.GONE);
        a = new TextView(context);
        box.addView(b);
        box.addView(c);
        box.addView(a);
        implView = box;
        addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public int getAnimationDuration() {
        return 300;
    }

    @Override
    protected void placeContent(View content) {
    }
}
