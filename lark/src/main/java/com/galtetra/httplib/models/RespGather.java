/*
 * Serializable response payload made of an int tabType plus four lists: recommends,
 * nearbyActivities, nearbyClubs and nearbyStadiums. Setters store the caller's list and getters
 * return that same list, so a change made through either reference is seen by both. Lists never
 * set stay null.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespRecommendItem;
import com.galtetra.httplib.models.obj.club.RespIndexActivity;
import com.galtetra.httplib.models.obj.club.RespIndexClub;
import com.galtetra.httplib.models.obj.venue.RespIndexVenue;

import java.io.Serializable;
import java.util.ArrayList;

public class RespGather implements Serializable{

	/**
	 * Fixed value, so serialized instances stay readable as long as the class shape stays
	 * compatible; the static getter below also exposes it.
	 */
	private static final long	serialVersionUID	= -2633820325849342555L;

	private int tabType;
	private ArrayList<RespRecommendItem> recommends;
	private ArrayList<RespIndexActivity> nearbyActivities;
	private ArrayList<RespIndexClub> nearbyClubs;
	private ArrayList<RespIndexVenue> nearbyStadiums;
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public int getTabType() {
		return tabType;
	}
	public void setTabType(int tabType) {
		this.tabType = tabType;
	}
	public ArrayList<RespRecommendItem> getRecommends() {
		return recommends;
	}
	public void setRecommends(ArrayList<RespRecommendItem> recommends) {
		this.recommends = recommends;
	}
	public ArrayList<RespIndexActivity> getNearbyActivities() {
		return nearbyActivities;
	}
	public void setNearbyActivities(ArrayList<RespIndexActivity> nearbyActivities) {
		this.nearbyActivities = nearbyActivities;
	}
	public ArrayList<RespIndexClub> getNearbyClubs() {
		return nearbyClubs;
	}
	public void setNearbyClubs(ArrayList<RespIndexClub> nearbyClubs) {
		this.nearbyClubs = nearbyClubs;
	}
	public ArrayList<RespIndexVenue> getNearbyStadiums() {
		return nearbyStadiums;
	}
	public void setNearbyStadiums(ArrayList<RespIndexVenue> nearbyStadiums) {
		this.nearbyStadiums = nearbyStadiums;
	}

	@Override
	public String toString() {
		// Each list is printed through its own toString, and an unset list shows as null.
		return "RespCather{" +
				"tabType=" + tabType +
				", recommends=" + recommends +
				", nearbyActivities=" + nearbyActivities +
				", nearbyClubs=" + nearbyClubs +
				", nearbyStadiums=" + nearbyStadiums + '}';
	}

}
