package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;

/**
 我的 定价预约 订单删除
 */
public class DeleteFixedPriceOrder extends BaseModel {
}
