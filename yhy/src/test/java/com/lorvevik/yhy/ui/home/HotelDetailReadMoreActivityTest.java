package com.lorvevik.yhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelDetail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailReadMoreActivityTest {

    @Test
    public void showsTheHotelsFacilitiesAndServices() throws Exception {
        HotelDetail detail = HotelDetail.deserialize(new JSONObject(
                "{\"id\":8,\"name\":\"Lake Inn\",\"roomFacilities\":[\"WiFi\",\"Kettle\"],"
                        + "\"specialServices\":[\"Airport pickup\"],\"hotelFacilities\":[\"Gym\",\"Pool\",\"Parking\"]}"));
        Activity hotel = Robolectric.buildActivity(Activity.class).setup().get();
        HotelDetailReadMoreActivity.gotoHotelDetailReadMoreActivity(hotel, detail);
        Intent intent = shadowOf(hotel).getNextStartedActivity();

        HotelDetailReadMoreActivity activity = Robolectric.buildActivity(HotelDetailReadMoreActivity.class, intent).setup().get();

        ViewGroup room = (ViewGroup) activity.findViewById(R.id.gridview_room);
        ViewGroup service = (ViewGroup) activity.findViewById(R.id.gridview_service);
        ViewGroup facilities = (ViewGroup) activity.findViewById(R.id.gridview_hotel);
        assertEquals(2, room.getChildCount());
        assertEquals("Kettle", ((TextView) room.getChildAt(1)).getText().toString());
        assertEquals("Airport pickup", ((TextView) service.getChildAt(0)).getText().toString());
        assertEquals(3, facilities.getChildCount());
    }

    @Test
    public void withoutADetailTheGroupsStayEmpty() {
        HotelDetailReadMoreActivity activity = Robolectric.buildActivity(HotelDetailReadMoreActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.gridview_room)).getChildCount());
    }
}
