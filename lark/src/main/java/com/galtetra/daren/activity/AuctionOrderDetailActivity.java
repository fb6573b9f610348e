/*
 * Shows an order detail screen. After building its views it shows a loading dialog and, two
 * seconds later, either fills the payment status and order rows or hides the status. The XTextView
 * rows are filled through setTexts, with a label and a value, or with a single text for the
 * address.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.customView.XTextView;
import com.galtetra.daren.utils.ToastAuction;

public class AuctionOrderDetailActivity extends BaseActivity {
    private TextView mPayStatus;

    private XTextView mOrderIndex;
    private XTextView mOrderDate;
    private XTextView mOrderAddress;

    private XTextView mOrderDetailTitle;
    private XTextView mOrderMoney;
    private XTextView mOrderAddition;
    private XTextView mOrderReduce;
    private XTextView mOrderTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.auction_order_detail_layout, true);
        setTitle(getString(R.string.order_detail));
        initView();
        getOrderDetail();
    }

    private void initView() {
        mPayStatus = (TextView) findViewById(R.id.status_icon);

        mOrderIndex = (XTextView) findViewById(R.id.order_index);
        mOrderDate = (XTextView) findViewById(R.id.order_date);
        mOrderAddress = (XTextView) findViewById(R.id.order_address);

        mOrderDetailTitle = (XTextView) findViewById(R.id.order_detail_title);
        mOrderMoney = (XTextView) findViewById(R.id.order_money);
        mOrderAddition = (XTextView) findViewById(R.id.order_addition);
        mOrderReduce = (XTextView) findViewById(R.id.order_reduce);
        mOrderTotal = (XTextView) findViewById(R.id.order_total);
    }

    private void getOrderDetail() {
        showLoadingDialogDisableCancelOutside("", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancel();
            }
        });
        // Posting on mPayStatus runs the block on the UI thread after 2000 ms, so it can dismiss
        // the dialog and touch views directly.
        mPayStatus.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // The branch is chosen by the parity of the current millisecond time. The failure
                // branch leaves the rows unfilled and hides the status with INVISIBLE, which keeps
                // its space in the layout.
                if (System.currentTimeMillis() % 2 == 0) {// 加载成功
                    ToastAuction.show("加载成功");
                    onResult();
                    mPayStatus.setVisibility(View.VISIBLE);
                } else {
                    ToastAuction.show("加载失败");
                    mPayStatus.setVisibility(View.INVISIBLE);
                }
            }
        }, 2000);
    }

    private void cancel() {

    }

    private void onResult() {
        // Marks the status view activated along with the paid text.
        mPayStatus.setActivated(true);
        mPayStatus.setText("支付成功");

        // Every row receives fixed strings; nothing here is read from a response, so the total is
        // not computed from the other rows.
        mOrderIndex.setTexts("订单编号", "1257860250055");
        mOrderDate.setTexts("预定日期", "2016-06-17 15:00-17:00");
        mOrderAddress.setTexts("深圳华侨城");

        mOrderMoney.setTexts("竞拍尾款", "￥350");
        mOrderAddition.setTexts("服装选择", "50鸟蛋");
        mOrderReduce.setTexts("鸟蛋抵扣", "￥35");
        mOrderTotal.setTexts("合计", "￥315");
    }
}
