/*
 * Ends a SmartRefreshLayout refresh in two runs of the same Runnable, driven by the step field.
 * With step 0, the run looks at the layout's state fields and takes one of three paths: it sets D0
 * back to None, it cancels and drops the animator in M0, or it enters RefreshFinish, raises step
 * and reposts itself after delay. The second run asks w0.e(srl, success) for a value and, below
 * Integer.MAX_VALUE, ends any touch gesture still in progress and then acts on the sign of offset
 * b. noMoreData is applied through v during the first run.
 */
package app.task;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 数据加载完成后停止加载动画
 */
 public final class RefreshFinishRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    /**
     * Starts at 0, and only the Refreshing path raises it, so only that path leads to a second run
     * on the default branch.
     */
    public int step;
    public final int delay;
    /**
     * Boxed and compared by identity, so only Boolean.TRUE or Boolean.FALSE trigger a v call; null
     * leaves v alone.
     */
    public final Boolean noMoreData;
    public final boolean success;

    public RefreshFinishRunnable(SmartRefreshLayout layout, int delay, Boolean noMoreData, boolean success) {
        this.layout = layout;
        this.delay = delay;
        this.noMoreData = noMoreData;
        this.success = success;
        this.step = 0;
    }

    @Override
    public final void run() {
        SmartRefreshLayout srl = layout;
        // 第一步切换到结束刷新状态并延时再次执行，之后执行回弹
        switch (step) {
            case 0:
                if (srl.C0 == C4.b_2.None && srl.D0 == C4.b_2.Refreshing) {
                    srl.D0 = C4.b_2.None;
                } else if (srl.M0 != null && srl.C0.a && (srl.C0.d || srl.C0 == C4.b_2.RefreshReleased)) {
                    srl.M0.setDuration(0);
                    srl.M0.cancel();
                    srl.M0 = null;
                    if (srl.B0.f(0) == null) srl.t(C4.b_2.None);
                    else srl.t(C4.b_2.PullDownCanceled);

                } else if(srl.C0 == C4.b_2.Refreshing && srl.w0 != null && srl.y0 != null) {
                    // step is raised before the repost, so the delayed run takes the default
                    // branch instead of repeating this one.
                    step++;
                    srl.A0.postDelayed(this, delay);
                    srl.t(C4.b_2.RefreshFinish);

                    if (noMoreData == Boolean.FALSE) srl.v(false);
                }

                // Checked after every branch, even when none of them matched.
                if (noMoreData == Boolean.TRUE) srl.v(true);

                return;

            default:

                int result = srl.w0.e(srl, success);
                // Integer.MAX_VALUE from w0.e skips the whole finishing step, gesture reset
                // included.
                if (result < Integer.MAX_VALUE) {

                    final int startDelay = 0;

                    // Gesture events are built with the current time as both down and event time,
                    // reusing the stored pointer coordinates j and k.
                    if (srl.n || srl.h0) {
                        long time = System.currentTimeMillis();
                        if (srl.n) {
                            srl.n = false;
                            srl.d = 0;
                            float trx = srl.k;
                            srl.i = trx;
                            SmartRefreshLayout.g(srl, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, srl.j, trx + srl.b - srl.a * 2, 0));
                            SmartRefreshLayout.h(srl, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, srl.j, srl.k + srl.b, 0));
                        }
                        if (srl.h0) {
                            srl.g0 = 0;
                            SmartRefreshLayout.i(srl, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, srl.j, srl.k, 0));
                            srl.h0 = false;
                            srl.d = 0;
                        }
                    }

                    // The sign of b picks the branch: positive also adds the listener from y0.e(b)
                    // when U is set, negative only calls m, and zero goes to B0 directly.
                    if (srl.b > 0) {

                        ValueAnimator animator = srl.m(startDelay, result, srl.z, srl.f);

                        final H4.a_2 listener = srl.U ? srl.y0.e(srl.b) : null;

                        if (animator != null && listener != null)
                            animator.addUpdateListener(listener);

                    } else if (srl.b < 0) {
                        srl.m(startDelay, result, srl.z, srl.f);
                    } else {
                        srl.B0.g(0, false);
                        srl.B0.j(C4.b_2.None);
                    }
                }
                return;
        }
    }
}
