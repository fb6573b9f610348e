package com.galtetra.httplib.models.obj.date;

import java.io.Serializable;
import java.util.List;

public class RespDateDetail implements Serializable {
    private String address;
    private String creatorIcon;
    private int datesportId;
    private long datesportStatus;
    private int isCheck;
    private int joinStatus;
    private List<String> members;
    private int membersCount;
    private String nickname;
    private int payType;
    private int playerCount;
    private long startTime;
    private List<String> tagList;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getCreatorIcon() {
        return creatorIcon;
    }

    public int getDatesportId() {
        return datesportId;
    }

    public long getDatesportStatus() {
        return datesportStatus;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public List<String> getMembers() {
        return members;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPayType() {
        return payType;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }
}
