/*
 * Scans a QR code from the camera or from a picked gallery image and routes the text by what it
 * contains. Device codes of the form sn=...;vc=... (with an optional ct=...) start a device status
 * query. inviteCode=... codes are posted as a sticky event. Anything else is rejected, and
 * scanning restarts. Camera scanning belongs to a CustomerCaptureManager that exists only once the
 * camera permission is granted. The parsed serial, validation code and ct value stay in fields,
 * where the status and add-device callbacks read them to pick the detail screen, the network guide
 * or a toast.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.DecodeHintType;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.CustomerCaptureManager;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceConnectNetBean;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.databinding.ActivityQrBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAddDeviceComponent;
import com.dratelor.saas.di.module.AddDeviceModule;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.presenter.AddDevicePresenter;
import com.dratelor.saas.presenter.DeviceStatusPresenter;
import com.dratelor.saas.presenter.contract.AddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import scan.IntentBuilder;

import com.google.zxing.BinaryBitmap;

public class CaptureActivity extends BaseActivity<AddDevicePresenter> implements View.OnClickListener, AddDeviceContract.View, DeviceStatusContract.View {
    /**
     * Package-private so CaptureActivity_MembersInjector can assign it directly. dealResult asks
     * it for the device status, and the answer comes back in getDeviceStatusSuccess or
     * getDeviceStatusError.
     */
    @Inject
    DeviceStatusPresenter mDeviceStatusPresenter;
    private ActivityQrBinding mBinding;
    /**
     * Mirrors the torch state. onClick reads it to choose between openLight and closeLight, and
     * each of those flips it before calling setTorch.
     */
    private boolean isOpen = false;
    /**
     * Set by dealResult from the sn fragment and read later by the callbacks and goNetSetting. It
     * is kept from one scan to the next.
     */
    private String deviceSn = null;
    private String validateCode = null;
    private Bundle savedInstanceState;
    /**
     * Set from an optional ct fragment. A code without ct leaves the earlier value, or the initial
     * 5 (OCT_NET_CONFIG_LINE), in place.
     */
    private int deviceCt = 5;  //默认有线接入
    /**
     * Values that deviceCt is compared against in getDeviceStatusSuccess and addDeviceError.
     */
    public static final int OCT_NET_CONFIG_AP = 0;
    public static final int OCT_NET_CONFIG_WAVE = 2;
    public static final int OCT_NET_CONFIG_LINE = 5;
    public static final int OCT_NET_CONFIG_QR = 6;
    public static final int OCT_NET_CONFIG_QR_AND_WAVE = 7;

    public static final int OCT_NET_CONFIG_QR_AND_WAVE_AND_QR = 8;
    public CustomerCaptureManager captureManager;

    /**
     * REQUEST_CODE_PICK_IMAGE tags the gallery pick in onActivityResult. REQUEST_CODE_PERMISSION
     * selects the storage branch of onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    private static final int REQUEST_CODE_PERMISSION = 1002;

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void attachContentView(ViewGroup parent) {
        // The inflated layout is attached to parent. mBinding stays null until this runs, and
        // init, setListener and all scan handling read it.
        mBinding = ActivityQrBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because initCamera, run from the permission callback, passes it to
        // captureManager.initializeFromIntent.
        this.savedInstanceState = savedInstanceState;
        // The camera is set up only after a grant, so captureManager stays null until then. A
        // denial closes the screen.
        PermissionManager.requestPermission(this, "android.permission.CAMERA", new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                initCamera();
            }

            @Override
            public void onPermissionDenied() {
                UIUtil.showToastSafe("需要相机权限才能扫描二维码");
                finish();
            }
        });
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.rlLight.setOnClickListener(this);
        mBinding.rlPic.setOnClickListener(this);
        mBinding.tvLight.setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);

    }

    /**
     * 获取activity携带的参数
     */
    @Override
    public void getExtras() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, android.os.PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        // captureManager is null when the camera permission was never granted, which is why each
        // lifecycle forward checks it.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. An empty grantResults array counts as a denial
        // and only shows a toast.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                UIUtil.showToastSafe("需要存储权限才能选择图片");
            }
        } else {
            // 其他权限结果交由captureManager处理
            if (captureManager != null) {
                captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (captureManager != null) {
            captureManager.onResume();//开始扫描
        }
    }

    private void openLight() {
        isOpen = true;
        mBinding.ivLight.setImageResource(R.drawable.icon_light_on_v3);
        mBinding.tvLight.setText(getText(R.string.light_off));
        // The icon and label switch to the "turn off" state before the torch turns on, so the
        // button always offers the opposite action.
        mBinding.dbv.getBarcodeView().setTorch(isOpen);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();//暂停扫描
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();//停止扫描
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.rl_light) {
            if (isOpen) {
                closeLight();
            } else {
                openLight();
            }
        } else if (view.getId() == R.id.rl_pic) {
            selectImageFromGallery();
        } else if (view.getId() == R.id.tv_go) {
            // Opens AddDeviceActivity and closes the scanner.
            startActivity(new Intent(this, AddDeviceActivity.class));
            finish();
        }


    }

    private void selectImageFromGallery() {
        // A grant leads straight to openGallery. A denial shows a toast and nothing more.
        PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                openGallery();
            }

            @Override
            public void onPermissionDenied() {
                UIUtil.showToastSafe("需要存储权限才能访问相册");
            }
        });
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, a null intent or a null URI does nothing, and no loading view is
        // shown.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    showLoading();
                    // 开启子线程解码二维码
                    new Thread(() -> {
                        // Bitmap decoding and the ZXing pass run off the main thread.
                        // runOnUiThread brings the result back because handleImageScanResult
                        // dismisses the loading view and dealResult touches the UI.
                        String result = decodeQRCodeFromImage(selectedImageUri);
                        runOnUiThread(() -> handleImageScanResult(result));
                    }).start();
                }
            }
        }
    }

    private void closeLight() {
        isOpen = false;
        mBinding.ivLight.setImageResource(R.drawable.icon_light_off_v3);
        mBinding.tvLight.setText(getText(R.string.light_on));
        mBinding.dbv.getBarcodeView().setTorch(isOpen);
    }

    /**
     * 处理扫描结果
     */
    private void dealResult(String result) {
        // 共有三种格式的二维码：
        // 1. sn=xxxx;vc=xxx —— 设备绑定
        // 2. inviteCode=xxx —— 共享设备邀请码
        // 3. 其他内容 —— 提示错误
        try {
            if (!TextUtils.isEmpty(result)) {
                Log.d("result", result);
                //二维码中包含sn=DeviceSn;vc=validateCode形式
                if (result.contains("sn=") && result.contains(";") && result.contains("vc")) {
                    
                    // 检查设备管理权限 - 扫码添加设备需要设备管理权限
                    if (!AppPermissionsUtil.hasDeviceManagerPermission()) {
                        UIUtil.showToast("暂无权限，请联系管理员");
                        if (captureManager != null) {
                            captureManager.onResume();//开始扫描
                            captureManager.decode();
                        }
                        return;
                    }
                    
                    // Example: "sn=A1;vc=77;ct=7" gives deviceSn "A1", validateCode "77" and
                    // deviceCt 7. Each fragment is tested for "sn", then "vc", then "ct", and
                    // split("=")[1] takes only the text between the first and second "=".
                    String[] route = result.split(";");
                    for (String s : route) {
                        if (s.contains("sn")) {
                            deviceSn = s.split("=")[1];
                        } else if (s.contains("vc")) {
                            validateCode = s.split("=")[1];
                        } else if (s.contains("ct")) {//类型
                            deviceCt = Integer.parseInt(s.split("=")[1]);
                        }
                    }
                    // If either field is still empty, the user gets the generic scan error and
                    // scanning restarts.
                    if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(validateCode)) {
                        UIUtil.showToastSafe(getString(R.string.scan_code_error));
                        if (captureManager != null) {
                            captureManager.onResume();//开始扫描
                            captureManager.decode();
                        }
                        return;
                    }
                    // Scanning is paused before the status request. Whether the screen stays
                    // open depends on the status callback.
                    if (captureManager != null) {
                        captureManager.onPause();//暂停扫描
                    }
                    // Every branch of both status callbacks finishes this activity, either
                    // directly or through goNetSetting.
                    mDeviceStatusPresenter.getDeviceStatus(deviceSn);

                } else if (result.contains("inviteCode")) {//二维码中包含inviteCode=邀请码形式
                    Log.d("CaptureActivity", "扫描到邀请码，原始结果: " + result);
                    
                    // 提取邀请码，支持格式：inviteCode=ABC123 或其他包含inviteCode的格式
                    String inviteCode = null;
                    // Example: "inviteCode=ABC123" splits into "inviteCode" and "ABC123", so
                    // inviteCode is "ABC123". A text with no "=" leaves it null and takes the
                    // error branch.
                    if (result.contains("=")) {
                        String[] parts = result.split("=");
                        if (parts.length >= 2) {
                            inviteCode = parts[1];
                            Log.d("CaptureActivity", "提取的邀请码: " + inviteCode);
                        }
                    }
                    
                    if (!TextUtils.isEmpty(inviteCode)) {
                        // 发送邀请码粘性事件
                        Log.d("CaptureActivity", "准备发送邀请码事件，邀请码: " + inviteCode);
                        // Sent as a sticky event with the id given here. The screen then closes at
                        // once, and scanning is not restarted.
                        EventBusUtils.sendStickyEvent(
                            new EventBusEvent<>(
                                33554433, inviteCode
                            )
                        );
                        Log.d("CaptureActivity", "已发送邀请码EventBus事件，准备finish");
                        
                        finish();
                    } else {
                        Log.e("CaptureActivity", "邀请码格式错误，无法提取邀请码，原始结果: " + result);
                        UIUtil.showToastSafe("邀请码格式错误");
                        if (captureManager != null) {
                            captureManager.onResume();//开始扫描
                            captureManager.decode();
                        }
                    }
                } else {
                    //二维码中不包含sn=DeviceSn;vc=validateCode形式、inviteCode形式
                    UIUtil.showToastSafe(getString(R.string.scan_code_error));
                    if (captureManager != null) {
                        captureManager.onResume();//开始扫描
                        captureManager.decode();
                    }
                }
            }
        } catch (Exception e) {
            // Parsing exceptions end here with only a printed stack trace, for example a fragment
            // with no text after "=" or a non-numeric ct.
            e.printStackTrace();
        }
    }

    @Override
    public void addDeviceSuccess() {
        dismissLoading();
        // Same outcome as the unbound, online case in getDeviceStatusSuccess: the detail screen
        // gets the three parsed values.
        CaptureDetailActivity.openActivity(this, deviceSn, validateCode, deviceCt);
        finish();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void addDeviceError(String errorMsg) {
        dismissLoading();
        // Each error code gets its own reaction, and "1001" only dismisses loading. For 3005, 3002
        // and 3003, scanning restarts when the dialog button is pressed. For 3004, 3048, 1004 and
        // unknown codes, it restarts at once.
        switch (errorMsg) {
            case "1001":
                break;
            case "3005"://设备SN码不存在
                DialogUtils.showOKDialog(this, getString(R.string.device_id_error), "", getString(R.string.i_know), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (captureManager != null) {
                            captureManager.onResume();//开启扫描
                            captureManager.decode();
                        }

                    }
                });
                break;
            case "3002"://设备已被添加
                DialogUtils.showOKDialog(this, getString(R.string.device_have_bing), "", getString(R.string.i_know), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (captureManager != null) {
                            captureManager.onResume();//开启扫描
                            captureManager.decode();
                        }

                    }
                });
                break;
            case "3003"://设备不存在
                DialogUtils.showOKDialog(this, getString(R.string.device_no_existence), "", getString(R.string.i_know), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (captureManager != null) {
                            captureManager.onResume();//开启扫描
                            captureManager.decode();
                        }
                    }
                });
                break;
            case "3004"://设备不在线
                if (captureManager != null) {
                    captureManager.onResume();//开启扫描
                    captureManager.decode();
                }
                //根据配网方式决定跳转到配网引导页面或提示添加失败
                switch (deviceCt) {
                    case OCT_NET_CONFIG_QR_AND_WAVE:
                    case OCT_NET_CONFIG_QR_AND_WAVE_AND_QR:
                    case OCT_NET_CONFIG_AP:
                        Intent intent = new Intent(CaptureActivity.this, AddDeviceGuideActivity.class);
                        intent.putExtra("deviceSn", deviceSn);
                        intent.putExtra("validateCode", validateCode);
                        intent.putExtra("deviceCt", deviceCt);
                        startActivity(intent);
                        finish();
                        break;
                    case OCT_NET_CONFIG_WAVE:
                        break;
                    case OCT_NET_CONFIG_LINE:
                        UIUtil.showToastSafe(R.string.device_offline_add_failed);
                        break;
                    default:
                        UIUtil.showToastSafe(R.string.device_offline_add_failed);
                        break;
                }
                break;
            case "3048"://设备以被其他人添加
                if (captureManager != null) {
                    captureManager.onResume();//开启扫描
                    captureManager.decode();
                }
                // Scanning has already restarted before this dialog opens, and its button only
                // closes it.
                DialogUtils.showOKDialog(this, getString(R.string.device_have_bined_by_other), "", getString(R.string.i_know), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            case "1004":
                UIUtil.showToastSafe(R.string.request_error);
                if (captureManager != null) {
                    captureManager.onResume();//开启扫描
                    captureManager.decode();
                }
                break;
            default:
                if (captureManager != null) {
                    captureManager.onResume();//开启扫描
                    captureManager.decode();
                }
                break;
        }
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules receive this activity, which implements AddDeviceContract.View and
        // DeviceStatusContract.View. inject then fills the presenter fields.
        DaggerAddDeviceComponent.builder()
                .appComponent(appComponent)
                .addDeviceModule(new AddDeviceModule(this))
                .deviceStatusModule(new DeviceStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first. Only keys it does not consume reach the default
        // handling.
        return mBinding.dbv.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);

    }


    /**
     * 打开扫码页面
     */

    public static void openActivity(Activity activity) {
        // Builds the launch intent by hand from an IntentBuilder. Its extras map gets
        // SCAN_ORIENTATION_LOCKED set to false, and captureActivity is pinned to this class.
        IntentBuilder integrator = new IntentBuilder(activity);
        HashMap<String, Object> extras = integrator.extras;
        extras.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
        integrator.captureActivity = CaptureActivity.class;
        if (integrator.captureActivity == null) {
            integrator.captureActivity = com.journeyapps.barcodescanner.CaptureActivity.class;
        }
        Activity source = integrator.activity;
        Intent intent = new Intent(source, integrator.captureActivity);
        intent.setAction("com.google.zxing.client.android.SCAN");
        // With CLEAR_TOP, any activities above an existing instance of the target in the task are
        // removed on launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // 按值的类型写入附加参数
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Each value goes in through the overload that matches its runtime type, and anything
            // else goes in as toString(). So SCAN_ORIENTATION_LOCKED arrives as a boolean extra.
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
        // Started for a result from the calling activity, so the result goes to that activity, not
        // to this class.
        source.startActivityForResult(intent, 49374);
    }

    private void initCamera() {
        // The listener passes every decoded string to dealResult. initializeFromIntent gets the
        // launch intent and the saved state before decode is called.
        captureManager = new CustomerCaptureManager(this, mBinding.dbv, new CustomerCaptureManager.ScanningListener() {
            @Override
            public void scanResult(String result) {
                dealResult(result);
            }
        });
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void getDeviceStatusSuccess(DeviceStatusBean bean) {
        // A null bean goes to the network guide. With no tenant id, an online device (state 1)
        // opens the detail screen. An offline one goes to the guide for deviceCt 7, 6 or 8 and
        // otherwise toasts and closes. The offline set here is 6, 7, 8, while the 3004 branch of
        // addDeviceError uses 0, 7, 8.
        if (null != bean) {
            if (TextUtils.isEmpty(bean.getTenantId())) {//没有被绑定
                if (bean.getOnlineState() == 1) {//在线情况
                    CaptureDetailActivity.openActivity(this, deviceSn, validateCode, deviceCt);
                    finish();
                } else {
                    //离线情况:判断配网类型
                    switch (deviceCt) {
                        case OCT_NET_CONFIG_QR_AND_WAVE:
                        case OCT_NET_CONFIG_QR:
                        case OCT_NET_CONFIG_QR_AND_WAVE_AND_QR:
                            goNetSetting();
                            break;
                        default:
                            UIUtil.showToastSafe("设备不在线");
                            finish();
                            break;
                    }
                }

            } else if (TextUtils.equals(bean.getTenantId(), SharePreferencesUtils.getTenantId())) {//被本租户绑定
                if (bean.getOnlineState() == 1) {//在线情况
                    UIUtil.showToastSafe("设备已被添加");
                    finish();
                } else {
                    switch (deviceCt) {
                        case OCT_NET_CONFIG_QR_AND_WAVE:
                        case OCT_NET_CONFIG_QR_AND_WAVE_AND_QR:
                        case OCT_NET_CONFIG_QR:
                            goNetSetting();
                            break;
                        default:
                            UIUtil.showToastSafe("设备已被添加，设备离线");
                            finish();
                            break;
                    }
                }
            } else {//被其他租户绑定
                UIUtil.showToastSafe("设备已被添加，添加失败");
                finish();
            }
        } else {//携带sn码去配网页面
            goNetSetting();
        }
    }

    /**
     * 去配网页面
     */
    private void goNetSetting() {
        // Passes the parsed values under the keys deviceSn, validateCode and deviceCt, the same
        // keys the 3004 branch uses, then closes this screen.
        Intent intent = new Intent(this, AddDeviceGuideActivity.class);
        intent.putExtra("deviceSn", deviceSn);
        intent.putExtra("validateCode", validateCode);
        intent.putExtra("deviceCt", deviceCt);
        startActivity(intent);
        finish();
    }

    @Override
    public void getDeviceStatusError(Throwable e) {
        // A failed status request is handled like a null status: the user goes to network setup
        // with the scanned values.
        goNetSetting();
    }

    /**
     * Empty bodies that satisfy the implemented contract views. This screen takes no action on
     * them.
     */
    @Override
    public void updateSceneSuccess() {

    }

    @Override
    public void updateSceneError(Throwable throwable) {

    }

    @Override
    public void getDeviceWifiInfoSuccess(DeviceConnectNetBean bean) {

    }

    @Override
    public void getDeviceWifiInfoError(Throwable e) {

    }

    /**
     * Returns the decoded text, or null when the image can't be opened, isn't a bitmap, or holds
     * no readable code. Every exception or out-of-memory error is logged and turned into null.
     */
    private String decodeQRCodeFromImage(Uri imageUri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            if (inputStream != null) {
                // BitmapFactory returns null when the bytes are not a decodable image. No decoding
                // is attempted then, and the method returns null.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                
                if (bitmap != null) {
                    // 将Bitmap转换为BinaryBitmap进行解码
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // getPixels fills ARGB ints in row-major order, so index y * width + x
                    // addresses both arrays the same way.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    
                    // 转换为灰度图
                    byte[] luminance = new byte[width * height];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int index = y * width + x;
                            int rgb = pixels[index];
                            int r = (rgb >> 16) & 0xFF;
                            int g = (rgb >> 8) & 0xFF;
                            int b = rgb & 0xFF;
                            // 使用标准的灰度转换公式
                            luminance[index] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                        }
                    }
                    
                    // 创建亮度源
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
                    
                    // 创建BinaryBitmap
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
                    
                    // 设置解码提示
                    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
                    // TRY_HARDER makes ZXing spend more effort searching, which suits a single
                    // still image.
                    hints.put(DecodeHintType.TRY_HARDER, true);
                    
                    // 使用ZXing解码
                    QRCodeReader reader = new QRCodeReader();
                    // When no code is found, decode throws, and the catch below turns that into
                    // null.
                    return reader.decode(binaryBitmap, hints).getText();
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            Log.e("QRCode", "解码二维码失败", e);
        }
        return null;
    }
    
    /**
     * 处理从图片中扫描到的结果
     * @param result 扫描结果，如果为null表示未找到二维码
     */
    private void handleImageScanResult(String result) {
        dismissLoading();
        // Null covers every failure in decodeQRCodeFromImage, so unreadable images and images with
        // no code get the same toast. Non-null text goes through the same dealResult path as
        // camera scans.
        if (result != null) {
            // 处理扫描结果
            dealResult(result);
        } else {
            UIUtil.showToastSafe("未在图片中识别到二维码");
        }
    }
}
