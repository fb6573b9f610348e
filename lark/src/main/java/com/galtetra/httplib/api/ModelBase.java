/*
 * Serializable response model base whose subclasses build a model from a JSON string.
 */
package com.galtetra.httplib.api;

import java.io.Serializable;

public abstract class ModelBase implements Serializable {

    public abstract ModelBase parseData(String json);
}
