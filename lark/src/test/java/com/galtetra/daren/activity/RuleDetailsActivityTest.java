package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.customView.AuctionOperationForNewer;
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

    /** 查看详情 on the newcomers' panel opens the rules: each step with what it means. */
    @Test
    public void checkDetailOpensTheRules() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuctionOperationForNewer panel = new AuctionOperationForNewer(host);
        host.setContentView(panel);
        panel.findViewById(R.id.check_detail).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(RuleDetailsActivity.class.getName(), opened.getComponent().getClassName());

        RuleDetailsActivity activity = Robolectric.buildActivity(RuleDetailsActivity.class, opened).setup().get();
        ViewGroup rules = (ViewGroup) activity.findViewById(R.id.rule_details_iv_icon1).getParent().getParent();
        StringBuilder shown = new StringBuilder();
        collectTexts(rules, shown);
        assertTrue(shown.toString(), shown.toString().contains("购买喇叭|超级喇叭是为魅力达人加油的必备道具"));
        assertTrue(shown.toString(), shown.toString().contains("获得特权|获得特权后，支付与能量值对等的活动费用后"));
    }

    private static void collectTexts(View view, StringBuilder into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
