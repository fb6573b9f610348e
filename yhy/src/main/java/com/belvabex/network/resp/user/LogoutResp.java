package com.belvabex.network.resp.user;

/**
 * 类描述：登出
 *
 */
public class LogoutResp {
}
