/*
 * Binds the views of the activity_alarm_message_detail_content_new layout to typed final fields,
 * so callers reach each child without repeated lookups. Callers get an instance in one of two
 * ways. inflate inflates the layout, optionally adds it to a parent, then calls bind. bind takes a
 * root that is already inflated. bind looks up every required id under the root, casts each result
 * to its declared type and passes them all to the private constructor, so an instance exists only
 * when every view was found. A missing id ends in a NullPointerException that names that id's
 * resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.NonScrollableRecyclerView;
import com.dratelor.saas.ui.widget.RedRadioButton;

import views.ViewFinder;


/**
 * View binding for the new alarm message detail screen content layout.
 */
public final class ActivityAlarmMessageDetailContentNewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind passes the same LinearLayout here and
     * to the public rootView field, so both fields refer to one object.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The fields from here on hold the child views that bind finds, one per required id. Each is
     * final and non-null because bind throws rather than build an instance with a gap.
     */
    @NonNull
    public final TextView alarmChannelName;

    @NonNull
    public final TextView alarmChannelNameLabel;

    @NonNull
    public final LinearLayout alarmDetail;

    @NonNull
    public final TextView alarmTime;

    @NonNull
    public final TextView alarmTimeLabel;

    @NonNull
    public final TextView alarmType;

    @NonNull
    public final TextView alarmTypeLabel;

    @NonNull
    public final TextView areaName;

    @NonNull
    public final TextView areaNameLabel;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout btnBottomForLand;

    @NonNull
    public final RelativeLayout btnBottomVerticalLayout;

    @NonNull
    public final LinearLayout btnLeftForLand;

    @NonNull
    public final TextView dealDes;

    @NonNull
    public final LinearLayout dealDesContainer;

    @NonNull
    public final TextView dealDesLabel;

    @NonNull
    public final TextView dealNotes;

    @NonNull
    public final TextView dealNotesLabel;

    @NonNull
    public final TextView dealStatus;

    @NonNull
    public final TextView dealTime;

    @NonNull
    public final TextView dealTimeLabel;

    @NonNull
    public final ImageView ivBackToPortrait;

    @NonNull
    public final ImageView ivChangeToLandscape;

    /**
     * Declared as a RadioButton despite its prefix. bind therefore casts the view under
     * iv_goto_open_call to RadioButton, and a layout that puts an ImageView at that id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final RadioButton ivGotoOpenCall;

    @NonNull
    public final ImageView ivPlayOrPause;

    @NonNull
    public final ImageView ivPlayOrPauseHr;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivRecordDelete;

    @NonNull
    public final ImageView ivScreenLock;

    @NonNull
    public final ImageView ivVoiceOnOrClose;

    @NonNull
    public final ImageView ivVoiceOnOrCloseHr;

    @NonNull
    public final LinearLayout layoutNoVideos;

    @NonNull
    public final RelativeLayout layoutRecord;

    @NonNull
    public final CardView msgStatusCv;

    /**
     * MultiFunctionBar is an app view class. The view under multi_function_bar must be this class
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final MultiFunctionBar multiFunctionBar;

    @NonNull
    public final CardView operateProcessCv;

    @NonNull
    public final LinearLayout operateProcessLl;

    @NonNull
    public final RadioGroup radiogroupFunctionBottom;

    @NonNull
    public final RadioButton rbErrorAlarm;

    @NonNull
    public final RadioButton rbHasDealed;

    @NonNull
    public final RadioButton rbNotes;

    /**
     * Typed as the app's RedRadioButton rather than a plain RadioButton, so the view under
     * rb_record_sound must be that class or a subclass for bind's cast to pass.
     */
    @NonNull
    public final RedRadioButton rbRecordSound;

    @NonNull
    public final TextView recordLength;

    /**
     * Must be a SurfaceView in the layout. Any other view class under remote_play, including
     * another kind of rendering view, fails the cast in bind.
     */
    @NonNull
    public final SurfaceView remotePlay;

    @NonNull
    public final FrameLayout remotePlayLayout;

    /**
     * Same object as the private rootLayout. bind casts root itself to LinearLayout instead of
     * searching for a child, so this field exposes the root publicly alongside getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as the app's NonScrollableRecyclerView type, so rv_operate_process must be declared
     * with that class or a subclass, not a plain RecyclerView.
     */
    @NonNull
    public final NonScrollableRecyclerView rvOperateProcess;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView statusTip;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final LinearLayout titleBarForLandscape;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvLandDeviceName;

    @NonNull
    public final TextView tvUrge;

    /**
     * videoStateEncryptHr and videoStateEncryptV are separate LinearLayouts found under different
     * ids. bind requires both, so removing either from the layout makes every bind call throw.
     */
    @NonNull
    public final LinearLayout videoStateEncryptHr;

    @NonNull
    public final LinearLayout videoStateEncryptV;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Each parameter is stored unchanged in the field of the same name, and rootLayout and
     * rootView receive the same view.
     */
    private ActivityAlarmMessageDetailContentNewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView alarmChannelName,
            @NonNull TextView alarmChannelNameLabel,
            @NonNull LinearLayout alarmDetail,
            @NonNull TextView alarmTime,
            @NonNull TextView alarmTimeLabel,
            @NonNull TextView alarmType,
            @NonNull TextView alarmTypeLabel,
            @NonNull TextView areaName,
            @NonNull TextView areaNameLabel,
            @NonNull LinearLayout bottomContainer,
            @NonNull LinearLayout btnBottomForLand,
            @NonNull RelativeLayout btnBottomVerticalLayout,
            @NonNull LinearLayout btnLeftForLand,
            @NonNull TextView dealDes,
            @NonNull LinearLayout dealDesContainer,
            @NonNull TextView dealDesLabel,
            @NonNull TextView dealNotes,
            @NonNull TextView dealNotesLabel,
            @NonNull TextView dealStatus,
            @NonNull TextView dealTime,
            @NonNull TextView dealTimeLabel,
            @NonNull ImageView ivBackToPortrait,
            @NonNull ImageView ivChangeToLandscape,
            @NonNull RadioButton ivGotoOpenCall,
            @NonNull ImageView ivPlayOrPause,
            @NonNull ImageView ivPlayOrPauseHr,
            @NonNull ImageView ivRecord,
            @NonNull ImageView ivRecordDelete,
            @NonNull ImageView ivScreenLock,
            @NonNull ImageView ivVoiceOnOrClose,
            @NonNull ImageView ivVoiceOnOrCloseHr,
            @NonNull LinearLayout layoutNoVideos,
            @NonNull RelativeLayout layoutRecord,
            @NonNull CardView msgStatusCv,
            @NonNull MultiFunctionBar multiFunctionBar,
            @NonNull CardView operateProcessCv,
            @NonNull LinearLayout operateProcessLl,
            @NonNull RadioGroup radiogroupFunctionBottom,
            @NonNull RadioButton rbErrorAlarm,
            @NonNull RadioButton rbHasDealed,
            @NonNull RadioButton rbNotes,
            @NonNull RedRadioButton rbRecordSound,
            @NonNull TextView recordLength,
            @NonNull SurfaceView remotePlay,
            @NonNull FrameLayout remotePlayLayout,
            @NonNull LinearLayout rootView,
            @NonNull NonScrollableRecyclerView rvOperateProcess,
            @NonNull ScrollView scrollContent,
            @NonNull TextView statusTip,
            @NonNull MyTitleBar titleBar,
            @NonNull LinearLayout titleBarForLandscape,
            @NonNull RelativeLayout titleBarLayout,
            @NonNull TextView tvDeal,
            @NonNull TextView tvLandDeviceName,
            @NonNull TextView tvUrge,
            @NonNull LinearLayout videoStateEncryptHr,
            @NonNull LinearLayout videoStateEncryptV) {
        // Assignments only. No view is touched, moved or reparented here, so building the binding
        // leaves the hierarchy as bind found it.
        this.rootLayout = rootLayout;
        this.alarmChannelName = alarmChannelName;
        this.alarmChannelNameLabel = alarmChannelNameLabel;
        this.alarmDetail = alarmDetail;
        this.alarmTime = alarmTime;
        this.alarmTimeLabel = alarmTimeLabel;
        this.alarmType = alarmType;
        this.alarmTypeLabel = alarmTypeLabel;
        this.areaName = areaName;
        this.areaNameLabel = areaNameLabel;
        this.bottomContainer = bottomContainer;
        this.btnBottomForLand = btnBottomForLand;
        this.btnBottomVerticalLayout = btnBottomVerticalLayout;
        this.btnLeftForLand = btnLeftForLand;
        this.dealDes = dealDes;
        this.dealDesContainer = dealDesContainer;
        this.dealDesLabel = dealDesLabel;
        this.dealNotes = dealNotes;
        this.dealNotesLabel = dealNotesLabel;
        this.dealStatus = dealStatus;
        this.dealTime = dealTime;
        this.dealTimeLabel = dealTimeLabel;
        this.ivBackToPortrait = ivBackToPortrait;
        this.ivChangeToLandscape = ivChangeToLandscape;
        this.ivGotoOpenCall = ivGotoOpenCall;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivPlayOrPauseHr = ivPlayOrPauseHr;
        this.ivRecord = ivRecord;
        this.ivRecordDelete = ivRecordDelete;
        this.ivScreenLock = ivScreenLock;
        this.ivVoiceOnOrClose = ivVoiceOnOrClose;
        this.ivVoiceOnOrCloseHr = ivVoiceOnOrCloseHr;
        this.layoutNoVideos = layoutNoVideos;
        this.layoutRecord = layoutRecord;
        this.msgStatusCv = msgStatusCv;
        this.multiFunctionBar = multiFunctionBar;
        this.operateProcessCv = operateProcessCv;
        this.operateProcessLl = operateProcessLl;
        this.radiogroupFunctionBottom = radiogroupFunctionBottom;
        this.rbErrorAlarm = rbErrorAlarm;
        this.rbHasDealed = rbHasDealed;
        this.rbNotes = rbNotes;
        this.rbRecordSound = rbRecordSound;
        this.recordLength = recordLength;
        this.remotePlay = remotePlay;
        this.remotePlayLayout = remotePlayLayout;
        this.rootView = rootView;
        this.rvOperateProcess = rvOperateProcess;
        this.scrollContent = scrollContent;
        this.statusTip = statusTip;
        this.titleBar = titleBar;
        this.titleBarForLandscape = titleBarForLandscape;
        this.titleBarLayout = titleBarLayout;
        this.tvDeal = tvDeal;
        this.tvLandDeviceName = tvLandDeviceName;
        this.tvUrge = tvUrge;
        this.videoStateEncryptHr = videoStateEncryptHr;
        this.videoStateEncryptV = videoStateEncryptV;
    }

    /**
     * Returns the layout's top LinearLayout, which is the same view that was passed to bind. This
     * is the view to hand to setContentView or to add to a container.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent. Because LayoutInflater gets a null root, the root's layout_
     * attributes from the XML have no parent to build params from, and the view is attached
     * nowhere, so the caller must add getRoot() itself.
     */
    @NonNull
    public static ActivityAlarmMessageDetailContentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * since attaching calls parent.addView.
     */
    @NonNull
    public static ActivityAlarmMessageDetailContentNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from the parent without adding it yet. It also makes inflate return the layout root
        // itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_alarm_message_detail_content_new, parent, false);
        // Attaching is done here with addView, so the value handed to bind is always the inflated
        // view. For example, attachToParent true with a FrameLayout parent adds root as that
        // parent's last child, using the params set at inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of root by id in a fixed order, casts it to the field's type
     * and builds the binding. root itself must be a LinearLayout. This works on a root inflated
     * elsewhere, such as by an activity's own setContentView, as long as the same ids exist
     * beneath it.
     */
    @NonNull
    public static ActivityAlarmMessageDetailContentNewBinding bind(@NonNull View root) {
        // Holds the id being looked up. Each step assigns it before the lookup, so after a break
        // it names exactly the id whose view was missing.
        int id;

        // Labeled block: any null lookup breaks out to the code after the block, which reports the
        // id. Completing every lookup returns from inside the block, so the code after it runs
        // only on failure. The label and the later String share a name but live in separate
        // namespaces.
        missingId: {
            id = R.id.alarmChannelName;
            // A null result counts as a missing view. A view found with the wrong class fails
            // earlier, at this cast, with ClassCastException before any null check.
            TextView alarmChannelName = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmChannelName == null) {
                break missingId;
            }

            id = R.id.alarmChannelNameLabel;
            TextView alarmChannelNameLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmChannelNameLabel == null) {
                break missingId;
            }

            // Resource names mix camelCase (alarmChannelName) and snake_case (alarm_detail), while
            // every field name is camelCase. It is the R.id name, not the field name, that must
            // match the XML.
            id = R.id.alarm_detail;
            LinearLayout alarmDetail = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (alarmDetail == null) {
                break missingId;
            }

            id = R.id.alarmTime;
            TextView alarmTime = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmTime == null) {
                break missingId;
            }

            id = R.id.alarmTimeLabel;
            TextView alarmTimeLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmTimeLabel == null) {
                break missingId;
            }

            id = R.id.alarmType;
            TextView alarmType = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmType == null) {
                break missingId;
            }

            id = R.id.alarmTypeLabel;
            TextView alarmTypeLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (alarmTypeLabel == null) {
                break missingId;
            }

            id = R.id.areaName;
            TextView areaName = (TextView) ViewFinder.findChildViewById(id, root);
            if (areaName == null) {
                break missingId;
            }

            id = R.id.areaNameLabel;
            TextView areaNameLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (areaNameLabel == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btn_bottom_for_land;
            LinearLayout btnBottomForLand = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (btnBottomForLand == null) {
                break missingId;
            }

            id = R.id.btn_bottom_vertical_layout;
            RelativeLayout btnBottomVerticalLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
            if (btnBottomVerticalLayout == null) {
                break missingId;
            }

            id = R.id.btn_left_for_land;
            LinearLayout btnLeftForLand = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (btnLeftForLand == null) {
                break missingId;
            }

            // Lookups run in a fixed order and the first missing one wins. If both dealDes and
            // tv_urge are absent, the break here stops the scan and the exception names dealDes,
            // never tv_urge.
            id = R.id.dealDes;
            TextView dealDes = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealDes == null) {
                break missingId;
            }

            id = R.id.dealDesContainer;
            LinearLayout dealDesContainer = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (dealDesContainer == null) {
                break missingId;
            }

            id = R.id.dealDesLabel;
            TextView dealDesLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealDesLabel == null) {
                break missingId;
            }

            id = R.id.dealNotes;
            TextView dealNotes = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealNotes == null) {
                break missingId;
            }

            id = R.id.dealNotesLabel;
            TextView dealNotesLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealNotesLabel == null) {
                break missingId;
            }

            id = R.id.dealStatus;
            TextView dealStatus = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealStatus == null) {
                break missingId;
            }

            id = R.id.dealTime;
            TextView dealTime = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealTime == null) {
                break missingId;
            }

            id = R.id.dealTimeLabel;
            TextView dealTimeLabel = (TextView) ViewFinder.findChildViewById(id, root);
            if (dealTimeLabel == null) {
                break missingId;
            }

            id = R.id.iv_back_to_portrait;
            ImageView ivBackToPortrait = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivBackToPortrait == null) {
                break missingId;
            }

            id = R.id.iv_change_to_landscape;
            ImageView ivChangeToLandscape = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivChangeToLandscape == null) {
                break missingId;
            }

            id = R.id.iv_goto_open_call;
            RadioButton ivGotoOpenCall = (RadioButton) ViewFinder.findChildViewById(id, root);
            if (ivGotoOpenCall == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause;
            ImageView ivPlayOrPause = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivPlayOrPause == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause_hr;
            ImageView ivPlayOrPauseHr = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivPlayOrPauseHr == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_record_delete;
            ImageView ivRecordDelete = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivRecordDelete == null) {
                break missingId;
            }

            id = R.id.iv_screen_lock;
            ImageView ivScreenLock = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivScreenLock == null) {
                break missingId;
            }

            id = R.id.iv_voice_on_or_close;
            ImageView ivVoiceOnOrClose = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivVoiceOnOrClose == null) {
                break missingId;
            }

            id = R.id.iv_voice_on_or_close_hr;
            ImageView ivVoiceOnOrCloseHr = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivVoiceOnOrCloseHr == null) {
                break missingId;
            }

            id = R.id.layout_no_videos;
            LinearLayout layoutNoVideos = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (layoutNoVideos == null) {
                break missingId;
            }

            id = R.id.layout_record;
            RelativeLayout layoutRecord = (RelativeLayout) ViewFinder.findChildViewById(id, root);
            if (layoutRecord == null) {
                break missingId;
            }

            id = R.id.msg_status_cv;
            CardView msgStatusCv = (CardView) ViewFinder.findChildViewById(id, root);
            if (msgStatusCv == null) {
                break missingId;
            }

            id = R.id.multi_function_bar;
            MultiFunctionBar multiFunctionBar = (MultiFunctionBar) ViewFinder.findChildViewById(id, root);
            if (multiFunctionBar == null) {
                break missingId;
            }

            id = R.id.operate_process_cv;
            CardView operateProcessCv = (CardView) ViewFinder.findChildViewById(id, root);
            if (operateProcessCv == null) {
                break missingId;
            }

            id = R.id.operate_process_ll;
            LinearLayout operateProcessLl = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (operateProcessLl == null) {
                break missingId;
            }

            id = R.id.radiogroup_function_bottom;
            RadioGroup radiogroupFunctionBottom = (RadioGroup) ViewFinder.findChildViewById(id, root);
            if (radiogroupFunctionBottom == null) {
                break missingId;
            }

            id = R.id.rb_error_alarm;
            RadioButton rbErrorAlarm = (RadioButton) ViewFinder.findChildViewById(id, root);
            if (rbErrorAlarm == null) {
                break missingId;
            }

            id = R.id.rb_has_dealed;
            RadioButton rbHasDealed = (RadioButton) ViewFinder.findChildViewById(id, root);
            if (rbHasDealed == null) {
                break missingId;
            }

            id = R.id.rb_notes;
            RadioButton rbNotes = (RadioButton) ViewFinder.findChildViewById(id, root);
            if (rbNotes == null) {
                break missingId;
            }

            id = R.id.rb_record_sound;
            RedRadioButton rbRecordSound = (RedRadioButton) ViewFinder.findChildViewById(id, root);
            if (rbRecordSound == null) {
                break missingId;
            }

            id = R.id.record_length;
            TextView recordLength = (TextView) ViewFinder.findChildViewById(id, root);
            if (recordLength == null) {
                break missingId;
            }

            // remote_play must resolve to a SurfaceView. A different view class under that id
            // fails this cast even though the id itself exists.
            id = R.id.remote_play;
            SurfaceView remotePlay = (SurfaceView) ViewFinder.findChildViewById(id, root);
            if (remotePlay == null) {
                break missingId;
            }

            id = R.id.remote_play_layout;
            FrameLayout remotePlayLayout = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (remotePlayLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up and gets no null check, because it is the
            // non-null argument itself. A root of any type other than LinearLayout fails here with
            // ClassCastException, even though all earlier lookups passed.
            LinearLayout rootView = (LinearLayout) root;

            id = R.id.rv_operate_process;
            NonScrollableRecyclerView rvOperateProcess = (NonScrollableRecyclerView) ViewFinder.findChildViewById(id, root);
            if (rvOperateProcess == null) {
                break missingId;
            }

            id = R.id.scroll_content;
            ScrollView scrollContent = (ScrollView) ViewFinder.findChildViewById(id, root);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.status_tip;
            TextView statusTip = (TextView) ViewFinder.findChildViewById(id, root);
            if (statusTip == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, root);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_for_landscape;
            LinearLayout titleBarForLandscape = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (titleBarForLandscape == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            TextView tvDeal = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_land_device_name;
            TextView tvLandDeviceName = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvLandDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_urge;
            TextView tvUrge = (TextView) ViewFinder.findChildViewById(id, root);
            if (tvUrge == null) {
                break missingId;
            }

            id = R.id.video_state_encrypt_hr;
            LinearLayout videoStateEncryptHr = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (videoStateEncryptHr == null) {
                break missingId;
            }

            id = R.id.video_state_encrypt_v;
            LinearLayout videoStateEncryptV = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (videoStateEncryptV == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is passed twice, once as
            // rootLayout for getRoot and once for the public rootView field, and the arguments
            // must follow the constructor's parameter order exactly, since many share a type and a
            // swap would still compile.
            return new ActivityAlarmMessageDetailContentNewBinding(
                    rootView,
                    alarmChannelName,
                    alarmChannelNameLabel,
                    alarmDetail,
                    alarmTime,
                    alarmTimeLabel,
                    alarmType,
                    alarmTypeLabel,
                    areaName,
                    areaNameLabel,
                    bottomContainer,
                    btnBottomForLand,
                    btnBottomVerticalLayout,
                    btnLeftForLand,
                    dealDes,
                    dealDesContainer,
                    dealDesLabel,
                    dealNotes,
                    dealNotesLabel,
                    dealStatus,
                    dealTime,
                    dealTimeLabel,
                    ivBackToPortrait,
                    ivChangeToLandscape,
                    ivGotoOpenCall,
                    ivPlayOrPause,
                    ivPlayOrPauseHr,
                    ivRecord,
                    ivRecordDelete,
                    ivScreenLock,
                    ivVoiceOnOrClose,
                    ivVoiceOnOrCloseHr,
                    layoutNoVideos,
                    layoutRecord,
                    msgStatusCv,
                    multiFunctionBar,
                    operateProcessCv,
                    operateProcessLl,
                    radiogroupFunctionBottom,
                    rbErrorAlarm,
                    rbHasDealed,
                    rbNotes,
                    rbRecordSound,
                    recordLength,
                    remotePlay,
                    remotePlayLayout,
                    rootView,
                    rvOperateProcess,
                    scrollContent,
                    statusTip,
                    titleBar,
                    titleBarForLandscape,
                    titleBarLayout,
                    tvDeal,
                    tvLandDeviceName,
                    tvUrge,
                    videoStateEncryptHr,
                    videoStateEncryptV);
        }
        // Runs only after a break. getResourceName turns the numeric id into a name of the form
        // package:type/entry, so the message shows the id as written in XML rather than an
        // integer.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers see a missing layout id as a
        // failure at bind time. For example, a layout lacking tv_deal yields a message ending in
        // id/tv_deal.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
