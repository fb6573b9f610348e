/*
 * Pairs one page of rank entries with the requesting user's own rank, as a serializable holder
 * with no logic.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;

public class RespQueryPKGameRankList implements Serializable {
    /**
     * Keeping this constant fixed lets Java deserialization accept streams written by earlier
     * builds of this class.
     */
    private static final long serialVersionUID = 5145346924611809273L;
    /**
     * Java serialization of this object also needs Page and its entries to be serializable
     * whenever this is non-null.
     */
    private Page<RespPKGameRank> pageObj;
    /**
     * Reads 0 when never set.
     */
    private int ownRank;

    public int getOwnRank() {
        return ownRank;
    }

    public void setOwnRank(int ownRank) {
        this.ownRank = ownRank;
    }

    public Page<RespPKGameRank> getPageObj() {
        return pageObj;
    }

    public void setPageObj(Page<RespPKGameRank> pageObj) {
        this.pageObj = pageObj;
    }
}
