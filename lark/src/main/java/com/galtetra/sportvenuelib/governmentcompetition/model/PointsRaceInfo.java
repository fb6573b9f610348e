/*
 * Holds one points-race row as public fields: round, group, result, integer position and team
 * name.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

public class PointsRaceInfo {

	// 轮次或排位赛
	public String round;

	// 组名
	public String pointRace;

	// 比赛结果
	public String result;

	// 位置
	public int position;

	public String teamName;

}
