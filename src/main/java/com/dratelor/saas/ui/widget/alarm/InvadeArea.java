/*
 * Mutable holder for one intrusion-detection area, with the fields of either shape held side by
 * side and type choosing which apply.
 */
package com.dratelor.saas.ui.widget.alarm;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * 入侵检测的一个区域：type 0 为多边形区域（points 为各顶点），type 1 为警戒线
 * （startPoint/endPoint 两端，centerPoint 为中点手柄）；checkMode 为检测方向，-1 表示未设置。
 */
public class InvadeArea {

    private int type;
    private ArrayList<Point> points;
    private Point startPoint;
    private Point endPoint;
    private Point centerPoint;
    private int checkMode;
    private boolean current;
    private boolean canAddNewPoint;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through it change this area.
     */
    public ArrayList<Point> getPoints() {
        return points;
    }

    /**
     * Keeps the caller's list by reference, without copying it.
     */
    public void setPoints(ArrayList<Point> points) {
        this.points = points;
    }

    /**
     * Point getters and setters share the stored Point objects, so moving a returned Point moves
     * this area's point.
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

    public int getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isCanAddNewPoint() {
        return canAddNewPoint;
    }

    public void setCanAddNewPoint(boolean canAddNewPoint) {
        this.canAddNewPoint = canAddNewPoint;
    }
}
