package com.utils.api;

import com.galtetra.httplib.models.BaseModel;

/**
 * The model of an answer of the older request helpers: the http library's answer (ret, errcode,
 * errmsg, and parseData into the runtime class), with the payload in the subclasses' data field,
 * so the same request task runs both.
 */
public abstract class ModelBase extends BaseModel {
}
