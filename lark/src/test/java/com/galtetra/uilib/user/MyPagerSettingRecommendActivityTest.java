package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerSettingRecommendActivityTest {

    /** Copy puts the shown account on the clipboard. */
    @Test
    public void copyPutsAccountOnClipboard() {
        MyPagerSettingRecommendActivity activity = Robolectric.buildActivity(MyPagerSettingRecommendActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.tvMyPagerRecommendWeixinhao)).getText().toString();
        activity.findViewById(R.id.btnMyPagerRecommendCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
