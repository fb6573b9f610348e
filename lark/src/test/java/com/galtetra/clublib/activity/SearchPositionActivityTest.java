package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SearchPositionActivityTest {

    /** A typed place shows as the custom address and goes back as "position". */
    @Test
    public void typedPlaceGoesBack() {
        SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("奥体中心");
        assertEquals("添加自定义地址：奥体中心", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        View content = activity.findViewById(R.id.lay_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        content.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("奥体中心", shadowOf(activity).getResultIntent().getStringExtra("position"));
    }
}
