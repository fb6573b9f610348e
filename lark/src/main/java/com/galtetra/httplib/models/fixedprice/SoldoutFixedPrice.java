package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;

/**
 首页 定价约谈 售罄
 */
public class SoldoutFixedPrice extends BaseModel {
}
