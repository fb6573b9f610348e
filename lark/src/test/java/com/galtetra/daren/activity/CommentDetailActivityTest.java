package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class CommentDetailActivityTest {

    /** Shows the comment it is given; a tap around the card closes it. */
    @Test
    public void showsTheCommentAndClosesOnATapOutside() {
        Intent intent = new Intent().putExtra("comment", "准时到场，很专业");
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();

        assertEquals("准时到场，很专业", ((TextView) activity.findViewById(R.id.comment_detail_title)).getText().toString());
        activity.findViewById(R.id.comment_detail_space).performClick();
        assertTrue(activity.isFinishing());
    }
}
