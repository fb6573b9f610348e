/*
 * Wraps a TrackSportRankPageBO, held in a field named type, in the weekly ranking request, setting
 * security type 8192 first; the object is stored by reference as passed.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.sport.model.TrackSportRankPageBO;

@Req(name = "track.getSportWeeklyStatisRanking")
public class GetSportWeeklyStatisRankingReq extends BaseRequest {
    private TrackSportRankPageBO type;

    public GetSportWeeklyStatisRankingReq(TrackSportRankPageBO type) {
        setSecurityType(8192);

        this.type = type;
    }
}
