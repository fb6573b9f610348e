/*
 * Holds an unpaged ArrayList of RespManageClubMember. This item type differs from the
 * RespClubMember held by ClubMemberList and ClubMemberSearchList. The list is null until set.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespManageClubMember;

import java.util.ArrayList;

/**
 * @desc 查询部落成员-搜索是会员
 */
public class ManageClubMemberList extends BaseModel {

    private ArrayList<RespManageClubMember> data;

    public ArrayList<RespManageClubMember> getData() {
        return data;
    }

    public void setData(ArrayList<RespManageClubMember> data) {
        this.data = data;
    }

}
