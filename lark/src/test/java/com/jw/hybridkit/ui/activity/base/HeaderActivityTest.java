package com.jw.hybridkit.ui.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jw.hybridkit.R;
import com.jw.hybridkit.common.view.IHeadClickListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderActivityTest {

    @Test
    public void headerShowsWhatThePageSetsAndReportsClicks() throws Exception {
        HeaderActivity activity = Robolectric.buildActivity(HeaderActivity.class).setup().get();

        // The header is the action bar's custom view.
        assertSame(activity.getHeaderView(), activity.getSupportActionBar().getCustomView());
        activity.setCenter(new JSONObject("{\"title\":\"场馆详情\",\"callback\":\"onTitle\"}"));
        TextView title = activity.findViewById(R.id.center_title_loan_textview);
        assertEquals("场馆详情", title.getText().toString());
        assertEquals("onTitle", activity.getHeaderView().getCenterCallback());

        activity.setRightButtons(new JSONObject("{\"buttons\":[{\"text\":\"分享\",\"onClick\":\"share\"}]}"));
        TextView right = activity.findViewById(R.id.right_header_textview_1);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("share", activity.getHeaderView().getRightCallback(0));

        final int[] clicked = {0};
        activity.getHeaderView().setIHeadClickListener(new IHeadClickListener() {
            @Override
            public void onHeaderClick(int headerClick) {
                clicked[0] = headerClick;
            }
        });
        right.performClick();
        assertEquals(IHeadClickListener.RIGHT_TEXT_1_CLICKED, clicked[0]);

        activity.hide();
        assertFalse(activity.isHeaderShowing());
        activity.show();
        assertTrue(activity.isHeaderShowing());
    }
}
