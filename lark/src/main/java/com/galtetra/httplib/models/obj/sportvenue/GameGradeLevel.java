/*
 * Serializable grade level entry pairing an int type code with a description and a float score;
 * GameEvent and GameCategoryAndSystem hold whole objects of this kind, whereas ReqMatchCreate
 * sends only an int under gameGradeLevel.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameGradeLevel implements Serializable {
    private int gradeLevelType;
    private String desc;
    private float score;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getGradeLevelType() {
        return gradeLevelType;
    }

    public void setGradeLevelType(int gradeLevelType) {
        this.gradeLevelType = gradeLevelType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
