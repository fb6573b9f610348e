package com.example.module_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_contact.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;

/** The contact picker that the H5 pages open (route /H5/SelectContacts), on the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h1500dp")
public class SelectContactsActivityTest {
    /** The phone's contacts: name, number, contact id per row. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{"张三", "138 0000 1111", 1});
                cursor.addRow(new Object[]{"李四", "139 2222 3333", 2});
            } else if (uri.getPath().endsWith(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)) {
                // Each contact has a photo.
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
                cursor.addRow(new Object[]{png.toByteArray()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private EvBusContactSelected picked;

    public void onEvent(EvBusContactSelected event) {
        picked = event;
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void searchingByPinyinAndPickingAContactPostsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ARouter.getInstance().build("/H5/SelectContacts").withBoolean("multiple", false).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<SelectContactsActivity> controller = Robolectric.buildActivity(SelectContactsActivity.class, intent).setup();
        SelectContactsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.contacts_list);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.contacts_input)).setText("lisi");
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 400, 1000);
        list.getChildAt(0).performClick();
        Button count = activity.findViewById(R.id.contacts_count_btn);
        assertEquals("确定(1/2)", count.getText().toString());
        count.performClick();

        assertEquals(1, picked.getContacts().size());
        assertEquals("13922223333", picked.getContacts().get(0).getPhone());
        controller.pause().stop().destroy();
    }
}
