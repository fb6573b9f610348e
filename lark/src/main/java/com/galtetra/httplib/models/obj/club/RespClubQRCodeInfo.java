package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
 * A club's QR card (api/club/system/clubQRCode): the club's name and logo and the text its QR code
 * carries.
 */
public class RespClubQRCodeInfo implements Serializable {
    private String clubName;
    private String clubLogo;
    private String qrCode;

    public String getClubName() {
        return clubName;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public String getQrCode() {
        return qrCode;
    }
}
