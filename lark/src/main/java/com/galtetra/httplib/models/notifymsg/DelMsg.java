package com.galtetra.httplib.models.notifymsg;

import com.galtetra.httplib.models.BaseModel;

/**
 * Carries only what BaseModel holds.
 */
public class DelMsg extends BaseModel {
}
