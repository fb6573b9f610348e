package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import java.io.Serializable;

/**
 * One time option of the club game filter ("全部", this week, ...): its id and the name shown.
 */
public class TimeMsg implements Serializable {

    private int id;
    private String name;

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
}
