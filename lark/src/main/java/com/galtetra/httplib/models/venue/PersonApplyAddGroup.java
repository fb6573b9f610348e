package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;

public class PersonApplyAddGroup extends BaseModel {
}
