package com.belvabex.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.main.MainActivity;
import com.belvabex.module.qrcode.CaptureActivity;
import com.belvabex.router.YhyRouter;
import com.brivazo.tt.ui.activity.ChatAcitivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.login.LoginActivity;
import com.lorvevik.yhy.ui.master.activity.AttentionListActivity;
import com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity;
import com.lorvevik.yhy.ui.master.activity.MyDynamicActivity;
import com.lorvevik.yhy.ui.personal.MineQrActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import local.backend.yhy.SdkProtocol;

/**
 * The my tab's entries for a signed-in user: the 关注 and 粉丝 counts open the user's follow and
 * fan lists, 动态 the user's posts, the top bar's QR icon the user's code and its message icon the
 * messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabEntriesTest extends AppScreens {
    private static final String USERS = "{\"pageNo\":1,\"hasNext\":false,\"followUserList\":["
            + "{\"userId\":21,\"nickname\":\"跑者小林\",\"avatar\":\"a21.png\"},{\"userId\":22,\"nickname\":\"山谷骑士\"}]}";
    private MainActivity main;

    /** The my tab of user 9, signed in from its user card. */
    private View signedInMyTab() {
        sdk.account("13800000009", "pass-word", "{\"token\":\"tk-9\",\"uid\":9,\"mobile\":\"13800000009\"}");
        sdk.answer("resourcecenter.getMainSquareUserInfo", SdkProtocol.answer("{\"user\":{\"id\":9,\"nickname\":\"山野行者\"},"
                + "\"followedCount\":2,\"fansCount\":2,\"ugcCount\":1}"));
        main = openMain("MY");
        View my = main.getWindow().getDecorView();
        tap(main, my.findViewById(com.belvabex.module_my.R.id.rl_no_login));
        LoginActivity login = opened(shadowOf(main).getNextStartedActivity(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.ac_login_mobile)).setText("13800000009");
        ((EditText) login.findViewById(R.id.ac_login_password)).setText("pass-word");
        login.findViewById(R.id.ac_login_submit).performClick();
        backend.settle();
        assertTrue(Views.hasText(my, "山野行者"));
        return my;
    }

    /** A finger's tap at the centre of view, where the screen draws it. */
    private void tap(Activity screen, View view) {
        View root = screen.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        backend.settle();
    }

    /** Taps the my tab's count entry; the list screen asks method for user 9 and shows the stand-in's two users under title. */
    private void entryOpensTheUsersList(int entry, String method, String query, String title) throws Exception {
        sdk.answer(method, SdkProtocol.answer(USERS));
        View my = signedInMyTab();

        tap(main, my.findViewById(entry));
        AttentionListActivity list = opened(shadowOf(main).getNextStartedActivity(), AttentionListActivity.class);

        assertTrue(sent(method).get(query).contains("\"userId\":9"));
        View root = list.getWindow().getDecorView();
        assertTrue(Views.hasText(root, title));
        assertTrue(Views.hasText(root, "跑者小林"));
        assertTrue(Views.hasText(root, "山谷骑士"));
    }

    @Test
    public void followsOpenTheUsersFollowList() throws Exception {
        entryOpensTheUsersList(com.belvabex.module_my.R.id.tv_follow, "snscenter.getFollowerList", "followerQueryInfo", "我的关注");
    }

    @Test
    public void fansOpenTheUsersFanList() throws Exception {
        entryOpensTheUsersList(com.belvabex.module_my.R.id.tv_fans, "snscenter.getFansList", "fansQueryInfo", "我的粉丝");
    }

    @Test
    public void postsOpenTheUsersPosts() throws Exception {
        sdk.answer("snscenter.getUserUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                + "{\"id\":7,\"type\":0,\"textContent\":\"湖边晨跑五公里\",\"userInfo\":{\"userId\":9,\"nickname\":\"山野行者\"}},"
                + "{\"id\":8,\"type\":0,\"textContent\":\"山顶看日出\",\"userInfo\":{\"userId\":9,\"nickname\":\"山野行者\"}}]}"));
        View my = signedInMyTab();

        tap(main, my.findViewById(com.belvabex.module_my.R.id.tv_dynamic));
        MyDynamicActivity posts = opened(shadowOf(main).getNextStartedActivity(), MyDynamicActivity.class);

        assertEquals("9", sent("snscenter.getUserUGCPageList").get("uId"));
        View root = posts.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "湖边晨跑五公里"));
        assertTrue(Views.hasText(root, "山顶看日出"));
    }

    @Test
    public void theAvatarOpensTheUsersHomepage() throws Exception {
        sdk.answer("snscenter.getUserUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                + "{\"id\":5,\"type\":0,\"textContent\":\"溪边露营\",\"userInfo\":{\"userId\":9,\"nickname\":\"山野行者\"}},"
                + "{\"id\":6,\"type\":0,\"textContent\":\"雪山徒步\",\"userInfo\":{\"userId\":9,\"nickname\":\"山野行者\"}}]}"));
        View my = signedInMyTab();

        tap(main, my.findViewById(com.belvabex.module_my.R.id.iv_avatar));
        MasterHomepageActivity home = opened(shadowOf(main).getNextStartedActivity(), MasterHomepageActivity.class);
        backend.settle();

        assertEquals("9", sent("snscenter.getUserUGCPageList").get("uId"));
        View root = home.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "溪边露营"));
        assertTrue(Views.hasText(root, "雪山徒步"));
    }

    @Test
    public void theQrIconShowsTheUsersCode() throws Exception {
        View my = signedInMyTab();

        tap(main, my.findViewById(com.belvabex.card_topbar.R.id.iv_qr_code));
        MineQrActivity qr = opened(shadowOf(main).getNextStartedActivity(), MineQrActivity.class);

        View root = qr.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "山野行者"));
        Bitmap code = ((android.graphics.drawable.BitmapDrawable) ((ImageView) qr.findViewById(R.id.ac_mine_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("9", text);
    }

    @Test
    public void theMessageIconOpensTheMessages() throws Exception {
        View my = signedInMyTab();
        // The messages route names no context: it opens from the one the router was started with.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, main.getApplication());

        tap(main, my.findViewById(com.belvabex.card_topbar.R.id.iv_message));

        assertEquals(ChatAcitivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openedForAScanItOpensTheScanner() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YhyRouter.getInstance().startMineQrCodeActivity(host, true);
        MineQrActivity qr = opened(shadowOf(host).getNextStartedActivity(), MineQrActivity.class);

        assertNotNull(started(qr, CaptureActivity.class));
    }
}
