/*
 * Binds each course of one training organization into a course_item row: label, name, class count
 * with a 课时 suffix, an optional struck-through original price, and a current price chosen by
 * charge type. TrainAdapter creates one instance per organization row and hands it that
 * organization's course list.
 */
package com.belvabex.card_train.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvabex.card_train.R;
import com.belvabex.card_train.entity.CourseInfo;
import com.belvabex.common.utils.PriceUtils;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {

    public CourseAdapter(Context context, List<CourseInfo> courseList) {
        super(R.layout.course_item, courseList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfo item) {
        helper.setText(R.id.tv_train_course_tag, item.getCourseLabelName())
                .setText(R.id.tv_train_course_name, item.getCourseName())
                .setText(R.id.tv_train_course_period, item.getClassTimes() + "课时");

        // The original price is struck through and shown only when positive. Zero or a negative
        // value clears the text on that view.
        if (item.getOldPrice() > 0) {
            helper.setText(R.id.tv_train_course_origin_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getOldPrice()));
            TextView txtOldPrice = helper.getView(R.id.tv_train_course_origin_price);
            // Strike-through is OR-ed into the paint's current flags, so any other flags already
            // set on this TextView stay on.
            txtOldPrice.getPaint().setFlags(txtOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_train_course_origin_price, "");
        }

        // charge type: 0 free, 1 paid, 3 price on request
        switch (item.getChargeType()) {
            case 0:
                helper.setText(R.id.tv_train_course_price, "免费");
                break;
            case 1:
                helper.setText(R.id.tv_train_course_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));
                break;
            case 3:
                helper.setText(R.id.tv_train_course_price, "价格面议");
                break;
            // A charge type other than 0, 1 or 3 reaches this branch and writes nothing, so the
            // price view keeps whatever text it held before.
            default:
                break;
        }
    }
}
