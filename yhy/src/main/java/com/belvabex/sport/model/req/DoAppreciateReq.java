/*
 * Wraps a single long id in a request tagged track.doAppreciate, setting security type 8192 before
 * the id is stored.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

@Req(name = "track.doAppreciate")
public class DoAppreciateReq extends BaseRequest {
    private long id;

    public DoAppreciateReq(long id) {
        setSecurityType(8192);

        this.id = id;
    }
}
