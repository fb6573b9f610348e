/*
 * Shows the user's PK posts in two swipeable tabs, sent and received, each backed by a fragment
 * built from the type and fromId extras. onCreate reads the extras first, then initView finds the
 * tab strip and pager, and initData wires the adapter. Only after that is the starting tab chosen
 * from postType, since setCurrentItem needs the adapter in place.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.fragment.InPKFragment;
import com.galtetra.sportvenuelib.governmentcompetition.pk.fragment.OutPkFragment;
import com.umeng.analytics.MobclickAgent;

public class PKNoteActivity extends BaseActivity {
    private TabLayout tabs;
    private ViewPager vPager;

    private String[] titles = {"发出的PK", "收到的PK"};
    private int type;
    private int fromId;
    /**
     * The default of 1 is kept when the intent has no postType extra, which opens the sent tab.
     */
    private int postType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pknote, true);
        type = getIntent().getIntExtra("type", 0);
        fromId = getIntent().getIntExtra("fromId", 0);
        postType = getIntent().getIntExtra("postType", postType);

        initView();
        initData();

        // A value of 1 selects page 0 (sent); any other value, e.g. 2, selects page 1 (received).
        if(postType ==1){
            vPager.setCurrentItem(0);
        }else{

            vPager.setCurrentItem(1);
        }
    }

    private void initView() {
        setTitle("PK帖");
        tabs = (TabLayout) findViewById(R.id.pk_note_tablayout);
        vPager = (ViewPager) findViewById(R.id.pk_note_viewpager);
    }


    private void initData() {
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping does not
        // rebuild either list.
        vPager.setOffscreenPageLimit(2);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseFragment baseFragment = null;
                switch (position) {
                    case 0:
                        baseFragment = new OutPkFragment(type, fromId);
                        break;
                    case 1:
                        // The analytics event fires when the adapter creates the received
                        // fragment; FragmentPagerAdapter reuses fragments it has already added, so
                        // the event is not sent again on each swipe.
                        MobclickAgent.onEvent(PKNoteActivity.this,"pk_post_receivedPkPage");
                        baseFragment = new InPKFragment(type, fromId);
                        break;

                }
                return baseFragment;
            }

            @Override
            public int getCount() {
                // The page count comes from titles, so the two titles must line up with switch
                // cases 0 and 1; a position without a case would return a null fragment.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        vPager.setAdapter(fragmentPagerAdapter);
        // Tab labels are taken from getPageTitle, and tapping a tab moves the pager.
        tabs.setupWithViewPager(vPager);
    }
}
