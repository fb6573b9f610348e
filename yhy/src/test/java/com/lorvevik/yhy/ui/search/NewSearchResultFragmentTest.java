package com.lorvevik.yhy.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class NewSearchResultFragmentTest {

    /**
     * A suggestion without a product type reruns the search: the booths request goes out and,
     * when it is answered, the result tabs (ten titles) are built over the pager. A hotel
     * suggestion opens the hotel's detail instead.
     */
    @Test
    public void suggestionBuildsTheTabsOrOpensTheHotel() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":[]}"));
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            NetManager.getInstance(host.get()).release();
            NewSearchResultFragment fragment = NewSearchResultFragment.getInstance("SCENIC", "石林");
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            SearchBean word = new SearchBean();
            word.keyWord = "滇池";
            SearchViewHelper.pageDistribute(fragment, word);
            ViewPager pager = fragment.getView().findViewById(R.id.ac_new_search_view_pager);
            Wait.until(() -> pager.getAdapter() != null);
            assertEquals("JX_SCENIC_BANNER", SdkProtocol.callParams(server.requests("resourcecenter.getMultiBooths").get(0), 0, 1)
                    .get("boothCodes").replaceAll("[\\[\\]\"]", "").split(",")[0]);
            assertEquals("推荐", pager.getAdapter().getPageTitle(0));
            assertEquals("周边游", pager.getAdapter().getPageTitle(9));

            SearchBean hotel = new SearchBean();
            hotel.type = "HOTEL";
            hotel.id = 88;
            SearchViewHelper.pageDistribute(fragment, hotel);
            Intent opened = shadowOf(host.get()).getNextStartedActivity();
            assertEquals("com.lorvevik.yhy.ui.scenichoteldetail.HotelDetailActivity", opened.getComponent().getClassName());
            assertEquals(88L, opened.getLongExtra(SPUtils.EXTRA_ID, 0));
            host.destroy();
        }
    }
}
