/*
 * Shared binding for scenic list rows: one static method writes a ScenicInfo into a row's views
 * through BaseAdapterHelper. It decides whether the distance and guide views are visible from the
 * item data, the caller's flag and two saved city codes.
 */
package com.lorvevik.yhy.ui.scenic.scenicviewhelper;

import android.app.Activity;
import android.view.View;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.ScenicInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

/**
 * @category 景区列表的公共处理
 * 
 */
public class ScenicViewHelper {

    /**
     * Fills one list row from scenicInfo. An empty logo_pic leaves that view as it was, while the
     * name, rate count, price and order-today icon are always set.
     */
    public static void handleScenicListItem(Activity context, BaseAdapterHelper helper, ScenicInfo scenicInfo, boolean isShowDistance) {
        // 景区图片
        if (!StringUtil.isEmpty(scenicInfo.logo_pic)) {
            helper.setFrescoImageUrl(R.id.iv_scenic_logo_pic, scenicInfo.logo_pic, 300, 300, R.mipmap.icon_default_150_150);
        }
        if (!StringUtil.isEmpty(scenicInfo.name)) {
            // An empty name is written as blank text, so a value from earlier does not stay in the
            // view.
            helper.setText(R.id.tv_scenic_name, scenicInfo.name);
        } else {
            helper.setText(R.id.tv_scenic_name, "");
        }
        helper.setText(R.id.tv_scenic_ratecount, StringUtil.formatCommentInfo(context, scenicInfo.rateCount));
        // Distance shows only when the caller asks for it and the saved current city code and the
        // saved scenic city code are both non-empty and equal. Both else branches hide the view,
        // and the text is updated whenever the view is shown, so a reused row never keeps an old
        // distance.
        if (isShowDistance) {
            // 距离显示之前必须判断城市是不是一样的
            String clocCityCode = SPUtils.getExtraCurrentCityCode(context); // 当前定位城市编码
            String scenicCityCode = SPUtils.getScenicCityCode(context);

            // 做非空和相等判断
            if (!StringUtil.isEmpty(clocCityCode) && !StringUtil.isEmpty(scenicCityCode) && clocCityCode.equals(scenicCityCode)) {
                helper.setVisible(R.id.tv_scenic_distance,true);
                helper.setText(R.id.tv_scenic_distance, StringUtil.formatDistance(context, scenicInfo.distance));
            } else {
                helper.setVisible(R.id.tv_scenic_distance,false);
            }
        } else {
            helper.setVisible(R.id.tv_scenic_distance,false);
        }

        helper.setText(R.id.tv_scenic_price, StringUtil.convertPriceNoSymbolExceptLastZero(scenicInfo.price));
        if (scenicInfo.isCanOrderToday) {
            helper.setVisible(R.id.iv_scenic_iscanordertoday,true);
        } else {
            helper.setVisible(R.id.iv_scenic_iscanordertoday,false);
        }
        // The guide label is visible only for guide items and hidden otherwise.
        if (scenicInfo.isGuide) {
            helper.setVisible(R.id.tv_guide_visiable,true);
        } else {
            helper.setVisible(R.id.tv_guide_visiable,false);
        }

        //处理距离和导览都显示的情况
        if(helper.getView().findViewById(R.id.tv_scenic_distance).getVisibility() == View.VISIBLE
                && helper.getView().findViewById(R.id.tv_guide_visiable).getVisibility() == View.VISIBLE){
            helper.setText(R.id.tv_guide_visiable, context.getResources().getString(R.string.label_scenic_list_guide_1));
        }
    }



}
