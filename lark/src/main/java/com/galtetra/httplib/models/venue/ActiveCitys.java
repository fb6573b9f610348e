/*
 * Cacheable model whose data pairs a city list with one city; it supplies a fixed cache key, and
 * its parseData builds nothing from the given string.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;

public class ActiveCitys extends ModelBaseCache {

	private CityListAndLocation data;

	public void setData(CityListAndLocation data) {
		this.data = data;
	}

	public CityListAndLocation getData() {
		return data;
	}

	@Override
	public ModelBase parseData(String strData) {
		// Returns null for every input and ignores strData, so this method never yields a
		// populated ActiveCitys.
		return null;
	}

	@Override
	public String getKeyValue() {
		// Every ActiveCitys instance returns this same constant, so they all share one key value.
		return "ActiveCitys";
	}

	@Override
	public String toString() {
		return "ActiveCitys{" +
				"data=" + data +
				'}';
	}
}
