/*
 * Response model extending BaseModel whose payload is a single Page of GameEvent items, exposed
 * through a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

public class RespClubGameEventListEntity extends BaseModel {

    private Page<GameEvent> data;

    public Page<GameEvent> getData() {
        return data;
    }

    public void setData(Page<GameEvent> data) {
        this.data = data;
    }


}
