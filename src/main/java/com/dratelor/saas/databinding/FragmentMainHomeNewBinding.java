/*
 * Holds typed, final references to 38 views of the fragment_main_home_new layout, plus its
 * LinearLayout root. Both inflate methods end in bind, and bind can also be called directly on a
 * tree that is already inflated. bind looks up each id under the root in a fixed order and calls
 * the private constructor only after every lookup has returned a view. The first null result stops
 * the sequence, and the id that failed is turned into its resource name for the thrown error. As a
 * result, an instance never exists with a null view field, and no field changes after
 * construction.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.TabTextView;

import views.ViewFinder;


/**
 * Has no public constructor, so callers get instances only from bind or from the inflate methods
 * that call it.
 */
public final class FragmentMainHomeNewBinding {
    /**
     * The root that was passed to bind, kept private and exposed only through getRoot; bind casts
     * it to LinearLayout only after all child lookups succeed.
     */
    private final LinearLayout rootView;

    public final LinearLayout bottomNav;

    public final RecyclerView glFunctions;

    public final ImageView ivAlarmMore;

    public final ImageView ivCapture;

    public final ImageView ivMore;

    public final ImageView ivNoVideo;

    public final ImageView ivRefresh;

    public final ImageView ivSwitch;

    /**
     * Held as a LinearLayout despite its prefix, because bind casts the view with this id to that
     * type.
     */
    public final LinearLayout ivTipClose;

    public final ImageView ivVideoCenterSetting;

    public final RelativeLayout layoutAlarm;

    public final RelativeLayout layoutTip;

    public final LinearLayout llEmpty;

    public final LinearLayout llMainAddTeam;

    public final LinearLayout llMore;

    public final LinearLayout llNoVideoList;

    public final LinearLayout llRv;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAlarmStat;

    public final RelativeLayout rlDeviceStat;

    public final RelativeLayout rlVideoCenter;

    public final RecyclerView rvAlarmCards;

    public final SwipeRefreshLayout swipeTree;

    public final TextView tvCompanyName;

    public final TextView tvDeviceCount;

    public final TextView tvDeviceStat;

    public final TextView tvDeviceStatOffline;

    public final TextView tvDeviceStatOnline;

    public final TextView tvNoVideoHint;

    public final TextView tvStaffStat;

    public final TextView tvStaffStatDeal;

    public final TextView tvStaffStatUnDeal;

    public final TabTextView tvTabBasic;

    public final TabTextView tvTabCommon;

    public final TabTextView tvTabSmart;

    public final TextView tvTip;

    public final TextView tvVideoCenter;

    /**
     * Kept as a plain View, so callers can use only View methods on it unless they cast it
     * themselves.
     */
    public final View vTop;

    /**
     * Reached only from bind, after every lookup has returned non-null, so each argument and
     * therefore each public field is non-null; the argument order must match the order of the
     * parameters here.
     */
    private FragmentMainHomeNewBinding(LinearLayout rootView, LinearLayout bottomNav,
            RecyclerView glFunctions, ImageView ivAlarmMore, ImageView ivCapture, ImageView ivMore,
            ImageView ivNoVideo, ImageView ivRefresh, ImageView ivSwitch, LinearLayout ivTipClose,
            ImageView ivVideoCenterSetting, RelativeLayout layoutAlarm, RelativeLayout layoutTip,
            LinearLayout llEmpty, LinearLayout llMainAddTeam, LinearLayout llMore,
            LinearLayout llNoVideoList, LinearLayout llRv, RecyclerView recyclerView,
            RelativeLayout rlAlarmStat, RelativeLayout rlDeviceStat, RelativeLayout rlVideoCenter,
            RecyclerView rvAlarmCards, SwipeRefreshLayout swipeTree, TextView tvCompanyName,
            TextView tvDeviceCount, TextView tvDeviceStat, TextView tvDeviceStatOffline,
            TextView tvDeviceStatOnline, TextView tvNoVideoHint, TextView tvStaffStat,
            TextView tvStaffStatDeal, TextView tvStaffStatUnDeal, TabTextView tvTabBasic,
            TabTextView tvTabCommon, TabTextView tvTabSmart, TextView tvTip, TextView tvVideoCenter,
            View vTop) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.glFunctions = glFunctions;
        this.ivAlarmMore = ivAlarmMore;
        this.ivCapture = ivCapture;
        this.ivMore = ivMore;
        this.ivNoVideo = ivNoVideo;
        this.ivRefresh = ivRefresh;
        this.ivSwitch = ivSwitch;
        this.ivTipClose = ivTipClose;
        this.ivVideoCenterSetting = ivVideoCenterSetting;
        this.layoutAlarm = layoutAlarm;
        this.layoutTip = layoutTip;
        this.llEmpty = llEmpty;
        this.llMainAddTeam = llMainAddTeam;
        this.llMore = llMore;
        this.llNoVideoList = llNoVideoList;
        this.llRv = llRv;
        this.recyclerView = recyclerView;
        this.rlAlarmStat = rlAlarmStat;
        this.rlDeviceStat = rlDeviceStat;
        this.rlVideoCenter = rlVideoCenter;
        this.rvAlarmCards = rvAlarmCards;
        this.swipeTree = swipeTree;
        this.tvCompanyName = tvCompanyName;
        this.tvDeviceCount = tvDeviceCount;
        this.tvDeviceStat = tvDeviceStat;
        this.tvDeviceStatOffline = tvDeviceStatOffline;
        this.tvDeviceStatOnline = tvDeviceStatOnline;
        this.tvNoVideoHint = tvNoVideoHint;
        this.tvStaffStat = tvStaffStat;
        this.tvStaffStatDeal = tvStaffStatDeal;
        this.tvStaffStatUnDeal = tvStaffStatUnDeal;
        this.tvTabBasic = tvTabBasic;
        this.tvTabCommon = tvTabCommon;
        this.tvTabSmart = tvTabSmart;
        this.tvTip = tvTip;
        this.tvVideoCenter = tvVideoCenter;
        this.vTop = vTop;
    }

    /**
     * Returns the same root view that bind received, which is the view a fragment would hand back
     * as its content.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the inflater has no container from which to
     * build layout parameters for the root's layout attributes.
     */
    public static FragmentMainHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false; if attachToParent is true with a
     * null parent, parent.addView throws a NullPointerException after inflation has already
     * happened.
     */
    public static FragmentMainHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent but always with attach set to false, so the parent supplies layout
        // parameters while the returned View is the inflated root itself; with attach set to true,
        // LayoutInflater would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_main_home_new, parent, false);
        if (attachToParent) {
            // The root is added before the lookups run; since bind searches only under the root,
            // attaching it here does not change what bind finds.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: the view must be a LinearLayout that contains every listed id, each of a type
     * compatible with its cast. Example: if iv_capture is absent, the sequence stops right after
     * id was set to R.id.iv_capture, and the error names that id.
     */
    public static FragmentMainHomeNewBinding bind(View rootView) {
        // Each lookup records its id first so the failing one can be reported.
        int id;
        // The labeled block works as a single exit for every failure: each break skips the
        // constructor call and falls through to the throw below, with id still holding the value
        // assigned most recently.
        missingId: {
        id = R.id.bottom_nav;
        // A view that exists but has another type fails this cast with a ClassCastException
        // instead of the missing-view error; the same applies to every cast that follows.
        LinearLayout bottomNav = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (bottomNav == null) {
            break missingId;
        }
        id = R.id.gl_functions;
        RecyclerView glFunctions = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (glFunctions == null) {
            break missingId;
        }
        id = R.id.iv_alarm_more;
        ImageView ivAlarmMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivAlarmMore == null) {
            break missingId;
        }
        id = R.id.iv_capture;
        ImageView ivCapture = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivCapture == null) {
            break missingId;
        }
        id = R.id.iv_more;
        ImageView ivMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivMore == null) {
            break missingId;
        }
        id = R.id.iv_no_video;
        ImageView ivNoVideo = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivNoVideo == null) {
            break missingId;
        }
        id = R.id.iv_refresh;
        ImageView ivRefresh = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivRefresh == null) {
            break missingId;
        }
        id = R.id.iv_switch;
        ImageView ivSwitch = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivSwitch == null) {
            break missingId;
        }
        id = R.id.iv_tip_close;
        // Cast to LinearLayout, so the layout has to declare iv_tip_close as a LinearLayout or a
        // subclass of it, not as an image view.
        LinearLayout ivTipClose = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (ivTipClose == null) {
            break missingId;
        }
        id = R.id.iv_video_center_setting;
        ImageView ivVideoCenterSetting = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivVideoCenterSetting == null) {
            break missingId;
        }
        id = R.id.layout_alarm;
        RelativeLayout layoutAlarm = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (layoutAlarm == null) {
            break missingId;
        }
        id = R.id.layout_tip;
        RelativeLayout layoutTip = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (layoutTip == null) {
            break missingId;
        }
        id = R.id.ll_empty;
        LinearLayout llEmpty = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llEmpty == null) {
            break missingId;
        }
        id = R.id.ll_main_add_team;
        LinearLayout llMainAddTeam = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llMainAddTeam == null) {
            break missingId;
        }
        id = R.id.ll_more;
        LinearLayout llMore = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llMore == null) {
            break missingId;
        }
        id = R.id.ll_no_video_list;
        LinearLayout llNoVideoList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llNoVideoList == null) {
            break missingId;
        }
        id = R.id.ll_rv;
        LinearLayout llRv = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llRv == null) {
            break missingId;
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (recyclerView == null) {
            break missingId;
        }
        id = R.id.rl_alarm_stat;
        RelativeLayout rlAlarmStat = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (rlAlarmStat == null) {
            break missingId;
        }
        id = R.id.rl_device_stat;
        RelativeLayout rlDeviceStat = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (rlDeviceStat == null) {
            break missingId;
        }
        id = R.id.rl_video_center;
        RelativeLayout rlVideoCenter = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (rlVideoCenter == null) {
            break missingId;
        }
        id = R.id.rv_alarm_cards;
        RecyclerView rvAlarmCards = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvAlarmCards == null) {
            break missingId;
        }
        id = R.id.swipe_tree;
        // The cast requires swipe_tree to be a SwipeRefreshLayout in the layout; a plain container
        // with that id would fail here.
        SwipeRefreshLayout swipeTree = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
        if (swipeTree == null) {
            break missingId;
        }
        id = R.id.tv_company_name;
        TextView tvCompanyName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvCompanyName == null) {
            break missingId;
        }
        id = R.id.tv_device_count;
        TextView tvDeviceCount = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDeviceCount == null) {
            break missingId;
        }
        id = R.id.tv_device_stat;
        TextView tvDeviceStat = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDeviceStat == null) {
            break missingId;
        }
        id = R.id.tv_device_stat_offline;
        TextView tvDeviceStatOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDeviceStatOffline == null) {
            break missingId;
        }
        id = R.id.tv_device_stat_online;
        TextView tvDeviceStatOnline = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDeviceStatOnline == null) {
            break missingId;
        }
        id = R.id.tv_no_video_hint;
        TextView tvNoVideoHint = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvNoVideoHint == null) {
            break missingId;
        }
        id = R.id.tv_staff_stat;
        TextView tvStaffStat = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStaffStat == null) {
            break missingId;
        }
        id = R.id.tv_staff_stat_deal;
        TextView tvStaffStatDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStaffStatDeal == null) {
            break missingId;
        }
        id = R.id.tv_staff_stat_un_deal;
        TextView tvStaffStatUnDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStaffStatUnDeal == null) {
            break missingId;
        }
        id = R.id.tv_tab_basic;
        // The three tab views are cast to the app's own TabTextView class, so the layout must
        // declare that class or a subclass for each tab id.
        TabTextView tvTabBasic = (TabTextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTabBasic == null) {
            break missingId;
        }
        id = R.id.tv_tab_common;
        TabTextView tvTabCommon = (TabTextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTabCommon == null) {
            break missingId;
        }
        id = R.id.tv_tab_smart;
        TabTextView tvTabSmart = (TabTextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTabSmart == null) {
            break missingId;
        }
        id = R.id.tv_tip;
        TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTip == null) {
            break missingId;
        }
        id = R.id.tv_video_center;
        TextView tvVideoCenter = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvVideoCenter == null) {
            break missingId;
        }
        id = R.id.v_top;
        // No cast is applied here, so v_top passes whatever view class the layout gives it, as
        // long as the lookup returns non-null.
        View vTop = ViewFinder.findChildViewById(id, rootView);
        if (vTop == null) {
            break missingId;
        }

        // The root is cast only at this point, so a root that is not a LinearLayout fails here,
        // after all child lookups. Several arguments share a type, such as the ImageViews and
        // TextViews, so swapping two of them would still compile but would bind the wrong views to
        // the wrong fields.
        return new FragmentMainHomeNewBinding((LinearLayout) rootView, bottomNav, glFunctions,
                ivAlarmMore, ivCapture, ivMore, ivNoVideo, ivRefresh, ivSwitch, ivTipClose,
                ivVideoCenterSetting, layoutAlarm, layoutTip, llEmpty, llMainAddTeam, llMore,
                llNoVideoList, llRv, recyclerView, rlAlarmStat, rlDeviceStat, rlVideoCenter,
                rvAlarmCards, swipeTree, tvCompanyName, tvDeviceCount, tvDeviceStat,
                tvDeviceStatOffline, tvDeviceStatOnline, tvNoVideoHint, tvStaffStat,
                tvStaffStatDeal, tvStaffStatUnDeal, tvTabBasic, tvTabCommon, tvTabSmart, tvTip,
                tvVideoCenter, vTop);
        }
        // Resources.getResourceName turns the numeric id into the package:type/entry form; for
        // example, a missing ll_empty yields a message ending in ":id/ll_empty".
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent view surfaces as a NullPointerException, so a caller that wants to handle a
        // failed bind has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
