package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UserHomeActivityTest {

    /** bigfan://userhome of another user: the header and the three pages from the index; 关注 follows and counts a fan. */
    @Test
    public void showsAnotherUsersHomeAndFollows() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String index = new URL(EAPIConstants.getUserUrl() + "api/user/information/index").getPath();
            String follow = new URL(EAPIConstants.getUserUrl() + "IM/followUser.api").getPath();
            backend.answerPath(index, "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\",\"larkCode\":\"L42\","
                    + "\"myConcern\":3,\"myFans\":7,\"relationType\":0,\"respUserCategoryList\":[],\"respUserSelectInterestList\":[],"
                    + "\"multimediaList\":[],\"respUserMedalList\":[],\"myManageClubList\":[],\"myJoinClubList\":[],"
                    + "\"respUserInfo\":{\"sign\":\"打球去\"}}}");
            backend.answerPath(follow, "{\"ret\":true,\"errcode\":200}");
            ActivityController<UserHomeActivity> controller = Robolectric.buildActivity(UserHomeActivity.class,
                    new Intent().putExtra("home_userid", 42)).setup();
            UserHomeActivity activity = controller.get();
            Wait.until(() -> activity.respUserIndex != null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("小云", activity.tvNick.getText().toString());
            assertEquals("ID:L42", activity.tvId.getText().toString());
            assertEquals(View.VISIBLE, activity.layoutISself.getVisibility());
            assertEquals(3, activity.viewpagerUserhome.getAdapter().getCount());
            assertEquals("关注", activity.tvISfocusInfo.getText().toString());

            activity.findViewById(R.id.tv_userhome_isFocus).performClick();
            Wait.until(() -> "已关注".contentEquals(activity.tvISfocusInfo.getText()));
            assertEquals("8", activity.tvFansNum.getText().toString());
            assertEquals(42, new JSONObject(backend.lastRequest(follow).body).getInt("add"));
            assertEquals(42, new JSONObject(backend.lastRequest(index).body).getInt("currentUid"));
            controller.destroy();
        }
    }

    /** The own home (no "home_userid"): no follow or chat row; 编辑资料 opens my data. */
    @Test
    public void theOwnHomeEditsMyData() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        assertEquals(1, activity.isown);
        assertEquals(View.GONE, activity.layoutISself.getVisibility());
        activity.findViewById(R.id.tv_userhome_mpdata).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click guard (DebouncingOnClickListener) open again
        assertEquals(MPDataActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
