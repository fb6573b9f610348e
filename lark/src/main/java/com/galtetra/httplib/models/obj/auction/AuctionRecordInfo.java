/*
 * Wraps a list of bid records in a single field, stored and returned by reference and null until
 * set.
 */
package com.galtetra.httplib.models.obj.auction;

import java.util.List;

/**
 * 出价记录
 */
public class AuctionRecordInfo {

    private List<AuctionRecord> auctionRecord;

    public List<AuctionRecord> getAuctionRecord() {
        return auctionRecord;
    }

    public void setAuctionRecord(List<AuctionRecord> auctionRecord) {
        this.auctionRecord = auctionRecord;
    }

}
