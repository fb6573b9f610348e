package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MPDataProfessionNextActivityTest {

    private MPDataProfessionNextActivity start(String jobTop, String job) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MPDataProfessionNextActivity.class)
                .putExtra("top", "I").putExtra("job_top", jobTop).putExtra("job", job);
        return Robolectric.buildActivity(MPDataProfessionNextActivity.class, intent).setup().get();
    }

    @Test
    public void typedJobAndFirmGoBack() {
        MPDataProfessionNextActivity activity = start("IT", "互联网");
        assertEquals(View.GONE, activity.layoutSchool.getVisibility());
        activity.tvSave.performClick();
        assertEquals("请填写职业", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.etJob.setText("程序员");
        activity.etFirm.setText("某公司");
        activity.tvSave.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("程序员", result.getStringExtra("profession"));
        assertEquals("某公司", result.getStringExtra("company"));
        assertEquals("互联网", result.getStringExtra("job"));
        assertEquals("I", result.getStringExtra("top"));
    }

    @Test
    public void aStudentNamesASchool() {
        MPDataProfessionNextActivity activity = start("学生", "大学生");
        assertEquals(View.VISIBLE, activity.layoutSchool.getVisibility());
        activity.etSchool.setText("某大学");
        activity.tvSave.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("大学生", result.getStringExtra("profession"));
        assertEquals("某大学", result.getStringExtra("company"));
        assertTrue(activity.isFinishing());
    }
}
