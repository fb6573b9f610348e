package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionOrderDetailActivityTest {

    /**
     * The screen loads nothing: two seconds after it opens it draws its own sample order, or says
     * the load failed, by the parity of the clock at that moment.
     */
    @Test
    public void afterTwoSecondsShowsThePaidStatusOrTheFailure() {
        ActivityController<AuctionOrderDetailActivity> controller = Robolectric.buildActivity(AuctionOrderDetailActivity.class).setup();
        AuctionOrderDetailActivity activity = controller.get();
        TextView status = (TextView) activity.findViewById(R.id.status_icon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        boolean loaded = status.getVisibility() == View.VISIBLE;
        assertEquals(loaded ? "支付成功" : "", status.getText().toString());
        assertTrue(loaded ? status.isActivated() : status.getVisibility() == View.INVISIBLE);
        controller.pause().stop().destroy();
    }
}
