/*
 * Exposes the edit-scene layout's seven named children and its LinearLayout root as typed final
 * fields. Each inflate overload ends in bind; bind can also wrap an existing view. bind resolves
 * the children in a fixed order and returns a binding only when all of them exist. The first
 * missing child ends binding with a NullPointerException that names its ID.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityEditSceneBinding {
    private final LinearLayout rootView;

    public final CustomSettingItemView csivSceneName;

    public final CustomSettingItemView csivSelectDevice;

    public final RelativeLayout rlBottomSceneList;

    /**
     * A RecyclerView from the AndroidX library, so the layout must use that class under
     * rv_selected_device_list for the cast in bind to succeed.
     */
    public final RecyclerView rvSelectedDeviceList;

    public final MyTitleBar titleBar;

    public final TextView tvCreateScene;

    public final TextView tvTipsSelectedDevice;

    /**
     * Private; bind is the only caller and supplies non-null views.
     */
    private ActivityEditSceneBinding(LinearLayout rootView, CustomSettingItemView csivSceneName,
            CustomSettingItemView csivSelectDevice, RelativeLayout rlBottomSceneList,
            RecyclerView rvSelectedDeviceList, MyTitleBar titleBar, TextView tvCreateScene,
            TextView tvTipsSelectedDevice) {
        this.rootView = rootView;
        this.csivSceneName = csivSceneName;
        this.csivSelectDevice = csivSelectDevice;
        this.rlBottomSceneList = rlBottomSceneList;
        this.rvSelectedDeviceList = rvSelectedDeviceList;
        this.titleBar = titleBar;
        this.tvCreateScene = tvCreateScene;
        this.tvTipsSelectedDevice = tvTipsSelectedDevice;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout with no parent and leaves it unattached.
     */
    public static ActivityEditSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditSceneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; attaching is done by the
        // next step, and a null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_edit_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditSceneBinding bind(View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // A missing child breaks out with id holding its ID; children after it are never looked
        // up.
        missingId: {
            id = R.id.csiv_scene_name;
            CustomSettingItemView csivSceneName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivSceneName == null) {
                break missingId;
            }

            id = R.id.csiv_select_device;
            CustomSettingItemView csivSelectDevice = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivSelectDevice == null) {
                break missingId;
            }

            id = R.id.rl_bottom_scene_list;
            RelativeLayout rlBottomSceneList = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlBottomSceneList == null) {
                break missingId;
            }

            id = R.id.rv_selected_device_list;
            // A view with this ID that is not a RecyclerView throws ClassCastException instead of
            // reaching the missing-ID path.
            RecyclerView rvSelectedDeviceList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvSelectedDeviceList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_create_scene;
            TextView tvCreateScene = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCreateScene == null) {
                break missingId;
            }

            id = R.id.tv_tips_selected_device;
            TextView tvTipsSelectedDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTipsSelectedDevice == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityEditSceneBinding((LinearLayout) rootView, csivSceneName,
                    csivSelectDevice, rlBottomSceneList, rvSelectedDeviceList, titleBar,
                    tvCreateScene, tvTipsSelectedDevice);
        }
        // Example: a layout lacking rl_bottom_scene_list passes the two CustomSettingItemView
        // checks and reports R.id.rl_bottom_scene_list by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
