/*
 * Request for api/user/setting/my with no fields; its reply is parsed into RespNotifySetting.
 */
package com.galtetra.userlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.userlib.respbean.RespNotifySetting;

@HttpReqParam(protocal = "api/user/setting/my", responseType = RespNotifySetting.class)
public class ReqNotifySetting {


}
