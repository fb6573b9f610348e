/*
 * Field-less request bean that marks the user information get call as a POST returning
 * UserInfoGet.
 */
package com.galtetra.commonlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.UserInfoGet;

@HttpReqParam(method = HttpReqParam.HttpReqMethod.HTTP_POST, protocal = "/api/user/information/get", responseType = UserInfoGet.class)
public class ReqUserInfoGet {


}
