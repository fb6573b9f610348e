/*
 * Pairs one user-info object with one comment object in a serializable holder; the accessors pass
 * references through unchanged, and toString delegates to each nested object's own toString.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPlaceCommentInfo implements Serializable {
    private static final long serialVersionUID = 3045855607256951023L;

    private RespPlaceUserInfo userInfo;

    /**
     * Serializing this holder requires both RespPlaceUserInfo and ReqCommentAdd to be
     * Serializable.
     */
    private ReqCommentAdd commentObj;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public RespPlaceUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespPlaceUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ReqCommentAdd getCommentObj() {
        return commentObj;
    }

    public void setCommentObj(ReqCommentAdd commentObj) {
        this.commentObj = commentObj;
    }

    @Override
    public String toString() {
        return "RespPlaceCommentInfo{" +
                "userInfo=" + userInfo +
                ", commentObj=" + commentObj +
                '}';
    }
}
