package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.domain.EaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pick search: the query finds users of the original list by name, a row's check box picks
 * its user, and the status button hands the picked users back.
 */
@RunWith(RobolectricTestRunner.class)
public class SeacherActivityTest {

    private static EaseUser user(String uid, String nick) {
        ImUser imUser = new ImUser(uid);
        imUser.setNickname(nick);
        return new EaseUser(imUser);
    }

    @Test
    public void findsByNameAndReturnsThePickedUsers() throws Exception {
        ArrayList<EaseUser> original = new ArrayList<>();
        original.add(user("1", "Tom"));
        original.add(user("2", "Tim"));
        original.add(user("3", "Ann"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeacherActivity.class)
                .putExtra("intent_value_type_list_data", new ArrayList<EaseUser>())
                .putExtra("intent_value_type_selected_data", new ArrayList<EaseUser>())
                .putExtra("intent_value_type_original_data", original);
        SeacherActivity activity = Robolectric.buildActivity(SeacherActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.query)).setText("T");
        ListView list = (ListView) activity.findViewById(R.id.seacher_activity_lv_result);
        Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
        int headers = list.getHeaderViewsCount();
        assertEquals(2, list.getAdapter().getCount() - headers - list.getFooterViewsCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        list.layout(0, 0, 480, 800);
        View row = list.getAdapter().getView(headers + 1, null, list);
        assertEquals("Tim", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The base screen sets its own item listener after initView, so the row's check box picks.
        row.findViewById(R.id.checkbox).performClick();
        TextView status = (TextView) activity.findViewById(R.id.seacher_activity_tv_status);
        status.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<EaseUser> picked = (List<EaseUser>) shadow.getResultIntent().getSerializableExtra("intent_value_type_selected_data");
        assertEquals(1, picked.size());
        assertEquals("2", picked.get(0).getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQueryThatFindsNobodyShowsTheNoDataPanel() throws Exception {
        ArrayList<EaseUser> original = new ArrayList<>();
        original.add(user("1", "Tom"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeacherActivity.class)
                .putExtra("intent_value_type_list_data", new ArrayList<EaseUser>())
                .putExtra("intent_value_type_original_data", original);
        SeacherActivity activity = Robolectric.buildActivity(SeacherActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.query)).setText("Zed");
        View noData = activity.findViewById(R.id.list_no_data);
        Wait.until(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.seacher_activity_lv_result).getVisibility());

        ((TextView) activity.findViewById(R.id.seacher_activity_tv_status)).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
