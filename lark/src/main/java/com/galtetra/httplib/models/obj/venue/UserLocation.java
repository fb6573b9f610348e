/*
 * Wraps a list of user location results in a serializable object, with a getter and setter for the
 * list and a toString that prints it.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

/**
 * 用户定位结果列表
 */
public class UserLocation implements Serializable {

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = -8413426427464632103L;


    /**
     * Stays null until set, so callers cannot assume an empty list.
     */
    private List<UserLocationInfo> resultlist;

    public List<UserLocationInfo> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<UserLocationInfo> resultlist) {
        this.resultlist = resultlist;
    }

    @Override
    public String toString() {
        return "UserLocation{" +
                "resultlist=" + resultlist +
                '}';
    }
}
