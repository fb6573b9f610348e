/*
 * Stores a medal's icon, id and obtained flag; the boolean field is named get, so its accessors
 * are isGet and setGet.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

/**
 * 奖章
 *
 */
public class RespMedal implements Serializable {
	/**奖章icon**/
	private String icon;
	/**奖章ID**/
	private int medalId;
	/**是否获得**/
	private boolean get;
	
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public int getMedalId() {
		return medalId;
	}
	public void setMedalId(int medalId) {
		this.medalId = medalId;
	}
	public boolean isGet() {
		return get;
	}
	public void setGet(boolean get) {
		this.get = get;
	}
}
