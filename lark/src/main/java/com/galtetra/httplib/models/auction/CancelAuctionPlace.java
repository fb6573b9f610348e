package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 取消报名
public class CancelAuctionPlace extends BaseModel {
}
