/*
 * Provides the shared base for video playback screens. It wraps each subclass layout in a frame
 * that adds a looping Lottie loading overlay and an empty-state panel, obtains an injected
 * presenter, and tracks orientation, Home presses and screen on/off. onCreate runs a fixed
 * sequence (orientation listener, layout inflation that calls attachContentView, component setup,
 * getExtras, init, setListener), and onDestroy undoes the registrations. Screen events and Handler
 * messages are funnelled into onHandler through the notify field. Landscape drag and pinch
 * gestures recompute the video rectangle stored on connectChannel and pass it to PlayUtil.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import compat.DateFormatUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.MyGestureDispatcher;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.AppFileUtil;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.NavigationBarTools;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.interfaces.IHandlerLikeNotify;
import com.dratelor.saas.interfaces.IHandlerNotify;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.ui.OnClickOrientationListener;
import com.dratelor.saas.presenter.BasePresenter;
import com.dratelor.saas.service.ScreenObserver;
import com.dratelor.saas.ui.widget.BaseView;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.TouchInterceptLayout;


import io.reactivex.functions.Consumer;

import java.io.IOException;

import javax.inject.Inject;

import permission.PermissionRequester;

import app.AppContextHolder;
import cache.CacheManager;

/**
 * 活动/Activity基类
 */
public abstract class BasePlayActivity<T extends BasePresenter> extends BaseActivity implements BaseView, IHandlerNotify, IHandlerLikeNotify {

    /**
     * Lottie view inside the progress overlay; setLayoutView sets it to loop progress.json
     * indefinitely, with images taken from the "images" asset folder.
     */
    private LottieAnimationView loading;
    /**
     * Overlay shown while loading. Each show or hide also toggles mViewContent's enabled state, so
     * the two always change together.
     */
    private TouchInterceptLayout mProgress;
    protected BaseActivity mActivity;
    protected App mApplication;
    protected boolean onResume = true;
    /**
     * Created during field initialisation with this activity; each message it handles is forwarded
     * to onHandler through getNotify.
     */
    protected BasePlayActivity<T>.MyHandler handler = new MyHandler(this);
    public final static int PLUGIN_VALID = 0;
    public final static int PLUGIN_NOT_INSTALLED = -1;
    public final static int PLUGIN_NEED_UPGRADE = 2;
    public final static int SHOW_OR_HIDE_TOOLS_VIEW = 196;
    /**
     * Message code the tap gesture removes and then re-posts with a 3000 ms delay, so each new tap
     * restarts the wait instead of queueing another message.
     */
    public final static int FIVE_SECONDS_CANCEL_ACTIONS_VIEW = 197;
    public FrameLayout mViewContent;
    public RelativeLayout mErrorRl;
    /**
     * Holds the last video rectangle (left, bottom, width, height) and the player id. The gesture
     * dispatcher reads this rectangle and writes it back, and it ignores all gestures while this
     * field is null.
     */
    public Channel connectChannel;
    /**
     * True once landscape has been requested, whether by a sensor or a manual switch.
     * refreshOrientation uses it to choose the fixed orientation when system auto-rotate is off.
     */
    public boolean mIsLand = false;
    /**
     * Set by changeOrientation to mark a manual switch. While it is set, the sensor listener only
     * updates flags and never requests an orientation, so it cannot undo the user's choice.
     */
    public boolean mClick = false;
    /**
     * Cleared by a manual switch to landscape. While false, the portrait sensor band returns
     * early, so the manual landscape holds until the device itself is turned into the landscape
     * band.
     */
    public boolean mClickLand = true;
    /**
     * Cleared by a manual switch to portrait. While false, the landscape sensor band returns
     * early, so the manual portrait holds until the device is turned back into the portrait band.
     */
    public boolean mClickPort = true;
    public SurfaceView playSurface;
    private HomeWatcherReceiver mHomeWatcherReceiver;
    private int isAudio = 1;
    /**
     * Gate for the no-argument showLoading(). Once showLoading(false) stores false, later calls to
     * showLoading() do nothing until showLoading(true) is called.
     */
    private boolean showLoading = true;
    /**
     * 点击切换横竖屏
     */
    public OnClickOrientationListener mOnClickOrientationListener = new OnClickOrientationListener() {

        @Override
        public void landscape() {
            // A fixed landscape request also replaces any SENSOR request. changeOrientation calls
            // this and then requests the same orientation itself.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void portrait() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };
    /**
     * Filled by getRealMetrics, so mScreenWidth and mScreenHeight cover the full display,
     * including system bar areas.
     */
    private DisplayMetrics outMetrics;
    /**
     * 屏幕宽度
     */
    public int mScreenWidth;
    /**
     * 屏幕高度
     */
    public int mScreenHeight;
    /**
     * Set only when NavigationBarTools reports a navigation bar; otherwise it stays 0.
     */
    private int mBarHeight;
    /**
     * Root frame inflated from base_progress. setLayoutView returns it as the activity's content
     * view.
     */
    private FrameLayout mRootView;
    /**
     * Created once in onCreate and reused for every capture sound; playCaptureSound resets it
     * before loading the asset each time.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Returns the activity's notify field, which is initialised to the activity itself, so screen
     * events and MyHandler messages reach this activity's onHandler.
     */
    public static IHandlerNotify getNotify(BasePlayActivity activity) {
        return activity.notify;
    }
    private IHandlerNotify notify = this;
    /**
     * Filled by dependency injection. onDestroy checks it for null before detachView, so teardown
     * still works if injection never ran.
     */
    @Inject
    public T mPresenter;

    /**
     * While true, onWindowFocusChanged, the sensor listener and changeOrientation all return
     * early, freezing the current orientation.
     */
    public boolean lockScreen = false;
    /**
     * Copy of the system accelerometer-rotation setting as last read by refreshOrientation. The
     * sensor listener acts only while this is true.
     */
    public boolean autoRotate = false;
    public boolean isVoiceCalling = false;

    /**
     * 动态注入
     */
    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    /**
     * Called from setLayoutView with mViewContent during onCreate. That happens before
     * setupAcitivtyComponent and getExtras, so it must not depend on anything those calls provide.
     */
    public abstract void attachContentView(ViewGroup vContent);

    @Override
    public void onResume() {
        // Creates the app folders again on every resume, and registers this activity with the App
        // as the current notifier, as onCreate also does.
        super.onResume();
        AppFileUtil.creatAllFolder();
        ((App) getApplication()).setCurrentNotifyer(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermission() {
        if (!Settings.System.canWrite(this)) {
            UIUtil.showToastSafe(getString(R.string.permission_tip));
            Uri uri = Uri.parse("package:" + getPackageName());
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri));
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        // startListener must run first because it assigns mOrientationListener, which onDestroy
        // disables without a null check.
        super.onCreate(savedInstanceState);
        startListener();
        // Inflating here calls attachContentView, so subclass views exist before any of the hooks
        // below run.
        setContentView(setLayoutView());

        mActivity = this;
        mApplication = (App) getApplication();
        // Registers with EventBus only when the subclass carries @BindEventBus; onDestroy repeats
        // the same check so the unregister matches the register.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        setupAcitivtyComponent(mApplication.getAppComponent());
        getExtras();
        // The subclass's init result picks the bar style: true gives a transparent status bar with
        // dark text, false gives dark bar mode.
        if (init()) {
            StatusBarUtil.transparencyBar2(this);
            StatusBarUtil.setStatusTextColor(true, this);
        } else {
            StatusBarUtil.setBarDarkMode(this, true);
        }
        setListener();
        registerHomeReceiver();
        this.outMetrics = new DisplayMetrics();
        ((App) getApplication()).setCurrentNotifyer(this);
        if (NavigationBarTools.hasNavBar(this)) {
            mBarHeight = NavigationBarTools.getNavigationBarHeight(this);
        }
        // Real metrics include the area behind system bars. For example, a 1080x2400 panel reports
        // those full numbers even when a navigation bar is visible.
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        //开始监听
        mediaPlayer = new MediaPlayer();
        // Screen on passes code 4625 and screen off passes code 4624 to onHandler through
        // getNotify, with zero arguments and a null object. onDestroy stops these updates.
        mScreenObserver = new ScreenObserver(this);
        mScreenObserver.requestScreenStateUpdate(new ScreenObserver.ScreenStateListener() {

            @Override
            public void onScreenOn() {
                LogUtil.e("play_dis_resume_pause", "lockScreen-解锁");
                getNotify(BasePlayActivity.this).onHandler(4625, 0, 0, null);
            }

            @Override
            public void onScreenOff() {
                LogUtil.e("play_dis_resume_pause", "lockScreen-锁屏");
                getNotify(BasePlayActivity.this).onHandler(4624, 0, 0, null);
            }
        });
    }

    public abstract void getExtras();

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        if (mPresenter != null)
            mPresenter.detachView();
        mOrientationListener.disable();
        unRegisterHomeReceiver();
        mScreenObserver.stopScreenStateUpdate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (lockScreen) {
            return;
        }
        refreshOrientation(true);
    }

    /**
     * Reads ACCELEROMETER_ROTATION, treating a missing value as 0. The value 1 switches to SENSOR
     * and sets autoRotate; any other value pins landscape or portrait according to mIsLand. A
     * false argument changes nothing.
     */
    public void refreshOrientation(boolean hasFocus) {
        if (hasFocus) {
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                autoRotate = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                autoRotate = false;
                if (mIsLand) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
    }

    /**
     * 手机屏幕开关的
     */
    private ScreenObserver mScreenObserver;
    //    监听home
    public abstract void doWhenHome();

    /**
     * Empty hook for subclasses to override.
     */
    public void goLogin() {
    }

    public abstract boolean init();

    public abstract void setListener();

    public OrientationEventListener mOrientationListener;

    /**
     * The listener reports degrees from 0 to 359, or -1 when the device lies flat. Only two bands
     * act on it; angles between the bands change nothing, which keeps small tilts from flipping
     * the screen.
     */
    private final void startListener() {
        // 加速度方向监听，用于自动旋转屏幕
        mOrientationListener = new OrientationEventListener(BasePlayActivity.this) {

            @Override
            public void onOrientationChanged(int rotation) {
                if (lockScreen || !autoRotate) {
                    return;
                }
                // Portrait band: 0–30 or 330–359, where -1 is excluded by the >= 0 test. The
                // landscape band is 230–310. For example, 340 counts as portrait, 270 as
                // landscape, and 200 is ignored.
                if (rotation >= 0 && rotation <= 30 || rotation >= 330) {
                    // After a manual switch, reaching portrait ends manual mode, unless a manual
                    // landscape is still being held (mClickLand false). No orientation is
                    // requested here, only the flags are reset.
                    if (mClick) {
                        if (mIsLand && !mClickLand) {
                            return;
                        }
                        mClickPort = true;
                        mClick = false;
                        mIsLand = false;
                    } else {
                        // Sensor-driven case: requests portrait only on an actual change from
                        // landscape, so repeated readings in the band do not re-request it.
                        if (mIsLand) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            mIsLand = false;
                            mClick = false;
                        }
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mClick) {
                        // Manual mode ends here if the screen is already landscape, or if no
                        // manual portrait is being held. A held manual portrait (mClickPort false)
                        // keeps the screen in portrait.
                        if (mIsLand || mClickPort) {
                            mClickLand = true;
                            mClick = false;
                            mIsLand = true;
                        } else {
                            return;
                        }
                    } else {
                        // Sensor-driven case: requests landscape only when the screen is currently
                        // portrait.
                        if (!mIsLand) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            mIsLand = true;
                            mClick = false;
                        }
                    }
                }
            }
        };

        // Devices without an orientation sensor never get sensor callbacks, so rotation then
        // depends only on changeOrientation and refreshOrientation.
        if (mOrientationListener.canDetectOrientation()) {
            Log.v("mOrientationListener", "Can detect orientation");
            mOrientationListener.enable();
        } else {
            Log.v("mOrientationListener", "Cannot detect orientation");
            mOrientationListener.disable();
        }
    }

    /**
     * Manual toggle between landscape and portrait. It sets mClick and clears the matching hold
     * flag, so the sensor listener keeps the chosen orientation until the device physically
     * reaches it.
     */
    public void changeOrientation() {
        if (lockScreen) {
            return;
        }
        mClick = true;
        if (!mIsLand) {
            // The listener is public and can be replaced or set to null, hence the check. The
            // direct request that follows applies the orientation either way.
            if (mOnClickOrientationListener != null) {
                mOnClickOrientationListener.landscape();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = true;
            mClickLand = false;
        } else {
            if (mOnClickOrientationListener != null) {
                mOnClickOrientationListener.portrait();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = false;
            mClickPort = false;
        }
    }

    /**
     * Builds the base frame and finds the content, progress, empty-panel and loading views. It
     * then lets the subclass fill mViewContent before the frame becomes the content view.
     */
    private View setLayoutView() {
        // 自定义布局与原来布局合并
        mRootView = (FrameLayout) View.inflate(this, R.layout.base_progress, null);
        mViewContent = (FrameLayout) mRootView.findViewById(R.id.view_content);
        mProgress = (TouchInterceptLayout) mRootView.findViewById(R.id.progress);
        mErrorRl = mRootView.findViewById(R.id.rl_empty);

        loading = mRootView.findViewById(R.id.loading);
        loading.setImageAssetsFolder("images");
        loading.setAnimation("progress.json");
        loading.setRepeatCount(LottieDrawable.INFINITE);

        attachContentView(mViewContent);
        return mRootView;
    }

    /**
     * Returns a new, detached empty-state view with the given image and text; the caller has to
     * add it to a parent.
     */
    public View getEmptyView(int resId, String msg) {
        View vEmpty = View.inflate(this, R.layout.empty_layout, null);
        TextView tvText = (TextView) vEmpty.findViewById(R.id.tv_dataEmpty);
        tvText.setText(msg);
        ImageView imgResId = ((ImageView) vEmpty.findViewById(R.id.img_dataEmpty));
        imgResId.setImageResource(resId);
        return vEmpty;
    }

    /**
     * Shows either the content frame or the error panel, never both.
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            mViewContent.setVisibility(View.GONE);
            mErrorRl.setVisibility(View.VISIBLE);
        } else {
            mViewContent.setVisibility(View.VISIBLE);
            mErrorRl.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the main screen and finishes this activity, so back navigation does not return here.
     */
    public void goMain() {
        MainActivity.openActivity(this);
        finish();
    }


    /**
     * 判断SD卡可用
     *
     * @return boolean
     */
    public boolean hasSDCard(int size, boolean msg) {
        // Fails when external storage is not mounted or when free space is below size. size is
        // compared directly with FileUtil.getSDFreeSize(), so it must use that method's unit. msg
        // decides whether a toast explains the failure.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (msg) {
                UIUtil.showToastSafe(R.string.sdcard_out_memery);
            }
            return false;
        }
        if (FileUtil.getSDFreeSize() < size) {
            if (msg) {
                UIUtil.showToastSafe(R.string.sdcard_notenough);
            }
            return false;
        }
        return true;
    }

    /**
     * Makes the title bar's left area behave like the system back button.
     */
    public void backListener(MyTitleBar titleBar) {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Empty hook called by the tap gesture; subclasses override it to toggle their controls.
     */
    public void showOrHideToolsView() {
    }

    /**
     * Inner, non-static receiver, so it can call this activity's doWhenHome.
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.e("HomeApp", "intentAction =" + action);
            // Only a close-system-dialogs broadcast with reason "homekey" calls doWhenHome; other
            // reasons, and a missing reason, are ignored.
            if (android.text.TextUtils.equals(action,
                    Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    //按了home键
                    LogUtil.e("play_dis_resume_pause", "HomeApp-1");
                    doWhenHome();
                    LogUtil.e("play_dis_resume_pause", "HomeApp-2");

                }
            }
        }
    }

    /**
     * API 33 and above registers through DateFormatUtil.registerReceiverCompat; older versions
     * call registerReceiver directly.
     */
    private void registerHomeReceiver() {
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        IntentFilter homeFilter = new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            DateFormatUtil.registerReceiverCompat(this,
                    mHomeWatcherReceiver,
                    homeFilter
            );
        } else {
            registerReceiver(
                    mHomeWatcherReceiver,
                    homeFilter
            );
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the exception is caught and only printed.
     */
    public void unRegisterHomeReceiver() {
        if (mHomeWatcherReceiver != null) {
            try {
                unregisterReceiver(mHomeWatcherReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the overlay only while the showLoading flag is true. Disabling mViewContent keeps the
     * content from reacting while loading.
     */
    @Override
    public void showLoading() {
        if (showLoading) {
            mProgress.setVisibility(View.VISIBLE);
            mViewContent.setEnabled(false);
            loading.playAnimation();
        }
    }

    /**
     * Stores the flag as well as applying it, so showLoading(false) also turns later no-argument
     * showLoading() calls into no-ops.
     */
    public void showLoading(boolean isShow) {
        this.showLoading = isShow;
        if (showLoading) {
            mProgress.setVisibility(View.VISIBLE);
            mViewContent.setEnabled(false);
            loading.playAnimation();
        } else {
            loading.cancelAnimation();
            mProgress.setVisibility(View.GONE);
            mViewContent.setEnabled(true);
        }
    }


    @Override
    public void dismissLoading() {
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
        mViewContent.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
        mViewContent.setEnabled(true);
        UIUtil.showToastSafe(msg);
    }

    /**
     * 把消息转交给 notify 处理
     */
    public class MyHandler extends Handler {
        /**
         * Holds the activity passed in at construction; handleMessage uses it to find the notify
         * target.
         */
        private BasePlayActivity activity;

        public MyHandler(BasePlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Forwards only codes below 0x9000, passing what, arg1, arg2 and obj to onHandler.
            // Higher codes reach only the base Handler, whose default handleMessage does nothing.
            if (msg.what < 0x9000) {
                getNotify(activity).onHandler(msg.what, msg.arg1, msg.arg2, msg.obj);
            }
            super.handleMessage(msg);
        }
    }


    /**
     * reset returns the player to its idle state so setDataSource can be called again on each
     * capture. prepare is synchronous, and any IOException is printed and ignored, so no sound
     * plays.
     */
    public void playCaptureSound(boolean hasSound) {
        if (hasSound) {
            try {
                AssetFileDescriptor fd = getAssets().openFd(
                        Constant.CAPTURE_SOUND_FILE);

                mediaPlayer.reset();
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 申请存储权限
     */
    public void requestSdWritePermissionStatic(Consumer<Boolean> consumer) {
        // From API 33, the granular media permissions replace WRITE_EXTERNAL_STORAGE for shared
        // media. The consumer receives the Boolean that PermissionRequester emits for the request.
        String[] strings = null;
        if (Build.VERSION.SDK_INT >= 33) {
            strings = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            strings = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        PermissionRequester.with(this)
                .request(strings)
                .subscribe(consumer);
    }

    /**
     * 申请电话权限
     */
    public void requestPhonePermissionStatic(Consumer<Boolean> consumer) {
        // Requests READ_PHONE_STATE and passes the result to the consumer.
        PermissionRequester.with(this)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(consumer);
    }

    /**
     * 申请相机权限
     */
    public void requestCAMERAPermissionStatic(Consumer<Boolean> consumer) {
        // Requests CAMERA and passes the result to the consumer.
        PermissionRequester.with(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(consumer);
    }

    /**
     * 申请录音权限
     */
    public void requestAudioPermissionStatic(Consumer<Boolean> consumer) {
        // Requests RECORD_AUDIO and passes the result to the consumer.
        PermissionRequester.with(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(consumer);
    }

    /**
     * 申请全部所需权限
     */
    public void requestAllPermission(Consumer<Boolean> consumer) {
        // Both lists share camera, phone and fine location. Only the storage entries differ by API
        // level, following the same 33 split as requestSdWritePermissionStatic.
        String[] strings = null;
        if (Build.VERSION.SDK_INT >= 33) {
            strings = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            strings = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        PermissionRequester.with(this)
                .request(strings)
                .subscribe(consumer);
    }

    /**
     * A null view is ignored.
     */
    public void paddingTop(View view) {
        if (view != null) {
            StatusBarUtil.setBarPaddingTop(this, view);
        }
    }

    // 横屏时通过手势移动、缩放画面
    public final MyGestureDispatcher dispatcher = new MyGestureDispatcher(new MyGestureDispatcher.OnGestureListener() {

        // Gesture codes 1–4 drag, 5–6 pinch and 7 taps; any other code changes nothing. The
        // rectangle is in surface pixels, with bottom measured up from the surface's lower edge.
        @Override
        public void onGesture(int gesture, int distance, Point vector, Point middle) {
            Log.e("MyGestureDispatcher", "onGesture: gesture = " + gesture + "; distance = " + distance + "; vector = " + vector + "; middle = " + middle);
            // Acts only in landscape with a connected channel; in portrait, gestures are only
            // logged.
            if (connectChannel != null && mIsLand) {
                int viewWidth = playSurface.getWidth();
                int viewHeight = playSurface.getHeight();
                int left = connectChannel.getLastPortLeft();
                int bottom = connectChannel.getLastPortBottom();
                int width = connectChannel.getLastPortWidth();
                int height = connectChannel.getLastPortHeight();
                float scale = 0;
                boolean isLeftOrRightMove = false;
                switch (gesture) {
                    // 移动
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Drag shifts the origin by the gesture vector. The clamp below then keeps
                        // the enlarged image covering the surface.
                        left += vector.x;
                        bottom += vector.y;
                        isLeftOrRightMove = true;
                        break;
                    // 双指缩放
                    case 5:
                    case 6:
                        Log.e("sdgadlgjsdlfghs", "BIGGER_SMALLER");
                        // Zooming happens only when the image is already wider than the surface or
                        // the fingers are spreading. Pinching in at fit size is ignored.
                        if (width > viewWidth || distance > 0) {//是否有必要进行缩放
                            isLeftOrRightMove = true;
                            // The vector is turned into fractions of the surface size. Spreading
                            // uses the larger fraction and pinching uses the smaller. Example: on
                            // a 1920x1080 surface with vector (192, 54), scaleX is 0.1 and scaleY
                            // is 0.05, so spreading gives scale 1.1.
                            float scaleX = (float) vector.x / viewWidth;
                            float scaleY = (float) vector.y / viewHeight;
                            if (distance > 0) {//放大
                                scale = scaleX > scaleY ? scaleX : scaleY;
                            } else {//缩小
                                scale = scaleX < scaleY ? scaleX : scaleY;
                            }
                            int centerX = middle.x;
                            int centerY = middle.y;
                            scale += 1;//便于计算
                            // 缩放中心到原画面左下角的距离
                            float offsetX = centerX - left;
                            float offsetY = viewHeight - centerY - bottom;
                            left = centerX - (int) (offsetX * scale);
                            bottom = viewHeight - centerY - (int) (offsetY * scale);
                            width = (int) (width * scale);
                            height = (int) (height * scale);
                            int videoWidth = mScreenWidth;
                            int videoHeight = mScreenHeight;
                            // If either dimension falls below the surface size, the image snaps
                            // back to exactly fill the surface.
                            if (width <= viewWidth || height < viewHeight) {
                                left = 0;
                                bottom = 0;
                                width = viewWidth;
                                height = viewHeight;
                                break;
                            }
                            // Caps the longer side at 4000 px, using the stored pre-gesture size
                            // as the aspect reference. Example: stored 3800x2138 at scale 1.1
                            // reaches 4180, so realScale is 4000/3800 ≈ 1.0526, giving 4000x2250,
                            // with left and bottom rescaled by that same factor.
                            int realMaxWidth = 4000;
                            int realMaxHeight = 4000;
                            if (width > realMaxWidth || height > realMaxHeight) {
                                int videoRealWidth = connectChannel.getLastPortWidth();
                                int videoRealHeight = connectChannel.getLastPortHeight();
                                float realScale = 0;
                                if (videoRealWidth > videoRealHeight) {
                                    realScale = (float) realMaxWidth / videoRealWidth;
                                    width = realMaxWidth;
                                    height = (int) (videoRealHeight * realScale);
                                } else {
                                    realScale = (float) realMaxHeight / videoRealHeight;
                                    height = realMaxHeight;
                                    width = (int) (videoRealWidth * realScale);
                                }
                                left = centerX - (int) (offsetX * realScale);
                                bottom = viewHeight - centerY - (int) (offsetY * realScale);
                                break;
                            }
                        }
                        break;
                    // 显示或隐藏工具栏
                    case 7:
                        // A tap calls the toggle hook and then restarts the
                        // FIVE_SECONDS_CANCEL_ACTIONS_VIEW timer at 3000 ms, in either
                        // orientation.
                        showOrHideToolsView();
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (handler != null) {
                                handler.removeMessages(FIVE_SECONDS_CANCEL_ACTIONS_VIEW);
                                handler.sendEmptyMessageDelayed(FIVE_SECONDS_CANCEL_ACTIONS_VIEW, 3000);
                            }
                        } else {
                            if (handler != null) {
                                handler.removeMessages(FIVE_SECONDS_CANCEL_ACTIONS_VIEW);
                                handler.sendEmptyMessageDelayed(FIVE_SECONDS_CANCEL_ACTIONS_VIEW, 3000);
                            }
                        }
                        isLeftOrRightMove = false;
                        break;
                    default:
                        isLeftOrRightMove = false;

                }
                // Limits left to [viewWidth - width, 0] and bottom likewise. Example: width 2112
                // on a 1920 surface allows left only from -192 to 0, so 50 becomes 0 and -300
                // becomes -192.
                if (isLeftOrRightMove) {
                    if (left + width < viewWidth) {
                        left = viewWidth - width;
                    } else if (left > 0) {
                        left = 0;
                    }
                    if (bottom + height < viewHeight) {
                        bottom = viewHeight - height;
                    } else if (bottom > 0) {
                        bottom = 0;
                    }
                    // Stores the clamped rectangle so the next gesture starts from it, then draws
                    // with PlayUtil.show as left, bottom, right, top.
                    connectChannel.setLastPortLeft(left);
                    connectChannel.setLastPortBottom(bottom);
                    connectChannel.setLastPortWidth(width);
                    connectChannel.setLastPortHeight(height);
                    LogHelper.appendAndLog(new StringBuilder("event------isLeftOrRightMove,viewWidth=").append(viewWidth).append(";viewHeight=").append(viewHeight).append(";left=").append(left).append(";bottom=").append(bottom).append(";width=").append(width).append(";height="), height, "ddfsdf");
                    PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder(), left, bottom, left + width, bottom + height);
                }
            }
        }
    });

    /**
     * Returns true only when the warning dialog is shown. The "mobileNetTip" entry in the
     * "playParts" cache holds the last DateUtil.getStringDate() value. A match returns false, so
     * the tip appears at most once per distinct date string. The stamp is written before the
     * network check, so a check made off mobile data also uses up that day.
     */
    public boolean showMobileNetTipDialog(DialogInterface.OnClickListener listener) {
        if (UserCacheUtil.isFlowTips()) {
            String mobileNetSp = CacheManager.getInstance("playParts").getString("mobileNetTip");
            if (mobileNetSp == null || "".equalsIgnoreCase(mobileNetSp)) {
                CacheManager.getInstance("playParts").put("mobileNetTip", DateUtil.getStringDate());
            } else {
                String stringDate = DateUtil.getStringDate();
                if (stringDate.equalsIgnoreCase(mobileNetSp)) {
                    return false;
                }
                CacheManager.getInstance("playParts").put("mobileNetTip", stringDate);
            }
            boolean isMobileNet = false;
            // Counts as mobile only when an active network exists, is available and has type
            // TYPE_MOBILE; everything else returns false.
            ConnectivityManager connectManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connectManager == null ? null : connectManager.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()
                    && mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileNet = true;
            }
            if (!isMobileNet) {
                return false;
            }
            // A null listener is replaced by one that only dismisses the dialog.
            if (listener == null) {
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                };
            }
            View customView = LayoutInflater.from(this).inflate(R.layout.item_popup_msg_switch, null);
            customView.findViewById(R.id.devide_line).setVisibility(View.GONE);
            customView.findViewById(R.id.lyOkAndCancel).setVisibility(View.GONE);
            CheckBox checkBox = customView.findViewById(R.id.cb_msg_switch);
            // Each click inverts the stored flow-tip setting rather than reading the checkbox's
            // checked state.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserCacheUtil.isFlowTips()) {
                        UserCacheUtil.saveFlowTips(false);
                    } else {
                        UserCacheUtil.saveFlowTips(true);
                    }
                }
            });
            ((TextView) customView.findViewById(R.id.content)).setText(R.string.use_mobile_net_video_tip);
            // Shows an empty title, the custom view, and the continue and cancel labels. It passes
            // a dismiss-only listener followed by the caller's listener, or the default one.
            DialogUtils.showViewDialog(BasePlayActivity.this, "", false, customView, R.string.goon_video, R.string.cancel_video, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }, listener);
            return true;
        }
        return false;
    }

}
