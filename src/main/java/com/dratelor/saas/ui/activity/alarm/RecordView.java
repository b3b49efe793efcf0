/*
 * Custom View that draws recorded audio levels as thin vertical bars around a center line and
 * animates their playback. Between start() and stop(time), callers feed levels through setVolume,
 * and each call appends a bar and redraws. After stop(time), play, pause and resume drive a Timer
 * whose ticks pass through a Handler and advance playIndex. Both onDraw and the tick handler read
 * the shared fields model, isRecording, playIndex and volumeList, so changing any of them changes
 * both the scroll position and which bars are colored as played.
 */
package com.dratelor.saas.ui.activity.alarm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class RecordView extends View {

    public interface CompleteListener {

        void onComplete();
    }

    public class VolumeData {

        private int volume;
        private boolean isPlayed;

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public boolean isPlayed() {
            return isPlayed;
        }

        public void setPlayed(boolean played) {
            isPlayed = played;
        }
    }

    private final String TAG = "RecordView";

    public static final int MODEL_RECORD = 1; // 表示正在录制
    public static final int MODEL_RECORD_STOP = 2; // 录制停止，可以回放
    public static final int MODEL_PLAY = 3; // 表示正在播放
    /**
     * Starts from the XML model attribute read in initAtts; start, stop and play/pause/resume
     * switch it afterwards.
     */
    private int model = MODEL_RECORD; // 表示正在录制

    private static final int DEFAULT_MIN_WIDTH = 500;

    /**
     * Bar width in px, set to 1dp in the constructor; bars are placed two widths apart.
     */
    private int mVolumeWidth = 1; // 线宽

    /**
     * One entry per accepted setVolume call, in time order; both drawing and the playback tick
     * count are based on its size.
     */
    private List<Integer> volumeList = new ArrayList<>();
    private float maxVolume = 100;
    /**
     * Cleared by stop and by every playback tick, and set again only by start.
     */
    private boolean canSetVolume = true; // 是否可以设置音量
    private Timer timeTimer;

    /**
     * Bar aligned with the center line during playback; bars at or below this index are drawn in
     * the played color.
     */
    private int playIndex = 0;

    private boolean isRecording = true;

    private CompleteListener completeListener; // 播放完成，没有暂停监听

    private Context mContext;

    private Paint mVolumePaint;
    private Paint mLinePaint; // 中间的线画笔

    /**
     * Passed to stop and multiplied by 1000 to get a timer period in ms, so it is taken as
     * seconds.
     */
    private int mTotalTime; // 录制的总时间

    /**
     * The task that is currently ticking; it is cancelled before any new schedule so only one task
     * advances playIndex at a time.
     */
    private TimerTask timeTask;

    private final TypedArray typedArray;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context,
                      AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        // initAtts reads from this array, so the array must be obtained before initAtts runs.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.recordView);

        initAtts();

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dip2px(getContext(), 2));
        mLinePaint.setColor(getResources().getColor(R.color.color_46B2FF));

        mVolumePaint = new Paint();
        mVolumePaint.setAntiAlias(true);
        mVolumePaint.setStyle(Paint.Style.FILL);
        mVolumePaint.setStrokeWidth(dip2px(getContext(), 1));
        mVolumePaint.setColor(getResources().getColor(R.color.color_46B2FF));

        mVolumeWidth = dip2px(getContext(), 1);
    }

    private void initAtts() {
        model = typedArray.getInt(R.styleable.recordView_model, MODEL_RECORD);
        setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
    }

    /**
     * EXACTLY uses the spec size, AT_MOST caps the 500 px default at the spec size, and
     * UNSPECIFIED gets 500 px; for example, AT_MOST 300 gives 300. It is applied to both width and
     * height.
     */
    private int measure(int origin) {
        int result = DEFAULT_MIN_WIDTH;
        int specMode = MeasureSpec.getMode(origin);
        int specSize = MeasureSpec.getSize(origin);
        if (specMode == MeasureSpec.EXACTLY) { // match_parent
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) { // wrap_content
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isRecording) {
            mLinePaint.setColor(getResources().getColor(R.color.color_46B2FF));
        } else {
            mLinePaint.setColor(getResources().getColor(R.color.color_82C2FF));
        } // 画中间的线

        // This 20dp value is kept only if model is none of the three mode constants.
        int startX = dip2px(getContext(), 20);

        if (model == MODEL_RECORD) { // 正在录制
            // Shifts left by two bar widths per sample so the wave ends at the center line and
            // scrolls left as data arrives; for example, view width 1000, bar width 2 and 100
            // samples give startX = 500 - 400 = 100.
            startX = getWidth() / 2 - mVolumeWidth * volumeList.size() * 2;
        } else if (model == MODEL_RECORD_STOP) { // 录制结束
            // After recording the wave starts at the center and extends to the right.
            startX = getWidth() / 2;
        } else if (model == MODEL_PLAY) { // 播放滚动动画
            // During playback the wave is shifted so that bar playIndex sits on the center line.
            startX = getWidth() / 2 - mVolumeWidth * playIndex * 2;
        }

        // 画波
        int width, height;
        for (int i = 0; i < volumeList.size(); i++) {
            // Zero or negative samples get a random height below one twentieth of the view height,
            // so it changes on every redraw.
            if (volumeList.get(i) <= 0) {
                height = new Random().nextInt(getHeight() / 20);
            } else {
                // Piecewise scale using integer division: for a view height of 400, volume 10
                // gives 50/20*10 = 20, 30 gives 133/40*30 = 90, 50 gives 6*50 = 300, and anything
                // above 60 fills the whole height.
                if (volumeList.get(i) <= 20) {
                    height = (getHeight() / 8) / 20 * volumeList.get(i);
                } else if (volumeList.get(i) > 20 && volumeList.get(i) <= 40) {
                    height = (getHeight() / 3) / 40 * volumeList.get(i);
                } else if (volumeList.get(i) > 60) {
                    height = getHeight();
                } else {
                    height = (getHeight() / 60) * volumeList.get(i);
                }
            }

            // Very short bars are raised to 4dp so every sample stays visible.
            if (height <= 5) {
                height = dip2px(getContext(), 4);
            }

            width = startX + mVolumeWidth * i * 2;
            if (isRecording) { // 录制过程中的颜色
                mVolumePaint.setColor(getResources().getColor(R.color.color_46B2FF));
            } else {
                // 播放过程中的颜色
                if (i <= playIndex) {
                    mVolumePaint.setColor(getResources().getColor(R.color.color_82C2FF));
                } else {
                    mVolumePaint.setColor(getResources().getColor(R.color.color_un_played));
                }
            }
            // Each bar is centered vertically on the view's middle.
            canvas.drawLine(width, getHeight() / 2 - height / 2, width,
                    getHeight() / 2 + height / 2, mVolumePaint);
        }
        // 画中间的线
        canvas.drawLine((int) (getWidth() / 2 - mLinePaint.getStrokeWidth() / 2), 0,
                (int) (getWidth() / 2 - mLinePaint.getStrokeWidth() / 2), getHeight(), mLinePaint);
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 20dp at density 2.0 gives 40.5, which truncates
        // to 40.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the timer thread; setting the field to null makes a later play or
        // resume create a new Timer.
        if (timeTimer != null) {
            timeTimer.cancel();
            timeTimer = null;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Does nothing until stop has given a positive time and at least one sample exists. It
        // cancels the tick task but keeps playIndex, so resume continues from the same bar.
        if (mTotalTime <= 0 || volumeList.size() == 0) {
            return;
        }

        model = MODEL_PLAY;
        isRecording = false;

        if (timeTask != null) {
            timeTask.cancel();
        }
    }

    /**
     * 播放
     */
    public void play() {
        if (mTotalTime <= 0 || volumeList.size() == 0) {
            return;
        }

        model = MODEL_PLAY;
        // Restarts from the first bar; because the first tick runs with no delay, playIndex
        // reaches 1 at once.
        playIndex = 0;
        isRecording = false;

        if (timeTask != null) {
            timeTask.cancel();
        }

        if (timeTimer == null) {
            // A daemon timer, so its thread does not keep the process running.
            timeTimer = new Timer(true);
        }
        // The period spreads the total time over the samples, for example 10 s and 200 samples
        // give 10*1000/200 = 50 ms per bar.
        timeTimer.schedule(timeTask = new TimerTask() {
            @Override
            public void run() {
                // The tick is sent as a message so that the state change and redraw run on the
                // handler's thread rather than the timer thread.
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }, 0, mTotalTime * 1000 / volumeList.size());
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so ticks
     * are handled there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                canSetVolume = false;
                // Each tick advances one bar; once the last bar is passed, the task is cancelled
                // and the listener is called.
                playIndex++;

                if (playIndex >= volumeList.size()) {
                    timeTask.cancel();
                    LogUtil.d("播放结束", "播完了");

                    if (completeListener != null) {
                        completeListener.onComplete();
                    }
                }

                // Redraws so that the scroll offset and played colors follow the new index.
                postInvalidate();
            }
        }
    };

    /**
     * 继续播放
     */
    public void resume() {
        // Same guard and scheduling as play, but playIndex is kept, so playback continues where
        // pause stopped it.
        if (mTotalTime <= 0 || volumeList.size() == 0) {
            return;
        }

        model = MODEL_PLAY;
        isRecording = false;

        if (timeTask != null) {
            timeTask.cancel();
        }

        if (timeTimer == null) {
            timeTimer = new Timer(true);
        }
        timeTimer.schedule(timeTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }, 0, mTotalTime * 1000 / volumeList.size());
    }


    /**
     * 设置播放完成监听
     */
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * 外部调用，动态显示音量
     */
    public void setVolume(int volume) {
        // Ignored after stop or once playback has ticked, until start allows it again.
        if (canSetVolume) {
            // No range check: values above 60 are drawn at full height, and zero or below as a
            // random stub.
            volumeList.add(volume);
            postInvalidate();
        }
    }

    /**
     * 开始录制
     */
    public void start() {
        canSetVolume = true;

        // Clearing the samples and the time makes play, pause and resume do nothing until stop is
        // called again.
        volumeList.clear();
        mTotalTime = 0;

        isRecording = true;
        playIndex = 0;

        model = MODEL_RECORD;
        postInvalidate();
    }

    /**
     * 停止录制
     */
    public void stop(int time) {
        canSetVolume = false;
        // Playback later uses this value, as seconds, to set the tick period.
        mTotalTime = time;

        model = MODEL_RECORD_STOP;

        try {
            // Stops any running playback task so its ticks cannot move playIndex after the mode
            // changes.
            if (timeTask != null) {
                timeTask.cancel();
            }

            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
