/*
 * Draws a battery icon: an outlined body, a terminal cap on its left, and a filled bar for the
 * charge level. The constructors read sizes, colors and level from XML attributes, falling back to
 * the field defaults, then initView builds the paints and three rectangles from them. onDraw only
 * paints those prepared rectangles, so a change of level or color must rebuild the rectangle or
 * paint and then invalidate, as setPower and setPowerColor do. Coordinates are fixed pixel values,
 * independent of the measured size.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;

public class BatteryView extends View {
    /**
     * 电池轮廓画笔
     */
    private Paint mBatteryPaint;
    /**
     * 电池电量画笔
     */
    private Paint mPowerPaint;
    private int measureWidth, measureHeigth;
    /**
     * 描边
     */
    private float mBatteryStroke = 2f;
    /**
     * 电池描边颜色
     */
    private int mBatteryColor = Color.BLACK;
    /**
     * 电池的高度
     */
    private float mBatteryHeight = 30f;
    /**
     * 电池的宽度
     */
    private float mBatteryWidth = 60f;
    /**
     * 电池头的高度
     */
    private float mCapHeight = 15f;
    /**
     * 电池头的宽度
     */
    private float mCapWidth = 5f;
    /**
     * 电池电量和轮廓的间距
     */
    private float mPowerPadding = 1f;
    /**
     * 电池电量的高度
     */
    private float mPowerHeight = mBatteryHeight - mBatteryStroke - mPowerPadding * 2;
    /**
     * 电池电量的宽度
     */
    private float mPowerWidth = mBatteryWidth - mBatteryStroke - mPowerPadding * 2;
    /**
     * 电池电量
     */
    private float mPower = 40f;
    /**
     * 电池最大的电量值
     */
    private float mPowerMax = 100f;
    /**
     * 电池电量颜色
     */
    private int mPowerColor = Color.WHITE;
    /**
     * 电池轮廓
     */
    private RectF mBatteryRect;
    /**
     * 电池正极头
     */
    private RectF mCapRect;
    /**
     * 电池电量
     */
    private RectF mPowerRect;

    /**
     * Skips attribute reading, so the geometry comes entirely from the field defaults.
     */
    public BatteryView(Context context) {
        super(context);
        initView();
    }

    public BatteryView(Context context, AttributeSet attrs){
        this(context,attrs,R.attr.battery_style);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Field initializers have already run before this body, so each getter falls back to the
        // current default when its attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.BatteryView, defStyle, 0);
        mBatteryStroke = ta.getDimension(R.styleable.BatteryView_stroke_width, mBatteryStroke);
        mBatteryColor = ta.getColor(R.styleable.BatteryView_stroke_color, mBatteryColor);
        mPowerColor = ta.getColor(R.styleable.BatteryView_power_color, mPowerColor);
        mPower = ta.getFloat(R.styleable.BatteryView_power_value, mPower);
        mPowerMax = ta.getFloat(R.styleable.BatteryView_power_max, mPowerMax);
        mCapHeight = ta.getDimension(R.styleable.BatteryView_cap_height, mCapHeight);
        mCapWidth = ta.getDimension(R.styleable.BatteryView_cap_width, mCapWidth);
        mBatteryHeight = ta.getDimension(R.styleable.BatteryView_bat_height, mBatteryHeight);
        mBatteryWidth = ta.getDimension(R.styleable.BatteryView_bat_width, mBatteryWidth);
        ta.recycle();
        // Must follow the reads above, since the paints and rectangles are built from the final
        // values.
        initView();
    }

    public void initView() {
        LogUtil.e("battery", "stroke:" + mBatteryStroke + "; batColor:" + mBatteryColor + "; powerColor:" + mPowerColor + "; power:" + mPower + "; mpowerMax:" + mPowerMax
                + "; capHeight:" + mCapHeight + "; capWidth:" + mCapWidth + "; batHeight:" + mBatteryHeight + "; batWidth:" + mBatteryWidth);
        mBatteryPaint = new Paint();
        mBatteryPaint.setColor(mBatteryColor);
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        mBatteryPaint.setStrokeWidth(mBatteryStroke);

        mPowerPaint = new Paint();
        mPowerPaint.setColor(mPowerColor);
        mPowerPaint.setAntiAlias(true);
        mPowerPaint.setStyle(Paint.Style.FILL);
        mPowerPaint.setStrokeWidth(mBatteryStroke);

        // With the defaults (stroke 2, cap width 5, width 60, height 30) the body spans x 5..58
        // and y 2..28, starting at the cap's right edge.
        mBatteryRect = new RectF(mCapWidth, mBatteryStroke, mBatteryWidth - mBatteryStroke, mBatteryHeight - mBatteryStroke);
        // Centered vertically: height 30 and cap height 15 give y 7.5..22.5.
        mCapRect = new RectF(mBatteryStroke, (mBatteryHeight - mCapHeight) / 2, mCapWidth, (mBatteryHeight - mCapHeight) / 2 + mCapHeight);
        // The fill is anchored at the right inner edge, and its left edge moves right as the level
        // drops: level 40 of 100 gives left = 5 + 53 * 0.6 = 36.8, with right at 58.
        mPowerRect = new RectF(mCapWidth + (mBatteryWidth - mCapWidth - mBatteryStroke) * ((mPowerMax - mPower) / mPowerMax), mBatteryStroke + mPowerPadding, mBatteryWidth - mBatteryStroke, mBatteryHeight - mPowerPadding - mBatteryStroke);

    }

    /**
     * The fill is drawn before the outline so the stroke lands over the bar's edge; every corner
     * radius equals the stroke width.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        //将画布平移至画笔的起点
        canvas.translate(0f,0f);
        //绘制电量
        canvas.drawRoundRect(mPowerRect, mBatteryStroke, mBatteryStroke, mPowerPaint);
        //绘制电池轮廓
        canvas.drawRoundRect(mBatteryRect, mBatteryStroke, mBatteryStroke, mBatteryPaint);
        //绘制电池头
        canvas.drawRoundRect(mCapRect, mBatteryStroke, mBatteryStroke, mBatteryPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size part of each spec and ignores the mode, so the view uses whatever size
        // the parent offers.
        measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureHeigth = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeigth);
        LogUtil.e("battery", "measureWidth:" + measureWidth + "; measureHeight:" + measureHeigth);
    }

    /**
     * 设置电量
     */
    public void setPower(int power) {
        // Clamped to 0..100, then the fill is recomputed as in initView: 0 gives left = 58, an
        // empty bar, while 150 becomes 100, giving left = 5, a full bar.
        mPower = power;
        if(mPower < 0) {
            mPower = 0;
        }
        if(mPower > 100) {
            mPower = 100;
        }
        mPowerRect = new RectF(mCapWidth + (mBatteryWidth - mCapWidth - mBatteryStroke) * ((mPowerMax - mPower) / mPowerMax), mBatteryStroke + mPowerPadding, mBatteryWidth - mBatteryStroke, mBatteryHeight - mPowerPadding - mBatteryStroke);
        invalidate();
    }

    public void setPowerColor(int color) {
        // Paints are built only in initView, so the existing fill paint must get the new color as
        // well.
        mPowerColor = color;
        mPowerPaint.setColor(mPowerColor);
        invalidate();
    }
}
