/*
 * Holds stateless helpers: a null-or-empty check for lists, and a computation of two points on a
 * circle that lie opposite each other through its center.
 */
package com.belvabex.sport.util;

import android.graphics.PointF;

import java.util.List;

/**
 * Sport 工具类
 */
public class SportUtil{
    private SportUtil(){}

    /**
     * 是否为null或者没有内容
     *
     * @param list 列表
     */
    public static boolean isListNullOrEmpty(List list){
        return list == null || list.isEmpty();
    }

    /**
     * 是否不为null或者有内容
     *
     * @param list 列表
     */
    public static boolean isListNotNullOrEmpty(List list){
        return !isListNullOrEmpty(list);
    }

    /**
     * 求已知斜率的直线与圆的两个交点
     *
     * @param center 圆心
     * @param r      半径
     * @param k      斜率
     */
    public static PointF[] getIntersectionPoints(PointF center, float r, Double k){
        // 斜率为空时，两点取圆心左右各偏移半径
        float x_ = 0, y_ = r;
        if(k != null){
            float atan = (float) Math.atan(k);
            double v = Math.sin(atan);
            x_ = (float) (Math.cos(atan) * r);
            y_ = (float) (v * r);
        }

        // Since x_² + y_² = r², both points lie r from center; with center (0,0) and r 2, a null k
        // gives (2,0) and (-2,0), while k 0 gives x_ 2 and y_ 0, so the points are (0,-2) and
        // (0,2).
        PointF firstPoint = new PointF(center.x + y_, center.y - x_);
        PointF secondPoint = new PointF(center.x - y_, center.y + x_);

        PointF[] result = {firstPoint, secondPoint};
        return result;
    }

}
