/*
 * Unlocks the app by fingerprint for the cached user, whose name is shown on screen. On Android M
 * and later, authentication starts 500 ms after init and again 100 ms after a tap, each time with
 * a fresh CancellationSignal that cannelAuth later cancels. A match opens MainActivity and
 * finishes this screen, while the password link cancels and goes to LoginActivity. Each failed
 * match vibrates, rebuilds the dialog and counts a retry, and the third failure is handled like an
 * error, which dismisses the dialog and stops authentication.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import android.annotation.TargetApi;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.FingerUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.databinding.ActivityFingerBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.widget.FingerCheckDialog;

public class FingerActivity extends BaseActivity implements View.OnClickListener{
    private ActivityFingerBinding mBinding;
    private Vibrator mVibrator;
    /**
     * Counts failed matches in a row; handlerError resets it to 0.
     */
    private int retryTimes = 0;
    protected FingerCheckDialog mFingerDialog; //指纹验证框

    /**
     * Replaced on every startAuth, so cannelAuth always cancels the most recent request.
     */
    CancellationSignal mCancellationSignal;
    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityFingerBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        mBinding.account.setText(UserCacheUtil.getUser().getName());
        mBinding.fingerImg.setOnClickListener(this);
        mBinding.fingerTips.setOnClickListener(this);
        mBinding.passwordTv.setOnClickListener(this);

        // FingerprintManager exists only from API 23, so every authentication call is guarded by
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            mBinding.account.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAuth();
                }
            },500);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.finger_img:
            case R.id.finger_tips:
                // Rebuilds the dialog, then restarts authentication after 100 ms with a new
                // signal.
                showFingerDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    mBinding.account.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startAuth();
                        }
                    },100);
                }
                break;
            case R.id.password_tv:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Cancels the pending authentication before switching to password login, so no
                    // match is reported after this screen closes.
                    cannelAuth();
                }
                startActivity(new Intent(FingerActivity.this,LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the dialog appears alongside the
        // authentication started from init.
        showFingerDialog();
    }

    public void showFingerDialog() {
        if (mFingerDialog != null) {
            mFingerDialog.dismiss();
        }
        // A new dialog is built each time; handlerFail depends on this, calling retry on the fresh
        // instance.
        mFingerDialog = new FingerCheckDialog(mActivity);
        mFingerDialog.setOnClickBottomListener(new FingerCheckDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                FingerActivity.this.mFingerDialog.dismiss();
                cannelAuth();
            }

            @Override
            public void onNegtiveClick() {
                FingerActivity.this.mFingerDialog.dismiss();
                cannelAuth();
            }
        });
        mFingerDialog.show();
    }

    @Override
    public void setListener() {

    }
    @TargetApi(Build.VERSION_CODES.M)
    private void startAuth(){
        mCancellationSignal = new CancellationSignal();
        // Passes the new signal and mSelfCancelled as the callback, so results come back through
        // mSelfCancelled's methods.
        FingerUtil
                .getInstance(mActivity)
                .authenticate(null, mCancellationSignal, 0, mSelfCancelled, null);

    }

    FingerprintManager.AuthenticationCallback mSelfCancelled =  new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            //验证发生错误

            FingerActivity.this.handlerError();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Stops listening before leaving, so the sensor is released once the match has been
            // used.
            FingerActivity.this.cannelAuth();

            //验证成功自动结束指纹识别
            Intent intent = new Intent(FingerActivity.this, MainActivity.class);
            // Clears activities above an existing MainActivity so the user lands on it directly.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();


            
            cannelAuth();
        }

        @Override
        public void onAuthenticationFailed() {
            //指纹验证失败，可再验，可能手指过脏，或者移动过快等原因
            FingerActivity.this.handlerFail();
        }
    };
    @TargetApi(Build.VERSION_CODES.M)
    private void cannelAuth(){
        FingerUtil
                .getInstance(mActivity)
                .cannelFinger(mCancellationSignal);
    }

        /**
         * Does nothing without a dialog; otherwise marks the dialog failed, cancels authentication
         * and resets the retry count.
         */
        private void handlerError() {
            if(mFingerDialog!=null){
                mFingerDialog.dismiss();
                mFingerDialog.handlerFail();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    cannelAuth();
                }
                retryTimes=0;
            }
        }

        /**
         * Trace: first and second failures leave retryTimes at 1 and 2; the third makes it 3,
         * which is over 2, so handlerError runs and sets it back to 0.
         */
        private void handlerFail() {
            mFingerDialog.dismiss();
            showFingerDialog();

            if(mVibrator==null){
                // The vibrator service is fetched once, on the first failure, and reused
                // afterwards.
                mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }

            mVibrator.vibrate(80);

            // Called on the dialog just built by showFingerDialog, not on the one dismissed above.
            mFingerDialog.retry();
            retryTimes++;
            LogHelper.appendAndLog(new StringBuilder("retry :"), retryTimes,"finger");
            if (retryTimes >2) {
                mFingerDialog.dismiss();
                handlerError();
            }
        }
}
