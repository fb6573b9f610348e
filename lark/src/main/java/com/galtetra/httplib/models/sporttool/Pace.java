/*
 * Plain holder of one pace entry: public mutable fields, no methods, no checks.
 */
package com.galtetra.httplib.models.sporttool;

public class Pace
{
    public int drawWidth;

    public int orderKilometer;

    public long timeConsume;

    public String timeConsuming;

    public boolean isFastest;    // 是否最快

    public boolean isSlowest;    // 是否最慢
}
