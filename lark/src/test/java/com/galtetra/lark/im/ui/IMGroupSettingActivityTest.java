package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The group settings show the group they are given; the menu button offers report and leave, and
 * report lists the reasons; an edited name turns the title buttons into save and cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class IMGroupSettingActivityTest {

    @Test
    public void showsTheGroupAndItsReportMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupSettingActivity.class)
                .putExtra("groupName", "周末骑行").putExtra("groupCard", "小A").putExtra("groupId", "1001");
        IMGroupSettingActivity activity = Robolectric.buildActivity(IMGroupSettingActivity.class, intent).setup().get();
        assertEquals("1001", ((TextView) activity.findViewById(R.id.group_id)).getText().toString());
        assertEquals("周末骑行", ((EditText) activity.findViewById(R.id.group_nick_name)).getText().toString());

        activity.findViewById(R.id.personalhome_button).performClick();
        PopupWindow menu = ReflectionHelpers.getField(activity, "reportPopupWindow");
        assertNotNull(menu.getContentView().findViewById(R.id.btn_exit_group));
        menu.getContentView().findViewById(R.id.btn_report).performClick();
        PopupWindow reasons = ReflectionHelpers.getField(activity, "reportListPopupWindow");
        assertEquals("广告骚扰", ((Button) reasons.getContentView().findViewById(R.id.item02)).getText().toString());

        ((EditText) activity.findViewById(R.id.group_nick_name)).setText("周末骑行队");
        assertEquals("保存", ((Button) activity.findViewById(R.id.personalhome_button)).getText().toString());
        assertEquals("取消", ((Button) activity.findViewById(R.id.back_button)).getText().toString());
    }
}
