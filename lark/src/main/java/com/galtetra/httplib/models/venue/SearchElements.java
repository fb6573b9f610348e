/*
 * Cacheable model for tag options with one SearchElementsObj as data; it gives a fixed cache key,
 * prints data in toString, and builds nothing in parseData.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.venue.SearchElementsObj;

/**
 * 标签选项
 */

public class SearchElements extends ModelBaseCache {
    private SearchElementsObj data;

    public SearchElementsObj getData() {
        return data;
    }

    public void setData(SearchElementsObj data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The leading space before data= makes this output differ in form from the other models'
        // toString.
        return "SearchElements{" +
                " data=" + data +
                "}";
    }

    @Override
    public ModelBase parseData(String strData) {
        // Returns null for every strData; the input is not read.
        return null;
    }

    @Override
    public String getKeyValue() {
        // All SearchElements instances return this same constant key.
        return "SearchElements";
    }
}
