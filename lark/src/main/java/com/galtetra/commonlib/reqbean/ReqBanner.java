package com.galtetra.commonlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.user.RespBanner;

/**
 * The banners of a page (type 1: home, 2: stadium) in a city, from the banner endpoint that
 * sportvenue's ReqBannerInfo also asks.
 */
@HttpReqParam(protocal = "api/user/banner/getBannerInfo", responseType = RespBanner.class)
public class ReqBanner {
    private int type;
    private int city;

    public ReqBanner(int type, int city) {
        this.type = type;
        this.city = city;
    }
}
