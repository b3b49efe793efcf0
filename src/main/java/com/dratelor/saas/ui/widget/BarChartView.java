/*
 * Draws a grouped bar chart in which each group shows four values as round-topped bars in four
 * fixed colours. The chart also has dashed grid lines, value labels on the left, a solid base line
 * and a text label under each group. Callers pass a list to setData or replace one entry with
 * updateBarGroup. The plot area is the view size minus chartPadding on each side, and the grid
 * labels and bar heights share the scale top from calculateMaxValue, so the bars line up with the
 * scale.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BarChartView extends View {

    private static final int COLOR_1 = Color.parseColor("#FF9F80FE");
    private static final int COLOR_2 = Color.parseColor("#FF297DFF");
    private static final int COLOR_3 = Color.parseColor("#FFFFA629");
    private static final int COLOR_4 = Color.parseColor("#FF2DE2FF");
    private static final int COLOR_GRID = Color.parseColor("#AAAAAA");  // 网格线颜色
    private static final int COLOR_AXIS = Color.parseColor("#AAAAAA");  // 坐标轴和刻度颜色
    private List<BarGroup> barGroups;
    private Paint barPaint;
    private Paint textPaint;
    private Paint gridPaint;  // 网格线画笔
    private Paint axisPaint;  // 坐标轴画笔
    private Paint highlightPaint;
    private float chartPadding = 80;
    private float barWidth = 15;
    private float groupSpacing = 40;
    private float barSpacing = 8;
    private float maxValue = 60;
    private float textSize = 30;

    public BarChartView(Context context) {
        super(context);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(COLOR_GRID);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));  // 设置为虚线样式

        // 初始化柱子画笔
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // 初始化坐标轴画笔
        axisPaint = new Paint();
        axisPaint.setColor(COLOR_AXIS);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);

        barGroups = new ArrayList<>();
    }

    /**
     * 设置数据并刷新视图
     *
     * @param barGroups 柱状图数据列表
     */
    public void setData(List<BarGroup> barGroups) {
        // Keeps the given list itself, not a copy, so later changes to it appear at the next
        // redraw. The list must not be null, because drawing calls size() on it.
        this.barGroups = barGroups;
        invalidate();
    }

    /**
     * 更新特定组的数据
     *
     * @param index    组索引
     * @param barGroup 新的柱状图数据
     */
    public void updateBarGroup(int index, BarGroup barGroup) {
        // An index outside the current list is ignored and no redraw happens. set also requires
        // the list passed to setData to allow replacement.
        if (index >= 0 && index < barGroups.size()) {
            barGroups.set(index, barGroup);
            invalidate();
        }
    }

    /**
     * 设置图表内边距
     *
     * @param padding 边距值
     */
    public void setChartPadding(float padding) {
        this.chartPadding = padding;
        invalidate();
    }

    /**
     * 设置柱子宽度
     *
     * @param width 柱宽
     */
    public void setBarWidth(float width) {
        this.barWidth = width;
        invalidate();
    }

    /**
     * 设置组间距
     *
     * @param spacing 组间距
     */
    public void setGroupSpacing(float spacing) {
        this.groupSpacing = spacing;
        invalidate();
    }

    /**
     * 设置柱间距
     *
     * @param spacing 柱间距
     */
    public void setBarSpacing(float spacing) {
        this.barSpacing = spacing;
        invalidate();
    }

    /**
     * 设置最大值
     *
     * @param maxValue 图表的最大值
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * 设置文本大小
     *
     * @param textSize 刻度和标签的文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The paint caches its text size, so it is updated here too. The other setters need no
        // such step because their fields are read at draw time.
        textPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The grid is drawn first and the bars last, so the bars cover the dashed lines. The solid
        // axis comes after the grid, so it lies over the lowest dashed line.
        super.onDraw(canvas);

        // For a 1000 by 600 view with the default padding of 80, the plot area is 840 by 440.
        float chartWidth = getWidth() - 2 * chartPadding;
        float chartHeight = getHeight() - 2 * chartPadding;

        // 1. 绘制Y轴网格线
        drawYAxisGrid(canvas, chartWidth, chartHeight);

        // 2. 绘制X轴刻度（类似时间标签）
        drawXAxisLabels(canvas, chartWidth, chartHeight);

        // 3. 绘制底部X轴
        drawXAxis(canvas, chartWidth, chartHeight);

        // 4. 绘制柱状图数据
        drawBars(canvas, chartWidth, chartHeight);
    }

    /**
     * 绘制Y轴网格线和刻度
     */
    private void drawYAxisGrid(Canvas canvas, float chartWidth, float chartHeight) {
        float startX = chartPadding;
        float endX = chartPadding + chartWidth;
        float gridSpacing = chartHeight / 6;  // 将Y轴分为6段
        float maxValue = calculateMaxValue();  // 计算最大值

        // 使用一个 HashSet 来跟踪已经绘制过的刻度值
        HashSet<Integer> drawnScaleValues = new HashSet<>();

        // Seven lines run from the bottom (i = 6, value 0) to the top (i = 0, the full scale top).
        // Values are truncated to int, so a small top repeats labels: a top of 3 gives 0, 0, 1, 1,
        // 2, 2, 3. The set makes each label appear only at its lowest line.
        for (int i = 6; i >= 0; i--) {
            float yPosition = chartPadding + gridSpacing * i;
            int scaleValue = (int) (maxValue * (6 - i) / 6);  // 刻度值计算

            // 绘制网格线
            canvas.drawLine(startX, yPosition, endX, yPosition, gridPaint);

            // 如果该刻度值未被绘制过，则绘制刻度标签
            if (!drawnScaleValues.contains(scaleValue)) {
                // textPaint is shared with the x-axis labels, so its alignment and colour are set
                // again before each use. Each label is right-aligned 10 pixels left of the plot
                // and 10 pixels below its line.
                textPaint.setTextAlign(Paint.Align.RIGHT);
                textPaint.setColor(COLOR_AXIS);
                canvas.drawText(String.valueOf(scaleValue), chartPadding - 10, yPosition + 10, textPaint);
                drawnScaleValues.add(scaleValue);  // 将该刻度值添加到已绘制集合
            }
        }
    }

    /**
     * 计算最大值
     */
    private float calculateMaxValue() {
        // No groups, or values that are all zero or below, give 100 as the top of the scale.
        if (barGroups == null || barGroups.isEmpty()) return 100;

        float max = 0;
        for (BarGroup group : barGroups) {
            max = Math.max(max, group.value1);
            max = Math.max(max, group.value2);
            max = Math.max(max, group.value3);
            max = Math.max(max, group.value4);
        }

        if (max == 0) {
            return 100;  // 如果全部数据为0，避免除零，给定默认最大值
        }

        // 如果值比较小，则调整刻度至合理区间
        if (max < 5) {
            return max;
        } else if (max >= 5 && max <= 10) {
            return 10;
        } else if (max > 10 && max <= 100) {
            return (float) Math.ceil(max / 10) * 10;
        } else if (max > 100 && max <= 1000) {
            return (float) Math.ceil(max / 100) * 100;
        } else {
            return (float) Math.ceil(max / 1000) * 1000;
        }
    }


    /**
     * 绘制X轴（时间轴）
     */
    private void drawXAxis(Canvas canvas, float chartWidth, float chartHeight) {
        float startX = chartPadding;
        float endX = chartPadding + chartWidth;
        float bottomY = chartPadding + chartHeight;
        canvas.drawLine(startX, bottomY, endX, bottomY, axisPaint);
    }

    /**
     * 绘制X轴标签（时间标签）
     */
    private void drawXAxisLabels(Canvas canvas, float chartWidth, float chartHeight) {
        float bottomY = chartPadding + chartHeight;
        // Spreads the groups over the plot width with groupSpacing between them. A width of 840,
        // four groups and spacing 40 give (840 - 120) / 4 = 180 per group, with label centres at
        // 170, 390, 610 and 830. Labels sit 40 pixels below the base line, and with no groups the
        // loop does not run.
        float groupWidth = (chartWidth - (barGroups.size() - 1) * groupSpacing) / barGroups.size();

        for (int i = 0; i < barGroups.size(); i++) {
            float labelX = chartPadding + (groupWidth + groupSpacing) * i + groupWidth / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(COLOR_AXIS);
            canvas.drawText(barGroups.get(i).xAxisLabel, labelX, bottomY + 40, textPaint);
        }
    }

    /**
     * 绘制柱状图
     */
    private void drawBars(Canvas canvas, float chartWidth, float chartHeight) {
        float startX = chartPadding;
        float bottomY = chartPadding + chartHeight;
        float groupWidth = (chartWidth - (barGroups.size() - 1) * groupSpacing) / barGroups.size();

        for (int i = 0; i < barGroups.size(); i++) {
            BarGroup group = barGroups.get(i);
            // Each group starts one group width plus spacing to the right of the previous one.
            // Inside a group, each bar moves right by barWidth plus barSpacing, which is 23 pixels
            // with the defaults.
            float groupStartX = startX + i * (groupWidth + groupSpacing);
            float barStartX = groupStartX + (groupWidth - (3 * barWidth + 2 * barSpacing)) / 2;

            drawBar(canvas, barStartX, bottomY, group.value1, COLOR_1, chartHeight);
            barStartX += barWidth + barSpacing;

            drawBar(canvas, barStartX, bottomY, group.value2, COLOR_2, chartHeight);
            barStartX += barWidth + barSpacing;

            drawBar(canvas, barStartX, bottomY, group.value3, COLOR_3, chartHeight);
            barStartX += barWidth + barSpacing;

            drawBar(canvas, barStartX, bottomY, group.value4, COLOR_4, chartHeight);
        }
    }

    /**
     * 绘制单个柱状图
     */
    private void drawBar(Canvas canvas, float x, float bottomY, float value, int color, float chartHeight) {
        // Zero and negative values draw nothing, not even the minimum-height stub.
        if (value <= 0) return;

        // Height is the value's share of the scale top times the plot height, so a value of 30
        // with a top of 40 and a height of 440 gives 330. The top is recomputed for every bar, so
        // it always matches the grid labels drawn in the same pass.
        float barHeight = (value / calculateMaxValue()) * chartHeight;

        // 确保即使值很小，柱状图仍有最小高度
        if (barHeight < barWidth) {
            barHeight = barWidth;  // 保证最小高度等于柱状图宽度，呈现出圆形
        }

        // After the minimum is applied, no bar is shorter than barWidth, so the round cap always
        // fits. For example, a value of 1 against a top of 40 gives 11 pixels, which is raised to
        // 15.
        float top = bottomY - barHeight;

        barPaint.setColor(color);

        // 绘制顶部圆弧，形成圆角
        RectF arcRect = new RectF(x, top, x + barWidth, top + barWidth);
        // The arc spans a square of side barWidth at the bar top. Starting at 180 degrees and
        // sweeping 180 draws its upper half, and the rectangle starts at the square's middle, so
        // the two shapes meet with no gap.
        canvas.drawArc(arcRect, 180, 180, true, barPaint);

        // 绘制中间的柱体
        RectF rect = new RectF(x, top + barWidth / 2, x + barWidth, bottomY);
        canvas.drawRect(rect, barPaint);
    }


    /**
     * 柱状图数据类
     */
    public static class BarGroup {
        public float value1;
        public float value2;
        public float value3;
        public float value4;
        public boolean isHighlighted;
        public String xAxisLabel;

        /**
         * The values are drawn left to right in COLOR_1 to COLOR_4 order.
         */
        public BarGroup(float value1, float value2, float value3, float value4, boolean isHighlighted) {
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
            this.isHighlighted = isHighlighted;
            this.xAxisLabel = "12:00";  // 默认时间标签
        }

        public BarGroup(float value1, float value2, float value3, float value4, boolean isHighlighted, String xAxisLabel) {
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
            this.isHighlighted = isHighlighted;
            this.xAxisLabel = xAxisLabel;
        }
    }
}
