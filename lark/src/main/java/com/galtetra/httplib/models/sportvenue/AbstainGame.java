package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

/**
 * - 弃权
 */
public class AbstainGame extends BaseModel {
}
