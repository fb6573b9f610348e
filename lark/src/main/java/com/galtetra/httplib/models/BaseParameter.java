/*
 * Cacheable model holding a list of RespCommonParameter entries; getKeyValue supplies the fixed
 * string that identifies it.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.RespCommonParameter;

import java.util.ArrayList;

public class BaseParameter extends ModelBaseCache {
    private ArrayList<RespCommonParameter> data;

    public ArrayList<RespCommonParameter> getData() {
        return data;
    }

    public void setData(ArrayList<RespCommonParameter> data) {
        this.data = data;
    }

    /**
     * Returns the same literal for every instance, so all BaseParameter objects share one key.
     */
    @Override
    public String getKeyValue() {
        return "BaseParameter";
    }
}
