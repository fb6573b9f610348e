package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
public class PayClothActivityTest {

    /** Opened as SelectClothingActivity does after a paid outfit: the eggs given, and back. */
    @Test
    public void showsThePaidOutfitResult() {
        Intent intent = new Intent().putExtra("whichResult", 2).putExtra("eggValue", 30);
        PayClothActivity activity = Robolectric.buildActivity(PayClothActivity.class, intent).setup().get();

        assertEquals("你成功送给TA30鸟蛋，TA将为你精心打扮。\n百灵鸟，让运动更有趣。",
                ((TextView) activity.findViewById(R.id.pay_cloth_success_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_cloth_success_root).getVisibility());
        activity.findViewById(R.id.confirm_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
