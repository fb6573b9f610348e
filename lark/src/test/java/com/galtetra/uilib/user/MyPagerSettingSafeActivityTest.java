package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.RespUserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerSettingSafeActivityTest {

    /** The user's number shows with its middle digits hidden; change opens the change-phone screen and closes this one. */
    @Test
    public void showsMaskedPhoneAndOpensChange() {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        user.setMobile("13812345678");
        AppData.getInstance().saveUserEntity(user);
        MyPagerSettingSafeActivity activity = Robolectric.buildActivity(MyPagerSettingSafeActivity.class).setup().get();
        assertEquals("138xxxx5678", ((TextView) activity.findViewById(R.id.tvMyPagerSettingSafePhone)).getText().toString());
        activity.findViewById(R.id.btnMyPagerSettingSafeChange).performClick();
        assertEquals(ChangephoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
