package com.galtetra.httplib.models.obj.user;

import java.io.Serializable;

public class UserCookiesNameBean implements Serializable {
    private String userCookiesName;

    public String getUserCookiesName() {
        return userCookiesName;
    }
}
