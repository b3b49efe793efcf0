// Stand-in for the Doodle library (cn.hzw.doodle, not served here): a stroke drawn with a pen in a
// shape, colour and size (pixels of the picture), from the first touch point to the last.
package cn.hzw.doodle;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;

public class DoodlePath extends DoodleItemBase {
    private final DoodleView doodleView;
    private final DoodleShape shape;
    private final Path path = new Path();
    private final float startX;
    private final float startY;
    private float lastX;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /** Starts a stroke at (x, y); the stroke is kept in the picture's coordinates (anchor at 0,0). */
    public DoodlePath(DoodleView doodleView, IDoodlePen pen, DoodleShape shape, IDoodleColor color, float size, float x, float y) {
        super(doodleView, 0, 0f, 0f);
        this.doodleView = doodleView;
        this.pen = pen;
        this.shape = shape;
        this.color = color;
        this.size = size;
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
        path.moveTo(x, y);
    }

    public DoodleShape getShape() {
        return shape;
    }

    /** Carries the stroke on to (x, y). */
    public void lineTo(float x, float y) {
        if (shape == DoodleShape.HAND_WRITE) {
            if (x == lastX && y == lastY) {
                // a tap: a segment of no length still draws a dot with round caps
                path.lineTo(x, y);
            } else {
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
            }
        } else {
            path.reset();
            if (shape == DoodleShape.HOLLOW_RECT) {
                path.addRect(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y), Path.Direction.CW);
            } else if (shape == DoodleShape.HOLLOW_CIRCLE) {
                float radius = (float) Math.hypot(x - startX, y - startY);
                path.addCircle(startX, startY, radius, Path.Direction.CW);
            }
        }
        lastX = x;
        lastY = y;
    }

    @Override
    protected void doDraw(Canvas canvas) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (color != null) {
            color.config(paint);
        }
        BitmapShader shader = doodleView.getPenShader(pen);
        if (shader != null) {
            // the picture (or its mosaic) shows through the stroke, lined up with the picture
            Matrix matrix = new Matrix();
            matrix.setTranslate(-anchor.x, -anchor.y);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            paint.setAlpha(255);
        }
        canvas.drawPath(path, paint);
    }

    static BitmapShader shaderOf(android.graphics.Bitmap bitmap) {
        return new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
}
