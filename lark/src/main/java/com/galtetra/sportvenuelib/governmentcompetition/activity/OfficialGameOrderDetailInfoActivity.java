/*
 * Shows the details of one official game order. It reads the order id from the launching Intent,
 * binds the layout's views, then asks the server for the order and fills the views from the
 * callback. The points-discount and club-discount rows appear only when their amounts are
 * positive. initUI must run before fetchOrderDetail because the callback writes into the bound
 * views.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespOrderDetail;
import com.galtetra.httplib.models.sportvenue.OrderDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.sportvenuelib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficialGameOrderDetailInfoActivity extends BaseActivity {

    private String orderId;
    private TextView tv_order_num;
    private TextView tv_reserve_time;
    private TextView tv_sign_price;
    private TextView tv_egg_price;
    private TextView tv_club_price;
    private TextView tv_count_price;
    private RelativeLayout rl_egg;
    private RelativeLayout rl_club_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_layout, true);
        // The id arrives under the extra key "gameEventOrderId" and is sent to the server under
        // "orderNO".
        orderId = this.getIntent().getStringExtra("gameEventOrderId");

        // A null or empty id calls finish() on the screen.
        if (TextUtils.isEmpty(orderId)) {
            this.finish();
        }

        setTitle("订单详情");

        // Views are looked up here so that renderingToUI finds them non-null when the response
        // arrives.
        initUI();

        fetchOrderDetail();
    }

    private void initUI() {
        tv_order_num = (TextView) findViewById(R.id.tv_order_num);
        tv_reserve_time = (TextView) findViewById(R.id.tv_reserve_time);
        tv_sign_price = (TextView) findViewById(R.id.tv_sign_price);
        tv_egg_price = (TextView) findViewById(R.id.tv_egg_price);
        tv_club_price = (TextView) findViewById(R.id.tv_club_price);
        tv_count_price = (TextView) findViewById(R.id.tv_count_price);

        rl_egg = (RelativeLayout) findViewById(R.id.rl_egg);
        rl_club_price = (RelativeLayout) findViewById(R.id.rl_club_price);
    }

    /**
     * 拉取订单详情
     */
    private void fetchOrderDetail() {
        try {
            // Starts from the object LarkUtils.jsonObjectReq returns for this activity and adds
            // the order number to it.
            JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
            jsonObject.put("orderNO", orderId);
            // A new OrderDetail is passed along with the request, and the callback casts its
            // output to BaseModel and then to OrderDetail.
            SportVenueReqUtil.getUserOrder(OfficialGameOrderDetailInfoActivity.this, new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if (output != null) {
                        BaseModel result = (BaseModel) output;
                        // Only a non-null output whose isRet() is true is rendered; any other
                        // response leaves the views as the layout set them.
                        if (result.isRet()) {
                            OrderDetail orderDetail = (OrderDetail) output;
                            renderingToUI(orderDetail.getData());
                        }
                    }
                }
            }, null, new OrderDetail(), "", jsonObject, true);
        } catch (JSONException e) {
            // If adding the order number fails, the error is only printed and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 刷新页面
     */
    private void renderingToUI(RespOrderDetail orderDetail) {
        // Null data leaves every view unchanged.
        if (orderDetail != null) {

            // An empty trade number keeps whatever text the layout holds.
            if (!TextUtils.isEmpty(orderDetail.getTradeOrderNo()))
                tv_order_num.setText(orderDetail.getTradeOrderNo());

            tv_reserve_time.setText(DateUtils.getDate4(orderDetail.getPayTime()));
            tv_sign_price.setText("¥ " + orderDetail.getOrderAmount());
            tv_count_price.setText("¥ " + orderDetail.getPayAmount());

            if (orderDetail.getAccumulate() > 0) {
                rl_egg.setVisibility(View.VISIBLE);
                // The accumulate value is divided by 10 as a float, so 25 shows " - ¥ 2.5" and 30
                // shows " - ¥ 3.0".
                tv_egg_price.setText(" - ¥ " + (orderDetail.getAccumulate() * 1.0f / 10) + "");
            } else {
                // GONE removes the row from the layout entirely, so it takes no space.
                rl_egg.setVisibility(View.GONE);
            }

            if (orderDetail.getClubAmount() > 0) {
                rl_club_price.setVisibility(View.VISIBLE);
                // The club amount is printed as received, with no scaling.
                tv_club_price.setText(" - ¥ " + orderDetail.getClubAmount() + "");
            } else {
                rl_club_price.setVisibility(View.GONE);
            }
        }
    }
}
