package com.lorvevik.yhy.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.tm.TmItemSku;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.net.model.tm.VoucherResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HotelOrderDetailsActivityTest {

    private static TmItemSku night(int day, long price) {
        TmItemSku sku = new TmItemSku();
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MAY, day, 0, 0, 0);
        sku.time = c.getTimeInMillis();
        sku.price = price;
        sku.num = 2;
        return sku;
    }

    /** The order's nights in date order, the total and what is left to pay after the voucher. */
    @Test
    public void hotelOrderShowsNightsInDateOrderAndVoucherTakenOff() {
        TmItemSkuList skus = new TmItemSkuList();
        skus.hasBreakfast = "DOUBLE";
        skus.mSkuVOs = new ArrayList<>();
        skus.mSkuVOs.add(night(2, 20000));
        skus.mSkuVOs.add(night(1, 30000));
        VoucherResult voucher = new VoucherResult();
        voucher.value = 5000;
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        HotelOrderDetailsActivity.gotoHotelOrderDetailsActivity(order, skus, "ONLINE_PAY", "HOTEL", voucher);
        Intent intent = shadowOf(order).getNextStartedActivity();

        HotelOrderDetailsActivity activity = Robolectric.buildActivity(HotelOrderDetailsActivity.class, intent).setup().get();

        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.ll_content);
        assertEquals(2, rows.getChildCount());
        assertEquals("2026-05-01        含双早", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥300.00 x 2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_totalpay)).getText().toString());
        assertEquals("¥1000.00", ((TextView) activity.findViewById(R.id.tv_allcount)).getText().toString());
        assertEquals("- ¥50.00", ((TextView) activity.findViewById(R.id.tv_discount)).getText().toString());
        ViewGroup details = (ViewGroup) activity.findViewById(R.id.sv_details);
        TextView toPay = (TextView) details.getChildAt(details.getChildCount() - 1);
        assertEquals("¥950.00", toPay.getText().toString());
        assertEquals("线上付款", ((TextView) activity.findViewById(R.id.tv_paytype)).getText().toString());
    }
}
