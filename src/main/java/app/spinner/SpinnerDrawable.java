/*
 * Draws a spinner of twelve rounded bars spaced 30 degrees apart around the center, and turns it
 * in 30 degree steps as the animator updates. path and animator must be assigned before draw or
 * start is called. The bar path is rebuilt only when the bounds size changes.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends PaintDrawable implements ValueAnimator.AnimatorUpdateListener, Animatable {
    public int lastWidth, lastHeight;
    public Path path;
    public int rotation;
    public ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to whole 30 degree steps
        rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // This removes every listener on the animator, not only this drawable.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();

        float pSize = width;
        // Half the bar thickness: a width of 110 gives 5, and widths under 22 are clamped to 1.
        final float size = Math.max(1, pSize / 22);
        int len = 12;

        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;
            path.reset();
            path.addCircle(width - size, height / 2f, size, Path.Direction.CW);
            // One bar lies at the right edge, centered vertically, from width - 5*size to width -
            // size, with round caps from the two circles.
            path.addRect(width - size * 5, height / 2f - size, width - size, height / 2f + size, Path.Direction.CW);
            path.addCircle(width - size * 5, height / 2f, size, Path.Direction.CW);
        }
        canvas.save();

        float degrees = (float) 360 / len;

        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < len; i++) {
            // Alpha starts at 85 for the first bar and rises by 17 per bar; the rotation before
            // each draw puts the first bar 30 degrees past rotation.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(degrees, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }
}
