/*
 * Response holder for a club's front-page content, where data is one bean holding two lists: club
 * activities and game events.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

import java.io.Serializable;
import java.util.ArrayList;

public class RespClubIndexActivity extends BaseModel {

	private ClubIndexActivityBean data;

	public ClubIndexActivityBean getData() {
		return data;
	}

	public void setData(ClubIndexActivityBean data) {
		this.data = data;
	}

	/**
	 * Non-static inner class in which either list may be null when not set, and the getters return
	 * the stored lists themselves, so a caller's changes show up here.
	 */
	public class ClubIndexActivityBean implements Serializable {

		private ArrayList<RespClubActivityDetail> activity;
		private ArrayList<GameEvent> game;

		public ArrayList<RespClubActivityDetail> getActivity() {
			return activity;
		}

		public void setActivity(ArrayList<RespClubActivityDetail> activity) {
			this.activity = activity;
		}

		public ArrayList<GameEvent> getGame() {
			return game;
		}

		public void setGame(ArrayList<GameEvent> game) {
			this.game = game;
		}

	}
}
