/*
 * Holds one fixed set of home-screen sections for ordinary users and another for the master tab.
 * It fans out view creation, data, scroll position, lifecycle events and image-pager start and
 * stop to them. Both sets are static SparseArrays filled once per process, so the same section
 * instances are reused each time a screen calls deliverView. Keys double as insert positions in
 * the parent layout and are visited in ascending order. HomeThemeView and HomeTabView read objects
 * created in setView, so deliverView must run before diliverData.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterBannerView;
import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterConsultView;
import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterLineView;
import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterLiveView;
import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterOperationView;
import com.lorvevik.yhy.ui.tab.view.tabmaster.MasterOtherView;

public class HomeViewDeliver {

    /**
     * Ordinary home sections, keyed by their position in the parent layout.
     */
    private static SparseArray<HomeViewInterface> mHomeViewMap = new SparseArray<HomeViewInterface>();
    /**
     * Master-tab sections, keyed the same way but added to their own parent.
     */
    private static SparseArray<HomeViewInterface> sMasterViews = new SparseArray<HomeViewInterface>();

    static {
        //普通用户的首页
        mHomeViewMap.put(0, new HomeBannerView());
        mHomeViewMap.put(1, new HomeThemeView());
        mHomeViewMap.put(2, new HomeTabView());
        mHomeViewMap.put(3, new HomeFiveView());
        mHomeViewMap.put(4, new HomeOperationView());
        mHomeViewMap.put(5, new HomeLiveView());
        mHomeViewMap.put(6, new HomeStepsView());
        mHomeViewMap.put(7, new HomeConsultView());
        mHomeViewMap.put(8, new HomeExperienceView());
        mHomeViewMap.put(9, new HomeRecommendView());
        mHomeViewMap.put(10, new HomeInformationView());

        sMasterViews.put(0, new MasterBannerView());
        sMasterViews.put(1, new MasterConsultView());
        sMasterViews.put(2, new MasterLineView());
        sMasterViews.put(3, new MasterLiveView());
        sMasterViews.put(4, new MasterOtherView());
        sMasterViews.put(5, new MasterOperationView());
    }

    /**
     * Every section gets the same object; a section that gets another type or finds its booth
     * missing hides itself or does nothing, as HomeThemeView and HomeTabView do.
     */
    public static void diliverData(Object data) {
        // keyAt walks keys in ascending order, so sections receive data from top to bottom.
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            HomeViewInterface view = mHomeViewMap.get(key);
            view.handleData(data);
        }
    }

    public static void deliverView(ViewGroup parent) {
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            HomeViewInterface view = mHomeViewMap.get(key);
            // The key is the insert index, so sections land in key order; an index past the child
            // count is appended.
            view.setView(parent, key);
        }
    }

    /**
     * Passes the parent's scroll offset unchanged to each BaseHomeView section.
     */
    public static void deliverViewScrollY(int scrollY) {
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            // Only sections extending BaseHomeView receive scroll, lifecycle and pager events;
            // sections such as HomeTabView and HomeThemeView are skipped.
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).deliverViewScrollY(scrollY);
            }
        }
    }

    /**
     * Forwards only to BaseHomeView sections, in key order.
     */
    public static void onResume() {
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).onResume();
            }
        }
    }

    public static void onPause() {
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).onPause();
            }
        }
    }

    public static void onDestroy() {
        // For HomeStepsView this unregisters its pedometer listener.
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).onDestroy();
            }
        }
    }


    /**
     * ****************************************************************************
     * 圈子首页数据
     */

    //分发数据
    public static void diliverDataMaster(Object data) {
        // Same fan-out as diliverData, over the master-tab sections.
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            HomeViewInterface view = sMasterViews.get(key);
            view.handleData(data);
        }
    }

    //设置View
    public static void deliverViewMaster(ViewGroup parent) {
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            HomeViewInterface view = sMasterViews.get(key);
            // Keys 0 to 5 become insert positions in the master-tab parent.
            view.setView(parent, key);
        }
    }

    //分发ScrollY
    public static void deliverViewScrollYMaster(int scrollY) {
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).deliverViewScrollY(scrollY);
            }
        }
    }

    public static void onResumeMaster() {
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).onResume();
            }
        }
    }

    public static void onPauseMaster() {
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).onPause();
            }
        }
    }

    /**
     * Mirrors onDestroy for the master-tab sections.
     */
    public static void onDestroyMaster() {
        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).onDestroy();
            }
        }
    }

    /**
     * Stops auto-scroll in both the home and master sets in one call, whichever tab is showing.
     */
    public static void stopImgPagerScroll(){
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).stopImgPagerScroll();
            }
        }

        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).stopImgPagerScroll();
            }
        }
    }

    /**
     * Restarts auto-scroll in both sets; the counterpart of stopImgPagerScroll.
     */
    public static void startImgPagerScroll(){
        for (int i = 0; i < mHomeViewMap.size(); i++) {
            int key = mHomeViewMap.keyAt(i);
            if (mHomeViewMap.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) mHomeViewMap.get(key)).startImgPagerScroll();
            }
        }

        for (int i = 0; i < sMasterViews.size(); i++) {
            int key = sMasterViews.keyAt(i);
            if (sMasterViews.get(key) instanceof BaseHomeView) {
                ((BaseHomeView) sMasterViews.get(key)).startImgPagerScroll();
            }
        }
    }

}
