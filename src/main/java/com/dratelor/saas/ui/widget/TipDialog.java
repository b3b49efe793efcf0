/*
 * A confirmation dialog whose title, message, image, button labels and single-button mode are
 * stored by chained setters and only pushed to the views by refreshView. On first show, onCreate
 * inflates the layout, finds the views, applies the stored state and wires the buttons. Each later
 * show calls refreshView again, so setters called between shows take effect on the next show.
 * Button clicks only forward to onClickBottomListener; nothing in this class dismisses the dialog.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;

public class TipDialog extends Dialog {
    private Button negtiveBn;
    private Button positiveBn;
    private TextView titleTv;
    private TextView messageTv;
    private ImageView imageIv;
    private View columnLineView;
    private String title;
    private String message;
    private String positive;
    private String negtive;
    /**
     * -1 means no image; refreshView then hides the ImageView.
     */
    private int imageResId = -1;

    /**
     * When true, refreshView hides the negative button and the divider beside it.
     */
    private boolean isSingle = false;

    /**
     * Only a true value changes the message gravity; false leaves whatever gravity the layout or
     * an earlier show set.
     */
    private boolean messageCenter = false;

    public TipDialog(Context context) {
        super(context, R.style.TipDialog);
    }

    /**
     * The listener field is read at click time, not here, so a listener set after the dialog is
     * created is still used.
     */
    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickBottomListener) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickBottomListener) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * Looks up ids in layout_tip_dialog, so it must run after setContentView.
     */
    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        imageIv = (ImageView) findViewById(R.id.image);

        columnLineView = findViewById(R.id.column_line);
    }

    /**
     * Needs the views from initView, so it can only run once onCreate has run. Null and empty
     * strings count alike: they hide the title or message.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(message);
        } else {
            messageTv.setVisibility(View.GONE);
        }

        if (messageCenter) {
            messageTv.setGravity(Gravity.CENTER);
        }

        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            // With no label set, the button falls back to the sure or cancel string resource.
            positiveBn.setText(R.string.sure);
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText(R.string.cancel);
        }

        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegtive() {
        return negtive;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingle() {
        return isSingle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tip_dialog);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        // Views must be found before refreshView fills them and before initEvent attaches
        // listeners.
        initView();
        refreshView();
        initEvent();
    }

    public TipDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public TipDialog setMessage(String message) {

        this.message = message;
        return this;
    }

    public TipDialog setNegtive(String negtive) {

        this.negtive = negtive;
        return this;
    }

    /**
     * Public, so it can also be assigned directly without the setter; it may stay null, and clicks
     * then do nothing.
     */
    public OnClickBottomListener onClickBottomListener;

    public TipDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public TipDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public TipDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // On the first call, super.show creates the dialog and runs onCreate, so the views exist
        // before refreshView runs.
        super.show();
        refreshView();
    }

    /**
     * Sets the message and whether it is centred in one call.
     */
    public TipDialog setMessage(String message, boolean center) {
        this.message = message;
        this.messageCenter = center;
        return this;
    }

    /**
     * Receives clicks on the two buttons; the dismiss decision is left to the implementer.
     */
    public interface OnClickBottomListener {

        void onPositiveClick();

        void onNegtiveClick();
    }
}
