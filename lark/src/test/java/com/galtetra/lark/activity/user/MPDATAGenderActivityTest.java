package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MPDATAGenderActivityTest {

    private MPDATAGenderActivity start(int gender) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MPDATAGenderActivity.class).putExtra("gender", gender);
        return Robolectric.buildActivity(MPDATAGenderActivity.class, intent).setup().get();
    }

    @Test
    public void theOtherBoxTakesOverAndSaveHandsItBack() {
        MPDATAGenderActivity activity = start(1);
        assertTrue(activity.checkboxMale.isChecked());
        activity.checkboxFemale.performClick();
        assertFalse(activity.checkboxMale.isChecked());
        activity.tvSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("gender", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithNoChoiceAsksForOne() {
        MPDATAGenderActivity activity = start(0);
        activity.tvSave.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
