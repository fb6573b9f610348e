package com.lorvevik.yhy.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.common.person.UserContact;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class ActivitysOrderActivityTest {

    private YhyGateway server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 5L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "token");
    }

    @After
    public void tearDown() {
        server.close();
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 0L);
    }

    /** A date the item lists without a text gets no label; the dates after it are still picked. */
    @Test
    public void dateAfterAnUnnamedOneIsPicked() throws Exception {
        server.answer("trademanager.getCreateOrderContext", SdkProtocol.answer("{\"itemInfo\":{\"id\":31,\"title\":\"洱海皮划艇\","
                + "\"salesPropertyList\":[{\"id\":10,\"text\":\"活动时间\",\"type\":\"ACTIVITY_TIME\",\"valueVOList\":"
                + "[{\"id\":100,\"text\":\"\"},{\"id\":101,\"text\":\"5月1日\"}]}],"
                + "\"skuList\":[{\"id\":301,\"price\":2800,\"stockNum\":5,\"itemSkuPVPairList\":[{\"pId\":10,\"vId\":101}]}]}}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitysOrderActivity.gotoActivitysOrderActivity(detail, 31L);
        ActivitysOrderActivity form = Robolectric.buildActivity(ActivitysOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Wait.until(() -> ((TextView) form.findViewById(R.id.sa_tv_good_name)).length() > 0);

        findText(form.getWindow().getDecorView(), "5月1日").performClick();
        assertEquals("¥28.00", ((TextView) form.findViewById(R.id.unit_price)).getText().toString());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A city activity's order form: the date and package the buyer taps fix the sku (its price
     * shows), a contact is required, and the order goes out with that sku and contact.
     */
    @Test
    public void pickedDateAndPackageFixTheSkuAndTheOrderGoesOut() throws Exception {
        server.answer("trademanager.getCreateOrderContext", SdkProtocol.answer("{\"itemInfo\":{\"id\":31,\"title\":\"洱海皮划艇\","
                + "\"marketPrice\":1500,\"sellerId\":9,\"salesPropertyList\":["
                + "{\"id\":10,\"text\":\"活动时间\",\"type\":\"ACTIVITY_TIME\",\"valueVOList\":[{\"id\":101,\"text\":\"5月1日\"}]},"
                + "{\"id\":20,\"text\":\"套餐\",\"type\":\"ACTIVITY_CONTENT\",\"valueVOList\":[{\"id\":205,\"text\":\"双人\"}]}],"
                + "\"skuList\":[{\"id\":301,\"price\":2800,\"stockNum\":5,"
                + "\"itemSkuPVPairList\":[{\"pId\":20,\"vId\":205},{\"pId\":10,\"vId\":101}]}]}}"));
        server.answer("trademanager.createOrder", SdkProtocol.answer("{\"success\":true,\"bizOrderIdList\":[77]}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitysOrderActivity.gotoActivitysOrderActivity(detail, 31L);
        ActivitysOrderActivity form = Robolectric.buildActivity(ActivitysOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Wait.until(() -> ((TextView) form.findViewById(R.id.sa_tv_good_name)).length() > 0);
        View root = form.getWindow().getDecorView();
        assertEquals("31", SdkProtocol.callParams(server.requests("trademanager.getCreateOrderContext").get(0), 0, 1).get("itemId"));
        assertEquals("洱海皮划艇", ((TextView) form.findViewById(R.id.sa_tv_good_name)).getText().toString());

        findText(root, "5月1日").performClick();
        findText(root, "双人").performClick();
        assertEquals("¥28.00", ((TextView) form.findViewById(R.id.unit_price)).getText().toString());
        View submit = findText(form.findViewById(R.id.view_order_bottom), form.getString(R.string.order_submit_text));
        submit.performClick();
        assertEquals(form.getString(R.string.error_order_activity_choose_contact), ShadowToast.getTextOfLatestToast());

        UserContact contact = new UserContact();
        contact.id = 66;
        contact.contactName = "李四";
        contact.contactPhone = "13900000000";
        form.onActivityResult(18, Activity.RESULT_OK, new Intent().putExtra("data", contact));
        assertTrue(Views.hasText(root, "李四"));
        submit.performClick();
        Wait.until(form::isFinishing);

        String param = SdkProtocol.callParams(server.requests("trademanager.createOrder").get(0), 0, 1).get("createOrderParam");
        assertTrue(param, param.contains("\"contactId\":66") && param.contains("\"skuId\":301")
                && param.contains("\"itemType\":\"CITY_ACTIVITY\""));
        // The program has no screen to pay the order: the form closes and nothing opens.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(form.isFinishing());
    }
}
