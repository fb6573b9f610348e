package com.galtetra.daren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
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
public class IMShareOnePriceImplTest {

    /** A fixed price shared in a chat opens its buyer page (opt 1); an id that is no number opens nothing. */
    @Test
    public void opensTheSharedFixedPricesPage() {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> map = new HashMap<>();
        map.put("onepriceId", "15");
        IMShareOnePriceImpl impl = new IMShareOnePriceImpl();
        assertTrue(impl.jumpEvent(activity, map, "IMShareOnePrice"));
        WebPageInfo info = (WebPageInfo) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
        assertTrue(info.getInitUrl().contains("tarento/order-details.html?id=15&uid="));
        assertTrue(info.getInitUrl().endsWith("&opt=1"));
        map.put("onepriceId", "x");
        assertFalse(impl.jumpEvent(activity, map, "IMShareOnePrice"));
    }
}
