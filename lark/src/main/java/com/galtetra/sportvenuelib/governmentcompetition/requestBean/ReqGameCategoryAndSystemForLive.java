/*
 * Request for the game category and system endpoint. It carries a single value, stored in
 * categoryId. The constructor argument and both accessors are named for a game event id, but all
 * of them read and write that same categoryId field.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameCategoryAndSystemForLiveEntity;

@HttpReqParam(protocal = "api/stadium/gameEvent/gameCategoryAndSystemForLive", responseType = RespGameCategoryAndSystemForLiveEntity.class)
public class ReqGameCategoryAndSystemForLive {

    private int categoryId;/*获取项目ID*/

    public ReqGameCategoryAndSystemForLive(int gameEventId) {
        this.categoryId = gameEventId;
    }

    public int getGameEventId() {
        return categoryId;
    }

    public void setGameEventId(int gameEventId) {
        this.categoryId = gameEventId;
    }
}
