/*
 * Declares no members of its own, adding nothing beyond BaseModel.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;

public class UpdateGameSchedule extends BaseModel {
}
