package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * Deleting one of a club's posts (type 1, paramId the post's id). The path follows the movement
 * API's naming.
 */
@HttpReqParam(protocal = "api/club/movement/delete", responseType = BaseModel.class)
public class ReqClubDynamicDelete {
    private int clubId;
    private int paramId;
    private int type;

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
