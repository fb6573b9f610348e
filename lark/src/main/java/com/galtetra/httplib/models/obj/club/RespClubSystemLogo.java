package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubSystemLogo implements Serializable {
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }
}
