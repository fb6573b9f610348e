/*
 * Holds one date entry as text, a week string and an int isSaleOut value, with plain getters and
 * setters and a toString that prints all three.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class DateObj implements Serializable {
    private static final long serialVersionUID = 4972050552580017508L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private String date;
    private String week;
    /**
     * A primitive int, so it reads 0 when never set, and that can't be told apart from an explicit
     * 0.
     */
    private int isSaleOut;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getIsSaleOut() {
        return isSaleOut;
    }

    public void setIsSaleOut(int isSaleOut) {
        this.isSaleOut = isSaleOut;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes, so an empty object prints DateObj{date='null',
        // week='null', isSaleOut=0}.
        return "DateObj{" +
                "date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", isSaleOut=" + isSaleOut +
                '}';
    }
}
