/*
 * Holds an unpaged ArrayList of GameEvent objects from the sportvenue package. getData returns the
 * same list instance that was set.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

import java.util.ArrayList;

public class ClubGameEventList extends BaseModel {
    private ArrayList<GameEvent> data;

    public ArrayList<GameEvent> getData() {
        return data;
    }

    public void setData(ArrayList<GameEvent> data) {
        this.data = data;
    }
}
