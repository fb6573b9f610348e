/*
 * Request for api/user/login/bindingList with no fields; its reply is parsed into
 * RespThirdBindInfo.
 */
package com.galtetra.userlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.userlib.respbean.RespThirdBindInfo;

@HttpReqParam(protocal = "api/user/login/bindingList", responseType = RespThirdBindInfo.class)
public class ReqThirdBindInfo {
}
