package com.galtetra.clublib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubChangeRoleDialogTest {

    /** The role picked from the drop-down is the one confirmed. */
    @Test
    public void confirmsTheRolePickedFromTheDropDown() {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] confirmed = new String[1];
        ClubChangeRoleDialog dialog = new ClubChangeRoleDialog(activity, new ClubChangeRoleDialog.OnOkClickListener() {
            @Override
            public void onOkClick(String rolename) {
                confirmed[0] = rolename;
            }
        });
        dialog.show();
        PopupButton role = (PopupButton) dialog.findViewById(R.id.btn_role);
        role.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView roles = (ListView) popup.getContentView().findViewById(R.id.list_view);
        roles.performItemClick(roles, 1, 1);
        assertEquals("财务管理员", role.getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals("财务管理员", confirmed[0]);
    }
}
