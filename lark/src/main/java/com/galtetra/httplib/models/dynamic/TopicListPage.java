/*
 * Holds a Page of RespTopicListInfo as data on ModelBaseCache, with a fixed key from getKeyValue.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

public class TopicListPage extends ModelBaseCache {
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
     * Returns the class name; HomeTopicList carries the same payload type, but the two return
     * different keys.
     */
    @Override
    public String getKeyValue() {
        return "TopicListPage";
    }
}
