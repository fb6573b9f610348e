/*
 * Serializable holder for one string, userCookiesName, with accessors that store and return it
 * unchecked.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class Data implements Serializable{

    private String userCookiesName;

    public String getUserCookiesName() {
        return userCookiesName;
    }

    public void setUserCookiesName(String userCookiesName) {
        this.userCookiesName = userCookiesName;
    }

    /**
     * Quotes the value, so a null field and the text null print alike.
     */
    @Override
    public String toString() {
        return "Data{" +
                "userCookiesName='" + userCookiesName + '\'' +
                '}';
    }
}
