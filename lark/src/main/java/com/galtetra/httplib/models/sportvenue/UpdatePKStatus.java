package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

public class UpdatePKStatus extends BaseModel {
}
