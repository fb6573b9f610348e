package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespOfficialGameTeam implements Serializable {
    private RoundClub club;
    private int isForfeit;
    private int isJoin;
    private int isJoinAccess;
    private int type;
    private List<RespQueryUserInfo> userList;

    public RoundClub getClub() {
        return club;
    }

    public int getIsForfeit() {
        return isForfeit;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getIsJoinAccess() {
        return isJoinAccess;
    }

    public int getType() {
        return type;
    }

    public List<RespQueryUserInfo> getUserList() {
        return userList;
    }
}
