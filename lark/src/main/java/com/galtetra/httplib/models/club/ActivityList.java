/*
 * Holds a Page of RespClubActivityDetail items. ActivityDetail carries this same detail type one
 * at a time; here the items are grouped into one page object.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;

public class ActivityList extends BaseModel {
    private Page<RespClubActivityDetail> data;

    public Page<RespClubActivityDetail> getData() {
        return data;
    }

    public void setData(Page<RespClubActivityDetail> data) {
        this.data = data;
    }
}
