package com.lorvevik.yhy.ui.travel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.yhy.net.model.tm.TmRouteDayInfo;
import com.lorvevik.yhy.net.model.tm.TmRouteItemDesc;
import com.lorvevik.yhy.net.model.tm.TmRouteTextItem;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TravelItemViewHelperTest {

    /**
     * A stay line lists its hotels joined by "或", and only a hotel with an id is tappable: the
     * tap opens that hotel's detail.
     */
    @Test
    public void hotelLineListsTheHotelsAndATapOpensTheOneWithAnId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup parent = new LinearLayout(activity);
        TmRouteTextItem withPage = item(31, "湖畔客栈", null);
        TmRouteTextItem plain = item(0, "古城民宿", null);

        TravelItemViewHelper.addCellInTravelText(activity, parent, Arrays.asList(withPage, plain), null, null, "HOTEL");

        TextView text = (TextView) ((ViewGroup) parent.getChildAt(0)).getChildAt(1);
        assertEquals("住宿  湖畔客栈  或  古城民宿  ", text.getText().toString());
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(text);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorvevik.yhy.ui.scenichoteldetail.HotelDetailActivity", opened.getComponent().getClassName());
        assertEquals(31L, opened.getLongExtra(SPUtils.EXTRA_ID, 0));
    }

    /** A route part takes the kind of its first entry that has one. */
    @Test
    public void partTakesTheFirstEntryKind() {
        TmRouteItemDesc desc = new TmRouteItemDesc();
        desc.textItems = Arrays.asList(item(0, "a", ""), item(0, "b", "SCENIC"), item(0, "c", "HOTEL"));
        TravelItemViewHelper.resetTheResult(new TmRouteDayInfo(), Arrays.asList(desc));
        assertEquals("SCENIC", desc.type);
    }

    private static TmRouteTextItem item(long id, String name, String type) {
        TmRouteTextItem item = new TmRouteTextItem();
        item.id = id;
        item.name = name;
        item.type = type;
        return item;
    }
}
