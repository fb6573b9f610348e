/*
 * Reply to the user state request: the BaseModel fields plus a data object carrying the sign-in
 * state as an int.
 */
package com.galtetra.lark.bean;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;

public class RespUserState extends BaseModel {

    /**
     * Null until set.
     */
    private UserStateBean data;

    public UserStateBean getData() {
        return data;
    }

    public void setData(UserStateBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing RespUserState
     * instance.
     */
    public static class UserStateBean implements Serializable{
        private int isSignIn;

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }
    }
}
