/*
 * Field-less Serializable request bean that names the activity appraise setting path and its
 * ClubActivityCommentSetting response model.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.ClubActivityCommentSetting;

import java.io.Serializable;

@HttpReqParam(protocal = "api/club/activity/appraiseSetting", responseType = ClubActivityCommentSetting.class)
public class ReqActivityCommentSetting implements Serializable {

}
