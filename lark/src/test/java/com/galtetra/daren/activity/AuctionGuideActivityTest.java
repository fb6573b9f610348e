package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionGuideActivityTest {

    /** The guide pages through its three steps on the button and closes after the last. */
    @Test
    public void pagesThroughTheThreeStepsAndCloses() {
        AuctionGuideActivity activity = Robolectric.buildActivity(AuctionGuideActivity.class).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.auction_guide_title);
        TextView button = (TextView) activity.findViewById(R.id.auction_guide_button);

        assertEquals("购买喇叭", title.getText().toString());
        button.performClick();
        assertEquals("为TA加油", title.getText().toString());
        button.performClick();
        assertEquals("获得特权", title.getText().toString());
        assertEquals("开始加油吧!", button.getText().toString());
        assertFalse(activity.isFinishing());
        button.performClick();
        assertTrue(activity.isFinishing());
    }
}
