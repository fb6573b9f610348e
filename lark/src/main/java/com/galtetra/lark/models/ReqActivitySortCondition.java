/*
 * Plain request model carrying the sort field code and the ascending flag as ints, with getters,
 * setters and a toString that prints both.
 */
package com.galtetra.lark.models;

/**
 * 排序条件
 * 
 */
public class ReqActivitySortCondition {

	public int sortType;//排序字段
	public int isAsc;// 是否顺序

	public int getSortType() {
		return sortType;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	public int getIsAsc() {
		return isAsc;
	}

	public void setIsAsc(int isAsc) {
		this.isAsc = isAsc;
	}

	@Override
	public String toString() {
		return "ReqActivitySortCondition{sortType=" + sortType + ", isAsc="
				+ isAsc + "}";
	}
}
