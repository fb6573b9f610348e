package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.ClipViewPager;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.DateTagAdapter;
import com.galtetra.userlib.event.DateCreateEvent;
import com.galtetra.userlib.view.TagCloudLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起约, step one (DateEntry.startDateCreateActivity, the list's "发起"): the sport, one page of
 * the pager each (DateCreateOnePageListener maps the page to its sportType and play types), and
 * the play type for the ball sports. "下一步" carries both to DateCreateTwoActivity; once the date
 * is created (DateCreateEvent) this step closes too.
 */
public class DateCreateOneActivity extends BaseActivity {

    /** The pages' sports, in DateCreateOnePageListener's order (its sportTypes 3, 1, 4, 2, 12, 11, 10, 8). */
    static final String[] SPORTS = {"足球", "篮球", "网球", "羽毛球", "其他", "健身", "游泳", "乒乓球"};

    int sportPosition;
    int sportType = 3;
    ArrayList<String> list1 = new ArrayList<>();
    /** The tag groups' texts; slot 0 holds the play types that tagViews' first group shows. */
    List<ArrayList<String>> totalList = new ArrayList<>();
    List<View> tagViews = new ArrayList<>();
    private DateTagAdapter playTypeAdapter;
    ClipViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_create_one, true);
        setTitle("发起约");
        tagViews.add(findViewById(R.id.lay_date_play_type));
        totalList.add(list1);
        viewPager = (ClipViewPager) findViewById(R.id.vp_date_sport);
        viewPager.setAdapter(new SportPagerAdapter());
        DateCreateOnePageListener pageListener = new DateCreateOnePageListener(this);
        viewPager.setSelectCallBack(pageListener);
        pageListener.onPageSelected(0);
        findViewById(R.id.tv_date_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                next();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DateCreateEvent event) {
        finish();
    }

    /** Shows slot 0's play types as the first tag group, nothing picked. */
    void setPlayTypeTag() {
        tagViews.get(0).setVisibility(View.VISIBLE);
        playTypeAdapter = new DateTagAdapter(this, totalList.get(0), 1);
        ((TagCloudLayout) tagViews.get(0)).setAdapter(playTypeAdapter);
    }

    /** The play type picked, or "" where the sport has none or none was picked. */
    String playType() {
        if (tagViews.get(0).getVisibility() != View.VISIBLE || playTypeAdapter == null || playTypeAdapter.getChoose() < 0) {
            return "";
        }
        return totalList.get(0).get(playTypeAdapter.getChoose());
    }

    private void next() {
        startActivity(new Intent(this, DateCreateTwoActivity.class)
                .putExtra("sportType", sportType).putExtra("playType", playType()));
    }

    private class SportPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return SPORTS.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(DateCreateOneActivity.this);
            page.setGravity(Gravity.CENTER);
            page.setText(SPORTS[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
