package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FixedPriceCommentStartActivityTest {

    /** Opened as FixedPriceMainEntry.enterBuyerCommentActivity does: the seller and the order, with no district. */
    @Test
    public void showsTheReservationToComment() {
        ReserveInfo info = new Gson().fromJson("{\"id\":3,\"user\":{\"nick_name\":\"阿强\",\"icon\":{\"imageUrl\":\"a.png\"}},"
                + "\"order\":{\"id\":8,\"date\":1500000000}}", ReserveInfo.class);
        FixedPriceCommentStartActivity activity = Robolectric.buildActivity(FixedPriceCommentStartActivity.class,
                new Intent().putExtra("reserveInfo", info)).setup().get();
        String text = ((TextView) activity.findViewById(R.id.tv_order_basic_info)).getText().toString();
        assertTrue(text.startsWith("阿强\n"));
        assertTrue(text.endsWith("\n地区 : 无"));
        assertEquals(3, text.split("\n").length);
    }
}
