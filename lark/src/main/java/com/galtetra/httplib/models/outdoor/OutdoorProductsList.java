/*
 * Extends ModelBaseCache around one Page of RespProduct entries in data. getKeyValue returns the
 * same fixed string for every instance, so two lists holding different pages still yield one key.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.outdoor.RespProduct;

/**
 * - 活动列表返回类
 */
public class OutdoorProductsList extends ModelBaseCache {
    private Page<RespProduct> data;

    public Page<RespProduct> getData() {
        return data;
    }

    public void setData(Page<RespProduct> data) {
        this.data = data;
    }

    @Override
    public String getKeyValue() {
        return "OutdoorProductsList";
    }

    @Override
    public ModelBase parseData(String strData) {
        return null;
    }
}
