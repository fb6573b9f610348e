package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class GameTeam implements Serializable {
    private RoundClub club;
    private int id;
    private Map<Integer,Integer> location;
    private int type;
    private ArrayList<RoundUser> userList;

    public RoundClub getClub() {
        return club;
    }

    public int getId() {
        return id;
    }

    public Map<Integer,Integer> getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public ArrayList<RoundUser> getUserList() {
        return userList;
    }
}
