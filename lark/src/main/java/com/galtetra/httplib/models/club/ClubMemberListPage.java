/*
 * Wraps RespClubMember entries in a Page. ClubMemberList and ClubMemberSearchList hold the same
 * type in a bare ArrayList.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubMember;

public class ClubMemberListPage extends BaseModel {
    private Page<RespClubMember> data;

    public Page<RespClubMember> getData() {
        return data;
    }

    public void setData(Page<RespClubMember> data) {
        this.data = data;
    }
}
