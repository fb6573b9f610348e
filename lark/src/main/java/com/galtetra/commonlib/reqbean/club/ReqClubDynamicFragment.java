package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;

/**
 * A page of a club's posts (movements). The path follows the movement API's naming
 * (api/club/movement/setPointPrise, sendCommentToMovement).
 */
@HttpReqParam(protocal = "api/club/movement/list", responseType = RespClubDynamicInfo.class)
public class ReqClubDynamicFragment {
    private int pageNum;
    private int pageSize;
    private ParamMapBean paramMap;

    public static class ParamMapBean {
        private int clubId;

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParamMap(ParamMapBean paramMap) {
        this.paramMap = paramMap;
    }
}
