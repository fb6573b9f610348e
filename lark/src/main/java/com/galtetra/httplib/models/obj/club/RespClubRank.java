/*
 * Holds a club ranking: one page of ranked clubs and a separate entry for the requesting side.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;

public class RespClubRank implements Serializable{

    private Page<RespRankClub> RankAll;

    private RespRankClub RankSelf;

    public Page<RespRankClub> getRankAll() {
        return RankAll;
    }

    /**
     * The parameter name differs from the field in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setRankAll(Page<RespRankClub> rankAll) {
        RankAll = rankAll;
    }

    public RespRankClub getRankSelf() {
        return RankSelf;
    }

    public void setRankSelf(RespRankClub rankSelf) {
        RankSelf = rankSelf;
    }
}
