/*
 * Extends GameTeam with ranking figures: counts of won and lost schedules and a double score. It
 * adds no Serializable declaration of its own and is Serializable only if GameTeam is.
 */
package com.galtetra.httplib.models.obj.sportvenue;

public class RankGameTeam extends GameTeam{
    private int winSchedules;
    private int loseSchedules;
    private double multipleScore;


    public int getWinSchedules() {
        return winSchedules;
    }

    public void setWinSchedules(int winSchedules) {
        this.winSchedules = winSchedules;
    }

    public int getLoseSchedules() {
        return loseSchedules;
    }

    public void setLoseSchedules(int loseSchedules) {
        this.loseSchedules = loseSchedules;
    }

    public double getMultipleScore() {
        return multipleScore;
    }

    public void setMultipleScore(double multipleScore) {
        this.multipleScore = multipleScore;
    }
}
