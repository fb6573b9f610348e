/*
 * Groups an Android config object, an iOS config object and a hot-city list into one Serializable
 * value; the three fields are independent and start null.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape and any change to the
 * class alters it, which makes streams written before the change unreadable.
 */
public class RespDefaultConfig implements Serializable{

	private RespAndroidDefaultConfig respAndroidDefaultConfig;
	private RespIOSDefaultConfig respIOSDefaultConfig;
	/**
	 * Uses the same RespCity element type as RespCityListLocation.
	 */
	private List<RespCity> hotCityList;

	public RespAndroidDefaultConfig getRespAndroidDefaultConfig() {
		return respAndroidDefaultConfig;
	}

	public void setRespAndroidDefaultConfig(RespAndroidDefaultConfig respAndroidDefaultConfig) {
		this.respAndroidDefaultConfig = respAndroidDefaultConfig;
	}

	public RespIOSDefaultConfig getRespIOSDefaultConfig() {
		return respIOSDefaultConfig;
	}

	public void setRespIOSDefaultConfig(RespIOSDefaultConfig respIOSDefaultConfig) {
		this.respIOSDefaultConfig = respIOSDefaultConfig;
	}

	public List<RespCity> getHotCityList() {
		return hotCityList;
	}

	public void setHotCityList(List<RespCity> hotCityList) {
		this.hotCityList = hotCityList;
	}

	@Override
	public String toString() {
		// Nested configs are printed through their own toString methods, and an unset field shows
		// as null.
		return "RespDefaultConfig{" +
				"respAndroidDefaultConfig=" + respAndroidDefaultConfig +
				", respIOSDefaultConfig=" + respIOSDefaultConfig +
				", hotCityList=" + hotCityList +
				'}';
	}
}
