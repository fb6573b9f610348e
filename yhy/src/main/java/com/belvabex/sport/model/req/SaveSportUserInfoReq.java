package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.sport.model.TrackUserInfo;

@Req(name = "track.saveSportUserInfo")
public class SaveSportUserInfoReq extends BaseRequest {
    private TrackUserInfo userInfo;

    public SaveSportUserInfoReq(TrackUserInfo userInfo) {
        setSecurityType(8192);

        this.userInfo = userInfo;
    }
}
