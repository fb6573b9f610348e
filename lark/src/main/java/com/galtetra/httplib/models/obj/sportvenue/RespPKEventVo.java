package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.RespUserRadarChart;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import java.io.Serializable;

public class RespPKEventVo implements Serializable {
    private String address;
    private long beginTime;
    private long beginTime1;
    private long beginTime2;
    private long beginTime3;
    private int categoryId;
    private RespUserRadarChart foromUserRadarChart;
    private RespClubDetail fromClub;
    private RespQueryUserInfo fromUser;
    private String gameSystem;
    private int id;
    private String message;
    private int payType;
    private PkResultVo pkResultVo;
    private int status;
    private RespClubDetail toClub;
    private RespQueryUserInfo toUser;
    private RespUserRadarChart toUserRadarChart;
    private int type;

    public String getAddress() {
        return address;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getBeginTime1() {
        return beginTime1;
    }

    public long getBeginTime2() {
        return beginTime2;
    }

    public long getBeginTime3() {
        return beginTime3;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public RespUserRadarChart getForomUserRadarChart() {
        return foromUserRadarChart;
    }

    public RespClubDetail getFromClub() {
        return fromClub;
    }

    public RespQueryUserInfo getFromUser() {
        return fromUser;
    }

    public String getGameSystem() {
        return gameSystem;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getPayType() {
        return payType;
    }

    public PkResultVo getPkResultVo() {
        return pkResultVo;
    }

    public int getStatus() {
        return status;
    }

    public RespClubDetail getToClub() {
        return toClub;
    }

    public RespQueryUserInfo getToUser() {
        return toUser;
    }

    public RespUserRadarChart getToUserRadarChart() {
        return toUserRadarChart;
    }

    public int getType() {
        return type;
    }
}
