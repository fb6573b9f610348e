/*
 * Shows the detail screen for one activity. It reads the activity id and an introduction flag from
 * the Intent, requests the detail from the server with the stored location, and keeps a
 * cancellable loading dialog up until onData receives an ActivityDetail, which
 * setGameDetailContent then spreads over the views. Favourite, share and enroll first check login;
 * when logged out they start validation with a request code, and onActivityResult replays the
 * action once result 5001 comes back. isFaverite is shared by the screen, the favourite request,
 * its error handler and the toggle in onData. Introduction mode hides the consult, price and
 * enroll areas, so enroll and price are never looked up in that mode.
 */
package com.galtetra.lark.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.XCRoundImageViewByXfermode;
import com.galtetra.uilib.Entry;
import com.galtetra.uilib.user.MasterHomeActivity;
import com.galtetra.uilib.user.MasterList;
import com.umeng.analytics.MobclickAgent;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.ActivityDetail;
import lark.model.DefaultConfig;
import lark.model.UserFavoriteActivityAdd;
import lark.model.obj.RespBizPlaceBaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailActivity extends BaseActivity implements IApiCallback, View.OnClickListener {

    private LinearLayout photoLinear;
    private LinearLayout showPhotoLinear;
    private ImageView imgOne;
    private ImageView imgTwo;
    private ImageView imgThree;
    private ImageView imgFour;
    private TextView tvPhotoNum;

    private TextView gameAddress;
    private ImageView more;
    private TextView enroll;
    private TextView price;
    private TextView title;
    private TextView timeDescribe;
    private TextView memberNum;
    private TextView organizerName;
    private TextView xihuanNum;
    private TextView beitiNum;
    private WebView activityIntrodute;
    private XCRoundImageViewByXfermode organizer;
    private ImageView gameImage;
    private TextView gameVenue;

    /**
     * Null until the detail reply arrives in onData; click handlers and the excute methods check
     * it (and its data) before use.
     */
    private ActivityDetail detail;

    /**
     * Request codes handed both to Entry.startValidateActivity and to startActivityForResult;
     * onActivityResult uses them to know which action to replay.
     */
    private final int FAVERITE = 1;
    private final int ENROLL = 2;
    private final int PAY = 3;
    private final int SHARE = 4;
    private final int ENJOY = 1;
    private final int UN_ENJOY = 0;
    private final int ADD_FAVERITE = 0; //类型：0添加、1删除
    private final int REMOVE_FAVERITE = 1;
    private int activityId;
    /**
     * Holds the type to send with the next favourite request: ADD_FAVERITE while the activity is
     * not a favourite, REMOVE_FAVERITE once it is. It starts as ADD and is changed by
     * setGameDetailContent and by each successful reply in onData.
     */
    private int isFaverite = ADD_FAVERITE;
    /**
     * Station master's phone, filled by setGameDetailContent; while it is null or empty the
     * consult row only shows a toast.
     */
    private String mobile;
    private PopupWindow popupWindow;
    private ImageView faverite;
    private RelativeLayout gameDeatilMap;
    /**
     * Read from the Intent in initView; when true, enroll and price stay null, so each use of them
     * in setGameDetailContent sits behind a !isIntroduction check.
     */
    private boolean isIntroduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised with the application context before setContentView inflates
        // the layout.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.game_deatil);
        // The reply goes to this activity's onData, which reacts only to ActivityDetail and
        // UserFavoriteActivityAdd outputs.
        ActivityReqUtil.defaultConfig(GameDetailActivity.this, this, null,
                new DefaultConfig(), "defaultConfig", true);

        // Must run after setContentView, since findView looks up views in the inflated layout.
        initView();
    }

    private void initView() {
        // A missing extra gives id 0, which is still sent to the server as is.
        activityId = getIntent().getIntExtra("activityId", 0);
        isIntroduction = getIntent().getBooleanExtra("isIntroduction", false);
        // The popup is built before findView and before any data arrives, because
        // setGameDetailContent and onData set its favourite icon and onResume checks isShowing on
        // it.
        initPopupWindow();
        findView();

        try {
            JSONObject detailJson = new JSONObject();
            // Location is kept as strings; when no location was ever saved both default to "0.0",
            // so the request carries lat 0 and lng 0.
            SharedPreferences sp = getSharedPreferences("location", MODE_PRIVATE);
            Double lat = Double.parseDouble(sp.getString("latitude", "0.0"));
            Double lng = Double.parseDouble(sp.getString("longitude", "0.0"));
            detailJson.put("lat", lat);
            detailJson.put("lng", lng);
            detailJson.put("activityId", activityId);
            // uid is only added for a logged-in user, so an anonymous request carries just
            // location and activity id.
            if (AppData.getInstance().getUserEntity() != null) {
                detailJson.put("uid", AppData.getInstance().getUserEntity().getId());
            }
            // This Handler is the failure path: it closes the loading dialog and toasts the
            // errorMessage string from the message data. A successful reply goes to onData
            // instead.
            ActivityReqUtil.activityDetail(GameDetailActivity.this, this, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (isLoadingDialogShowing()) {
                        dismissLoadingDialog();
                    }
                    EUtil.showToast((String) msg.getData().get("errorMessage"));
                    return false;
                }
            }), new ActivityDetail(), "activityDetail", detailJson,
                    true);

            // The dialog is cancellable, and cancelling it finishes the whole screen rather than
            // leaving an empty page behind.
            showLoadingDialog("正在加载", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    GameDetailActivity.this.finish();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void findView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        more = (ImageView) findViewById(R.id.more);
        more.setOnClickListener(this);

        showPhotoLinear = (LinearLayout) findViewById(R.id.showPhotoLinearId);
        photoLinear = (LinearLayout) findViewById(R.id.linearPhotoId);
        photoLinear.setOnClickListener(this);
        tvPhotoNum = (TextView) findViewById(R.id.photoNumId);
        imgOne = (ImageView) findViewById(R.id.imgPhotoOne);
        imgTwo = (ImageView) findViewById(R.id.imgPhotoTwo);
        imgThree = (ImageView) findViewById(R.id.imgPhotoThree);
        imgFour = (ImageView) findViewById(R.id.imgPhotoFour);


        // In introduction mode the consult row and its two divider lines are hidden instead of
        // being wired to onClick.
        if (!isIntroduction) {
            LinearLayout consultPhone = (LinearLayout) findViewById(R.id.consult_phone_ll);
            consultPhone.setOnClickListener(this);
        } else {
            LinearLayout layout = (LinearLayout) findViewById(R.id.consult_ll);
            layout.setVisibility(View.GONE);
            ImageView grayLineFive = (ImageView) findViewById(R.id.gray_line_head_five);
            grayLineFive.setVisibility(View.GONE);
            ImageView grayLineSeven = (ImageView) findViewById(R.id.gray_line_head_seven);
            grayLineSeven.setVisibility(View.GONE);
        }

        // In introduction mode the bottom orange bar holding the price and enroll button is
        // hidden, and the two fields are left null.
        if (!isIntroduction) {
            enroll = (TextView) findViewById(R.id.enroll);
            enroll.setOnClickListener(this);
            price = (TextView) findViewById(R.id.price);
        } else {
            LinearLayout orangeLayout = (LinearLayout) findViewById(R.id.orange_ll);
            orangeLayout.setVisibility(View.GONE);

        }

        title = (TextView) findViewById(R.id.game_title);
        timeDescribe = (TextView) findViewById(R.id.time_describe);
        memberNum = (TextView) findViewById(R.id.member_num);
        // member_num opens a list of signed-up members; setGameDetailContent turns it unclickable
        // when the count is zero.
        memberNum.setOnClickListener(this);
        organizerName = (TextView) findViewById(R.id.organizer_name);
        xihuanNum = (TextView) findViewById(R.id.xihuan_num);
        beitiNum = (TextView) findViewById(R.id.beiti_num);
        activityIntrodute = (WebView) findViewById(R.id.activity_introdute_view);
        //防止在webView中打开链接时调用系统浏览器
        activityIntrodute.setWebViewClient(new WebViewClient());

        organizer = (XCRoundImageViewByXfermode) findViewById(R.id.organizer_header);
        organizer.setOnClickListener(this);
        gameImage = (ImageView) findViewById(R.id.head_img);
        // Tapping the address block opens LocationMapActivity with the full detail data.
        gameDeatilMap = (RelativeLayout) findViewById(R.id.game_address_layout);
        gameDeatilMap.setOnClickListener(this);
        gameAddress = (TextView) findViewById(R.id.game_address);
        gameVenue = (TextView) findViewById(R.id.game_venue);
    }

    private void setGameDetailContent() {
        // Replaces the Intent id with the server's id, so favourite, enroll and member-list
        // requests use the id of the loaded detail.
        activityId = detail.getData().getId();
        if (detail.getData().getStationMaster() != null) {
            if (detail.getData().getStationMaster().getMobile() != null || "".equals(detail.getData().getStationMaster().getMobile())) {
                mobile = detail.getData().getStationMaster().getMobile();
            }
        }

        // A server-written time description wins; otherwise the text is built from start and end
        // time, and when both are 0 the view is hidden and left with the empty string.
        String timeDescribeStr = "";
        if (detail.getData().getTimeDescribe() != null && !"".equals(detail.getData().getTimeDescribe())) {
            timeDescribeStr = detail.getData().getTimeDescribe();
        } else {
            if (detail.getData().getStartTime() == 0 && detail.getData().getEndTime() == 0) {
                timeDescribe.setVisibility(View.GONE);
            } else {
                timeDescribeStr = DateTimeFormateUtil.getSignedTime(detail.getData().getStartTime(), detail.getData().getEndTime());
            }

        }
        timeDescribe.setText(timeDescribeStr);

        // Multi-session activities (multiple == 1) show a running total, e.g. "累计12" plus the
        // enroll suffix. Otherwise a limited product shows members over limit, e.g. 3/20, and a
        // limit of 0 hides the view. A count of zero greys the button and turns off clicks, so an
        // empty member list is never opened.
        if (detail.getData().getMultiple() == 1) {
            memberNum.setText("累计" + detail.getData().getMemberNum() + getResources().getString(R.string.activity_enroll_num));
            if (detail.getData().getMemberNum() != 0) {
                memberNum.setBackgroundResource(R.drawable.game_detail_member_num_selector);
            } else {
                memberNum.setTextColor(getResources().getColor(R.color.gray_666666));
                memberNum.setBackgroundResource(R.mipmap.button_baomingrenshu_0);
                memberNum.setClickable(false);
            }
        } else {
            if (detail.getData().getProductLimitNum() != 0) {
                memberNum.setText(detail.getData().getProductMemberNum() + "/" + detail.getData().getProductLimitNum() + getResources().getString(R.string.activity_enroll_num));
                if (detail.getData().getProductMemberNum() != 0) {
                    memberNum.setBackgroundResource(R.drawable.game_detail_member_num_selector);
                } else {
                    memberNum.setTextColor(getResources().getColor(R.color.gray_666666));
                    memberNum.setBackgroundResource(R.mipmap.button_baomingrenshu_0);
                    memberNum.setClickable(false);
                }
            } else {
                memberNum.setVisibility(View.GONE);
            }
        }

        if (detail.getData().getStationMaster() != null) {
            if (detail.getData().getStationMaster().getNick() != null && !"".equals(detail.getData().getStationMaster().getNick())) {
                organizerName.setText(detail.getData().getStationMaster().getNick());
            }
        }

        if (detail.getData().getTitle() != null && !"".equals(detail.getData().getTitle())) {
            title.setText(detail.getData().getTitle());
        }

        // The introduction is a remote page; the WebViewClient set in findView keeps its links
        // inside this WebView.
        activityIntrodute.loadUrl(detail.getData().getContentUrl());

        if (!isIntroduction) {
            // Price is hidden for expired activities. Equal min and max, or no min, show one price,
            // for example "￥50", and different ones show a range, for example "￥30~50".
            if (detail.getData().getActivityIsExpired() != 1) {
                if (detail.getData().getMaxPrice() == null && detail.getData().getMinPrice() == null) {
                    price.setVisibility(View.GONE);
                } else if (detail.getData().getMinPrice() == null || detail.getData().getMinPrice().equals(detail.getData().getMaxPrice())) {
                    price.setText("￥" + detail.getData().getMaxPrice());
                } else {
                    price.setText("￥" + detail.getData().getMinPrice() + "~" + detail.getData().getMaxPrice());
                }
            } else {
                price.setVisibility(View.GONE);
            }
        }

        // With no avatar image the organizer shows a bundled default head; with one, the default
        // head is the loading and error image.
        if (detail.getData().getStationMaster() != null && detail.getData().getStationMaster().getImage() != null) {
            EUtil.displayImage(organizer,
                    detail.getData().getStationMaster().getImage().getImageUrl(),
                    R.mipmap.master_icon_found_default_head, R.mipmap.master_icon_found_default_head);
        } else {
            organizer.setImageResource(R.mipmap.defualt_touxiang);
        }

        // With no image object at all the header keeps whatever the layout set; an image without a
        // URL shows default_pic.
        if (detail.getData().getImage() != null) {
            if (detail.getData().getImage().getImageUrl() != null) {
                EUtil.displayImage(gameImage, detail.getData().getImage().getImageUrl(),
                        R.mipmap.default_pic, R.mipmap.default_pic);
            } else {
                gameImage.setImageResource(R.mipmap.default_pic);
            }
        }

        // MAX_NAME_LINES counts characters, not lines. Outside the single-venue case
        // (getActivity() != 1) only a venue summary is shown: a 12-character name with
        // getAddressNum() 3 becomes its first 10 characters plus "...等3个场馆", while a shorter name
        // is kept whole. In the single-venue case the first entry of the place list gives the
        // venue name and the address, each hidden when empty, and an empty or null list leaves
        // both views as laid out.
        if (detail.getData().getBizPlaceName() != null) {
            final int MAX_NAME_LINES = 10;
            if (detail.getData().getActivity() != 1) {
                gameAddress.setVisibility(View.GONE);
                if (detail.getData().getBizPlaceName().trim().length() > MAX_NAME_LINES) {
                    String sb = detail.getData().getBizPlaceName().substring(0, MAX_NAME_LINES);
                    gameVenue.setText(sb + "...等" + detail.getData().getAddressNum() + "个场馆");
                } else if (detail.getData().getBizPlaceName() != null || !"".equals(detail.getData().getBizPlaceName())) {
                    gameVenue.setText(detail.getData().getBizPlaceName() + "等" + detail.getData().getAddressNum() + "个场馆");
                }
            } else {
                if (detail.getData().getPlaceBaseInfoList() != null) {
                    if (detail.getData().getPlaceBaseInfoList().size() != 0) {
                        if (detail.getData().getPlaceBaseInfoList().get(0).getBizPlaceName() != null && !"".equals(detail.getData().getPlaceBaseInfoList().get(0).getBizPlaceName())) {
                            gameVenue.setText(detail.getData().getPlaceBaseInfoList().get(0).getBizPlaceName());
                        } else {
                            gameVenue.setVisibility(View.GONE);
                        }
                        if (detail.getData().getPlaceBaseInfoList().get(0).getAddress() != null && !"".equals(detail.getData().getPlaceBaseInfoList().get(0).getAddress())) {
                            gameAddress.setText(detail.getData().getPlaceBaseInfoList().get(0).getAddress());
                        } else {
                            gameAddress.setVisibility(View.GONE);
                        }
                    }
                }

            }
        } else {
            // Without a venue name only the address line is hidden; gameVenue stays as the layout
            // left it.
            gameAddress.setVisibility(View.GONE);
        }

        // A server-side favourite flips the next request to a removal and shows the selected icon
        // in the popup; otherwise isFaverite keeps its initial ADD value.
        if (detail.getData().isFavorite() == 1) {
            isFaverite = REMOVE_FAVERITE;
            faverite.setImageResource(R.mipmap.game_activity_favreite_select);
        }

        // Supports and rejects are shown only for a single organizer (getIsMultiple() <= 1). With
        // several organizers both counts are hidden and stay 0 here, so the bar below falls into
        // the half-width case.
        int xihuan = 0;
        int beiti = 0;
        if (detail.getData().getStationMaster() != null) {
            if (detail.getData().getStationMaster().getIsMultiple() <= 1) {
                xihuan = detail.getData().getStationMaster().getSupports();
                xihuanNum.setText(xihuan + "");
                beiti = detail.getData().getStationMaster().getRejects();
                beitiNum.setText(beiti + "");
            } else {
                xihuanNum.setVisibility(View.GONE);
                beitiNum.setVisibility(View.GONE);
            }
        }

        // The bar width is a share of the frame's measured width. For example, with 3 supports, 1
        // reject and a 400 px frame, 400 * 3 / 4 = 300 px; multiplying before dividing keeps the
        // integer result close. Only supports gives the full width, no votes at all gives half,
        // and only rejects leaves viewWidth at 0.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.master_progress_bar);
        int width = frameLayout.getMeasuredWidth();

        ImageView organizerBar = (ImageView) findViewById(R.id.master_progress_bar_image);
        int viewWidth = 0;
        if (beiti != 0 && xihuan != 0) {
            int all = xihuan + beiti;
            double ratio = xihuan / all;
            viewWidth = width * xihuan / all;
        } else if (beiti == 0 && xihuan != 0) {
            viewWidth = width;
        } else if (beiti == 0 && xihuan == 0) {
            viewWidth = width / 2;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        organizerBar.setLayoutParams(params);

        if (!isIntroduction) {

            // A delisted activity toasts and finishes, but the rest of this method still runs on
            // the finishing activity.
            if (detail.getData().getActivityIsShelf() == 1) {
                EUtil.showToast("该活动已下架");
                finish();
            }

            // Single-product activities (multiple == 0) are checked in this order: ended, already
            // joined, full, sign-up closed, and only then open for sign-up. Each closed state
            // greys the button and turns off clicks.
            if (detail.getData().getMultiple() == 0) {
                if (detail.getData().getActivityIsExpired() == 1) {
                    enroll.setClickable(false);
                    enroll.setText("已结束");
                    enroll.setBackgroundResource(R.color.txt_cccccc);
                } else {
                    if (detail.getData().getIsJoin() == 1) {
                        enroll.setClickable(false);
                        enroll.setText("已参加");
                        enroll.setBackgroundResource(R.color.txt_cccccc);
                    } else if (detail.getData().getIsFull() == 1) {
                        enroll.setClickable(false);
                        enroll.setText("已报满");
                        enroll.setBackgroundResource(R.color.txt_cccccc);
                    } else if (detail.getData().getActivityNotJoin() == 1) {
                        enroll.setClickable(false);
                        enroll.setText("已截止");
                        enroll.setBackgroundResource(R.color.txt_cccccc);
                    } else {
                        enroll.setText("我要报名");
                        enroll.setBackgroundResource(R.color.orange_ff9900);
                    }
                }
            } else {
                if (detail.getData().getActivityIsExpired() == 1) {
                    enroll.setClickable(false);
                    enroll.setText("已结束");
                    enroll.setBackgroundResource(R.color.txt_cccccc);
                } else {
                    if (detail.getData().getActivityNotJoin() == 1) {
                        enroll.setClickable(false);
                        enroll.setText("已截止");
                        enroll.setBackgroundResource(R.color.txt_cccccc);
                    } else {
                        if (detail.getData().getIsAvailable() == 1) {
                            enroll.setClickable(false);
                            enroll.setText("已截止");
                            enroll.setBackgroundResource(R.color.txt_cccccc);
                        } else {
                            enroll.setText("选择场次");
                            enroll.setBackgroundResource(R.color.orange_ff9900);
                        }
                    }
                }
            }
        }

        // The photo strip is always hidden once the detail is loaded; nothing here fills imgOne to
        // imgFour.
        showPhotoLinear.setVisibility(View.GONE);

        /**
         * 填充星星
         */
        View view = detail.getData().getStationMaster() != null
                ? setStars(detail.getData().getStationMaster().getStars()) : null;
        // The star row is appended to master_abstract, and only when a station master exists to
        // give a score.
        if (view != null) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.master_abstract);
            layout.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Most cases repeat the null check on detail, because taps can come before the reply
            // arrives or after it failed.
            case R.id.back:
                finish();
                break;
            // share and faverite live in the popup. A logged-out tap returns before the dismiss
            // below, so the popup stays open; onResume closes it when the user comes back from
            // validation.
            case R.id.share:
                //判断用户是否登录
                if (!AppData.getInstance().hasLogin()) {
                    Entry.startValidateActivity(GameDetailActivity.this, SHARE);
                    return;
                } else {
                    if (detail != null && detail.getData() != null) {
                        excuteShare();
                    }
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.faverite:
                //判断用户是否登录
                if (!AppData.getInstance().hasLogin()) {
                    Entry.startValidateActivity(GameDetailActivity.this, FAVERITE);
                    return;
                } else {
                    if (detail != null && detail.getData() != null) {
                        excuteFaverite();
                    }
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.enroll:
                // The analytics event is logged before the login check, so it counts taps from
                // logged-out users too.
                MobclickAgent.onEvent(this, "sign");
                //判断用户是否登录
                if (!AppData.getInstance().hasLogin()) {
                    Entry.startValidateActivity(GameDetailActivity.this, ENROLL);
                    return;
                } else {
                    if (detail != null && detail.getData() != null) {
                        excuteEnroll();
                    }
                }
                break;
            // Single-product activities list members by product id; multi-session ones pass the
            // activity id and total count.
            case R.id.member_num: //已报名多少人
                if (detail != null && detail.getData() != null) {
                    if (detail.getData().getMultiple() == 0) {
                        Intent memberOneIntent = new Intent(this, SingleHaveSignedActivity.class);
                        memberOneIntent.putExtra("productId", detail.getData().getProductId());
                        startActivity(memberOneIntent);
                    } else {
                        Intent memberIntent = new Intent(this, MultipleHaveSignedActivity.class);
                        memberIntent.putExtra("activityId", activityId);
                        memberIntent.putExtra("memberNum", detail.getData().getMemberNum());
                        startActivity(memberIntent);
                    }
                }
                break;
            case R.id.game_address_layout:
                if (detail == null || detail.getData() == null) {
                    break;
                }
                Intent mapIntent = new Intent(GameDetailActivity.this, LocationMapActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("respActivityDetail", detail.getData());
                mapIntent.putExtras(bundle);
                startActivity(mapIntent);
                break;
            // One organizer (isMultiple 1) opens that master's home page, several (> 1) open a
            // list by activity id, and any other value does nothing.
            case R.id.organizer_header:
                if (detail != null && detail.getData() != null && detail.getData().getStationMaster() != null) {
                    if (detail.getData().getStationMaster().getIsMultiple() == 1) {
                        MasterHomeActivity.invokeStartActivity(this,
                                detail.getData().getStationMaster().getId());
                    } else if (detail.getData().getStationMaster().getIsMultiple() > 1) {
                        Intent masterListIntent = new Intent(this, MasterList.class);
                        masterListIntent.putExtra("activityId", activityId);
                        startActivity(masterListIntent);
                    }
                }
                break;
            case R.id.consult_phone_ll:
                if (mobile == null || "".equals(mobile)) {
                    EUtil.showToast("该达人未留联系方式");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to place the call.
                    Intent consultPhoneIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mobile));
                    startActivity(consultPhoneIntent);
                }
                break;
            case R.id.more:
                showPop(v, 0, 0, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public void onData(Object output, Object input) {
        // 用来处理收到的数据
        if (output instanceof ActivityDetail) {
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            detail = (ActivityDetail) output;
            if (detail.getData() != null) {
                setGameDetailContent();
            } else {
                EUtil.showToast("该活动信息有误，请联系相关人员~");
            }
        } else if (output instanceof UserFavoriteActivityAdd) {
            if (isFaverite == ADD_FAVERITE) {
                isFaverite = REMOVE_FAVERITE;
                EUtil.showToast(getResources().getString(R.string.add_faverite_success));
                faverite.setImageResource(R.mipmap.game_activity_favreite_select);
            } else {
                isFaverite = ADD_FAVERITE;
                EUtil.showToast(getResources().getString(R.string.remove_faverite_success));
                faverite.setImageResource(R.mipmap.game_activity_faverite);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001 is the success result from the validation screen (and from the pay screens started
        // with PAY); any other result code is ignored, so cancelling login just drops the action.
        if (resultCode == 5001) {
            if (requestCode == FAVERITE) {
                excuteFaverite();
            } else if (requestCode == ENROLL) {
                excuteEnroll();
            } else if (requestCode == PAY) {
                if (detail.getData().getMultiple() == 0) {
                    enroll.setClickable(false);
                    enroll.setText("已参加");
                    enroll.setBackgroundResource(R.color.txt_cccccc);
                }
            } else if (requestCode == SHARE) {
                excuteShare();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a popup left open while another screen, such as validation or sharing, was in
        // front.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {

        // The loading dialog is closed before super.onDestroy so no dialog window outlives the
        // activity.
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        super.onDestroy();
    }


    /**
     * Callers reach this only when logged in (directly or after validation), since the user entity
     * is read without a null check.
     */
    private void excuteFaverite() {
        if (detail != null && detail.getData() != null) {
            try {
                JSONObject faveriteJson = new JSONObject();
                faveriteJson.put("activityId", activityId);
                faveriteJson.put("uid", AppData.getInstance().getUserEntity().getId());
                // The type sent equals isFaverite: 0 asks to add, 1 asks to remove.
                if (isFaverite == REMOVE_FAVERITE) { //已收藏的情况
                    faveriteJson.put("type", REMOVE_FAVERITE);
                } else {
                    faveriteJson.put("type", ADD_FAVERITE);
                }
                ActivityReqUtil.activityFavoriteAdd(GameDetailActivity.this, this, new Handler(new Handler.Callback() {

                    @Override
                    public boolean handleMessage(Message msg) {
                        // isFaverite is changed only in onData on success, so on failure it still
                        // names the action that was attempted, and the matching error toast is
                        // chosen from it.
                        if (isFaverite == ADD_FAVERITE) {
                            EUtil.showToast("添加收藏失败");
                        } else {
                            EUtil.showToast("取消收藏失败");
                        }
                        return false;
                    }
                }), new UserFavoriteActivityAdd(), "faverite", faveriteJson, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            EUtil.showToast("该活动有误，无法添加收藏");
        }
    }

    private void excuteShare() {
        if (detail != null && detail.getData() != null) {
            Intent shareIntent = new Intent(this, ShareActivity.class);

            Bundle shareBundle = new Bundle();
            shareBundle.putSerializable("respActivityDetail", detail.getData());
            shareIntent.putExtras(shareBundle);
            startActivity(shareIntent);

            // Sets the share screen's enter animation; 0 means this screen runs no exit animation.
            overridePendingTransition(R.anim.share_pop_in, 0);
        } else {
            EUtil.showToast("该活动有误，无法分享");
        }
    }


    /**
     * Both routes use request code PAY, so a finished payment comes back through onActivityResult
     * and updates the enroll button.
     */
    private void excuteEnroll() {
        if (detail != null && detail.getData() != null) {
            if (detail.getData().getMultiple() != 0) {
                Intent enrollIntent = new Intent(this, SelectPlaceActivity.class);
                enrollIntent.putExtra("activityId", activityId);
                startActivityForResult(enrollIntent, PAY);
            } else {
                Intent ensuerOrderIntent = new Intent(this, EnsureOrderActivity.class);
                ensuerOrderIntent.putExtra("productId", detail.getData().getProductId());
                startActivityForResult(ensuerOrderIntent, PAY);
            }
        } else {
            EUtil.showToast("该活动有误，无法报名");
        }
    }

    /**
     * 通过定位地址列表生成地图静态图地址
     *
     * @param placeList 场馆位置集合
     * @return 静态图地址
     */
    private String getBaiduMapUrl(List<RespBizPlaceBaseInfo> placeList) {
        // Builds the static-map URL from at most the first 10 places, centred on the first one.
        StringBuffer url = new StringBuffer(); // 百度静态图
        StringBuilder coordinateStr = new StringBuilder();
        StringBuilder markers = new StringBuilder();

        double lng = 0;
        double lat = 0;

        int listSize = 0;
        if (placeList.size() <= 10) {
            listSize = placeList.size();
        } else {
            listSize = 10;
        }

        // Coordinates are written lng,lat and joined by "|", with one "l,," marker style for each
        // point. Two places give markers "x1,y1|x2,y2" and styles "l,,|l,,". An empty list gives
        // centre 0,0 and empty markers.
        for (int i = 0; i < listSize; i++) {
            if (i == 0) {
                lng = placeList.get(i).getLng();
                lat = placeList.get(i).getLat();
                coordinateStr.append(placeList.get(i).getLng() + "," + placeList.get(i).getLat());
                markers.append("l,,");
            } else {
                coordinateStr.append("|" + placeList.get(i).getLng() + "," + placeList.get(i).getLat());
                markers.append("|l,,");
            }
        }

        url.append("http://api.map.baidu.com/staticimage?center=" + lng + "," + lat +
                "&width=480&height=320&zoom=14&scale=2&markers=")
                .append(coordinateStr.toString())
                .append("&markerStyles=")
                .append(markers.toString());
        return url.toString();
    }

    /**
     * 设置星星
     *
     * @param score 星星的数字
     * @return layout
     */
    private View setStars(double score) {

        // The score is turned into tenths by truncation, e.g. 3.7 becomes 37 and 3.79 also becomes
        // 37.
        int tenths = (int) (score * 10);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        linearLayout.setLayoutParams(params);

        // Full stars come from the tens digit: 37 gives 3 full stars.
        if (tenths >= 10) {
            int fullStar = tenths / 10;
            for (int i = 0; i < fullStar; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.star_on);
                linearLayout.addView(imageView);
            }
        }

        // The remainder decides one extra star: 5 to 9 tenths add a half star, and 1 to 4 tenths
        // add an empty star. For 37 the remainder 7 adds a half star.
        int halfStars = tenths % 10;
        if (halfStars >= 5) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.star_half);
            linearLayout.addView(imageView);
        } else if (halfStars < 5 && halfStars > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.star_off);
            linearLayout.addView(imageView);
        }

        // The rest up to 5 stars is filled with empty stars from 50 - tenths: for 37 that is 13,
        // giving 1 empty star, so 3 full + 1 half + 1 empty = 5. A score of 3.2 gives 3 full + 1
        // empty (from remainder 2) + 1 empty (from 18) = 5.
        int nullStars = (50 - tenths);
        if (nullStars >= 10) {
            int fullStar = nullStars / 10;
            for (int i = 0; i < fullStar; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.star_off);
                linearLayout.addView(imageView);
            }
        }

        // The number beside the stars is rounded half-up to one decimal, so 3.75 shows as 3.8,
        // while the stars above use the truncated tenths.
        BigDecimal decimal = new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP);
        double doubleValue = decimal.doubleValue();
        TextView textView = new TextView(this);
        textView.setText("" + doubleValue);
        textView.setTextColor(getResources().getColor(R.color.orange_ff9900));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins here and on the row are raw pixels, since LayoutParams.setMargins takes pixel
        // values.
        layoutParams.setMargins(10, 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        linearLayout.addView(textView);

        return linearLayout;
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.game_activity_popu_more, null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.faverite).setOnClickListener(this);
        view.findViewById(R.id.share).setOnClickListener(this);
        // Kept as a field so setGameDetailContent and onData can switch the favourite icon inside
        // the popup.
        faverite = (ImageView) view.findViewById(R.id.faverite_image);
    }

    public void showPop(View parent, int x, int y, int postion) {
        // The popup drops down under the tapped "more" icon.
        popupWindow.showAsDropDown(parent);
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //刷新状态
        popupWindow.update();
    }
}
