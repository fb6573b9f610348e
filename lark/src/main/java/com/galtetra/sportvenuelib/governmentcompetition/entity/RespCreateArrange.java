package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;

/**
 * 创建预设安排
 */

public class RespCreateArrange extends BaseModel {
}
