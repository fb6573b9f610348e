package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class PersonApplyAddGroup extends BaseModel {
}
