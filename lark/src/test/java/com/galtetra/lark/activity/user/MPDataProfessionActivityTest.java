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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MPDataProfessionActivityTest {

    @Test
    public void pickedIndustryAndTradeGoToTheNextStepAndItsResultGoesBack() {
        MPDataProfessionActivity activity = Robolectric.buildActivity(MPDataProfessionActivity.class).setup().get();
        activity.tvNext.performClick();
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());

        activity.lvLeft.performItemClick(null, 1, 1);
        assertEquals(4, activity.lvRight.getAdapter().getCount());
        activity.tvNext.performClick();
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        activity.lvRight.performItemClick(null, 2, 2);
        activity.tvNext.performClick();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MPDataProfessionNextActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1015, next.requestCode);
        assertEquals("金融", next.intent.getStringExtra("job_top"));
        assertEquals("保险", next.intent.getStringExtra("job"));
        assertEquals("金", next.intent.getStringExtra("top"));

        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("profession", "精算"));
        assertEquals("精算", shadowOf(activity).getResultIntent().getStringExtra("profession"));
        assertTrue(activity.isFinishing());
    }
}
