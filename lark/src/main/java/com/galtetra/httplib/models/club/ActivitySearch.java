/*
 * Holds a Page of RespActivitySearch results. ActivityIndex wraps one RespActivitySearchResult,
 * while the items here come paged.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;

public class ActivitySearch extends BaseModel {
    private Page<RespActivitySearch> data;

    public Page<RespActivitySearch> getData() {
        return data;
    }

    public void setData(Page<RespActivitySearch> data) {
        this.data = data;
    }
}
