/*
 * Pairs an integer id with a list of evaluation score items; the setter stores the given list
 * reference as it is, with no checks.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

import java.util.List;

public class EvaluateItem {
	private List<EvaluateScoreItem> evaluateScore;
	private int id;

	public List<EvaluateScoreItem> getEvaluateScore() {
		return evaluateScore;
	}

	public void setEvaluateScore(List<EvaluateScoreItem> evaluateScore) {
		this.evaluateScore = evaluateScore;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
