/*
 * Parameterless request bound to the egg task endpoint, returning RespTakeEgg.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;

@HttpReqParam(protocal = "api/user/taskegg/doEggTask", responseType = RespTakeEgg.class)
public class ReqTakeEgg {
}
