package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

/**
 * @desc 取消活动
 */
public class CancelActivity extends BaseModel {
}
