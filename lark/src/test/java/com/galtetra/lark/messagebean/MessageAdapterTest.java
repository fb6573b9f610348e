package com.galtetra.lark.messagebean;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.view.MessageCardView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A card message of the message centre shows its title and its answers, refuse before agree; a
 * tapped answer reports the list position, its index and its text; an answered card shows only
 * its state.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    private static final String CARD = "{\"status\":%d,\"payload\":{\"msgType\":2,\"title\":\"小A申请加入俱乐部\","
            + "\"operation\":{\"option\":[{\"text\":\"同意\",\"type\":1},{\"text\":\"拒绝\",\"type\":2}]}}}";

    private final List<String> clicks = new ArrayList<>();

    private View bind(int status) {
        Context context = RuntimeEnvironment.getApplication();
        SingleMessage message = new Gson().fromJson(String.format(CARD, status), SingleMessage.class);
        MessageAdapter<SingleMessage> adapter = new MessageAdapter<>(context);
        View view = MessageViewFactory.produce(context, adapter.getViewType(message));
        adapter.setData2View(7, message, view, new OnMessageElementClickListener() {
            public void onElementClick(int id) { clicks.add("element " + id); }
            public void onCustomButtonClick(int id, int index, String text) { clicks.add(id + " " + index + " " + text); }
        });
        return view;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contains(((TextView) view).getText().toString()) && ((TextView) view).length() > 0) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void aCardShowsItsAnswersAndReportsTheTappedOne() {
        View view = bind(0);
        assertEquals(MessageCardView.class, view.getClass());
        List<TextView> found = new ArrayList<>();
        collect(view, "小A申请加入俱乐部 拒绝 同意", found);
        assertEquals(3, found.size());
        assertEquals("拒绝", found.get(1).getText().toString());
        found.get(2).performClick();
        assertEquals("[7 1 同意]", clicks.toString());
    }

    @Test
    public void anAnsweredCardShowsItsStateOnly() {
        List<TextView> found = new ArrayList<>();
        collect(bind(2), "拒绝 同意 已同意", found);
        assertEquals(1, found.size());
        assertEquals("已同意", found.get(0).getText().toString());
    }
}
