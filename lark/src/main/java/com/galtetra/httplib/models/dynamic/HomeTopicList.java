/*
 * Holds a Page of RespTopicListInfo as data on ModelBaseCache, the same payload type as
 * TopicListPage but with its own key.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

public class HomeTopicList extends ModelBaseCache{
    private Page<RespTopicListInfo> data;

    public Page<RespTopicListInfo> getData() {
        return data;
    }

    public void setData(Page<RespTopicListInfo> data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        return null;
    }

    /**
     * Prints data via the Page's toString; a null page prints as the word null.
     */
    @Override
    public String toString() {
        return "HomeTopicList{" +
                "data=" + data +
                '}';
    }

    /**
     * Constant key equal to the class name, shared by all instances.
     */
    @Override
    public String getKeyValue() {
        return "HomeTopicList";
    }
}
