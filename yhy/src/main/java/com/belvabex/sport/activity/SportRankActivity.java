/*
 * Shows ranking lists for three sport types as pages of a tabbed ViewPager, with the starting page
 * chosen from the "key" Intent extra. Each page is a rank fragment made by YhyRouter for one sport
 * type. The order of fragmentList must match the order of titles so that each tab label belongs to
 * its page.
 */
package com.belvabex.sport.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.adapter.SportFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜容器类
 */
@Route(path = "/sport/activity/rank")
public class SportRankActivity extends BaseNewActivity implements View.OnClickListener {

    private ImageView ivBack;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private SportFragmentAdapter sportFragmentAdapter;
    /**
     * This list sets the page order: run, walk, bike; titles holds the labels in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private Fragment fragment_bike;
    private Fragment fragment_walk;
    private Fragment fragment_run;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_rank;
    }

    @Override
    protected void initVars() {
        super.initVars();
    }

    @Override
    protected void initView() {
        super.initView();
        ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        tabLayout = findViewById(R.id.sport_rank_tab);
        viewPager = findViewById(R.id.sport_rank_view_pager);


        titles.add(getString(R.string.run));
        titles.add(getString(R.string.walk));
        titles.add(getString(R.string.bike));

        // Creation order does not matter here; only the order in which fragments are added to
        // fragmentList below sets page positions.
        fragment_walk = YhyRouter.getInstance().makeSportRankFragment("WALKING");
        fragment_bike = YhyRouter.getInstance().makeSportRankFragment("RIDING");
        fragment_run = YhyRouter.getInstance().makeSportRankFragment("RUNING");
        fragmentList.add(fragment_run);
        fragmentList.add(fragment_walk);
        fragmentList.add(fragment_bike);
        sportFragmentAdapter = new SportFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sportFragmentAdapter);

        tabLayout.setupWithViewPager(viewPager);


        // The extra is read as a Serializable, cast to String and then mapped to a page index.
        String key = (String) getIntent().getSerializableExtra("key");
        viewPager.setCurrentItem(getIndexBySportType(key));
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener.
        if (v.equals(ivBack)) {
            finish();
        }
    }

    /**
     * 根据SportType 得到对应页的index
     *
     * @param type 运动类型
     */
    private int getIndexBySportType(String type) {
        // Returned indexes must follow fragmentList: RUNING is 0, WALKING is 1 and RIDING is 2;
        // any other type string falls back to the first page.
        switch (type) {
            case "RUNING":
                return 0;
            case "WALKING":
                return 1;
            case "RIDING":
                return 2;
        }
        return 0;
    }
}
