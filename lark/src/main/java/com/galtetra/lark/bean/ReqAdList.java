/*
 * Parameterless request that the annotation binds to the screen image list endpoint, answered by
 * RespAdList.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;

@HttpReqParam(protocal = "larkapi/screen/imglist", responseType = RespAdList.class)
public class ReqAdList {
}
