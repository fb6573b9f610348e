package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;
import com.galtetra.httplib.models.obj.sportvenue.RespUserGradeIntegralList;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.userlib.R;
import com.galtetra.userlib.fragment.SportLevelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动等级: the user's grade in each sport (the "respGetUserGradeIntegral" extra that the mine tab
 * fetched), one SportLevelFragment a tab. categoryId is the sport on screen: only its fragment
 * loads when created, the others when their tab is chosen.
 */
public class SportsLevelActivity extends BaseActivity {

    public static int categoryId;

    private final List<SportLevelFragment> mFragments = new ArrayList<>();
    private final List<RespUserGradeIntegralList> mGrades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_level, true);
        setTitle("运动等级");
        RespGetUserGradeIntegral grade = (RespGetUserGradeIntegral) getIntent().getSerializableExtra("respGetUserGradeIntegral");
        if (grade != null && grade.getUserGradeIntegralList() != null) {
            mGrades.addAll(grade.getUserGradeIntegralList());
        }
        if (!mGrades.isEmpty()) {
            categoryId = mGrades.get(0).getCategoryId();
        }
        for (RespUserGradeIntegralList item : mGrades) {
            mFragments.add(new SportLevelFragment(item.getCategoryId(), item));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.vp_sports_level);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SportVenueParams.getSportNameBySportCategoryId(mGrades.get(position).getCategoryId());
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                categoryId = mGrades.get(position).getCategoryId();
                if (mFragments.get(position).getView() != null) {
                    mFragments.get(position).updateData();
                }
            }
        });
        ((TabLayout) findViewById(R.id.tab_sports_level)).setupWithViewPager(pager);
    }
}
