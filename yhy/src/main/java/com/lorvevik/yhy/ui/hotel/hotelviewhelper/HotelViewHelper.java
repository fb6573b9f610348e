/*
 * Binds one HotelInfo record onto a list row through BaseAdapterHelper, writing the image, name,
 * rating count, area, distance, price and level views by fixed view ids. Two static entry points
 * serve two row styles: a recommendation row that never shows distance and hides the price views
 * for a negative price, and a list row that shows distance only when the given city code matches
 * the current city code read through SPUtils. Both finish by greying every text view and showing
 * the stock image when stockNum is zero, or by restoring dark text and a price highlight color
 * otherwise. Nothing is stored between calls. Each call sets the visibility and color of every
 * view it touches, so a reused row keeps nothing from the hotel it showed before.
 */
package com.lorvevik.yhy.ui.hotel.hotelviewhelper;

import android.content.Context;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

/**
 * Holds no fields, so both methods can be called for any row in any order.
 */
public class HotelViewHelper {

    /**
     * Fills a recommendation row. Distance is always hidden here, and price views depend on the
     * sign of price rather than on stock.
     */
    public static void handleHotelRecommendListItem(Context context,BaseAdapterHelper helper, HotelInfo hotelInfo) {
        helper.setFrescoImageUrl(R.id.iv_hotel_logo_pic, hotelInfo.logo_pic, 300, 300, R.mipmap.icon_default_150_150);
        // An empty name is written as "" instead of being skipped, so a reused row never keeps the
        // previous hotel's name.
        if (!StringUtil.isEmpty(hotelInfo.name)) {
            helper.setText(R.id.tv_hotel_name, hotelInfo.name);
        } else {
            helper.setText(R.id.tv_hotel_name, "");
        }
        helper.setText(R.id.tv_hotel_rateCount, StringUtil.formatCommentInfo(context,hotelInfo.rateCount));
        // This row style never shows distance, so the view is hidden whatever the data holds.
        helper.setVisible(R.id.tv_hotel_distance,false);
        // An area of only spaces, such as "  ", counts as missing. In that case both the text and
        // its container layout are hidden.
        if(StringUtil.isEmpty(hotelInfo.commercialArea)||StringUtil.isEmpty(hotelInfo.commercialArea.trim())){
            helper.setVisible(R.id.tv_hotel_address,false);
            helper.setVisible(R.id.rl_hotel_address,false);
        }else{
            helper.setVisible(R.id.rl_hotel_address,true);
            helper.setVisible(R.id.tv_hotel_address,true);
            helper.setText(R.id.tv_hotel_address,hotelInfo.commercialArea);
        }
        // Only a negative price hides the symbol, the rise marker and the amount. A price of 0
        // still shows all three.
        if(hotelInfo.price<0){
            helper.setVisible(R.id.tv_hotel_price_symbol,false);
            helper.setVisible(R.id.tv_hotel_price_rise,false);
            helper.setVisible(R.id.tv_hotel_price,false);
        }else{
            helper.setVisible(R.id.tv_hotel_price_symbol,true);
            helper.setVisible(R.id.tv_hotel_price_rise,true);
            helper.setVisible(R.id.tv_hotel_price,true);
            helper.setText(R.id.tv_hotel_price,StringUtil.convertPriceNoSymbolExceptLastZero(hotelInfo.price));
        }
        // The level goes through formatHotelLevel here, while handleHotelListItem writes the raw
        // level string.
        helper.setText(R.id.tv_hotel_level, StringUtil.formatHotelLevel(hotelInfo.level));
        // Only a stockNum of exactly 0 gives the sold-out look. Any other value, negative
        // included, takes the normal branch.
        if(hotelInfo.stockNum==0){
            helper.setVisible(R.id.iv_hotel_stocknum, true);
            helper.setTextColor(R.id.tv_hotel_name,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_rateCount,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_address,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_distance,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_level,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price_symbol,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price_rise,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price,context.getResources().getColor(R.color.neu_999999));
        }else{

            // Every color and the stock image are reset here so that a recycled sold-out row
            // returns to normal styling.
            helper.setVisible(R.id.iv_hotel_stocknum, false);
            helper.setTextColor(R.id.tv_hotel_name,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_rateCount,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_address,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_distance,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_level,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_price_symbol,context.getResources().getColor(R.color.neu_fa4619));
            helper.setTextColor(R.id.tv_hotel_price_rise,context.getResources().getColor(R.color.neu_fa4619));
            helper.setTextColor(R.id.tv_hotel_price,context.getResources().getColor(R.color.neu_fa4619));
        }
    }

    /**
     * Fills a list row. cityCode is the city the list belongs to, and distance appears only if it
     * equals the stored current city code.
     */
    public static void handleHotelListItem(Context context,BaseAdapterHelper helper, HotelInfo hotelInfo, String cityCode) {
        helper.setFrescoImageUrl(R.id.iv_hotel_logo_pic, hotelInfo.logo_pic, 300, 300, R.mipmap.icon_default_150_150);
        if (!StringUtil.isEmpty(hotelInfo.name)) {
            helper.setText(R.id.tv_hotel_name, hotelInfo.name);
        } else {
            helper.setText(R.id.tv_hotel_name, "");
        }
        helper.setText(R.id.tv_hotel_rateCount, StringUtil.formatCommentInfo(context,hotelInfo.rateCount));

        // The distance is formatted once and then reused for both the empty check and the
        // displayed text.
        String mdistance = StringUtil.formatDistance(context,hotelInfo.distance);

        if(!StringUtil.isEmpty(hotelInfo.commercialArea)&&!StringUtil.isEmpty(mdistance)){
            helper.setVisible(R.id.tv_hotel_address, true);
            // When both area and distance exist, the area gets a trailing "/" so that it reads as
            // "area/distance".
            helper.setText(R.id.tv_hotel_address, hotelInfo.commercialArea+"/");
            helper.setText(R.id.tv_hotel_distance, mdistance);
            // The current city code is read from stored preferences on every call, so each bind
            // sees the latest value.
            String mCurrentCityCode= SPUtils.getExtraCurrentCityCode(context);
            // Distance is only meaningful when the listed city is the user's current city
            if(!StringUtil.isEmpty(cityCode)&&!StringUtil.isEmpty(mCurrentCityCode)&&cityCode.equals(mCurrentCityCode)){
                helper.setVisible(R.id.tv_hotel_distance, true);
                helper.setText(R.id.tv_hotel_address, hotelInfo.commercialArea+"/");
                helper.setText(R.id.tv_hotel_distance, mdistance);
            }else{
                // Without a visible distance the separator is dropped, so an area of "Downtown"
                // shows as "Downtown" and not "Downtown/".
                helper.setText(R.id.tv_hotel_address, hotelInfo.commercialArea);
                helper.setVisible(R.id.tv_hotel_distance, false);
            }
        }else{
            // At most one of area and distance is present here. Each is written without a
            // separator and shown only if non-empty, and the city codes are not checked.
            helper.setText(R.id.tv_hotel_address, hotelInfo.commercialArea);
            helper.setText(R.id.tv_hotel_distance, mdistance);
            if(StringUtil.isEmpty(hotelInfo.commercialArea)){
                helper.setVisible(R.id.tv_hotel_address,false);
            }else{
                helper.setVisible(R.id.tv_hotel_address,true);
            }
            if(StringUtil.isEmpty(mdistance)){
                helper.setVisible(R.id.tv_hotel_distance,false);
            }else{
                helper.setVisible(R.id.tv_hotel_distance,true);
            }
        }
        // The price is always written here, with no negative check and no change to the visibility
        // of the price views.
        helper.setText(R.id.tv_hotel_price,StringUtil.convertPriceNoSymbolExceptLastZero(hotelInfo.price));
        // The raw level string is used as is, unlike the formatted level in the recommendation
        // row.
        helper.setText(R.id.tv_hotel_level, hotelInfo.level);
        // The same sold-out styling as in the recommendation row: grey text everywhere when
        // stockNum is 0, otherwise dark text with highlighted price views.
        if(hotelInfo.stockNum==0){
            helper.setVisible(R.id.iv_hotel_stocknum, true);
            helper.setTextColor(R.id.tv_hotel_name,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_rateCount,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_address,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_distance,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_level,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price_symbol,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price_rise,context.getResources().getColor(R.color.neu_999999));
            helper.setTextColor(R.id.tv_hotel_price,context.getResources().getColor(R.color.neu_999999));
        }else{
            helper.setVisible(R.id.iv_hotel_stocknum, false);
            helper.setTextColor(R.id.tv_hotel_name,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_rateCount,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_address,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_distance,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_level,context.getResources().getColor(R.color.neu_333333));
            helper.setTextColor(R.id.tv_hotel_price_symbol,context.getResources().getColor(R.color.neu_fa4619));
            helper.setTextColor(R.id.tv_hotel_price_rise,context.getResources().getColor(R.color.neu_fa4619));
            helper.setTextColor(R.id.tv_hotel_price,context.getResources().getColor(R.color.neu_fa4619));
        }
    }
}
