package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.Image;
import lark.model.obj.RespUserEntity;
import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerFragmentTest {
    private static final String PATH = "/app/api/user/userInfo.api";
    private LarkBackend backend;

    /** A home screen as the program's: it holds "my page" and goes home when asked. */
    public static class Host extends Activity implements MyPagerFragment.CallBackHelp {
        int wentHome;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getFragmentManager().beginTransaction().add(android.R.id.content, new MyPagerFragment()).commit();
        }

        @Override
        public void backHome() {
            wentHome++;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        RespUserEntity user = new RespUserEntity();
        user.setId(8);
        user.setNick("小王");
        user.setImage(new Image());
        AppData.getInstance().saveUserEntity(user);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** "My page" shows the kept user, asks for fresh counts and shows them; signing out in its settings sends the host home. */
    @Test
    public void showsUserCountsAndSignsOutThroughSettings() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":8,\"nick\":\"小王\",\"fans\":12,\"favorite\":3,"
                + "\"accumulate\":40,\"image\":{\"imageUrl\":\"\"}}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals("小王", ((TextView) host.findViewById(R.id.tvMyPagerFragmentName)).getText().toString());
        TextView fans = (TextView) host.findViewById(R.id.tvMyPagerFragmentFansNum);
        for (int i = 0; i < 300 && !"12".contentEquals(fans.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(8, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals("12", fans.getText().toString());
        assertEquals("40", ((TextView) host.findViewById(R.id.tvMyPagerFragmentNDNum)).getText().toString());

        host.findViewById(R.id.layoutMyPagerFragmentFit).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(MyPagerSettingActivity.class.getName(), settings.getComponent().getClassName());
        MyPagerSettingActivity setting = Robolectric.buildActivity(MyPagerSettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.btnMyPagerSettingLogout).performClick();
        assertFalse(AppData.getInstance().hasLogin());
        shadowOf(host).receiveResult(settings, shadowOf(setting).getResultCode(), null);
        assertEquals(1, host.wentHome);
    }
}
