/*
 * Response type with no fields of its own beyond those BaseModel defines.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class SupplementarySign extends BaseModel {

}
