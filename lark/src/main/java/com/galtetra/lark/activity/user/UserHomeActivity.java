package com.galtetra.lark.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.view.MyScrollView;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.UserIndex;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.lark.R;
import com.galtetra.lark.event.HeightChangedEvent;
import com.galtetra.lark.event.UserHomeGetDataEvent;
import com.galtetra.lark.fragment.UserHomeClubFragment;
import com.galtetra.lark.fragment.UserHomeInfoFragment;
import com.galtetra.lark.fragment.UserHomeSportsFragment;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * 个人主页 of the user "home_userid" (the routes' bigfan://userhome; none, or the signed-in
 * user's own id, is the own home). The header (icon, nick, lark code, follows and fans) comes
 * from the user index; the pages below are 运动, 资料 and 俱乐部, each handed the index and
 * whether it is the own home. Another user's home can be followed or unfollowed and opens a
 * chat; the own home opens 我的资料. Cancelling the loading dialog closes the screen
 * (CloseOnCancelListener).
 */
public class UserHomeActivity extends BaseActivity implements MyScrollView.ScrollViewListener {

    static final String[] TITLES = {"运动", "资料", "俱乐部"};

    MyScrollView scrollView;
    RelativeLayout layoutTitle;
    AppBarLayout barLayout;
    TextView tvTitleNick;
    ImageButton imgBack;
    TextView tvMPData;
    LinearLayout layoutFocus;
    LinearLayout layoutFans;
    TextView tvFocusNum;
    TextView tvFansNum;
    ImageView imgBackIcon;
    ImageView imgIcon;
    ImageView imgBiddingIS;
    TextView tvNick;
    TextView tvId;
    LinearLayout layoutISself;
    LinearLayout layoutISfocus;
    LinearLayout layoutIM;
    ImageView imgISfocusIcon;
    TextView tvISfocusInfo;
    TabLayout tabsUserhome;
    ViewPager viewpagerUserhome;
    TabLayout tabsVisible;
    RelativeLayout activityUserHome;
    LinearLayout layoutTabVisible;
    TextView tvFansTitle;
    ImageView imgUserhomeMpdata;

    int uid;
    /** 1 on the own home; the pages read it as "isown". */
    int isown;
    RespUserIndex respUserIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        ButterKnife.bind(this);
        uid = getIntent().getIntExtra("home_userid", 0);
        if (uid == 0 || uid == dbManager.getUserId()) {
            uid = dbManager.getUserId();
            isown = 1;
        }
        layoutISself.setVisibility(isown == 1 ? View.GONE : View.VISIBLE);
        tvMPData.setVisibility(isown == 1 ? View.VISIBLE : View.GONE);
        imgUserhomeMpdata.setVisibility(isown == 1 ? View.VISIBLE : View.GONE);
        tvFansTitle.setText(isown == 1 ? "粉丝" : "TA的粉丝");
        scrollView.setScrollViewListener(this);
        EventBus.getDefault().register(this);
        showLoadingDialog("正在加载...", true, new CloseOnCancelListener(this));
        reqData();
    }

    private void reqData() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("itemType", "sport");
            obj.accumulate("currentUid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.index(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                if (!(output instanceof UserIndex)) {
                    ToastUtils.show(UserHomeActivity.this, "获取主页失败");
                    return;
                }
                UserIndex index = (UserIndex) output;
                if (!index.isRet() || index.getData() == null) {
                    ToastUtils.show(UserHomeActivity.this, index.getErrmsg());
                    return;
                }
                if (tvNick != null) {
                    setUser(index.getData());
                }
            }
        }, null, new UserIndex(), "UserIndex", obj, true);
    }

    void setUser(RespUserIndex user) {
        respUserIndex = user;
        String nick = TextUtils.isEmpty(user.getNickName()) ? "未设置" : user.getNickName();
        tvNick.setText(nick);
        tvTitleNick.setText(nick);
        tvId.setText("ID:" + (TextUtils.isEmpty(user.getLarkCode()) ? "" : user.getLarkCode()));
        tvFocusNum.setText(String.valueOf(user.getMyConcern()));
        tvFansNum.setText(String.valueOf(user.getMyFans()));
        imgBiddingIS.setVisibility(user.getIsBidsVerify() == 1 ? View.VISIBLE : View.GONE);
        ImageUtils.loadCircleImage(this, 72, 72, user.getIcon(), R.mipmap.ic_launcher, imgIcon);
        if (!TextUtils.isEmpty(user.getBgUrl())) {
            ImageUtils.loadImage(this, 360, 240, user.getBgUrl(), R.mipmap.ic_launcher, imgBackIcon);
        }
        showRelation();
        setPages();
        if (user.getRespUserInfo() != null) {
            UserHomeGetDataEvent event = new UserHomeGetDataEvent();
            event.setRespUserInfo(user.getRespUserInfo());
            EventBus.getDefault().post(event);
        }
    }

    /** Relation 1 and 3: the signed-in user follows this one. */
    boolean isFollowing() {
        return respUserIndex.getRelationType() == 1 || respUserIndex.getRelationType() == 3;
    }

    private void showRelation() {
        tvISfocusInfo.setText(isFollowing() ? "已关注" : "关注");
        imgISfocusIcon.setVisibility(isFollowing() ? View.GONE : View.VISIBLE);
    }

    private void setPages() {
        final Fragment[] pages = {new UserHomeSportsFragment(), new UserHomeInfoFragment(), new UserHomeClubFragment()};
        for (Fragment page : pages) {
            Bundle args = new Bundle();
            args.putInt("isown", isown);
            args.putSerializable("user", respUserIndex);
            page.setArguments(args);
        }
        viewpagerUserhome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        viewpagerUserhome.setOffscreenPageLimit(pages.length);
        tabsUserhome.setupWithViewPager(viewpagerUserhome);
        tabsVisible.setupWithViewPager(viewpagerUserhome);
        viewpagerUserhome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fitPager();
            }
        });
    }

    /** The pager is as tall as its current page (each page keeps its measured height). */
    void fitPager() {
        int[] heights = {UserHomeSportsFragment.getHeight(), UserHomeInfoFragment.getHeight(), UserHomeClubFragment.getHeight()};
        int height = heights[viewpagerUserhome.getCurrentItem()];
        if (height > 0) {
            ViewGroup.LayoutParams params = viewpagerUserhome.getLayoutParams();
            params.height = height;
            viewpagerUserhome.setLayoutParams(params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeightChanged(HeightChangedEvent event) {
        if (viewpagerUserhome != null) {
            fitPager();
        }
    }

    /** The title bar fades in over the header; the tabs stick under it once scrolled past. */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        if (y < 0) {
            return;
        }
        int header = Math.max(1, barLayout.getHeight() - layoutTitle.getHeight());
        int alpha = y < header ? y * 255 / header : 255;
        layoutTitle.setBackgroundColor(Color.argb(alpha, 45, 45, 55));
        layoutTabVisible.setVisibility(y + layoutTitle.getHeight() >= tabsUserhome.getTop() && tabsUserhome.getTop() > 0
                ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgUserHomeBack) {
            finish();
        } else if (id == R.id.tv_userhome_mpdata || id == R.id.img_userhome_mpdata) {
            startActivity(new Intent(this, MPDataActivity.class));
        } else if (respUserIndex == null) {
            return;
        } else if (id == R.id.layout_userhome_focus || id == R.id.layout_userhome_fans) {
            startActivity(new Intent(this, FocusOrFansActivity.class).putExtra("isSelf", isown == 1)
                    .putExtra("isFocus", id == R.id.layout_userhome_focus).putExtra("uid", uid));
        } else if (id == R.id.img_userhome_icon) {
            if (isown == 1) {
                startActivity(new Intent(this, MPDataActivity.class));
            }
        } else if (id == R.id.tv_userhome_isFocus) {
            follow(!isFollowing());
        } else if (id == R.id.tv_userhome_im) {
            StartActivityHelp.startChatActivity(this, 7, String.valueOf(uid), respUserIndex.getNickName());
        }
    }

    /** 关注 / 取消关注: the uid goes under "add" or "cancel", as in the fans and follow lists. */
    private void follow(final boolean add) {
        showLoadingDialog();
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate(add ? "add" : "cancel", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IApiCallback callback = new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                if (!(output instanceof BaseModel)) {
                    return;
                }
                BaseModel model = (BaseModel) output;
                if (!model.isRet()) {
                    ToastUtils.show(UserHomeActivity.this, model.getErrMsg());
                    return;
                }
                respUserIndex.setRelationType(add ? 3 : 2);
                respUserIndex.setMyFans(respUserIndex.getMyFans() + (add ? 1 : -1));
                if (tvFansNum != null) {
                    tvFansNum.setText(String.valueOf(respUserIndex.getMyFans()));
                    showRelation();
                }
            }
        };
        if (add) {
            UserReqUtil.followUser(this, callback, null, new BaseModel(), "", obj, true);
        } else {
            UserReqUtil.cancelFollowUser(this, callback, null, new BaseModel(), "", obj, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    private static class CloseOnCancelListener implements DialogInterface.OnCancelListener {

        final UserHomeActivity	activity;

        CloseOnCancelListener(UserHomeActivity activity) {
            this.activity = activity;
        }

        /**
         * Cancelling the dialog, for example with back, closes the whole screen.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            activity.finish();
        }

    }
}
