/*
 * Holds the result of a city lookup: the located city and district, each as an id and name pair,
 * plus a list of hot cities and a full city list. All values pass through plain getters and
 * setters with no checks.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespCitySearch implements Serializable {

    /**
     * The located ids and names are set separately, so nothing keeps an id in step with its name.
     */
    private int locateCityId;

    private String locateCityName;

    private int locateDistrictId;

    private String locateDistrictName;

    /**
     * The hot list and the full list are separate objects; a city can appear in both, and either
     * list is null until set.
     */
    private ArrayList<RespClubCity> hotCityList;

    private ArrayList<RespClubCity> cityList;

    public int getLocateCityId() {
        return locateCityId;
    }

    public void setLocateCityId(int locateCityId) {
        this.locateCityId = locateCityId;
    }

    public int getLocateDistrictId() {
        return locateDistrictId;
    }

    public void setLocateDistrictId(int locateDistrictId) {
        this.locateDistrictId = locateDistrictId;
    }

    public ArrayList<RespClubCity> getHotCityList() {
        return hotCityList;
    }

    public void setHotCityList(ArrayList<RespClubCity> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public ArrayList<RespClubCity> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<RespClubCity> cityList) {
        this.cityList = cityList;
    }

    public String getLocateCityName() {
        return locateCityName;
    }

    public void setLocateCityName(String locateCityName) {
        this.locateCityName = locateCityName;
    }

    public String getLocateDistrictName() {
        return locateDistrictName;
    }

    public void setLocateDistrictName(String locateDistrictName) {
        this.locateDistrictName = locateDistrictName;
    }
}
