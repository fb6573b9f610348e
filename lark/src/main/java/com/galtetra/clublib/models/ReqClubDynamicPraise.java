/*
 * Request parameters for the endpoint named in the HttpReqParam annotation, whose response is read
 * as BaseModel. The three int fields stay zero until their setters are called, so a request built
 * without them sends zeros.
 */
package com.galtetra.clublib.models;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * 吱声点赞接口类
 */
@HttpReqParam(protocal = "api/club/movement/setPointPrise", responseType = BaseModel.class)
public class ReqClubDynamicPraise {

    private int uId;
    private int mvId;
    private int type;

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public int getMvId() {
        return mvId;
    }

    public void setMvId(int mvId) {
        this.mvId = mvId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
