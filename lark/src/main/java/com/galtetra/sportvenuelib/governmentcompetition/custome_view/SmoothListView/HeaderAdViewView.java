package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The game list's banner header: the banners' pictures (their URLs) side by side in a pager.
 */
public class HeaderAdViewView {
    private final Activity mActivity;
    private final List<String> mAdList = new ArrayList<>();
    private ViewPager mPager;

    public HeaderAdViewView(Activity activity) {
        mActivity = activity;
    }

    public void fillView(List<String> adList, ListView listView) {
        mAdList.addAll(adList);
        mPager = new ViewPager(mActivity);
        mPager.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (150 * mActivity.getResources().getDisplayMetrics().density)));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAdList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(mActivity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mActivity).load(mAdList.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        listView.addHeaderView(mPager);
    }

    public void notifyDataSetChange(List<String> adList) {
        if (adList != mAdList) {
            mAdList.clear();
            mAdList.addAll(adList);
        }
        if (mPager != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }
    }
}
