package com.galtetra.commonlib.reqbean.venue;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.venue.IndexRecommendPlace;

/**
 * The venue recommended on the home page for the user's position. The path follows the place
 * API's naming (api/place/...).
 */
@HttpReqParam(protocal = "api/place/recommendPlace", responseType = IndexRecommendPlace.class)
public class ReqRecommendPlace {
    private double lat;
    private double lng;

    public ReqRecommendPlace(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
