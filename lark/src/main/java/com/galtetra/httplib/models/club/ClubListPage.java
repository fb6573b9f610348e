/*
 * Holds RespClubDetail items inside a Page. It is the paged counterpart of ClubList's bare
 * ArrayList of the same type.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

public class ClubListPage extends BaseModel {

    private Page<RespClubDetail> data;

    public Page<RespClubDetail> getData() {
        return data;
    }

    public void setData(Page<RespClubDetail> data) {
        this.data = data;
    }
}
