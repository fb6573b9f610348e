package com.lorvevik.yhy.ui.scenichoteldetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelItem;
import com.lorvevik.yhy.net.model.trip.RoomInfo;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HotelHouseTypeCellBottomViewTest {

    private static HotelItem offer(long sellerId, int stock) {
        HotelItem item = new HotelItem();
        item.sellerId = sellerId;
        item.sellerName = "seller" + sellerId;
        item.stock = stock;
        item.price = 12800;
        return item;
    }

    /** Five offers show at once, a sold-out or own offer cannot be booked, "more" adds the rest. */
    @Test
    public void offersOfARoomType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtils.setUid(activity, 7L);
        RoomInfo room = new RoomInfo();
        room.hotelItemList = new ArrayList<>();
        room.hotelItemList.add(offer(1, 0));
        room.hotelItemList.add(offer(7, 3));
        for (int i = 2; i < 6; i++) {
            room.hotelItemList.add(offer(10 + i, 2));
        }
        final Object[] booked = new Object[1];
        HotelHouseTypeCellBottomView view = new HotelHouseTypeCellBottomView(activity);
        view.setHotelCellClick(new HotelHouseTypeCellBottomView.HotelCellClick() {
            @Override
            public void onBooking(View v, HotelItem item, RoomInfo roomInfo) {
                booked[0] = item;
            }

            @Override
            public void cellClick(RoomInfo roomInfo, HotelItem item) {
            }
        });
        view.bindData(room);

        // the picture grid, five offers and the "more" row
        assertEquals(7, view.getChildCount());
        TextView soldOut = (TextView) view.getChildAt(1).findViewById(R.id.view_house_type_agent_booking);
        assertEquals("已订完", soldOut.getText().toString());
        assertFalse(soldOut.isEnabled());
        assertFalse(view.getChildAt(2).findViewById(R.id.view_house_type_agent_booking).isEnabled());
        view.getChildAt(3).findViewById(R.id.view_house_type_agent_booking).performClick();
        assertSame(room.hotelItemList.get(2), booked[0]);

        view.getChildAt(6).performClick();
        assertEquals(8, view.getChildCount());
        assertEquals("seller15", ((TextView) view.getChildAt(6)
                .findViewById(R.id.view_house_type_agent_title)).getText().toString());
        assertEquals(View.GONE, view.getChildAt(7).getVisibility());
    }
}
