/*
 * Holds one SignUpMemberMsg in data, but its accessors are named getSignUpMemberMsg and
 * setSignUpMemberMsg rather than getData and setData.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;

/**
 * - 服务器返回数据 model
 */
public class ClubGameUserMsg extends BaseModel
{
    private SignUpMemberMsg data;

    public SignUpMemberMsg getSignUpMemberMsg()
    {
        return data;
    }

    public void setSignUpMemberMsg(SignUpMemberMsg signUpMemberMsg)
    {
        this.data = signUpMemberMsg;
    }

}
