package com.galtetra.httplib.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.galtetra.dao.user.CityHistory;
import com.galtetra.dao.user.CityHistoryDao;
import com.galtetra.dao.user.DaoMaster;
import com.galtetra.dao.user.DaoSession;
import com.galtetra.dao.user.User;
import com.galtetra.dao.user.UserRemark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBUserOpenHelperTest {

    @Test
    public void theUsersDatabaseKeepsTheUserRemarksAndCityHistoryAcrossAReopen() {
        DBUserOpenHelper helper = new DBUserOpenHelper(RuntimeEnvironment.getApplication(), "7.db", null);
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        User user = new User(7L);
        user.setNickName("Lin");
        user.setLarkCode("L7");
        session.getUserDao().insert(user);
        session.getUserRemarkDao().insertOrReplace(new UserRemark("12", "老王"));
        session.getCityHistoryDao().insert(new CityHistory(null, 1, "杭州", 5, "西湖区"));
        session.getCityHistoryDao().insert(new CityHistory(null, 2, "上海", 9, "徐汇区"));
        // The loaded user is attached to the session, so update() writes its change.
        User loaded = session.getUserDao().load(7L);
        loaded.setSign("hi");
        loaded.update();
        helper.close();

        DBUserOpenHelper reopened = new DBUserOpenHelper(RuntimeEnvironment.getApplication(), "7.db", null);
        DaoSession again = new DaoMaster(reopened.getWritableDatabase()).newSession();
        User read = again.getUserDao().load(7L);
        assertEquals("Lin", read.getNickName());
        assertEquals("L7", read.getLarkCode());
        assertEquals("hi", read.getSign());
        assertEquals("老王", again.getUserRemarkDao().load("12").getRemark());
        assertNull(again.getUserRemarkDao().load("13"));
        List<CityHistory> cities = again.getCityHistoryDao().queryBuilder().orderDesc(CityHistoryDao.Properties.Id).list();
        assertEquals("上海", cities.get(0).getCityName());
        assertEquals(9, cities.get(0).getDistrictId());
        reopened.close();
    }

    @Test
    public void upgradeFromVersionFourAddsTheLarkCodeColumnWithAnEmptyDefault() {
        DBUserOpenHelper helper = new DBUserOpenHelper(RuntimeEnvironment.getApplication(), "8.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("DROP TABLE \"USER\"");
        db.execSQL("CREATE TABLE \"USER\" (\"UID\" INTEGER PRIMARY KEY NOT NULL,\"NAME\" TEXT,\"NICK_NAME\" TEXT,"
                + "\"GENDER\" INTEGER,\"MOBILE\" TEXT,\"IS_VERIFY_MOBILE\" INTEGER,\"BORN\" TEXT,\"PROVINCE_ID\" INTEGER,"
                + "\"AREA_ID\" INTEGER,\"ICON\" TEXT,\"SIGN\" TEXT,\"COOKIE\" TEXT,\"COOKIE_NAME\" TEXT,\"ZODIAC\" TEXT)");
        db.execSQL("INSERT INTO \"USER\" (\"UID\",\"NICK_NAME\") VALUES (8,'Old')");

        helper.onUpgrade(db, 4, DaoMaster.SCHEMA_VERSION);

        User user = new DaoMaster(db).newSession().getUserDao().load(8L);
        assertEquals("Old", user.getNickName());
        assertEquals("", user.getLarkCode());
        helper.close();
    }
}
