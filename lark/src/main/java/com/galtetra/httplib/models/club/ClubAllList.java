/*
 * Wraps a RespClubAllList whose three lists sort RespClubDetail entries into created, joined and
 * managed groups for one uid.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class ClubAllList extends BaseModel {
	private RespClubAllList data;

	public RespClubAllList getData() {
		return data;
	}

	public void setData(RespClubAllList data) {
		this.data = data;
	}

	/**
	 * This is a non-static inner class, so each instance needs an enclosing ClubAllList to be
	 * created.
	 */
	public class RespClubAllList implements Serializable {

		/**
		 * Because it is an int, it reads 0 until setUid stores a value.
		 */
		private int uid;

		/**
		 * 本人群组配列表信息
		 */
		private ArrayList<RespClubDetail> myCreated;

		/**
		 * 本人加入的群组
		 */
		private ArrayList<RespClubDetail> myJoined;

		/**
		 *管理群组
		 */
		private ArrayList<RespClubDetail> myManage;


		public int getUid() {
			return uid;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		/**
		 * The list getters return the stored ArrayList itself, so edits a caller makes show up
		 * here. Each list is null until it is set.
		 */
		public ArrayList<RespClubDetail> getMyCreated() {
			return myCreated;
		}

		public void setMyCreated(ArrayList<RespClubDetail> myCreated) {
			this.myCreated = myCreated;
		}

		public ArrayList<RespClubDetail> getMyJoined() {
			return myJoined;
		}

		public void setMyJoined(ArrayList<RespClubDetail> myJoined) {
			this.myJoined = myJoined;
		}

		public ArrayList<RespClubDetail> getMyManage() {
			return myManage;
		}

		public void setMyManage(ArrayList<RespClubDetail> myManage) {
			this.myManage = myManage;
		}
	}
}
