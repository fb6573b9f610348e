package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
public class ClubVerifyStatusActivityTest {

    /** A refused application (status 3, as the notice sends it) can be submitted again. */
    @Test
    public void refusedApplicationIsResubmitted() {
        ClubVerifyStatusActivity activity = Robolectric.buildActivity(ClubVerifyStatusActivity.class,
                new Intent().putExtra("status", 3)).setup().get();
        assertEquals("审核未通过", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        View resubmit = activity.findViewById(R.id.tv_resubmit);
        assertEquals(View.VISIBLE, resubmit.getVisibility());
        resubmit.performClick();
        assertEquals("com.galtetra.lark.activity.user.VerifyIDActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** An application under review offers nothing to do. */
    @Test
    public void applicationUnderReviewOffersNoResubmit() {
        ClubVerifyStatusActivity activity = Robolectric.buildActivity(ClubVerifyStatusActivity.class,
                new Intent().putExtra("status", 1)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_resubmit).getVisibility());
    }
}
