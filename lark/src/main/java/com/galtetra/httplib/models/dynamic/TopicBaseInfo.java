package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;

public class TopicBaseInfo extends BaseModel {
}
