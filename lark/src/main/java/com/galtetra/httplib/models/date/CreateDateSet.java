package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class CreateDateSet extends BaseModel {
}
