package com.galtetra.sportvenuelib.governmentcompetition.model;

/**
 * One rated item (a radar chart category) of a teammate's evaluation and the score given to it.
 */
public class EvaluateScoreItem {

	private int categoryId;
	private double value;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
