package com.galtetra.httplib.models.user;

import com.galtetra.httplib.models.BaseModel;

public class RespUserLogin extends BaseModel {
}
