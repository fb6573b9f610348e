package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IMCreateGroupExerciseTypeActivityTest {

    @Test
    public void eachCategoryShowsItsTypesAndATapReturnsTheChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMCreateGroupExerciseTypeActivity.class);
        IMCreateGroupExerciseTypeActivity activity =
                Robolectric.buildActivity(IMCreateGroupExerciseTypeActivity.class, intent).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(9, adapter.getCount());
        assertEquals("篮球", adapter.getItem(0));

        ((RadioGroup) activity.findViewById(R.id.radio_group)).check(R.id.radiobuttonB);
        assertEquals(3, adapter.getCount());
        assertEquals("骑行", adapter.getItem(0));

        ((RadioGroup) activity.findViewById(R.id.radio_group)).check(R.id.radiobuttonC);
        adapter.getView(1, null, grid).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("单身", shadow.getResultIntent().getStringExtra("parentType"));
        assertEquals("来轰趴", shadow.getResultIntent().getStringExtra("childType"));
        assertTrue(activity.isFinishing());
    }
}
