package com.galtetra.clublib.openmethod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.httplib.KeelApplication;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMShareClubActivityImplTest {

    /** A shared club activity in a chat opens that activity's page; other share types are left alone. */
    @Test
    public void opensTheSharedActivitysPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> map = new HashMap<>();
        map.put("activityId", "42");
        IMShareClubActivityImpl impl = new IMShareClubActivityImpl();
        assertFalse(impl.jumpEvent(activity, map, "IMShareClub"));
        assertTrue(impl.jumpEvent(activity, map, "IMShareClubActivity"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        WebPageInfo info = (WebPageInfo) web.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
        assertTrue(info.getInitUrl().contains("club/activity-detail.html?activityId=42"));
    }
}
