package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.GridView;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Manual draw numbers, as OfficialGameEntry opens the screen with the members and the last order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ArrangeQianHaoActivityTest {

    private static SignUpMemberMsg member(int id, String name) {
        SignUpMemberMsg msg = new SignUpMemberMsg();
        msg.setUserId(id);
        msg.setUserName(name);
        return msg;
    }

    private static String name(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.tv_name_dragview_qianhao)).getText().toString();
    }

    private static TextView titleAction(View view) {
        if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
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

    private static void touch(View view, int action, View at) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void lastOrderIsRestoredAndADragSwapsTwoDrawNumbers() {
        ArrayList<SignUpMemberMsg> members = new ArrayList<>(Arrays.asList(member(1, "甲"), member(2, "乙"), member(3, "丙")));
        ArrayList<List<Integer>> lastOrder = new ArrayList<>();
        lastOrder.add(new ArrayList<>(Arrays.asList(3)));
        lastOrder.add(new ArrayList<>(Arrays.asList(1)));
        Intent intent = new Intent(KeelApplication.getApplicationConext(), ArrangeQianHaoActivity.class)
                .putExtra("signUpMemberMsgList", (Serializable) members).putExtra("uidList", (Serializable) lastOrder);
        ArrangeQianHaoActivity activity = Robolectric.buildActivity(ArrangeQianHaoActivity.class, intent).setup().visible().get();

        GridView grid = (GridView) activity.findViewById(R.id.mydragGridView_arrange_qian_hao);
        assertEquals("丙", name(grid, 0));
        assertEquals("甲", name(grid, 1));
        assertEquals("乙", name(grid, 2));

        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        assertEquals("乙", name(grid, 0));
        assertEquals("丙", name(grid, 2));

        titleAction(activity.getWindow().getDecorView()).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("isHand", false));
        assertEquals(Arrays.asList(Arrays.asList(2), Arrays.asList(1), Arrays.asList(3)), result.getSerializableExtra("uidList"));
    }
}
