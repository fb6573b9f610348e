package com.lorvevik.yhy.ui.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.ContextHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelIntroductionActivityTest {

    /**
     * Opened with the hotel's id, kind and phone: the first page is the hotel's detail page on
     * the site, the service tab turns to the facilities, the phone button dials the number.
     */
    @Test
    public void showsTheHotelPageAndDialsItsPhone() {
        ContextHelper.setDefaultDomain("http://127.0.0.1:1/site");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HotelIntroductionActivity.gotoHotelIntroductionActivity(host, 12L, "HOTEL", "0871-1234567");
        Intent intent = shadowOf(host).getNextStartedActivity();

        HotelIntroductionActivity activity = Robolectric.buildActivity(HotelIntroductionActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = (WebView) activity.findViewById(R.id.fg_commodity_web_info_webview);
        assertEquals("http://127.0.0.1:1/site/detail/HOTEL/12", shadowOf(web).getLastLoadedUrl());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.hotel_introduction_viewpager);
        activity.findViewById(R.id.hotel_introduction_service).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.hotel_introduction_service).isSelected());
        activity.findViewById(R.id.hotel_telephone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0871-1234567", dial.getDataString());
        ContextHelper.setDefaultDomain("");
    }
}
