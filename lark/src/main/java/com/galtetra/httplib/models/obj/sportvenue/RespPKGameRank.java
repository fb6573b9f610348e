package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespPKGameRank implements Serializable {
    private String grade;
    private int rank;
    private double score;
    private User user;

    public String getGrade() {
        return grade;
    }

    public int getRank() {
        return rank;
    }

    public double getScore() {
        return score;
    }

    public User getUser() {
        return user;
    }
}
