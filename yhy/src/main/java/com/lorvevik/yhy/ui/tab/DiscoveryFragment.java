/*
 * Runs the discovery tab, a ViewPager of three child pages under a sliding tab strip: a "Follow"
 * live feed, a "HotTop" live feed and a circles page. initView builds the pages, picks the start
 * page and prepares a CameraPop. A logged-in user's post button opens it, and its camera, album
 * and video choices lead to the add-live or recorder screens. EventBus registration in initView is
 * paired with unregistration in onDestroy, and an EvBusGoHot event jumps back to the HotTop page.
 * Outside callers can switch pages or trigger loads. Activity results are passed to the popup, the
 * superclass and every child page.
 */
package com.lorvevik.yhy.ui.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.ralderio.nb.camera.album.ImageItem;
import com.ralderio.nb.camera.callback.SelectMoreListener;
import com.ralderio.nb.camera.options.CameraOptions;
import com.ralderio.nb.camera.pop.CameraPop;
import com.ralderio.nb.camera.pop.CameraPopListener;
import com.ralderio.nb.camera.type.OpenType;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.view.customview.tabscrollindicator.SlidingTabLayout;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.AppDebug;
import com.lorvevik.yhy.eventbus.EvBusGoHot;
import com.lorvevik.yhy.ui.adapter.DetailViewPagerAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.circles.TabCirclesFragment;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.shortvideo.MediaRecorderActivity;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ViewUtils.inject in onLoadContentView and null before that, which is why
     * getCurrentPageNo checks it.
     */
    @ViewInject(R.id.dic_home_viewpager)
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;
    private LinearLayout mPostTextView;
    /**
     * The order matters: indexes 0 and 1 hold DiscChildLiveFragment and index 2 holds
     * TabCirclesFragment, and the casts in startLoadData and startLoadDataNormal rely on it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private DetailViewPagerAdapter mViewPagerAdapter;
    private CameraPop mCameraPop;

    @Override
    public View onLoadContentView() {
        View view = View.inflate(getActivity(), R.layout.discover_fragment, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // -1 means no tab was requested, and mChangeTab keeps that value when there are no
            // arguments.
            mChangeTab = bundle.getInt("extra_change_tab", -1);
        }
        // Registering here makes onEvent(EvBusGoHot) a subscriber until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        this.setTitleBarBackground(-1);
        mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.discover_sliding_tab);
        mPostTextView = (LinearLayout) rootView.findViewById(R.id.discover_fragment_post_live);
        mPostTextView.setOnClickListener(this);

        // Tab labels come from disc_tab in array order and are handed to the adapter along with
        // mFragments.
        String[] tabTitles = getResources().getStringArray(R.array.disc_tab);
        ArrayList<String> listTitle = new ArrayList<String>();
        for (int i = 0; i < tabTitles.length; i++) {
            listTitle.add(tabTitles[i]);
        }

        mFragments.add(DiscChildLiveFragment.getInstance("Follow"));
        mFragments.add(DiscChildLiveFragment.getInstance("HotTop"));
        mFragments.add(TabCirclesFragment.getInstance());
        mViewPagerAdapter = new DetailViewPagerAdapter(getChildFragmentManager(), mFragments, listTitle);
        // With only three pages, a limit of 3 keeps all of them alive, so the load methods can
        // reach every child.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mViewPagerAdapter);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setTextColor(this.getResources().getColorStateList(R.color.tv_orange_black_selected2));
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.neu_fb9b00));
        mSlidingTabLayout.setTabViewTextSizeSp(14);
        mSlidingTabLayout.setOnTabClickListener(new SlidingTabLayout.TabClick() {
            @Override
            public void onTabClick(View tab, int position) {
                // Position 2 is the circles page, which sends an extra analytics event.
                if(position == 2) {
                    MobclickAgent.onEvent(UMSLEnvelopeBuild.mContext, "quanzi_topic");
                }
                // The reported tab number is 1-based, so tapping position 1 sends "2".
                TCEventHelper.onEvent(DiscoveryFragment.this.getActivity(), "Discovery_Tab_Change", (position + 1) + "");
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);


        // A requested tab is shown when mChangeTab is 0 or more; otherwise the pager opens on page
        // 1, the HotTop feed.
        if (mChangeTab >= 0) {
            if(AppDebug.DEBUG_LOG) {
                // This debug-only block appends a line such as "marks>>  change page : 2" to a
                // file on external storage. It writes no newline, so entries run together, and any
                // I/O error is ignored.
                String filePath = Environment.getExternalStorageDirectory() + File.separator + "Jiu_xiu_discover_change_tab_init.txt";
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(new File(filePath), true);
                    String content = "marks>>  change page : " + mChangeTab;
                    outputStream.write(content.getBytes());
                    outputStream.flush();
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                } finally {
                    if (outputStream != null) {
                        try {
                            // Closing in finally releases the stream even when the write failed.
                            outputStream.close();
                        } catch (IOException e) {
                        }

                    }
                }
            }
            mViewPager.setCurrentItem(mChangeTab);
        }else {
            mViewPager.setCurrentItem(1);
        }

        // The popup's callbacks open the camera, the album with up to 9 picks, the video recorder
        // or the video drafts. Each result then ends in the add-live screen, either directly or
        // through onActivityResult.
        mCameraPop = new CameraPop(this, new CameraPopListener() {
            @Override
            public void onCamreaClick(CameraOptions options) {
                // When storage is at its limit the user gets a toast and the camera is never
                // processed.
                if (LocalUtils.isAlertMaxStorage()) {
                    ToastUtil.showToast(DiscoveryFragment.this.getActivity(), DiscoveryFragment.this.getString(R.string.label_toast_sdcard_unavailable));
                    return;
                }
                options.setOpenType(OpenType.OPEN_CAMERA);
                mCameraPop.process();
            }

            @Override
            public void onPickClick(CameraOptions options) {
                options.setOpenType(OpenType.OPENN_USER_ALBUM).setMaxSelect(9);
                mCameraPop.process();
            }

            @Override
            public void onDelClick() {

            }

            @Override
            public void onVideoClick() {
                Intent intent = new Intent(DiscoveryFragment.this.getActivity(), MediaRecorderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onVideoDraftClick() {
                // Request code 4100 matches the 4100 case in onActivityResult, which forwards the
                // draft to add-live.
                NavUtils.gotoVideoListActivity(DiscoveryFragment.this.getActivity(), 4100);
            }
        }, new SelectMoreListener() {
            @Override
            public void onSelectedMoreListener(List<ImageItem> imageItems) {
                // The cast works only if the library hands over an ArrayList; any other List type
                // throws ClassCastException.
                NavUtils.gotoAddLiveAcitivty(DiscoveryFragment.this.getActivity(), 4098, null, (ArrayList<ImageItem>) imageItems);
            }
        });
        mCameraPop.showMenuList(true, true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same string, so analytics can pair them.
        MobclickAgent.onPageStart(getString(R.string.tab_discover_name));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.tab_discover_name));

    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops EvBusGoHot events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void startLoadData() {
        // The size checks make this a no-op before initView has filled mFragments.
        if (mFragments.size() > 0) {
            ((DiscChildLiveFragment) mFragments.get(0)).startLoadData();
        }
        if (mFragments.size() > 1) {
            ((DiscChildLiveFragment) mFragments.get(1)).startLoadData();
        }
        if (mFragments.size() > 2) {
            ((TabCirclesFragment) mFragments.get(2)).startLoadData();
        }
    }

    public void startLoadDataNormal() {
        // The feeds refresh only once their pull-to-refresh list view exists. The circles page has
        // no such check and always calls startLoadData.
        if (mFragments.size() > 0 && ((DiscChildLiveFragment) mFragments.get(0)).getPullToRefreshListView() != null) {
            ((DiscChildLiveFragment) mFragments.get(0)).onPullDownToRefresh(((DiscChildLiveFragment) mFragments.get(0)).getPullToRefreshListView());
        }
        if (mFragments.size() > 1 && ((DiscChildLiveFragment) mFragments.get(1)).getPullToRefreshListView() != null) {
            ((DiscChildLiveFragment) mFragments.get(1)).onPullDownToRefresh(((DiscChildLiveFragment) mFragments.get(1)).getPullToRefreshListView());
        }
        if (mFragments.size() > 2) {
            ((TabCirclesFragment) mFragments.get(2)).startLoadData();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Pages 0 and 1 show the post button and page 2 hides it, and each tab switches with
            // animation.
            case R.id.discover_fragment_tab_circles: {
                mPostTextView.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0, true);
            }
            break;
            case R.id.discover_fragment_tab_live: {
                mPostTextView.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1, true);
            }
            break;
            case R.id.discover_fragment_tab_travelnote: {
                mPostTextView.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(2, true);
            }
            break;
            case R.id.discover_fragment_post_live: {
                TCEventHelper.onEvent(getActivity(), "Discovery_Release");
                // Users who are not logged in are sent to login; addLive checks login again before
                // it shows the menu.
                if (getActivity() instanceof Activity) {
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        addLive();
                    } else {
                        NavUtils.gotoLoginActivity(getActivity());
                    }
                }
            }
            break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Set from arguments in initView and read only there; -1 means no start tab was requested.
     */
    private int mChangeTab = -1;
    public void changePager(int page) {
        // Only indexes 0 to size minus 1 are accepted, so with three pages a request for 3 or -1
        // is ignored.
        if(page < mFragments.size() && page >= 0) {
            if(AppDebug.DEBUG_LOG) {
                String filePath = Environment.getExternalStorageDirectory() + File.separator + "Jiu_xiu_discover_change_tab_change_pager.txt";
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(new File(filePath), true);
                    String content = "marks>>  change page : " + page;
                    outputStream.write(content.getBytes());
                    outputStream.flush();
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }

                    }
                }
            }
            mViewPager.setCurrentItem(page);
        }
    }

    /**
     * 添加直播
     */
    private void addLive() {
        if (!SPUtils.isLogin(getActivity())) {
            NavUtils.gotoLoginActivity(getActivity());
        } else {
            // The menu list is set again before showMenu anchors the popup to the pager.
            mCameraPop.showMenuList(true, true);
            mCameraPop.showMenu(mViewPager);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and draft results go to add-live only when they came back RESULT_OK with data,
        // and the request code is reused as the add-live request.
        switch (requestCode) {
            case CameraPop.REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    NavUtils.gotoAddLiveAcitivty(getActivity(), CameraPop.REQUEST_CAMERA, data, null);
                }
                break;
            case 4100:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    NavUtils.gotoAddLiveAcitivty(getActivity(), 4100, data, null);
                }
                break;
        }
        // Every result, matched or not, goes on to the popup, then to super, then to each child
        // page, so album picks and child requests are handled too.
        mCameraPop.forResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < mFragments.size(); i++){
            mFragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取当前页面
     */
    public int getCurrentPageNo() {
        // Returns 0 until the pager has been injected.
        return mViewPager != null ? mViewPager.getCurrentItem() : 0;
    }

    public void onEvent(EvBusGoHot evBusGoHot) {
        // Page 1 is the HotTop feed.
        mViewPager.setCurrentItem(1);
    }

}
