/*
 * Serializable holder pairing a category's display name with its URI string, both starting as
 * empty strings.
 */
package com.galtetra.photomanager.bean;

import java.io.Serializable;

public class Category implements Serializable {
	public String categoryName = "";
	public String categoryUri = "";

	public Category() {
	}

	public Category(String name, String categoryUri) {
		this.categoryName = name;
		this.categoryUri = categoryUri;
	}
}
