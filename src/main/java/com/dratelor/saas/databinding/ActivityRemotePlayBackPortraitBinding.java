/*
 * Holds typed references to the child views of the activity_remote_play_back_portrait layout, so
 * callers can use fields instead of looking views up again and again. The inflate overloads build
 * the view tree from that layout, can attach it to a parent, and then hand the root to bind. bind
 * resolves each id under that root in a fixed order and only then calls the private constructor. A
 * binding either has every field filled with a non-null view or is never created: the first lookup
 * that comes back null ends bind with a NullPointerException that names that id. The object keeps
 * no other state, and getRoot returns the root it holds.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.playback.SaaSScaleView;
import com.dratelor.saas.playback.SaaSScaleViewVertical;
import com.dratelor.saas.ui.widget.CircleProgressView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Instances exist only through bind or the inflate overloads, because the constructor is private;
 * every field is final and set once, so a binding never starts pointing at a different view later.
 */
public final class ActivityRemotePlayBackPortraitBinding {
    /**
     * Each public field is a view inside the inflated root, already cast to the type its layout
     * entry must have; bind stores a field only after its lookup returned non-null.
     */
    public final View bottomViewAnchor;
    public final LinearLayout btnBottomForLand;
    public final LinearLayout btnBottomVerticalLayout;
    public final LinearLayout btnExtraForVertical;
    public final LinearLayout btnLeftForLand;
    public final LinearLayout btnRightForLand;
    /**
     * Paired fields such as changeSpeedHr and changeSpeedV are separate views found under separate
     * ids, and this class does nothing to keep them in step.
     */
    public final ImageView changeSpeedHr;
    public final ImageView changeSpeedV;
    public final ImageView cloudVideoIv;
    public final FrameLayout cloudVideoLayout;
    public final CircleProgressView downloadCircleProgressHr;
    public final FrameLayout downloadLayoutHr;
    public final LinearLayout empty;
    public final ImageView fl10sBeforeHr;
    public final ImageView fl10sBeforeV;
    public final LinearLayout ivBackToPortrait;
    public final ImageView ivCalendar;
    public final ImageView ivCameraV;
    public final ImageView ivChangeToLandscape;
    public final ImageView ivLandVideoCheck;
    public final ImageView ivPlayOrPause;
    public final ImageView ivPlayOrPauseHr;
    public final ImageView ivRecordVideoCheck;
    public final LinearLayout ivRecordVideoCheckVidePre;
    public final ImageView ivRecordVideoDownloadHr;
    public final ImageView ivRecordVideoDownloadV;
    public final ImageView ivRecordVideoHr;
    public final ImageView ivRecordVideoV;
    public final ImageView ivScreenLock;
    public final ImageView ivSnapshotRemoteHr;
    public final ImageView ivVoiceOnOrClose;
    public final ImageView ivVoiceOnOrCloseHr;
    public final LinearLayout layoutBuyCloud;
    public final LinearLayout layoutCurrentTime;
    public final LinearLayout layoutGotoBuy;
    public final LinearLayout layoutGotoBuyCloudStorage;
    public final LinearLayout layoutNoVideos;
    public final FrameLayout layoutTimelineAndRv;
    public final LinearLayout llGotoBuyCloud;
    public final ImageView localVideoIv;
    public final FrameLayout localVideoLayout;
    /**
     * MultiFunctionBar, like CircleProgressView, SaaSScaleView, SaaSScaleViewVertical and
     * MyTitleBar, is a custom view class; the layout must declare that exact class under the
     * matching id, or the cast in bind fails.
     */
    public final MultiFunctionBar multiFunctionBar;
    public final LinearLayout noSdcard;
    public final SurfaceView remotePlay;
    public final FrameLayout remotePlayLayout;
    /**
     * rootLayout is the value getRoot returns; bind passes the same LinearLayout for it and for
     * the public rootView, so the two fields always refer to one object.
     */
    private final LinearLayout rootLayout;
    public final LinearLayout rootView;
    /**
     * This class sets neither an adapter nor a layout manager on rvVideos; it only holds the
     * reference.
     */
    public final RecyclerView rvVideos;
    public final SaaSScaleView saasView;
    public final SaaSScaleViewVertical saasViewVertical;
    public final FrameLayout timeIndicatorLayout;
    public final MyTitleBar titleBar;
    public final LinearLayout titleBarForLandscape;
    public final RelativeLayout titleBarLayout;
    public final TextView tv10sHr;
    public final TextView tv10sP;
    public final TextView tvCurrentSpeed;
    public final TextView tvCurrentSpeedHr;
    public final TextView tvCurrentTime;
    public final TextView tvRecordFileCount;
    public final TextView tvVerticalRecordFileTime;
    public final LinearLayout videoStateEncryptHr;
    public final LinearLayout videoStateEncryptV;

    /**
     * Arguments arrive in field order, with the root first. Many neighbouring parameters share a
     * type, so a swapped pair would still compile and quietly bind the wrong view. Any new field
     * must be added at matching positions here and in bind's call.
     */
    private ActivityRemotePlayBackPortraitBinding(LinearLayout rootLayout, View bottomViewAnchor, LinearLayout btnBottomForLand, LinearLayout btnBottomVerticalLayout, LinearLayout btnExtraForVertical, LinearLayout btnLeftForLand, LinearLayout btnRightForLand, ImageView changeSpeedHr, ImageView changeSpeedV, ImageView cloudVideoIv, FrameLayout cloudVideoLayout, CircleProgressView downloadCircleProgressHr, FrameLayout downloadLayoutHr, LinearLayout empty, ImageView fl10sBeforeHr, ImageView fl10sBeforeV, LinearLayout ivBackToPortrait, ImageView ivCalendar, ImageView ivCameraV, ImageView ivChangeToLandscape, ImageView ivLandVideoCheck, ImageView ivPlayOrPause, ImageView ivPlayOrPauseHr, ImageView ivRecordVideoCheck, LinearLayout ivRecordVideoCheckVidePre, ImageView ivRecordVideoDownloadHr, ImageView ivRecordVideoDownloadV, ImageView ivRecordVideoHr, ImageView ivRecordVideoV, ImageView ivScreenLock, ImageView ivSnapshotRemoteHr, ImageView ivVoiceOnOrClose, ImageView ivVoiceOnOrCloseHr, LinearLayout layoutBuyCloud, LinearLayout layoutCurrentTime, LinearLayout layoutGotoBuy, LinearLayout layoutGotoBuyCloudStorage, LinearLayout layoutNoVideos, FrameLayout layoutTimelineAndRv, LinearLayout llGotoBuyCloud, ImageView localVideoIv, FrameLayout localVideoLayout, MultiFunctionBar multiFunctionBar, LinearLayout noSdcard, SurfaceView remotePlay, FrameLayout remotePlayLayout, LinearLayout rootView, RecyclerView rvVideos, SaaSScaleView saasView, SaaSScaleViewVertical saasViewVertical, FrameLayout timeIndicatorLayout, MyTitleBar titleBar, LinearLayout titleBarForLandscape, RelativeLayout titleBarLayout, TextView tv10sHr, TextView tv10sP, TextView tvCurrentSpeed, TextView tvCurrentSpeedHr, TextView tvCurrentTime, TextView tvRecordFileCount, TextView tvVerticalRecordFileTime, LinearLayout videoStateEncryptHr, LinearLayout videoStateEncryptV) {
        this.rootLayout = rootLayout;
        this.bottomViewAnchor = bottomViewAnchor;
        this.btnBottomForLand = btnBottomForLand;
        this.btnBottomVerticalLayout = btnBottomVerticalLayout;
        this.btnExtraForVertical = btnExtraForVertical;
        this.btnLeftForLand = btnLeftForLand;
        this.btnRightForLand = btnRightForLand;
        this.changeSpeedHr = changeSpeedHr;
        this.changeSpeedV = changeSpeedV;
        this.cloudVideoIv = cloudVideoIv;
        this.cloudVideoLayout = cloudVideoLayout;
        this.downloadCircleProgressHr = downloadCircleProgressHr;
        this.downloadLayoutHr = downloadLayoutHr;
        this.empty = empty;
        this.fl10sBeforeHr = fl10sBeforeHr;
        this.fl10sBeforeV = fl10sBeforeV;
        this.ivBackToPortrait = ivBackToPortrait;
        this.ivCalendar = ivCalendar;
        this.ivCameraV = ivCameraV;
        this.ivChangeToLandscape = ivChangeToLandscape;
        this.ivLandVideoCheck = ivLandVideoCheck;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivPlayOrPauseHr = ivPlayOrPauseHr;
        this.ivRecordVideoCheck = ivRecordVideoCheck;
        this.ivRecordVideoCheckVidePre = ivRecordVideoCheckVidePre;
        this.ivRecordVideoDownloadHr = ivRecordVideoDownloadHr;
        this.ivRecordVideoDownloadV = ivRecordVideoDownloadV;
        this.ivRecordVideoHr = ivRecordVideoHr;
        this.ivRecordVideoV = ivRecordVideoV;
        this.ivScreenLock = ivScreenLock;
        this.ivSnapshotRemoteHr = ivSnapshotRemoteHr;
        this.ivVoiceOnOrClose = ivVoiceOnOrClose;
        this.ivVoiceOnOrCloseHr = ivVoiceOnOrCloseHr;
        this.layoutBuyCloud = layoutBuyCloud;
        this.layoutCurrentTime = layoutCurrentTime;
        this.layoutGotoBuy = layoutGotoBuy;
        this.layoutGotoBuyCloudStorage = layoutGotoBuyCloudStorage;
        this.layoutNoVideos = layoutNoVideos;
        this.layoutTimelineAndRv = layoutTimelineAndRv;
        this.llGotoBuyCloud = llGotoBuyCloud;
        this.localVideoIv = localVideoIv;
        this.localVideoLayout = localVideoLayout;
        this.multiFunctionBar = multiFunctionBar;
        this.noSdcard = noSdcard;
        this.remotePlay = remotePlay;
        this.remotePlayLayout = remotePlayLayout;
        this.rootView = rootView;
        this.rvVideos = rvVideos;
        this.saasView = saasView;
        this.saasViewVertical = saasViewVertical;
        this.timeIndicatorLayout = timeIndicatorLayout;
        this.titleBar = titleBar;
        this.titleBarForLandscape = titleBarForLandscape;
        this.titleBarLayout = titleBarLayout;
        this.tv10sHr = tv10sHr;
        this.tv10sP = tv10sP;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvCurrentSpeedHr = tvCurrentSpeedHr;
        this.tvCurrentTime = tvCurrentTime;
        this.tvRecordFileCount = tvRecordFileCount;
        this.tvVerticalRecordFileTime = tvVerticalRecordFileTime;
        this.videoStateEncryptHr = videoStateEncryptHr;
        this.videoStateEncryptV = videoStateEncryptV;
    }

    /**
     * Returns the top of the tree that every field sits inside, typed as LinearLayout because bind
     * casts the root to that class.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so the
     * root's layout attributes have no container to produce layout params from, and nothing is
     * attached.
     */
    public static ActivityRemotePlayBackPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * root. When it is false, parent may be null and only shapes the root's layout params.
     */
    public static ActivityRemotePlayBackPortraitBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the inflated root itself in
        // hand. With true, LayoutInflater would return the parent instead, and bind would then
        // search the wrong tree and cast the parent to LinearLayout.
        View root = inflater.inflate(R.layout.activity_remote_play_back_portrait, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, the exception is
            // thrown after the root is already inside parent.
            parent.addView(root);
        }
        // Any failure inside bind, whether a missing view or a wrong type, passes out of inflate
        // unchanged.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a LinearLayout. Each id is looked up under it
     * with ViewFinder.findChildViewById, and a null result for any id counts as missing.
     */
    public static ActivityRemotePlayBackPortraitBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup leave with a plain break instead of its own
        // throw. The success path returns from inside the block, so control reaches the throw
        // below only after a break. The String local also named missingId further down does not
        // clash with this label, since labels and variables live in separate namespaces.
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // failed. For example, if every view up to R.id.empty is found and empty is not, id
            // equals R.id.empty when the throw runs.
            id = R.id.bottom_view_anchor;
            // bottomViewAnchor stays a plain View, so this lookup needs no cast; every later
            // lookup is cast to its field's type and throws ClassCastException if the layout puts
            // a different class under that id.
            View bottomViewAnchor = ViewFinder.findChildViewById(id, rootView);
            if (bottomViewAnchor == null) {
                break missingId;
            }

            // Every block repeats the same three steps: assign id, look up and cast, break on
            // null. Assigning id first is what lets the error message name the right view, so a
            // new block must keep that order.
            id = R.id.btn_bottom_for_land;
            LinearLayout btnBottomForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnBottomForLand == null) {
                break missingId;
            }

            id = R.id.btn_bottom_vertical_layout;
            LinearLayout btnBottomVerticalLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnBottomVerticalLayout == null) {
                break missingId;
            }

            id = R.id.btn_extra_for_vertical;
            LinearLayout btnExtraForVertical = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnExtraForVertical == null) {
                break missingId;
            }

            id = R.id.btn_left_for_land;
            LinearLayout btnLeftForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnLeftForLand == null) {
                break missingId;
            }

            id = R.id.btn_right_for_land;
            LinearLayout btnRightForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnRightForLand == null) {
                break missingId;
            }

            id = R.id.change_speed_hr;
            ImageView changeSpeedHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (changeSpeedHr == null) {
                break missingId;
            }

            id = R.id.change_speed_v;
            ImageView changeSpeedV = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (changeSpeedV == null) {
                break missingId;
            }

            id = R.id.cloud_video_iv;
            ImageView cloudVideoIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (cloudVideoIv == null) {
                break missingId;
            }

            id = R.id.cloud_video_layout;
            FrameLayout cloudVideoLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (cloudVideoLayout == null) {
                break missingId;
            }

            id = R.id.download_circle_progress_hr;
            // The cast must match the class declared in the layout; changing the widget class
            // there means changing this field's type, the constructor parameter and this cast
            // together.
            CircleProgressView downloadCircleProgressHr = (CircleProgressView) ViewFinder.findChildViewById(id, rootView);
            if (downloadCircleProgressHr == null) {
                break missingId;
            }

            id = R.id.download_layout_hr;
            FrameLayout downloadLayoutHr = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (downloadLayoutHr == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayout empty = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (empty == null) {
                break missingId;
            }

            id = R.id.fl_10s_before_hr;
            ImageView fl10sBeforeHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (fl10sBeforeHr == null) {
                break missingId;
            }

            id = R.id.fl_10s_before_v;
            ImageView fl10sBeforeV = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (fl10sBeforeV == null) {
                break missingId;
            }

            id = R.id.iv_back_to_portrait;
            LinearLayout ivBackToPortrait = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (ivBackToPortrait == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.iv_camera_v;
            ImageView ivCameraV = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCameraV == null) {
                break missingId;
            }

            id = R.id.iv_change_to_landscape;
            ImageView ivChangeToLandscape = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivChangeToLandscape == null) {
                break missingId;
            }

            id = R.id.iv_land_video_check;
            ImageView ivLandVideoCheck = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivLandVideoCheck == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause;
            ImageView ivPlayOrPause = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivPlayOrPause == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause_hr;
            ImageView ivPlayOrPauseHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivPlayOrPauseHr == null) {
                break missingId;
            }

            id = R.id.iv_record_video_check;
            ImageView ivRecordVideoCheck = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoCheck == null) {
                break missingId;
            }

            // The id iv_record_video_check_vide_pre must match the layout spelling exactly, or the
            // lookup returns null and bind throws.
            id = R.id.iv_record_video_check_vide_pre;
            LinearLayout ivRecordVideoCheckVidePre = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoCheckVidePre == null) {
                break missingId;
            }

            id = R.id.iv_record_video_download_hr;
            ImageView ivRecordVideoDownloadHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoDownloadHr == null) {
                break missingId;
            }

            id = R.id.iv_record_video_download_v;
            ImageView ivRecordVideoDownloadV = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoDownloadV == null) {
                break missingId;
            }

            id = R.id.iv_record_video_hr;
            ImageView ivRecordVideoHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoHr == null) {
                break missingId;
            }

            id = R.id.iv_record_video_v;
            ImageView ivRecordVideoV = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRecordVideoV == null) {
                break missingId;
            }

            id = R.id.iv_screen_lock;
            ImageView ivScreenLock = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivScreenLock == null) {
                break missingId;
            }

            id = R.id.iv_snapshot_remote_hr;
            ImageView ivSnapshotRemoteHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSnapshotRemoteHr == null) {
                break missingId;
            }

            id = R.id.iv_voice_on_or_close;
            ImageView ivVoiceOnOrClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivVoiceOnOrClose == null) {
                break missingId;
            }

            id = R.id.iv_voice_on_or_close_hr;
            ImageView ivVoiceOnOrCloseHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivVoiceOnOrCloseHr == null) {
                break missingId;
            }

            id = R.id.layout_buy_cloud;
            LinearLayout layoutBuyCloud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutBuyCloud == null) {
                break missingId;
            }

            id = R.id.layout_current_time;
            LinearLayout layoutCurrentTime = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutCurrentTime == null) {
                break missingId;
            }

            id = R.id.layout_goto_buy;
            LinearLayout layoutGotoBuy = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutGotoBuy == null) {
                break missingId;
            }

            id = R.id.layout_goto_buy_cloud_storage;
            LinearLayout layoutGotoBuyCloudStorage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutGotoBuyCloudStorage == null) {
                break missingId;
            }

            id = R.id.layout_no_videos;
            LinearLayout layoutNoVideos = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutNoVideos == null) {
                break missingId;
            }

            id = R.id.layout_timeline_and_rv;
            FrameLayout layoutTimelineAndRv = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutTimelineAndRv == null) {
                break missingId;
            }

            id = R.id.ll_goto_buy_cloud;
            LinearLayout llGotoBuyCloud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llGotoBuyCloud == null) {
                break missingId;
            }

            id = R.id.local_video_iv;
            ImageView localVideoIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (localVideoIv == null) {
                break missingId;
            }

            id = R.id.local_video_layout;
            FrameLayout localVideoLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (localVideoLayout == null) {
                break missingId;
            }

            id = R.id.multi_function_bar;
            MultiFunctionBar multiFunctionBar = (MultiFunctionBar) ViewFinder.findChildViewById(id, rootView);
            if (multiFunctionBar == null) {
                break missingId;
            }

            id = R.id.no_sdcard;
            LinearLayout noSdcard = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (noSdcard == null) {
                break missingId;
            }

            id = R.id.remote_play;
            SurfaceView remotePlay = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
            if (remotePlay == null) {
                break missingId;
            }

            id = R.id.remote_play_layout;
            FrameLayout remotePlayLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (remotePlayLayout == null) {
                break missingId;
            }

            // The root is cast only here, after the remote_play_layout lookup. If rootView is not
            // a LinearLayout, the ClassCastException appears only when every earlier lookup has
            // succeeded; a missing earlier view throws NullPointerException first. The cast result
            // has no null check of its own, and this one reference later fills both rootLayout and
            // rootView.
            LinearLayout rootView_ = (LinearLayout) rootView;

            // Lookups resume after the root cast, still in field order, and a break from here on
            // still skips the constructor entirely.
            id = R.id.rv_videos;
            RecyclerView rvVideos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.saas_view;
            SaaSScaleView saasView = (SaaSScaleView) ViewFinder.findChildViewById(id, rootView);
            if (saasView == null) {
                break missingId;
            }

            // The id saas_view_Vertical has a capital V; resource names are case-sensitive, so the
            // layout must use exactly this spelling.
            id = R.id.saas_view_Vertical;
            SaaSScaleViewVertical saasViewVertical = (SaaSScaleViewVertical) ViewFinder.findChildViewById(id, rootView);
            if (saasViewVertical == null) {
                break missingId;
            }

            id = R.id.time_indicator_layout;
            FrameLayout timeIndicatorLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (timeIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_for_landscape;
            LinearLayout titleBarForLandscape = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (titleBarForLandscape == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_10s_hr;
            TextView tv10sHr = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tv10sHr == null) {
                break missingId;
            }

            id = R.id.tv_10s_p;
            TextView tv10sP = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tv10sP == null) {
                break missingId;
            }

            id = R.id.tv_current_speed;
            TextView tvCurrentSpeed = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCurrentSpeed == null) {
                break missingId;
            }

            id = R.id.tv_current_speed_hr;
            TextView tvCurrentSpeedHr = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCurrentSpeedHr == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_record_file_count;
            TextView tvRecordFileCount = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvRecordFileCount == null) {
                break missingId;
            }

            id = R.id.tv_vertical_record_file_time;
            TextView tvVerticalRecordFileTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVerticalRecordFileTime == null) {
                break missingId;
            }

            id = R.id.video_state_encrypt_hr;
            LinearLayout videoStateEncryptHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (videoStateEncryptHr == null) {
                break missingId;
            }

            // This is the last required view; getting past its check means every lookup in the
            // block succeeded.
            id = R.id.video_state_encrypt_v;
            LinearLayout videoStateEncryptV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (videoStateEncryptV == null) {
                break missingId;
            }

            // Every local passed here has cleared its null check. rootView_ appears twice, first
            // as the value getRoot returns and later as the public rootView field. The order must
            // match the constructor's parameter list.
            return new ActivityRemotePlayBackPortraitBinding(rootView_, bottomViewAnchor,
                    btnBottomForLand, btnBottomVerticalLayout, btnExtraForVertical, btnLeftForLand,
                    btnRightForLand, changeSpeedHr, changeSpeedV, cloudVideoIv, cloudVideoLayout,
                    downloadCircleProgressHr, downloadLayoutHr, empty, fl10sBeforeHr, fl10sBeforeV,
                    ivBackToPortrait, ivCalendar, ivCameraV, ivChangeToLandscape, ivLandVideoCheck,
                    ivPlayOrPause, ivPlayOrPauseHr, ivRecordVideoCheck, ivRecordVideoCheckVidePre,
                    ivRecordVideoDownloadHr, ivRecordVideoDownloadV, ivRecordVideoHr, ivRecordVideoV,
                    ivScreenLock, ivSnapshotRemoteHr, ivVoiceOnOrClose, ivVoiceOnOrCloseHr,
                    layoutBuyCloud, layoutCurrentTime, layoutGotoBuy, layoutGotoBuyCloudStorage,
                    layoutNoVideos, layoutTimelineAndRv, llGotoBuyCloud, localVideoIv, localVideoLayout,
                    multiFunctionBar, noSdcard, remotePlay, remotePlayLayout, rootView_, rvVideos,
                    saasView, saasViewVertical, timeIndicatorLayout, titleBar, titleBarForLandscape,
                    titleBarLayout, tv10sHr, tv10sP, tvCurrentSpeed, tvCurrentSpeedHr, tvCurrentTime,
                    tvRecordFileCount, tvVerticalRecordFileTime, videoStateEncryptHr, videoStateEncryptV);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name,
        // of the form package:id/entry, so the message names the missing view rather than a bare
        // number. If id were unknown to these resources, getResourceName would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // For example, a layout without title_bar fails here with a message ending in
        // id/title_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
