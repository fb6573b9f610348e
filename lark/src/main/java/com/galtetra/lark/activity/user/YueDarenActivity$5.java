package com.galtetra.lark.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

// 切换页卡
class YueDarenActivity$5 implements ViewPager.OnPageChangeListener {

    final YueDarenActivity activity;

    YueDarenActivity$5(YueDarenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Keeps the radio buttons and the manage button in step with the visible page. Any index other
     * than 0 counts as the order page. tv_manager shows on page 0 only with auction authorisation,
     * and on page 1 only when is_reserve is exactly 1.
     */
    @Override
    public void onPageSelected(int which) {
        NBSEventTraceEngine.onPageSelectedEnter(which, this);
        if(which == 0) {
            activity.rbCharm.setChecked(true);
            // 拍卖授权
            if(activity.isAuctionAuth){
                activity.tv_manager.setVisibility(View.VISIBLE);
            }else{
                activity.tv_manager.setVisibility(View.GONE);
            }
        } else {
            activity.rbStrength.setChecked(true);
            // 悦单授权
            if(activity.is_reserve == 1){
                activity.tv_manager.setVisibility(View.VISIBLE);
            }else{
                activity.tv_manager.setVisibility(View.GONE);
            }
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

}
