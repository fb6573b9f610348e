package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;

/**
 * Answer of api/club/system/getClubFAQLink (ReqFAQLink): data is the address of the FAQ page the
 * hrefNo names.
 */
public class RespClubFAQLink extends BaseModel implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
