/*
 * Shows one bucket of album pictures as a three-column grid of square thumbnails, and opens a
 * full-screen viewer when one is tapped. getInstance passes the list through the fragment
 * arguments under "data". initView reads it back, sizes the cells from the screen width and fills
 * a QuickAdapter. onItemClick rebuilds full image URLs from the same list, so the tapped position
 * matches the viewer index.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralderio.nb.camera.ImageUtils;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshGridView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.PictureVO;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailPicFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private PullToRefreshGridView mPullToRefreshGridView;
    private GridView mGridView;
    private ScenicHotelDetailController mController;
    private QuickAdapter<PictureVO> mQuickAdapter;
    private ArrayList<PictureVO> mPicList;

    public static DetailPicFragment getInstance(List<PictureVO> pics) {
        DetailPicFragment detailPicFragment = new DetailPicFragment();
        Bundle bundle = new Bundle();
        // The cast requires a Serializable list; DetailPicActivity passes ArrayList instances,
        // which also satisfy the ArrayList cast in initView.
        bundle.putSerializable("data", (Serializable) pics);
        detailPicFragment.setArguments(bundle);
        return detailPicFragment;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments mPicList stays null, which leads to the empty view and makes taps do
        // nothing.
        if(bundle!=null){
            mPicList = (ArrayList<PictureVO>) bundle.getSerializable("data");
        }
        // Cell side is the screen width minus four 8dp gaps, split three ways; e.g. 1080 px at
        // density 3 gives (1080 - 4*24) / 3 = 328 px.
        final int width = (ScreenSize.getScreenWidth(getActivity().getApplicationContext()) - ScreenSize.convertDIP2PX(getActivity().getApplicationContext(),8) * 4) / 3;
        mController = new ScenicHotelDetailController(getActivity(), mHandler);
        mQuickAdapter = new QuickAdapter<PictureVO>(getActivity(), R.layout.simpledraweeview,new ArrayList<PictureVO>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, PictureVO item) {
                ImageView draweeView =  helper.getView(R.id.simpledraweeview);
                // Forces each thumbnail to a square of the computed width, matching setColumnWidth
                // below.
                draweeView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                // Hands the picture url to the Fresco helper with a 300 by 300 size and a default
                // placeholder drawable.
                helper.setFrescoImageUrl(R.id.simpledraweeview, item.url, 300, 300, R.mipmap.icon_default_150_150);
            }

        };
        mPullToRefreshGridView = (PullToRefreshGridView)v.findViewById(R.id.base_pullrefresh_gridview);
        // Pull-to-refresh is off; the grid only shows the list given at creation.
        mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.DISABLED);
        mGridView = mPullToRefreshGridView.getRefreshableView();
        // Inverts whatever the current flag is rather than setting a fixed value.
        mPullToRefreshGridView.setScrollingWhileRefreshingEnabled(!mPullToRefreshGridView.isScrollingWhileRefreshingEnabled());
        // The 8dp padding on the left and right accounts for two of the four gaps in the width
        // formula.
        mGridView.setPadding(ScreenSize.convertDIP2PX(getActivity().getApplicationContext(),8),
                ScreenSize.convertDIP2PX(getActivity().getApplicationContext(),8),
                ScreenSize.convertDIP2PX(getActivity().getApplicationContext(),8),
                ScreenSize.convertDIP2PX(getActivity().getApplicationContext(),8));
        //set number of columns
        mGridView.setNumColumns(3);
        mGridView.setColumnWidth(width);
        mGridView.setAdapter(mQuickAdapter);
        mGridView.setOnItemClickListener(this);
        if(mPicList!=null && mPicList.size()>0){
            // The adapter gets mPicList in the same order, which onItemClick relies on to match
            // positions.
            mQuickAdapter.replaceAll(mPicList);
        }else{
            showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, "暂无图片", " ", "", null);
        }
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.fg_detail_pic_list,null);
    }

    private void fetchData(long id) {

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mPicList!=null) {
            ArrayList<String> tmpList = new ArrayList<>();
            for (PictureVO pictureVO : mPicList) {
                // Converts every stored url to a full URL, so the viewer gets the whole bucket,
                // not just the tapped picture.
                tmpList.add(ImageUtils.getImageFullUrl(pictureVO.url));
            }
            NavUtils.gotoLookBigImage(getActivity(), tmpList, position, true, true);
        }
    }
}
