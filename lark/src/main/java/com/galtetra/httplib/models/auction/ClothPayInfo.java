/*
 * Wraps a ClothPayInfoData payload in a BaseModel subclass; its toString nests the payload's own
 * string form.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

public class ClothPayInfo extends BaseModel {

    private ClothPayInfoData data;

    public ClothPayInfoData getData() {
        return data;
    }

    public void setData(ClothPayInfoData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null payload prints as data=null.
        return "ClothPayInfo{" +
                "data=" + data +
                '}';
    }
}
