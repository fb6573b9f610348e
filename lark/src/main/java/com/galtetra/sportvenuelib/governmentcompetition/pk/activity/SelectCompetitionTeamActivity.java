/*
 * Shows a sport-specific page where the user picks whether to enter a PK match personally or as
 * one of their clubs, for the category id passed in the intent. onCreate fills the icon tables,
 * sets the title from the category id and sends a queryUserInfo request whose callback fills the
 * user header and the club list. A popup lets the user switch sport, which updates the title, the
 * radio buttons, the three navigation icons and the request. The order of the navigation icons is
 * kept in mQueue and persisted as a string in preferences, so it survives restarts.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.httplib.models.sportvenue.QueryUserInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.GlobalParams;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.SelectTeamLengthQueue;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCompetitionTeamActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Server category id, not a tab position: 1 basketball, 2 badminton, 3 football, 4 tennis, as
     * mapped in setActionbarName and the popup buttons; reqData overwrites it on every request.
     */
    private int categoryId;
    //region view
    private TextView tvTitle;
    private FrameLayout layoutRightImg;
    private RelativeLayout layoutTop,layoutNoData;

    private ImageView circleImageView;
    private TextView tvName,tvLevel,tvScore,tvAddress;
    private ListView listView;
    private UniversalAdapter universalAdapter;
    /**弹出的View的控件**/
    private PopupWindow popupWindowSelect;
    /**
     * Inflated once in initView and reused as the content of the single popup window.
     */
    private View popupwindowSelectView;
    /**
     * Area of the popup outside the choices; tapping it only dismisses the popup.
     */
    private View popupwindowBlank;
    RadioButton radioButton_basketball,radioButton_football,radioButton_tennis,radioButton_badminton;
    /**
     * Filled in position order (basketball, football, tennis, badminton), so list index equals
     * selectSportCategoryPostition.
     */
    private List<RadioButton> mListRadioButton = new ArrayList<>(4);


    /**navigation bar**/
    private ImageView img_select_left,img_select_center,img_select_right;
    private int selectSportCategoryPostition = 0; // 当前选择的是哪个tab  0:篮球 1：足球 2：网球 3：羽毛球
    /**
     * Position index (0..3) of the sport whose icon sits in the left, white slot; sortNaviShowList
     * compares against it so re-picking that sport leaves the queue untouched.
     */
    private int oldLeft;
    /**对应每个小球的白色和灰色图标**/
    private List<Integer> naviWhiteLists = new ArrayList<>();
    /**
     * Indexed by the same position scheme as naviWhiteLists; queue values are used directly as
     * indexes here.
     */
    private List<Integer> naviGrayLists = new ArrayList<>();


    /**
     * Stays null until the first successful response, so header and list handlers depend on
     * setData having run.
     */
    private RespQueryUserInfo respQueryUserInfo;
    /**
     * 记录当前状态下各个图标的顺序，包括后加入的队列navi在最左侧了
     */
    private SelectTeamLengthQueue mQueue = new SelectTeamLengthQueue();
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_competition_team);
        // A missing extra gives 0, which matches no case in setActionbarName, leaving the title
        // unset and position 0.
        categoryId = getIntent().getIntExtra("categoryId", 0);

        // Order of adds defines the position scheme 0 basketball, 1 football, 2 tennis, 3
        // badminton used by every index into these lists.
        naviWhiteLists.add(R.mipmap.navi_bar_icon_basketball_white);
        naviWhiteLists.add(R.mipmap.navi_bar_icon_football_white);
        naviWhiteLists.add(R.mipmap.navi_bar_icon_tennis_white);
        naviWhiteLists.add(R.mipmap.navi_bar_icon_badminton_white);

        naviGrayLists.add(R.mipmap.navi_bar_icon_basketball_gray);
        naviGrayLists.add(R.mipmap.navi_bar_icon_football_gray);
        naviGrayLists.add(R.mipmap.navi_bar_icon_tennis_gray);
        naviGrayLists.add(R.mipmap.navi_bar_icon_badminton_gray);

        initView();

    }

    /**
     * 初始化页面控件
     */
    private void initView() {

        // title区域的view
        findViewById(R.id.select_team_img_back).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.select_team_category_title);
        layoutRightImg = (FrameLayout) findViewById(R.id.select_team_right_img_layout);
        layoutRightImg.setOnClickListener(this);

        //三个navi button view
        img_select_left =(ImageView) findViewById(R.id.select_team_navi_bar_left);
        img_select_center =(ImageView) findViewById(R.id.select_team_navi_bar_center);
        img_select_right =(ImageView) findViewById(R.id.select_team_navi_bar_right);

        //listview top view
        layoutTop = (RelativeLayout) findViewById(R.id.select_team_title_layout);
        circleImageView = (ImageView)findViewById(R.id.listview_header_photo);
        tvName = (TextView) findViewById(R.id.listview_header_name);
        tvLevel=(TextView)findViewById(R.id.listview_header_level);
        tvScore = (TextView)findViewById(R.id.listview_header_jifen);
        tvAddress = (TextView)findViewById(R.id.listview_header_address);
        /**layout no data page*/
        layoutNoData = (RelativeLayout)findViewById(R.id.select_competition_no_data_layout);



        //sport category select 弹出框
        popupwindowSelectView = getLayoutInflater().inflate(R.layout.select_team_popupwindow_category, null);
        popupwindowBlank = popupwindowSelectView.findViewById(R.id.select_team_popupwindow_blank);
        radioButton_basketball = (RadioButton) popupwindowSelectView.findViewById(R.id.select_team_tv_basketball);
        radioButton_football = (RadioButton) popupwindowSelectView.findViewById(R.id.select_team_tv_football);
        radioButton_tennis = (RadioButton) popupwindowSelectView.findViewById(R.id.select_team_tv_tennis);
        radioButton_badminton = (RadioButton) popupwindowSelectView.findViewById(R.id.select_team_tv_badminton);
        mListRadioButton.add(radioButton_basketball);
        mListRadioButton.add(radioButton_football);
        mListRadioButton.add(radioButton_tennis);
        mListRadioButton.add(radioButton_badminton);

        /***listview**/
        listView = (ListView) findViewById(R.id.select_competition_listview);

        // Sets oldLeft from the category, but initSportCategoryPic runs later and replaces it with
        // the queue's element at index 2.
        setActionbarName(categoryId);

        // Runs before the navigation icons are loaded, so the request goes out even if the stored
        // queue is unreadable.
        reqData(categoryId);

        //加载navi button 的位置，sp中取不到时使用默认顺序
        initSportCategoryPic();
    }

    /***
     * 初始化navibar的内容 <br>
     */
    private void initSportCategoryPic() {
        // Empty or missing value means no order was saved yet, so a default queue is built and
        // saved.
        String lastSelectSportIndex = PreferencesUtils.getString(this, "lastSelectTeamCategoryId");

        if(TextUtils.isEmpty(lastSelectSportIndex)){
            initQueue();
        }else{
            initSportIndexFromSP(lastSelectSportIndex);
        }
        // The left slot shows mQueue.get(2), so oldLeft is aligned with it here.
        oldLeft = mQueue.get(2);
        refreshNaviImgs();
    }

    /**
     * Default queue of positions 1, 0, 3, saved at once so the next launch takes the preferences
     * path.
     */
    private void initQueue() {
        mQueue.add(1);
        mQueue.add(0);
        mQueue.add(3);
        PreferencesUtils.putString(this, "lastSelectTeamCategoryId", mQueue.toString());
    }

    private void initSportIndexFromSP(String lastSelectSportIndex) {
        Gson gson = new Gson();
        Type type = new TypeToken<SelectTeamLengthQueue>() {
        }.getType();
        // Rebuilds the queue from the string written by mQueue.toString(); the two formats must
        // stay compatible or this parse fails.
        mQueue = gson.fromJson(lastSelectSportIndex, type);
    }

    private void setActionbarName(int selectCategoryId) {

        // Example: id 3 gives title football and oldLeft 1, the football position in the icon
        // lists and radio list.
        switch (selectCategoryId){
            case 1:
                tvTitle.setText("篮球");
                oldLeft=0;
                break;
            case 2:
                tvTitle.setText("羽毛球");
                oldLeft=3;
                break;
            case 3:
                tvTitle.setText("足球");
                oldLeft=1;
                break;
            case 4:
                tvTitle.setText("网球");
                oldLeft=2;

                break;
        }
        // Keeps the popup's checked radio in step with the sport named in the title.
        selectSportCategoryPostition = oldLeft;

    }

    /**
     * 获取数据填充view
     */
    private void reqData(int selectCategoryId) {
        // Stored before the request so later clicks that read categoryId use the sport just
        // requested.
        categoryId = selectCategoryId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", selectCategoryId);
            // Response arrives in iApiCallback.onData, which dismisses the loading dialog shown on
            // the next line.
            SportVenueReqUtil.queryUserInfo(this, iApiCallback, null, new QueryUserInfo(), "queryUserInfo", jsonObject, true);
            // Skipped if building the JSON throws, so no dialog is left open without a request.
            showLoadingDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object o, Object o1) {

            // Dismissed before any check so a null or unexpected response still clears the dialog.
            if (isLoadingDialogShowing())
                dismissLoadingDialog();

            // Null, non-QueryUserInfo or data-less results leave the previous header and list as
            // they were.
            if (o == null) return;
            if (o instanceof QueryUserInfo) {
                QueryUserInfo queryUserInfo = (QueryUserInfo) o;
                if (queryUserInfo.getData() != null) {
                    respQueryUserInfo = queryUserInfo.getData();

                    setData();

                }
            }
        }
    };

    /**
     * Fills the header from the user part of the response and chooses between the club list and
     * the no-data layout.
     */
    private void setData() {
        ImageUtils.loadCircleImage(getApplicationContext(), 48, 48,
                respQueryUserInfo.getUser().getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, circleImageView);

        tvName.setText(respQueryUserInfo.getUser().getNickName());
        tvLevel.setText(respQueryUserInfo.getGrade());
        tvScore.setText("积分"+respQueryUserInfo.getScore());
        // City is optional; without it the address keeps its previous text.
        if(respQueryUserInfo.getUser().getRespCity() != null){
            tvAddress.setText(respQueryUserInfo.getUser().getRespCity().getName());
        }


        // Attached only once data exists, so the personal click in onClick always has a non-null
        // respQueryUserInfo.
        findViewById(R.id.listview_header_person_layout).setOnClickListener(this);

        // A null or empty club list counts as no data.
        if (respQueryUserInfo.getClubBaseInfo()!=null&&respQueryUserInfo.getClubBaseInfo().size()>0){
            listView.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            // Adapter and item click listener are built once; later responses only swap the data.
            if (universalAdapter==null){
                universalAdapter = new UniversalAdapter<RespClubDetail>(
                        this, respQueryUserInfo.getClubBaseInfo(), R.layout.pk_select_team_listview_item) {
                    @Override
                    public void convert(ViewHolder vh, RespClubDetail item, int position) {
                        ImageUtils.loadClub(getApplicationContext(),
                                item.getClubLogo(), (ImageView) vh.getView(R.id.club_frag_list_item_img));
                        vh.setText(R.id.club_frag_list_item_name, item.getClubName());
                        vh.setText(R.id.club_frag_list_item_level, "LV."+item.getLevel());
                        vh.setText(R.id.club_frag_list_item_jifen, "积分"+ item.getIntegral());
                        // City and district names joined with no separator.
                        vh.setText(R.id.club_frag_list_item_address, item.getCity().getName() + item.getDistrict().getName());
                    }
                };
                listView.setAdapter(universalAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MobclickAgent.onEvent(SelectCompetitionTeamActivity.this, "pk_selectPlayParty_club");
                        // Club entry passes mode 1, an empty user object and the tapped club, read
                        // from the current response so it follows list refreshes.
                        PKGameEnty.enterPkMainActivity(SelectCompetitionTeamActivity.this, 1, categoryId,
                                new RespQueryUserInfo(), respQueryUserInfo.getClubBaseInfo().get(position));

                    }
                });
            }else {
                // Reuses the existing adapter with the new category's clubs.
                universalAdapter.setData(respQueryUserInfo.getClubBaseInfo());
            }
        }else {
            // Hides the list so old clubs from a previous sport are not shown.
            listView.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public void onClick(View v) {
        // Personal entry passes mode 0 with the user info and an empty club object, the mirror of
        // the club item click.
        if (v.getId() == R.id.listview_header_person_layout) {
            MobclickAgent.onEvent(this, "pk_selectPlayParty_personal");
            PKGameEnty.enterPkMainActivity(this, 0, categoryId,
                    respQueryUserInfo, new RespClubDetail());
        } else if (v.getId() == R.id.select_team_img_back) {
            finish();
        } else if (v.getId() == R.id.select_team_right_img_layout) {
            // popupwindow仅被创建一次
            if (popupWindowSelect == null) {
                // Marks the radio for the current position before the popup is first shown.
                updateSelectSportCategory();
                // Full-size window so the blank area covers the rest of the screen and catches
                // taps.
                popupWindowSelect = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                popupWindowSelect.setContentView(popupwindowSelectView);
                // 透明背景
                popupWindowSelect.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

                popupWindowSelect.setFocusable(true);
                popupWindowSelect.setTouchable(true); // 设置popupwindow可点击
                // Anchored below the top layout, the first show of the popup.
                popupWindowSelect.showAsDropDown(layoutTop);
                popupWindowSelect.setOutsideTouchable(true); // 设置非popupwindow区域可点击

                // Lets the back key close the popup instead of reaching the activity while it has
                // focus.
                popupWindowSelect.getContentView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            popupWindowSelect.dismiss();
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

                popupwindowBlank.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindowSelect.dismiss();
                    }
                });

                radioButton_basketball.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        popupWindowSelect.dismiss();
                        tvTitle.setText("篮球");
                        // Each button sets the server id and the position from one pair:
                        // basketball 1/0, football 3/1, tennis 4/2, badminton 2/3.
                        GlobalParams.lastSelectedSportCategoryId = 1;
                        // Reorders icons using the position, then the request uses the server id.
                        sortNaviShowList(0);
                        selectSportCategoryPostition = 0;
                        updateSelectSportCategory();

                        reqData(1);
                    }
                });

                radioButton_football.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        popupWindowSelect.dismiss();
                        tvTitle.setText("足球");
                        GlobalParams.lastSelectedSportCategoryId = 3;

                        // Same steps as basketball; sortNaviShowList does not read
                        // selectSportCategoryPostition, so its order relative to that line does
                        // not matter.
                        selectSportCategoryPostition = 1;
                        sortNaviShowList(1);
                        updateSelectSportCategory();
                        reqData(3);

                    }
                });

                radioButton_tennis.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        popupWindowSelect.dismiss();
                        tvTitle.setText("网球");
                        GlobalParams.lastSelectedSportCategoryId = 4;
                        // Tennis: position 2, server id 4.
                        selectSportCategoryPostition = 2;
                        sortNaviShowList(2);
                        updateSelectSportCategory();


                        reqData(4);
                    }
                });

                radioButton_badminton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        popupWindowSelect.dismiss();
                        tvTitle.setText("羽毛球");
                        GlobalParams.lastSelectedSportCategoryId = 2;
                        // Badminton: position 3, server id 2.
                        selectSportCategoryPostition = 3;
                        sortNaviShowList(3);
                        updateSelectSportCategory();

                        reqData(2);
                    }
                });

            } else {
                // After creation, the button toggles the same popup instead of building a new one.
                if (popupWindowSelect.isShowing()) {
                    popupWindowSelect.dismiss();
                } else {
                    popupWindowSelect.showAsDropDown(layoutTop);
                }
            }
        }


    }

    /***
     * 更新用户选择的弹出项目 <br>
     *
     */
    private void updateSelectSportCategory() {
        // Exactly one radio is checked and white; the rest are unchecked and gray, so the popup
        // shows a single choice.
        for (int i = 0; i < mListRadioButton.size(); i++) {
            RadioButton radioButton = mListRadioButton.get(i);
            if (i != selectSportCategoryPostition) {
                radioButton.setChecked(false);
                radioButton.setTextColor(Color.parseColor("#828384"));
            } else {
                radioButton.setChecked(true);
                radioButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * 对navi icon 进行顺序调整
     * @param index
     */
    private void sortNaviShowList(int index){
        // Example: oldLeft 0, user picks football (1): 1 is added to the queue, saved, and becomes
        // oldLeft; picking football again does nothing.
        if (index != oldLeft) {
            mQueue.add(index);
            // Saved on every change so initSportCategoryPic restores this order next time.
            PreferencesUtils.putString(this, "lastSelectTeamCategoryId", mQueue.toString());
            oldLeft =index;
            refreshNaviImgs();
        }
    }

    private void refreshNaviImgs() {
        // Needs at least three queue entries, each in 0..3, or the get calls fail.
        img_select_left.setImageResource(naviWhiteLists.get(mQueue.get(2)));
        img_select_center.setImageResource(naviGrayLists.get(mQueue.get(1)));
        img_select_right.setImageResource(naviGrayLists.get(mQueue.get(0)));

    }


}
