package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 更新拍卖活动
public class UpdateAuction extends BaseModel {
}
