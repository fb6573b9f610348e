/*
 * Builds the scenic-spot home screen: a banner, a four-column theme grid, a four-slot promotion
 * view, and a two-page pager holding local and surrounding scenic lists. initView injects the
 * views and sets up the adapters, then fetchData asks ScenicController for home data. Results
 * return through handleMessage, where a successful home-data message fills the booths and only
 * then requests the two lists for the current mCityCode. mCityCode is shared state: it is set from
 * saved preferences, a destination-picker result or a location event, and each change is written
 * back through SPUtils. The pager's height is held at the tallest list measured so far, kept in
 * mMaxHeight.
 */
package com.lorvevik.yhy.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.GonaApplication;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusLocation;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.common.BoothList;
import com.lorvevik.yhy.net.model.trip.ScenicInfo;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.lorvevik.yhy.ui.scenic.sceniccontroller.ScenicController;
import com.lorvevik.yhy.ui.scenic.scenicviewhelper.ScenicViewHelper;
import com.lorvevik.yhy.ui.scenic.view.ScenicHomeTopSearchView;
import com.lorvevik.yhy.ui.scenic.view.ScenicSaveMoneyView;
import com.lorvevik.yhy.ui.views.NoScrollViewPager;
import com.lorvevik.yhy.ui.views.ViewMiddle;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicHomeActivity extends BaseActivity {

    /**
     * Request code passed to the destination picker; onActivityResult matches it to apply the
     * chosen city.
     */
    private static final int REQ_CODE_SELECT_DEST_CITY = 19;
    private ScenicHomeTopSearchView mSearchView;
    @ViewInject(R.id.rl_scenic_top_search_view)
    private RelativeLayout mTopSearchView;
    @ViewInject(R.id.line_top_search_view_search_value)
    private TextView mSearchViewTv;
    private static final int SEARCHREQCODE = 18;
    @ViewInject(R.id.ac_scenic_home_banner_view)
    private ImgPagerView mBannerView;

    private ScenicController mController;

    @ViewInject(R.id.scenic_savemoney_view)
    private ScenicSaveMoneyView mScenicSaveMoneyView;
    @ViewInject(R.id.noscroll_gridview)
    private NoScrollGridView mNoScrollGridView;
    private QuickAdapter<RCShowcase> mTopicGridAdapter;

    @ViewInject(R.id.rel_master_tab_layout1)
    private RelativeLayout mLocalScenicLayout;
    @ViewInject(R.id.rel_master_tab_layout3)
    private RelativeLayout mSurroudingCitysLayout;
    @ViewInject(R.id.iv_localscenic)
    private ImageView mLocalScenicImage;
    @ViewInject(R.id.tv_localscenic)
    private TextView mLocalScenicText;
    @ViewInject(R.id.iv_surroudingcitys)
    private ImageView mSurroudingCitysImage;
    @ViewInject(R.id.tv_surroudingcitys)
    private TextView mSurroudingCitysText;
    @ViewInject(R.id.vp_master_tab)
    private NoScrollViewPager mNoScrollViewPager;
    @ViewInject(R.id.img_tab_now)
    private ImageView mTabNowImage;
    private LinearLayout emptyView1;
    private LinearLayout emptyView2;
    private List<View> viewPages;
    /**
     * Half the display width, set in setScenicTab; the tab indicator slides by this distance
     * between the two tabs.
     */
    private int one;
    private int zero = 0;
    /**
     * Page that was showing before the latest selection; onPageSelected reads it to pick the slide
     * direction and then overwrites it.
     */
    private int currIndex = 0;
    private ListView mContent1;
    private ListView mContent2;

    protected int mPageIndex = 1;
    /**
     * Rows behind the first page's adapter. Item clicks index into this list, so it must be the
     * same list last passed to mQuickAdapter1.
     */
    private List<ScenicInfo> mLocalScenicList = new ArrayList();
    private List<ScenicInfo> mArroundScenicList = new ArrayList();

    /**
     * Last local-list result. handleLocalScenicList reads hasNext from this field rather than from
     * its argument, so handleMessage stores the result here before calling it.
     */
    private ScenicInfoResult scenicInfoResult1;
    private ScenicInfoResult scenicInfoResult2;
    /**
     * Booth behind the theme grid. It is set only when the booth has at least one showcase, and
     * grid clicks index its showcases by position.
     */
    private Booth mResourcesA;

    private LinearLayout mLocalShowMoreLL;
    private LinearLayout mArroundShowMoreLL;
    private LayoutInflater mInflater;
    /**
     * Largest pager height measured since the last city change. It only grows until
     * onActivityResult resets it to 0.
     */
    private int mMaxHeight = 0;
    private QuickAdapter mQuickAdapter1;
    private QuickAdapter mQuickAdapter2;

    /**
     * City code used for the list and search requests. It starts at the same fallback code that
     * judgeTheScenicCityName applies when no saved city matches.
     */
    private String mCityCode = "530100";

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void gotoScenicHomeActivity(Context context) {
        Intent intent = new Intent(context, ScenicHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because every line below reads the @ViewInject fields.
        ViewUtils.inject(this);
        // Registers for EvBusLocation events. onEvent unregisters on its first delivery, and
        // onDestroy unregisters again.
        EventBus.getDefault().register(this);
        mInflater = LayoutInflater.from(this);
        // The controller posts its results to mHandler, and they arrive in handleMessage.
        mController = new ScenicController(this, mHandler);
        mNoScrollGridView.setNumColumns(4);
        mNoScrollGridView.setPadding(getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px),
                getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px),
                getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px),
                getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px));
        // Column width subtracts 70 from the screen width before splitting it four ways. For a
        // 1080-pixel screen that is (1080 - 70) / 4 = 252 with integer division.
        int width = (ScreenSize.getScreenWidth(getApplicationContext()) - (40 + 30)) / 4;
        mNoScrollGridView.setColumnWidth(width);
        mNoScrollGridView.setBackgroundColor(Color.WHITE);

        mSearchViewTv.setText(getString(R.string.label_hint_scenic_search));

        mTopicGridAdapter = new QuickAdapter<RCShowcase>(this, R.layout.item_grid_home_page_menu,
                new ArrayList<RCShowcase>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, final RCShowcase item) {
                // Icons are drawn as a fixed 40 dp square, converted to pixels for this device,
                // and the size is applied to both the layout params and the image request.
                int imageW = ScreenSize.convertDIP2PX(getApplicationContext(), 40);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.item_grid_topic_img).getLayoutParams();
                lp.width = imageW;
                lp.height = imageW;
                helper.getView(R.id.item_grid_topic_img).setLayoutParams(lp);
                helper.setFrescoImageUrlRound(R.id.item_grid_topic_img, item.imgUrl, imageW, imageW, R.mipmap.icon_default_128_128);
                helper.setText(R.id.item_grid_topic_title, item.title);

            }
        };
        mNoScrollGridView.setAdapter(mTopicGridAdapter);
        // setScenicTab must run before initClick, because initClick sets listeners on mContent1
        // and mContent2, which only setScenicTab creates.
        setScenicTab();
        //加载首页数据
        fetchData();
        // initClick also uses mSearchView, which is created in onLoadNavView, so that view must
        // exist by this point.
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_scenichome, null);
    }

    @Override
    public View onLoadNavView() {
        // The nav view is built before judgeTheScenicCityName runs, because that method sets its
        // title. initClick later attaches the back and title listeners to this same view.
        mSearchView = new ScenicHomeTopSearchView(this);
        judgeTheScenicCityName();
        return mSearchView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    /**
     * Turns banner auto-scroll on or off; handleMessage turns it on once home data arrives.
     */
    public void startBannerScroll(boolean scroll) {
        if (scroll) {
            mBannerView.startAutoScroll();
        } else {
            mBannerView.stopAutoScroll();
        }
    }

    private void initClick() {
        mSearchView.setClickListener(new ScenicHomeTopSearchView.ClickListener() {
            @Override
            public void backListener() {
                finish();
            }

            @Override
            public void titleListener() {
                // Opens the destination picker. The chosen city comes back through
                // onActivityResult under REQ_CODE_SELECT_DEST_CITY.
                NavUtils.gotoDestinationSelectActivity(ScenicHomeActivity.this,
                        "SUPPER_MEN", "SCENIC", getString(R.string.label_title_package_tour),
                        ScenicHomeActivity.class.getSimpleName(), "SCENIC", REQ_CODE_SELECT_DEST_CITY);
            }
        });

        mTopSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The search is scoped to whatever mCityCode holds at click time.
                NavUtils.gotoSearchActivity(ScenicHomeActivity.this, "SCENIC", ScenicHomeActivity.class.getSimpleName(), getString(R.string.label_title_scenic), mCityCode);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Before the theme booth loads, clicks only trace. The position indexes the same
                // showcases list the grid adapter was given in handleResourceList.
                if (mResourcesA != null && mResourcesA.showcases != null) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("tagId", mResourcesA.showcases.get(position).operationContent);
                    map.put("tagName", mResourcesA.showcases.get(position).title);
                    TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_Theme_Click", map);
                    NavUtils.gotoScenicListActivity(ScenicHomeActivity.this, "scenic_list", mResourcesA.showcases.get(position).operationContent, mResourcesA.showcases.get(position).title);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        mScenicSaveMoneyView.setBgClickListener(new ScenicSaveMoneyView.BgClickListener() {
            @Override
            public void bg1Click(RCShowcase item) {
                // Each slot passes its own number, 1 to 4, both to the event tracker and to
                // depatchAllJump.
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_Resource_Click", "1");
                NavUtils.depatchAllJump(ScenicHomeActivity.this, item, 1);
            }

            @Override
            public void bg2Click(RCShowcase item) {
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_Resource_Click", "2");
                NavUtils.depatchAllJump(ScenicHomeActivity.this, item, 2);
            }

            @Override
            public void bg3Click(RCShowcase item) {
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_Resource_Click", "3");
                NavUtils.depatchAllJump(ScenicHomeActivity.this, item, 3);
            }

            @Override
            public void bg4Click(RCShowcase item) {
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_Resource_Click", "4");
                NavUtils.depatchAllJump(ScenicHomeActivity.this, item, 4);
            }
        });

        mContent1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Map<String, String> map = new HashMap<>();
                // The position indexes mLocalScenicList, which handleLocalScenicList keeps
                // identical to the adapter's contents.
                map.put("id", mLocalScenicList.get(position).id + "");
                map.put("title", mLocalScenicList.get(position).name);
                // The type value 1 marks a click on the local list; the surrounding list sends 2
                // under the same event name.
                map.put("type", "1");
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_List_Click", map);
                NavUtils.gotoScenicDetailActivity(ScenicHomeActivity.this, mLocalScenicList.get(position).id, -1);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        mContent2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Map<String, String> map = new HashMap<>();
                map.put("id", mArroundScenicList.get(position).id + "");
                map.put("title", mArroundScenicList.get(position).name);
                map.put("type", "2");
                TCEventHelper.onEvent(ScenicHomeActivity.this, "Scenic_Home_List_Click", map);
                NavUtils.gotoScenicDetailActivity(ScenicHomeActivity.this, mArroundScenicList.get(position).id, -1);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    private void fetchData() {
        // Shows a loading view; handleMessage hides it on whichever message arrives next.
        showLoadingView(getResources().getString(R.string.scenic_loading_notice));
        mController.doGetScenicHomeData(this);
    }

    /**
     * Both requests use the current mCityCode. Their replies arrive independently, and each one
     * updates only its own page.
     */
    private void fetchListData() {
        //获取当地推荐景点数据
        mController.doGetLocalRecommandScenicList(this, mCityCode);
        //获取周边推荐景点数据
        mController.doGetArroundRecommandScenicList(this, mCityCode);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message, success or failure, first clears the loading and error views.
        super.handleMessage(msg);
        hideLoadingView();
        hideErrorView(null);
        switch (msg.what) {
            // Home data fills the booths and starts the banner; only then are the two lists
            // requested, so list loading depends on home data succeeding.
            case 65540:
                BoothList mMainPageContent = (BoothList) msg.obj;
                handleResourceList(mMainPageContent);
                startBannerScroll(true);
                fetchListData();
                break;
            case 65541:
                // arg1 tells showNetErrorView whether the network is unavailable or the request
                // simply failed.
                showNetErrorView(msg.arg1);
                break;
            case 6291457:
                // Stored before handling, because handleLocalScenicList reads hasNext from this
                // field.
                scenicInfoResult1 = (ScenicInfoResult) msg.obj;
                handleLocalScenicList(scenicInfoResult1);
                break;
            case 6291459:
                // Stored before handling, because handleArroundScenicList reads hasNext from this
                // field.
                scenicInfoResult2 = (ScenicInfoResult) msg.obj;
                handleArroundScenicList(scenicInfoResult2);
                break;
        }
    }

    /**
     * Refills the local page. A null result or list clears any rows shown and reveals the empty
     * view. Otherwise the new rows replace the old ones, the footer shows when hasNext is true,
     * and the pager is resized.
     */
    private void handleLocalScenicList(ScenicInfoResult value) {
        int moreHeight = 0;
        if (value == null || value.list == null) {
            // Rows and the footer are cleared only when the adapter holds some; the empty view is
            // shown either way.
            if (mQuickAdapter1.getCount() > 0) {
                mLocalScenicList.clear();
                mLocalShowMoreLL.setVisibility(View.GONE);
                mQuickAdapter1.replaceAll(mLocalScenicList);
            }
            emptyView1.setVisibility(View.VISIBLE);
        } else {
            emptyView1.setVisibility(View.GONE);
            // The field now points at the result's own list, keeping click positions aligned with
            // the adapter.
            mLocalScenicList = value.list;
            mQuickAdapter1.replaceAll(mLocalScenicList);
            if (scenicInfoResult1.hasNext) {
                mLocalShowMoreLL.setVisibility(View.VISIBLE);
            } else {
                mLocalShowMoreLL.setVisibility(View.GONE);
            }

            // The footer is not part of the measured list rows, so its height is added here only
            // when it is visible.
            if (scenicInfoResult1.hasNext) {
                moreHeight = getResources().getDimensionPixelSize(R.dimen.dd_dimen_80px);
            } else {
                moreHeight = 0;
            }
            // Example: rows measuring 600 px plus the footer height give the new height. If the
            // other page already raised mMaxHeight to 900 px, the pager stays at 900.
            int height = ViewMiddle.getListViewHeightBasedOnChildren(mContent1) + moreHeight;

            // 改变ViewPager的高度
            ViewGroup.LayoutParams params = mNoScrollViewPager.getLayoutParams();
            // The height only grows, so switching pages never clips the taller list.
            if (height > mMaxHeight) {
                mMaxHeight = height;
            }
            params.height = mMaxHeight;
            mNoScrollViewPager.setLayoutParams(params);
            mNoScrollViewPager.invalidate();
        }
    }


    /**
     * Same flow as handleLocalScenicList for the surrounding page. It reads hasNext from
     * scenicInfoResult2 and shares mMaxHeight with the local page.
     */
    private void handleArroundScenicList(ScenicInfoResult value) {
        int moreHeight = 0;
        if (value == null || value.list == null) {
            if (mQuickAdapter2.getCount() > 0) {
                mArroundScenicList.clear();
                mArroundShowMoreLL.setVisibility(View.GONE);
                mQuickAdapter2.replaceAll(mArroundScenicList);
            }
            emptyView2.setVisibility(View.VISIBLE);
        } else {
            emptyView2.setVisibility(View.GONE);
            mArroundScenicList.clear();
            mArroundScenicList = value.list;
            mQuickAdapter2.replaceAll(mArroundScenicList);
            if (scenicInfoResult2.hasNext) {
                mArroundShowMoreLL.setVisibility(View.VISIBLE);
            } else {
                mArroundShowMoreLL.setVisibility(View.GONE);
            }

            if (scenicInfoResult2.hasNext) {
                moreHeight = getResources().getDimensionPixelSize(R.dimen.dd_dimen_80px);
            } else {
                moreHeight = 0;
            }
            // The list is measured after replaceAll, so the height reflects the new rows.
            int height = ViewMiddle.getListViewHeightBasedOnChildren(mContent2) + moreHeight;
            // 改变ViewPager的高度
            ViewGroup.LayoutParams params = mNoScrollViewPager.getLayoutParams();
            if (height > mMaxHeight) {
                mMaxHeight = height;
            }
            params.height = mMaxHeight;
            mNoScrollViewPager.setLayoutParams(params);
            mNoScrollViewPager.invalidate();
        }
    }


    /**
     * A missing or empty banner booth is ignored, leaving any earlier banner in place.
     */
    public void handleBannerList(Booth value) {
        if (value != null && value.showcases != null && value.showcases.size() > 0) {
            mBannerView.setBannerList(value.showcases);
        }
    }

    /**
     * Picks this screen's city. It uses the saved current city if it matches a non-empty name
     * among the application's scenic destination cities; otherwise it uses a fixed fallback name
     * and code. In every branch, the chosen name and code are saved as the scenic city.
     */
    private void judgeTheScenicCityName() {
        String selectCity = SPUtils.getExtraCurrentCityName(getApplicationContext());
        List<AddressBean> defaultCityArray = ((GonaApplication) this.getApplication()).getDestCities("SCENIC");
        boolean hasCity = false;
        // An empty saved name or a null city list skips the search and goes straight to the
        // fallback.
        if (!TextUtils.isEmpty(selectCity) && defaultCityArray != null) {
            for (AddressBean addressBean : defaultCityArray) {
                if (!TextUtils.isEmpty(addressBean.getName())) {
                    if (selectCity.equals(addressBean.getName())) {
                        hasCity = true;
                        break;
                    }
                }
            }
            if (hasCity) {
                mSearchView.setTitleText(selectCity);
                // The code is looked up by name from the application, not taken from the matched
                // AddressBean.
                mCityCode = ((GonaApplication) this.getApplication()).getCityCode(selectCity);
                SPUtils.setScenicCityName(this, selectCity);
                SPUtils.setScenicCityCode(this, mCityCode);
            } else {
                mSearchView.setTitleText("昆明");
                mCityCode = "530100";
                SPUtils.setScenicCityName(this, "昆明");
                SPUtils.setScenicCityCode(this, mCityCode);
            }
        } else {
            mSearchView.setTitleText("昆明");
            mCityCode = "530100";
            SPUtils.setScenicCityName(this, "昆明");
            SPUtils.setScenicCityCode(this, mCityCode);
        }
    }


    /**
     * Indexes the booths by code; if two share a code, the later one wins. It then routes the
     * banner, theme-grid and four-slot booths to their views, and a missing booth leaves its view
     * as it was.
     */
    public void handleResourceList(BoothList mainPageContent) {
        if (mainPageContent != null && mainPageContent.value != null) {
            HashMap<String, Booth> boothMap = new HashMap<String, Booth>();
            for (Booth booth : mainPageContent.value) {
                boothMap.put(booth.code, booth);
            }
            handleBannerList(boothMap.get("JX_SCENIC_BANNER"));
            Booth eightBall = boothMap.get("JX_SCENIC_EIGHT_BALL");
            // The grid and mResourcesA change only when the booth has showcases, so an empty booth
            // keeps the previous grid.
            if (eightBall != null && eightBall.showcases != null
                    && eightBall.showcases.size() > 0) {
                mResourcesA = eightBall;
                mTopicGridAdapter.replaceAll(mResourcesA.showcases);
            }

            Booth bfourArea = boothMap.get("JX_SCENIC_FOUR_AREA");
            if (bfourArea != null) {
                mScenicSaveMoneyView.setSaveMoneyView(bfourArea);
            }

        }
    }

    /**
     * Builds both pager pages from the same layout, so each lookup below runs once per page to get
     * that page's own list, empty view and footer.
     */
    private void setScenicTab() {
        Display currDisplay = getWindowManager().getDefaultDisplay();
        int displayWidth = currDisplay.getWidth();
        // Example: a 1080-pixel display gives one = 540, which is the indicator's travel between
        // the two tabs.
        one = displayWidth / 2;
        viewPages = new ArrayList();
        View view1 = mInflater.inflate(R.layout.master_viewpager_view, null);
        View view2 = mInflater.inflate(R.layout.master_viewpager_view, null);

        mContent1 = (ListView) view1.findViewById(R.id.ll_masterlist_content);
        mContent2 = (ListView) view2.findViewById(R.id.ll_masterlist_content);
        mContent1.setDividerHeight(0);
        mContent2.setDividerHeight(0);

        emptyView1 = (LinearLayout) view1.findViewById(R.id.emptyView);
        emptyView2 = (LinearLayout) view2.findViewById(R.id.emptyView);

        mLocalShowMoreLL = (LinearLayout) view1.findViewById(R.id.ll_footer_text);
        mArroundShowMoreLL = (LinearLayout) view2.findViewById(R.id.ll_footer_text);

        // The local footer opens the full local list; the surrounding footer below does the same
        // with its own list type and title.
        mLocalShowMoreLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                NavUtils.gotoScenicListActivity(ScenicHomeActivity.this, "scenic_local", getString(R.string.label_title_scenic), null, null);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mArroundShowMoreLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                NavUtils.gotoScenicListActivity(ScenicHomeActivity.this, "scenic_around", getString(R.string.label_title_arround_scenic), null, null);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mQuickAdapter1 = new QuickAdapter<ScenicInfo>(this, R.layout.scenic_list_item_view,
                new ArrayList<ScenicInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ScenicInfo item) {
                // The final argument is true for local rows and false in the surrounding adapter,
                // so the shared row helper can tell the two lists apart.
                ScenicViewHelper.handleScenicListItem(ScenicHomeActivity.this, helper, item, true);
            }
        };

        mQuickAdapter2 = new QuickAdapter<ScenicInfo>(this, R.layout.scenic_list_item_view,
                new ArrayList<ScenicInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ScenicInfo item) {
                ScenicViewHelper.handleScenicListItem(ScenicHomeActivity.this, helper, item, false);

            }
        };

        mContent1.setAdapter(mQuickAdapter1);
        mContent2.setAdapter(mQuickAdapter2);
        viewPages.add(view1);
        viewPages.add(view2);

        // The pages are the two fixed views in viewPages. instantiateItem returns the view itself
        // as the page key, which isViewFromObject matches by identity.
        mNoScrollViewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return viewPages.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(viewPages.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(viewPages.get(position));
                return viewPages.get(position);
            }
        });

        mNoScrollViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // The tab headers map to pages 0 and 1 through MyOnClickListener.
        mLocalScenicLayout.setOnClickListener(new MyOnClickListener(0));
        mSurroudingCitysLayout.setOnClickListener(new MyOnClickListener(1));
        mNoScrollViewPager.setCurrentItem(0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; a cancelled picker changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQ_CODE_SELECT_DEST_CITY:
                    // When data is present, the screen returns to page 0 and reloads, even if the
                    // extra held no city.
                    if (data != null) {
                        AddressBean tmpBn = (AddressBean) data.getSerializableExtra("select_city");
                        if (null != tmpBn) {
                            mSearchView.setTitleText(tmpBn.getName());
                            mCityCode = tmpBn.getCityCode();
                            // Resetting mMaxHeight lets the pager shrink to fit the new city's
                            // lists.
                            mMaxHeight = 0;
                            SPUtils.setScenicCityName(this, tmpBn.getName());
                            SPUtils.setScenicCityCode(this, mCityCode);
                        }
                        mNoScrollViewPager.setCurrentItem(0);
                        fetchData();
                    }
                    break;
            }
        }
    }

    private void showNetErrorView(int arg1) {
        // arg1 equal to ERROR_NET_UNAVAILABLE selects the no-network error type; any other value
        // selects the general network error.
        showErrorView(null,
                StringUtil.ERROR_NET_UNAVAILABLE == arg1 ? IActionTitleBar.ErrorType.NETUNAVAILABLE
                        : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Retrying from the error view reruns the full load, starting again with
                        // home data.
                        fetchData();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Sets the tab colors and icons for the chosen page and slides mTabNowImage. With one =
         * 540, moving to page 1 slides it from 0 to 540, and moving back slides it from 540 to 0.
         * setFillAfter keeps the indicator at its end position.
         */
        @Override
        public void onPageSelected(int arg0) {
            NBSEventTraceEngine.onPageSelectedEnter(arg0, this);
            Animation animation = null;
            switch (arg0) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }
                    mLocalScenicText.setTextColor(getResources().getColor(R.color.ac_title_bg_color));
                    mSurroudingCitysText.setTextColor(getResources().getColor(R.color.order_666666));
                    mLocalScenicImage.setImageResource(R.mipmap.local_scenic_image_select);
                    mSurroudingCitysImage.setImageResource(R.mipmap.surrodingcity_image_normal);
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, one, 0, 0);
                    }
                    mLocalScenicText.setTextColor(getResources().getColor(R.color.order_666666));
                    mSurroudingCitysText.setTextColor(getResources().getColor(R.color.ac_title_bg_color));
                    mLocalScenicImage.setImageResource(R.mipmap.local_scenic_image_normal);
                    mSurroudingCitysImage.setImageResource(R.mipmap.surrodingcity_image_select);
                    break;
                default:
                    break;
            }
            // Updated before the animation starts, so the next selection compares against this
            // page.
            currIndex = arg0;
            animation.setFillAfter(true);
            animation.setDuration(100);
            mTabNowImage.startAnimation(animation);
            NBSEventTraceEngine.onPageSelectedExit();
        }

    }

    /**
     * 头标点击监听
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Page index that this header selects when clicked.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            mNoScrollViewPager.setCurrentItem(index);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Acts only on location type 1001, adopting the city name and code saved as current and
     * storing them as the scenic city. It unregisters on entry, so only the first location event
     * reaches this screen.
     */
    public void onEvent(EvBusLocation evBusLocation) {
        EventBus.getDefault().unregister(this);
        switch (evBusLocation.getLocationType()) {
            case 1001:
                String cityName = SPUtils.getExtraCurrentCityName(getApplicationContext());
                String cityCode = SPUtils.getExtraCurrentCityCode(getApplicationContext());
                mSearchView.setTitleText(cityName);
                mCityCode = cityCode;
                SPUtils.setScenicCityName(this, cityName);
                SPUtils.setScenicCityCode(this, mCityCode);
                break;
            default:
                break;
        }
    }
}
