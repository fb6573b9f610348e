package com.galtetra.commonlib.reqbean.auction;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.auction.AuctionList;

/**
 * A page of the auctions near a position, filtered by gender, city, district and sport category,
 * from the endpoint AuctionReqUtil.getAuctionList asks; the filter names follow the fixed-price
 * search (ReqBuyerFixedPriceList).
 */
@HttpReqParam(protocal = "auction/GetAuctionList.api", responseType = AuctionList.class)
public class ReqAuctionList {
    private int pageNum;
    private int pageSize;
    private int gender;
    private double lat;
    private double lng;
    private int cityId;
    private int district_id;
    private int category_id;

    public ReqAuctionList(int pageNum, int pageSize, int gender, double lat, double lng, int cityId, int districtId, int categoryId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.gender = gender;
        this.lat = lat;
        this.lng = lng;
        this.cityId = cityId;
        this.district_id = districtId;
        this.category_id = categoryId;
    }
}
