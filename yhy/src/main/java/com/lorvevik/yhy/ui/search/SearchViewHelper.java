/*
 * Static helpers that turn a SearchBean into navigation. The Activity overload matches numeric
 * type strings and opens a line search result screen or the scenic list with the bean's keyword.
 * The fragment overload opens a product, hotel or scenic detail page by id for known type names,
 * and in every other case hands the bean back to the fragment as a new search.
 */
package com.lorvevik.yhy.ui.search;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

public class SearchViewHelper {

    public static void pageDistribute(Activity context, SearchBean searchBean) {
        // Types are compared as exact strings, so a type that matches none of the branches causes
        // no navigation.
        if (StringUtil.isEmpty(searchBean.type) || "1".equals(searchBean.type)) {

        } else if ("2".equals(searchBean.type)) {
            NavUtils.gotoLineSearchResultActivity(context, "跟团游", "TOUR_LINE", searchBean.keyWord, null, null, null, -1);
        } else if ("3".equals(searchBean.type)) {
            NavUtils.gotoLineSearchResultActivity(context, "自由行", "FREE_LINE",searchBean.keyWord, null, null, null,  -1);
        } else if ("4".equals(searchBean.type)) {
            // For type "4", the locally stored city code and name are passed along with the
            // keyword.
            NavUtils.gotoLineSearchResultActivity(context, "同城活动", "CITY_ACTIVITY", searchBean.keyWord,
                    SPUtils.getLocalCityCode(context.getApplicationContext()),
                    SPUtils.getLocalCityName(context.getApplicationContext()), null, -1);
        } else if ("5".equals(searchBean.type)) {
            // For type "5", a stored surrounding-city code is used when present; if it is empty,
            // fixed literal code and name values are passed instead, and the stored name is read
            // only when the stored code exists.
            String arroundCityCode = SPUtils.getArroundCityCode(context.getApplicationContext());
            NavUtils.gotoLineSearchResultActivity(context, "周边游", "ARROUND_FUN", searchBean.keyWord,
                    TextUtils.isEmpty(arroundCityCode) ? "530100" : arroundCityCode, TextUtils.isEmpty(arroundCityCode) ? "昆明":
                            SPUtils.getArroundCityName(context.getApplicationContext()), null, -1);
        } else if ("6".equals(searchBean.type)) {

        } else if ("7".equals(searchBean.type)) {
            // The keyword is passed in both the second and third string positions.
            NavUtils.gotoScenicListActivity(context, "scenic_list", searchBean.keyWord,searchBean.keyWord, null);
        } else if ("8".equals(searchBean.type)) {

        }

    }

    public static void pageDistribute(NewSearchResultFragment defineFragment, SearchBean searchBean) {
        // Commodity types are checked first, then "HOTEL", then "SCENIC"; for example "HOTEL"
        // opens the hotel detail for searchBean.id, while an empty or unlisted type such as "FOO"
        // runs newSearch.
        if (!StringUtil.isEmpty(searchBean.type)) {
            if (canToCommodityDetail(searchBean.type)) {
                NavUtils.gotoProductDetail(defineFragment.getContext(), searchBean.type, searchBean.id, null);
            } else if ("HOTEL".equals(searchBean.type)) {
                NavUtils.gotoHotelDetailActivity(defineFragment.getContext(), searchBean.id, -1);
            } else if ("SCENIC".equals(searchBean.type)) {
                NavUtils.gotoScenicDetailActivity(defineFragment.getContext(), searchBean.id, -1);
            } else {
                newSearch(defineFragment, searchBean);
            }
        } else {
            newSearch(defineFragment, searchBean);
        }
    }

    public static boolean canToCommodityDetail(String type) {
        // Matching is by exact, case-sensitive equals on the literals, so a null type returns
        // false.
        return "TOUR_LINE".equals(type) || "TOUR_LINE_ABOARD".equals(type) || "FREE_LINE".equals(type)
                || "TOUR_LINE".equals(type) || "TOUR_LINE".equals(type) || "TOUR_LINE".equals(type)
                || "FREE_LINE_ABOARD".equals(type) || "NORMAL".equals(type) || "CITY_ACTIVITY".equals(type)
                || "POINT_MALL".equals(type) ||"CONSULT".equals(type);
    }

    public static void newSearch(NewSearchResultFragment defineFragment, SearchBean searchBean) {
        // Goes through setKeyWord(SearchBean), which updates the keyword when non-empty and starts
        // the fragment's controller request.
        defineFragment.setKeyWord(searchBean);
    }
}
