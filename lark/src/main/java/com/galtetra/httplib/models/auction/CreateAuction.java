package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

public class CreateAuction extends BaseModel {
}
