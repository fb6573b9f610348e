/*
 * Pairs a list of game systems with a list of club messages for live use; the setters keep the
 * lists they are given and the getters return those same references, which stay null until set.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;

import java.util.List;

public class GameCategoryAndSystemForLive {

    private List<RespGameSystem> respGameSystemList;
    private List<ClubMsg> respClubMsgs;

    public List<RespGameSystem> getRespGameSystemList() {
        return respGameSystemList;
    }

    public void setRespGameSystemList(List<RespGameSystem> respGameSystemList) {
        this.respGameSystemList = respGameSystemList;
    }

    public List<ClubMsg> getRespClubMsgs() {
        return respClubMsgs;
    }

    public void setRespClubMsgs(List<ClubMsg> respClubMsgs) {
        this.respClubMsgs = respClubMsgs;
    }
}
