/*
 * Wraps one Page of SignUpMemberMsg in data. toString prints ClubGameSignUpHistory{data=...},
 * delegating to the page's own toString, and shows data=null when no page is set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;

/**
 * - 报名记录 model
 */
public class ClubGameSignUpHistory extends BaseModel
{
    private Page<SignUpMemberMsg> data;

    public Page<SignUpMemberMsg> getData()
    {
        return data;
    }

    public void setData(Page<SignUpMemberMsg> data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClubGameSignUpHistory{" +
                "data=" + data +
                '}';
    }
}
