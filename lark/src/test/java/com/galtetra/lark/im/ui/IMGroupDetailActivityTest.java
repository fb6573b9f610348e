package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMGroupDetailActivityTest {

    @Test
    public void showsTheGroupThatTheSearchListPassesAndBackCloses() {
        // The extras IMFindGroupActivity puts for a tapped group.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupDetailActivity.class);
        intent.putExtra("mumbersCount", 12);
        intent.putExtra("groupName", "周末羽毛球");
        intent.putExtra("groupId", "1001");
        IMGroupDetailActivity activity = Robolectric.buildActivity(IMGroupDetailActivity.class, intent).setup().get();

        assertEquals("周末羽毛球", ((TextView) activity.findViewById(R.id.title_name_textview)).getText().toString());
        assertEquals("12人", ((TextView) activity.findViewById(R.id.mumbers_count)).getText().toString());
        assertEquals("1001", ((TextView) activity.findViewById(R.id.group_id)).getText().toString());

        ((Button) activity.findViewById(R.id.back_button)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingCountShowsZero() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupDetailActivity.class);
        IMGroupDetailActivity activity = Robolectric.buildActivity(IMGroupDetailActivity.class, intent).setup().get();
        assertEquals("0人", ((TextView) activity.findViewById(R.id.mumbers_count)).getText().toString());
    }
}
