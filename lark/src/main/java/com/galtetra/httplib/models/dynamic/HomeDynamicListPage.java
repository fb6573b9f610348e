/*
 * Holds a Page of RespNewsBaseInfo as data and extends ModelBaseCache rather than BaseModel,
 * supplying a fixed key string through getKeyValue.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespNewsBaseInfo;

public class HomeDynamicListPage extends ModelBaseCache {
    private Page<RespNewsBaseInfo> data;

    public Page<RespNewsBaseInfo> getData() {
        return data;
    }

    public void setData(Page<RespNewsBaseInfo> data) {
        this.data = data;
    }

    /**
     * Renders data through the Page's own toString, or the text null when no page has been set.
     */
    @Override
    public String toString() {
        return "HomeDynamicListPage{" +
                "data=" + data +
                '}';
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        return null;
    }

    /**
     * Returns the class name as a constant, so every instance yields the same key, which differs
     * from the keys of the other ModelBaseCache subclasses here.
     */
    @Override
    public String getKeyValue() {
        return "HomeDynamicListPage";
    }
}
