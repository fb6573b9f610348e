package com.galtetra.imlib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A Huawei push reaches the app's receiver through the manifest, which takes it no further.
 */
@RunWith(RobolectricTestRunner.class)
public class IMHuaweipushReceiverTest {

    @Test
    public void aPushReachesTheReceiverAndStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.huawei.android.push.intent.RECEIVE").setPackage(app.getPackageName());
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(push);
        assertEquals(1, receivers.size());
        assertEquals(IMHuaweipushReceiver.class, receivers.get(0).getClass());

        app.sendBroadcast(push.putExtra("msg", "hello".getBytes()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
