/*
 * Shows three sport category pages, created by the router from the strings "RUNING", "WALKING" and
 * "RIDING", in a ViewPager tied to a tab bar, and opens on the walking page. Each time the
 * fragment becomes visible it tells every child page it is shown. It then looks for a local sport
 * record that stopped less than 30 minutes ago and offers, in a dialog, to resume or end it.
 * Selecting a page notifies that child and pushes an analytics event. An outside tab click either
 * picks a page from a string extra or, when the same tab is clicked again, forwards the click to
 * the current child.
 */
package com.belvabex.sport.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.adapter.SportFragmentAdapter;
import com.belvabex.sport.dialog.SportDialog;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.util.SportAnalysis;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sport/main")
public class SportMainFragment extends BaseNewFragment {
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * fragmentList and titles are index-aligned (0 run, 1 walk, 2 bike); the adapter, analysis and
     * onTabClick all rely on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private SportFragmentAdapter sportFragmentAdapter;
    /**
     * These three fields are set only in initView; onHiddenChanged and analysis call them directly
     * and assume initView has already run.
     */
    private Fragment fragment_run;
    private Fragment fragment_walk;
    private Fragment fragment_bike;

    @Override
    protected void initView() {
        super.initView();
        tabLayout = (XTabLayout) mRootView.findViewById(R.id.sport_home_navigation_bar);
        viewPager = (ViewPager) mRootView.findViewById(R.id.sport_home_viewpager);
        //设置标题
        titles.add("跑步");
        titles.add("行走");
        titles.add("骑行");
        //设置Fragment
        fragment_run = YhyRouter.getInstance().makeSportCategoryFragment("RUNING");
        fragment_walk = YhyRouter.getInstance().makeSportCategoryFragment("WALKING");
        fragment_bike = YhyRouter.getInstance().makeSportCategoryFragment("RIDING");
        fragmentList.add(fragment_run);
        fragmentList.add(fragment_walk);
        fragmentList.add(fragment_bike);

        //设置Adapter
        sportFragmentAdapter = new SportFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sportFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages and a limit of 2 on each side, every page stays alive from any
        // position, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        // The page change listener is added after this call, so opening on the walking page does
        // not fire an analytics event.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                analysis(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void checkSportState() {
        // Each record is kept or deleted by its age: the first one stopped under 1800 s ago is
        // kept, and every later recent one plus every older one is deleted. Example: stopped 10
        // min ago gives 600 < 1800 and is kept; stopped 45 min ago gives 2700 and is deleted.
        List<LocalSportInfo> list = SportRealm.check(getActivity());
        if (list == null || list.isEmpty()) {
            return;
        }

        LocalSportInfo info = null;

        for (LocalSportInfo item : list) {
            if (item == null) {
                continue;
            }

            long broken = item.getStopTime();
            // Dividing by 1000 turns milliseconds into seconds; a stop time in the future gives a
            // negative interval and counts as recent.
            long interval = (System.currentTimeMillis() - broken) / 1000;

            if (interval < 30 * 60) {
                if (info == null) {
                    info = item;
                } else {
                    //保留一个
                    SportRealm.deleteLocalInfo(item.getSportId());
                }
            } else {
                //删掉过期运动数据
                SportRealm.deleteLocalInfo(item.getSportId());
            }
        }

        // At most one record reaches the dialog, because the loop deletes every other candidate.
        if (info != null) {
            showTips(info);
        }
    }

    private void showTips(final LocalSportInfo info) {
        SportDialog dialog = new SportDialog(
                getActivity(),
                getString(R.string.sport_backup_tips),
                getString(R.string.sport_backup_cancel),
                getString(R.string.sport_backup_continue)) {
            @Override
            protected void onGoonClicked() {
                // Resume reopens the sporting screen with the record's type, subtype and id,
                // passing false as shown.
                YhyRouter.getInstance().startSportingActivity(getActivity(), info.getType(), info.getSubType(), false, info.getSportId());
            }

            @Override
            protected void onCancelClicked() {
                // On cancel, a record with a total distance of 195.0 or more is kept: it is given
                // user-stop value 41 and saved asynchronously. A shorter record is deleted.
                if (info.getTotalDistance() >= 195.0) {
                    info.setUserStop(41);
                    SportRealm.insertOrUpdateLocationInfoAsyn(info, true, null);
                } else {
                    SportRealm.deleteLocalInfo(info.getSportId());
                }
            }
        };
        dialog.show();
    }


    /**
     * 页面选中时埋点
     */
    private void analysis(int position) {
        // Positions follow fragmentList order and other values do nothing; onHiddenChanged(false)
        // tells the chosen child it is now shown.
        switch (position) {
            case 0:
                fragment_run.onHiddenChanged(false);
                SportAnalysis.pushEvent(getContext(), "RUNLayout", "TabRunning");
                break;
            case 1:
                fragment_walk.onHiddenChanged(false);
                SportAnalysis.pushEvent(getContext(), "Walklayout", "TabWalking");
                break;
            case 2:
                fragment_bike.onHiddenChanged(false);
                SportAnalysis.pushEvent(getContext(), "Ridinglayout", "TabRiding");
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_main_layout;
    }

    // 显示时通知各子页面，并检查是否有未完成的运动
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible is handled; on hiding, the children are not notified and no
        // record check runs.
        if (!hidden) {
            fragment_run.onHiddenChanged(hidden);
            fragment_walk.onHiddenChanged(hidden);
            fragment_bike.onHiddenChanged(hidden);
            checkSportState();
        }
    }

    @Override
    protected void onTabClick(int position, int currentPosition, Object object) {
        super.onTabClick(position, currentPosition, object);
        if (object != null) {
            final String selectExtra = object.toString();
            // The selection is posted to the ViewPager's queue and dropped if the fragment has
            // lost its activity by the time it runs. "1", "2" and "3" map to pages 0, 1 and 2, and
            // any other text maps to the walking page.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;

                    if ("1".equals(selectExtra)) {
                        viewPager.setCurrentItem(0);
                    } else if ("2".equals(selectExtra)) {
                        viewPager.setCurrentItem(1);
                    } else if ("3".equals(selectExtra)) {
                        viewPager.setCurrentItem(2);
                    } else {
                        viewPager.setCurrentItem(1);
                    }
                }
            });
        } else if (position == currentPosition) {
            // A repeated click on the current tab goes to the visible child, with its index passed
            // as both positions; this cast expects every child to be a BaseNewFragment.
            int cp = viewPager.getCurrentItem();
            BaseNewFragment fragment = (BaseNewFragment) fragmentList.get(viewPager.getCurrentItem());
            fragment.sendTabClickMessage(cp, cp);
        }
    }
}
