/*
 * Gson target for the recommendTraingInfo object; its "list" array fills the organizations that
 * TrainAdapter shows.
 */
package com.belvabex.card_train.entity;

import java.util.List;

public class RecommendTrainingInfo {
    private List<TrainInfo> list;

    public List<TrainInfo> getList() {
        return list;
    }

    public void setList(List<TrainInfo> list) {
        this.list = list;
    }
}
