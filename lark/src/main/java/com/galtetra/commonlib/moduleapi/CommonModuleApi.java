package com.galtetra.commonlib.moduleapi;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.commonlib.activity.BaseWebViewActivity;
import com.galtetra.commonlib.activity.NavigationActivity;
import com.galtetra.commonlib.activity.SelectVenueOrPlaceActivity;
import com.galtetra.commonlib.activity.WebViewActivity;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;

/**
 * Static launchers for common-module screens. Each extra key must match what the target activity
 * reads.
 */
public class CommonModuleApi {
    /**
     * 启动
     *
     * @param activity
     * @param title    标题
     * @param url      url
     */
    public static void startWebView(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("show_title_key",title).putExtra("show_url_key",url));
    }

    /**
     * 启动
     *
     * @param activity
     * @param parameterKey
     * @param extendInfo   json型数据
     */
    public static void startBaseWebView(Activity activity, String parameterKey, String extendInfo) {
        // extendInfo travels as a JSON string, not as a parsed object.
        activity.startActivity(new Intent(activity, BaseWebViewActivity.class).putExtra("parameterKey",parameterKey).putExtra("extendInfo",extendInfo));
    }
    /**
     * 启动导航
     *
     * @param activity
     * @param addressName  名字
     * @param address  地址
     * @param lat  纬度
     * @param lng  经度
     */
    public static void startNavigation(Activity activity,String addressName,String address,double lat,double lng){
        // Coordinates go as double extras, and a NaN from callNavigation passes through as is.
        activity.startActivity(new Intent(activity,NavigationActivity.class).putExtra("lat", lat)
                .putExtra("lng", lng).putExtra("address", address)
                .putExtra("addressName", addressName));
    }

    /**
     * 启动选择体育场馆或场地
     *
     * @param activity
     * @param respSearchPlaceInfo
     * @param requestCode
     */
    public static void startSelectVenueOrPlace(Activity activity, RespSearchPlaceInfo respSearchPlaceInfo, int requestCode){
        // putExtra accepts respSearchPlaceInfo only because it is Serializable or Parcelable. The
        // result comes back under requestCode.
        activity.startActivityForResult(new Intent(activity,SelectVenueOrPlaceActivity.class).putExtra("respSearchPlaceInfo",respSearchPlaceInfo),requestCode);
    }

}
