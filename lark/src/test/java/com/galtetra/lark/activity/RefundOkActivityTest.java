package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundOkActivityTest {

    @Test
    public void showsTheRefundThatAppEntryHandsOver() {
        // The intent AppEntry.enterRefundOkActivity builds: the screen by name and four extras.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.galtetra.lark.activity.RefundOkActivity"));
        intent.putExtra("refundMoney", "120.00");
        intent.putExtra("realRefund", "100.00");
        intent.putExtra("refundEgg", 30);
        intent.putExtra("refundType", "原路退回");
        RefundOkActivity activity = Robolectric.buildActivity(RefundOkActivity.class, intent).setup().get();

        assertEquals("120.00", ((TextView) activity.findViewById(R.id.refund_ok_applay_money)).getText().toString());
        assertEquals("100.00", activity.tvRealMoney.getText().toString());
        assertEquals("30", activity.tvEggNum.getText().toString());
        assertEquals("原路退回", activity.tvRefundType.getText().toString());
    }
}
