package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.model.EventEditFixedPriceStep1;
import com.galtetra.daren.model.EventEditFixedPriceStep2;
import com.galtetra.commonlib.view.CustomMultiView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FixedPriceEditStepsTest {
    // As the shelf detail holds it (FixedPriceGlobalParams.reserve), read from the server's JSON.
    private static final String RESERVE = "{\"id\":9,\"state\":1,\"price\":80,\"total\":5,\"theme\":\"助威\",\"introduce\":\"十年领队\","
            + "\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],\"categoryLabel\":{\"id\":3,"
            + "\"category\":{\"id\":1,\"name\":\"篮球\"},\"label\":{\"name\":\"啦啦队\"}},"
            + "\"images\":[{\"imageUrl\":\"http://img.local/a.jpg\"},{\"imageUrl\":\"http://img.local/b.jpg\"}]}";
    private final ArrayList<Object> edits = new ArrayList<>();
    private LarkBackend backend;
    private ActivityController<FixedPriceCreateActivity> controller;

    @Subscribe
    public void onEdit(EventEditFixedPriceStep1 event) {
        edits.add(event);
    }

    @Subscribe
    public void onEdit(EventEditFixedPriceStep2 event) {
        edits.add(event);
    }

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        backend.answerPath("/oneprice/loadLabels.api", "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/place/searchElements").getPath(),
                "{\"ret\":true,\"errcode\":200,\"data\":{\"respCityInfo\":[]}}");
        backend.answerPath("/auction/GetH5Config.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"url\":\"http://lark.local/agreement.html\"}}");
        FixedPriceGlobalParams.videoLocalUrl = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        backend.close();
    }

    /** Opens the editor as the shelf detail does (no step title) at step; returns that step's page. */
    private View open(int step) {
        Intent intent = new Intent().putExtra("create_fixed_price", false).putExtra("edit_fixed_price_step", step)
                .putExtra("reserve_info_primary_id", 9L).putExtra("step_title_should_show", false)
                .putExtra("extra_fixed_price", new Gson().fromJson(RESERVE, ReserveInfo.class));
        controller = Robolectric.buildActivity(FixedPriceCreateActivity.class, intent).setup();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewpager);
        assertEquals(step, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(step).getView();
    }

    /** The basic-info edit shows the reserve; a new price goes back to the detail with the rest kept. */
    @Test
    public void basicInfoEditShowsTheReserveAndHandsTheEditBack() {
        View root = open(0);
        assertEquals("篮球啦啦队", ((CustomMultiView) root.findViewById(R.id.create_auction_one_v_category)).getContent());
        assertEquals("杭州  西湖区", ((CustomMultiView) root.findViewById(R.id.create_auction_one_v_city)).getContent());
        // A cheerleading label shows the head count.
        assertEquals("5", ((CustomMultiView) root.findViewById(R.id.create_auction_one_v_number)).getContent());
        Button next = (Button) root.findViewById(R.id.create_auction_one_b_next);
        assertEquals("编辑完成", next.getText().toString());

        ((CustomMultiView) root.findViewById(R.id.create_auction_one_v_price)).setContent("95");
        next.performClick();
        assertEquals(1, edits.size());
        ReserveInfo sent = ((EventEditFixedPriceStep1) edits.get(0)).getReserveInfo();
        assertEquals(95f, sent.getPrice(), 0f);
        assertEquals(5, sent.getTotal());
        assertEquals("十年领队", sent.getIntroduce());
        assertTrue(controller.get().isFinishing());
    }

    /** A price of only a decimal point is asked for again; the editor stays open. */
    @Test
    public void aPriceOfOnlyAPointIsAskedForAgain() {
        View root = open(0);
        ((CustomMultiView) root.findViewById(R.id.create_auction_one_v_price)).setContent(".");
        Finger.tap(root.findViewById(R.id.create_auction_one_b_next));
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertTrue(edits.isEmpty());
        assertFalse(controller.get().isFinishing());
    }

    /** The photo edit shows the reserve's photos and the agreement; once the agreement is ticked, 编辑完成 hands the edit back to the detail. */
    @Test
    public void photoEditShowsTheReservesPhotosAndHandsTheEditBack() throws Exception {
        View root = open(1);
        Wait.until(() -> root.findViewById(R.id.rl_daren_protocol).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_daren_protocol).getVisibility());
        Button next = (Button) root.findViewById(R.id.create_auction_two_b_next);
        assertEquals("编辑完成", next.getText().toString());
        // The two photos and the add tile.
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.create_fixed_price_recyclerView)).getAdapter().getItemCount());

        CheckBox agree = (CheckBox) root.findViewById(R.id.checkBox_daren_protocol);
        assertEquals("我已阅读并同意", agree.getText().toString());
        Finger.tap(agree);
        assertTrue(agree.isChecked());
        Finger.tap(next);
        assertEquals(1, edits.size());
        List<?> sent = ((EventEditFixedPriceStep2) edits.get(0)).getReserveInfo().getImages();
        assertEquals(2, sent.size());
        assertEquals("http://img.local/b.jpg", ((Image) sent.get(1)).getImageUrl());
        assertTrue(controller.get().isFinishing());
    }
}
