/*
 * Response model that carries three configuration lists: categories, gender strings and cities.
 * Each getter returns the stored list itself, and each setter keeps the caller's list rather than
 * a copy, so later changes to that list show through. Every list is null until set. Its
 * RespCategory is the obj.venue class, not the obj one.
 */
package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.RespCityInfo;
import com.galtetra.httplib.models.obj.venue.RespCategory;

import java.util.List;

public class RespConfig extends BaseModel {

    private List<RespCategory> category;
    private List<String> gender;
    private List<RespCityInfo> citys;

    public List<RespCategory> getCategory() {
        return category;
    }

    public void setCategory(List<RespCategory> category) {
        this.category = category;
    }

    public List<String> getGender() {
        return gender;
    }

    public void setGender(List<String> gender) {
        this.gender = gender;
    }

    public List<RespCityInfo> getCitys() {
        return citys;
    }

    public void setCitys(List<RespCityInfo> citys) {
        this.citys = citys;
    }
}
