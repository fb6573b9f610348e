/*
 * Cacheable model holding a list of RespCategory entries, identified by the fixed key from
 * getKeyValue.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.venue.RespCategory;

import java.util.ArrayList;

public class CategoryList extends ModelBaseCache {
    private ArrayList<RespCategory> data;

    public ArrayList<RespCategory> getData() {
        return data;
    }

    public void setData(ArrayList<RespCategory> data) {
        this.data = data;
    }

    /**
     * Returns the same literal for every instance, so all CategoryList objects map to one key.
     */
    @Override
    public String getKeyValue() {
        return "CategoryList";
    }
}
