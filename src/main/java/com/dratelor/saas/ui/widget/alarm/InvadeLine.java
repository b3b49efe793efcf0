/*
 * Mutable holder for one line-crossing line: its two ends, a middle handle, a crossing mode and
 * whether it is the line being edited.
 */
package com.dratelor.saas.ui.widget.alarm;

import android.graphics.Point;

/**
 * 越线检测的一条警戒线：startPoint/endPoint 为两端，centerPoint 为中点手柄，
 * checkMode 为穿越方向，current 表示当前正在编辑的线。
 */
public class InvadeLine {

    private Point startPoint;
    private Point endPoint;
    private Point centerPoint;
    private int checkMode;
    private boolean current;

    /**
     * Points are stored and returned by reference, so moving a returned Point changes this line.
     */
    public Point getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Point endPoint) {
        this.endPoint = endPoint;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        this.centerPoint = centerPoint;
    }

    /**
     * No setter exists in this class, so the value stays at the int default of 0.
     */
    public int getCheckMode() {
        return checkMode;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
