/*
 * Describes one medal with its id, name, icon and four int progress values; accessors pass values
 * through unchanged, and toString prints all seven fields in declaration order.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserMedal implements Serializable {
    private int     id;
    private String  name;
    private String  icon;
    /**
     * The four int fields are stored independently: no method compares ownValuel with goalValue or
     * limits stars by maxStarl, so values read back exactly as set, even when they disagree with
     * each other.
     */
    private int     medalStartLevel;//最高等级
    private int     maxStarl;//最大颗星
    private int     ownValuel;//当前等级
    private int     goalValue;//该等级当前所需值

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getMedalStartLevel() {
        return medalStartLevel;
    }

    public void setMedalStartLevel(int medalStartLevel) {
        this.medalStartLevel = medalStartLevel;
    }

    public int getMaxStarl() {
        return maxStarl;
    }

    public void setMaxStarl(int maxStarl) {
        this.maxStarl = maxStarl;
    }

    public int getOwnValuel() {
        return ownValuel;
    }

    public void setOwnValuel(int ownValuel) {
        this.ownValuel = ownValuel;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

    @Override
    public String toString() {
        // String fields print between single quotes, so a null name or icon shows as 'null', not
        // as an empty string.
        return "RespUserMedal{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", medalStartLevel=" + medalStartLevel +
                ", maxStarl=" + maxStarl +
                ", ownValuel=" + ownValuel +
                ", goalValue=" + goalValue +
                '}';
    }

}
