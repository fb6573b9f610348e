/*
 * A request tagged track.getSportUserInfo that carries no fields; its constructor only sets
 * security type 8192.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

@Req(name = "track.getSportUserInfo")
public class GetSportUserInfoRep extends BaseRequest {
	
    public GetSportUserInfoRep() {
        setSecurityType(8192);
    }
}
