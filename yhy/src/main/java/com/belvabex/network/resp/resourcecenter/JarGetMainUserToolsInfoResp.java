/*
 * Plain data holder for the user's service screen, grouping several lists of items that arrive in
 * one response. Each getter and setter pair only stores and returns a list reference as given,
 * with no copying, defaulting or null checks, so a list that was never set reads as null. Element
 * types come from the com.smart.sdk response package, apart from the activity entries, whose type
 * is declared inside this class as EnterpriseActivityHealthDto.
 */
package com.belvabex.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ClubSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_GameRankDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_MyChareQrCodeDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TrainSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolDto;

import java.util.List;

/**
 * 用户 我的服务
 */
public class JarGetMainUserToolsInfoResp {
    /**
     * No ordering or size limit is enforced on any of these lists; whatever a setter receives is
     * kept.
     */
    private List<Api_RESOURCECENTER_UserToolDto> tools;
    private List<Api_RESOURCECENTER_GameRankDto> gameRanks;
    private List<Api_RESOURCECENTER_ClubSimpleDto> clubs;
    private List<Api_RESOURCECENTER_PlaceSimpleDto> places;
    private List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes;
    private List<Api_RESOURCECENTER_TrainSimpleDto> trains;
    /**
     * Shares the element type of trains, so the two lists differ only by the field they sit in.
     */
    private List<Api_RESOURCECENTER_TrainSimpleDto> personTrains;
    private List<EnterpriseActivityHealthDto> enterpriseActivityHealths;

    public List<Api_RESOURCECENTER_UserToolDto> getTools() {
        return tools;
    }

    /**
     * Keeps the caller's list, so later changes to that list show through getTools.
     */
    public void setTools(List<Api_RESOURCECENTER_UserToolDto> tools) {
        this.tools = tools;
    }

    public List<Api_RESOURCECENTER_GameRankDto> getGameRanks() {
        return gameRanks;
    }

    public void setGameRanks(List<Api_RESOURCECENTER_GameRankDto> gameRanks) {
        this.gameRanks = gameRanks;
    }

    public List<Api_RESOURCECENTER_ClubSimpleDto> getClubs() {
        return clubs;
    }

    public void setClubs(List<Api_RESOURCECENTER_ClubSimpleDto> clubs) {
        this.clubs = clubs;
    }

    public List<Api_RESOURCECENTER_PlaceSimpleDto> getPlaces() {
        return places;
    }

    public void setPlaces(List<Api_RESOURCECENTER_PlaceSimpleDto> places) {
        this.places = places;
    }

    public List<Api_RESOURCECENTER_MyChareQrCodeDto> getChargeQrCodes() {
        return chargeQrCodes;
    }

    public void setChargeQrCodes(List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes) {
        this.chargeQrCodes = chargeQrCodes;
    }

    public List<Api_RESOURCECENTER_TrainSimpleDto> getTrains() {
        return trains;
    }

    public void setTrains(List<Api_RESOURCECENTER_TrainSimpleDto> trains) {
        this.trains = trains;
    }

    public List<Api_RESOURCECENTER_TrainSimpleDto> getPersonTrains() {
        return personTrains;
    }

    public void setPersonTrains(List<Api_RESOURCECENTER_TrainSimpleDto> personTrains) {
        this.personTrains = personTrains;
    }

    public List<EnterpriseActivityHealthDto> getEnterpriseActivityHealths() {
        return enterpriseActivityHealths;
    }

    public void setEnterpriseActivityHealths(List<EnterpriseActivityHealthDto> enterpriseActivityHealths) {
        this.enterpriseActivityHealths = enterpriseActivityHealths;
    }

    /**
     * Declared without static, so under Java rules each instance needs an enclosing
     * JarGetMainUserToolsInfoResp object to be created.
     */
    public class EnterpriseActivityHealthDto {
        private String activityName;//活动名称
        private String logoUrl;//活动图片
        private String url;//活动链接
        /**
         * Primitive int, so a missing count reads as 0 rather than null.
         */
        private int signActivityNum;//已报名的活动人数
        /**
         * Stored as a long with no unit given here; it also defaults to 0 when never set.
         */
        private long healthAmount;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSignActivityNum() {
            return signActivityNum;
        }

        public void setSignActivityNum(int signActivityNum) {
            this.signActivityNum = signActivityNum;
        }

        public long getHealthAmount() {
            return healthAmount;
        }

        /**
         * Accepts any long value, including negative ones, with no checks.
         */
        public void setHealthAmount(long healthAmount) {
            this.healthAmount = healthAmount;
        }
    }
}
