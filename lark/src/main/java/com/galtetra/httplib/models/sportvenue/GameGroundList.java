/*
 * Holds a List of GameRound entries in data; the accessors store and return the list as given,
 * null if unset.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;

import java.util.List;

/**
 * - 我的赛程
 */
public class GameGroundList extends BaseModel {
    private List<GameRound> data;

    public List<GameRound> getData() {
        return data;
    }

    public void setData(List<GameRound> data) {
        this.data = data;
    }
}
