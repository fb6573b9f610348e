/*
 * Shows a user's profile page: a collapsing header with avatar, nickname, address, gender and age
 * badge, follow and fan counts and a tag strip, above two tabbed fragments. initView reads the
 * target id from the intent and treats a missing id or the viewer's own id as the signed-in user's
 * home. It then builds the toolbar, pager and header views and requests the profile, whose answer
 * comes back through onData to fill the header or, after a login round trip, to re-check the
 * relation. relationType, isTop and fanceNum are shared state: the follow request, its result and
 * the app-bar scroll listener all read them to pick the icon on toolbar menu item 0. isFollowing
 * and isFollowAfterLogin mark requests in flight, so onData and the Handler callbacks know which
 * path to take.
 */
package com.galtetra.uilib.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.Entry;
import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.RoundImageView;
import com.galtetra.uilib.user.adapter.TagAdapter;
import com.galtetra.uilib.utils.Helper;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;
import com.utils.ui.base.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.VisitorUser;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespUserLabel;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeActivity extends BaseAppCompatActivity implements IApiCallback, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    /**
     * Relation codes from the profile response. Codes 1 and 2 are handled as an existing relation:
     * following sends the remove type and shows the removal toasts. Codes 0 and 3 are handled as
     * none, and setResultFirendType moves between 1 and 0.
     */
    private final int SHI_PENGYOU_1 = 1;
    private final int SHI_PENGYOU_2 = 2;
    private final int BUSHI_PENGYOU_3 = 3;
    private final int BUSHI_PENGYOU_0 = 0;
    /**
     * Fan count shown as "<n> 粉丝". It is seeded from the profile and stepped by one on each
     * successful add or remove.
     */
    private int fanceNum = 0;
    /**
     * Request codes 1 and 2 match the codes the menu handler passes to
     * Entry.startValidateActivity. 3 and 4 are the request codes whose RESULT_OK replies update
     * the dynamic tab in onActivityResult.
     */
    private final int FOLLOW = 1;
    private final int CHAT = 2;
    private final int DYNAMIC_DETAIL = 3;
    private final int REQUEST_CODE_DETAIL_MORE = 4;
    /**
     * True while the app bar is collapsed past the onOffsetChanged threshold; it selects which
     * variant of each toolbar icon is shown.
     */
    private boolean isTop = false;
    private boolean isMyHome = false;
    /**
     * Set once an add or remove request is sent, and cleared when its answer or its Handler
     * callback arrives. setFriendType does nothing while it is set, so repeated taps send a single
     * request.
     */
    private boolean isFollowing = false;
    /**
     * Marks the pending profile request as the post-login relation check, so onData hands the
     * answer to setRelationAfterLogin instead of refilling the header.
     */
    private boolean isFollowAfterLogin = false;
    /**
     * Gender codes from the profile; gender 0 hides the sex icon instead.
     */
    private final int MAN = 1;
    private final int WOMAN = 2;
    //controls in the collapsing header
    private RoundImageView headImage;
    private TextView name;
    private TextView address;
    private ImageView sex;
    private TextView age;
    private TextView followed;
    private TextView fance;
    private AppBarLayout appBarLayout;
    //id of the user whose home is shown
    private int uid;
    /**
     * Last known relation code, 0 until the profile arrives.
     */
    private int relationType = 0;
    private String userName = "";
    /**
     * Chat account name from the profile. It stays empty if the response has none, and an empty
     * value blocks chat.
     */
    private String hxUserId = "";
    /**
     * Set on ACTION_DOWN inside the avatar bounds and cleared on the following ACTION_UP.
     */
    private boolean isInside = false;
    private Toolbar toolbar;
    private UserDynamicTabFragment userDynamicTab;
    private UserAchievementTabFragment userAchievementTabFragment;
    /**
     * Read from the intent. When true, leaving by the back key or the navigation icon returns
     * RESULT_OK with the starting intent.
     */
    private boolean isFromDynamic;
    /**
     * Touch-down coordinates, relative to the toolbar, kept between the down and up events of the
     * avatar tap check.
     */
    float startX = 0;
    float startY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_home);
        initView();
    }
    
    /**
     * Order matters here: uid and isMyHome must be settled before the menu is built and the
     * request is sent, and the header views must exist before onData can fill them.
     */
    private void initView() {
        uid = getIntent().getIntExtra("userId", 0);
        isFromDynamic = getIntent().getBooleanExtra("isFromDynamic", false);
        // A missing id (0) or the signed-in user's own id both resolve to the own home, which
        // later hides the follow and chat items. When no one is signed in, the id stays as given.
        if (AppData.getInstance().hasLogin() && (uid == 0 || uid == AppData.getInstance().getUserEntity().getId())) {
            uid = AppData.getInstance().getUserEntity().getId();
            isMyHome = true;
        }
        setupToolbar();
        setupViewPager();
        findView();
        // Request body: the viewer id (0 when signed out), the profile id, and isMaster set to 0.
        JSONObject obj = new JSONObject();
        try {
            if (AppData.getInstance().hasLogin())
                obj.put("currentUid", AppData.getInstance().getUserEntity().getId());
            else
                obj.put("currentUid", 0);

            obj.put("sourceUid", uid);
            obj.put("isMaster", 0);
            // The activity is passed as the IApiCallback, so a parsed VisitorUser returns through
            // onData. This Handler callback closes the loading dialog and toasts the errorMessage
            // string from the message data.
            UserReqUtil.visitorUser(UserHomeActivity.this, UserHomeActivity.this, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (isLoadingDialogShowing()) {
                        dismissLoadingDialog();
                    }
                    Bundle bundle = msg.getData();
                    EUtil.showToast(UserHomeActivity.this, (String) bundle.get("errorMessage"));
                    return false;
                }
            }), new VisitorUser(), "", obj, true);
            // Cancelling the loading dialog closes the screen rather than leaving an empty
            // profile.
            showLoadingDialog("正在加载...", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void findView() {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.user_information_r_layout);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The header box is a square at 95% of the display width; for example, a 1080 px wide
        // display gives 1026 × 1026.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.95);
        int height = width;
        CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.FILL_PARENT, height);
        rl.setLayoutParams(lp);
        headImage = (RoundImageView) findViewById(R.id.head_image);
        name = (TextView) findViewById(R.id.name);
        address = (TextView) findViewById(R.id.address);
        sex = (ImageView) findViewById(R.id.sex_image);
        age = (TextView) findViewById(R.id.age);
        followed = (TextView) findViewById(R.id.followed);
        fance = (TextView) findViewById(R.id.fance);
        // The avatar also opens the image viewer through onClick. The toolbar touch listener
        // covers taps where the toolbar lies on top of the avatar.
        headImage.setOnClickListener(this);
    }

    /**
     * Fills the header from a profile response. A null visitor entity only shows a failure toast
     * and leaves the views untouched.
     */
    private void setUserInformation(VisitorUser visitorUser) {
        if (visitorUser.getData().getRespVisitorEntity() == null) {
            EUtil.showToast("获取信息失败");
        } else {
            if (visitorUser.getData().getRespHXUserEntity() != null) {
                hxUserId = visitorUser.getData().getRespHXUserEntity().getUsername();
            }
            // The image URL is also stored as the avatar's tag, where clickHeader and the chat
            // launch read it. Without an image the tag stays null.
            if (visitorUser.getData().getRespVisitorEntity().getImage() != null) {
                DisplayImage.displayImage(headImage, visitorUser.getData().getRespVisitorEntity().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3, R.mipmap.master_icon_found_default_head, R.mipmap.master_icon_found_default_head);
                headImage.setTag(visitorUser.getData().getRespVisitorEntity().getImage().getImageUrl());
            }
            userName = visitorUser.getData().getRespVisitorEntity().getNick();
            name.setText(userName);

            if (visitorUser.getData().getRespVisitorEntity().getAddress() != null) {
                address.setText(visitorUser.getData().getRespVisitorEntity().getAddress());
            } else {
                address.setVisibility(View.INVISIBLE);
            }
            // Gender 2 and 1 pick the two icons and 0 hides the icon; any other value leaves the
            // layout default.
            if (visitorUser.getData().getRespVisitorEntity().getGender() == WOMAN) {
                sex.setImageResource(R.mipmap.icon_baomingnv);
            } else if (visitorUser.getData().getRespVisitorEntity().getGender() == MAN) {
                sex.setImageResource(R.mipmap.icon_baomingnan);
            } else if (visitorUser.getData().getRespVisitorEntity().getGender() == 0) {
                sex.setVisibility(View.GONE);
            }
            if (visitorUser.getData().getRespVisitorEntity().getBirthday() != 0) {
                // Birthday is in epoch milliseconds, and age is counted in whole 365-day years.
                // For example, a difference of 946,080,000,000 ms divides down to 30.
                int ageStr = (int) ((System.currentTimeMillis() - visitorUser.getData().getRespVisitorEntity().getBirthday()) / 365l / 24 / 60 / 60 / 1000);
                age.setText(ageStr + "");
                if (visitorUser.getData().getRespVisitorEntity().getGender() == 0) {
                    LinearLayout layout = (LinearLayout) findViewById(R.id.user_age_sex_layout);
                    layout.setBackgroundResource(R.mipmap.icon_sex_background_no_age);
                }
            } else {
                age.setVisibility(View.GONE);
                LinearLayout layout = (LinearLayout) findViewById(R.id.user_age_sex_layout);
                if (visitorUser.getData().getRespVisitorEntity().getGender() == 0) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setBackgroundResource(R.mipmap.icon_sex_background_no_age);
                }
            }
            followed.setText(visitorUser.getData().getRespVisitorEntity().getFavorite() + " 关注");
            fanceNum = visitorUser.getData().getRespVisitorEntity().getFans();
            fance.setText(fanceNum + " 粉丝");
            setTagList(visitorUser.getData().getRespVisitorEntity().getUserLabels(), visitorUser.getData().getRespVisitorEntity().getLoveLabels());
            relationType = visitorUser.getData().getRespVisitorEntity().getRelationType();
            // Only the existing-relation icon is set here; in the no-relation case the menu keeps
            // whatever icon it already shows.
            if (relationType == SHI_PENGYOU_1 || relationType == SHI_PENGYOU_2) {
                if (isTop) {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
                } else {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
                }
            }
        }
    }

    /**
     * The pager must have its adapter before setupWithViewPager, so that the tab titles come from
     * the adapter.
     */
    private void setupViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.button_back_m);
        appBarLayout = (AppBarLayout) findViewById(R.id.user_home_appbar_layout);
        // Registered here and again in onResume. The listener swaps icons as the header collapses.
        appBarLayout.addOnOffsetChangedListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the back key in onKeyDown.
                if (isFromDynamic) {
                    setResult(RESULT_OK, getIntent());
                }
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both actions need a login. When signed out, the validation screen starts with
                // request code 1 or 2, and onActivityResult resumes that reply as a follow or a
                // chat.
                if (item.getItemId() == R.id.action_follow) {
                    if (AppData.getInstance().hasLogin()) {
                        setFriendType();
                    } else {
                        Entry.startValidateActivity(UserHomeActivity.this, 1);
                    }
                } else if (item.getItemId() == R.id.action_chat) {
                    if (AppData.getInstance().hasLogin()) {
                        // Chat needs both the viewed user's chat name and the signed-in user's own
                        // chat account.
                        if (hxUserId == null || "".equals(hxUserId) || AppData.getInstance().getHxUserEntity().getRespHXUserEntity() == null) {
                            EUtil.showToast("该用户暂无法聊天");
                        } else {
                            Helper.getInstance().intoChatActivity(UserHomeActivity.this, 1, hxUserId, userName, (String) headImage.getTag());
                        }
                    } else {
                        Entry.startValidateActivity(UserHomeActivity.this, 2);
                    }
                }
                // Returning false leaves the item unconsumed by this listener.
                return false;
            }
        });

        // the toolbar overlaps the avatar, so taps on the avatar area are detected here
        toolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports a tap when the touch went down inside the avatar's screen rectangle and
                // lifted within 48 px of the down point on both axes. Only then is the event
                // consumed and the image viewer opened.
                boolean isSingleClick = false;
                int MAX_MOVE = 48;
                int[] location = new int[2];
                headImage.getLocationOnScreen(location);
                int minX = location[0];
                int maxX = location[0] + headImage.getMeasuredWidth();
                int minY = location[1];
                int maxY = location[1] + headImage.getMeasuredHeight();
                int[] viewLoation = new int[2];
                v.getLocationOnScreen(viewLoation);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        // Event Y is relative to the toolbar, so the toolbar's screen Y is added
                        // before comparing with the avatar's screen bounds; X is compared as
                        // given.
                        int clickY = (int) (startY + viewLoation[1]);
                        if (startX > minX && startX < maxX && clickY > minY && clickY < maxY) {
                            isInside = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isInside) {
                            // Example: a down at (100, 60) and an up at (110, 90) differ by 10 and
                            // 30, both under 48, so the touch counts as a tap.
                            int moveX = (int) Math.abs(event.getY() - startY);
                            int moveY = (int) Math.abs(event.getX() - startX);
                            isInside = false;
                            if ((moveX < MAX_MOVE) && (moveY < MAX_MOVE)) {
                                isSingleClick = true;
                            }
                        }
                        break;
                }
                if (isSingleClick) {
                    clickHeader();
                }
                return isSingleClick;
            }
        });
    }

    /**
     * Tab order is achievements first, dynamics second. Both fragments are kept in fields so that
     * setNestedSerollingEnabled and onActivityResult can reach them.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        userDynamicTab = new UserDynamicTabFragment();
        userAchievementTabFragment = new UserAchievementTabFragment();
        adapter.addFrag(userAchievementTabFragment, "活动成就");
        adapter.addFrag(userDynamicTab, "个人动态");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change re-applies nested scrolling on both tabs.
                setNestedSerollingEnabled();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Hides the tag strip when there are no labels. Otherwise it sets up a horizontal list whose
     * item sizes and spacing scale with the strip's current measured height.
     */
    private void setTagList(List<RespUserLabel> list, List<Integer> loveLabels) {
        RecyclerView tagList = (RecyclerView) findViewById(R.id.user_tag);
        if (list == null || list.size() == 0) {
            tagList.setVisibility(View.GONE);
        } else {
            // This is the measured height at call time; if the strip has not been laid out yet, it
            // is 0.
            int parentHeight = tagList.getMeasuredHeight();

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UserHomeActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tagList.addItemDecoration(new SpaceItemDecoration(10, parentHeight));
            tagList.setLayoutManager(linearLayoutManager);
            tagList.setHasFixedSize(true);
            TagAdapter adapter = new TagAdapter(this, list, loveLabels, parentHeight);
            tagList.setAdapter(adapter);
            // Lifting a finger from the tag strip re-applies nested scrolling on the tabs.
            // Returning false lets the list still handle the touch.
            tagList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setNestedSerollingEnabled();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Adds the given gap on both sides of each item, plus a top inset of 30% of the height given
     * at construction; for example, height 100 gives a 30 px top inset.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int parentHeight;

        public SpaceItemDecoration(int space, int height) {
            this.space = space;
            parentHeight = height;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int spaceHeight = (int) (parentHeight * 0.3);
            // Views not yet bound to an adapter position get no offsets.
            if (parent.getChildPosition(view) != RecyclerView.NO_POSITION) {
                outRect.left = space;
                outRect.right = space;
                outRect.top = spaceHeight;
            }
        }
    }

    /**
     * Two parallel lists hold the fragments and their titles. addFrag appends to both, so index i
     * always pairs fragment i with title i.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Sends an add or remove request for the viewed user based on relationType. Codes 1 and 2 send
     * type 2, codes 0 and 3 send type 1, and any other code sends no type. It reads the signed-in
     * user entity, so it must only run after login.
     */
    private void setFriendType() {
        if (!isFollowing) {
            JSONObject obj = new JSONObject();
            int ADD_FRIEND = 1;
            int REMOVE_FRIEND = 2;
            try {
                obj.put("uid", AppData.getInstance().getUserEntity().getId());
                obj.put("friendId", uid);
                if (relationType == SHI_PENGYOU_2 || relationType == SHI_PENGYOU_1) {
                    obj.put("type", REMOVE_FRIEND);
                } else if (relationType == BUSHI_PENGYOU_0 || relationType == BUSHI_PENGYOU_3) {
                    obj.put("type", ADD_FRIEND);
                }
                // The answer arrives in onData as an AddOrDelFriend. This Handler callback clears
                // the busy flag and shows the failure toast that matches the relation at send
                // time.
                UserReqUtil.addOrDelFriend(UserHomeActivity.this, UserHomeActivity.this, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        isFollowing = false;
                        if (relationType == SHI_PENGYOU_1 || relationType == SHI_PENGYOU_2) {
                            EUtil.showToast("解除好友失败");
                        } else {
                            EUtil.showToast("添加好友失败");
                        }
                        return false;
                    }
                }), new AddOrDelFriend(), "", obj, true);
                // Blocks further requests until onData or the Handler callback clears it.
                isFollowing = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-reads the profile with the now signed-in viewer id, so the relation is known before
     * following. isFollowAfterLogin routes the answer to setRelationAfterLogin.
     */
    private void reloadRelation() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("currentUid", AppData.getInstance().getUserEntity().getId());
            obj.put("sourceUid", uid);
            obj.put("isMaster", 0);
            UserReqUtil.visitorUser(UserHomeActivity.this, UserHomeActivity.this, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    isFollowAfterLogin = false;
                    EUtil.showToast("添加好友失败");
                    return false;
                }
            }), new VisitorUser(), "", obj, true);
            isFollowAfterLogin = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the re-check shows an existing relation, only the icon is updated, so signing in to
     * follow never removes an existing relation. Otherwise the add request is sent.
     */
    private void setRelationAfterLogin(VisitorUser visitorUser) {
        if (visitorUser == null || visitorUser.getData().getRespVisitorEntity() == null) {
            EUtil.showToast("添加好友失败");
            return;
        }
        relationType = visitorUser.getData().getRespVisitorEntity().getRelationType();
        if (relationType == SHI_PENGYOU_1 || relationType == SHI_PENGYOU_2) {
            toolbar.getMenu().getItem(0).setIcon(isTop ? R.mipmap.button_get_friend_selector : R.mipmap.button_get_friend);
        } else {
            setFriendType();
        }
    }

    /**
     * Applies a successful add or remove: the relation flips between code 1 and code 0, the fan
     * count moves by one, and the icon matches the current header state. For example, 12 fans with
     * code 3 becomes 13 fans with code 1.
     */
    private void setResultFirendType() {
        if (relationType == SHI_PENGYOU_2 || relationType == SHI_PENGYOU_1) {
            EUtil.showToast("解除好友成功");
            fanceNum--;
            relationType = BUSHI_PENGYOU_0;
            if (!isTop) {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followe);
            } else {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followed);
            }
        } else if (relationType == BUSHI_PENGYOU_0 || relationType == BUSHI_PENGYOU_3) {
            fanceNum++;
            EUtil.showToast("添加好友成功");
            relationType = SHI_PENGYOU_1;
            if (!isTop) {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
            } else {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
            }
        }
        fance.setText(fanceNum + " 粉丝");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5001 is the reply from the validation screen. Request 1 resumes the follow
        // unless the signed-in user is the profile owner, and request 2 retries the chat with the
        // same checks as the menu.
        if (resultCode == 5001) {
            if (requestCode == FOLLOW) {
                if (uid != AppData.getInstance().getUserEntity().getId()) {
                    reloadRelation();
                }
            } else if (requestCode == CHAT) {
                if (hxUserId == null || "".equals(hxUserId) || AppData.getInstance().getHxUserEntity().getRespHXUserEntity() == null) {
                    EUtil.showToast("该用户暂无法聊天");
                } else {
                    Helper.getInstance().intoChatActivity(UserHomeActivity.this, 1, hxUserId, userName, (String) headImage.getTag());
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Dynamic detail replies carry the item index. A deleted item is passed as null so the
            // tab can drop it, otherwise the updated detail replaces it; for request 4 only
            // deletions are handled.
            if (requestCode == DYNAMIC_DETAIL) {
                if (data.getBooleanExtra("isDelete", false)) {
                    userDynamicTab.resetView(data.getIntExtra("index", 0), null);
                } else {
                    userDynamicTab.resetView(data.getIntExtra("index", 0), (RespDynamicDetail) data.getSerializableExtra("RespDynamicDetail"));
                }
            } else if (requestCode == REQUEST_CODE_DETAIL_MORE) {
                if (data.getBooleanExtra("isDelete", false)) {
                    userDynamicTab.resetView(data.getIntExtra("index", 0), null);
                }
            }
        }
    }

    /**
     * Flips isTop when the collapse crosses 74% of the total scroll range; for example, a range of
     * 400 gives a threshold of 296, so offset -300 switches to the top icons. Icons change only on
     * the crossing, not on every offset.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) >= (int) (appBarLayout.getTotalScrollRange() * 0.74)) {
            if (!isTop) {
                isTop = true;
                toolbar.setNavigationIcon(R.mipmap.button_fanhui_top);
                toolbar.getMenu().getItem(1).setIcon(R.mipmap.button_xiaoxi_selected);
                if (relationType == SHI_PENGYOU_1 || relationType == SHI_PENGYOU_2) {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend_selector);
                } else if (relationType == BUSHI_PENGYOU_0 || relationType == BUSHI_PENGYOU_3) {
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followed);
                }
            }
        } else if (isTop) {
            isTop = false;
            toolbar.setNavigationIcon(R.mipmap.button_back_m);
            toolbar.getMenu().getItem(1).setIcon(R.mipmap.button_xiaoxi_d);
            if (relationType == SHI_PENGYOU_2 || relationType == SHI_PENGYOU_1) {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_get_friend);
            } else if (relationType == BUSHI_PENGYOU_0 || relationType == BUSHI_PENGYOU_3) {
                toolbar.getMenu().getItem(0).setIcon(R.mipmap.button_followe);
            }
        }
    }

    /**
     * The listener is tied to the visible period: it is added on resume and removed on pause.
     */
    @Override
    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        appBarLayout.removeOnOffsetChangedListener(this);
        super.onPause();
    }

    /**
     * Single entry for successful responses, told apart by type. A VisitorUser is either the first
     * profile load or the post-login relation check, as decided by isFollowAfterLogin. An
     * AddOrDelFriend clears the busy flag and then applies or reports the change.
     */
    @Override
    public void onData(Object output, Object input) {
        if (output instanceof VisitorUser) {
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            if (isFollowAfterLogin) {
                isFollowAfterLogin = false;
                setRelationAfterLogin((VisitorUser) output);
            } else if ((VisitorUser) output != null) {
                setUserInformation((VisitorUser) output);
            } else {
                EUtil.showToast("该用户信息有误，请联系相关人员");
                finish();
            }
        } else if (output instanceof AddOrDelFriend) {
            isFollowing = false;
            AddOrDelFriend addOrDelFriend = (AddOrDelFriend) output;
            if (addOrDelFriend.isRet()) {
                setResultFirendType();
            } else if (relationType == SHI_PENGYOU_1 || relationType == SHI_PENGYOU_2) {
                EUtil.showToast("解除好友失败");
            } else {
                EUtil.showToast("添加好友失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_image) {
            clickHeader();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_his_pager, menu);
        // On the own home, both the follow and chat items are hidden and disabled.
        if (isMyHome) {
            menu.getItem(0).setVisible(false);
            menu.getItem(0).setEnabled(false);
            menu.getItem(1).setVisible(false);
            menu.getItem(1).setEnabled(false);
        }
        return true;
    }

    /**
     * Opens the image viewer on the single avatar URL taken from the tag, starting at index 0.
     */
    private void clickHeader() {
        ArrayList<String> list = new ArrayList<String>();
        list.add((String) headImage.getTag());
        Helper.getInstance().intoImageCheckActivity(UserHomeActivity.this, list, list, 0);
    }

    /**
     * Called on page changes and tag-strip touches. Both fragments must exist, which
     * setupViewPager ensures during onCreate.
     */
    public void setNestedSerollingEnabled() {
        userAchievementTabFragment.setNestedScrollingEnabled();
        userDynamicTab.setNestedScrollingEnabled();
    }

    /**
     * Without a userId extra, initView reads the id as 0, which opens the signed-in user's own
     * home.
     */
    public static void invokeStartActivity(Context context, int userId) {
        Intent organizerIntent = new Intent(context, UserHomeActivity.class);
        organizerIntent.putExtra("userId", userId);
        context.startActivity(organizerIntent);
    }

    public static void invokeStartActivity(Context context) {
        Intent organizerIntent = new Intent(context, UserHomeActivity.class);
        context.startActivity(organizerIntent);
    }

    /**
     * The request-code overloads cast the context to BaseActivity, so callers must be one. With
     * isFromDynamic true, the caller later receives RESULT_OK.
     */
    public static void invokeStartActivity(Context context, int userId, boolean isFromDynamic, int requestCode) {
        Intent organizerIntent = new Intent(context, UserHomeActivity.class);
        organizerIntent.putExtra("userId", userId);
        organizerIntent.putExtra("isFromDynamic", isFromDynamic);
        ((BaseActivity) context).startActivityForResult(organizerIntent, requestCode);
    }

    public static void invokeStartActivity(Context context, boolean isFromDynamic, int requestCode) {
        Intent organizerIntent = new Intent(context, UserHomeActivity.class);
        organizerIntent.putExtra("isFromDynamic", isFromDynamic);
        ((BaseActivity) context).startActivityForResult(organizerIntent, requestCode);
    }

    /**
     * Returns the resolved id; on the own home it is the signed-in user's id, even when the intent
     * carried none.
     */
    public int getUid() {
        return uid;
    }

    public boolean isMyHome() {
        return isMyHome;
    }

    /**
     * The back key always finishes here without calling the superclass, first returning RESULT_OK
     * when the screen was opened from a dynamic.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromDynamic) {
                setResult(RESULT_OK, getIntent());
            }
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
