/*
 * Groups a medal's sort text, icon URL, integer rating and name as public fields.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

public class Medal {

	public String sort;
	public String iconUrl;
	public int rating;
	public String medalName;
}
