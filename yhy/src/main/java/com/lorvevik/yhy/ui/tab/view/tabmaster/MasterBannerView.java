package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.view.View;
import android.view.ViewGroup;

import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeBannerView;

/**
 * The consultant page's banner (TalentHomeData.mBanner), shown as HomeBannerView shows the home
 * page's: hidden until a banner with showcases arrives; it reports "MASTER_BANNER".
 */
public class MasterBannerView extends HomeBannerView {

    private ImgPagerView mImgPagerView;

    @Override
    public void setView(ViewGroup parent, int index) {
        super.setView(parent, index);
        // HomeBannerView puts its pager at index, or last when index is past the end.
        mImgPagerView = (ImgPagerView) parent.getChildAt(Math.min(index, parent.getChildCount() - 1));
        mImgPagerView.setVisibility(View.GONE);
    }

    @Override
    public void handleData(Object data) {
        if (data instanceof TalentHomeData) {
            AppHomeData banner = new AppHomeData();
            banner.mBanner = ((TalentHomeData) data).mBanner;
            super.handleData(banner);
            if (!mImgPagerView.getBannerList().isEmpty()) {
                mImgPagerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getPageType() {
        return "MASTER_BANNER";
    }
}
