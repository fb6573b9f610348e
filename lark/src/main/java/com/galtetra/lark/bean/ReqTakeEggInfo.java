/*
 * Parameterless request bound to the egg task list endpoint, returning RespTakeEggInfo.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;

@HttpReqParam(protocal = "api/user/taskegg/list", responseType = RespTakeEggInfo.class)
public class ReqTakeEggInfo {
}
