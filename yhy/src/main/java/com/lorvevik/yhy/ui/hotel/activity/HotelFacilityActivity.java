/*
 * Fetches a hotel's facility groups, shows them in three grids, and then loads a hotel detail page
 * into a WebView. initView injects the views, reads the hotel id and phone list from the Intent,
 * configures the WebView, binds the adapters and calls doNetData. In handleMessage, the success
 * case hands the group list to handlerData, which fills the adapters and only then calls
 * doWebServerData. A network failure shows an error view whose retry repeats doNetData. The title
 * bar's right button dials the first number in the passed list.
 */
package com.lorvevik.yhy.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.CommonUrl;
import com.lorvevik.yhy.net.model.trip.Facility;
import com.lorvevik.yhy.net.model.trip.FacilityGroup;
import com.lorvevik.yhy.net.model.trip.HotelFacilityResult;
import com.lorvevik.yhy.net.model.trip.QueryFacilitiesDTO;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.comment.controller.CommentController;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.hotel.adapter.HotelFacilityAdapter;
import com.lorvevik.yhy.view.ExpandableLinearLayout;
import com.lorvevik.yhy.view.HomeMenu_GridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelFacilityActivity extends BaseActivity {
    @ViewInject(R.id.el_facility)
    private ExpandableLinearLayout mExpandLayout;
    @ViewInject(R.id.rl_click)
    private RelativeLayout mRLClick;
    @ViewInject(R.id.gridview_hotel)
    private HomeMenu_GridView mHotelFacility;
    @ViewInject(R.id.gridview_service)
    private HomeMenu_GridView mServiceFacility;
    @ViewInject(R.id.gridview_room)
    private HomeMenu_GridView mRoomFacility;
    @ViewInject(R.id.tv_hotel_facility)
    private TextView mTvHotelFacility;
    @ViewInject(R.id.tv_service_facility)
    private TextView mTvServiceFacility;
    @ViewInject(R.id.tv_room_facility)
    private TextView mTvRoomFacility;
    @ViewInject(R.id.webView_hotel)
    private WebView mWebView;
    /**
     * HotelFacilityAdapter backs the hotel grid at first. mAdapter1 receives the same list and
     * replaces it when the expand row is tapped. mAdapter2 and mAdapter3 back the service and room
     * grids.
     */
    private HotelFacilityAdapter mAdapter;
    private QuickAdapter<Facility> mAdapter1;
    private QuickAdapter<Facility> mAdapter2;
    private QuickAdapter<Facility> mAdapter3;
    private CommentController mController;
    private BaseNavView mBaseNavView;
    private long mHotelId;
    private String mHotelType;
    /**
     * Holds the numbers from the "data" extra; only element 0 is ever dialled.
     */
    private ArrayList<String> mPhoneNumber;

    public static void gotoHotelFacilityActivity(Context context, long id, List<String> data) {
        Intent intent = new Intent(context, HotelFacilityActivity.class);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        // The cast selects the Serializable overload of putExtra. A list whose class is not
        // Serializable throws ClassCastException here, while null passes through.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewUtils.inject(this);
        mController = new CommentController(this, mHandler);
        // A missing id falls back to -1, the value doNetData tests for.
        mHotelId = getIntent().getLongExtra(SPUtils.EXTRA_ID, -1);
        // The type is fixed to "HOTEL" and is used only to pick the URL suffix in doWebServerData.
        mHotelType = "HOTEL";
        mPhoneNumber = getIntent().getStringArrayListExtra("data");
        initWebView();
        // Each tap toggles the expandable layout and puts mAdapter1 on the hotel grid. Once the
        // layout reports it is expanded, the tap row is set to GONE.
        mRLClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandLayout.toggle();
                mHotelFacility.setAdapter(mAdapter1);
                if (mExpandLayout.isExpanded()) {
                    mRLClick.setVisibility(View.GONE);
                }
            }
        });
        mAdapter = new HotelFacilityAdapter(this);
        mAdapter1 = new QuickAdapter<Facility>(this, R.layout.item_hotel_facility, new ArrayList<Facility>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, Facility item) {
                helper.setText(R.id.tv_hotel_facility_name, item.name);
            }
        };
        mAdapter2 = new QuickAdapter<Facility>(this, R.layout.item_hotel_facility, new ArrayList<Facility>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, Facility item) {
                helper.setText(R.id.tv_hotel_facility_name, item.name);
            }
        };
        mAdapter3 = new QuickAdapter<Facility>(this, R.layout.item_hotel_facility, new ArrayList<Facility>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, Facility item) {
                helper.setText(R.id.tv_hotel_facility_name, item.name);
            }
        };
        // The adapters start with empty lists and are bound before the request is sent, so
        // handlerData only has to replaceAll their contents.
        mHotelFacility.setAdapter(mAdapter);
        mServiceFacility.setAdapter(mAdapter2);
        mRoomFacility.setAdapter(mAdapter3);
        doNetData();
    }

    private void doNetData() {
        QueryFacilitiesDTO param = new QueryFacilitiesDTO();
        // With no id, the toast is shown but the request is still sent, with hotelId left at the
        // DTO's default.
        if (mHotelId != -1) {
            param.hotelId = mHotelId;
        } else {
            ToastUtil.showToast(HotelFacilityActivity.this, getString(R.string.server_error_PARAMETER_ERROR));
        }
        mController.doGetHotelFacilities(this, param);

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Loading and error views are hidden for every message before dispatch, so a successful
        // retry clears the earlier error view.
        hideLoadingView();
        hideErrorView(null);
        switch (msg.what) {

            case 589865:
                // A null result leaves the grids empty and never reaches doWebServerData, so the
                // web page is not loaded either.
                HotelFacilityResult result = (HotelFacilityResult) msg.obj;
                if (result != null) {
                    handlerData(result.facilityGroupList);
                }
                break;
            case 589872:
                // arg1 picks the error type: StringUtil.ERROR_NET_UNAVAILABLE gives the no-network
                // view, and any other value gives the generic network error. Tapping the view
                // reruns doNetData.
                showErrorView(null, (msg.arg1 == StringUtil.ERROR_NET_UNAVAILABLE ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET),
                        "", getString(R.string.error_view_network_loaderror_content), "",
                        new ErrorViewClick() {
                            @Override
                            public void onClick(View v) {
                                doNetData();
                            }
                        });
                break;
        }
    }

    private void handlerData(List<FacilityGroup> data) {

        // Groups are matched by their type string. A group with an empty type, or with a null or
        // empty facilityList, is skipped, and unknown types are ignored. A later group of the same
        // type replaces the earlier one's title and items.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (!StringUtil.isEmpty(data.get(i).type) && data.get(i).facilityList != null && data.get(i).facilityList.size() > 0) {
                    if ("HOTEL_FACILITY".equals(data.get(i).type)) {
                        mTvHotelFacility.setText(data.get(i).groupName);
                        // Both hotel adapters get the same list, so the grid shows the same items
                        // after the tap swaps mAdapter1 in.
                        mAdapter.replaceAll(data.get(i).facilityList);
                        mAdapter1.replaceAll(data.get(i).facilityList);
                    } else if ("ROOM_FACILITY".equals(data.get(i).type)) {
                        mTvServiceFacility.setText(data.get(i).groupName);
                        mAdapter2.replaceAll(data.get(i).facilityList);
                    } else if ("HOTEL_SERVICE".equals(data.get(i).type)) {
                        mTvRoomFacility.setText(data.get(i).groupName);
                        mAdapter3.replaceAll(data.get(i).facilityList);
                    }
                }
            }
        }
        // This runs even when the list is null or empty, so the page loads whenever the result
        // itself was non-null.
        doWebServerData();

    }



    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and automatic window opening are on, while file access and DOM storage are
        // off. LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);

        webSettings.setDomStorageEnabled(false);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 视图自适应拉伸
        webSettings.setLoadWithOverviewMode(true); // 关键点
        // Built-in zoom controls are turned on but zoom support is off. On API levels above 11,
        // the on-screen zoom buttons are also hidden.
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小按钮
        webSettings.setSupportZoom(false); // 禁用缩放
        if (Build.VERSION.SDK_INT > 11)
            webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading view is also hidden here once the page finishes, separately from the
                // hide in handleMessage.
                hideLoadingView();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // A load error is not handled here; it posts message 4097 to mHandler after a 100
                // ms delay.
                mHandler.sendEmptyMessageDelayed(
                        4097, 100);
            }
        });

    }
    private void doWebServerData() {
        // A page is loaded only for a positive id and a non-null suffix. The URL is the suffix
        // with the id appended, so suffix S and id 42 give S42.
        if (mHotelId > 0&& CommonUrl.getItemDetailUrlSuffix(this,mHotelType)!=null) {
            mWebView.loadUrl(CommonUrl.getItemDetailUrlSuffix(this,mHotelType)+ mHotelId);
        }
    }
    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_hotel_facility, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText(R.string.label_hotel_facility_title);
        mBaseNavView.setRightTextAndImg(R.string.contact_phone, R.mipmap.icon_hotel_facility_phone);
        mBaseNavView.setRightTextAndImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens when no numbers were passed; otherwise the first entry is
                // dialled through LocalUtils.call.
                if (mPhoneNumber != null && mPhoneNumber.size() > 0) {
                    LocalUtils.call(HotelFacilityActivity.this, mPhoneNumber.get(0));
                }

            }
        });

        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
