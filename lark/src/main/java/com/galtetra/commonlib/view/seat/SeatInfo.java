/*
 * Groups the Seat objects of one row with a row id and a description. The seat list starts null,
 * so setSeatList must be called before addSeat or getSeat.
 */
package com.galtetra.commonlib.view.seat;

import java.util.ArrayList;

public class SeatInfo {
	private String row = null;
	private String desc = null;
	private ArrayList<Seat> mSeatList = null;

	private String nullToEmpty(String desc) {
		return desc == null ? "" : desc;
	}

	public Seat getSeat(int column) {
		// An out-of-range column, such as -1 or the list size, yields a fresh empty Seat instead
		// of an exception.
		if (column < mSeatList.size() && column >= 0) {
			return mSeatList.get(column);
		} else {
			return new Seat();
		}
	}

	public String getDesc() {
		return nullToEmpty(desc);
	}

	public void addSeat(Seat seat) {
		mSeatList.add(seat);
	}

	public void setRow(String row_ID) {
		this.row = row_ID;
	}

	public ArrayList getSeatList() {
		return mSeatList;
	}

	public void setSeatList(ArrayList<Seat> seat_list) {
		mSeatList = seat_list;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
