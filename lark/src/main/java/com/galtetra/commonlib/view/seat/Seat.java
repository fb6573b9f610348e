/*
 * Holds one cell of a seat grid: a row index and a column index that pick labels out of shared
 * time-slot and field lists, plus price, bundle number and an attached order record. The labels
 * are looked up only when getTimeInterval or getField runs, so setTimeList and setFieldList must
 * come first.
 */
package com.galtetra.commonlib.view.seat;

import com.galtetra.httplib.models.obj.venue.RespBizPlaceSalePlanOrderInfo;

import java.util.ArrayList;

public class Seat {
	private RespBizPlaceSalePlanOrderInfo orderInfo;

	public RespBizPlaceSalePlanOrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(RespBizPlaceSalePlanOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	private ArrayList<String> timeList = null;
	private ArrayList<String> fieldList = null;
	private int row_num = 0;
	private double price = 0;
	private double memberPrice = 0;
	private int column_num = 0;
	private int bundleNo = 0;

	public int getRowNum() {
		return row_num;
	}

	public void setRowNum(int row_num) {
		this.row_num = row_num;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getColumnNum() {
		return column_num;
	}

	public void setColumnNum(int column_num) {
		this.column_num = column_num;
	}

	/**
	 * Indexes timeList by row_num, so with row 2 the third time label is returned, and a row
	 * outside the list throws.
	 */
	public String getTimeInterval() {
		return timeList.get(row_num);
	}

	public void setTimeList(ArrayList<String> timeList) {
		this.timeList = timeList;
	}

	/**
	 * Indexes fieldList by column_num, so the column must lie within the list.
	 */
	public String getField() {
		return fieldList.get(column_num);
	}

	public void setFieldList(ArrayList<String> fieldList) {
		this.fieldList = fieldList;
	}

	public int getBundleNo() {
		return bundleNo;
	}

	public void setBundleNo(int bundleNo) {
		this.bundleNo = bundleNo;
	}
}
