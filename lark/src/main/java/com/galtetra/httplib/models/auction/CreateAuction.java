package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class CreateAuction extends BaseModel {
}
