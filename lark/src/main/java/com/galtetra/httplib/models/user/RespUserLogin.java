package com.galtetra.httplib.models.user;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class RespUserLogin extends BaseModel {
}
