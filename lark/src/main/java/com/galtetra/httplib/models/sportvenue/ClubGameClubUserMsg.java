/*
 * Holds a List of SignUpMemberMsg in data. toString wraps it as ClubGameClubUserMsg{data=...}, so
 * its output relies on the list's own toString, and it prints data=null when nothing was set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;

import java.util.List;

/**
 * - 赛事球队成员信息model
 */
public class ClubGameClubUserMsg extends BaseModel
{
    private List<SignUpMemberMsg> data;

    public List<SignUpMemberMsg> getData()
    {
        return data;
    }

    public void setData(List<SignUpMemberMsg> data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClubGameClubUserMsg{" +
                "data=" + data +
                '}';
    }
}
