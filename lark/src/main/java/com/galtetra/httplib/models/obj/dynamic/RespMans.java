/*
 * Wraps one list of users returned for a response, with a toString that prints it.
 */
package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;
import java.util.ArrayList;

public class RespMans implements Serializable{

	private static final long serialVersionUID = -5517433758891718330L;
	
	/**
	 * 围观的user
	 */
	private ArrayList<NewsUserInfo> items;

	
	/**
	 * Static, so it is called on the class and returns the fixed serialization ID.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public  ArrayList<NewsUserInfo> getItems() {
		return items;
	}

	public void setItems(ArrayList<NewsUserInfo> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "RespMans{" +
				"items=" + items +
				'}';
	}
}
