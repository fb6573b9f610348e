package com.galtetra.venuelib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.venue.Venue;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.json.JSONArray;

/**
 * 场馆搜索 (api/place/placeSearch, the path VenueReqUtil.getPlaceSearch uses): the venue search that
 * DataCenter's "VenueEvent" source sends, answered as Venue. A filter left unset (null) is not sent;
 * the time list goes as a JSON array.
 */
@HttpReqParam(protocal = "api/place/placeSearch", responseType = Venue.class)
public class RespPlaceSearch {

    private Integer cityId;
    private Integer districtId;
    private Integer placeId;
    private String keywords;
    private int sortType;
    private int searchType;
    private int categoryId;
    private int pageNum;
    private int pageSize;
    private double lat;
    private double lng;
    private Long querydate;
    private JsonArray timeList;
    private int isSign;
    private Double area;
    private int isShelves;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setQuerydate(long querydate) {
        this.querydate = querydate;
    }

    public void setTimeList(JSONArray timeList) {
        this.timeList = new JsonParser().parse(timeList.toString()).getAsJsonArray();
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setIsShelves(int isShelves) {
        this.isShelves = isShelves;
    }
}
