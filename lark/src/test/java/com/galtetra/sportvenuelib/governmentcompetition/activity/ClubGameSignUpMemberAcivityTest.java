package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.sportvenuelib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The picked members of a club game sign-up, as ClubGameSignUpActivity opens the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubGameSignUpMemberAcivityTest {

    private static SignUpMemberMsg member(int id, String name) {
        SignUpMemberMsg msg = new SignUpMemberMsg();
        msg.setUserId(id);
        msg.setUserName(name);
        msg.setCheckState(1);
        return msg;
    }

    /** The title bar's right-hand action (BaseActivity.setRightStr), found by its "确定" text. */
    private static TextView titleAction(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("确定")) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = titleAction(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void uncheckingAMemberDropsItFromTheCountAndTheResult() {
        ArrayList<SignUpMemberMsg> picked = new ArrayList<>();
        picked.add(member(1, "阿明"));
        picked.add(member(2, "小红"));
        Intent intent = new Intent(KeelApplication.getApplicationConext(), ClubGameSignUpMemberAcivity.class)
                .putExtra("sign_up_member", (Serializable) picked);
        ClubGameSignUpMemberAcivity activity = Robolectric.buildActivity(ClubGameSignUpMemberAcivity.class, intent).setup().get();
        TextView action = titleAction(activity.getWindow().getDecorView());
        assertEquals("确定(2)", action.getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.club_game_sign_up_member_lv_member);
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("小红", ((TextView) row.findViewById(R.id.club_game_sign_up_list_item_tv_name)).getText().toString());
        ((CheckBox) row.findViewById(R.id.club_game_sign_up_list_item_cb_check)).setChecked(false);
        assertEquals("确定(1)", action.getText().toString());

        action.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<SignUpMemberMsg> result = (List<SignUpMemberMsg>) shadowOf(activity).getResultIntent().getSerializableExtra("sign_up_member");
        assertEquals(1, result.size());
        assertEquals("阿明", result.get(0).getUserName());
    }
}
