/*
 * Bundles six int values (category, gender, city, district, page size and page number) into a
 * plain bean. One constructor sets all of them, and each has its own getter and setter. The
 * HttpReqParam annotation pairs the class with the path "oneprice/Search.api" and FixedPriceList
 * as its response type. No code here checks or changes any value.
 */
package com.galtetra.commonlib.reqbean.fixedPirce;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.fixedprice.FixedPriceList;

@HttpReqParam(protocal = "oneprice/Search.api", responseType = FixedPriceList.class)
public class ReqBuyerFixedPriceList {
    private int category_id;
    private int gender;
    private int cityId;
    private int district_id;
    private int pageSize;
    private int pageNum;

    /**
     * Assigns each argument to its field in the order given. Nothing is validated, so a zero or
     * negative page number or size is stored exactly as passed.
     */
    public ReqBuyerFixedPriceList(int category_id, int gender, int cityId, int district_id, int pageSize, int pageNum) {
        this.category_id = category_id;
        this.gender = gender;
        this.cityId = cityId;
        this.district_id = district_id;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getGender() {
        return gender;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }
}
