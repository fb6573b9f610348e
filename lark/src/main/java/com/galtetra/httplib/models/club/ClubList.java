/*
 * Carries a plain ArrayList of RespClubDetail rather than a Page, so no paging wrapper sits around
 * the items. ClubListPage holds the paged form.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

import java.util.ArrayList;

public class ClubList extends BaseModel {
    private ArrayList<RespClubDetail> data;

    public ArrayList<RespClubDetail> getData() {
        return data;
    }

    public void setData(ArrayList<RespClubDetail> data) {
        this.data = data;
    }
}
