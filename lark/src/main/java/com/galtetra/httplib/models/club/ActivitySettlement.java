/*
 * Adds nothing to BaseModel, so an instance carries only the inherited fields and methods.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class ActivitySettlement extends BaseModel {
}
