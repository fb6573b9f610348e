/*
 * Serializable holder that pairs a city list with a single city; both fields are set on their own,
 * and either may stay null.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.obj.RespCity;

import java.io.Serializable;
import java.util.List;

public class CityListAndLocation implements Serializable{

	private List<RespCity> citys;

	public List<RespCity> getCitys() {
		return citys;
	}

	public void setCitys(List<RespCity> citys) {
		this.citys = citys;
	}

	/**
	 * Set apart from citys; nothing here checks that this city also appears in that list.
	 */
	private RespCity city;

	public RespCity getCity() {
		return city;
	}

	public void setCity(RespCity city) {
		this.city = city;
	}

	@Override
	public String toString() {
		return "CityListAndLocation{" +
				"citys=" + citys +
				", city=" + city +
				'}';
	}
}
