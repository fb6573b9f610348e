/*
 * Serializable holder for one recommendation entry: an int itemType plus twelve optional payload
 * fields, each with a plain getter and setter. Nothing in the class ties itemType to which payload
 * is filled, so callers decide which field to read. Fields never set stay null.
 */
package com.galtetra.httplib.models.obj;

import com.galtetra.httplib.models.obj.club.RespRecommendActivity;
import com.galtetra.httplib.models.obj.club.RespRecommendActivityTalent;
import com.galtetra.httplib.models.obj.club.RespRecommendClub;
import com.galtetra.httplib.models.obj.club.RespRecommendClubDynamic;
import com.galtetra.httplib.models.obj.club.RespRecommendMyActivity;
import com.galtetra.httplib.models.obj.club.RespRecommendTalentVideo;
import com.galtetra.httplib.models.obj.venue.RespRecommendVenue;
import com.galtetra.httplib.models.obj.venue.RespRecommendVenueVedio;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to deserialize.
 */
public class RespRecommendItem  implements  Serializable{

	/**
	 * clActivity, acMatch and stActivity share the RespRecommendActivity type, so only the field,
	 * not the type, tells these payloads apart.
	 */
	private RespRecommendActivity clActivity;
	private RespRecommendActivity acMatch;
	private RespRecommendMyActivity acMyClubAct;
	private RespRecommendActivityTalent acTalent;
	private RespRecommendTalentVideo acTalentVideo;
	private RespRecommendClubDynamic clDynamic;
	private RespRecommendClub clItem;
	
	private RespRecommendActivity stActivity;
	private RespRecommendVenue stItem;
	
	/**
	 * Same type as clItem; only the field name separates the two.
	 */
	private RespRecommendClub stClub;
	
	
	private RespRecommendVenueVedio stVideo;
	
	/**
	 * Shares RespRecommendActivityTalent with acTalent.
	 */
	private RespRecommendActivityTalent stTalent;
	
	/**
	 * Plain int that defaults to 0 when never set; this class defines no constants for its values.
	 */
	private int itemType;

	
	public RespRecommendActivity getClActivity() {
		return clActivity;
	}

	public void setClActivity(RespRecommendActivity clActivity) {
		this.clActivity = clActivity;
	}

	public RespRecommendActivity getAcMatch() {
		return acMatch;
	}

	public void setAcMatch(RespRecommendActivity acMatch) {
		this.acMatch = acMatch;
	}

	public RespRecommendMyActivity getAcMyClubAct() {
		return acMyClubAct;
	}

	public void setAcMyClubAct(RespRecommendMyActivity acMyClubAct) {
		this.acMyClubAct = acMyClubAct;
	}

	public RespRecommendActivityTalent getAcTalent() {
		return acTalent;
	}

	public void setAcTalent(RespRecommendActivityTalent acTalent) {
		this.acTalent = acTalent;
	}

	public RespRecommendTalentVideo getAcTalentVideo() {
		return acTalentVideo;
	}

	public void setAcTalentVideo(RespRecommendTalentVideo acTalentVideo) {
		this.acTalentVideo = acTalentVideo;
	}

	public RespRecommendClubDynamic getClDynamic() {
		return clDynamic;
	}

	public void setClDynamic(RespRecommendClubDynamic clDynamic) {
		this.clDynamic = clDynamic;
	}

	public RespRecommendClub getClItem() {
		return clItem;
	}

	public void setClItem(RespRecommendClub clItem) {
		this.clItem = clItem;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public RespRecommendClub getStClub() {
		return stClub;
	}

	public void setStClub(RespRecommendClub stClub) {
		this.stClub = stClub;
	}

	public RespRecommendVenue getStItem() {
		return stItem;
	}

	public void setStItem(RespRecommendVenue stItem) {
		this.stItem = stItem;
	}

	public RespRecommendVenueVedio getStVideo() {
		return stVideo;
	}

	public void setStVideo(RespRecommendVenueVedio stVideo) {
		this.stVideo = stVideo;
	}

	public RespRecommendActivity getStActivity() {
		return stActivity;
	}

	public void setStActivity(RespRecommendActivity stActivity) {
		this.stActivity = stActivity;
	}

	public RespRecommendActivityTalent getStTalent() {
		return stTalent;
	}

	public void setStTalent(RespRecommendActivityTalent stTalent) {
		this.stTalent = stTalent;
	}
}
