package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtetra.daren.model.AuctionStatus;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionDetailTestActivityTest {

    /** One row per auction status; a row opens the detail screen with that status. */
    @Test
    public void aRowOpensTheDetailInItsStatus() {
        ActivityController<AuctionDetailTestActivity> controller = Robolectric.buildActivity(AuctionDetailTestActivity.class).setup();
        AuctionDetailTestActivity activity = controller.get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup rows = (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals(AuctionStatus.values().length, rows.getChildCount());
        TextView row = (TextView) rows.getChildAt(2);
        assertEquals(AuctionStatus.values()[2].getDescription(), row.getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuctionDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AuctionStatus.values()[2], started.getSerializableExtra("status"));
        controller.pause().stop().destroy();
    }
}
