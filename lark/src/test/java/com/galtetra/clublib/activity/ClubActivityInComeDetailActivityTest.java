package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityInComeDetailActivityTest {

    /** An income notice's detail is shown as the notice filled it in. */
    @Test
    public void showsTheIncome() {
        RespClubFinanceBillDetail detail = new RespClubFinanceBillDetail();
        detail.setActivityName("周六羽毛球");
        detail.setAmount(300);
        detail.setOnlineAmount(200);
        detail.setOfflineAmount(100);
        detail.setNumberOfPeople(12);
        detail.setSerialNo("F-2026-0001");
        ClubActivityInComeDetailActivity activity = Robolectric.buildActivity(ClubActivityInComeDetailActivity.class,
                new Intent().putExtra("detail", detail)).setup().get();
        assertEquals("+300.00", text(activity, R.id.tv_total));
        assertEquals("200.00", text(activity, R.id.tv_online));
        assertEquals("周六羽毛球", text(activity, R.id.tv_activity_name));
        assertEquals("12", text(activity, R.id.tv_number));
        assertEquals("F-2026-0001", text(activity, R.id.tv_serial_no));
    }

    private static String text(ClubActivityInComeDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
