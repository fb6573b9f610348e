package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;

/**
 发布定价约单
 */
public class IssueFixedPrice extends BaseModel {
}
