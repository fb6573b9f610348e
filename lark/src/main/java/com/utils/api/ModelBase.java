package com.utils.api;

/**
 * The model of an answer of the older request helpers: parseData reads the answer's JSON. It is
 * the http library's model, so the same request task runs both.
 */
public abstract class ModelBase extends com.galtetra.httplib.api.ModelBase {

    public abstract ModelBase parseData(String json);
}
