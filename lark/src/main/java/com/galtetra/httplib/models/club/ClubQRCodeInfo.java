/*
 * Wraps one RespClubQRCodeInfo as data. The accessors store and return the reference with no
 * copying or checks.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubQRCodeInfo;

public class ClubQRCodeInfo extends BaseModel {
    private RespClubQRCodeInfo data;

    public RespClubQRCodeInfo getData() {
        return data;
    }

    public void setData(RespClubQRCodeInfo data) {
        this.data = data;
    }
}
