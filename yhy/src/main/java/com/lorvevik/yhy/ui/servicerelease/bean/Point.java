/*
 * Mutable pair of integer x and y coordinates, both starting at zero.
 */
package com.lorvevik.yhy.ui.servicerelease.bean;

public class Point {
    public int x;
    public int y;

    public Point() {
    }
}
