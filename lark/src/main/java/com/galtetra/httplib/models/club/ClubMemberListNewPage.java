/*
 * Carries a single ClubMemberNew object in data rather than a Page or list. The accessors pass it
 * through unchanged.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.ClubMemberNew;

public class ClubMemberListNewPage extends BaseModel {
	private ClubMemberNew data;

	public ClubMemberNew getData() {
		return data;
	}

	public void setData(ClubMemberNew data) {
		this.data = data;
	}
}
