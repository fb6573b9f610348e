package com.utils.api;

/**
 * A model whose last answer is kept on the device under its key, so a screen can show it before
 * the server answers.
 */
public abstract class ModelBaseCache extends ModelBase {

	public abstract String getKeyValue();
}
