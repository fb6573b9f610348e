/*
 * Holds one club medal: id, name, two icon links, star counts, own and goal values and a start
 * level, each kept as received.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMedal implements Serializable {

    private int medalId;

    private String name;

    private String icon;

    /**
     * Separate from icon; which of the two to show is left to the caller.
     */
    private String emptyIcon;

    /**
     * The acquired and maximum star counts are not checked against each other, so acquiredStar can
     * exceed maxStar if the source sends that.
     */
    private int acquiredStar;

    private int maxStar;

    /**
     * Progress is kept as two ints; a caller computing ownValue divided by goalValue must handle a
     * goalValue of 0.
     */
    private int ownValue;

    private int goalValue;

    /**
     * Stored as received; no code here relates it to the star counts.
     */
    private int medalStartLevel;

    public int getMedalStartLevel() {
        return medalStartLevel;
    }

    public void setMedalStartLevel(int medalStartLevel) {
        this.medalStartLevel = medalStartLevel;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(String emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public int getAcquiredStar() {
        return acquiredStar;
    }

    public void setAcquiredStar(int acquiredStar) {
        this.acquiredStar = acquiredStar;
    }

    public int getMaxStar() {
        return maxStar;
    }

    public void setMaxStar(int maxStar) {
        this.maxStar = maxStar;
    }

    public int getOwnValue() {
        return ownValue;
    }

    public void setOwnValue(int ownValue) {
        this.ownValue = ownValue;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

}
