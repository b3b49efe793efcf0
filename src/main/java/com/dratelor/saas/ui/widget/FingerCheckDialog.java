/*
 * A fingerprint prompt whose views are all built in code in the constructor: a rounded white
 * column with title, message, a divider line and a row of two equal buttons, set as content 280 dp
 * wide. Its state is the message text and colour, set first by resetMessage and later by retry or
 * handlerFail, plus the listener that the buttons forward to.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

/**
 * 指纹验证弹框：标题、提示语和底部两个按钮（取消 / 确定）。按钮只回调 OnClickBottomListener，
 * 关闭与否由调用方决定。retry() 把提示改为“不匹配，请重试”，handlerFail() 改为验证失败提示；
 * getLayout() 返回弹框主体，供调用方播放抖动动画。视图在构造时建好，所以 show() 前后都可调用。
 */
public class FingerCheckDialog extends Dialog {

    /**
     * Message text is dark in the normal state and red after retry or handlerFail; COLOR_BUTTON is
     * the blue of the confirm button.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_ERROR = Color.parseColor("#FE7066");
    private static final int COLOR_BUTTON = Color.parseColor("#0095FF");

    private final LinearLayout mLayout;
    private final TextView mMessage;
    /**
     * May stay null; the buttons then do nothing when clicked.
     */
    private OnClickBottomListener onClickBottomListener;

    public FingerCheckDialog(Context context) {
        super(context, R.style.CustomDialog);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // dp needs getContext(), which is usable here because super has already run.
        bg.setCornerRadius(dp(8));
        mLayout.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("指纹验证");
        title.setTextColor(COLOR_NORMAL);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dp(16), dp(24), dp(16), dp(8));
        mLayout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mMessage = new TextView(context);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(dp(16), dp(8), dp(16), dp(24));
        mLayout.addView(mMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the initial prompt and colour; nothing else in the class calls resetMessage, so
        // after retry or handlerFail the error text stays.
        resetMessage();

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A 1 px line, not scaled by density, separates the message from the buttons.
        mLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView negative = createButton(context, "取消", Color.parseColor("#999999"));
        TextView positive = createButton(context, "确定", COLOR_BUTTON);
        // Zero width with weight 1 splits the row equally between the two buttons around the 1 px
        // divider.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1));
        mLayout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        setContentView(mLayout, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Neither back nor a touch outside closes the dialog, so it stays open until the caller
        // dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 48 dp at density 1.3 is 62.4 +
        // 0.5, giving 62.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void resetMessage() {
        // The normal prompt asks the user to verify an enrolled fingerprint.
        mMessage.setText("请验证已有指纹");
        mMessage.setTextColor(COLOR_NORMAL);
    }

    /**
     * The body of the dialog, e.g. for a shake animation after a failed match.
     */
    public View getLayout() {
        return mLayout;
    }

    /**
     * 指纹不匹配，提示重试。
     */
    public void retry() {
        // Only the text and colour change; the dialog stays open and the listener is untouched.
        mMessage.setText("指纹不匹配，请再试一次");
        mMessage.setTextColor(COLOR_ERROR);
    }

    /**
     * 多次失败或出错，验证结束。
     */
    public void handlerFail() {
        mMessage.setText("指纹验证失败");
        mMessage.setTextColor(COLOR_ERROR);
    }

    public FingerCheckDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        /**
         * Called by the left cancel button; onPositiveClick is called by the right confirm button.
         */
        void onNegtiveClick();
    }
}
