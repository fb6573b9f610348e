package com.lorvevik.yhy.ui.scenichoteldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.base.view.customview.tabscrollindicator.SlidingTabLayout;
import com.lorvevik.yhy.R;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshGridView;
import com.ralderio.nb.camera.album.PageBigImageActivity;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailPicActivityTest {

    /** The hotel album: the pictures the server gives, counted per kind in the tabs. */
    @Test
    public void hotelAlbumShowsPicturesByKind() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("items.getPictures", SdkProtocol.answer("{\"pictureVOList\":["
                    + "{\"url\":\"http://img.example/a.jpg\",\"type\":\"ROOM\"},"
                    + "{\"url\":\"http://img.example/b.jpg\",\"type\":\"ROOM\"},"
                    + "{\"url\":\"http://img.example/c.jpg\",\"type\":\"OUTLOOK\"}]}"));
            NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPicActivity.class)
                    .putExtra(SPUtils.EXTRA_ID, 42L).putExtra("type", "HOTEL");

            DetailPicActivity activity = Robolectric.buildActivity(DetailPicActivity.class, intent).setup().get();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.ac_detail_pics_viewpager);
            Wait.until(() -> pager.getAdapter() != null);

            assertEquals(5, pager.getAdapter().getCount());
            SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.ac_detail_pics_tabs);
            assertEquals("全部\n3", ((TextView) tabs.getTabAt(0)).getText().toString());
            assertEquals("外观\n1", ((TextView) tabs.getTabAt(1)).getText().toString());
            assertEquals("房间\n2", ((TextView) tabs.getTabAt(3)).getText().toString());
            // The room tab's grid holds the two room pictures (last first); a tap opens the viewer on it.
            pager.setCurrentItem(3);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment rooms = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
            GridView grid = ((PullToRefreshGridView) rooms.getView().findViewById(R.id.base_pullrefresh_gridview))
                    .getRefreshableView();
            assertEquals(2, grid.getAdapter().getCount());
            grid.performItemClick(null, 1, 1);
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(PageBigImageActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(1, viewer.getIntExtra(PageBigImageActivity.EXTRA_POSITION, -1));
            assertTrue(viewer.getStringArrayListExtra(PageBigImageActivity.EXTRA_IMAGES).get(1).endsWith("a.jpg"));
            assertEquals("42", SdkProtocol.callParams(server.requests("items.getPictures").get(0), 0, 1).get("queryPictureDTO")
                    .replaceAll(".*\"outId\":(\\d+).*", "$1"));
        }
    }
}
