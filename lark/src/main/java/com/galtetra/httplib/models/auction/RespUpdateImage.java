/*
 * Carries an int array of image ids on a BaseModel subclass; the getter returns the stored array
 * itself, not a copy.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 图片数增加
public class RespUpdateImage extends BaseModel {
    private int[] imageIdList;

    public int[] getImageIdList() {
        return imageIdList;
    }

    public void setImageIdList(int[] imageIdList) {
        this.imageIdList = imageIdList;
    }


}
