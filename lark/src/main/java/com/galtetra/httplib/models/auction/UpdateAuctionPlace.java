package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 报名竞拍
public class UpdateAuctionPlace extends BaseModel {
}
