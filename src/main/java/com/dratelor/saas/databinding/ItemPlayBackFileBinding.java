/*
 * Binds the item_play_back_file layout, a RelativeLayout root holding one ImageView and one
 * TextView. inflate produces the view tree and passes it to bind. bind resolves iv_play_back_time,
 * then tv_play_back_time, stopping at the first one absent and throwing a NullPointerException
 * that names it. The returned object keeps the root for getRoot and getRootLayout, which return
 * the same instance under two static types.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPlayBackFileBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlayBackTime;

    @NonNull
    public final TextView tvPlayBackTime;

    private ItemPlayBackFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayBackTime,
            @NonNull TextView tvPlayBackTime) {
        this.rootView = rootView;
        this.ivPlayBackTime = ivPlayBackTime;
        this.tvPlayBackTime = tvPlayBackTime;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemPlayBackFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayBackFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_play_back_file, parent, false);
        // Attaching happens here rather than inside inflater.inflate, so bind always receives the
        // layout's root and not the parent. A true flag with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayBackFileBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id is updated before each one, so after a break id is the
        // id that was not found. For example, if iv_play_back_time is present but
        // tv_play_back_time is not, the exception names tv_play_back_time.
        missingId: {
            id = R.id.iv_play_back_time;
            ImageView ivPlayBackTime = ViewFinder.findChildViewById(id, rootView);
            if (ivPlayBackTime != null) {
                id = R.id.tv_play_back_time;
                TextView tvPlayBackTime = ViewFinder.findChildViewById(id, rootView);
                if (tvPlayBackTime != null) {
                    return new ItemPlayBackFileBinding((RelativeLayout) rootView, ivPlayBackTime,
                            tvPlayBackTime);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
