/*
 * Serializable holder that pairs a date's text form with its numeric form and is passed around as
 * a plain bean through its getters and setters.
 */
package com.galtetra.venuelib.customview;

import java.io.Serializable;

public class SelectDateObj implements Serializable {
    /**
     * A fixed serial version keeps previously serialized instances readable after the class
     * changes.
     */
    private static final long serialVersionUID = -3766055067472196225L;
    
    private String            dateStr;
    private long            dateLong;
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    public String getDateStr() {
        return dateStr;
    }
    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
    public long getDateLong() {
        return dateLong;
    }
    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }
    @Override
    public String toString() {
        return "SelectDateObj{dateStr='" + dateStr + "', dateLong=" + dateLong + "}";
    }
    
    
    
    
}
