package com.galtetra.commonlib.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jw.hybridkit.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class CaptureActivityTest {

    /** The scan screen (enterScanActivity) opens a read web address in the web screen and closes. */
    @Test
    public void aScannedAddressOpensItsPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppEntry.enterScanActivity(caller);
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
        assertEquals("扫一扫", scan.getTitle().toString());
        scan.handleResult("http://web.example/club/join?id=5");
        Intent started = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    /** A QR card drawn by CreateERCard reads back as the text it was made from. */
    @Test
    public void qrCardReadsBack() throws Exception {
        Bitmap card = CreateERCard.createQRCode("lark://user/1024", 240);
        int[] pixels = new int[240 * 240];
        card.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(240, 240, pixels)))).getText();
        assertEquals("lark://user/1024", text);
    }
}
