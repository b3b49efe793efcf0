/*
 * Bottom sheet for press-and-hold recording. Pressing the record image starts a one-second timer,
 * swaps in the pressed image and plays an animation. Releasing reports the elapsed seconds to
 * OnDealListener and dismisses. Timer ticks run on a background thread and post to a main-thread
 * Handler, which updates the duration label. When the count reaches 60, the handler ends the
 * recording the same way a release does.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelor.saas.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class AlarmRecordPopup extends BottomPopupView {

    /**
     * Zero-padded seconds after a fixed minute part: 7 formats as "00:07".
     */
    public static final String FORMATTER_RECORD_TIME = "00:%02d";
    private Context context;
    TextView recordDurationTV;
    ImageView recordingImage;
    LottieAnimationView recoredlottieAnimationView;
    /**
     * Incremented on the timer thread, then read and reset on the main thread.
     */
    int hasRecordTime = 0; // 已经录制的时间

    private Timer timeTimer; // 计时器
    private TimerTask timerTask;
    private Handler handler;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_msg_alarm_record;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    private void initView() {

    }

    private OnDealListener listener;

    public AlarmRecordPopup(Context context) {
        super(context);
        this.context = context;
    }

    public AlarmRecordPopup(Context context, OnDealListener dealListener) {
        super(context);
        this.context = context;
        this.listener = dealListener;
    }

    /**
     * recordDurationTV is bound in setListener during onCreate, so call this only after the popup
     * is created; null or empty strings are ignored.
     */
    public void setDuration(String durationStr) {
        if (!TextUtils.isEmpty(durationStr)) {
            recordDurationTV.setText(durationStr);
        }
    }

    /**
     * Also binds the views that the timer and touch handlers use.
     */
    private void setListener() {
        ImageView closeImage = findViewById(R.id.iv_record_pop_close);
        recordDurationTV = findViewById(R.id.tv_record_duration);
        recordingImage = findViewById(R.id.iv_record_image);
        recoredlottieAnimationView = findViewById(R.id.record_lottie_view);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recordingImage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTimer();
                        recordingImage.setImageResource(R.drawable.ic_popup_msg_alarm_record_pressed);
                        // The listener must be set, so use the two-argument constructor before
                        // recording.
                        listener.fingerDown();
                        //开始操作的动画
                        recoredlottieAnimationView.setVisibility(View.VISIBLE);
                        recoredlottieAnimationView.playAnimation();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // fingerUp must come before stopTimer, because stopTimer zeroes
                        // hasRecordTime.
                        listener.fingerUp(hasRecordTime);
                        stopTimer();
                        recordingImage.setImageResource(R.drawable.ic_popup_msg_alarm_record_normal);
                        //结束运行的动画
                        recoredlottieAnimationView.cancelAnimation();
                        recoredlottieAnimationView.setVisibility(View.INVISIBLE);
                        // Each release ends the session by closing the popup.
                        dismiss();
                        break;
                }

                // Consuming every event keeps the following UP or CANCEL events coming to this
                // view.
                return true;
            }
        });

    }

    /*
        ==================计时器================
     */
    public void startTimer() {
        // A daemon Timer, so its thread does not keep the process alive.
        if (timeTimer == null) {
            timeTimer = new Timer(true);
        }
        // Bound to the main looper so each label update and dismiss runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Shows the shared counter; msg.obj is not read here.
                recordDurationTV.setText(String.format(FORMATTER_RECORD_TIME, hasRecordTime));
                // With a first tick after 1 s and one tick per second after that, this fires about
                // 60 s after the press.
                if (hasRecordTime == 60) {
                    listener.fingerUp(hasRecordTime);
                    stopTimer();
                    recordingImage.setImageResource(R.drawable.ic_popup_msg_alarm_record_normal);
                    //结束运行的动画
                    recoredlottieAnimationView.cancelAnimation();
                    dismiss();
                }
            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                hasRecordTime++;
                Message callbackMessage = handler.obtainMessage();
                callbackMessage.obj = String.format(FORMATTER_RECORD_TIME, hasRecordTime);
                handler.sendMessage(callbackMessage);
            }
        };
        // First run after 1000 ms, then every 1000 ms, so the count equals the number of whole
        // seconds held.
        timeTimer.schedule(timerTask, 1000, 1000);
    }

    public void stopTimer() {
        // Resets the count and shows "00:00" so the next press starts from zero.
        hasRecordTime = 0;
        recordDurationTV.setText(String.format(FORMATTER_RECORD_TIME, hasRecordTime));
        if (timeTimer != null) {
            timeTimer.cancel();
            // A cancelled Timer cannot schedule again, so it is cleared and startTimer creates a
            // new one.
            timeTimer = null;
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
    }


    public interface OnDealListener {
        void fingerUp(int recordDuration);

        void fingerDown();
    }
}
