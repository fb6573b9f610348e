package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The mine tab of a signed-in user: the name, lark code, level and badges the server gives. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static final String MY = Backend.path(EAPIConstants.getUserUrl() + "api/user/information/my");

    @Test
    public void aSignedInUserSeesTheirProfileSummary() throws Exception {
        DBManager.getInstance().saveUser(new Gson().fromJson("{\"RespUserEntity\":{\"uid\":42,\"icon\":{\"imageUrl\":\"\"}}}", RespLogin.class));
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(MY, "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\",\"larkCode\":\"L1001\","
                    + "\"level\":3,\"levelRemark\":\"再得20经验升级\",\"currentXp\":80,\"nextLevelXp\":100,\"medalNum\":5,"
                    + "\"multimediaNum\":2,\"baseState\":1,\"userSelectInterestList\":[]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_MINE);
            for (int i = 0; i < 300 && backend.lastRequest(MY) == null; i++) {
                Backend.await(backend, 0);
            }
            Backend.await(backend, 0);
            assertEquals(MineFragment.class, main.getSupportFragmentManager().findFragmentByTag("tab3").getClass());
            assertEquals(View.VISIBLE, main.findViewById(R.id.layout_mine_login).getVisibility());
            assertEquals("小云", ((TextView) main.findViewById(R.id.tv_fragment_mine_nickname)).getText().toString());
            assertEquals("ID: L1001", ((TextView) main.findViewById(R.id.tv_fragment_mine_larkcode)).getText().toString());
            assertEquals("LV.3", ((TextView) main.findViewById(R.id.tv_fragment_mine_grades)).getText().toString());
            assertEquals("5枚", ((TextView) main.findViewById(R.id.tv_fragment_mine_badge_number)).getText().toString());
            assertEquals("小云", DBManager.getInstance().getUser().getNickName());
            controller.pause().stop().destroy();
        } finally {
            DBManager.getInstance().setUserId(0);
        }
    }
}
