package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerLabelActivityTest {
    private static final String LABELS = "/app/api/base/queryRespLabelList.api";
    private static final String MINE = "/app/api/user/userLabelList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(12);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Opened to edit labels (as the my-page does), choosing male asks for male labels and shows them
     * with the user's own labels; a label typed in the add-label dialog is added to them.
     */
    @Test
    public void maleLabelsAndOwnLabelsShow() throws Exception {
        backend.answerPath(LABELS, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"total\":2,\"items\":[{\"id\":1,\"name\":\"羽毛球\"},{\"id\":2,\"name\":\"夜跑\"}]}}");
        backend.answerPath(MINE, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":5,\"name\":\"跑步\"}]}");

        MyPagerLabelActivity activity = Robolectric.buildActivity(MyPagerLabelActivity.class).setup().get();
        assertEquals("完成", ((Button) activity.findViewById(R.id.btnMyPagerLabelSave)).getText().toString());
        activity.findViewById(R.id.tvLabelMale).performClick();
        RecyclerView mine = (RecyclerView) activity.findViewById(R.id.recyclerviewMyLabelAdd);
        View labels = activity.findViewById(R.id.layoutMyPagerLabel);
        Wait.until(() -> mine.getAdapter() != null && labels.getVisibility() == View.VISIBLE);
        assertEquals(1, new JSONObject(backend.lastRequest(LABELS).body).getInt("sex"));
        assertEquals(12, new JSONObject(backend.lastRequest(MINE).body).getInt("uid"));
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals(1, mine.getAdapter().getItemCount());

        // A label typed in the add-label dialog joins the user's labels.
        activity.findViewById(R.id.tvMyPagerLabelAddlabel).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etDialogAddData)).setText("飞盘");
        add.findViewById(R.id.add_user_label_ensure).performClick();
        assertFalse(add.isShowing());
        assertEquals(2, mine.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.getVisibility());
    }

    /** A label typed in the add-label dialog before either sex is chosen (nothing loaded yet) is shown as chosen. */
    @Test
    public void aLabelAddedBeforeChoosingASexShows() throws Exception {
        MyPagerLabelActivity activity = Robolectric.buildActivity(MyPagerLabelActivity.class).setup().get();
        activity.findViewById(R.id.tvMyPagerLabelAddlabel).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etDialogAddData)).setText("飞盘");
        add.findViewById(R.id.add_user_label_ensure).performClick();
        RecyclerView mine = (RecyclerView) activity.findViewById(R.id.recyclerviewMyLabelAdd);
        assertFalse(add.isShowing());
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.getVisibility());
    }
}
