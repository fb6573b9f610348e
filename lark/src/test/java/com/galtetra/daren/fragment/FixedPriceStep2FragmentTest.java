package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.model.EventEditFixedPriceStep2;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FixedPriceStep2FragmentTest {
    private final ArrayList<EventEditFixedPriceStep2> edits = new ArrayList<>();

    @Subscribe
    public void onEdit(EventEditFixedPriceStep2 event) {
        edits.add(event);
    }

    /** The shelf detail's photo edit (step 1, no step title): the reserve's photos, the agreement, then the edit goes back to the detail. */
    @Test
    public void photoEditShowsTheReservesPhotosAndHandsTheEditBack() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/oneprice/loadLabels.api", "{\"ret\":true,\"errcode\":200,\"data\":[]}");
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/place/searchElements").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"respCityInfo\":[]}}");
            backend.answerPath("/auction/GetH5Config.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"url\":\"http://lark.local/agreement.html\"}}");
            // As the shelf detail holds it (FixedPriceGlobalParams.reserve), read from the server's JSON.
            ReserveInfo reserve = new Gson().fromJson("{\"id\":9,\"state\":1,\"price\":80,\"theme\":\"陪练\",\"city\":{\"name\":\"杭州\"},"
                    + "\"districts\":[{\"name\":\"西湖区\"}],\"categoryLabel\":{\"id\":3,\"category\":{\"id\":1,\"name\":\"网球\"},"
                    + "\"label\":{\"name\":\"陪练\"}},\"images\":[{\"imageUrl\":\"http://img.local/a.jpg\"},{\"imageUrl\":\"http://img.local/b.jpg\"}]}", ReserveInfo.class);
            FixedPriceGlobalParams.videoLocalUrl = null;
            Intent intent = new Intent().putExtra("create_fixed_price", false).putExtra("edit_fixed_price_step", 1)
                    .putExtra("reserve_info_primary_id", 9L).putExtra("step_title_should_show", false)
                    .putExtra("extra_fixed_price", reserve);
            ActivityController<FixedPriceCreateActivity> controller = Robolectric.buildActivity(FixedPriceCreateActivity.class, intent).setup();
            FixedPriceCreateActivity activity = controller.get();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
            assertEquals(1, pager.getCurrentItem());
            View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            for (int i = 0; i < 300 && root.findViewById(R.id.rl_daren_protocol).getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, root.findViewById(R.id.rl_daren_protocol).getVisibility());
            Button next = (Button) root.findViewById(R.id.create_auction_two_b_next);
            assertEquals("编辑完成", next.getText().toString());
            // The two photos and the add tile.
            assertEquals(3, ((RecyclerView) root.findViewById(R.id.create_fixed_price_recyclerView)).getAdapter().getItemCount());

            EventBus.getDefault().register(this);
            try {
                ((CheckBox) root.findViewById(R.id.checkBox_daren_protocol)).setChecked(true);
                next.performClick();
            } finally {
                EventBus.getDefault().unregister(this);
            }
            assertEquals(1, edits.size());
            List<?> sent = edits.get(0).getReserveInfo().getImages();
            assertEquals(2, sent.size());
            assertEquals("http://img.local/b.jpg", ((Image) sent.get(1)).getImageUrl());
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
