/*
 * Groups club info lists and game type lists, each in a map keyed by an Integer, on top of
 * whatever BaseModel carries; the setters keep the given maps and the getters hand back the same
 * objects.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;

import java.util.List;
import java.util.Map;

public class UserClubMsgAndGameType extends BaseModel {
    private Map<Integer, List<ClubInfo>> paramClub;
    private Map<Integer, List<GameType>> paramGameType;

    public Map<Integer, List<ClubInfo>> getParamClub() {
        return paramClub;
    }

    public void setParamClub(Map<Integer, List<ClubInfo>> paramClub) {
        this.paramClub = paramClub;
    }

    public Map<Integer, List<GameType>> getParamGameType() {
        return paramGameType;
    }

    public void setParamGameType(Map<Integer, List<GameType>> paramGameType) {
        this.paramGameType = paramGameType;
    }
}
