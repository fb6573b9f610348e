package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.sportvenuelib.R;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The PK posts screen: a postType other than 1 opens on the received tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PKNoteActivityTest {

    private LarkBackend backend;
    private ActivityController<PKNoteActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void postTypeTwoOpensTheReceivedTab() {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), PKNoteActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("fromId", 9);
        intent.putExtra("postType", 2);
        controller = Robolectric.buildActivity(PKNoteActivity.class, intent).setup();
        PKNoteActivity activity = controller.get();

        assertEquals("PK帖", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pk_note_viewpager)).getCurrentItem());
        assertEquals("收到的PK", ((TabLayout) activity.findViewById(R.id.pk_note_tablayout)).getTabAt(1).getText().toString());
    }
}
