package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.venue.RespImage;
import java.io.Serializable;

public class GameEventHost implements Serializable {
    private int clubId;
    private String hostMobile;
    private String hostName;
    private RespImage image;
    private String managerName;
    private int type;

    public int getClubId() {
        return clubId;
    }

    public String getHostMobile() {
        return hostMobile;
    }

    public String getHostName() {
        return hostName;
    }

    public RespImage getImage() {
        return image;
    }

    public String getManagerName() {
        return managerName;
    }

    public int getType() {
        return type;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
}
