package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.utils.common.AppData;
import lark.model.obj.RespUserEntity;
import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ContactBookActivityTest {

    @Before
    public void setUp() {
        RespUserEntity user = new RespUserEntity();
        user.setId(8);
        AppData.getInstance().saveUserEntity(user);
    }

    /** With no phone contacts, 找通讯录好友 opens the contact book marked first/unreadable and closes. */
    @Test
    public void bindScreenOpensTheContactBook() {
        BindContactBookActivity bind = Robolectric.buildActivity(BindContactBookActivity.class).setup().get();
        bind.findViewById(R.id.bind_contact_friend_find_friend).performClick();
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(ContactBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("first", 0));
        assertEquals(0, next.getIntExtra("canread", -1));
        assertTrue(bind.isFinishing());
    }

    /** canread 0 shows the error layout in place of the list. */
    @Test
    public void unreadableContactsShowTheErrorLayout() {
        Intent intent = new Intent().putExtra("first", 1).putExtra("canread", 0);
        ContactBookActivity book = Robolectric.buildActivity(ContactBookActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, book.findViewById(R.id.contact_book_error_reason_layout).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.contact_book_normal_layout).getVisibility());
    }

    /** The 通讯录 row opens the bind screen until contacts were read once. */
    @Test
    public void findFriendOpensTheBindScreenFirst() {
        FindFriendActivity find = Robolectric.buildActivity(FindFriendActivity.class).setup().get();
        find.findViewById(R.id.find).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        while (next != null && !BindContactBookActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(find).getNextStartedActivity();
        }
        assertEquals(BindContactBookActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An upload of the phone book that fails is sent again on the next visit, not replaced by a fetch of the server's list. */
    @Test
    public void aFailedUploadIsSentAgain() throws Exception {
        String path = "/app/api/user/addressBooks.api";
        try (LarkBackend backend = new LarkBackend()) {
            Intent intent = new Intent().putExtra("first", 0).putExtra("canread", 1);
            ActivityController<ContactBookActivity> first = Robolectric.buildActivity(ContactBookActivity.class, intent).setup();
            Wait.until(() -> backend.lastRequest(path) != null);
            Wait.turns(20);
            first.pause().stop().destroy();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
            ActivityController<ContactBookActivity> second = Robolectric.buildActivity(ContactBookActivity.class, intent).setup();
            Wait.until(() -> backend.getRequests().size() == 2);
            assertTrue(new JSONObject(backend.lastRequest(path).body).has("phones"));
            second.pause().stop().destroy();
        }
    }
}
