package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** A keyword searched opens the results for the city and is kept in the history the next search shows. */
    @Test
    public void searchesAndKeepsTheKeyword() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("cityId", 3)).setup();
        SearchActivity activity = controller.get();
        EditText box = (EditText) activity.findViewById(R.id.etSearchId);
        box.requestFocus();
        shadowOf(activity).setCurrentFocus(box);
        box.setText("羽毛球");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("羽毛球", next.getStringExtra("keys"));
        assertEquals(3, next.getIntExtra("cityId", 0));
        controller.pause().stop().destroy();

        ActivityController<SearchActivity> again = Robolectric.buildActivity(SearchActivity.class).setup();
        ListView history = (ListView) again.get().findViewById(R.id.listViewHistoryId);
        assertEquals(1, history.getAdapter().getCount() - history.getFooterViewsCount());
        again.pause().stop().destroy();
    }
}
