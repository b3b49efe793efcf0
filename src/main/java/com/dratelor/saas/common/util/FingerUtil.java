package com.dratelor.saas.common.util;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Fingerprint unlock over the system's FingerprintManager.
 */
@SuppressLint("MissingPermission")
public class FingerUtil {

    private static volatile FingerUtil instance;

    private final FingerprintManager mFingerprintManager;
    private final KeyguardManager mKeyguardManager;

    private FingerUtil(Context context) {
        Context app = context.getApplicationContext();
        mFingerprintManager = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        mKeyguardManager = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static FingerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (FingerUtil.class) {
                if (instance == null) {
                    instance = new FingerUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * True when the phone has a fingerprint sensor and at least one fingerprint is enrolled.
     */
    public boolean isHaveHandler() {
        try {
            return mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                    && mFingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * True when the screen lock is secured (PIN, pattern or password), which fingerprints need.
     */
    public boolean isWindowSafe() {
        return mKeyguardManager != null && mKeyguardManager.isKeyguardSecure();
    }

    /**
     * Starts a scan; the result goes to callback.
     */
    public void authenticate(FingerprintManager.CryptoObject crypto, CancellationSignal cancel, int flags,
                             FingerprintManager.AuthenticationCallback callback, Handler handler) {
        if (mFingerprintManager == null) {
            return;
        }
        mFingerprintManager.authenticate(crypto, cancel, flags, callback, handler);
    }

    /**
     * Stops the scan started with this signal.
     */
    public void cannelFinger(CancellationSignal cancel) {
        if (cancel != null && !cancel.isCanceled()) {
            cancel.cancel();
        }
    }
}
