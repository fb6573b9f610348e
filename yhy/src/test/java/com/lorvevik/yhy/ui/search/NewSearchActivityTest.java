package com.lorvevik.yhy.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.view.SearchEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewSearchActivityTest {

    /**
     * Opened as gotoNewSearchActivity opens it for the scenic search: the start page (with the
     * type's NewSearchFragment) until text is typed, then the suggestion list; tapping a scenic
     * suggestion ("7") opens the scenic list for its keyword; clearing the box goes back.
     */
    @Test
    public void typingShowsSuggestionsAndASuggestionOpensItsList() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewSearchActivity.gotoNewSearchActivity(caller, "SCENIC");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("SCENIC", intent.getStringExtra("type"));
        ActivityController<NewSearchActivity> controller = Robolectric.buildActivity(NewSearchActivity.class, intent).setup();
        NewSearchActivity activity = controller.get();
        View begin = activity.findViewById(R.id.fr_new_begin_layout);
        View words = activity.findViewById(R.id.ll_word_search_layout);
        assertEquals(View.VISIBLE, begin.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fr_new_begin_layout) instanceof NewSearchFragment);

        SearchEditText box = findBox(activity.getWindow().getDecorView());
        box.setText("石林");
        assertEquals(View.GONE, begin.getVisibility());
        assertEquals(View.VISIBLE, words.getVisibility());

        SearchBean scenic = new SearchBean();
        scenic.type = "7";
        scenic.keyWord = "石林";
        SearchResultListBean answer = new SearchResultListBean();
        answer.resultList = Arrays.asList(scenic);
        activity.handleMessage(Message.obtain(null, 1310721, answer));
        ListView list = activity.findViewById(R.id.base_listview);
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorvevik.yhy.ui.scenic.ScenicListActivity", opened.getComponent().getClassName());
        assertEquals("石林", opened.getStringExtra(SPUtils.KEY_SCENIC_NAME));

        box.setText("");
        assertEquals(View.VISIBLE, begin.getVisibility());
        assertEquals(0, list.getAdapter().getCount());
        controller.destroy();
    }

    /** The keyboard's search key with only spaces in the box asks for a keyword; cancel leaves. */
    @Test
    public void searchingWithoutAKeywordAsksForOne() {
        ActivityController<NewSearchActivity> controller = Robolectric.buildActivity(NewSearchActivity.class).setup();
        NewSearchActivity activity = controller.get();
        SearchEditText box = findBox(activity.getWindow().getDecorView());
        box.setText("  ");
        assertTrue(activity.onEditorAction(box, EditorInfo.IME_ACTION_SEARCH, null));
        assertEquals(activity.getString(R.string.label_toast_null_keyword), ShadowToast.getTextOfLatestToast());

        TextView cancel = findText(activity.getWindow().getDecorView(), activity.getString(R.string.cancel));
        assertEquals(Color.BLACK, cancel.getCurrentTextColor());
        cancel.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The search box sits in the screen's title bar. */
    private static SearchEditText findBox(View view) {
        if (view instanceof SearchEditText) {
            return (SearchEditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchEditText box = findBox(((ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }
}
