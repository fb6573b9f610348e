package com.galtetra.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.activity.NewReportActivity;
import com.galtetra.baselib.bean.ReportBean;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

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
public class NewReportActivityTest {
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private NewReportActivity start() {
        ReportBean bean = new ReportBean();
        bean.setType(2);
        bean.setProductId(77);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), NewReportActivity.class)
                .putExtra(NewReportActivity.REPORT_BEAN, bean);
        return Robolectric.buildActivity(NewReportActivity.class, intent).setup().get();
    }

    /** A reason picked and confirmed is sent with the reported product; the server's yes is shown. */
    @Test
    public void reportSendsReasonAndShowsSuccess() throws Exception {
        backend.answerPath("/auction/ReportIllegal.api", "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\"}");
        NewReportActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.new_report_reason_list_view);
        assertEquals(6, list.getAdapter().getCount());
        View window = activity.getWindow().getDecorView();
        Finger.tap(window, "垃圾广告");
        // The chosen reason's tick looks unlike the others'.
        assertNotSame(findText(window, "骚扰辱骂").getCompoundDrawables()[2].getCurrent().getConstantState(),
                findText(window, "垃圾广告").getCompoundDrawables()[2].getCurrent().getConstantState());
        activity.findViewById(R.id.new_report_confirm).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        findText(sheet.getWindow().getDecorView(), "确定").performClick();

        Wait.until(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已举报成功") != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已举报成功"));
        JSONObject body = new JSONObject(backend.lastRequest("/auction/ReportIllegal.api").body);
        assertEquals("垃圾广告", body.getString("reason"));
        assertEquals(77, body.getLong("productId"));
        assertEquals(2, body.getInt("type"));
    }

    /** Confirming without a reason only asks for one; nothing is sent. */
    @Test
    public void confirmWithoutReasonAsksForOne() {
        NewReportActivity activity = start();
        activity.findViewById(R.id.new_report_confirm).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "     请选择举报理由     "));
        assertTrue(backend.getRequests().isEmpty());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
