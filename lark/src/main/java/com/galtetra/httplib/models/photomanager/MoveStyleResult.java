/*
 * Subclasses BaseModel with no members of its own, giving only a separate type.
 */
package com.galtetra.httplib.models.photomanager;

import com.galtetra.httplib.models.BaseModel;

public class MoveStyleResult extends BaseModel {
}
