/*
 * Fills the hotel-specific part of an order detail screen: stay dates, latest arrival time, refund
 * rule, pay type, total price, guests and contact phone. getLayoutResId, initChildView and
 * reloadChildData override MyBaseOrderDetailsActivity. reloadChildData writes to the views that
 * initChildView looks up, so initChildView must have run first. Three click handlers capture the
 * detail object: one opens the hotel page, one dials the hotel, and one opens a price breakdown
 * built from the detail orders.
 */
package com.lorvevik.yhy.ui.tab.homepage.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.tm.OrderDetailResult;
import com.lorvevik.yhy.net.model.tm.TmDetailOrder;
import com.lorvevik.yhy.net.model.tm.TmItemSku;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.net.model.tm.TmUserContactInfo;
import com.lorvevik.yhy.service.controller.OrderController;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.views.OrderDetailsItemView;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderDetailsActivity extends MyBaseOrderDetailsActivity {

    private LinearLayout mLLHotelDetails;
    private LinearLayout mLLHotelPhone;
    private OrderDetailsItemView mCheckInDate;
    private OrderDetailsItemView mCheckOutDate;
    private OrderDetailsItemView mCheckOutLastDate;
    private TextView tvPayType;
    private TextView tvPrice;
    private TextView tvCheckInPerson;
    private TextView tvContactPhone;
    private View mPayDetails;
    private TextView mRefundDesc;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hotel_order_details;
    }

    @Override
    protected void initChildView() {
        mLLHotelDetails = (LinearLayout) findViewById(R.id.ll_hotel_details);
        mLLHotelPhone = (LinearLayout) findViewById(R.id.ll_hotel_phone);
        mCheckInDate = (OrderDetailsItemView) findViewById(R.id.tv_checkin_date);
        mCheckOutDate = (OrderDetailsItemView) findViewById(R.id.tv_checkout_date);
        mCheckOutLastDate = (OrderDetailsItemView) findViewById(R.id.tv_checkout_lastdate);
        tvPayType = (TextView) findViewById(R.id.tv_pay_type);
        tvPrice = (TextView) findViewById(R.id.tv_pay_price);
        tvCheckInPerson = (TextView) findViewById(R.id.tv_checkin_person);
        tvContactPhone = (TextView) findViewById(R.id.tv_contact_phone);
        mPayDetails = findViewById(R.id.ll_pay_details);
        mRefundDesc = (TextView) findViewById(R.id.tv_refund_desc);
    }

    @Override
    protected void reloadChildData(final OrderDetailResult detail) {
        // The refund text is the hotel_description label followed by the rule; an empty rule hides
        // the view.
        if (!StringUtil.isEmpty(detail.mainOrder.refundRuleDesc)) {
            mRefundDesc.setVisibility(View.VISIBLE);
            mRefundDesc.setText(getString(R.string.hotel_description) + detail.mainOrder.refundRuleDesc);
        } else {
            mRefundDesc.setVisibility(View.GONE);
        }
        mLLHotelDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavUtils.gotoHotelDetailActivity(HotelOrderDetailsActivity.this, detail.mainOrder.hotelId, -1L);
            }
        });
        mLLHotelPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first listed hotel phone is dialled; a null or empty list makes the tap
                // do nothing.
                List<String> list = detail.mainOrder.hotelPhone;
                if (list != null && list.size() > 0) {
                    LocalUtils.call(HotelOrderDetailsActivity.this, list.get(0));
                }
            }
        });
        mPayDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no detail orders, the tap does nothing and no breakdown screen opens.
                List<TmDetailOrder> list = detail.mainOrder.detailOrders;
                if (list == null || list.size() == 0) {
                    return;
                }
                TmItemSkuList skuList = new TmItemSkuList();
                skuList.mSkuVOs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    TmDetailOrder order = list.get(i);
                    // Adds one SKU per detail order, with buyAmount narrowed to int, plus the
                    // order's item price and start date; for example, two detail orders give two
                    // entries.
                    skuList.mSkuVOs.add(new TmItemSku(0L, (int) order.bizOrder.buyAmount, order.itemPrice, order.startDate));
                    // This is overwritten on each pass, so the breakfast flag sent is the one from
                    // the last detail order.
                    skuList.hasBreakfast = order.orderBreakfast;
                }
                NavUtils.gotoHotelOrderDetailsActivity(HotelOrderDetailsActivity.this, skuList, detail.mainOrder.payType, "HOTEL", detail.mainOrder.bizOrder.voucherResult);
            }
        });
        // Check-in and check-out times are formatted with dateFormatNoHH through getTimeString.
        mCheckInDate.setMessage(getString(R.string.check_in_date), getTimeString(detail.mainOrder.checkInTime, dateFormatNoHH));
        mCheckOutDate.setMessage(getString(R.string.departure), getTimeString(detail.mainOrder.checkOutTime, dateFormatNoHH));
        // The latest-arrival row is shown only when the order has a latest arrival time, which
        // OrderController reformats for display.
        if (!StringUtil.isEmpty(detail.mainOrder.latestArriveTime)) {
            mCheckOutLastDate.setMessage(getString(R.string.last_to_hotel_time), OrderController.getLatestArriveTime(detail.mainOrder.latestArriveTime));
            mCheckOutLastDate.setVisibility(View.VISIBLE);
        } else {
            mCheckOutLastDate.setVisibility(View.GONE);
        }
        //支付方式
        tvPayType.setText("OFFLINE_PAY".equals(detail.mainOrder.payType) ? R.string.offline_pay : R.string.online_pay);
        // For the pay type above, only the exact string OFFLINE_PAY gets the offline label; any
        // other value, null included, shows online. The total fee is formatted for display by
        // converRMb2YunWithFlag.
        tvPrice.setText(StringUtil.converRMb2YunWithFlag(this, detail.mainOrder.totalFee));
        //入住人
        StringBuilder stringBuilder = new StringBuilder();
        List<TmUserContactInfo> infos = detail.mainOrder.touristList;
        // Joins guest names with commas and no spaces; for example, names a, b and c give a,b,c.
        for (int i = 0; i < infos.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(infos.get(i).name);
        }
        tvCheckInPerson.setText(stringBuilder.toString());
        // The contact phone comes from contactInfo, which is separate from the hotel phone list
        // used by the dial handler.
        tvContactPhone.setText(detail.mainOrder.contactInfo.phoneNum);
    }
}
