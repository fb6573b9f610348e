/*
 * Field-less request bean that pairs the user information my path with the UserMine response
 * model.
 */
package com.galtetra.commonlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.UserMine;

@HttpReqParam(protocal = "api/user/information/my", responseType = UserMine.class)
public class ReqUserMine {


}
