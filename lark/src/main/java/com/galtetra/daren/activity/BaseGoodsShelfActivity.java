/*
 * Shows a goods-shelf detail page on top of the shared detail base. On each onStart the base first
 * binds the basic, buyer and picture views. This class then requests the reserve detail while
 * mReserveInfo is still null, and binds the tip banner and the bottom bar. The request reports
 * back through onData, which each subclass implements to fill the page.
 */
package com.galtetra.daren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.models.fixedprice.ReserveDetail;

import org.json.JSONException;

public abstract class BaseGoodsShelfActivity extends BasicGoodsShelfAndOrderActivity {

    RelativeLayout rl_tip;
    TextView tv_tip;

    LinearLayout ll_submit;
    LinearLayout ll_delete;
    TextView tv_action;


    @Override
    protected void onStart() {
        super.onStart();
        fetchReserveDetailInfo();
        initTitleBar();
        initBottomBar();
    }

    /**
     * Sends the request with this activity as the callback while a loading dialog is showing. The
     * id comes from the reserve_info_primary_id extra and defaults to 1 when that extra is absent.
     * A JSONException is only printed, so the request still goes out with whatever fields were
     * set.
     */
    private void fetchReserveDetailInfo() {
        if (mReserveInfo == null) {
            showLoadingDialog("正在获取...");
            MJsonObject jsonObject = MJsonObject.getInstance();
            try {
                jsonObject.put("id", getIntent().getLongExtra("reserve_info_primary_id", 1));
                jsonObject.put("opt", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FixedPriceReqUtil.reserveDetailFixedPrice(this, this, null, new ReserveDetail(), "ReserveDetail", jsonObject, true);
        }
    }

    private void initTitleBar() {
        tv_tip = (TextView) findViewById(R.id.tv_tips);
        rl_tip = (RelativeLayout) findViewById(R.id.rl_tip);
        ImageView img_close_tips = (ImageView) findViewById(R.id.img_close_tips);
        tv_tip.setText("提示:审核中,所有信息支持重新编辑");
        img_close_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole tip row, not just its text. It stays hidden for the rest of this
                // activity's life, because later onStart calls reset the text but not the
                // visibility.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                rl_tip.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initBottomBar() {
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        ll_submit = (LinearLayout) findViewById(R.id.ll_submit);
        tv_action = (TextView) findViewById(R.id.tv_action);
    }

    @Override
    public abstract void onData(Object output1, Object output2);

}
