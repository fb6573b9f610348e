package com.smart.sdk.api.resp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDeserializeTest {

    @Test
    public void readsFieldsAndTreatsEmptyAsAbsent() throws Exception {
        Api_ACTIVITYCENTER_Activity a = Api_ACTIVITYCENTER_Activity.deserialize(
                "{\"id\":7,\"code\":\"SPRING\",\"title\":\"Run\",\"startDate\":100,\"code2\":1}");
        assertEquals(7, a.id);
        assertEquals("SPRING", a.code);
        assertEquals("Run", a.title);
        assertEquals(100, a.startDate);
        assertNull(a.summary);
        assertNull(Api_ACTIVITYCENTER_Activity.deserialize("{}"));
        assertNull(Api_ACTIVITYCENTER_Activity.deserialize(""));
    }
}
