package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.RespClubIndexActivity;

/**
 * The activities shown on a club's home page. The path follows the club home page API's naming
 * (api/club/homepage/...).
 */
@HttpReqParam(protocal = "api/club/homepage/getActivities", responseType = RespClubIndexActivity.class)
public class ReqClubIndexActivity {
    private int clubId;

    public ReqClubIndexActivity(int clubId) {
        this.clubId = clubId;
    }
}
