/*
 * Holds a Page of RespClubMemberAccountStream entries in data. It is the paged list form beside
 * ClubMemberStreamDetail, which carries one RespClubMemberAccountDetail.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;

public class ClubMemberStreamListPage extends BaseModel {
    private Page<RespClubMemberAccountStream> data;

    public Page<RespClubMemberAccountStream> getData() {
        return data;
    }

    public void setData(Page<RespClubMemberAccountStream> data) {
        this.data = data;
    }
}
