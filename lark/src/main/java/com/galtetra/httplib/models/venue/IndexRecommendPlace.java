/*
 * Response model whose data field holds one RecommendPlace; its toString prints data through that
 * object's toString.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RecommendPlace;

public class IndexRecommendPlace extends BaseModel {

    private RecommendPlace data;

    public RecommendPlace getData() {
        return data;
    }

    public void setData(RecommendPlace data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IndexRecommendPlace{" +
                "data=" + data +
                '}';
    }
}
