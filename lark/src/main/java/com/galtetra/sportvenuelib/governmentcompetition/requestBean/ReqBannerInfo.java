/*
 * Request body for the banner-info endpoint, whose reply the annotation maps onto
 * RespAppBannerEntity. Neither constructor sets city, and the one-argument constructor also leaves
 * sportType and competition null. The boxed Integer fields can stay unset, while type is a
 * primitive and always holds a value.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespAppBannerEntity;

@HttpReqParam(protocal = "api/user/banner/getBannerInfo", responseType = RespAppBannerEntity.class)
public class ReqBannerInfo {

    private int type;
    private Integer city;
    private Integer sportType;
    private Integer competition;
    public ReqBannerInfo(int type) {
        this.type = type;
    }

    public ReqBannerInfo(int type, Integer sportType, Integer competition) {
        this.type = type;
        this.sportType = sportType;
        this.competition = competition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getCity() {
        return city;
    }

    /**
     * This setter is the only way to give city a value, since neither constructor takes it.
     */
    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getSportType() {
        return sportType;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    public Integer getCompetition() {
        return competition;
    }

    public void setCompetition(Integer competition) {
        this.competition = competition;
    }
}
