/*
 * Parameterless request bound to the user state endpoint, returning RespUserState.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;

@HttpReqParam(protocal = "api/user/information/getUserState", responseType = RespUserState.class)
public class ReqUserState {
}
