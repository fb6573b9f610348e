package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class TotalFund extends BaseModel {
}
