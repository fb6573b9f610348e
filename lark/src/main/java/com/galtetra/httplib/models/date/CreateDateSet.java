package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;

public class CreateDateSet extends BaseModel {
}
