/*
 * Shows a popup anchored to another view with five menu entries: sort, card-size switch, area, all
 * videos and favorites. Each tap calls the matching MenuCallback method when a callback was
 * supplied, then dismisses the popup. The label of the card-size entry depends on the isGrid flag
 * set at construction. Grid mode offers the switch to big cards, and any other mode offers small
 * cards. The callback and the flag come only from the constructors, so they must be chosen before
 * the popup is created.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.lxj.xpopup.core.AttachPopupView;

public class VideoCenterMenuPopup extends AttachPopupView {
    /**
     * Optional. When it is null, taps still dismiss the menu but notify no one, as with the
     * one-argument constructor.
     */
    private MenuCallback callback;
    /**
     * True selects the switch-to-big-card label for the toggle; the two shorter constructors leave
     * it false.
     */
    private boolean isGrid = false;

    public VideoCenterMenuPopup(Context context) {
        super(context);
    }

    public VideoCenterMenuPopup(Context context, MenuCallback callback) {
        super(context);
        this.callback = callback;
    }

    public VideoCenterMenuPopup(Context context, MenuCallback callback,
                                boolean isGrid) {
        super(context);
        this.callback = callback;
        this.isGrid = isGrid;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_video_center_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_sort).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSortClick();
                }
                // Every entry calls dismiss after the callback, whether or not a callback exists.
                dismiss();
            }
        });
        TextView tvChange = (TextView) findViewById(R.id.tv_switch_to_small_card);
        if (isGrid) {
            tvChange.setText(R.string.str_switch_to_big_card);
        } else {
            tvChange.setText(R.string.str_switch_to_small_card);
        }
        tvChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The same callback method serves both directions, so the receiver must work
                    // out from its own state which size to switch to.
                    callback.onSwitchToSmallCardClick();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_area).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAreaClick();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_all_videos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAllVideosClick();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_favorites).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFavoritesClick();
                }
                dismiss();
            }
        });
    }

    public interface MenuCallback {
        void onSortClick();

        /**
         * 大小切换
         */
        void onSwitchToSmallCardClick();

        void onAreaClick();

        void onAllVideosClick();

        void onFavoritesClick();
    }
}
