package com.galtetra.httplib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class KeelApplicationTest {

    public static class OrderScreen extends Activity {
    }

    public static class VenueScreen extends Activity {
    }

    @Test
    public void finishActivityClosesEveryOpenScreenOfThatClassOnly() {
        Activity order1 = Robolectric.buildActivity(OrderScreen.class).create().get();
        Activity order2 = Robolectric.buildActivity(OrderScreen.class).create().get();
        Activity venue = Robolectric.buildActivity(VenueScreen.class).create().get();

        KeelApplication.getApp().finishActivity(OrderScreen.class);

        assertTrue(order1.isFinishing());
        assertTrue(order2.isFinishing());
        assertFalse(venue.isFinishing());
        assertSame(KeelApplication.getApp().getApplicationContext(), KeelApplication.getApplicationConext());
    }
}
