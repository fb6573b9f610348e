package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 取消收藏拍卖活动
public class AuctionCancelFavoriteResult extends BaseModel {
}
