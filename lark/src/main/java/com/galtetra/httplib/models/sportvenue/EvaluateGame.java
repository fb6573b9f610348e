package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

public class EvaluateGame extends BaseModel {
}
