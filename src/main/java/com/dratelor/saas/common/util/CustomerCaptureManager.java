/*
 * Runs a single-scan barcode camera screen on a DecoratedBarcodeView for a host activity. That
 * activity must pass its lifecycle calls through: initializeFromIntent for setup, onResume and
 * onPause for the camera, onSaveInstanceState, onRequestPermissionsResult and onDestroy. decode()
 * starts one scan. A hit pauses the preview, beeps, and after 150 ms passes the decoded text to
 * the ScanningListener. Camera errors or a refused permission show an alert that finishes the
 * activity. An intent timeout finishes it with RESULT_CANCELED. Orientation lock and the
 * permission-asked flag are instance state; the orientation survives recreation through the saved
 * Bundle.
 */
package com.dratelor.saas.common.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.dratelor.saas.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CustomerCaptureManager {

    /**
     * The log tag is taken from the library's CaptureManager class, so these logs appear under
     * that name.
     */
    private static final String TAG = com.journeyapps.barcodescanner.CaptureManager.class.getSimpleName();

    private static final String SAVED_ORIENTATION_LOCK = "SAVED_ORIENTATION_LOCK";

    private Activity activity;
    private CustomerCaptureManager.ScanningListener scanningListener;
    
    private DecoratedBarcodeView barcodeView;
    private Handler handler;
    private BeepManager beepManager;

    private int orientationLock = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private static final long DELAY_BEEP = 150L;

    private boolean returnBarcodeImagePath = false;

    private boolean destroyed = false;
    /**
     * Static, so every instance shares it; onRequestPermissionsResult compares against the current
     * value, so changing it between request and result makes the result ignored.
     */
    private static int cameraPermissionReqCode = 250;

    public static int getCameraPermissionReqCode(){
        return cameraPermissionReqCode;
    }

    public static void setCameraPermissionReqCode(int cameraPermissionReqCode) {
        CustomerCaptureManager.cameraPermissionReqCode = cameraPermissionReqCode;
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult rawResult) {
            // Pausing first stops further frames from being decoded while the beep and delayed
            // delivery run.
            barcodeView.pause();
            beepManager.playBeepSoundAndVibrate();
            // The delay lets the beep start before the listener reacts, for example by finishing
            // the screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    returnResult(rawResult);
                }
            }, DELAY_BEEP);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    private final CameraPreview.StateListener stateListener = new CameraPreview.StateListener() {
        @Override
        public void cameraError(Exception error) {
            LogUtil.v(TAG, "预览停止Exception：" + error.toString());
            displayFrameworkBugMessageAndExit();
        }

        @Override
        public void previewStarted() { LogUtil.v(TAG, "预览开始");}

        @Override
        public void previewStopped() {
            LogUtil.v(TAG, "预览停止");
        }

        @Override
        public void cameraClosed() {
        }

        @Override
        public void previewSized() {
        }
    };

    private boolean askedPermission = false;

    public CustomerCaptureManager(Activity activity, DecoratedBarcodeView barcodeView, CustomerCaptureManager.ScanningListener scanningListener) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.scanningListener = scanningListener;

        // The view starts paused and not decoding; the camera starts only in onResume and scanning
        // only in decode().
        barcodeView.getBarcodeView().pause();
        barcodeView.getBarcodeView().stopDecoding();
        // 添加状态监听器
        barcodeView.getBarcodeView().addStateListener(stateListener);

        handler = new Handler();
        beepManager = new BeepManager(activity);

    }

    /**
     * 初始化从Intent的设置
     *
     * @param intent 绑定Intent
     * @param savedInstanceState 当前Bundle，或者为空
     */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        // 保持扫码时屏幕常亮
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 恢复锁定状态
        if (savedInstanceState != null) {
            // A lock saved before recreation is restored here, so the check below keeps it instead
            // of measuring again.
            orientationLock = savedInstanceState.getInt(SAVED_ORIENTATION_LOCK, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        if (intent != null) {
            // 尚未锁定且意图要求锁定时，锁定朝向
            if (orientationLock == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true)) {
                lockOrientation();
            }

            if (Intents.Scan.ACTION.equals(intent.getAction())) {
                // 按意图的设置初始化扫码视图
                barcodeView.initializeFromIntent(intent);
            }

            if (!intent.getBooleanExtra(Intents.Scan.BEEP_ENABLED, true)) {
                beepManager.setBeepEnabled(false);
            }

            if(intent.hasExtra(Intents.Scan.TIMEOUT)) {
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        returnResultTimeout();
                    }
                };
                // The timeout runs once after the given milliseconds and finishes the activity as
                // cancelled, even if a scan is still pending.
                handler.postDelayed(runnable, intent.getLongExtra(Intents.Scan.TIMEOUT, 0L));
            }

            if (intent.getBooleanExtra(Intents.Scan.BARCODE_IMAGE_ENABLED, false)) {
                returnBarcodeImagePath = true;
            }
        }
    }

    /**
     * 锁定朝向
     */
    public void lockOrientation() {
        if (orientationLock == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            int baseOrientation = activity.getResources().getConfiguration().orientation;
            // Rotation and current orientation are read together to find which physical side is
            // up. For example, a portrait reading with ROTATION_180 gives REVERSE_PORTRAIT, and a
            // landscape reading with ROTATION_270 gives REVERSE_LANDSCAPE. For any other
            // orientation the value stays 0, the value of SCREEN_ORIENTATION_LANDSCAPE.
            int orientation = 0;
            if (baseOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90)
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else if (baseOrientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270)
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }

            orientationLock = orientation;
        }
        // This runs even when a lock already exists, so a restored lock is applied again to the
        // new activity instance.
        activity.setRequestedOrientation(orientationLock);
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onResume() {
        // Before API 23 the permission is granted at install time, so the camera is resumed
        // directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            openCameraWithPermission();
        else
            barcodeView.resume();
    }

    @TargetApi(23)
    private void openCameraWithPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if(!askedPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, cameraPermissionReqCode);
            askedPermission = true;
        }
    }

    public void onPause() {
        barcodeView.pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_ORIENTATION_LOCK, orientationLock);
    }

    public void decode() {
        barcodeView.decodeSingle(callback);
    }

    /**
     * Builds a standard scan result Intent from the decode. Optional extras are added only when
     * present: raw bytes when non-empty, plus UPC/EAN extension, orientation, error-correction
     * level and byte segments from the metadata.
     */
    public static Intent resultIntent(BarcodeResult rawResult, String barcodeImagePath) {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        Result rawResult1 = rawResult.getResult();
        intent.putExtra(Intents.Scan.RESULT, rawResult1.getText());
        intent.putExtra(Intents.Scan.RESULT_FORMAT, rawResult1.getBarcodeFormat().toString());

        byte[] rawBytes = rawResult1.getRawBytes();
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra(Intents.Scan.RESULT_BYTES, rawBytes);
        }

        Map<ResultMetadataType,?> metadata = rawResult1.getResultMetadata();
        if (metadata != null) {
            if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                intent.putExtra(Intents.Scan.RESULT_UPC_EAN_EXTENSION,
                        metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
            }
            Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra(Intents.Scan.RESULT_ORIENTATION, orientation.intValue());
            }
            String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (ecLevel != null) {
                intent.putExtra(Intents.Scan.RESULT_ERROR_CORRECTION_LEVEL, ecLevel);
            }
            @SuppressWarnings("unchecked")
            Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (byteSegments != null) {
                int i = 0;
                for (byte[] byteSegment : byteSegments) {
                    // Segments are numbered from 0 in iteration order, so two segments give the
                    // prefix plus "0" and the prefix plus "1".
                    intent.putExtra(Intents.Scan.RESULT_BYTE_SEGMENTS_PREFIX + i, byteSegment);
                    i++;
                }
            }
        }

        if (barcodeImagePath != null) {
            intent.putExtra(Intents.Scan.RESULT_BARCODE_IMAGE_PATH, barcodeImagePath);
        }

        return intent;
    }

    /**
     * Only the decoded text reaches the listener; the result Intent and image path are not built
     * here.
     */
    public void returnResult(BarcodeResult rawResult) {
        if(scanningListener != null)
            scanningListener.scanResult(rawResult.getResult().getText());
    }

    /**
     * The activity's caller gets RESULT_CANCELED with the TIMEOUT extra set to true.
     */
    public void returnResultTimeout() {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.putExtra(Intents.Scan.TIMEOUT, true);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private String getBarcodeImagePath(BarcodeResult rawResult) {
        String barcodeImagePath = null;
        if (returnBarcodeImagePath) {
            // A bitmap is written only when the intent enabled barcode images. Any IOException
            // leaves the path null, and the file goes into the cache directory at full JPEG
            // quality.
            Bitmap barcode = rawResult.getBitmap();
            try {
                File bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                FileOutputStream outputStream = new FileOutputStream(bitmapFile);
                barcode.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                barcodeImagePath = bitmapFile.getAbsolutePath();
            } catch (IOException e) {
                Log.w(TAG, "Unable to create temporary file and store bitmap! " + e);
            }
        }
        return barcodeImagePath;
    }

    public void displayFrameworkBugMessageAndExit() {
        // This skips the alert when the activity is finishing or onDestroy has already been
        // called.
        if (activity.isFinishing() || this.destroyed) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(2131756865))
                .setMessage(activity.getString(R.string.zxing_msg_camera_framework_bug))
                .setPositiveButton(R.string.zxing_button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
        }).show();
    }

    private void finish() {
        activity.finish();
    }

    /**
     * Any other request code is ignored, so the host can route all its permission results here. An
     * empty result array, as when a request is interrupted, counts as a denial.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == cameraPermissionReqCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeView.resume();
            } else {
                displayFrameworkBugMessageAndExit();
            }
        }
    }

    public interface ScanningListener {
        public void scanResult(String result);
    }
}
