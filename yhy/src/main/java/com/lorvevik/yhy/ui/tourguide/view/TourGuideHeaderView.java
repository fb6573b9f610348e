/*
 * Builds the header of the tour-guide home list: a banner pager, a single banner row leading to
 * the guide list, a two-column grid of recommended guides, and a nearby-spots section. init
 * inflates the layout, creates the grid adapter before binding it, and attaches click listeners.
 * handlePackageTourResouceList later shows or hides each section from a HomeTourGuide response and
 * refills the grid. A grid tap logs an event and opens the guide detail screen for that scenic
 * spot, and a tap on the single-banner row logs an event and opens the guide list. The banner
 * pager starts hidden and becomes visible, with auto-scroll on, only when banners arrive.
 */
package com.lorvevik.yhy.ui.tourguide.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.HomeTourGuide;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TourGuideHeaderView extends LinearLayout {
    private Context mContext;


    private ImgPagerView mImgPagerView;
    private LinearLayout mFreePackHotCityLayout;
    /**
     * Starts with an empty list; handlePackageTourResouceList replaces its contents, and the
     * grid's item click reads items back from it by position.
     */
    private QuickAdapter<GuideScenicInfo> mFreePackTopAdapter;
    private NoScrollGridView mNoScrollGridView;
    private ImageView mIvinglebanner;
    private LinearLayout mLlrecommand;//推荐标题
    private LinearLayout mlately;//周边景点
    private LinearLayout mLlgridview;//网格布局

    public TourGuideHeaderView(Context context) {
        super(context);
        init(context);
    }

    public TourGuideHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TourGuideHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public TourGuideHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        inflate(context, R.layout.header_tourguide_activity, this);

        mFreePackHotCityLayout = (LinearLayout) findViewById(R.id.header_line_activity_hot_city);

        // The adapter must exist before the grid is found and given it below, or setAdapter would
        // receive null.
        initAdapter();

        mNoScrollGridView = (NoScrollGridView) findViewById(R.id.noscroll_gridview);
        mNoScrollGridView.setNumColumns(2);
        mNoScrollGridView.setAdapter(mFreePackTopAdapter);
        mIvinglebanner = (ImageView) findViewById(R.id.item_tourguide_singlebanner);
        mLlrecommand = (LinearLayout) findViewById(R.id.ll_fun_recommand);
        mlately = (LinearLayout) findViewById(R.id.ll_tourguide_lately);
        mLlgridview = (LinearLayout) findViewById(R.id.ll_tourguide_gridview);

        mImgPagerView = (ImgPagerView) findViewById(R.id.commodity_pager_view);
        // Hidden until banner data arrives, so an empty pager takes no space.
        mImgPagerView.setVisibility(GONE);

        // Runs after every view is found, because the listeners attach to the grid and the
        // hot-city layout.
        setListener();
    }

    private void initAdapter() {
        mFreePackTopAdapter = new QuickAdapter<GuideScenicInfo>(mContext, R.layout.item_tourguidehome_grid, new ArrayList<GuideScenicInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, GuideScenicInfo item) {
                // Fills one grid cell: the list image with a default placeholder, then city name,
                // listen count and scenic name.
                helper.setImageUrl(R.id.iv_tourduide_scenic_img, item.listImg, 0, 0, R.mipmap.icon_default_310_180);
                helper.setText(R.id.iv_tourduide_scenic_name, item.cityName);
                helper.setText(R.id.iv_tourduide_scenic_audience, item.listenCount);
                helper.setText(R.id.iv_tourduide_scenic_title, item.scenicName);
            }
        };
    }

    private void setListener() {
        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GuideScenicInfo item = mFreePackTopAdapter.getItem(position);
                // Items whose guideId is 0 are ignored, so no event is logged and no screen opens;
                // navigation itself uses scenicId, not guideId.
                if (item.guideId != 0) {
                    tcEvent(item);
                    NavUtils.gotoTourGuideDetailsActivity(mContext, item.scenicId, true);
                }
            }
        });

        // The hot-city layout is the row around the single banner; tapping it logs an event and
        // opens the full guide list.
        mFreePackHotCityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TCEventHelper.onEvent(mContext,"Guide_Homepage_Guide_Click");
                NavUtils.gotoTourGuideListActivity(mContext);
            }
        });
    }

    /**
     * Logs a recommended-guide click with the scenic id under sid and the scenic name under gname.
     */
    private void tcEvent(GuideScenicInfo item){
        Map<String,String> map = new HashMap<String,String>();
        map.put("sid", "" + item.scenicId );
        map.put("gname", item.scenicName );
        TCEventHelper.onEvent(mContext, "Guide_Homepage_Hot_Recommend", map);
    }

    /**
     * Switches the pager's automatic paging on or off; handlePackageTourResouceList turns it on
     * after setting banners.
     */
    public void setAutoScroll(boolean isScroll) {
        if (isScroll) {
            mImgPagerView.startAutoScroll();
        } else {
            mImgPagerView.stopAutoScroll();
        }
    }

    /**
     * A null response changes nothing. Each of the four sections is shown only when its list is
     * non-null and non-empty and is otherwise hidden, so a later call with less data hides
     * sections that an earlier call showed.
     */
    public void handlePackageTourResouceList(HomeTourGuide mHomeTourGuide) {
        if (mHomeTourGuide != null) {
            if (mHomeTourGuide.banners != null && mHomeTourGuide.banners.showcases
                    != null && mHomeTourGuide.banners.showcases.size()  > 0 &&
                    mHomeTourGuide.banners.showcases != null) {
                mImgPagerView.setVisibility(View.VISIBLE);
                mImgPagerView.setBannerList(mHomeTourGuide.banners.showcases);
                setAutoScroll(true);
            } else {
                mImgPagerView.setVisibility(GONE);
            }
            // The single banner needs a first showcase with a non-empty imgUrl. Only that first
            // image is loaded, at 750 by 360 with a placeholder, and the same test decides whether
            // the row linking to the guide list is visible.
            if (mHomeTourGuide.singleBanner != null && mHomeTourGuide.singleBanner
                    .showcases != null && mHomeTourGuide.singleBanner.showcases.size() > 0
                    && !StringUtil.isEmpty(mHomeTourGuide.singleBanner
                    .showcases.get(0).imgUrl)) {
                ImageLoadManager.loadImage(mHomeTourGuide.singleBanner.showcases.get(0).imgUrl
                        , R.mipmap.icon_default_750_360, 750, 360, mIvinglebanner);
                mFreePackHotCityLayout.setVisibility(VISIBLE);
            } else {
                mFreePackHotCityLayout.setVisibility(GONE);
            }
            if (mHomeTourGuide.recommandGuideScenicInfoList != null && mHomeTourGuide
                    .recommandGuideScenicInfoList.value != null &&
                    mHomeTourGuide.recommandGuideScenicInfoList
                            .value.size() != 0) {
                mLlgridview.setVisibility(View.VISIBLE);
                mLlrecommand.setVisibility(View.VISIBLE);
                // Refills the grid adapter with the recommended list; the recommendation title and
                // the grid become visible together.
                mFreePackTopAdapter.replaceAll(mHomeTourGuide.recommandGuideScenicInfoList.value);
            } else {
                mLlrecommand.setVisibility(View.GONE);
                mLlgridview.setVisibility(View.GONE);
            }
            // Only the nearby section's visibility depends on this list; its items are not bound
            // here.
            if (mHomeTourGuide.nearByGuideScenicInfoList != null && mHomeTourGuide
                    .nearByGuideScenicInfoList.value != null &&
                    mHomeTourGuide.nearByGuideScenicInfoList
                            .value .size() != 0) {
                mlately.setVisibility(View.VISIBLE);
            } else {
                mlately.setVisibility(View.GONE);
            }
        }
    }
}
