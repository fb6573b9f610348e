/*
 * Response model extending BaseModel with one GameCategoryAndSystemForLive object as its data
 * field, read and written through a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameCategoryAndSystemForLive;

public class RespGameCategoryAndSystemForLiveEntity extends BaseModel {

    private GameCategoryAndSystemForLive data;

    public GameCategoryAndSystemForLive getData() {
        return data;
    }

    public void setData(GameCategoryAndSystemForLive data) {
        this.data = data;
    }

}
