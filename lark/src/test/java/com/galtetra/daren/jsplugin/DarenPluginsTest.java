package com.galtetra.daren.jsplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.view.BuyoutPriceTimeDialog;
import com.galtetra.httplib.KeelApplication;
import com.wq.photo.ShowPreviewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

/** The daren pages' JS plug-ins, called as the page's bridge calls them (method name, JSON). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DarenPluginsTest {

    private IWebPage page(final Activity activity) {
        return (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> method.getName().equals("getContainerActivity") ? activity : null);
    }

    /** auctionCallPhone opens the dialer on the talent's number. */
    @Test
    public void callPhoneOpensTheDialer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new NAuctionHandle(page(activity)).auctionCallPhone(new JSONObject("{\"data\":{\"phoneNumber\":\"13800000000\"}}"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    /** showPhotoBrowser puts the album's preview over the page, at the index asked for. */
    @Test
    public void photoBrowserShowsTheAlbum() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new NPopupPhotoBrowser(page(activity)).showPhotoBrowser(new JSONObject(
                "{\"data\":{\"index\":1,\"album\":[{\"imageUrl\":\"http://img.example/1.jpg\"},{\"imageUrl\":\"http://img.example/2.jpg\"}]}}"));
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof ShowPreviewFragment);
    }

    /** showVideoPlayer opens the player on the video's address. */
    @Test
    public void videoPlayerPlaysTheVideo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new NPopupVideoPlayer(page(activity)).showVideoPlayer(new JSONObject(
                "{\"data\":{\"type\":1,\"videoObj\":{\"videoUrl\":\"http://video.example/a.mp4\"}}}"));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://video.example/a.mp4", play.getStringExtra("videoUrl"));
    }

    /** The fixed-price time menu opens the time picker. */
    @Test
    public void chooseTimeMenuOpensThePicker() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new NPopupWindow(page(activity)).showSelectMenu(new JSONObject("{\"type\":\"fixedprice_detail_choosetime\",\"callback\":\"cb\"}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyoutPriceTimeDialog);
    }
}
