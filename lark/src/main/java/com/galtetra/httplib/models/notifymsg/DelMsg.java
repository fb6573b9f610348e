package com.galtetra.httplib.models.notifymsg;

import com.galtetra.httplib.models.BaseModel;

public class DelMsg extends BaseModel {
}
