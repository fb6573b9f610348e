/*
 * Requests the stored trace points for one sport id, setting security type 8192 before keeping the
 * id.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 获取运动轨迹
 */
@Req(name = "track.getTracePoints")
public class GetTracePointsReq extends BaseRequest {
    private long sportId;

    public GetTracePointsReq(long sportId) {
        setSecurityType(8192);

        this.sportId = sportId;
    }

}
