package com.lorvevik.yhy.ui.tab.discoverychildfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.GonaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiscChildTravelNotesFragmentTest {

    /** The main screen, as the travel notes list's host (it casts its activity to GonaActivity). */
    public static class Host extends GonaActivity {
        @Override
        protected int setLayoutId() {
            return 0;
        }
    }

    /** The travel notes list loads its first page: each note's title, author and likes. */
    @Test
    public void listsTheFirstPageOfTravelNotes() throws Exception {
        try (YhyGateway sdk = AppScreens.sdkServer()) {
            sdk.answer("snscenter.getTravelSpecialListPage", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,"
                    + "\"travelSpecialInfoList\":[{\"id\":3,\"title\":\"洱海骑行记\",\"supportNum\":21,"
                    + "\"userInfo\":{\"id\":9,\"nickname\":\"小林\"}}]}"));
            NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            DiscChildTravelNotesFragment fragment = DiscChildTravelNotesFragment.getInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            fragment.startLoadData();
            Wait.until(() -> Views.hasText(fragment.getView(), "洱海骑行记"));

            assertTrue(Views.hasText(fragment.getView(), "洱海骑行记"));
            assertTrue(Views.hasText(fragment.getView(), "by 小林"));
            assertTrue(Views.hasText(fragment.getView(), "21"));
            assertEquals("1", SdkProtocol.callParams(sdk.requests("snscenter.getTravelSpecialListPage").get(0), 0, 1).get("pageInfo")
                    .replaceAll(".*\"pageNo\":(\\d+).*", "$1"));
        }
    }
}
