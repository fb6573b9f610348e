package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.librealm.RealmCallback;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmModel;
import io.realm.RealmResults;

/** The local sport records: which ones wait for upload, and the record of an unfinished sport. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportRealmTest {

    private static LocalSportInfo record(long id, String type, double distance, long start) {
        return new LocalSportInfo().setSportId(id).setDeviceId("dev-1").setType(type)
                .setTotalDistance(distance).setStartTime(start);
    }

    @Test
    public void onlyUnsavedNormalRunsOverTheMinimumDistanceWaitForUpload() {
        SportRealm.insertOrUpdateLocationInfo(record(1, "RUNING", 3000, 100), true);
        SportRealm.insertOrUpdateLocationInfo(record(2, "RUNING", 150, 200), true);      // too short
        SportRealm.insertOrUpdateLocationInfo(record(3, "RUNING", 5000, 300).setSave(true), true);
        SportRealm.insertOrUpdateLocationInfo(record(4, "RUNING", 5000, 400).setNormal(false), true);
        SportRealm.insertOrUpdateLocationInfo(record(5, "WALKING", 5000, 500), true);
        SportRealm.insertOrUpdateLocationInfo(record(6, "RUNING", 4000, 600), true);

        assertEquals(2, SportRealm.obtainLocalInfoCount("RUNING", "dev-1"));

        final List<Long> newestFirst = new ArrayList<>();
        SportRealm.obtainUploadInfoAsync("RUNING", "dev-1", new RealmCallback.RealmFindCallback<LocalSportInfo>() {
            @Override
            public void onListChanged(RealmResults<LocalSportInfo> results) {
                for (LocalSportInfo info : results) {
                    newestFirst.add(info.getSportId());
                }
            }

            @Override
            public void onChange(RealmModel model) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(6L, 1L), newestFirst);

        // The exception list holds the abnormal one
        assertEquals(4L, copyOfFirstException("RUNING").getSportId());
    }

    private static LocalSportInfo copyOfFirstException(String type) {
        final List<LocalSportInfo> found = new ArrayList<>();
        SportRealm.obtainExceptionInfoAsync(type, "dev-1", new RealmCallback.RealmFindCallback<LocalSportInfo>() {
            @Override
            public void onListChanged(RealmResults<LocalSportInfo> results) {
                found.addAll(results);
            }

            @Override
            public void onChange(RealmModel model) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return found.get(0);
    }

    @Test
    public void aPlainInsertOfAKnownSportIsRefusedAndAnUpdateReplacesIt() {
        assertTrue(SportRealm.insertOrUpdateLocationInfo(record(7, "RIDING", 1000, 1), false));
        assertFalse(SportRealm.insertOrUpdateLocationInfo(record(7, "RIDING", 2000, 1), false));
        assertEquals(1000, SportRealm.obtainFirstInfoBySportId(7).getTotalDistance(), 0);

        assertTrue(SportRealm.insertOrUpdateLocationInfo(record(7, "RIDING", 2000, 1), true));
        assertEquals(2000, SportRealm.obtainFirstInfoBySportId(7).getTotalDistance(), 0);

        assertTrue(SportRealm.deleteLocalInfo(7));
        assertEquals(null, SportRealm.obtainFirstInfoBySportId(7));
    }
}
