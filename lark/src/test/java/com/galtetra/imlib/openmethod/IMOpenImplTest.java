package com.galtetra.imlib.openmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing in to the chat (IMModuleApi's retrylogin) and out: a good account signs in and is
 * remembered, a wrong password reaches the caller as the client's error, and after signing out
 * nothing is left to sign in again with.
 */
@RunWith(RobolectricTestRunner.class)
public class IMOpenImplTest {

    private final List<String> results = new ArrayList<>();
    private Activity activity;

    private final IMModuleCallBack<Object> callback = new IMModuleCallBack<Object>() {
        @Override
        public void onSuccess(Object respones) {
            results.add("ok");
        }

        @Override
        public void onError(int code, Exception ex) {
            results.add(code + " " + ex.getMessage());
        }
    };

    @Before
    public void setUp() {
        // As LarkApp and IMHelper.init do at start.
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void signsInRemembersTheAccountAndSignsOut() throws Exception {
        EMClient.getInstance().createAccount("lark_open_a", "pa");
        IMOpenImpl open = new IMOpenImpl();

        open.retrylogin(activity, "lark_open_a", "pa", callback);
        assertEquals("[ok]", results.toString());
        assertEquals("lark_open_a", EMClient.getInstance().getCurrentUser());
        assertTrue(IMHelper.getInstance().isHxLogin());
        assertEquals("lark_open_a", IMPreferenceManager.getInstance().getHxUserName());

        open.logout();
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        open.retrylogin(activity, callback);
        assertEquals("[ok, 0 账号或密码为空]", results.toString());
    }

    @Test
    public void aWrongPasswordReachesTheCaller() throws Exception {
        EMClient.getInstance().createAccount("lark_open_b", "pb");
        new IMOpenImpl().retrylogin(activity, "lark_open_b", "wrong", callback);
        assertEquals("[" + EMError.USER_AUTHENTICATION_FAILED + " wrong password]", results.toString());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
