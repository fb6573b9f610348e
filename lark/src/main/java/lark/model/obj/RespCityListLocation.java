/*
 * Pairs a list of cities with one separate city value in a Serializable holder. Both fields start
 * null.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespCityListLocation implements Serializable{

	private static final long serialVersionUID = -2689213253197086564L;

	private List<RespCity> cities;
	
	/**
	 * Stored apart from cities; nothing here requires this value to be one of the list's entries.
	 */
	private RespCity respCity;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public List<RespCity> getCities() {
		return cities;
	}

	public void setCities(List<RespCity> cities) {
		this.cities = cities;
	}

	public RespCity getRespCity() {
		return respCity;
	}

	public void setRespCity(RespCity respCity) {
		this.respCity = respCity;
	}

	@Override
	public String toString() {
		// Prints both fields, showing null for either one that is unset.
		return "RespCityListLocation{" +
				"cities=" + cities +
				", respCity=" + respCity +
				'}';
	}
}
