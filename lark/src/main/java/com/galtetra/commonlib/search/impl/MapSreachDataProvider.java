/*
 * Adds per-item extra info text to the search data provider.
 */
package com.galtetra.commonlib.search.impl;

import com.galtetra.commonlib.search.SreachDataProvider;

public interface MapSreachDataProvider<T> extends SreachDataProvider<T>{
	public String getSreachExInfo(T cardBase);
}
