package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

/**
 * - 退出赛事的返回都是个null
 */
public class CancelGameEventResult extends BaseModel {
}
