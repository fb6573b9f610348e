/*
 * Response model whose data is one RRecevieDetail, which in turn wraps the list of entries.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBase;

public class ReceiveDetail extends BaseModel {
    private RRecevieDetail data;

    public RRecevieDetail getData() {
        return data;
    }

    public void setData(RRecevieDetail data) {
        this.data = data;
    }

    /**
     * Returns null for any input string.
     */
    @Override
    public ModelBase parseData(String strData) {
        return null;
    }
}
