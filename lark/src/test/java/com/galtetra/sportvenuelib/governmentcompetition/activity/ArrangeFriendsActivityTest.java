package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.sportvenuelib.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pairing doubles partners as MatchArrangeActivity opens it (for a result, with no pairs yet). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ArrangeFriendsActivityTest {

    @Test
    public void twoTapsMakeAPairAndConfirmReturnsItBeforeTheAutoPairedRest() {
        List<SignUpMemberMsg> members = new Gson().fromJson("[{\"userId\":11,\"userName\":\"甲\"},"
                + "{\"userId\":12,\"userName\":\"乙\"},{\"userId\":13,\"userName\":\"丙\"},{\"userId\":14,\"userName\":\"丁\"}]",
                new TypeToken<ArrayList<SignUpMemberMsg>>() { }.getType());
        Intent intent = new Intent(KeelApplication.getApplicationConext(), ArrangeFriendsActivity.class);
        intent.putExtra("signUpMemberMsgList", (Serializable) members);
        intent.putExtra("uidList", new ArrayList<List<Integer>>());
        ArrangeFriendsActivity activity = Robolectric.buildActivity(ArrangeFriendsActivity.class, intent).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.gridView_arrange_friends);
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        assertEquals(2, grid.getAdapter().getCount());
        RecyclerView pairs = (RecyclerView) activity.findViewById(R.id.recyclerView_arrange_friends);
        assertEquals(1, pairs.getAdapter().getItemCount());

        titleAction(activity).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(true, result.getBooleanExtra("isHand", false));
        assertEquals(Arrays.asList(Arrays.asList(11, 13), Arrays.asList(12, 14)), result.getSerializableExtra("uidList"));
    }

    /** The title bar's right text, which setRightStr("确定") shows. */
    private static TextView titleAction(BaseActivity activity) {
        try {
            Field field = BaseActivity.class.getDeclaredField("tvAction");
            field.setAccessible(true);
            return (TextView) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
