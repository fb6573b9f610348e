package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class BuyerFixedPriceListFragmentTest {

    /** CharmAndStrengthActivity's second page: the fixed prices the search answers, with their themes and sellers. */
    @Test
    public void listsTheFoundFixedPrices() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/oneprice/Search.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":6,\"theme\":\"周末网球陪练\",\"price\":50,\"images\":[],\"user\":{\"nick_name\":\"阿杰\"}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            BuyerFixedPriceListFragment fragment = BuyerFixedPriceListFragment.newInstance();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            AdapterView<?> grid = ((PullToRefreshGridView) fragment.getView().findViewById(R.id.recyclerView_fixed_price))
                    .getRefreshableView();
            Wait.until(() -> grid.getAdapter() != null);
            View item = ((ListAdapter) grid.getAdapter()).getView(0, null, grid);
            assertEquals("周末网球陪练", ((TextView) item.findViewById(R.id.tv_theme)).getText().toString());
            assertEquals("阿杰", ((TextView) item.findViewById(R.id.tv_realName)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
