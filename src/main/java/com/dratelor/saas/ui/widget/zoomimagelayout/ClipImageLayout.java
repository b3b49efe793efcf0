/*
 * Stacks a full-size zoomable PhotoView under a square frame that is centred vertically and inset
 * by a fixed padding on each side. dispatchDraw draws the children first, then shades the four
 * strips around the frame and strokes its border, so the overlay always sits above the image.
 * clip() renders the PhotoView into an off-screen bitmap and cuts out the same square. Both use
 * getFrameSize, so the frame that is drawn and the region that is cut match. Call clip() only
 * after layout, because a zero or negative frame size throws.
 */
package com.dratelor.saas.ui.widget.zoomimagelayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratelor.saas.ui.widget.photoview.PhotoView;

/**
 * 头像裁剪区：可缩放/拖动的图片上盖一个居中的正方形取景框（左右各留 20dp，框外半透明遮罩、白色边框）。
 * clip() 取出取景框内的图像。
 */
public class ClipImageLayout extends RelativeLayout {

    private final PhotoView mZoomImageView;
    private final Paint mMaskPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHorizontalPadding;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Converts 20dp to pixels; at density 3, for example, this is 60px on each side.
        mHorizontalPadding = (int) (20 * density);
        mZoomImageView = new PhotoView(context);
        mZoomImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mZoomImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskPaint.setColor(Color.parseColor("#AA000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        setWillNotDraw(false);
    }

    public void setZoomBitmap(Bitmap bitmap) {
        mZoomImageView.setImageBitmap(bitmap);
    }

    public void setZoomBitmap(Uri uri) {
        mZoomImageView.setImageURI(uri);
    }

    /**
     * The image inside the frame, at the size it has on screen.
     */
    public Bitmap clip() {
        int size = getFrameSize();
        if (size <= 0) {
            throw new IllegalArgumentException("clip area is empty");
        }
        Bitmap whole = Bitmap.createBitmap(mZoomImageView.getWidth(), mZoomImageView.getHeight(), Bitmap.Config.ARGB_8888);
        mZoomImageView.draw(new Canvas(whole));
        int left = mHorizontalPadding;
        // With the child matching the layout, a 1080x1500 layout with 60px padding gives size 960
        // and top (1500 - 960) / 2 = 270.
        int top = (mZoomImageView.getHeight() - size) / 2;
        Bitmap clipped = Bitmap.createBitmap(whole, left, Math.max(0, top), size, Math.min(size, whole.getHeight()));
        // createBitmap may return the source itself when the cut covers the whole bitmap, and
        // recycling it then would return a recycled bitmap.
        if (clipped != whole) {
            whole.recycle();
        }
        return clipped;
    }

    private int getFrameSize() {
        // The side is the width less both paddings, capped by the height so the square still fits
        // a wide, short layout; 1080x1500 with 60px padding gives min(960, 1500) = 960.
        return Math.min(getWidth() - 2 * mHorizontalPadding, getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = getFrameSize();
        // Before layout the size is zero or negative, so no overlay is drawn.
        if (size <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float left = mHorizontalPadding;
        float top = (height - size) / 2f;
        float right = left + size;
        float bottom = top + size;
        // The strips above and below span the full width, and the side strips lie only between top
        // and bottom, so no area is shaded twice.
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, bottom, width, height, mMaskPaint);
        canvas.drawRect(0, top, left, bottom, mMaskPaint);
        canvas.drawRect(right, top, width, bottom, mMaskPaint);
        canvas.drawRect(left, top, right, bottom, mBorderPaint);
    }
}
