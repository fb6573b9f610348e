package com.lorvevik.yhy.ui.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.base.view.customview.dropdownview.DropDownMenu;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;
import com.lorvevik.yhy.view.HotelStarPopL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * The hotel home (recommended hotels from the server) starts a search; the hotel list shows the
 * server's filter tabs and hotels, a star filter asks again, and a hotel opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchScreensTest {
    private YhyGateway server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void homeSearchesAndTheListFilters() throws Exception {
        server.answer("resourcecenter.getBooth", SdkProtocol.answer("{\"code\":\"JX_HOTEL_BANNER\",\"showcases\":[{\"title\":\"春节特惠\"}]}"));
        server.answer("items.getHotelListByCode", SdkProtocol.answer("{\"list\":[{\"id\":41,\"name\":\"翠湖宾馆\",\"price\":59900}]}"));
        // Nothing in the app opens the hotel home (no page code names it): it starts on its own.
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotelHomeActivity.class)).setup().get();
        Wait.until(() -> Views.hasText(home.findViewById(R.id.view_hotel_list_content), "翠湖宾馆"));

        assertTrue(Views.hasText(home.findViewById(R.id.view_hotel_list_content), "翠湖宾馆"));
        assertEquals("昆明", ((android.widget.TextView) home.findViewById(R.id.tv_hotel_destination_edit)).getText().toString());
        home.findViewById(R.id.tv_hotel_startsearching).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        AddHotelSearchBean bean = (AddHotelSearchBean) intent.getSerializableExtra("type_bean");
        assertEquals(530100, bean.getmDestinationCityCode());

        server.answer("resourcecenter.getQueryTermList", SdkProtocol.answer("{\"queryTermList\":["
                + "{\"text\":\"智能排序\",\"queryTermList\":[{\"type\":\"SORT\",\"text\":\"推荐\",\"value\":\"DEFAULT\"}]},"
                + "{\"text\":\"价格星级\"}]}"));
        server.answer("items.getHotelList", SdkProtocol.answer("{\"hasNext\":false,\"list\":[{\"id\":42,\"name\":\"滇池酒店\",\"price\":39900}]}"));
        int before = server.getRequests().size();
        HotelSearchResultActivity list = Robolectric.buildActivity(HotelSearchResultActivity.class, intent).setup().get();
        Wait.until(() -> list.getAdapter().getCount() == 1);

        AppScreens.assertSent(server, before, "resourcecenter.getQueryTermList", "code", "JX_HOTEL_LIST-530100"::equals);
        ListView rows = list.getBaseDropListView().getListView();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Views.hasText(list.getAdapter().getView(0, null, rows), "滇池酒店"));
        AppScreens.assertSent(server, before, "items.getHotelList", "queryTerms",
                terms -> terms.contains("DEST_CITY") && terms.contains("530100") && terms.contains("\\\"酒店\\\""));

        // Five stars in the price/star tab: on closing, the list asks again with that level.
        DropDownMenu menu = list.getBaseDropListView().getDropDownMenu();
        menu.getChildAt(1).performClick();
        HotelStarPopL pop = (HotelStarPopL) list.getBaseDropListView().getListViewViewParent().getChildAt(1);
        pop.star5.setChecked(true);
        before = server.getRequests().size();
        pop.mDetermine.performClick();
        AppScreens.assertSent(server, before, "items.getHotelList", "queryTerms",
                terms -> terms.contains("FIVE_STAR,LUXURY"));
        assertEquals("价格不限 五星/豪华", menu.getTabText(1));

        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(42L, detail.getLongExtra(SPUtils.EXTRA_ID, 0));
    }
}
