package com.galtetra.httplib.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galtetra.dao.msg.DaoMaster;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.dao.msg.PraiseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBMsgOpenHelperTest {

    @Test
    public void msgDatabaseStoresBoxesAndMessagesAndReadsThemBackNewestFirst() {
        DBMsgOpenHelper helper = new DBMsgOpenHelper(RuntimeEnvironment.getApplication(), "msg.db", null);
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        MsgBoxDao boxDao = session.getMsgBoxDao();
        boxDao.insertOrReplace(new MsgBox(1L, 1000L, 2));
        boxDao.insertOrReplace(new MsgBox(9L, 3000L, 0));
        // Same box type again: replaces the first row instead of adding one.
        boxDao.insertOrReplace(new MsgBox(1L, 2000L, 0));
        session.getPraiseMessageDao().insert(new PraiseMessage(5000L, "{\"title\":\"t\"}", 1));
        helper.close();

        DBMsgOpenHelper reopened = new DBMsgOpenHelper(RuntimeEnvironment.getApplication(), "msg.db", null);
        DaoSession again = new DaoMaster(reopened.getWritableDatabase()).newSession();
        List<MsgBox> boxes = again.getMsgBoxDao().queryBuilder().orderDesc(MsgBoxDao.Properties.Timestamp).list();
        assertEquals(2, boxes.size());
        assertEquals(9L, boxes.get(0).getBoxType());
        assertEquals(2000L, boxes.get(1).getTimestamp());
        assertEquals(0, boxes.get(1).getUnread());
        PraiseMessage praise = again.getPraiseMessageDao().load(5000L);
        assertEquals("{\"title\":\"t\"}", praise.getContextObj());
        assertEquals(Integer.valueOf(1), praise.getStatus());
        reopened.close();
    }

    @Test
    public void upgradeFromVersionTwoAddsTheNewMessageTablesAndKeepsStoredBoxes() {
        DBMsgOpenHelper helper = new DBMsgOpenHelper(RuntimeEnvironment.getApplication(), "old.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        new DaoMaster(db).newSession().getMsgBoxDao().insert(new MsgBox(3L, 10L, 1));
        db.execSQL("DROP TABLE \"PRAISE_MESSAGE\"");
        db.execSQL("DROP TABLE \"SECRETARY_MESSAGE\"");

        helper.onUpgrade(db, 2, DaoMaster.SCHEMA_VERSION);

        assertTrue(hasTable(db, "PRAISE_MESSAGE"));
        assertTrue(hasTable(db, "SECRETARY_MESSAGE"));
        assertEquals(1, new DaoMaster(db).newSession().getMsgBoxDao().count());
        helper.close();
    }

    private static boolean hasTable(SQLiteDatabase db, String name) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{name});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
