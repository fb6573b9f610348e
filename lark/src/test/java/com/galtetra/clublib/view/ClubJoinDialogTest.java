package com.galtetra.clublib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubJoinDialogTest {

    /** 加入俱乐部 closes the dialog and asks to join; the detail link is not followed. */
    @Test
    public void okAsksToJoin() {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        Activity activity = Robolectric.setupActivity(Activity.class);
        final StringBuilder calls = new StringBuilder();
        ClubJoinDialog dialog = new ClubJoinDialog(activity, new ClubJoinDialog.OnOkListener() {
            @Override
            public void onOkPressed() {
                calls.append("join");
            }

            @Override
            public void onDetail() {
                calls.append("detail");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals("join", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
