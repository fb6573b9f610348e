/*
 * Serializable request bean for the auction image update call, answered with RespUpdateImage; it
 * holds a user id and the list of images to update.
 */
package com.galtetra.commonlib.reqbean.auction;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.auction.RespUpdateImage;
import com.galtetra.httplib.models.obj.auction.UpdateImage;

import java.io.Serializable;
import java.util.List;

@HttpReqParam(protocal = "auction/UpdateImage.api", responseType = RespUpdateImage.class)
public class ReqUpdateImage implements Serializable {

    private long uid;
    private List<UpdateImage> imageList;

    /**
     * Keeps the list by reference without copying it and makes no null check, so the caller's list
     * and this bean share the same entries.
     */
    public ReqUpdateImage(long uid, List<UpdateImage> imageList) {
        this.uid = uid;
        this.imageList = imageList;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<UpdateImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<UpdateImage> imageList) {
        this.imageList = imageList;
    }
}
