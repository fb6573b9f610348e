package com.lorvevik.yhy.ui.scenichoteldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belvabex.Views;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.ItemVO;
import com.lorvevik.yhy.net.model.trip.PropertyVO;
import com.lorvevik.yhy.net.model.trip.ScenicDetail;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.scenichoteldetail.view.ScenicCellBottomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A scenic spot's tickets (two shown, "more" adds the rest); a ticket's notes open its detail,
 * which shows the ticket and its properties and books it for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketInfoDetailTest {

    private static ItemVO ticket(long id, String title) {
        ItemVO item = new ItemVO();
        item.id = id;
        item.title = title;
        item.ticketTitle = title + "票";
        item.sellerId = 9;
        item.sellerName = "石林旅行社";
        item.marketPrice = 17500;
        item.stockNum = 5;
        return item;
    }

    @Test
    public void ticketRowsOpenTheTicketDetail() {
        Activity scenic = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtils.setUid(scenic, 5L);
        SPUtils.setUserToken(scenic, "token");
        List<ItemVO> tickets = new ArrayList<>();
        tickets.add(ticket(1, "成人"));
        tickets.add(ticket(2, "学生"));
        tickets.add(ticket(3, "儿童"));
        PropertyVO notes = new PropertyVO();
        notes.text = "入园须知";
        notes.value = "凭身份证入园";
        tickets.get(1).propertyList = Collections.singletonList(notes);
        ScenicDetail detail = new ScenicDetail();
        detail.name = "石林";
        ScenicCellBottomView view = new ScenicCellBottomView(scenic);
        view.bindData(tickets, detail);

        // the dashed line, two tickets and "more"; "more" adds the third
        assertEquals(4, view.getChildCount());
        view.getChildAt(3).performClick();
        assertTrue(Views.hasText(view, "儿童"));
        view.getChildAt(2).findViewById(R.id.cell_scenic_detail_ticket_intro).performClick();
        Intent intent = shadowOf(scenic).getNextStartedActivity();
        assertEquals(TicketInfoDetail.class.getName(), intent.getComponent().getClassName());

        TicketInfoDetail info = Robolectric.buildActivity(TicketInfoDetail.class, intent).setup().get();
        assertEquals("石林旅行社", ((TextView) info.findViewById(R.id.ac_ticket_info_agent_name)).getText().toString());
        assertTrue(Views.hasText(info.getWindow().getDecorView(), "入园须知"));
        assertTrue(Views.hasText(info.getWindow().getDecorView(), "凭身份证入园"));
        info.findViewById(R.id.ac_ticket_info_booking).performClick();
        // The program has no ticket order form: booking closes the ticket and nothing opens.
        assertNull(shadowOf(info).getNextStartedActivity());
        assertTrue(info.isFinishing());
        SPUtils.setUid(scenic, 0L);
    }
}
