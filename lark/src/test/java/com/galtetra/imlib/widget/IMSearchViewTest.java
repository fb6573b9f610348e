package com.galtetra.imlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtetra.imlib.activity.SeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The search bar of the contact lists opens its search screen for a result with the extras of
 * both sources (the screen's own winning), and hides; a bar with no search screen set refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSearchViewTest {

    @Test
    public void opensItsSearchScreenWithTheMergedExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IMSearchView bar = new IMSearchView(activity);
        try {
            bar.performClick();
            fail("a bar without a search screen must refuse");
        } catch (RuntimeException expected) {
            assertEquals(View.VISIBLE, bar.getVisibility());
        }

        bar.setSearchActivity(SeacherActivity.class);
        bar.setSreachDataProvider(new IMSearchView.SreachDataProvider() {
            @Override
            public void SreachData(Intent intent) {
                intent.putExtra("key", "provider").putExtra("only_provider", 1);
            }
        });
        bar.setIntentParam(new Intent().putExtra("key", "screen"));
        bar.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(103, started.requestCode);
        assertEquals(SeacherActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("screen", started.intent.getStringExtra("key"));
        assertEquals(1, started.intent.getIntExtra("only_provider", 0));
        assertEquals(View.GONE, bar.getVisibility());
    }
}
