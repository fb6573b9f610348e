package com.lorvevik.yhy.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepLiveRecieverTest {

    /** Declared in the manifest; a broadcast to it starts nothing and changes nothing. */
    @Test
    public void takesABroadcastAndDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, KeepLiveReciever.class.getName());
        java.util.List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
        assertEquals(1, receivers.size());

        new KeepLiveReciever().onReceive(app, intent);

        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
