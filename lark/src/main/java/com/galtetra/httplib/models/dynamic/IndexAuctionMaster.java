/*
 * Carries a single IndexMaster in its data field on BaseModel, with a getter, a setter and a
 * parseData override taking a string.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.IndexMaster;

public class IndexAuctionMaster extends BaseModel {
    private IndexMaster data;

    public IndexMaster getData() {
        return data;
    }

    public void setData(IndexMaster data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        return null;
    }
}
