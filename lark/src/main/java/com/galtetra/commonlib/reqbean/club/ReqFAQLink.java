/*
 * Serializable request bean for the club FAQ link call, answered with RespClubFAQLink; it carries
 * one int, hrefNo, which is passed through unchanged.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.obj.club.RespClubFAQLink;

import java.io.Serializable;

@HttpReqParam(protocal = "api/club/system/getClubFAQLink", responseType = RespClubFAQLink.class)
public class ReqFAQLink implements Serializable {
    private int hrefNo;

    public int getHrefNo() {
        return hrefNo;
    }

    public void setHrefNo(int hrefNo) {
        this.hrefNo = hrefNo;
    }
}
