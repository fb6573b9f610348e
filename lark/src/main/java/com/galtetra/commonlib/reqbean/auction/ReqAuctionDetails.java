package com.galtetra.commonlib.reqbean.auction;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.auction.AuctionDetailResult;

/**
 * One auction's details, from the endpoint AuctionReqUtil.getAuctionDetail asks.
 */
@HttpReqParam(protocal = "auction/GetAuctionDetailV2.api", responseType = AuctionDetailResult.class)
public class ReqAuctionDetails {
    private int auctionId;

    public ReqAuctionDetails(int auctionId) {
        this.auctionId = auctionId;
    }
}
