package com.galtetra.httplib.models.notifymsg;

import com.galtetra.httplib.models.BaseModel;

/**
 * 群点消息业务数据
 */
public class ResponeMsgBusiness extends BaseModel{
}
