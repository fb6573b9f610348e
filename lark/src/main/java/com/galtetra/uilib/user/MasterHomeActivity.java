/*
 * Shows one master's profile page with a paged list of that master's activities, and lets a
 * logged-in user follow or unfollow the master from the toolbar. Startup sizes the collapsing
 * header from the screen width and then requests the profile. When onData receives the profile,
 * setUserInformation fills the header and requests the first activity page, so the list never
 * loads before the profile. Every request reports success to onData, which dispatches on the model
 * class, and reports failure to its own Handler. Shared flags link the parts: isFollowed and isTop
 * choose the follow icon, followType blocks overlapping follow requests, and type gates paging
 * from the scroll listener.
 */
package com.galtetra.uilib.user;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.Entry;
import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.MasterHomeAdapter;
import com.galtetra.uilib.user.adapter.RoundImageView;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseAppCompatActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.MasterActivityList;
import lark.model.MasterCreate;
import lark.model.MasterDelete;
import lark.model.MasterHomePage;
import lark.model.obj.RespIndexMasterActivity;
import lark.model.obj.RespMaster;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;

/**
 * 个人主页
 */
public class MasterHomeActivity extends BaseAppCompatActivity implements IApiCallback,View.OnClickListener,AppBarLayout.OnOffsetChangedListener {

    /**
     * Set and cleared only by onOffsetChanged, when the header crosses 74% of its scroll range;
     * together with isFollowed it selects which of four follow icons is shown.
     */
    private boolean isTop =false;//toolbar是否滑动到顶部
    private LinearLayout parentLayout;
    private RelativeLayout masterLayout;
    private LinearLayout activityLayout;
    private Toolbar toolbar;
    private TextView download;
    private AppBarLayout bar;

    /**
     * Next page to request, starting at 1; onData sets it to the returned page number plus one,
     * and a failed request leaves it unchanged so the retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Page size sent by getEntities; each non-empty page replaces it with the size the response
     * reports.
     */
    private int size = 20;

    /**
     * Failure callback shared by the follow and unfollow requests; isFollowed changes only on
     * success, so it still holds the state the failed request tried to change, and that state
     * picks the message.
     */
    private Handler toolbarHandler;

    /**
     * Avatar URL handed to the image viewer; stays null when the profile has no avatar, and in
     * that case the avatar gets no click listener.
     */
    private String headerUrl;

    /**
     * Compared directly with getFollowed() from the profile, so these values must match the ones
     * that response uses.
     */
    private final int FOLLOWED = 1;
    private final int UNFOLLOW = 0;
    private int isFollowed = UNFOLLOW;

    private MasterHomeAdapter activeEntityAdapter;
    /**
     * Backing list given to the adapter; pages are appended to it and the adapter is notified, and
     * the field is assigned only once, in initUI.
     */
    private List<RespIndexMasterActivity> statisticses;
    /**
     * Paging state: END allows the next request, LOADING means a request is in flight, NOTING
     * means an empty or missing page came back and stops further requests.
     */
    private final int END = 0;
    private final int LOADING = 1;
    private final int NOTING = 2;
    private int type = END;
    /**
     * Cleared by setFollowed once a request is sent; set again by onData on either follow response
     * or by toolbarHandler on failure.
     */
    private boolean followType =true;//是否可以发起关注请求（没有正在进行的请求）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_home);
        parentLayout = (LinearLayout) findViewById(R.id.parent_layout);
        masterLayout = (RelativeLayout) findViewById(R.id.master_layout);
        activityLayout = (LinearLayout) findViewById(R.id.activity_layout);
        // The three layout references must be assigned before this call, because setupToolbar
        // calls setHeadHeight, which resizes them.
        setupToolbar();

        initUI();
    }

    private void setupToolbar(){
        setHeadHeight();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);//设置toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.button_back_m);
        bar = (AppBarLayout) findViewById(R.id.appbar_layout);
        bar.addOnOffsetChangedListener(this);
        toolbarHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (isFollowed == FOLLOWED){
                    EUtil.showToast("取消关注失败");
                }
                else {
                    EUtil.showToast("关注失败");
                }
                followType = true;
                return false;
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A guest is sent to the validation screen with request code 1; if that screen
                // returns result 5001, onActivityResult sends the follow request.
                if (!AppData.getInstance().hasLogin()) {
                    Entry.startValidateActivity(MasterHomeActivity.this, 1);
                }
                else {
                    int id = item.getItemId();
                    // followType is false while a follow request is pending, so repeated taps are
                    // ignored until a response or a failure arrives.
                    if (id == R.id.action_follow && followType){
                        setFollowed();
                    }
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setHeadHeight(){
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        // Heights are fractions of the screen width; for a width of 1080 px the parent is 810, the
        // activity row 216 and the master area 540.
        int parentHeight = (int) (width * 0.75);
        int activityHeight = (int) (width * 0.2);
        int masterHeight = (int) (width * 0.5);
        android.support.design.widget.CollapsingToolbarLayout.LayoutParams params;
        // On API 21 and later the parent gets the full 0.75-width height; below 21 it is exactly
        // master plus activity rows, 756 px in the 1080 example.
        if (Build.VERSION.SDK_INT >= 21) {
            params = new android.support.design.widget.CollapsingToolbarLayout.LayoutParams(
                    android.support.design.widget.CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, parentHeight);
        } else {
            params = new android.support.design.widget.CollapsingToolbarLayout.LayoutParams(
                    android.support.design.widget.CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, masterHeight+activityHeight);
        }
        parentLayout.setLayoutParams(params);
        LinearLayout.LayoutParams masterParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, masterHeight);
        masterLayout.setLayoutParams(masterParams);
        LinearLayout.LayoutParams activityParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, activityHeight);
        activityParams.setMargins(50,0,50,0);
        activityLayout.setGravity(Gravity.CENTER_VERTICAL);
        activityLayout.setLayoutParams(activityParams);
    }

    private void initUI(){
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activities);
        download = (TextView)findViewById(R.id.download);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        statisticses = new ArrayList<>();
        activeEntityAdapter = new MasterHomeAdapter(statisticses,this);
        recyclerView.setAdapter(activeEntityAdapter);
        // The scroll listener is installed before any data exists; the first getEntities call
        // comes from setUserInformation.
        pullLoading(recyclerView, linearLayoutManager);
        try {
            JSONObject obj = new JSONObject();
            // A guest is sent as loginedUserId 0; uid is the viewed master from the masterId
            // extra, which is also 0 when the extra is missing.
            if (AppData.getInstance().getUserEntity() != null)
                obj.put("loginedUserId", AppData.getInstance().getUserEntity().getId());
            else
                obj.put("loginedUserId", 0);
            obj.put("uid",getIntent().getIntExtra("masterId",0));
            // This inline Handler covers only profile failure: it closes the dialog and shows the
            // errorMessage from the message bundle, but leaves the page open.
            UserReqUtil.masterHomepage(this,this,new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (isLoadingDialogShowing()) {
                        dismissLoadingDialog();
                    }
                    Bundle bundle = msg.getData();
                    EUtil.showToast(MasterHomeActivity.this,(String)bundle.get("errorMessage"));
                    return false;
                }
            }),new MasterHomePage(),"",obj,true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown after the request is issued. The profile response does not close it; the first
        // activity page or a list failure does. Cancelling it closes the page.
        showLoadingDialog("正在加载...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MasterHomeActivity.this.finish();
            }
        });
    }

    /**
     * Sends a create request when unfollowed and a delete request when followed, with the viewer's
     * id as uid and the shown master as masterId; the result returns to onData as MasterCreate or
     * MasterDelete.
     */
    private void setFollowed(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid",AppData.getInstance().getUserEntity().getId());
            obj.put("masterId",getIntent().getIntExtra("masterId",0));
            if (isFollowed == UNFOLLOW){
                UserReqUtil.masterCreate(this,this,toolbarHandler,new MasterCreate(),"",obj,true);
            }
            else {
                UserReqUtil.masterDelete(this,this,toolbarHandler,new MasterDelete(),"",obj,true);
            }
            // Cleared only after a request was issued; if building the JSON throws, followType
            // stays true and the user can tap again.
            followType = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置主页面数据
     * @param master
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setUserInformation(RespMaster master){
        ImageView backGround = (ImageView) findViewById(R.id.back_ground);
        // A null or empty background string falls back to the bundled image.
        if (master.getBackgroundImg() != null && !"".equals(master.getBackgroundImg())){
            DisplayImage.displayImage(backGround, master.getBackgroundImg());
        }else {
            backGround.setImageResource(R.mipmap.beijing_m);
        }

        RoundImageView header = (RoundImageView) findViewById(R.id.img_daren_pager_face_image);
        if (master.getAvatar() != null){
            headerUrl = master.getAvatar().getImageUrl();
            DisplayImage.displayImage(header, headerUrl,R.mipmap.master_icon_found_default_head, R.mipmap.master_icon_found_default_head);
            // The avatar becomes clickable only here, right after headerUrl is set, so onClick
            // opens the viewer only once a URL has been set.
            header.setOnClickListener(this);
        }else {
            header.setImageResource(R.mipmap.master_icon_found_default_head);
        }

        TextView name = (TextView) findViewById(R.id.daren_name);
        // An empty or null nickname or intro leaves the text the layout already holds.
        if (master.getNickName() != null && !"".equals(master.getNickName())){
            name.setText(master.getNickName());
        }
        TextView sign = (TextView) findViewById(R.id.daren_sign);
        if (master.getIntro() != null && !"".equals(master.getIntro())){
            sign.setText(master.getIntro());
        }
        TextView activityNum = (TextView) findViewById(R.id.organization_num);
        activityNum.setText("已组织"+master.getProductCount()+"场次活动");
        TextView like = (TextView) findViewById(R.id.like);
        like.setText(""+master.getSupports());
        TextView dislike = (TextView) findViewById(R.id.dislike);
        dislike.setText(""+master.getRejects());

        // Only the followed case is handled; for an unfollowed master, isFollowed keeps UNFOLLOW
        // and the menu icon is not touched.
        if (master.getFollowed() == FOLLOWED){
            isFollowed = FOLLOWED;
            if (isTop){
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
            }
            else {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
            }
        }

        RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
        // The star row is added to the phone layout, whose tag carries the mobile number that
        // onClick reads back.
        View view = setStars(master.getMasterScore());
        if (view != null)
            phoneLayout.addView(view);
        phoneLayout.setTag(master.getMobile());
        phoneLayout.setOnClickListener(this);

        TextView fansNum = (TextView) findViewById(R.id.fans_num);
        fansNum.setText("粉丝 "+master.getFansNum());

        // The activity list is first requested only from here, after the profile succeeded; later
        // pages come from the scroll listener.
        getEntities();
    }

    private void getEntities(){
        // Marked LOADING before the call so the scroll listener does not start a second request;
        // onData or the failure handler moves it back to END or on to NOTING.
        type = LOADING;
        try {
            JSONObject obj = new JSONObject();
            obj.put("pageNum", pageNum);
            obj.put("pageSize", size);
            obj.put("uid",getIntent().getIntExtra("masterId",0));
            ActivityReqUtil.activityList(this,this,handler,new MasterActivityList(),"",obj,true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_master_home, menu);
        // When the viewer is the master being shown, the follow item is hidden and disabled;
        // guests keep it. Other code reaches this item as getItem(0), so it must stay first in the
        // menu resource.
        if (AppData.getInstance().getUserEntity() != null) {
            if (getIntent().getIntExtra("masterId", 0) == AppData.getInstance().getUserEntity().getId()) {
                menu.getItem(0).setVisible(false);
                menu.getItem(0).setEnabled(false);
            }
        }
        return true;
    }

    @Override
    public void onData(Object output, Object input) {
        if (output instanceof MasterHomePage){
            MasterHomePage user = (MasterHomePage) output;
            if (user.getData() != null){
                setUserInformation(user.getData());
            }
            else {
                // A profile response without data ends the page.
                EUtil.showToast("该达人信息有误");
                finish();
            }
        }else if (output instanceof MasterActivityList){
            if (isLoadingDialogShowing()){
                dismissLoadingDialog();
            }
            if (download.getVisibility() == View.VISIBLE){
                download.setVisibility(View.GONE);
            }
            MasterActivityList masterActivityList = (MasterActivityList) output;
            if (masterActivityList.getData() != null) {
                // An empty page sets NOTING, so later stops at the bottom make no more requests.
                if (masterActivityList.getData().getItems() == null || masterActivityList.getData().getItems().size() == 0){
                    EUtil.showToast(this,"没有更多了哦～");
                    type = NOTING;
                }
                else {
                    // For a response reporting page 1 with size 20, the next request asks for page
                    // 2 with size 20.
                    pageNum = masterActivityList.getData().getPageNum()+1;
                    size = masterActivityList.getData().getSize();

                    // pageNum is 2 only right after the first non-empty page, which is when the
                    // empty placeholder is hidden.
                    if (pageNum == 2){
                        ImageView emptyView = (ImageView) findViewById(R.id.master_home_enpty_view);
                        emptyView.setVisibility(View.GONE);
                    }
                    type = END;
                    statisticses.addAll(masterActivityList.getData().getItems());
                    activeEntityAdapter.notifyDataSetChanged();
                }
            }
            else {
                // Missing data on the first page shows no toast, and the placeholder stays
                // visible.
                if (pageNum != 1){
                    EUtil.showToast(this,"没有更多了哦～");
                }
                type = NOTING;
            }
        }else if (output instanceof MasterCreate){
            MasterCreate masterCreate = (MasterCreate) output;
            // Status 1 means success; any other status leaves isFollowed and the icon as they
            // were.
            if (masterCreate.getData().getStatus() == 1){
                isFollowed = FOLLOWED;
                if (isTop){
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
                }
                else {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
                }
                EUtil.showToast("关注成功");
            }else {
                EUtil.showToast("关注失败");
            }
            // Re-enabled on both outcomes so the user can tap again.
            followType = true;
        }else if (output instanceof MasterDelete){
            MasterDelete masterDelete = (MasterDelete) output;
            if (masterDelete.getData().getStatus() == 1){
                isFollowed = UNFOLLOW;
                if (isTop){
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followed);
                }
                else {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followe);
                }
                EUtil.showToast("取消关注成功");
            }else {
                EUtil.showToast("取消关注失败");
            }
            followType = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 5001 from the validation screen sends the follow toggle that the tap before login
        // could not; followType is not checked on this path.
        if (resultCode == 5001){
            setFollowed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_daren_pager_face_image) {
            ArrayList<String> list = new ArrayList<>();
            list.add(headerUrl);
            // Opens the viewer on a one-item list, starting at index 0.
            ImageCheckActivity.invokeStartActivity(this,list,0);
        }
        else if (id == R.id.phone_layout) {
            String mobile = (String) v.getTag();
            // The tag set in setUserInformation holds the mobile number; a null or empty value
            // shows a toast instead of opening the dialer.
            if (mobile != null && !"".equals(mobile)) {
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent consultPhoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(consultPhoneIntent);
            }
            else {
                EUtil.showToast("该达人暂无联系方式");
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and grows negative while collapsing; with a total
        // scroll range of 600 px the threshold is 444, so an offset of -450 counts as top.
        if (Math.abs(verticalOffset) >= (int) (bar.getTotalScrollRange() * 0.74)){
            // Icons change only when isTop flips, not on every offset event.
            if (!isTop) {
                isTop = true;
                toolbar.setNavigationIcon(R.mipmap.button_fanhui_top);
                // At the top, a followed master uses button_get_friend_selector and an unfollowed
                // one button_followed; below the top they use button_get_friend and
                // button_followe, the same mapping onData applies after follow responses.
                if (isFollowed == FOLLOWED) {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
                } else {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followed);
                }
            }
        }
        else {
            if (isTop) {
                isTop = false;
                toolbar.setNavigationIcon(R.mipmap.button_back_m);
                if (isFollowed == FOLLOWED){
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
                }
                else {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followe);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Pairs with the removal in onPause so offset events stop while the page is in the
        // background.
        bar.addOnOffsetChangedListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        bar.removeOnOffsetChangedListener(this);
        super.onPause();
    }

    /*
    * recyclerView的上拉加载
    * */
    private void pullLoading(RecyclerView recyclerView, final LinearLayoutManager linearLayoutManager) {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Read once when the listener is built, then refreshed in onScrolled, so the idle
            // check uses the position from the latest scroll.
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当屏幕停止滚动，加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem) + 1 == activeEntityAdapter.getItemCount()) {
                    if (type != NOTING){
                        // While a request is LOADING no new one starts, but the download indicator
                        // is still shown; in NOTING neither happens.
                        if (type == END)
                            getEntities();
                        if (download.getVisibility() == View.GONE){
                            download.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Any scroll hides the indicator; it reappears at the next idle stop on the final
                // item.
                if (download.getVisibility() == View.VISIBLE){
                    download.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The masterId extra is read by initUI, getEntities, setFollowed and onCreateOptionsMenu, each
     * with a default of 0.
     */
    public static void invokeStartActivity(Context context,int masterId){
        Intent organizerIntent = new Intent(context, MasterHomeActivity.class);
        organizerIntent.putExtra("masterId", masterId);
        context.startActivity(organizerIntent);
    }

    /**
     * Failure path for activity-list requests. Resetting type to END lets the next stop at the
     * bottom retry, and because pageNum was not advanced, the retry asks for the same page. It
     * also closes the startup dialog if it is still open.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            type = END;
            if (download.getVisibility() == View.VISIBLE){
                download.setVisibility(View.GONE);
            }
            if (isLoadingDialogShowing()){
                dismissLoadingDialog();
            }
            EUtil.showToast("网络异常，请稍后重试！");
            return false;
        }
    });

    /**
     * 根据评分生成星级视图（满分5星）
     * @param score
     * @return
     */
    private View setStars(double score) {
        // Score in tenths, truncated: 3.7 gives 37.
        int stars = (int) (score * 10);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
       linearLayout.setLayoutParams(params);
        linearLayout.setPadding(50, 0, 0, 0);
        // Whole stars: 37 / 10 gives three full icons.
        if (stars >= 10) {
            for (int i = 0; i < stars / 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.star_on);
                linearLayout.addView(imageView);
            }
        }
        // The tenths digit picks at most one partial icon: 5 to 9 gives a half star, 1 to 4 an
        // empty one, 0 none. 37 adds a half star.
        if (stars % 10 >= 5) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.star_half);
            linearLayout.addView(imageView);
        } else if (stars % 10 < 5 && stars % 10 > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.star_off);
            linearLayout.addView(imageView);
        }
        // Remaining empty stars out of 50 tenths: 50 - 37 = 13 gives one more empty icon, so 3.7
        // shows three full, one half and one empty star.
        int noStars = 50 - stars;
        if (noStars >= 10) {
            for (int i = 0; i < noStars / 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.star_off);
                linearLayout.addView(imageView);
            }
        }
        // The label rounds the exact binary value of score half up to one decimal; 3.75 shows 3.8.
        BigDecimal bd = new BigDecimal(score);
        double a = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        TextView textView = new TextView(this);
        textView.setText(a + "");
        textView.setTextColor(getResources().getColor(R.color.txt_orange));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(10, 0, 0, 0);
        textView.setLayoutParams(params1);
        linearLayout.addView(textView);
        return linearLayout;
    }
}
