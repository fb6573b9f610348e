/*
 * Response model holding a Page of MinuserInfo entries as data.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.MinuserInfo;
import com.galtetra.httplib.models.obj.Page;

public class NearbyPlayerList extends BaseModel {
    private Page<MinuserInfo> data;

    public Page<MinuserInfo> getData() {
        return data;
    }

    public void setData(Page<MinuserInfo> data) {
        this.data = data;
    }

    /**
     * Adds data by string concatenation, so a null page prints as "data=null" and does not throw.
     */
    @Override
    public String toString() {
        return "NearbyPlayerList{" +
                "data=" + data +
                '}';
    }
}
