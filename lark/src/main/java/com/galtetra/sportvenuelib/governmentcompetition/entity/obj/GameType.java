package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import java.io.Serializable;

/**
 * One game type (match kind) of a category in the club game filter and the create guide: its id
 * and the name shown.
 */
public class GameType implements Serializable {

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
