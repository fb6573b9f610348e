/*
 * Response type adding no fields of its own, so only BaseModel's members apply.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class MemberManagerSubmit extends BaseModel {

}
