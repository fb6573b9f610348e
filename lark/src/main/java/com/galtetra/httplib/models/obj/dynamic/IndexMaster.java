/*
 * Pairs a list of auction entries with a user-type flag for one response, and has a toString that
 * prints both fields.
 */
package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

import java.io.Serializable;
import java.util.List;

public class IndexMaster implements Serializable{
    
    private List<RespAuctionListInfo> respAuctionListInfo;
    private int userType; // "int userType    用户类型，0：用户，1：拍主"

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<RespAuctionListInfo> getRespAuctionListInfo() {
        return respAuctionListInfo;
    }

    public void setRespAuctionListInfo(List<RespAuctionListInfo> respAuctionListInfo) {
        this.respAuctionListInfo = respAuctionListInfo;
    }

    /**
     * The concatenation calls the list's own toString, so each entry prints through its own class;
     * an unset list prints as null.
     */
    @Override
    public String toString() {
        return "IndexMaster{" +
                "respAuctionListInfo=" + respAuctionListInfo +
                ", userType=" + userType +
                '}';
    }
}
