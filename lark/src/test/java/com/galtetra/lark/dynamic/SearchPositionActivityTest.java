package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {

    @Test
    public void theTypedPlaceIsOfferedAndHandedBack() {
        SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class).setup().get();
        assertEquals("取消", activity.tvStatus.getText().toString());
        assertEquals(View.GONE, activity.layContent.getVisibility());

        activity.etSearch.setText("西湖");
        assertEquals("添加", activity.tvStatus.getText().toString());
        assertEquals("添加自定义地址：西湖", activity.tvAddress.getText().toString());
        assertEquals(View.VISIBLE, activity.layContent.getVisibility());

        activity.layContent.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("西湖", shadowOf(activity).getResultIntent().getStringExtra("position"));
        assertTrue(activity.isFinishing());
    }
}
