package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 收藏拍卖活动
public class AuctionAddFavoriteResult extends BaseModel {
}
