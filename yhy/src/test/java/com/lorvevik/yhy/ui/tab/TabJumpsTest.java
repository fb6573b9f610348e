package com.lorvevik.yhy.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;

/**
 * The screens that the home and consultant tabs open from their bar and sections, each with
 * what the backend gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
public class TabJumpsTest extends AppScreens {
    static final String ITEMS = "{\"shortItemList\":[{\"id\":5,\"title\":\"大理三日深度游\",\"itemType\":\"TOUR_LINE\",\"price\":129900,"
            + "\"userInfo\":{\"userId\":3,\"nickname\":\"旅行家阿木\"}},{\"id\":6,\"title\":\"西双版纳雨林徒步\",\"itemType\":\"TOUR_LINE\",\"price\":89900}]}";

    private View tab(String name) {
        return openMain(name).getSupportFragmentManager().findFragmentByTag(name).getView();
    }

    /** The screen the click started (the sign-in screen the home tab opens first is passed over). */
    private <T extends Activity> T opened(View clicked, Class<T> type) {
        clicked.performClick();
        return started((Activity) clicked.getContext(), type);
    }

    @Test
    public void homeLocationOpensTheCityPickerWhichGivesBackTheCityTapped() {
        sdk.answer("place.allActiveCitys", SdkProtocol.answer("{\"cityList\":[{\"cityCode\":\"530100\",\"name\":\"昆明\"},"
                + "{\"cityCode\":\"532900\",\"name\":\"大理\"}]}"));
        View home = tab("_APP_INDEX");

        com.lorvevik.yhy.ui.common.city.CitySelectActivity picker = opened(home.findViewById(R.id.home_top_search_location_layout),
                com.lorvevik.yhy.ui.common.city.CitySelectActivity.class);
        assertTrue(Views.hasText(picker.getWindow().getDecorView(), "昆明"));
        tapRow(picker, 1);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressBean city = (AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("select_city");
        assertEquals("大理", city.getName());
        assertEquals("532900", city.getCityCode());

        // Back on the main screen, the pick reaches the home tab, which shows the city.
        shadowOf((Activity) home.getContext()).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("大理", ((TextView) home.findViewById(R.id.home_top_search_location_text)).getText().toString());
    }

    @Test
    public void homeMessageButtonOpensTheMessageCenter() {
        sdk.answer("msgcenter.listPushRecord", SdkProtocol.answer("{\"records\":[{\"msgTitle\":\"订单已确认\",\"msgContent\":\"大理三日游订单已确认\"},"
                + "{\"msgTitle\":\"活动提醒\",\"msgContent\":\"周六湖边跑\"}]}"));
        View home = tab("_APP_INDEX");

        Activity messages = opened(home.findViewById(R.id.nav_master_im_message_layout), com.brivazo.tt.ui.activity.MessageActivity.class);

        assertTrue(Views.hasText(messages.getWindow().getDecorView(), "大理三日游订单已确认"));
        assertTrue(Views.hasText(messages.getWindow().getDecorView(), "活动提醒"));
    }

    @Test
    public void homeSearchOpensTheDestinationsOfPackageTours() {
        sdk.answer("resourcecenter.queryDestinationTree", SdkProtocol.answer("{\"value\":[{\"destination\":\"云南\","
                + "\"circumCities\":\"[{\\\"code\\\":530100,\\\"name\\\":\\\"昆明\\\"}]\"},{\"destination\":\"四川\"}]}"));
        View home = tab("_APP_INDEX");

        Activity destinations = opened(home.findViewById(R.id.nav_master_search_layout), com.lorvevik.yhy.ui.common.city.DestinationSelectActivity.class);

        assertEquals("LINE", sent("resourcecenter.queryDestinationTree").get("outType"));
        assertTrue(Views.hasText(destinations.getWindow().getDecorView(), "跟团游"));
        assertTrue(Views.hasText(destinations.getWindow().getDecorView(), "四川"));
        assertTrue(Views.hasText(destinations.getWindow().getDecorView(), "昆明"));
    }

    @Test
    public void consultMoreListsTheConsultServicesAndAServiceOpensItsDetail() {
        sdk.answer("items.getConsultItemList", SdkProtocol.answer(ITEMS));
        sdk.answer("items.getItem", SdkProtocol.answer("{\"id\":5,\"title\":\"大理三日深度游\",\"marketPrice\":129900,"
                + "\"sellerName\":\"云南旅行社\",\"description\":\"环洱海骑行，苍山徒步\"}"));
        View home = tab("_APP_INDEX");

        Activity services = opened(home.findViewById(R.id.home_view_consult_look_more), com.lorvevik.yhy.ui.master.activity.MasterAdviceListActivity.class);
        assertTrue(Views.hasText(services.getWindow().getDecorView(), "西双版纳雨林徒步"));
        assertTrue(Views.hasText(services.getWindow().getDecorView(), "旅行家阿木  ¥1299"));
        tapRow(services, 0);

        Activity detail = started(services, com.lorvevik.yhy.ui.line.CommodityDetailActivity.class);
        assertEquals("5", sent("items.getItem").get("itemId"));
        assertTrue(Views.hasText(detail.getWindow().getDecorView(), "环洱海骑行，苍山徒步"));
        assertTrue(Views.hasText(detail.getWindow().getDecorView(), "云南旅行社"));
    }

    @Test
    public void consultantSearchListsWhatTheWordFinds() {
        sdk.answer("snscenter.searchPageList", SdkProtocol.answer("{\"hasNext\":false,\"list\":[{\"id\":1,\"title\":\"大理骑行攻略\"},"
                + "{\"id\":2,\"title\":\"大理古城美食\"}]}"));
        View master = tab("MASTER");

        Activity search = opened(master.findViewById(R.id.nav_master_search_layout), com.lorvevik.yhy.ui.master.activity.SearchActivity.class);
        com.lorvevik.base.view.BaseNavView bar = Views.find(search.getWindow().getDecorView(), com.lorvevik.base.view.BaseNavView.class);
        bar.getSearchBox().setText("大理");
        clickText(bar, "搜索");
        backend.settle();

        assertTrue(sent("snscenter.searchPageList").get("searchPageQuery").contains("\"title\":\"大理\""));
        assertTrue(Views.hasText(search.getWindow().getDecorView(), "大理古城美食"));
    }

    @Test
    public void consultantRouteAndConsultSectionsOpenTheirLists() {
        sdk.answer("items.getItemList", SdkProtocol.answer(ITEMS));
        sdk.answer("items.getConsultItemList", SdkProtocol.answer(ITEMS));
        View master = tab("MASTER");

        Activity routes = opened(master.findViewById(R.id.ll_master_line), com.lorvevik.yhy.ui.master.activity.LineMasterActivity.class);
        assertNotNull(sent("items.getItemList"));
        assertTrue(Views.hasText(routes.getWindow().getDecorView(), "大理三日深度游"));
        Activity consult = opened(master.findViewById(R.id.view_master_consult_people_num_layout),
                com.lorvevik.yhy.ui.master.activity.MasterConsultHomeActivity.class);
        assertTrue(Views.hasText(consult.getWindow().getDecorView(), "西双版纳雨林徒步"));
    }

    @Test
    public void consultantLiveSectionOpensTheLives() {
        sdk.answer("live.getLiveList", SdkProtocol.answer("{\"list\":[{\"liveId\":1,\"liveTitle\":\"洱海日出直播\",\"onlineCount\":120,"
                + "\"userInfo\":{\"userId\":3,\"nickname\":\"旅行家阿木\"}},{\"liveId\":2,\"liveTitle\":\"雨林夜探\",\"onlineCount\":45}]}"));
        View master = tab("MASTER");

        Activity lives = opened(master.findViewById(R.id.view_master_live_more_layout), com.dalriro.client.activity.LiveListActivity.class);

        assertTrue(Views.hasText(lives.getWindow().getDecorView(), "洱海日出直播"));
        assertTrue(Views.hasText(lives.getWindow().getDecorView(), "旅行家阿木 · 120人在看"));
    }

    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
