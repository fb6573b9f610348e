package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class EvaluateGame extends BaseModel {
}
