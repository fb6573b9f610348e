/*
 * Requests one sport's detail by id; the constructor's parameter id is stored in the field sportId
 * after security type 8192 is set.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

@Req(name = "track.getSportDetail")
public class GetSportDetailReq extends BaseRequest {
    private long sportId;

    public GetSportDetailReq(long id) {
        setSecurityType(8192);

        this.sportId = id;
    }
}
