/*
 * Static launchers for the venue screens. Each builds an Intent with extras and starts the target
 * activity. The main-page variants also store the type in the application's pay_type field, which
 * outlives the launched screen, rather than putting it in the Intent. Extra keys such as
 * "querydate" and "categoryId" have to match the keys the target activities read.
 */
package com.galtetra.venuelib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.venuelib.activity.MainVenueActivity;
import com.galtetra.venuelib.activity.OrderSelectActivity;
import com.galtetra.venuelib.activity.SelectPriceCalendarActivity;
import com.galtetra.venuelib.activity.VenueSearchActivity;

import java.util.ArrayList;

public class VenueEntry {
    /**
     * 跳转场馆主页，type 存为支付类型
     */
    public static void enterVenueMainActivity(Context context, int type,long querydate,ArrayList<String> timeList,int cityId,int districtId,int categoryId) {

        Intent intent = new Intent(context, MainVenueActivity.class);
        // pay_type is written before the activity starts, so the target can read it as soon as it
        // is created.
        KeelApplication.getApp().pay_type = type;
        intent.putExtra("querydate",querydate);
        intent.putStringArrayListExtra("timeList",timeList);
        intent.putExtra("cityId",cityId);
        intent.putExtra("districtId",districtId);
        intent.putExtra("categoryId",categoryId);
        context.startActivity(intent);
    }

    /**
     * 跳转场馆主页，type 存为支付类型
     */
    public static void enterVenueMainActivity(Context context, int type) {
        Intent intent = new Intent(context, MainVenueActivity.class);
        KeelApplication.getApp().pay_type = type;
        context.startActivity(intent);
    }

    /**
     * 跳转场馆主页，type 存为支付类型
     */
    public static void enterVenueMainActivity(Context context, int type,boolean isFromH5) {
        Intent intent = new Intent(context, MainVenueActivity.class);
        KeelApplication.getApp().pay_type = type;
        intent.putExtra("isFromH5", isFromH5);
        context.startActivity(intent);
    }

    /**
     *
     * @param context
     * @param placeId 场馆ID
     * @param categoryId 类型ID
     */
    public static void enterOrderSelectActivity(Context context,int placeId, int categoryId,int selectPosition,long queryDate,double lat,double lng) {
        Intent intent = new Intent(context, OrderSelectActivity.class);
        intent.putExtra("placeId", placeId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("selectPosition", selectPosition);
        // The date goes under the lowercase key "querydate", the same key the main-page launcher
        // uses.
        intent.putExtra("querydate", queryDate);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    /**
     * The short form leaves out selectPosition, querydate, lat and lng, so the target sees
     * whatever defaults it reads for absent extras.
     */
    public static void enterOrderSelectActivity(Context context,int placeId, int categoryId) {
        Intent intent = new Intent(context, OrderSelectActivity.class);
        intent.putExtra("placeId", placeId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    /**
     * 场馆附近
     * @param categoryId 局种类
     */
    public static void enterVenueMapActivity(Context context , int categoryId){
        Intent intent = new Intent();
        // The activity is named by a string, so the class is resolved only at run time. If no such
        // component exists, startActivity throws ActivityNotFoundException.
        ComponentName component = new ComponentName(context,"com.galtetra.venuelib.activity.NewVenueMapActivity");
        intent.setComponent(component);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    /**
     * 选择日期
     */

    public static void enterSelectPriceCalendarActivity(Activity context, long startDate, long
            endDate) {
        Intent intent = new Intent(context, SelectPriceCalendarActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        // The result comes back to the caller's onActivityResult with request code 1, which is why
        // an Activity is required here.
        context.startActivityForResult(intent, 1);
    }

    /**
     * 搜索底层
     */
    public static void enterVenueSearchActivity(Context context,int type,boolean isFromH5) {
        Intent intent = new Intent(context, VenueSearchActivity.class);
        // Here type travels as an Intent extra and does not touch pay_type.
        intent.putExtra("type", type);
        intent.putExtra("isFromH5", isFromH5);
        context.startActivity(intent);
    }

}
