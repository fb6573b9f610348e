/*
 * Shows the PK match screen either for a club (type 1) or for a single user (any other type), with
 * a header card for the caller and a paged list of nearby opponents to challenge. onCreate reads
 * the type, category and the caller's club or user object from the intent, builds the views, then
 * requests page 0 and shows any cached copy at once. Every response goes through iApiCallback,
 * which uses the request tag (onRefresh or onLoadMore) and the response class to pick its next
 * steps: replace or append rows, stop the refresh spin or the load-more footer, or show the empty
 * layout. The refresh button resets pageNo to 0 and onLoadMore advances it; one adapter field
 * serves whichever list the mode fills.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.httplib.models.sportvenue.QueryNearbyClubDetail;
import com.galtetra.httplib.models.sportvenue.QueryNearbyUserInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.StatusBarCompat;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.PKUniversalAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.PKViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * pk主页面
 */

public class PkMainActivity extends BaseActivity implements View.OnClickListener, IXListViewLoadMore {

    private ImageView imgBack, imgActionbarRight, imgFresh, imgBanner, imgSex;
    private TextView tvPKType;
    private TextView tvLevel;
    private TextView tvName;
    private TextView tvTotalScore;
    private ImageView imgPhoto;
    private XListView listView;
    /**
     * The caller's own club, taken from the intent. It fills the header, supplies clubId for
     * requests and the self-challenge check, and must be present when type is 1.
     */
    private RespClubDetail respClubDetail;
    private int type;   //1 俱乐部    2 个人
    private int categoryId;
    private int fromId;
    private Animation animation;    //刷新动画
    private boolean isCircling = false; //刷新动画是否在持续旋转，若是正在旋转，则不能再弹出刷新这个动作
    /**
     * Zero-based page index sent with every request. A refresh resets it to 0, onLoadMore raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNo = 0;
    /**
     * A single adapter serves the whole activity. Whichever of setUserListData or setClubListData
     * runs first creates it, and that follows from type; later calls only notify it.
     */
    private PKUniversalAdapter pkUniversalAdapter;
    private LinearLayout layoutNoData;

    /**
     * Rows shown in personal mode. A refresh response clears it and load-more appends to it; it is
     * changed in place and never reassigned.
     */
    private List<RespQueryUserInfo> respQueryUserInfoList = new ArrayList<RespQueryUserInfo>();
    private List<RespClubDetail> respClubDetailList = new ArrayList<RespClubDetail>();
    /**
     * The caller's own user record from the intent. Its user field may be null, and then the
     * header stays blank and the post button does nothing.
     */
    private RespQueryUserInfo respQueryUserInfo;

    private LinearLayout layoutRanking;
    private RelativeLayout layoutActionbar;
    private LinearLayout layoutFresh;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_main);

        StatusBarCompat.translucentStatusBar(this);

        // Any type other than 1, including the default 0 when the extra is missing, is handled as
        // personal mode.
        type = getIntent().getIntExtra("type", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        // The bundle extra must be present or the next line throws; which of the two objects must
        // be non-null depends on type.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        respQueryUserInfo = (RespQueryUserInfo) bundle.getSerializable("respQueryUserInfo");
        respClubDetail = (RespClubDetail) bundle.getSerializable("respClubDetail");

        initView();
        // The first load passes readCache true so a cached page can appear before the network
        // answers. It uses the onRefresh tag without starting the spin.
        requestDataList("onRefresh", true);
    }

    /**
     * Builds the paged nearby query and sends it with reqStr as the tag the callback gets back as
     * input. When readCache is true, the helper's return value is treated as cached data:
     * non-empty items are shown at once. A cached object whose data is null shows nothing and
     * opens no loading dialog.
     */
    private void requestDataList(String reqStr, boolean readCache){
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            // The current pageNo is sent unchanged, so callers set it first: onLoadMore raises it
            // and the refresh click resets it to 0.
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", 20);
            // Saved coordinates are stored as strings and must parse as doubles; the fallback
            // strings are used only when nothing is saved.
            jsonObject.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116")));
            jsonObject.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948")));
            jsonObject.put("type", type);
            jsonObject.put("categoryId", categoryId);
            // Club mode also sends the caller's club and the saved city; personal mode sends only
            // the common fields.
            if(type == 1) {
                jsonObject.put("clubId", respClubDetail.getClubId());
                jsonObject.put("cityId", PreferencesUtils.getInt(getApplicationContext(), "cityId"));
                // The same helper serves both modes. The blank response object passed in differs
                // by mode, and the callback tells the two results apart by their class.
                QueryNearbyClubDetail queryNearbyClubDetailTemp = (QueryNearbyClubDetail) SportVenueReqUtil.queryNearbyUserInfo(this, iApiCallback, null, new QueryNearbyClubDetail(), reqStr, jsonObject, true);
                if (readCache) {
                    if (queryNearbyClubDetailTemp != null) {
                        if(queryNearbyClubDetailTemp.getData() != null) {
                            if(queryNearbyClubDetailTemp.getData().getItems() != null && queryNearbyClubDetailTemp.getData().getItems().size() > 0) {
                                // Cached rows replace the list rather than append, because this
                                // path only runs for the first page.
                                respClubDetailList.clear();
                                respClubDetailList.addAll(queryNearbyClubDetailTemp.getData().getItems());
                                setClubListData();
                            } else {    //显示缓存数据为空时，打开则显示等待
                                showLoadingDialog();
                            }
                        }
                    } else {    //显示缓存数据为空时，打开则显示等待
                        showLoadingDialog();
                    }
                }
            } else {
                QueryNearbyUserInfo queryNearbyUserInfoTemp = (QueryNearbyUserInfo) SportVenueReqUtil.queryNearbyUserInfo(this, iApiCallback, null, new QueryNearbyUserInfo(), reqStr, jsonObject, true);
                if (readCache) {
                    if (queryNearbyUserInfoTemp != null) {
                        if(queryNearbyUserInfoTemp.getData() != null) {
                            if (queryNearbyUserInfoTemp.getData().getItems() != null && queryNearbyUserInfoTemp.getData().getItems().size() > 0) {
                                respQueryUserInfoList.clear();
                                respQueryUserInfoList.addAll(queryNearbyUserInfoTemp.getData().getItems());
                                setUserListData();
                            } else {    //显示缓存数据为空时，打开则显示等待
                                showLoadingDialog();
                            }
                        }
                    } else {    //显示缓存数据为空时，打开则显示等待
                        showLoadingDialog();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for every response: output is the parsed result, or null on failure, and
     * input is the tag given to requestDataList. Any open loading dialog is closed first, whatever
     * the result.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            if(isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            // A null output means the request failed. Only the indicator for this request is
            // stopped and a load-more page step is undone, and the list keeps its old rows.
            if (output == null) {
                // The tag decides which indicator to stop. The first load also uses onRefresh, so
                // clearing the spin that was never started there has no effect.
                if (input.equals("onRefresh")) {
                    imgFresh.clearAnimation();
                    isCircling = false;
                } else if(input.equals("onLoadMore")) {
                    listView.stopLoadMore();
                    if (pageNo > 0) {
                        pageNo--;
                    }
                }
                ToastUtils.show(getApplicationContext(), "网络异常");
            } else {
                // The class of output alone picks the user or club branch; the current type is not
                // checked here.
                if(output instanceof QueryNearbyUserInfo) {
                    QueryNearbyUserInfo queryNearbyUserInfo = (QueryNearbyUserInfo) output;
                    if(queryNearbyUserInfo.getData() != null) {
                        List<RespQueryUserInfo> newRespQueryUserInfos = queryNearbyUserInfo.getData().getItems();
                        if (newRespQueryUserInfos != null) {
                            layoutNoData.setVisibility(View.GONE);
                            // Only an empty page turns off load-more. Any non-empty page keeps it
                            // on, even one shorter than the page size of 20.
                            if (newRespQueryUserInfos.size() > 0) {
                                listView.setPullLoadEnable(PkMainActivity.this);
                            } else {
                                listView.disablePullLoad();
                            }
                            // A refresh clears the old rows here, before the new ones are added
                            // below, and ends the spin so the refresh button works again.
                            if (input.equals("onRefresh")) {
                                respQueryUserInfoList.clear();
                                imgFresh.clearAnimation();
                                isCircling = false;
                            } else if(input.equals("onLoadMore")) {
                                listView.stopLoadMore();
                            }
                        } else {
                            // A null item list counts as no data for both tags and turns off
                            // load-more, but rows already shown stay in the list.
                            layoutNoData.setVisibility(View.VISIBLE);
                            listView.disablePullLoad();
                            if (input.equals("onRefresh")) {
                                imgFresh.clearAnimation();
                                isCircling = false;
                            }
                        }
                        // On load-more an empty page adds nothing and does not touch the adapter.
                        if (newRespQueryUserInfos != null && newRespQueryUserInfos.size() > 0) {
                            respQueryUserInfoList.addAll(newRespQueryUserInfos);
                            setUserListData();
                        } else if (newRespQueryUserInfos != null && input.equals("onRefresh")) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            setUserListData();
                        }
                    } else {
                        // With no data object the server message is shown and the empty layout
                        // appears, but the list is not cleared, even on refresh.
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (input.equals("onRefresh")) {
                            imgFresh.clearAnimation();
                            isCircling = false;
                        } else if(input.equals("onLoadMore")) {
                            listView.stopLoadMore();
                        }
                        ToastUtils.show(getApplicationContext(), queryNearbyUserInfo.getErrMsg());
                    }
                }
                // Club results follow the same rules as the user branch above, except that a null
                // item list also shows an empty-data toast.
                if(output instanceof QueryNearbyClubDetail) {
                    QueryNearbyClubDetail queryNearbyClubDetail = (QueryNearbyClubDetail) output;
                    if(queryNearbyClubDetail.getData() != null) {
                        List<RespClubDetail> newRespClubDetailList = queryNearbyClubDetail.getData().getItems();
                        if (newRespClubDetailList != null) {
                            layoutNoData.setVisibility(View.GONE);
                            if (newRespClubDetailList.size() > 0) {
                                listView.setPullLoadEnable(PkMainActivity.this);
                            } else {
                                listView.disablePullLoad();
                            }
                            if (input.equals("onRefresh")) {
                                respClubDetailList.clear();
                                imgFresh.clearAnimation();
                                isCircling = false;
                            } else if(input.equals("onLoadMore")) {
                                listView.stopLoadMore();
                            }
                            // Example: a load-more of the next page returns 5 clubs, so the 5 are
                            // appended after the existing rows and the adapter is notified. With 0
                            // clubs nothing is appended, and load-more was already turned off
                            // above.
                            if (newRespClubDetailList.size() > 0) {
                                respClubDetailList.addAll(newRespClubDetailList);
                                setClubListData();
                            } else if (input.equals("onRefresh")) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                setClubListData();
                            }
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                            listView.disablePullLoad();
                            if (input.equals("onRefresh")) {
                                imgFresh.clearAnimation();
                                isCircling = false;
                            }
                            ToastUtils.show(getApplicationContext(), "数据为空");
                        }
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (input.equals("onRefresh")) {
                            imgFresh.clearAnimation();
                            isCircling = false;
                        } else if(input.equals("onLoadMore")) {
                            listView.stopLoadMore();
                        }
                        ToastUtils.show(getApplicationContext(), queryNearbyClubDetail.getErrMsg());
                    }
                }
            }
        }
    };

    /**
     * Loads the spin animation, wires the click targets and fills the header from the caller's
     * club or user object. It must run after type and those objects are read from the intent.
     */
    private void initView(){
        animation = AnimationUtils.loadAnimation(this, R.anim.round_zhaun);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the animation's rate constant rather than easing at its
        // start and end.
        animation.setInterpolator(lin);

        findViewById(R.id.img_back).setOnClickListener(this);
        imgActionbarRight = (ImageView) findViewById(R.id.img_action);
        imgSex = (ImageView) findViewById(R.id.pk_main_photo_sex);
        imgActionbarRight.setImageResource(R.mipmap.play_icon_pkpost);
        imgActionbarRight.setVisibility(View.VISIBLE);
        imgActionbarRight.setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("PK赛");

        layoutActionbar = (RelativeLayout) findViewById(R.id.container);
        layoutActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        layoutRanking = (LinearLayout) findViewById(R.id.pk_main_rankiing_layout);
        layoutRanking.setOnClickListener(this);

        tvPKType = (TextView) findViewById(R.id.pk_main_pk_type);
        imgPhoto = (ImageView) findViewById(R.id.pk_main_photo);
        imgFresh = (ImageView) findViewById(R.id.pk_main_fresh_img);
        findViewById(R.id.pk_main_fresh_layout).setOnClickListener(this);
        imgBanner = (ImageView) findViewById(R.id.pk_main_banner_img);
        tvLevel = (TextView) findViewById(R.id.pk_main_level_tag);
        tvName = (TextView) findViewById(R.id.pk_main_photo_nickname);
        tvTotalScore = (TextView) findViewById(R.id.pk_main_total_score);

        listView = (XListView) findViewById(R.id.pk_main_listview);
        // Pull-to-refresh is turned off, so refreshing happens only through the refresh button.
        // The callback enables load-more later, once a non-empty page arrives.
        listView.disablePullRefresh();

        layoutNoData = (LinearLayout) findViewById(R.id.pk_main_no_data_layout);

        // The club header hides the gender icon and shows the level as LV. followed by the number,
        // so level 3 gives LV.3. The personal header is filled only when the user object is
        // present.
        if(type == 1) {
            tvPKType.setText("俱乐部PK赛,选择PK对手");
            imgSex.setVisibility(View.GONE);
            Glide.with(this).load(respClubDetail.getClubLogo()).dontAnimate().placeholder(R.mipmap.round_club_default).centerCrop().into(imgPhoto);
            tvLevel.setText("LV." + respClubDetail.getLevel());
            tvName.setText(respClubDetail.getClubName());
            tvTotalScore.setText(respClubDetail.getIntegral() + "");
        } else {
            if(respQueryUserInfo.getUser() != null){
                Glide.with(this).load(respQueryUserInfo.getUser().getIcon()).dontAnimate().placeholder(R.mipmap.round_avatar_default).centerCrop().into(imgPhoto);
                tvLevel.setText(respQueryUserInfo.getGrade());
                tvName.setText(respQueryUserInfo.getUser().getNickName());
                tvTotalScore.setText(String.valueOf(respQueryUserInfo.getScore()));
                setSexLogo(imgSex, respQueryUserInfo.getUser().getGender());
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Every branch falls through to the matching exit call at the end, so a branch must not
        // return early.
        NBSEventTraceEngine.onClickEventEnter(view, this);

        if(view.getId() == R.id.img_back) {
            finish();
        } else if(view.getId() == R.id.img_action) {
            MobclickAgent.onEvent(this, "pk_post_list");
            // The note screen gets the club id in club mode or the user's uid otherwise. With no
            // user object the click does nothing.
            if(type == 1){
                PKGameEnty.enterPKNoteActivity(this, respClubDetail.getClubId(), type, 1);
            } else {
                if(respQueryUserInfo.getUser() != null) {
                    PKGameEnty.enterPKNoteActivity(this, respQueryUserInfo.getUser().getUid(), type, 1);
                }
            }
        } else if(view.getId() == R.id.pk_main_rankiing_layout) {
            MobclickAgent.onEvent(this, "pk_rank_list");
            PKGameEnty.enterRankingActivity(this, categoryId, type);
        } else if(view.getId() == R.id.pk_main_fresh_layout){   //刷新
            // While the spin runs, further taps are ignored, so repeated taps send no more refresh
            // requests until a refresh response clears the flag.
            if(!isCircling){
                imgFresh.startAnimation(animation);
                isCircling = true;
                // pageNo is reset before the request because requestDataList sends its current
                // value. readCache is false, so the old rows stay until the response arrives.
                pageNo = 0;
                requestDataList("onRefresh", false);
            }
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Creates the user adapter over respQueryUserInfoList on the first call and sets the row click
     * handler. Later calls only notify it of changes to that list.
     */
    private void setUserListData() {
        if (pkUniversalAdapter == null) {
            pkUniversalAdapter = new PKUniversalAdapter<RespQueryUserInfo>(this, respQueryUserInfoList, R.layout.pk_main_listview_item) {
                @Override
                public void convert(PKViewHolder vh, final RespQueryUserInfo item, final int position) {

                    ImageView imgSex = (ImageView) vh.getView(R.id.pk_main_listview_item_sex);

                    // Rows without a user get only grade and score. The challenge button, photo,
                    // name and address are bound only when the user is present.
                    if(item.getUser() != null) {
                        View view = vh.getView(R.id.pk_main_listview_item_pk);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                NBSEventTraceEngine.onClickEventEnter(view, this);

                                // Reads the row's item by its bound position and compares its uid
                                // with the caller's to block a self-challenge. The caller's user
                                // must be non-null here.
                                if(respQueryUserInfoList.get(position).getUser().getUid() == (respQueryUserInfo.getUser().getUid())) {
                                    ToastUtils.show(getApplicationContext(), "不能跟自己pk哦");
                                } else {
                                    MobclickAgent.onEvent(PkMainActivity.this, "pk_challenge_botton");
                                    // A personal challenge passes blank club objects plus the
                                    // caller's and the opponent's user records; the club branch
                                    // below does the reverse.
                                    PKGameEnty.enterPKCompetitonActivity(PkMainActivity.this, 11, categoryId, 0, new RespPKEventVo(), new RespClubDetail(),
                                            new RespClubDetail(), respQueryUserInfo, respQueryUserInfoList.get(position), true);
                                }


                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        setSexLogo(imgSex, item.getUser().getGender());
                        ImageUtils.loadCircleImage(getApplicationContext(), 48, 48, item.getUser().getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, (ImageView) vh.getView(R.id.pk_main_listview_item_photo));

                        vh.setText(R.id.pk_main_listview_item_name, item.getUser().getNickName());
                        // The address falls back to an empty string when the user has no city.
                        if(item.getUser().getRespCity() != null){
                            vh.setText(R.id.pk_main_listview_item_address, item.getUser().getRespCity().getName());
                        } else {
                            vh.setText(R.id.pk_main_listview_item_address, "");
                        }

                    }

                    vh.setText(R.id.pk_main_listview_item_level, item.getGrade());
                    vh.setText(R.id.pk_main_listview_item_jifen, "积分" + item.getScore());
                }
            };

            listView.setAdapter(pkUniversalAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    NBSEventTraceEngine.onItemClickEnter(view, i, this);

                    MobclickAgent.onEvent(PkMainActivity.this, "pk_challenge_user");
                    // Row positions here are one ahead of the list index, so row i reads element i
                    // - 1. That element's user must be present.
                    AppEntry.enterUserhomeActivity(PkMainActivity.this, respQueryUserInfoList.get(i - 1).getUser().getUid());

                    NBSEventTraceEngine.onItemClickExit();
                }
            });

        } else {
            pkUniversalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the gender icon: 1 shows the male icon, 2 the female one, and 0 or any other value
     * hides the view. The view is made visible first so that a view hidden by an earlier call
     * shows again, for example one that showed gender 0 and now shows gender 2.
     */
    private void setSexLogo(ImageView img, int sex){

        img.setVisibility(View.VISIBLE);

        switch (sex) {
            case 0:
                img.setVisibility(View.GONE);
                break;
            case 1:
                img.setImageResource(R.mipmap.profile_navi_icon_male);
                break;
            case 2:
                img.setImageResource(R.mipmap.profile_navi_icon_female);
                break;
            default:
                img.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Club counterpart of setUserListData, built over respClubDetailList. Because the adapter
     * field is shared, only the first of the two methods to run decides what the list shows.
     */
    private void setClubListData() {
        if (pkUniversalAdapter == null) {
            pkUniversalAdapter = new PKUniversalAdapter<RespClubDetail>(this, respClubDetailList, R.layout.pk_main_listview_item) {
                @Override
                public void convert(final PKViewHolder vh, final RespClubDetail item, final int position) {

                    vh.getView(R.id.pk_main_listview_item_sex).setVisibility(View.GONE);

                    View view = vh.getView(R.id.pk_main_listview_item_pk);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            NBSEventTraceEngine.onClickEventEnter(view, this);

                            // A self-challenge is found by matching the row's club id with the
                            // caller's club id.
                            if(respClubDetailList.get(position).getClubId() == respClubDetail.getClubId()){
                                ToastUtils.show(getApplicationContext(), "不能跟自己pk哦");
                            } else {
                                MobclickAgent.onEvent(PkMainActivity.this, "pk_challenge_botton");
                                PKGameEnty.enterPKCompetitonActivity(PkMainActivity.this, 11, categoryId, 1, new RespPKEventVo(), respClubDetail,
                                        respClubDetailList.get(position), new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                            }

                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    ImageUtils.loadClub(getApplicationContext(), item.getClubLogo(), (ImageView) vh.getView(R.id.pk_main_listview_item_photo));

                    vh.setText(R.id.pk_main_listview_item_name, item.getClubName());
                    TextView tvLevel = (TextView) vh.getView(R.id.pk_main_listview_item_level);
                    // Level text colour and background are set on every club bind, while the user
                    // rows leave them as the shared item layout defines them.
                    tvLevel.setText("LV." + item.getLevel());
                    tvLevel.setTextColor(getResources().getColor(R.color.white));
                    tvLevel.setBackgroundResource(R.drawable.level_circle_corner_black_bg);
                    vh.setText(R.id.pk_main_listview_item_jifen, "积分" + item.getIntegral());
                    // City and district names are joined with no separator, and if both are
                    // missing the address is an empty string.
                    String addressStr = "";
                    if(item.getCity()!= null){
                        addressStr += item.getCity().getName();
                    }
                    if(item.getDistrict() != null){
                        addressStr += item.getDistrict().getName();
                    }
                    vh.setText(R.id.pk_main_listview_item_address, addressStr);
                }
            };

            listView.setAdapter(pkUniversalAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    NBSEventTraceEngine.onItemClickEnter(view, i, this);

                    MobclickAgent.onEvent(PkMainActivity.this, "pk_challenge_user");
                    // The same one-row offset as the user list applies. The club index screen
                    // receives the club's id and its club type.
                    ClubModuleApi.getInstance().startClubIndex(PkMainActivity.this, respClubDetailList.get(i - 1).getClubId(), respClubDetailList.get(i - 1).getClubType());

                    NBSEventTraceEngine.onItemClickExit();
                }
            });

        } else {
            pkUniversalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list footer triggers this once the callback has enabled load-more. The request passes
     * readCache false, so cached data never mixes into a later page.
     */
    @Override
    public void onLoadMore() {      //加载更多
        // The page number goes up before the request. A failed load-more rolls it back.
        pageNo++;
        requestDataList("onLoadMore", false);
    }
}
