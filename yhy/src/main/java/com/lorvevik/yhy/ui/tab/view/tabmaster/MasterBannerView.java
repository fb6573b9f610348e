package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.view.View;
import android.view.ViewGroup;

import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.ui.tab.view.hometab.BaseHomeView;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewInterface;

/**
 * The consultant page's banner (TalentHomeData.mBanner), as HomeBannerView is the home page's:
 * hidden until a banner with showcases arrives; it reports "MASTER_BANNER".
 */
public class MasterBannerView extends BaseHomeView implements HomeViewInterface, ImgPagerView.IImgPagerType {

    private ImgPagerView mImgPagerView;

    @Override
    public void setView(ViewGroup parent, int index) {
        mImgPagerView = new ImgPagerView(parent.getContext());
        mImgPagerView.setIImgPagerType(this);
        mImgPagerView.setVisibility(View.GONE);
        if (index <= parent.getChildCount()) {
            parent.addView(mImgPagerView, index);
        } else {
            parent.addView(mImgPagerView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data instanceof TalentHomeData) {
            Booth banner = ((TalentHomeData) data).mBanner;
            if (banner != null && banner.showcases != null && banner.showcases.size() > 0) {
                mImgPagerView.setVisibility(View.VISIBLE);
                mImgPagerView.setBannerList(banner.showcases);
            }
        }
    }

    @Override
    public void deliverViewScrollY(int scrollY) {
        if (scrollY <= 360) {
            mImgPagerView.startAutoScroll();
        } else {
            mImgPagerView.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        if (mImgPagerView != null) {
            mImgPagerView.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        if (mImgPagerView != null) {
            mImgPagerView.stopAutoScroll();
        }
    }

    @Override
    public void startImgPagerScroll() {
        if (mImgPagerView != null) {
            mImgPagerView.startAutoScroll();
        }
    }

    @Override
    public void stopImgPagerScroll() {
        if (mImgPagerView != null) {
            mImgPagerView.stopAutoScroll();
        }
    }

    @Override
    public String getPageType() {
        return "MASTER_BANNER";
    }
}
