/*
 * Carries a game id and a mobile number string. HttpReqParam pairs it with the getUserMsg path and
 * ClubGameUserMsg as its response type. The constructor sets both values, and they are kept as
 * given with no checks.
 */
package com.galtetra.commonlib.reqbean.sportvenue;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.sportvenue.ClubGameUserMsg;

import java.io.Serializable;

@HttpReqParam(protocal = "api/stadium/gameSignUp/getUserMsg", responseType = ClubGameUserMsg.class)
public class ReqUserMsg implements Serializable {
    private long gameId;
    private String mobile;

    public ReqUserMsg(long gameId, String mobile) {
        this.gameId = gameId;
        this.mobile = mobile;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
