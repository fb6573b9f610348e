package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.activity.AuctionManageActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;

// 进人管理
class YueDarenActivity$1 implements View.OnClickListener {

    final YueDarenActivity activity;

    YueDarenActivity$1(YueDarenActivity activity) {
        this.activity = activity;
    }

    /**
     * The manager that opens follows the pager. Index 0 is the auction page and any other index is
     * the order page, matching the adapter's positions. Only the auction screen gets the
     * super-auth flag.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 拍卖管理
        if(activity.viewPager.getCurrentItem() == 0){
            Intent intent = new Intent(activity, AuctionManageActivity.class);
            intent.putExtra("isAuctionSupperAuth", activity.isAuctionSupperAuth);
            activity.startActivity(intent);
        }else{
            // 悦单管理
            activity.startActivity(new Intent(activity, GoodsShelfAndOrderManagerActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
