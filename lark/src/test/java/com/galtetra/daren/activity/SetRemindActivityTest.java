package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SetRemindActivityTest {

    /** The remind screen answers its caller with RESULT_OK as soon as it is created. */
    @Test
    public void answersOkToItsCaller() {
        SetRemindActivity activity = Robolectric.buildActivity(SetRemindActivity.class).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
