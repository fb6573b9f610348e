/*
 * Auction labels, each pairing a string resource id for display with an English description that
 * only toString reads, so COACH prints as AuctionTag: coach.
 */
package com.galtetra.daren.model;

import com.galtetra.daren.R;

public enum AuctionTag {
	
	FOOTBALL_BABY(R.string.football_baby, "football baby"),
	BASKETBALL_BABY(R.string.basketball_baby, "basketball_baby"),
	COACH(R.string.coach, "coach"),
	PRACTICE_PARTNER(R.string.practice_partner, "practice partner");
	
	private int mStringId = 0;
	private String mDescription = "";
	
	private AuctionTag(int stringId, String description) {
		this.mStringId = stringId;
		this.mDescription = description;
	}
	
	public int getStringId() {
		return mStringId;
	}

	@Override
	public String toString() {
		return "AuctionTag: " + mDescription;
	}
}
