/*
 * Shows a hotel's introduction as two pages in a NoSwipeViewPager: a CommodityWebInfoFragment
 * first and a HotelIntroductionFragment second, both built from the Intent's hotel id and type.
 * Two tab TextViews switch pages and keep their selected states in step with the page. The
 * telephone view dials the number passed under "data", and the back arrow finishes the screen.
 * initView(Bundle) reads the extras before the fragments are built, because both take the id and
 * type when they are created.
 */
package com.lorvevik.yhy.ui.hotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.ui.adapter.DetailViewPagerAdapter;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.views.NoSwipeViewPager;
import com.lorvevik.yhy.ui.hotel.HotelIntroductionFragment;
import com.lorvevik.yhy.ui.line.fragment.CommodityWebInfoFragment;

import java.util.ArrayList;

public class HotelIntroductionActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.hotel_introduction_viewpager)
    private NoSwipeViewPager mIntroductionViewpager;
    @ViewInject(R.id.hotel_introduction_word)
    private TextView mIntroductionWord;
    @ViewInject(R.id.hotel_introduction_service)
    private TextView mIntroductionService;
    @ViewInject(R.id.hotel_telephone)
    private TextView mTelephone;
    @ViewInject(R.id.iv_back_arrow)
    private ImageView mIvBackArrow;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private DetailViewPagerAdapter mViewPagerAdapter;
    private CommodityWebInfoFragment mCommodityWebInfoFragment;
    private BaseNavView mBaseNavView;
    private HotelDetail mHotelDetail;
    private HotelIntroductionFragment mHotelIntroductionFragment;
    private long mHotelId;
    private String mHotelType;
    private String mPhoneNumber;

    /**
     * The id, type and phone go under SPUtils.EXTRA_ID, "type" and "data", and initView(Bundle)
     * reads them back with the matching getters.
     */
    public static void gotoHotelIntroductionActivity(Activity context, long id, String type, String phone) {
        Intent intent = new Intent(context, HotelIntroductionActivity.class);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("type", type);
        intent.putExtra("data", phone);
        context.startActivity(intent);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_hotel_introduction, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewUtils.inject(this);
        // "data" carries the phone number string, so only take it as a HotelDetail when it is one
        Object data = getIntent().getSerializableExtra("data");
        mHotelDetail = data instanceof HotelDetail ? (HotelDetail) data : null;
        // Missing extras give -1 for the id and null for the type and phone number, and both
        // fragments are then created with those values.
        mHotelId = getIntent().getLongExtra(SPUtils.EXTRA_ID, -1);
        mHotelType = getIntent().getStringExtra("type");
        mPhoneNumber = getIntent().getStringExtra("data");
        initView();
        initEvent();

    }

    private void initEvent() {
        // All four views share this activity's onClick, which tells them apart by view id.
        mTelephone.setOnClickListener(HotelIntroductionActivity.this);
        mIvBackArrow.setOnClickListener(HotelIntroductionActivity.this);
        mIntroductionWord.setOnClickListener(HotelIntroductionActivity.this);
        mIntroductionService.setOnClickListener(HotelIntroductionActivity.this);
    }

    private void initView() {
        // The word tab starts selected to match page 0, which a ViewPager shows first.
        mIntroductionWord.setSelected(true);
        mIntroductionService.setSelected(false);
        // Tab titles come from the string array in order and are handed to the pager adapter along
        // with the fragments. The page indices in onClick depend on the web info fragment being
        // added before the introduction fragment.
        String[] tabs = getResources().getStringArray(R.array.label_hotel_introduction);
        for (int i = 0; i < tabs.length; i++) {
            titles.add(tabs[i]);
        }
        mCommodityWebInfoFragment = CommodityWebInfoFragment.getInstance(mHotelId, mHotelType);
        mHotelIntroductionFragment = HotelIntroductionFragment.getInstance(mHotelId, mHotelType);
        mFragments.add(mCommodityWebInfoFragment);
        mFragments.add(mHotelIntroductionFragment);
        mViewPagerAdapter = new DetailViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        mIntroductionViewpager.setAdapter(mViewPagerAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.hotel_introduction_word:
                mIntroductionWord.setSelected(true);
                mIntroductionService.setSelected(false);
                // Passing true scrolls to the page with animation. Index 0 is the web info
                // fragment and index 1 is the HotelIntroductionFragment.
                mIntroductionViewpager.setCurrentItem(0, true);
                break;
            case R.id.hotel_introduction_service:
                mIntroductionWord.setSelected(false);
                mIntroductionService.setSelected(true);
                mIntroductionViewpager.setCurrentItem(1, true);
                break;
            case R.id.hotel_telephone:
                // An empty or missing number makes the tap do nothing.
                if (!StringUtil.isEmpty(mPhoneNumber)) {
                    LocalUtils.call(this, mPhoneNumber);
                }
                break;
        }
    }
}
