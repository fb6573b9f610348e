package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SettingBindSetActivityTest {
    private static final String PATH = "/api/user/login/bindingList";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp does at start.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** While the binding list loads, the loading view stands in for it; then one row a kind shows, unbound ones saying so. */
    @Test
    public void listsTheAccountBindings() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":["
                + "{\"type\":\"mobile\",\"bindName\":\"138****1111\",\"isBind\":1},{\"type\":\"wechat\",\"isBind\":0}]}");
        SettingBindSetActivity activity = Robolectric.buildActivity(SettingBindSetActivity.class).setup().get();
        Wait.until(() -> activity.findViewById(R.id.bind_set_list) != null);
        LinearLayout list = (LinearLayout) activity.findViewById(R.id.bind_set_list);
        assertEquals(2, list.getChildCount());
        assertEquals("手机号", text(list.getChildAt(0), R.id.bind_set_item_type));
        assertEquals("138****1111", text(list.getChildAt(0), R.id.bind_set_item_state));
        assertEquals("未绑定", text(list.getChildAt(1), R.id.bind_set_item_state));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
