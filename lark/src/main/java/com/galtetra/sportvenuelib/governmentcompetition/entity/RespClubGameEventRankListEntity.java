/*
 * Response model extending BaseModel that carries a list of RankGameTeam entries as its data, with
 * a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RankGameTeam;

import java.util.List;

public class RespClubGameEventRankListEntity extends BaseModel {

    private List<RankGameTeam> data;


    public List<RankGameTeam> getData() {
        return data;
    }

    public void setData(List<RankGameTeam> data) {
        this.data = data;
    }


}
