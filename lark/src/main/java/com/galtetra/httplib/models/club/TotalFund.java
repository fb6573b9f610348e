package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class TotalFund extends BaseModel {
}
