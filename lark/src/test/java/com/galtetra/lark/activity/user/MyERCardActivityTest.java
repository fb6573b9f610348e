package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galtetra.commonlib.zxing.activity.CaptureActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyERCardActivityTest {

    /** The signed-in user's card: their lark code, a style picked by its thumbnail, the scanner. */
    @Test
    public void showsTheUsersCodeAndOpensTheScanner() {
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "user_id", 1024);
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        MyERCardActivity activity = Robolectric.buildActivity(MyERCardActivity.class).setup().get();
        assertEquals("1024", ((TextView) activity.findViewById(R.id.tv_ercard_larkcode)).getText().toString());
        assertTrue(activity.zxingCode.endsWith("content=1024"));

        activity.findViewById(R.id.img_ercard_style2).performClick();
        assertEquals(2, activity.getSelected());
        activity.findViewById(R.id.tv_ercard_scan).performClick();
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
