/*
 * Carries a game id, a club id and a keyword string. HttpReqParam pairs it with the getClubUser
 * path and ClubGameClubUserMsg as its response type. The only constructor sets all three fields,
 * and the keyword is kept as given, so a null or empty string stays unchanged.
 */
package com.galtetra.commonlib.reqbean.sportvenue;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.sportvenue.ClubGameClubUserMsg;

import java.io.Serializable;

@HttpReqParam(protocal = "api/stadium/gameSignUp/getClubUser", responseType = ClubGameClubUserMsg.class)
public class ReqClubUserMsg implements Serializable {
    private long gameId;
    private int clubId;
    private String keyWord;

    public ReqClubUserMsg(long gameId, int clubId, String keyWord) {
        this.gameId = gameId;
        this.clubId = clubId;
        this.keyWord = keyWord;
    }


    public long getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}
