/*
 * Runs a two-page wizard that creates or edits a fixed-price offer: basic information first, then
 * photos and video. Intent extras choose the mode, the opening page and whether the step tab bar
 * is shown, and the ReserveInfo extra goes to both step fragments through their argument bundles.
 * A ViewPager holds the two prebuilt fragments and is linked to a TabProgressLayout. The title
 * shows the mode and "step/total" and changes on each page switch. The back button steps from page
 * 2 to page 1 before it closes the screen, and a result with request code 102 is forwarded to the
 * step-2 fragment as the chosen video.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.TabProgress;
import com.galtetra.commonlib.view.TabProgressLayout;
import com.galtetra.daren.R;
import com.galtetra.daren.fragment.FixedPriceStep1Fragment;
import com.galtetra.daren.fragment.FixedPriceStep2Fragment;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

import java.io.Serializable;

/**
 * 创建-编辑达人活动
 */
public class FixedPriceCreateActivity extends BaseActivity {

    /**
     * These defaults apply when the matching extras are missing: create mode, page 0, and a
     * visible tab bar.
     */
    private boolean is_create_fixed_price = true;
    private int edit_fixed_price_step = 0;
    private boolean step_title_should_show = true;
    private TextView tv_title;
    private ReserveInfo mReserve;
    private ViewPager viewpager;
    private FixedPriceStep1Fragment fixedPriceStep1Fragment;
    private FixedPriceStep2Fragment fixedPriceStep2Fragment;
    private TabProgressLayout tab_progress_layout;
    private int type;

    public TabProgressLayout getTab_progress_layout() {
        return tab_progress_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_fixed_price);
        Intent extras = getIntent();
        is_create_fixed_price = extras.getBooleanExtra("create_fixed_price", true);
        edit_fixed_price_step = extras.getIntExtra("edit_fixed_price_step", 0);
        step_title_should_show = extras.getBooleanExtra("step_title_should_show", true);

        // Edit mode needs this extra, while create mode accepts null and passes it on to the
        // fragments as is.
        Serializable mOffersSerializable = extras.getSerializableExtra("extra_fixed_price");
        mReserve = (ReserveInfo) mOffersSerializable;
        if (!is_create_fixed_price && mReserve == null) {
            finish();
        }
        initUI();
    }

    private void initUI() {

        initContentUI();
        initTitleBar();
    }

    private void initContentUI() {
        tab_progress_layout = (TabProgressLayout) findViewById(R.id.tab_progress_layout);
        // The tab order must match the pager (index 0 is basic info, index 1 is photos/video);
        // getSize() supplies the total shown in the title.
        tab_progress_layout.addTab(new TabProgress("基本信息", R.mipmap.icon_basic_information, R.mipmap.icon_basic_information_p));
        tab_progress_layout.addTab(new TabProgress("照片视频", R.mipmap.icon_photo_video, R.mipmap.icon_photo_video_p));
        tab_progress_layout.setVisibility(step_title_should_show ? View.VISIBLE : View.GONE);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // Each fragment gets its own Bundle, but both hold the same mReserve reference under
        // "extra_fixed_price".
        Bundle extraBundle1 = new Bundle();
        extraBundle1.putSerializable("extra_fixed_price", mReserve);
        fixedPriceStep1Fragment = FixedPriceStep1Fragment.newInstance(is_create_fixed_price);
        fixedPriceStep1Fragment.setArguments(extraBundle1);

        Bundle extraBundle2 = new Bundle();
        extraBundle2.putSerializable("extra_fixed_price", mReserve);
        fixedPriceStep2Fragment = FixedPriceStep2Fragment.newInstance(is_create_fixed_price);
        fixedPriceStep2Fragment.setArguments(extraBundle2);

        // Returns the two instances created above instead of new ones: position 1 maps to step 2,
        // and every other position maps to step 1.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                BaseFragment frag;
                switch (position) {
                    case 1:
                        frag = fixedPriceStep2Fragment;
                        break;

                    default:
                        frag = fixedPriceStep1Fragment;
                        break;
                }
                return frag;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });


        tab_progress_layout.setViewpager(viewpager);
        // edit_fixed_price_step chooses the opening page; ViewPager clamps values outside 0..1 to
        // that range.
        viewpager.setCurrentItem(edit_fixed_price_step);
    }

    private void initTitleBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        // The page listener is registered only after initContentUI has already picked the page, so
        // the first title is computed here. Any non-zero step shows as 2, e.g. step 1 in edit mode
        // gives "编辑达人活动(2/2)".
        tv_title.setText((is_create_fixed_price ? "创建" : "编辑") + "达人活动(" + (edit_fixed_price_step == 0 ? 1 : 2) + "/" + tab_progress_layout.getSize() + ")");
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page index 1 shows as "2/…".
                tv_title.setText((is_create_fixed_price ? "创建" : "编辑") + "达人活动(" + (position + 1) + "/" + tab_progress_layout.getSize() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In create mode, or whenever the tab bar is visible, back from page 2 returns to
                // page 1; only edit mode without tabs closes the screen directly.
                if (is_create_fixed_price || step_title_should_show) {
                    if (viewpager.getCurrentItem() == 0) {
                        finish();
                    } else {
                        viewpager.setCurrentItem(0);
                    }

                } else {
                    finish();
                }
            }
        });
    }

    public void toCreateFixedPriceTwoFragment() {
        // Index 1 is the photo/video step; the page listener then updates the title.
        viewpager.setCurrentItem(1);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and only request code 102, whose data Intent is passed to the
        // step-2 fragment as the chosen video.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    fixedPriceStep2Fragment.setVideo(data);
                    break;

                default:
                    break;
            }
        }
    }
}
