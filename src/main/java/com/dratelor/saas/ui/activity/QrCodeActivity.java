/*
 * Shows a QR code holding the Wi-Fi name and encoded password, for a device to scan while it plays
 * the same credentials as a sound wave. It also polls the presenter every 3 seconds to add the
 * device. getExtras reads the intent and draws the code. It also starts polling and needs mBinding
 * already inflated. init reads the media volume before building the dot volume bar, because the
 * bar's math divides by maxVolume. A successful add stops polling, finishes, posts an event and
 * routes to the bind-success screen. onDestroy stops polling and the sound and unregisters the
 * volume observer.
 */
package com.dratelor.saas.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.SoundWaveUtil;
import com.dratelor.saas.data.bean.DeviceConnectNetBean;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.databinding.ActivityQrCodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAddDeviceComponent;
import com.dratelor.saas.di.module.AddDeviceModule;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.presenter.AddDevicePresenter;
import com.dratelor.saas.presenter.contract.AddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.google.zxing.MultiFormatWriter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class QrCodeActivity extends BaseActivity<AddDevicePresenter>
        implements View.OnClickListener, AddDeviceContract.View, DeviceStatusContract.View {
    private ActivityQrCodeBinding mBinding;
    private AudioManager audioManager;
    private CustomDialog mNoticeDialog;
    private String wifi_name = "", wifi_pas = "";
    /**
     * 当前音量
     */
    private int currentVolume = 0;
    /**
     * 最大音量
     */
    private int maxVolume = 0;
    private SettingsContentObserver mSettingsContentObserver;
    /**
     * Holds only the visible dots of the volume bar (20 of the 60 views), indexed from 0, which
     * the seek bar listener and the observer recolour.
     */
    private ArrayList<View> pointArray = new ArrayList<>();
    CustomDialog bigQRDialog = null;
    private String deviceSn;
    private String validateCode;
    private int deviceCt;
    private boolean hasAdded;
    /**
     * The current polling subscription. It is disposed before a new one starts, on success and in
     * onDestroy, so at most one poller calls addDevice.
     */
    private Disposable subscribe;

    @Override
    public void attachContentView(ViewGroup rootView) {
        mBinding = ActivityQrCodeBinding.inflate(getLayoutInflater(), rootView, true);
        showLoading(false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules get this activity as their view, so presenter callbacks for both contracts
        // land here and mPresenter is usable after inject.
        DaggerAddDeviceComponent.builder().appComponent(appComponent)
                .addDeviceModule(new AddDeviceModule(this))
                .deviceStatusModule(new DeviceStatusModule(this))
                .build().inject(this);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        wifi_name = intent.getStringExtra("wifi_name");
        wifi_pas = intent.getStringExtra("");
        deviceSn = intent.getStringExtra("deviceSn");
        validateCode = intent.getStringExtra("validateCode");
        deviceCt = intent.getIntExtra("deviceCt", 0);
        hasAdded = intent.getBooleanExtra("hasAdded", false);
        // The bitmap is built once and shared by the small and the enlarged image, so the two
        // always show the same code.
        Bitmap bitmap = create2DCode(createNewWifiConfigQRStr(wifi_name, wifi_pas));
        mBinding.ivCode.setImageBitmap(bitmap);
        // Polling starts as soon as the extras are read, while the user is still on this screen.
        startTask(deviceSn, validateCode);
        mBinding.ivCode.setOnClickListener(v -> {
            mBinding.smallQrLayout.setVisibility(View.GONE);
            mBinding.ivCodeBig.setImageBitmap(bitmap);
            mBinding.ivCodeBig.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        //获取系统声音
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //获取当前音量
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //最大音量
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The observer goes on before the bar is built. Its onChange relies on pointArray, which
        // setVolumeSeekBar fills.
        registerVolumeChangeReceiver();
        setVolumeSeekBar();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.titleBar.getRightLayout().setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
        mBinding.ivCodeBig.setOnClickListener(this);
    }

    /**
     * Back press, the left title button and a tap on the enlarged code all come here. If the
     * enlarged code is showing, it only returns to the small layout; otherwise the activity
     * finishes.
     */
    public void backMethod() {
        if (mBinding.ivCodeBig.getVisibility() == View.VISIBLE) {
            mBinding.smallQrLayout.setVisibility(View.VISIBLE);
            mBinding.ivCodeBig.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backMethod();
    }

    /**
     * This and the empty callbacks below are required by the two view contracts, and this screen
     * does nothing on them.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void addDeviceSuccess() {
        // Dispose before finish so no further addDevice tick fires while the activity is being
        // torn down.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        finish();
        EventBusUtils.sendEvent(new EventBusEvent(1118530));
        ARouter.getInstance().build("/android/device_bind_success").withString("", deviceSn).navigation();
    }

    @Override
    public void addDeviceError(String msg) {

    }

    @Override
    public void getDeviceWifiInfoSuccess(DeviceConnectNetBean deviceConnectNetBean) {

    }

    @Override
    public void getDeviceWifiInfoError(Throwable error) {

    }

    @Override
    public void getDeviceStatusSuccess(DeviceStatusBean statusBean) {

    }

    @Override
    public void getDeviceStatusError(Throwable error) {

    }

    @Override
    public void updateSceneSuccess() {

    }

    @Override
    public void updateSceneError(Throwable t) {

    }

    /**
     * 创建二维码
     *
     * @param contents 要生成的二维码内容
     */
    public Bitmap create2DCode(String contents) {
        // Stays null if encoding throws, so callers get a null bitmap on failure.
        Bitmap bitmap = null;
        //配置参数
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //字符集的指定
            // A zero margin leaves no blank border inside the bitmap, so the code fills the image.
            hst.put(EncodeHintType.MARGIN, 0);  //边框的宽度
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L); //误差校正

            //生成二维码
            int size = dip2px(this, 500);
            MultiFormatWriter mutiWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = mutiWriter.encode(contents, BarcodeFormat.QR_CODE, size, size, hst);
            //二维码的宽和高
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            //用于设置图片的参数
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes x then y, so j (column) comes first, and the row-major
                    // index is i * width + j.
                    if (bitMatrix.get(j, i)) {
                        pixels[i * width + j] = Color.BLACK;
                    }
                }
            }
            //创建图片
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            //将上面的二维码颜色数组传入，生成图片颜色
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds a JSON string from the name and the encoded password. Any exception, including one
     * thrown by encodeWifiPass, yields an empty string instead of propagating.
     */
    public static String createNewWifiConfigQRStr(String wifiname, String wifiPass) {
        try {
            JSONObject wifiObj = new JSONObject();
            wifiObj.put("", wifiname);
            wifiObj.put("", encodeWifiPass(wifiPass));
            return wifiObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 对 wifi 密码 进行编码
     *
     * @param password wifi密码
     * @return 编码后的密码
     */
    public static String encodeWifiPass(String password) {
        String keyword = "";
        byte[] passbytes = password.getBytes();
        byte[] xxbytes = keyword.getBytes();
        byte[] bytes = new byte[passbytes.length];
        int i = 0;
        int xxbytelenth = xxbytes.length;
        // Each password byte is kept as is when it equals the keyword byte at the same index.
        // Otherwise it is XORed with the keyword byte at i modulo the keyword length. The result
        // has the same length as the password bytes and is Base64 encoded without line breaks.
        while (i < passbytes.length) {
            if (passbytes[i] == xxbytes[i]) {
                bytes[i] = passbytes[i];
            } else {
                bytes[i] = (byte) (passbytes[i] ^ xxbytes[i % xxbytelenth]);
            }
            i++;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 500 dp at density 2.625 gives
        // 1312.5 + 0.5 = 1313 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            backMethod();
        } else if (id == R.id.right_layout) {
            showNoticeDialog();
        } else if (id == R.id.iv_code_big) {
            backMethod();
        } else if (id == R.id.tv_go) {
            // Hands the device details and network name to the progress screen and finishes this
            // one. Its onDestroy then stops polling and the sound wave.
            Intent intent = new Intent(this, SettingNetProgressActivity.class);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("deviceCt", deviceCt);
            intent.putExtra("hasAdded", hasAdded);
            intent.putExtra("setWifiName", wifi_name);
            startActivity(intent);
            finish();
        }
    }

    /**
     * An inner class, so it holds this activity; it must be unregistered in onDestroy because it
     * is registered on the application context.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Rereads media volume on any change under the watched URI and scales it to dot
            // indexes 0 to 20, e.g. volume 7 of 15 gives 7*2000/15 = 933, /100 = 9, so dots 0
            // through 9 are lit.
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            for (int i = 0; i < pointArray.size(); i++) {
                if (i <= currentVolume * 20 * 100 / maxVolume / 100) {
                    pointArray.get(i).setBackgroundResource(R.drawable.adddevice_seekbar_point_shape);
                } else {
                    pointArray.get(i).setBackgroundResource(R.drawable.adddevice_seekbar_point_shape1);
                }
            }
        }
    }

    /**
     * 监听音量调整事件
     */
    private void registerVolumeChangeReceiver() {
        mSettingsContentObserver = new SettingsContentObserver(this, new Handler());
        // Registered with notifyForDescendants true, so changes under any child of the system
        // settings URI reach onChange.
        getApplicationContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true, mSettingsContentObserver);
    }

    /**
     * 设置音量滑动条
     */
    private void setVolumeSeekBar() {
        pointArray.clear();
        LinearLayout sv = findViewById(R.id.seekbar_bg_container);
        sv.removeAllViews();
        // Of 60 equally weighted views, each index with i % 3 == 0 is a visible dot and the other
        // two are invisible spacers, giving 20 dots evenly spaced.
        for (int i = 0; i < 60; i++) {
            View view = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            if (!(i % 3 == 1 || i % 3 == 2)) {
                view.setBackgroundResource(R.drawable.adddevice_seekbar_point_shape);
                pointArray.add(view);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            view.setLayoutParams(params);
            sv.addView(view);
        }
        // Tinting the thumb with a transparent colour in SRC mode hides it, so only the dots show
        // the level.
        mBinding.volumeSeekbar.getThumb().
                setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.SRC);
        mBinding.volumeSeekbar.invalidate();
        mBinding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //调整媒体音量，STREAM_MUSIC表示影响所有多媒体的播放,在应用程序中播放铃声用STREAM_RING
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, (maxVolume * progress / 100), 0);
                for (int i = 0; i < pointArray.size(); i++) {
                    // Lights dots up to progress*20/100, e.g. progress 50 lights dots 0 through
                    // 10, and progress 0 still lights dot 0.
                    if (i <= progress * 20 / 100) {
                        pointArray.get(i).setBackgroundResource(R.drawable.adddevice_seekbar_point_shape);
                    } else {
                        pointArray.get(i).setBackgroundResource(R.drawable.adddevice_seekbar_point_shape1);
                    }
                }
            }
        });
        // The listener is set before this call, so a change in progress runs it and recolours the
        // dots to match the volume read in init.
        mBinding.volumeSeekbar.setProgress(currentVolume * 100 / maxVolume);
    }

    /**
     * 提示对话框
     */
    private void showNoticeDialog() {
        // The dialog is built lazily once and reused on later taps of the right title button.
        if (mNoticeDialog == null) {
            View noticeView = View.inflate(this, R.layout.dialog_adddev_qr_notice, null);
            mNoticeDialog = new CustomDialog.Builder(this)
                    .setTitle("")
                    .setContentView(noticeView)
                    .setNeutralButton(getString(R.string.i_know),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    mNoticeDialog.dismiss();
                                }
                            }).create();
            mNoticeDialog.setCancelable(false);
            mNoticeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Volume keys return false so they pass through and still change volume while
                    // the dialog is up. Any other key dismisses it and is consumed, which stands
                    // in for cancel since the dialog is not cancelable.
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                            keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        return false;
                    } else {
                        mNoticeDialog.dismiss();

                    }
                    return true;
                }
            });
        }
        // Guards against showing the same dialog twice on repeated taps.
        if (!mNoticeDialog.isShowing()) {
            mNoticeDialog.show();
        }
    }

    /**
     * 大二维码对话框
     */
    private void initBigQRDialog() {
        View bigQrView = View.inflate(this, R.layout.dialog_big_qr, null);
        ImageView bigQr = bigQrView.findViewById(R.id.big_qr);
        bigQr.setImageBitmap(create2DCode(createNewWifiConfigQRStr(wifi_name, wifi_pas)));
        bigQr.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigQr.setOnClickListener(v -> bigQRDialog.dismiss());
        bigQRDialog = DialogUtils.showViewDialog(this, true, bigQrView);
    }

    private void startTask(String deviceSn, String validateCode) {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        // The first tick fires immediately and later ones every 3 seconds until disposed. Ticks
        // are handled on the main thread, so the presenter call and its view callbacks start
        // there.
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS)// 无限循环，间隔时间为3秒
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mPresenter.addDevice(deviceSn, validateCode, String.valueOf(deviceCt));
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        // Also stopped here as well as in onPause, so the sound ends with the activity.
        SoundWaveUtil.stopSoundWave();
        unregisterVolumeChangeReceiver();
    }

    private void unregisterVolumeChangeReceiver() {
        getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records the new media volume and logs it. Returning super's result lets the system
        // still handle the volume key.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.e("Volume00", "音量手动调节：currentVolume=" + currentVolume + ";maxVolume=" + maxVolume);
                }
            });
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sound wave plays only while the screen is in the foreground, restarted by onResume.
        SoundWaveUtil.stopSoundWave();
    }

    @Override
    public void onResume() {
        super.onResume();
        startSoundWave();
    }

    public void startSoundWave() {
        // Runs on a new thread so the call does not block the main thread. The payload is the
        // network name and the raw password, each followed by a semicolon.
        new Thread() {
            @Override
            public void run() {
                super.run();
                SoundWaveUtil.startSoundWave(wifi_name + ";"
                        + wifi_pas + ";", 1000);
            }
        }.start();
    }
}
