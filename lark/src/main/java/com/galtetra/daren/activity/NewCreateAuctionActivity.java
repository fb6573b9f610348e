/*
 * Lets a user create an auction, or edit one when an auction_id above 0 is passed in, by choosing
 * a category and label, a region, start and end times, photos, an optional video, and either a
 * free address or a venue with its cost. initData decides where the default config comes from and
 * always requests the region list. onData turns the config, user-label and region replies into
 * two-level wheel data and picks the defaults. The chosen category's needPlace value decides
 * whether the address row or the venue section is shown, and the same flag steers checkData and
 * createAuction. On submit, checkData must pass first; a newly picked video is then uploaded
 * before createAuction builds and posts the request, and success finishes the screen. mServerTime,
 * taken from the intent or from server replies, sets the earliest start date the time pickers and
 * checks allow.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.adapter.CommentImageAddAdapter;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.qcloud.BizService;
import com.galtetra.commonlib.qcloud.QCloudUploadUtils;
import com.galtetra.commonlib.reqbean.auction.ReqAuctionDetails;
import com.galtetra.commonlib.reqbean.auction.ReqCreateAuction;
import com.galtetra.commonlib.view.AddVedioView;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.commonlib.view.CustomMultiView;
import com.galtetra.commonlib.view.ScopeTimeDialog;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.auction.AuctionDefaultConfigResult;
import com.galtetra.httplib.models.auction.AuctionDetailResult;
import com.galtetra.httplib.models.auction.CreateAuction;
import com.galtetra.httplib.models.auction.UserLabel;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespCategory;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.models.obj.auction.AlbumInfo;
import com.galtetra.httplib.models.obj.auction.AuctionBaseInfo;
import com.galtetra.httplib.models.obj.auction.AuctionDefaultConfig;
import com.galtetra.httplib.models.obj.auction.AuctionDetailInfo;
import com.galtetra.httplib.models.obj.auction.AuctionUserInfo;
import com.galtetra.httplib.models.obj.auction.LabelBaseInfo;
import com.galtetra.httplib.models.obj.auction.MasterInfo;
import com.galtetra.httplib.models.obj.auction.RespUserLabel;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.venue.SearchElements;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ScreenUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.photomanager.LargeImageModeActivity;
import com.galtetra.photomanager.PhotoManagerEntry;
import com.galtetra.photomanager.PhotoPickerActivity;
import com.galtetra.photomanager.view.PopupWheelView;
import com.tendcloud.tenddata.ab;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 创建竞拍 修改竞拍
 */

public class NewCreateAuctionActivity extends BaseActivity implements IApiCallback, View.OnClickListener {

    /**
     * Request codes must stay distinct; onActivityResult dispatches on them.
     */
    private final static int PICKER_PHOTO = 100;
    /**
     * Caps both the adapter and the photo picker.
     */
    private final static int MAX_IMAGE = 9;
    /**
     * Request code given to the video chooser. onActivityResult matches it to keep the returned
     * intent and show its thumbnail.
     */
    public static final int SELECT_VIDEO = 103;
    /**
     * Request code for the venue picker. Its result carries a RespSearchPlaceInfo under the key
     * respSearchPlaceInfo.
     */
    public static final int SELECT_VENUE = 104;

    /*重新编辑时传入的竞拍Id*/
    private int mAuctionId;
    /**
     * Holds the venue name, venue address and cost rows. It is shown instead of mAddressView when
     * the category's needPlace is 1, and hidden otherwise.
     */
    private LinearLayout mVenueLLView;
    /**
     * Form rows. Click rows show chosen values as text, and checkData tests that text rather than
     * the backing fields, so text and fields must be set together.
     */
    private CustomMultiView mThemeView, mCategoryView, mCityView, mAddressView, mVenueView, mVenueAddressView,
            mVenueCostView, mActivityStartView, mActivityEndView;
    /**
     * Photo grid. The adapter's list is both what the picker receives as the current selection and
     * what createAuction submits as the album.
     */
    private RecyclerView mPhotoView;
    private CommentImageAddAdapter mPhotoAdapter;
    /**
     * Screen metrics read once in initView, used only to size the photo cells.
     */
    private DisplayMetrics mDisplayMetrics;
    private CustomEditText mDescribeView;
    private AddVedioView mVideoView;
    /**
     * Submit button. Its click runs checkData, then either uploads a new video or creates the
     * auction directly.
     */
    private Button mOverView;

    // 分类选择数据
    private List<LinkageDataBean> mCategoryList;
    // 地区选择数据
    private List<LinkageDataBean> mCityList;

    /**
     * Chosen category. Its needPlace drives which address section shows, what checkData requires
     * and what place info createAuction sends. It is set by dealCategoryData defaults, the
     * category wheel or the loaded details.
     */
    private RespCategory mRespCategory;
    /**
     * Chosen label within mRespCategory. createAuction sends it as the only entry of the label
     * list.
     */
    private LabelBaseInfo mLabelBaseInfo;
    /**
     * Chosen city and district. They are set from the config's signed city, the region wheel, a
     * venue pick or the loaded details, and are written into the place info on submit.
     */
    private RespCity mRespCity;
    private RespDistrict mRespDistrict;
    //竞拍的默认配置
    private AuctionDefaultConfig mAuctionDefaultConfig;
    //搜索场馆或者地址信息
    private RespSearchPlaceInfo mRespSearchPlaceInfo;
    //当没有服务器认证的默认配置信息，此处采用达人信息里设置的默认信息
    private MasterInfo mMasterInfoConfig;
    //当场馆竞拍的时候填重新写会回调给服务器
    private RespBizPlaceBaseInfo mRespBizPlaceBaseInfo;

    /**
     * The one time dialog in use, shared by the start and end pickers so only one can be open at a
     * time.
     */
    private ScopeTimeDialog mScopeTimeDialog;

    /**
     * Video sent with the request. It is loaded in edit mode or set by a successful upload, and
     * cleared by deleteVideo.
     */
    private Video mVideo;

    /**
     * Result intent of the video chooser. Non-null means a local video is waiting to be uploaded
     * at submit, and it also takes priority for playback.
     */
    private Intent mVideoIntent;
    //当前服务器时间
    private long mServerTime = System.currentTimeMillis();

    /**
     * Layout first, then views, then data, because the requests started in initData answer into
     * the views that initView binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_create_auction, true);
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave all state unchanged.
        if (RESULT_OK == resultCode) {
            if (PICKER_PHOTO == requestCode && data != null) {
                // The picker was given the current selection, so its result is the full new
                // selection. The adapter is cleared and refilled from the first inner list only.
                List<List<Image>> imagesList = PhotoManagerEntry.extractImagesNestList(data);
                mPhotoAdapter.clearList();
                mPhotoAdapter.addList(imagesList.get(0));
                mPhotoAdapter.notifyDataSetChanged();
            } else if (requestCode == SELECT_VIDEO && data != null) {
                // The intent is kept, not an upload. Its local path serves for the thumbnail and
                // preview, and the upload waits until submit.
                mVideoIntent = data;
                Bitmap bitmap = QCloudUploadUtils.getInstance(BizService
                        .VIDEO_BUCKET_AUCTION).getVideoThumbnail(data.getStringExtra("path"));
                mVideoView.setVedio(bitmap);
            } else if (requestCode == SELECT_VENUE && data != null) {
                // The result is read without a null check, and its location must be present for
                // the latitude and longitude lines below.
                mRespSearchPlaceInfo = (RespSearchPlaceInfo) data.getSerializableExtra("respSearchPlaceInfo");
                // An existing place object is reused, so only name, address and coordinates
                // change. Other fields, such as those loaded in edit mode, are kept.
                if (mRespBizPlaceBaseInfo == null) {
                    mRespBizPlaceBaseInfo = new RespBizPlaceBaseInfo();
                }
                mRespBizPlaceBaseInfo.setName(mRespSearchPlaceInfo.getName());
                mRespBizPlaceBaseInfo.setAddress(mRespSearchPlaceInfo.getAddress());
                mRespBizPlaceBaseInfo.setLat(mRespSearchPlaceInfo.getLocation().getLat());
                mRespBizPlaceBaseInfo.setLng(mRespSearchPlaceInfo.getLocation().getLng());

                // Both venue rows are refreshed from the updated place object, not from the raw
                // search result.
                mVenueView.setContent(mRespBizPlaceBaseInfo.getName());
                mVenueAddressView.setContent(mRespBizPlaceBaseInfo.getAddress());

                // These are read from the place object rather than the search result, so they are
                // whatever city and district that object already held.
                RespCity respCity = mRespBizPlaceBaseInfo.getCityObj();
                RespDistrict respDistrict = mRespBizPlaceBaseInfo.getDistrictObj();

                // The region changes only when the place info already carries both city and
                // district. Otherwise the current region stays.
                if (respCity != null && respDistrict != null) {
                    mRespCity = respCity;
                    mRespDistrict = respDistrict;
                    mCityView.setContent(mRespCity.getName() + mRespDistrict.getName());
                }
            }
        }
    }

    /**
     * Back goes through the same confirm dialog as the title-bar back button instead of closing at
     * once.
     */
    @Override
    public void onBackPressed() {
        showQuitPrompt();
    }

    /**
     * Builds a one-button alert with a cancel text. Only index 0 finishes the screen; cancelling
     * or dismissing it leaves the form as it was.
     */
    private void showQuitPrompt() {
        AlertView dialogBuilder = new AlertView("提示",
                "填写的信息会丢失，确定要退出吗？",
                "取消",
                new String[]{"确定"},
                null,
                this, AlertView.Style.Alert, new AlertView.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                // Index 0 is the "确定" button, so only confirming closes the screen.
                if (i == 0) {
                    NewCreateAuctionActivity.this.finish();
                }
            }
        }).setCancelable(true);
        // Smaller grey message text; the category-switch alert uses the same styling.
        dialogBuilder.setTvMsgTextSize(14);
        dialogBuilder.setTvMsgColor(Color.parseColor("#bbbbbb"));
        dialogBuilder.show();
    }

    /**
     * Binds every view, sets each row's mode and limits, and wires listeners. It must run before
     * initData, whose callbacks fill these views.
     */
    private void initView() {
        mThemeView = (CustomMultiView) findViewById(R.id.new_create_auction_v_theme);
        mCategoryView = (CustomMultiView) findViewById(R.id.new_create_auction_v_category);
        mCityView = (CustomMultiView) findViewById(R.id.new_create_auction_v_city);
        mAddressView = (CustomMultiView) findViewById(R.id.new_create_auction_v_address);
        mVenueLLView = (LinearLayout) findViewById(R.id.new_create_auction_ll_venue);
        mVenueView = (CustomMultiView) findViewById(R.id.new_create_auction_v_venue);
        mVenueView = (CustomMultiView) findViewById(R.id.new_create_auction_v_venue);
        mVenueAddressView = (CustomMultiView) findViewById(R.id.new_create_auction_v_venue_address);
        mVenueCostView = (CustomMultiView) findViewById(R.id.new_create_auction_v_venue_cost);
        mActivityStartView = (CustomMultiView) findViewById(R.id.new_create_auction_v_activity_start);
        mActivityEndView = (CustomMultiView) findViewById(R.id.new_create_auction_v_activity_end);
        mPhotoView = (RecyclerView) findViewById(R.id.new_create_auction_rv_photo);
        mDescribeView = (CustomEditText) findViewById(R.id.new_create_auction_et_describe);
        mVideoView = (AddVedioView) findViewById(R.id.new_create_auction_v_video);
        mOverView = (Button) findViewById(R.id.new_create_auction_b_over);
        setTitle("创建竞拍");
        // The right title-bar text opens the help page from the config's help link.
        setRightStr("帮助").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help does nothing until a config is available.
                if (mAuctionDefaultConfig != null) {
                    CommonModuleApi.startWebView(NewCreateAuctionActivity.this, "帮助", mAuctionDefaultConfig.getHelp());
                }
            }
        });
        // imgBack comes from the base activity; it shares the quit prompt with the system back
        // key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitPrompt();
            }
        });

        // Click rows take a label and a hint and get their value from a picker; input rows take
        // typed text directly.
        mCategoryView.setClickMode("分类", "去设置");
        mCityView.setClickMode("地区", "去设置");
        mAddressView.setInputModeContentRight("", "详细地址(选填)");
        // The free address is limited to 40 characters, the venue name to 20 and the venue address
        // to 40.
        mAddressView.setEditTextLen(40);
        mVenueView.setClickMode("场馆名", "去设置");
        mVenueView.setEditTextLen(20);
        mVenueAddressView.setInputModeContentRight("", "场馆详细地址(选填)");
        mVenueAddressView.setEditTextLen(40);
        // The cost row takes digits and a decimal point, capped at 9999; createAuction later
        // parses it with Double.parseDouble.
        mVenueCostView.setInputModeContentRight("场地费", "请输入", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mVenueCostView.setEditTextMaxNum(9999);
        mActivityStartView.setClickMode("活动开始", "去设置");
        mActivityEndView.setClickMode("活动结束", "去设置");

        // Click rows and the submit button all route to this activity's onClick, which dispatches
        // on view id. The typed rows need no listener.
        mCategoryView.setOnClickListener(this);
        mCityView.setOnClickListener(this);
        mVenueView.setOnClickListener(this);
        mActivityStartView.setOnClickListener(this);
        mActivityEndView.setOnClickListener(this);
        mOverView.setOnClickListener(this);

        mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        // Five columns inside 12dp side margins. Example: 1080px wide at density 3 gives (1080 -
        // 36 * 2) / 5 = 201px, which is 67dp.
        int width = (mDisplayMetrics.widthPixels - ScreenUtils.dpToPxInt(this, 12) * 2) / 5;
        int imgSizeDP = ScreenUtils.pxToDpCeilInt(this, width);
        // Five grid columns, matching the divisor used for the cell width above.
        mPhotoView.setLayoutManager(new GridLayoutManager(KeelApplication.getApplicationConext(), 5));
        mPhotoAdapter = new CommentImageAddAdapter(this, MAX_IMAGE, false);
        mPhotoAdapter.setSize(imgSizeDP, imgSizeDP - 10);
        // Adapter callbacks: the add cell opens the picker, an item tap opens the large viewer,
        // and images are shown by URL.
        mPhotoAdapter.setOnItemListener(new CommentImageAddAdapter.OnItemListener() {
            @Override
            public void onAddPicClick(Object o) {
                // maxSelected and alreadySelected let the picker start from the current selection,
                // so its result can fully replace the adapter's list in onActivityResult.
                Intent intent = new Intent(NewCreateAuctionActivity.this, PhotoPickerActivity.class);
                intent.putExtra("maxSelected", MAX_IMAGE);
                intent.putExtra("cameFrom", 0);
                // The same uid rule as in createAuction: the master's uid when master info was
                // passed, else the logged-in user.
                intent.putExtra("uid", mMasterInfoConfig != null ? mMasterInfoConfig.getUid() : DBManager.getInstance().getUserId());
                // alreadySelected is a nested list of three entries, each the adapter's own list
                // object.
                List<List<Image>> imageList = new ArrayList<>();
                imageList.add(mPhotoAdapter.getList());
                imageList.add(mPhotoAdapter.getList());
                imageList.add(mPhotoAdapter.getList());
                intent.putExtra("alreadySelected", (Serializable) imageList);
                startActivityForResult(intent, PICKER_PHOTO);
            }

            @Override
            public String getImageUrl(Object o) {
                // Every item in the adapter is an Image, displayed by its URL.
                Image imageObj = (Image) o;
                return imageObj.getImageUrl();
            }

            @Override
            public Bitmap getImageBitmap(Object o) {
                // No bitmap is supplied for any item.
                return null;
            }

            @Override
            public void onItemClick(List list, int index) {
                // Opens the full-screen viewer at the tapped index over the same list the grid
                // shows.
                Intent intent = new Intent(NewCreateAuctionActivity.this, LargeImageModeActivity.class);
                intent.putExtra("imagePosition", index);
                intent.putExtra("imageDataList", (Serializable) list);
                startActivity(intent);
            }
        });
        mPhotoAdapter.setShowAlert(true);
        mPhotoView.setAdapter(mPhotoAdapter);

        mVideoView.setShowAlert(true);
        mVideoView.setVideoListener(new AddVedioView.IVideoListener() {
            @Override
            public void selectVideo() {
                // The chooser answers with SELECT_VIDEO, handled in onActivityResult.
                AppEntry.startVideoChoose(NewCreateAuctionActivity.this, SELECT_VIDEO);
            }

            @Override
            public void playVideo() {
                // A newly picked local video plays in preference to the saved one.
                if (mVideoIntent != null) {

                    // The local path plays the picked file before it has been uploaded.
                    Intent intent = new Intent(NewCreateAuctionActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", mVideoIntent.getStringExtra("path"));
                    startActivity(intent);
                } else if (mVideo != null) {
                    // The saved video plays from its server URL.
                    Intent intent = new Intent(NewCreateAuctionActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", mVideo.getVideoUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void deleteVideo() {
                // Clearing both means submit sends no video.
                mVideoIntent = null;
                mVideo = null;
            }
        });

        // BizService is initialised with this activity here, before sendVideo can start any
        // upload.
        BizService.getInstance().init(this);
    }

    private void initData() {
        // A missing extra gives 0, which selects create mode.
        mAuctionId = getIntent().getIntExtra("auction_id", 0);
        // Either config may be absent; the branches below decide which source fills
        // mAuctionDefaultConfig.
        mAuctionDefaultConfig = (AuctionDefaultConfig) getIntent().getSerializableExtra("default_config");
        mMasterInfoConfig = (MasterInfo) getIntent().getSerializableExtra("daren_config");
        // service_time must be in milliseconds. It defaults to the device clock until a server
        // reply replaces it.
        mServerTime = getIntent().getLongExtra("service_time", System.currentTimeMillis());
        // An auction_id above 0 means edit mode: load the details and still fetch the config.
        // Master info alone builds the config locally with no request. A passed config alone is
        // used as given. Both or neither trigger the config request.
        if (mAuctionId > 0) {
            //重新编辑的时候获取竞拍详情信息
            QCHttpRequestProxy.get().create(new ReqAuctionDetails(mAuctionId), new AbsHttpRequestProxy.RequestListener<AuctionDetailResult>() {
                @Override
                public void onSuccess(AuctionDetailResult auctionDetailResult) {
                    dismissLoadingDialog();
                    // A good reply feeds setDetailsData, which expects at least one label, one
                    // album and a place object with city and district.
                    if (QCHttpRequestProxy.isRet(auctionDetailResult)) {
                        setDetailsData(auctionDetailResult.getData());
                    } else {
                        ToastUtils.show(KeelApplication.getApplicationConext(), auctionDetailResult.getErrMsg());
                    }

                }

                @Override
                public void onFailed(VolleyError volleyError) {
                    dismissLoadingDialog();
                    ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
                }
            }).tag(this.toString()).cache(false).build().excute();

            //获取竞拍的默认配置
            AuctionReqUtil.getDefaultConfig(KeelApplication.getApplicationConext(), this
                    , null, new AuctionDefaultConfigResult(), null, LarkUtils.jsonObjectReq(this));
        } else if (mAuctionDefaultConfig == null && mMasterInfoConfig != null) {
            // Master info replaces the default title with the nickname.
            setTitle(mMasterInfoConfig.getNickname());
            // Builds a config from master info so dealCategoryData, the region handler and the
            // help link can use its sign fields.
            mAuctionDefaultConfig = new AuctionDefaultConfig();
            mAuctionDefaultConfig.setCategoryLabel(mMasterInfoConfig.getCategoryLabel());
            mAuctionDefaultConfig.setSignCity(mMasterInfoConfig.getSignCity());
            mAuctionDefaultConfig.setSignCategory(mMasterInfoConfig.getSignCategory());
            mAuctionDefaultConfig.setSignLabel(mMasterInfoConfig.getSignLabel());
            mAuctionDefaultConfig.setHelp(mMasterInfoConfig.getHelp());
            // Category data is available at once here, so no config request is made.
            dealCategoryData(mAuctionDefaultConfig.getCategoryLabel());
        } else if (mAuctionDefaultConfig != null && mMasterInfoConfig == null) {
            // A config passed in the intent is used as given, with no request.
            dealCategoryData(mAuctionDefaultConfig.getCategoryLabel());
        } else {
            //获取竞拍的默认配置
            AuctionReqUtil.getDefaultConfig(KeelApplication.getApplicationConext(), this, null
                    , new AuctionDefaultConfigResult(), null, LarkUtils.jsonObjectReq(this));

        }
        // The region list is always requested, whatever branch ran above. clientType 1 is added to
        // the common request body.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            jsonObject.put("clientType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The region reply comes back to onData as SearchElements.
        VenueReqUtil.getSearchElements(KeelApplication.getApplicationConext(), this, null
                , new SearchElements(), null, jsonObject, true);
    }

    /**
     * Fills the form from an existing auction. It sets the same fields the pickers set, so
     * checkData and createAuction treat loaded values like chosen ones. Only the first label and
     * the first album are used.
     */
    private void setDetailsData(AuctionDetailInfo auctionDetailInfo) {
        mRespCategory = auctionDetailInfo.getAuctionBaseInfo().getRespCategory();
        mLabelBaseInfo = auctionDetailInfo.getAuctionBaseInfo().getLabelBaseInfo().get(0);
        mCategoryView.setContent(mRespCategory.getName() + mLabelBaseInfo.getName());

        // City and district come from the stored place info for both venue and non-venue
        // categories.
        mRespCity = auctionDetailInfo.getAuctionBaseInfo().getRespBizPlaceBaseInfo().getCityObj();
        mRespDistrict = auctionDetailInfo.getAuctionBaseInfo().getRespBizPlaceBaseInfo().getDistrictObj();
        mCityView.setContent(mRespCity.getName() + mRespDistrict.getName());

        // needPlace 1 shows the venue section and hides the free address. Any other value does the
        // reverse.
        if (mRespCategory.getNeedPlace() == 1) {
            mAddressView.setVisibility(View.GONE);
            mVenueLLView.setVisibility(View.VISIBLE);
            // The loaded place object is kept so createAuction resends it with its city, district
            // and address updated.
            mRespBizPlaceBaseInfo = auctionDetailInfo.getAuctionBaseInfo().getRespBizPlaceBaseInfo();
            mVenueView.setContent(mRespBizPlaceBaseInfo.getName());
            mVenueAddressView.setContent(mRespBizPlaceBaseInfo.getAddress());
            // The numeric venue price is turned into text for the row by string concatenation.
            mVenueCostView.setContent(auctionDetailInfo.getAuctionBaseInfo().getPlacePrice()+"");
        }else{
            mAddressView.setVisibility(View.VISIBLE);
            mVenueLLView.setVisibility(View.GONE);
            mAddressView.setContent(auctionDetailInfo.getAuctionBaseInfo().getRespBizPlaceBaseInfo().getAddress());
        }

        // Times arrive in seconds, and 1000L turns them into milliseconds in long arithmetic
        // before formatting. The format matches the one the pickers write and checkData parses.
        mActivityStartView.setContent(DateUtils.longToString(auctionDetailInfo.getAuctionBaseInfo().getActivityStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
        mActivityEndView.setContent(DateUtils.longToString(auctionDetailInfo.getAuctionBaseInfo().getActivityEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // Only the first album's images are added to the adapter.
        mPhotoAdapter.addList(auctionDetailInfo.getAlbumInfo().get(0).getImageList());
        mPhotoAdapter.notifyDataSetChanged();
        mDescribeView.setText(auctionDetailInfo.getAuctionBaseInfo().getBrief());
        // A stored video is kept without setting mVideoIntent, so submit resends it as it is
        // unless a new one is picked.
        mVideo = auctionDetailInfo.getVideo();
        if (mVideo != null)
            mVideoView.setVedio(mVideo.getImageUrl());
    }

    /*获取竞拍的最早开始时间：服务器时间当天00:00:00往后推三天，环境1和2为当天*/
    private Date getAuctionStartTime() {
        // Midnight of the server's day in the device's default time zone, then moved by an
        // environment offset. Example: a server time on the 10th at 15:30 gives the 10th at 00:00,
        // then the 13th at 00:00 outside environments 1 and 2.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mServerTime);

        // Hour, minute, second and millisecond are zeroed so the result is a whole-day boundary.
        calendar.set(Calendar.HOUR_OF_DAY, 00);

        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);
        Date time = calendar.getTime();

        // Environments 1 and 2 add no days. Environments 3 and 0 and any other value add three
        // days, so the last two branches give the same result.
        if (ConfigUtils.getHomeEnvironment() == 1 || ConfigUtils.getHomeEnvironment() == 2) {
            return DateUtils.addDay(time, 0);

        } else if (ConfigUtils.getHomeEnvironment() == 3 || ConfigUtils.getHomeEnvironment() == 0) {
            return DateUtils.addDay(time, 3);

        } else {
            return DateUtils.addDay(time, 3);
        }
    }

    /**
     * result holds the category at 0 and the label at 1. Clearing the region text forces a new
     * region choice, because checkData tests the text and not mRespCity.
     */
    private void resetData(List result) {
        mRespCategory = (RespCategory) result.get(0);
        mLabelBaseInfo = (LabelBaseInfo) result.get(1);
        mCategoryView.setContent(mRespCategory.getName() + mLabelBaseInfo.getName());

        // The region and all address and venue texts are emptied; mRespCity, mRespDistrict and the
        // place object keep their values.
        mCityView.setContent("");
        mAddressView.setContent("");
        mVenueView.setContent("");
        mVenueAddressView.setContent("");
        mVenueCostView.setContent("");
        // Visibility follows needPlace the same way as in setDetailsData and dealCategoryData.
        if (mRespCategory.getNeedPlace() == 1) {
            mAddressView.setVisibility(View.GONE);
            mVenueLLView.setVisibility(View.VISIBLE);
        } else {
            mAddressView.setVisibility(View.VISIBLE);
            mVenueLLView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a two-level wheel over mCategoryList, anchored to the category row. The list must
     * already be built by dealCategoryData.
     */
    private void selectCategory() {
        PopupWheelView popupWheelView = new PopupWheelView(this, mCategoryView);
        popupWheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {
            @Override
            public String onDataTransform(Object o) {
                // Each wheel item wraps either a category or a label; any other item shows an
                // empty name.
                String name = "";
                LinkageDataBean linkageDataBean = (LinkageDataBean) o;
                Object object = linkageDataBean.item;
                if (object instanceof RespCategory) {
                    RespCategory category = (RespCategory) object;
                    name = category.getName();
                } else if (object instanceof LabelBaseInfo) {
                    LabelBaseInfo baseInfo = (LabelBaseInfo) object;
                    name = baseInfo.getName();
                }
                return name;
            }

            @Override
            public void onResult(final List result) {
                // A null result means nothing was chosen, and all state stays.
                if (result != null) {
                    // With no earlier category there is nothing to lose, so the form resets
                    // without asking.
                    if (mRespCategory == null) {
                        resetData(result);
                    } else {
                        // The same category id just swaps the label and keeps the entered data. A
                        // different category asks first, and cancelling keeps the old choice.
                        if (((RespCategory) result.get(0)).getId() == mRespCategory.getId()) {
                            mRespCategory = (RespCategory) result.get(0);
                            mLabelBaseInfo = (LabelBaseInfo) result.get(1);
                            mCategoryView.setContent(mRespCategory.getName() + mLabelBaseInfo.getName());
                        } else {
                            AlertView dialogBuilder = new AlertView("提示",
                                    "切换到新的分类，会丢失当前已填写的数据，确认切换？",
                                    "取消",
                                    new String[]{"确定"},
                                    null,
                                    NewCreateAuctionActivity.this, AlertView.Style.Alert, new AlertView.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int i) {
                                    // Index 0 is the single "确定" button.
                                    if (i == 0) {
                                        resetData(result);
                                    }
                                }
                            }).setCancelable(true);
                            dialogBuilder.setTvMsgTextSize(14);
                            dialogBuilder.setTvMsgColor(Color.parseColor("#bbbbbb"));
                            dialogBuilder.show();
                        }
                    }
                }
            }
        });
        // Depth 2: category then label, matching indexes 0 and 1 of the result.
        popupWheelView.setDataLinkage(mCategoryList, 2);
        popupWheelView.togglePopupView();
    }

    /**
     * Shows a two-level wheel over mCityList, which is built by the region reply in onData.
     */
    private void selectCity() {
        PopupWheelView popupWheelView = new PopupWheelView(this, mCityView);
        popupWheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {
            @Override
            public String onDataTransform(Object o) {
                String name = "";
                LinkageDataBean linkageDataBean = (LinkageDataBean) o;
                Object object = linkageDataBean.item;
                if (object instanceof RespCity) {
                    RespCity city = (RespCity) object;
                    name = city.getName();
                } else if (object instanceof RespDistrict) {
                    RespDistrict district = (RespDistrict) object;
                    name = district.getName();
                }
                return name;
            }

            @Override
            public void onResult(List result) {
                if (result != null) {
                    // Index 0 is the city and index 1 the district; both replace the current
                    // region with no confirm.
                    mRespCity = (RespCity) result.get(0);
                    mRespDistrict = (RespDistrict) result.get(1);
                    mCityView.setContent(mRespCity.getName() + mRespDistrict.getName());
                }
            }
        });
        // Depth 2: city then district.
        popupWheelView.setDataLinkage(mCityList, 2);
        popupWheelView.togglePopupView();
    }

    /**
     * The start picker allows dates from the earliest start to 365 * 3 = 1095 days after it.
     * Example: earliest the 13th at 00:00, latest 1095 days after that.
     */
    private void selectActivityStartTime() {
        // Only one time dialog stays open; a previous one is closed first.
        if (mScopeTimeDialog != null && mScopeTimeDialog.isShowing()) {
            mScopeTimeDialog.dismiss();
        }
        // getAuctionStartTime is called twice, and both calls read the same mServerTime, so the
        // range is consistent.
        mScopeTimeDialog = new ScopeTimeDialog(this, getAuctionStartTime().getTime()
                , DateUtils.addDay(getAuctionStartTime(), 365 * 3).getTime(), new ScopeTimeDialog.OnOkListener() {
            @Override
            public void onOkPressed(long date, int time) {
                // The same format is parsed back by checkData and createAuction.
                mActivityStartView.setContent(DateUtils.longToString(date, "yyyy-MM-dd HH:mm"));
            }
        });
        mScopeTimeDialog.show();
    }

    /**
     * Same range as the start picker. That the end comes after the start is checked only in
     * checkData.
     */
    private void selectActivityEndTime() {
        if (mScopeTimeDialog != null && mScopeTimeDialog.isShowing()) {
            mScopeTimeDialog.dismiss();
        }
        mScopeTimeDialog = new ScopeTimeDialog(this, getAuctionStartTime().getTime()
                , DateUtils.addDay(getAuctionStartTime(), 365 * 3).getTime(), new ScopeTimeDialog.OnOkListener() {
            @Override
            public void onOkPressed(long date, int time) {
                // Written in the format that checkData and createAuction parse.
                mActivityEndView.setContent(DateUtils.longToString(date, "yyyy-MM-dd HH:mm"));
            }
        });
        mScopeTimeDialog.show();
    }

    /*发送视频到服务器*/
    private void sendVideo() {
        // Shows the upload dialog; createAuction dismisses it before showing its own.
        showLoadingDialog("正在上传视频");
        // Uploads the file at the chooser's path. Both the success and the failure callback go on
        // to createAuction; progress updates are ignored.
        QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_AUCTION).
                onVideoSelectActivityResult(mVideoIntent.getStringExtra("path"), this, new QCloudUploadUtils.OnSuccess() {
                    @Override
                    public void onUpLoading(long l) {
                    }

                    @Override
                    public void onNetWorkGG() {
                    }

                    @Override
                    public void onSuccess(Video video) {
                        // The uploaded video replaces any earlier one before the request is built.
                        mVideo = video;
                        createAuction();
                    }

                    @Override
                    public void onFailed(String s, Video video) {
                        ToastUtils.show(KeelApplication.getApplicationConext(), s);
                        // Upload failure still creates the auction. mVideo then keeps its earlier
                        // value: the video loaded in edit mode, or null.
                        createAuction();
                    }
                });
    }

    /**
     * Builds the auction from the current fields and posts it. It relies on checkData having
     * passed: both time texts parse, mRespCategory and mLabelBaseInfo are set, and for venue
     * categories the cost text is not empty.
     */
    private void createAuction() {
        // Closes the upload dialog, if one was shown, before the creation dialog replaces it.
        dismissLoadingDialog();
        showLoadingDialog("正在创建竞拍项目");
        AuctionBaseInfo auctionBaseInfo = new AuctionBaseInfo();
        // The label list always has exactly one entry, mLabelBaseInfo.
        ArrayList<LabelBaseInfo> labelList = new ArrayList<>();
        labelList.add(mLabelBaseInfo);
        auctionBaseInfo.setLabelBaseInfo(labelList);

        auctionBaseInfo.setRespCategory(mRespCategory);
        //保存和服务器一致，获取的时候转化为long类型
        auctionBaseInfo.setActivityStartTime((int) (DateUtils.StringToDate(mActivityStartView.getContent()).getTime() / 1000));
        auctionBaseInfo.setActivityEndTime((int) (DateUtils.StringToDate(mActivityEndView.getContent()).getTime() / 1000));
        auctionBaseInfo.setBrief(mDescribeView.getText());

        // The uid follows the same rule as in the photo picker: the master's uid when master info
        // was passed, else the logged-in user.
        AuctionUserInfo auctionUserInfo = new AuctionUserInfo();
        if (mMasterInfoConfig == null) {
            auctionUserInfo.setUid(DBManager.getInstance().getUserId());
        } else {
            auctionUserInfo.setUid(mMasterInfoConfig.getUid());
        }
        auctionBaseInfo.setAuctionUserInfo(auctionUserInfo);

        // For venue categories the place info comes from the venue picker or the loaded details.
        // checkData has already required a non-empty venue name and cost, so the cost text can be
        // parsed. City, district and the edited address overwrite the fields in that object.
        if (mRespCategory.getNeedPlace() == 1) {
            // Without a place object the request carries neither place info nor a price.
            if (mRespBizPlaceBaseInfo != null) {
                mRespBizPlaceBaseInfo.setCityObj(mRespCity);
                mRespBizPlaceBaseInfo.setDistrictObj(mRespDistrict);
                mRespBizPlaceBaseInfo.setAddress(mVenueAddressView.getContent());
                auctionBaseInfo.setRespBizPlaceBaseInfo(mRespBizPlaceBaseInfo);
                auctionBaseInfo.setPlacePrice(Double.parseDouble(mVenueCostView.getContent()));
            }
        } else {
            // Non-venue categories discard any venue info. The new object carries only city,
            // district and the free-form address.
            mRespBizPlaceBaseInfo = new RespBizPlaceBaseInfo();
            mRespBizPlaceBaseInfo.setCityObj(mRespCity);
            mRespBizPlaceBaseInfo.setDistrictObj(mRespDistrict);
            mRespBizPlaceBaseInfo.setAddress(mAddressView.getContent());
            auctionBaseInfo.setRespBizPlaceBaseInfo(mRespBizPlaceBaseInfo);

        }
        // All photos go into a single album, the same shape edit mode reads back through its first
        // album.
        ArrayList<AlbumInfo> albumList = new ArrayList<>();
        AlbumInfo albumInfo = new AlbumInfo();
        // TODO: 我们上传的时候传的image 回头看下吧
        albumInfo.setImageList((ArrayList<Image>) mPhotoAdapter.getList());
        albumList.add(albumInfo);

        // The video is mVideo as it stands: just uploaded, loaded in edit mode, or null.
        QCHttpRequestProxy.get().create(new ReqCreateAuction(auctionBaseInfo, albumList, mVideo), new AbsHttpRequestProxy.RequestListener<CreateAuction>() {
            @Override
            public void onSuccess(CreateAuction createAuction) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(createAuction)) {
                    // create_auction_activity is set only when manager_activity is already true in
                    // the same preference file.
                    if (PreferencesUtils.getBoolean(ab.mContext, "TARENTO", "manager_activity", false)) {
                        PreferencesUtils.putBoolean(ab.mContext, "TARENTO", "create_auction_activity", true);
                    }
                    ToastUtils.show(KeelApplication.getApplicationConext(), "创建成功");
                    // RESULT_OK lets the caller know an auction was created.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A rejection keeps the screen open and shows the server's message, so the
                    // user can change the form and submit again.
                    new PromptDialog(NewCreateAuctionActivity.this, R.mipmap.auction_pop_error, createAuction.getErrMsg(), "").show(5000);
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // A network failure also leaves the form as it was for another submit.
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    /**
     * Category and region are checked by their text, which resetData clears and the pickers fill,
     * not by the backing fields.
     */
    private boolean checkData() {
        boolean flag = false;
        // The checks run in order, and the first failure shows its toast and returns false. The
        // caller uploads or submits only on true.
        if (mActivityStartView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "必须设置好活动开始时间才能正常发布");
        } else if (getAuctionStartTime().getTime() > DateUtils.StringToDate(mActivityStartView.getContent()).getTime()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动开始时间必须是三个自然日后");

        } else if (mActivityEndView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "必须设置好活动结束时间才能正常发布");

        } else if (!DateUtils.StringToDate(mActivityStartView.getContent()).before(DateUtils.StringToDate(mActivityEndView.getContent()))) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "结束时间不可早于开始时间");

        } else if (mCategoryView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "请选择分类");

        } else if (mCityView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "请选择地区");

        } else if (mRespCategory.getNeedPlace() == 1 && mVenueView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "必须填写场馆名称才能正常发布");

        } else if (mRespCategory.getNeedPlace() == 1 && mVenueCostView.getContent().isEmpty()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "必须填写场地费才能正常发布");

        } else if (mPhotoAdapter.getList().size() < 1) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "必须选择最少一张图片才能正常发布");

        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Dispatches on view id. Only the submit path validates; the pickers open freely.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.new_create_auction_v_category) {
            selectCategory();
        } else if (id == R.id.new_create_auction_v_city) {
            selectCity();
        } else if (id == R.id.new_create_auction_v_activity_start) {
            selectActivityStartTime();
        } else if (id == R.id.new_create_auction_v_activity_end) {
            selectActivityEndTime();
        } else if (id == R.id.new_create_auction_b_over) {
            if (!checkData()) {
                return;
            }
            // A newly picked video is uploaded first, and the auction is created from the upload
            // callback. Without a new pick, any previously saved mVideo is sent as it is.
            if (mVideoIntent != null) {
                sendVideo();
            } else {
                createAuction();
            }
        } else if (id == R.id.new_create_auction_v_venue) {
            // The last search result is handed to the venue picker, and its reply comes back with
            // SELECT_VENUE.
            CommonModuleApi.startSelectVenueOrPlace(this, mRespSearchPlaceInfo, SELECT_VENUE);
        }
    }


    /**
     * Turns category groups into two-level wheel data and picks the default category and label. It
     * is called from the config reply, the user-label reply, or directly from initData.
     * mCategoryList is rebuilt on each call, while mRespCategory keeps an earlier value when no
     * signed category matches.
     */
    private void dealCategoryData(List<RespUserLabel> list) {
        mCategoryList = new ArrayList<>();
        for (RespUserLabel respUserLabel : list) {
            LinkageDataBean category = new LinkageDataBean();
            category.item = respUserLabel.getRespCategory();

            List<LinkageDataBean> linkageDataBeans = new ArrayList<>();
            List<LabelBaseInfo> labelBaseInfos = respUserLabel.getLabelBaseInfo();
            for (LabelBaseInfo labelBaseInfo : labelBaseInfos) {
                LinkageDataBean dataBean = new LinkageDataBean();
                dataBean.item = labelBaseInfo;
                linkageDataBeans.add(dataBean);
            }
            category.subItem = linkageDataBeans;
            mCategoryList.add(category);

            // When the signed category matches, its first label is the default, replaced by the
            // signed label if one matches. If several entries match, the last one wins.
            if (mAuctionDefaultConfig != null && mAuctionDefaultConfig.getSignCategory() == respUserLabel.getRespCategory().getId()) {
                mRespCategory = respUserLabel.getRespCategory();
                mLabelBaseInfo = respUserLabel.getLabelBaseInfo().get(0);
                for (LabelBaseInfo baseInfo : respUserLabel.getLabelBaseInfo()) {
                    if (mAuctionDefaultConfig.getSignLabel() == baseInfo.getId()) {
                        mLabelBaseInfo = baseInfo;
                        break;
                    }
                }
            }
        }
        // Only in create mode is the default category shown. In edit mode setDetailsData fills the
        // view. The fallback needs the list to hold at least one entry that has at least one
        // label.
        if (mAuctionId <= 0) {
            if (mRespCategory == null) {
                mRespCategory = list.get(0).getRespCategory();
                mLabelBaseInfo = list.get(0).getLabelBaseInfo().get(0);
            }
            mCategoryView.setContent(mRespCategory.getName() + mLabelBaseInfo.getName());
            if (mRespCategory.getNeedPlace() == 1) {
                mAddressView.setVisibility(View.GONE);
                mVenueLLView.setVisibility(View.VISIBLE);
            } else {
                mAddressView.setVisibility(View.VISIBLE);
                mVenueLLView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One callback for three reply types, told apart with instanceof. A null result means the
     * request failed. A failed config reply chains to the user-label request, whose reply comes
     * back here too.
     */
    @Override
    public void onData(Object result, Object sender) {
        // Callbacks can arrive after the screen has closed, so they are dropped then.
        // isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), so on older devices this guard
        // never returns and the callback runs anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() || isDestroyed())) {
            return;
        }
        // Closes any loading dialog before the reply is handled.
        dismissLoadingDialog();
        if (result == null) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            return;
        }

        if (result instanceof AuctionDefaultConfigResult) {
            AuctionDefaultConfigResult auctionDefaultConfigResult = (AuctionDefaultConfigResult) result;
            // The stored config is replaced by the reply's data before the success check.
            mAuctionDefaultConfig = auctionDefaultConfigResult.getData();
            // The server sends time in seconds, and the rest of the class works in milliseconds.
            // Multiplying by 1000L keeps the product in long range: 1500000000 becomes
            // 1500000000000. The value is stored before the success check, so even a failed config
            // reply moves the server time.
            mServerTime = auctionDefaultConfigResult.getServer_time() * 1000L;
            // Success needs both isRet() and errcode 200. Any other reply falls back to the
            // user-label request, whose data also feeds dealCategoryData.
            if (auctionDefaultConfigResult.isRet() && auctionDefaultConfigResult.getErrcode() == 200) {
                dealCategoryData(mAuctionDefaultConfig.getCategoryLabel());
            } else {
                // The user-label reply returns to this method as a UserLabel.
                AuctionReqUtil.getUserLabel(KeelApplication.getApplicationConext(), this, null
                        , new UserLabel(), null, LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext()));
            }
        }

        if (result instanceof UserLabel) {
            UserLabel userLabel = (UserLabel) result;
            if (!userLabel.isRet()) {
                ToastUtils.show(KeelApplication.getApplicationConext(), userLabel.getErrMsg());
                return;
            }
            if (userLabel.getErrcode() != 200) {
                ToastUtils.show(KeelApplication.getApplicationConext(), userLabel.getErrMsg());
            } else {
                // Server time moves only on a successful label reply.
                mServerTime = userLabel.getServer_time() * 1000L;
                dealCategoryData(userLabel.getData());
            }
        }

        if (result instanceof SearchElements) {
            SearchElements searchElements = (SearchElements) result;
            // On failure the region list stays unset, and no default region is shown.
            if (!searchElements.isRet()) {
                ToastUtils.show(KeelApplication.getApplicationConext(), searchElements.getErrMsg());
                return;
            }
            if (searchElements.getErrcode() != 200) {
                ToastUtils.show(KeelApplication.getApplicationConext(), searchElements.getErrMsg());
                return;
            }

            //地区信息
            mCityList = new ArrayList<>();
            // Each city becomes a wheel entry with its districts as children; mCityList is rebuilt
            // on every reply.
            for (RespCityInfo respCityInfo : searchElements.getData().getRespCityInfo()) {
                LinkageDataBean city = new LinkageDataBean();
                city.item = respCityInfo.getRespCity();

                List<LinkageDataBean> linkageDataBeans = new ArrayList<>();
                List<RespDistrict> districts = respCityInfo.getRespDistrict();
                for (RespDistrict respDistrict : districts) {
                    LinkageDataBean dataBean = new LinkageDataBean();
                    dataBean.item = respDistrict;
                    linkageDataBeans.add(dataBean);
                }
                city.subItem = linkageDataBeans;
                mCityList.add(city);
                // The signed city takes its first district. If several cities match, the last one
                // wins.
                if (mAuctionDefaultConfig != null && mAuctionDefaultConfig.getSignCity() == respCityInfo.getRespCity().getId()) {
                    mRespCity = respCityInfo.getRespCity();
                    // The signed city's first district is used, so a matching city must have at
                    // least one district.
                    mRespDistrict = respCityInfo.getRespDistrict().get(0);
                }

            }
            // In create mode the region falls back to the first city and its first district, which
            // must exist. Edit mode keeps the region loaded from the details.
            if (mAuctionId <= 0) {
                if (mRespCity == null) {
                    mRespCity = searchElements.getData().getRespCityInfo().get(0).getRespCity();
                    mRespDistrict = searchElements.getData().getRespCityInfo().get(0).getRespDistrict().get(0);
                }
                mCityView.setContent(mRespCity.getName() + mRespDistrict.getName());
            }
        }


    }
}
