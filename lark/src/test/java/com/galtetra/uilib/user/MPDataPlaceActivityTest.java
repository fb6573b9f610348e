package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MPDataPlaceActivityTest {
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The cities from the server are listed; picking one returns its id and name to the profile screen. */
    @Test
    public void pickedCityIsReturned() throws Exception {
        backend.answerPath("/app/api/base/homeStationMasterList.api", "{\"ret\":true,\"errcode\":200,\"data\":["
                + "{\"id\":21,\"name\":\"杭州\",\"initial\":\"H\"}]}");

        MPDataPlaceActivity activity = Robolectric.buildActivity(MPDataPlaceActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listViewMPDataPlaces);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("杭州", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvListViewPlaceItem)).getText().toString());

        list.performItemClick(null, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("21", result.getStringExtra("addressId"));
        assertEquals("杭州", result.getStringExtra("name"));
    }
}
