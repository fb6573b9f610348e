package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.sportvenue.User;
import java.io.Serializable;

public class RespPraiseUser implements Serializable {
    private int isFollow;
    private int isFriend;
    private User user;

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public User getUser() {
        return user;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
