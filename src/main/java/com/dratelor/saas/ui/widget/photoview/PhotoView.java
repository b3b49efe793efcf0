/*
 * Shows an image through a matrix built from two parts. mBaseMatrix fits the drawable into the
 * padded view according to the chosen scale type, and mSuppMatrix holds the user's zoom and pan on
 * top of it. Touches go through a ScaleGestureDetector and a GestureDetector, whose callbacks
 * funnel into onScale and onDrag. Both edit mSuppMatrix, after which applyMatrix pulls the image
 * back into view and hands the combined matrix to the ImageView. Loading a new image resets the
 * zoom, while a size change rebuilds only the base.
 */
package com.dratelor.saas.ui.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片：双指缩放（1~3 倍）、放大后单指拖动、双击在 1 倍和 2 倍间切换、单击回调
 * OnPhotoTapListener（x/y 为点击处在图片上的相对位置 0~1）。setScaleType 给出的是图片在 1 倍时的摆放方式，
 * 视图内部始终用 MATRIX 作画。放大时拖动不让父视图（如 ViewPager）拦截，1 倍时可以正常翻页。
 */
public class PhotoView extends AppCompatImageView implements OnGestureListener {

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * getScale reads only mSuppMatrix, so a scale of 1 means the fitted base size, whatever the
     * image's pixel size.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * getDisplayRect refills this one instance on every call, so callers should read it straight
     * away rather than keep it.
     */
    private final RectF mDisplayRect = new RectF();
    private ScaleType mPendingScaleType;
    private OnPhotoTapListener mPhotoTapListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        // A type stored by setScaleType while the superclass constructor ran, for example from an
        // XML attribute, is kept; otherwise FIT_CENTER is used.
        if (mPendingScaleType == null) {
            mPendingScaleType = ScaleType.FIT_CENTER;
        }
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoView.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning is ignored during a pinch. The detector reports distance as old position
                // minus new, hence the sign flip.
                if (!mScaleDetector.isInProgress()) {
                    onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                PhotoView.this.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // Taps outside the displayed image fall back to performClick. Inside it, the
                // position is normalised: a tap 250 px right of the left edge of a 1000 px wide
                // image gives x = 0.25.
                if (mPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    float x = (e.getX() - rect.left) / rect.width();
                    float y = (e.getY() - rect.top) / rect.height();
                    mPhotoTapListener.onPhotoTap(PhotoView.this, x, y);
                } else {
                    performClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x this zooms to 2x, otherwise back to 1x, centred on the tap. From 1x the
                // factor is 2; from 2.5x it is 1 / 2.5 = 0.4.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                onScale(target / getScale(), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX and null are dropped, so the stored fit mode is never replaced by the internal
        // drawing mode.
        if (scaleType == null || scaleType == ScaleType.MATRIX) {
            return;
        }
        mPendingScaleType = scaleType;
        // The constructor of ImageView calls this before the fields exist.
        if (mSuppMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the stored fit mode rather than the MATRIX mode actually used for drawing.
        return mPendingScaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image drops the previous zoom and pan and is fitted again.
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Only a real change of bounds refits the base; the user's zoom in mSuppMatrix is kept.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable there is nothing to zoom, so normal ImageView touch handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // At the start of each gesture, the parent may intercept only while the image is at
            // 1x, letting a pager swipe it away; onDrag revises this once the image is zoomed.
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (getScale() <= MIN_SCALE) {
            return;
        }
        mSuppMatrix.postTranslate(dx, dy);
        applyMatrix();
        RectF rect = getDisplayRect();
        // At an edge the parent may take over, e.g. to page to the next photo.
        if (getParent() != null && rect != null) {
            // applyMatrix has already clamped the image, so left >= 0 while moving right means the
            // left edge is flush and no further pan is possible. The parent is then allowed to
            // take the gesture.
            boolean atLeft = rect.left >= 0 && dx > 0;
            boolean atRight = rect.right <= getWidth() && dx < 0;
            getParent().requestDisallowInterceptTouchEvent(!(atLeft || atRight));
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // Flings end where the finger left; no inertial scroll.
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the resulting zoom to 1..3 and turns it back into a factor. At 2.5x, a pinch
        // factor of 1.5 would give 3.75, so the target is 3 and the applied factor is 1.2.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        float factor = target / scale;
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable's intrinsic bounds through the base and then the zoom, giving where
        // the image lands on screen; the result is null when there is no drawable.
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies mSuppMatrix after mBaseMatrix, so zoom and pan work in view
        // coordinates around the focus point passed to onScale.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /**
     * Keeps the image on screen: centred when smaller than the view, edges flush when larger.
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            int width = getWidth();
            int height = getHeight();
            // For example, in a view 1080 wide, an image 540 wide at left 0 gets dx = 270 to
            // centre it. A wider image whose left edge is at 40 gets dx = -40 to close the gap.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction goes into mSuppMatrix, so it carries into the next gesture.
            mSuppMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(getDrawMatrix());
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        // With no drawable, no size yet, or an image without an intrinsic size, the base stays
        // identity and only the zoom matrix is applied.
        if (d == null || viewWidth <= 0 || viewHeight <= 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setImageMatrix(getDrawMatrix());
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        RectF src = new RectF(0, 0, dw, dh);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        switch (mPendingScaleType) {
            case CENTER:
                mBaseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
                break;
            case CENTER_CROP: {
                // This fills the view and crops the overflow: 2000x1000 into 1000x1000 gives
                // max(0.5, 1) = 1 and an x shift of -500.
                float scale = Math.max(viewWidth / dw, viewHeight / dh);
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                // This never scales up: 2000x1000 into 1000x1000 gives min(1, 0.5, 1) = 0.5 and a
                // y shift of 250, while a 400x400 image stays at 1 and is centred.
                float scale = Math.min(1f, Math.min(viewWidth / dw, viewHeight / dh));
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
                break;
            }
            case FIT_START:
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            case FIT_CENTER:
            default:
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
        // The fit is computed inside the padding and shifted by the left and top padding only at
        // the end.
        mBaseMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        // applyMatrix pushes the new combined matrix and re-centres the image under any zoom that
        // was kept.
        applyMatrix();
    }
}
