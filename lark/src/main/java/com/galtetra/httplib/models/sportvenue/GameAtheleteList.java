/*
 * Wraps one Page of GameTeam entries in data; the getter and setter pass the page reference
 * through unchanged.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;

/**
 * - 报名列表
 */
public class GameAtheleteList extends BaseModel {
    private Page<GameTeam> data;

    public Page<GameTeam> getData() {
        return data;
    }

    public void setData(Page<GameTeam> data) {
        this.data = data;
    }
}
