package com.galtetra.daren.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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
public class RuleDetailsActivityTest {

    /** A long press on the first icon attaches the kept log once, above the rules. */
    @Test
    public void aLongPressOnTheIconAttachesTheLogOnce() {
        RuleDetailsActivity activity = Robolectric.buildActivity(RuleDetailsActivity.class).setup().get();
        View icon = activity.findViewById(R.id.rule_details_iv_icon1);
        ViewGroup grandParent = (ViewGroup) icon.getParent().getParent();
        int before = grandParent.getChildCount();

        assertTrue(icon.performLongClick());
        assertTrue(grandParent.getChildAt(0) instanceof TextView);
        assertTrue(grandParent.getChildCount() == before + 1);
        assertFalse(icon.performLongClick());
    }
}
