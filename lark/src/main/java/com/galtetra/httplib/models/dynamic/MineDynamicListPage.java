/*
 * Holds a Page of RespDynamicDetail as data on ModelBaseCache, giving it a fixed key, unlike the
 * BaseModel list models with the same payload.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;

public class MineDynamicListPage extends ModelBaseCache {
    private Page<RespDynamicDetail> data;

    public Page<RespDynamicDetail> getData() {
        return data;
    }

    public void setData(Page<RespDynamicDetail> data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        return null;
    }

    /**
     * Always the class name, so all instances share one key value.
     */
    @Override
    public String getKeyValue() {
        return "MineDynamicListPage";
    }

}
