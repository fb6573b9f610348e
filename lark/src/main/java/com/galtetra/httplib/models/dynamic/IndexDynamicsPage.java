/*
 * Wraps one IndexDynamics object, not a Page, as data on BaseModel.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.IndexDynamics;

public class IndexDynamicsPage extends BaseModel{
    private IndexDynamics data;

    public IndexDynamics getData() {
        return data;
    }

    public void setData(IndexDynamics data) {
        this.data = data;
    }

    /**
     * Text form shows data through the IndexDynamics toString, or null when unset.
     */
    @Override
    public String toString() {
        return "IndexDynamicsPage{" +
                "data=" + data +
                '}';
    }
}
