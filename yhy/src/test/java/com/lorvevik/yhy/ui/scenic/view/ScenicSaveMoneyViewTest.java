package com.lorvevik.yhy.ui.scenic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScenicSaveMoneyViewTest {

    /** A tile with a showcase reports it; a tile past the booth's showcases tells of bad data. */
    @Test
    public void tilesOfTheBooth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicSaveMoneyView view = new ScenicSaveMoneyView(activity);
        final RCShowcase[] clicked = new RCShowcase[1];
        view.setBgClickListener(new ScenicSaveMoneyView.BgClickListener() {
            public void bg1Click(RCShowcase s) { clicked[0] = s; }
            public void bg2Click(RCShowcase s) { clicked[0] = s; }
            public void bg3Click(RCShowcase s) { clicked[0] = s; }
            public void bg4Click(RCShowcase s) { clicked[0] = s; }
        });
        Booth booth = new Booth();
        booth.showcases = new ArrayList<>();
        for (String title : new String[]{"亲子游", "周边游"}) {
            RCShowcase showcase = new RCShowcase();
            showcase.title = title;
            booth.showcases.add(showcase);
        }
        view.setSaveMoneyView(booth);

        assertEquals("周边游", ((TextView) view.findViewById(R.id.tv_theme_name2)).getText().toString());
        view.findViewById(R.id.rl_theme_bg2).performClick();
        assertSame(booth.showcases.get(1), clicked[0]);
        view.findViewById(R.id.rl_theme_bg3).performClick();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }
}
