/*
 * Pairs a group name with a list of GameRoundScore entries, both as public fields.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

import com.galtetra.httplib.models.obj.sportvenue.GameRoundScore;

import java.util.List;

public class ScoreData {


    public String groupName;

    public List<GameRoundScore> pointsRaceInfos;
}
