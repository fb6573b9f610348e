package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.fixedprice.MUser;
import java.io.Serializable;

public class RespPraiseUser implements Serializable {
    private int isFollow;
    private int isFriend;
    private MUser user;

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public MUser getUser() {
        return user;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
