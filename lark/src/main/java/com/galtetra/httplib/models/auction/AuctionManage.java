package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 管理拍卖活动
public class AuctionManage extends BaseModel {
}
