/*
 * Shows a tabbed photo album for one scenic spot or hotel, identified by an id and a type passed
 * in the Intent. initView sets up the tabs and asks ScenicHotelDetailController for the pictures.
 * The controller answers through handleMessage, which hands the result to handlePicTypeList. That
 * method sorts the pictures into labelled buckets in mPicsMap, then builds one DetailPicFragment
 * and one tab title carrying a count for each of the five fixed labels, and connects the adapter,
 * pager and tab strip.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.base.view.customview.tabscrollindicator.SlidingTabLayout;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.PictureVO;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.ui.adapter.DetailViewPagerAdapter;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailPicActivity extends BaseActivity implements SlidingTabLayout.TabClick {

    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private BaseNavView mBaseNavView;
    private ScenicHotelDetailController mController;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private long mOutId;
    private String mOutType;
    private Map<String, List<PictureVO>> mPicsMap = new HashMap<>();
    private DetailViewPagerAdapter mDetailViewPagerAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing id extra yields -1, which is still sent to the controller.
        mOutId = getIntent().getLongExtra(SPUtils.EXTRA_ID,-1);
        mOutType = getIntent().getStringExtra("type");
        // Type values other than SCENIC and HOTEL leave the title unset.
        if("SCENIC".equals(mOutType)){
            mBaseNavView.setTitleText("景区相册");
        }else if("HOTEL".equals(mOutType)){
            mBaseNavView.setTitleText("酒店相册");
        }
        // The controller receives mHandler, so its replies arrive as Messages in handleMessage.
        mController = new ScenicHotelDetailController(this, mHandler);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.ac_detail_pics_tabs);
        mViewPager = (ViewPager) findViewById(R.id.ac_detail_pics_viewpager);
        mSlidingTabLayout.setDistributeEvenly(false); //true说明如果item过少，会自动分配item宽度充满整个表头
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.ac_title_bg_color));
        mSlidingTabLayout.setTabViewTextSizeSp(15);
        mSlidingTabLayout.setOnTabClickListener(this, true);

        // The loading view shown here is hidden at the start of handleMessage.
        showLoadingView(getString(R.string.loading));
        fetchData(mOutId,mOutType);
    }



    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_detail_pic_list, null);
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
    public void onTabClick(View v, int index) {
    }

    private void fetchData(long id, String type) {
        // Every call sends the same id and type with the fixed arguments 1 and 999, so a retry
        // repeats the identical request.
        mController.getDetailPicList(this, id,type,1,999);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any message, including one with an unhandled code, hides the loading view.
        hideLoadingView();
        switch (msg.what) {
            // Code 458757 carries a PictureVOResult in obj; code 458758 shows a network error view
            // whose click restarts loading and fetching.
            case 458757:
                PictureVOResult pictureVOResult = (PictureVOResult) msg.obj;
                handlePicTypeList(pictureVOResult);
                break;
            case 458758:
                showErrorView(null, IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
                    @Override
                    public void onClick(View v) {
                        showLoadingView(getString(R.string.loading));
                        fetchData(mOutId,mOutType);
                    }
                });
                break;
        }
    }

    private void handlePicTypeList(PictureVOResult pictureVOResult) {
        if (pictureVOResult == null) {
            showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, "暂无图片", " ", "", null);
            return;
        }

        // Seeds the five tab buckets with empty lists, so every tab exists and get below never
        // returns null for them, even when there are no pictures.
        mPicsMap.put(getString(R.string.all),new ArrayList<PictureVO>());
        mPicsMap.put(getString(R.string.label_outlook),new ArrayList<PictureVO>());
        mPicsMap.put(getString(R.string.label_indoor), new ArrayList<PictureVO>());
        mPicsMap.put(getString(R.string.label_room),new ArrayList<PictureVO>());
        mPicsMap.put(getString(R.string.label_other),new ArrayList<PictureVO>());
        // A null or empty list shows the empty view, but the tabs are still built below, each with
        // a count of 0.
        if (pictureVOResult.pictureVOList != null && pictureVOResult.pictureVOList.size()>0) {
            if("SCENIC".equals(mOutType)){
                mBaseNavView.setTitleText(String.format(getString(R.string.title_scenic_pic_detail), pictureVOResult.pictureVOList.size()));
            }else if("HOTEL".equals(mOutType)){
                mBaseNavView.setTitleText(String.format(getString(R.string.title_hotel_pic_detail), pictureVOResult.pictureVOList.size()));
            }
            // Walks the list from the end, so each category bucket holds its pictures in reverse
            // server order; e.g. [A outlook, B room, C outlook] gives outlook [C, A] and room [B].
            for (int i = pictureVOResult.pictureVOList.size()-1; i >=0; i--) {
                PictureVO pictureVO = pictureVOResult.pictureVOList.get(i);
                // A label outside the five seeded ones gets its own new bucket, which adds to the
                // map size but gets no tab.
                String type = HotelPicFeatureType.getHotelPicFeature(this,pictureVO.type);
                if (mPicsMap.containsKey(type)) {
                    List<PictureVO> pics = mPicsMap.get(type);
                    pics.add(pictureVO);
                } else {
                    ArrayList<PictureVO> pics = new ArrayList<>();
                    pics.add(pictureVO);
                    mPicsMap.put(type, pics);
                }
            }
            // Replaces the seeded all bucket with the server list itself, which keeps server
            // order: in the example, all becomes [A, B, C].
            mPicsMap.put(getString(R.string.all),pictureVOResult.pictureVOList); //全部
        }else{
            showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, "暂无图片", " ", "", null);
        }

        if(!mPicsMap.isEmpty()){
            List<String> temps = new ArrayList<>();
            // Sized by the map, so at least five slots when the five labels differ; the loop fills
            // the first five in fixed tab order.
            String[] titles = new String[mPicsMap.size()];
            temps.add(getString(R.string.all));
            temps.add(getString(R.string.label_outlook));
            temps.add(getString(R.string.label_indoor));
            temps.add(getString(R.string.label_room));
            temps.add(getString(R.string.label_other));
            for (int i =0; i<temps.size(); i++){
                // Each title is the label, a newline, then that bucket's size, e.g. the outlook
                // label followed by a newline and 2.
                titles[i] = temps.get(i)+"\n"+mPicsMap.get(temps.get(i)).size();
                mFragments.add(DetailPicFragment.getInstance(mPicsMap.get(temps.get(i))));
            }
            // With six or fewer titles the tabs share the strip width evenly, overriding the false
            // set in initView.
            if(titles.length<=6){
                mSlidingTabLayout.setDistributeEvenly(true);
            }
            mDetailViewPagerAdapter=new DetailViewPagerAdapter(getSupportFragmentManager(),mFragments,(ArrayList) StringUtil.stringsToList(titles));
            mViewPager.setAdapter(mDetailViewPagerAdapter);
            mSlidingTabLayout.setViewPager(mViewPager);
        }
    }
}
