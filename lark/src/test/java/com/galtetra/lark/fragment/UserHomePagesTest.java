package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.user.UserHomeActivity;

import java.net.URL;
import java.time.Duration;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The user home's 运动 and 俱乐部 pages, as UserHomeActivity builds them for another user's home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UserHomePagesTest {

    private static final String INDEX = "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\","
            + "\"multimediaNum\":2,\"multimediaList\":[],\"medalNum\":1,\"respUserMedalList\":[{\"id\":1,\"name\":\"首胜\"}],"
            + "\"respUserCategoryList\":[],\"respUserSelectInterestList\":[],"
            + "\"myManageClubList\":[{\"clubId\":5,\"clubName\":\"飞鸟羽球\",\"level\":\"3\"}],\"myJoinClubList\":[]}}";

    private ActivityController<UserHomeActivity> controller;

    private View page(Class<? extends Fragment> type) throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("home_userid", 42)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no " + type.getSimpleName(), Wait.until(() -> shown(type) != null));
        return shown(type);
    }

    private View shown(Class<? extends Fragment> type) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theSportsPageShowsAlbumsAndMedalsAsTheOtherUsers() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/user/information/index").getPath(), INDEX);
            View root = page(UserHomeSportsFragment.class);
            assertEquals("2", text(root, R.id.tv_fragment_mine_pic_number));
            assertEquals("1枚", text(root, R.id.tv_userhome_sports_badge_num));
            assertEquals("TA的勋章", text(root, R.id.tv_userhome_sports_badge));
            controller.destroy();
        }
    }

    /** On the 运动 page a tap on the card beside the middle one brings that sport to the middle; a tap on the middle card keeps it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTapOnTheMiddleSportCardKeepsThatSport() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/user/information/index").getPath(), INDEX.replace(
                    "\"respUserCategoryList\":[]", "\"respUserCategoryList\":[" + card(1, "篮球") + "," + card(2, "羽毛球") + "," + card(3, "足球") + "]"));
            View root = page(UserHomeSportsFragment.class);
            ViewGroup cards = (ViewGroup) root.findViewById(R.id.view_pager);
            TextView chosen = (TextView) root.findViewById(R.id.tv_choose);
            Finger.tap(cardShowing(cards, "羽毛球"));
            assertEquals("羽毛球", chosen.getText().toString());
            settle(root.getRootView());
            Finger.tap(cardShowing(cards, "羽毛球"));
            assertEquals("羽毛球", chosen.getText().toString());
            controller.destroy();
        }
    }

    private static String card(int category, String name) {
        return "{\"name\":\"" + name + "\",\"gameCategoryId\":" + category + ",\"isObtain\":1,\"isSetted\":true}";
    }

    /** Lets the window draw for a second, so the pager's scroll to its new page ends. */
    private static void settle(View window) {
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(screen);
        }
    }

    private static View cardShowing(ViewGroup cards, String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (name.equals(text(cards.getChildAt(i), R.id.tv_sport_card_title))) {
                return cards.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void theClubPageListsTheClubsTheUserRuns() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/user/information/index").getPath(), INDEX);
            View root = page(UserHomeClubFragment.class);
            RecyclerView managed = (RecyclerView) root.findViewById(R.id.recycler_view_user_home_club_manager);
            Wait.until(() -> managed.getAdapter() != null && managed.getAdapter().getItemCount() != 0);
            assertEquals(1, managed.getAdapter().getItemCount());
            assertEquals("TA创建的俱乐部", text(root, R.id.tv_userhome_club_manager));
            assertEquals(View.GONE, root.findViewById(R.id.layout_userhome_club_join).getVisibility());
            // On its tab the pager is as tall as the page with its club rows.
            ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewpager_userhome);
            pager.setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idle();
            View page = (View) root.findViewById(R.id.layout_userhome_club).getParent();
            page.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            assertEquals(page.getMeasuredHeight(), pager.getLayoutParams().height);
            controller.destroy();
        }
    }
}
