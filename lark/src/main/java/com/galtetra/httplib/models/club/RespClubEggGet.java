/*
 * Response holder whose data is an EggNum pairing two egg counts, one for the club and one for the
 * member.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class RespClubEggGet extends BaseModel {

	private EggNum data;

	public EggNum getData() {
		return data;
	}

	public void setData(EggNum data) {
		this.data = data;
	}

	public class EggNum {
		private int eggForClub;

		private int eggForMem;

		/**
		 * Accessor names differ from the fields: getClubEgg reads eggForClub and getMemberEgg
		 * reads eggForMem.
		 */
		public int getClubEgg() {
			return eggForClub;
		}

		public void setClubEgg(int clubEgg) {
			this.eggForClub = clubEgg;
		}

		public int getMemberEgg() {
			return eggForMem;
		}

		public void setMemberEgg(int memberEgg) {
			this.eggForMem = memberEgg;
		}
	}
}
