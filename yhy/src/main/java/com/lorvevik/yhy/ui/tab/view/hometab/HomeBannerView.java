/*
 * Builds an image pager for the home banner, fills it from the banner booth of the home data, and
 * starts or stops its auto scroll by page lifecycle and by scroll position. setView must run first
 * because it creates the pager the other methods act on. It also registers this object as the
 * pager's type provider, so the pager can read getPageType.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.view.ViewGroup;

import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.common.Booth;

public class HomeBannerView extends BaseHomeView implements HomeViewInterface, ImgPagerView.IImgPagerType {

    private ImgPagerView mImgPagerView;

    @Override
    public void setView(ViewGroup parent, int index) {
        mImgPagerView = new ImgPagerView(parent.getContext());
        mImgPagerView.setIImgPagerType(this);
        // An index beyond the current child count is not passed on; the pager is appended at the
        // end instead.
        if (index <= parent.getChildCount()) {
            parent.addView(mImgPagerView, index);
        } else {
            parent.addView(mImgPagerView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            AppHomeData homeData = (AppHomeData) data;
            if (homeData != null) {
                Booth banner = homeData.mBanner;
                // An absent or empty showcase list leaves the pager showing the list it last
                // received.
                if (banner != null && banner.showcases != null && banner.showcases.size() > 0) {
                    if (mImgPagerView != null) {
                        mImgPagerView.setBannerList(banner.showcases);
                    }
                }
            }
        }
    }

    @Override
    public void deliverViewScrollY(int scrollY) {
        // Auto scroll runs while scrollY is 360 or less and stops beyond that; unlike the other
        // methods there is no null check, so setView must have run.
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
        return "HOME_BANNER";
    }
}
