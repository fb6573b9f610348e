package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;

/**
 * 取消订单返回为空
 */
public class OrderCancel extends BaseModel {
}
