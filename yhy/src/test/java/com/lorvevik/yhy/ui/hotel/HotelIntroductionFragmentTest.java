package com.lorvevik.yhy.ui.hotel;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.lorvevik.yhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelIntroductionFragmentTest {

    /**
     * The hotel-introduction tab shows the three facility groups; nothing in the code gives it
     * a hotel detail, so even its data message (589865) adds no label.
     */
    @Test
    public void showsTheFacilityGroupsEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotelIntroductionFragment fragment = HotelIntroductionFragment.getInstance(12L, "HOTEL");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.handleMessage(Message.obtain(null, 589865));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup room = (ViewGroup) fragment.getView().findViewById(R.id.gridview_room);
        ViewGroup hotel = (ViewGroup) fragment.getView().findViewById(R.id.gridview_hotel);
        assertEquals(0, room.getChildCount());
        assertEquals(0, hotel.getChildCount());
    }
}
