/*
 * Registers itself with DataCenter under "VenueEvent" and serves list requests. getList maps the
 * JSON parameters onto a RespPlaceSearch request, sends it through QCHttpRequestProxy with caching
 * off, and reports back through one JSONObject per call. On success the venue data goes under
 * "gameEventList"; on a server or network failure the message goes under "errorMsg" and onError is
 * called.
 */
package com.galtetra.venuelib;

import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.datamanager.BaseDataSource;
import com.galtetra.commonlib.datamanager.DataCenter;
import com.galtetra.commonlib.datamanager.IDataCallback;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.venuelib.reqbean.RespPlaceSearch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VenueDataSourceImpl extends BaseDataSource {

    @Override
    public void init() {
        DataCenter.register("VenueEvent", this);
    }

    @Override
    public void getList(JSONObject jsonParam, final IDataCallback callback) {
        // Without a callback or parameters no request is sent and nothing is reported.
        if (callback == null || jsonParam == null) {
            return;
        }
        final JSONObject jsonResult = new JSONObject();
        QCHttpRequestProxy.get().create(setPlaceSearch(jsonParam), new
                AbsHttpRequestProxy
                        .RequestListener<Venue>() {
                    public void onSuccess(Venue resp) {
                        // Server-level failure is decided by isRet, and the response's own errMsg
                        // is passed on.
                        if (QCHttpRequestProxy.isRet(resp)) {
                            callbackListSuccess(resp, jsonResult, callback);
                        } else {
                            callbackListError(resp.getErrMsg(), jsonResult, callback);
                        }
                    }

                    public void onFailed(VolleyError volleyError) {
                        // A VolleyError may have a null message. org.json's put with a null value
                        // removes the key, so "errorMsg" can be missing from the result.
                        callbackListError(volleyError.getMessage(), jsonResult,
                                callback);
                    }
                }).tag(this.toString()).cache(false).build().excute();
    }

    private void callbackListSuccess(Venue venue, JSONObject jsonResult, IDataCallback callback) {
        if (callback == null || jsonResult == null) {
            return;
        }
        try {
            jsonResult.put("gameEventList", venue.getData());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Running the callback in finally means it fires even if put throws.
            callback.onSuccess(jsonResult);
        }
    }

    private void callbackListError(String errorMsg, JSONObject jsonResult, IDataCallback
            callback) {
        if (callback == null || jsonResult == null) {
            return;
        }
        try {
            jsonResult.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            callback.onError(jsonResult);
        }
    }

    /**
     * Each getX call throws JSONException when its key is missing or of the wrong type, and the
     * single catch ends the mapping there. Fields set before the failing key are kept, later ones
     * stay unset, and the request is still sent. For example, a missing "keywords" key also leaves
     * sort, search type, category, paging, coordinates, date, times and filters unset.
     */
    private RespPlaceSearch setPlaceSearch(JSONObject jsonParam) {
        RespPlaceSearch venue = new RespPlaceSearch();
        try {
            int cityId = jsonParam.getInt("cityId");
            // Only city ids 1 to 6 are copied; 0 or 7 leaves the city unset.
            if (cityId > 0 && cityId < 7) {
                venue.setCityId(cityId);
            }
            int districtId = jsonParam.getInt("districtId");
            // Zero or negative district, place, date and area values count as "no filter" and are
            // not copied.
            if (districtId >0 ) {
                venue.setDistrictId(districtId);
            }
            int placeId = jsonParam.getInt("placeId");
            if (placeId>0) {
                venue.setPlaceId(placeId);
            }
            String keywords = jsonParam.getString("keywords");
            if (!TextUtils.isEmpty(keywords)) {
                venue.setKeywords(keywords);
            }
            int sortType = jsonParam.getInt("sortType");
            venue.setSortType(sortType);
            int searchType = jsonParam.getInt("searchType");
            venue.setSearchType(searchType);
            int categoryId = jsonParam.getInt("categoryId");
            venue.setCategoryId(categoryId);
            int pageNum = jsonParam.getInt("pageNum");
            int pageSize = jsonParam.getInt("pageSize");
            double lat = jsonParam.getDouble("lat"); //纬度
            double lng = jsonParam.getDouble("lng"); //经度
            venue.setLat(lat);
            venue.setLng(lng);
            venue.setPageNum(pageNum);
            venue.setPageSize(pageSize);
            long querydate = jsonParam.getLong("querydate"); //日期
            if (querydate > 0) {
                venue.setQuerydate(querydate);
            }
            JSONArray jsonArray = jsonParam.getJSONArray("timeList"); //时间段

            // An empty timeList is left off the request. The key itself is still required, or
            // getJSONArray throws.
            if (jsonArray.length() > 0) {
                venue.setTimeList(jsonArray);
            }
            //场馆标签筛选
            int isSign = jsonParam.getInt("isSign");
            // isSign and isShelves are copied as given, including 0.
            venue.setIsSign(isSign);
            //场馆面积筛选
            double area = jsonParam.getDouble("area");
            if (area > 0) {
                venue.setArea(area);
            }
            //场馆设施筛选
            int isShelves = jsonParam.getInt("isShelves");
            venue.setIsShelves(isShelves);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return venue;
    }


}
