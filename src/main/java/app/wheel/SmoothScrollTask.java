/*
 * Timer task that decays a fling on a WheelView: each run moves the total scroll by a tenth of the
 * remaining velocity (at least one unit in its direction), sends handler message 1000 and
 * subtracts that step. It ends by cancelling the wheel's scheduled future and sending message 3000
 * once the velocity magnitude is at most 1, or, on a non-looping wheel, once a step reaches the
 * first or last item's bound.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    public final int initialVelocity;
    public int step = 0;
    /**
     * MAX_VALUE marks that run has not yet loaded initialVelocity.
     */
    public int velocity = Integer.MAX_VALUE;
    public final WheelView wheelView;

    public SmoothScrollTask(WheelView wheelView, int velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            this.velocity = this.initialVelocity;
        }
        // E.g. velocity 25 gives step 2, leaving 23; velocity 5 truncates to 0 and becomes step 1.
        int i = (int) (this.velocity * 0.1f);
        this.step = i;
        if (i == 0) {
            if (this.velocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + this.step);
        // When the wheel does not loop, a step reaching the first or last item's bound, measured from the
        // initial position times item height, is undone and scrolling ends.
        if (!this.wheelView.isLoop) {
            float itemHeight = this.wheelView.getItemHeight();
            // E.g. init position 2, item height 40 and 10 items give bounds -80 and 280.
            float initPosition = (-this.wheelView.getInitPosition()) * itemHeight;
            float itemsCount = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
            if (this.wheelView.getTotalScrollY() <= initPosition || this.wheelView.getTotalScrollY() >= itemsCount) {
                WheelView wheelView2 = this.wheelView;
                wheelView2.setTotalScrollY(wheelView2.getTotalScrollY() - this.step);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        this.velocity -= this.step;
    }
}
