/*
 * Request for the user.logout call; its constructor marks it as requiring the UserLogin security
 * level from SecurityType.
 */
package com.belvabex.network.req.user;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.network.utils.SecurityType;

/**
 * 类描述：登出
 */
@Req(name = "user.logout")
public class LogoutReq extends BaseRequest {
    public LogoutReq() {
        setSecurityType(SecurityType.UserLogin);
    }
}
