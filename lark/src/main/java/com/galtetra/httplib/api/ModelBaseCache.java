/*
 * BaseModel subclass that requires each instance to supply a key string.
 */
package com.galtetra.httplib.api;

import com.galtetra.httplib.models.BaseModel;

public abstract class ModelBaseCache extends BaseModel {

	public abstract String getKeyValue();
}
