/*
 * Holds the order-detail views shared by order subclasses and offers two binders. initTitleBar
 * wires the back button to finish the page and sets the title; initOrderInfo looks up the
 * countdown, rating, action and status views. Neither binder is called in this class, so these
 * fields stay null until a subclass calls them after its layout is set. Request results arrive in
 * the abstract onData.
 */
package com.galtetra.daren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.MListView;
import com.galtetra.commonlib.view.TimerTextView;
import com.galtetra.daren.R;
import com.galtetra.larkutillib.UniversalAdapter;

import java.util.List;

public abstract class BaseOrderActivity extends BasicGoodsShelfAndOrderActivity {

    //一些公共的ui
    TimerTextView tv_count_down;
    RatingBar ratingBar;
    TextView tv_action;
    TextView tv_order_status_info;//订单状态和提示
    MListView lv_order_info;//订单状态的显示信息
    UniversalAdapter<String> mPayInfoAdapter;
    List<String> mPayInfoList;
    /**
     * These two declarations hide the parent's rl_number and tv_number. Code in this class and its
     * subclasses therefore reads these copies, not the ones the parent's initBasicInfo binds.
     */
    RelativeLayout rl_number;
    TextView tv_number;


    //订单状态管理
    protected int opt = 1;

    LinearLayout ll_action;



    /**
     * title bar
     */
    protected void initTitleBar() {
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("订单详情页");

    }

    protected void initOrderInfo() {
        tv_count_down = (TimerTextView) findViewById(R.id.tv_count_down);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        tv_action = (TextView) findViewById(R.id.tv_action);
        tv_order_status_info = (TextView) findViewById(R.id.tv_order_status_info);
        lv_order_info = (MListView) findViewById(R.id.lv_order_info);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        tv_action = (TextView) findViewById(R.id.tv_action);
        ll_action = (LinearLayout) findViewById(R.id.ll_action);
    }


    @Override
    public abstract void onData(Object output1, Object output2);
}
