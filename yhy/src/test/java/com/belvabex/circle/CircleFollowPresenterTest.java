package com.belvabex.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.belvabex.YhyBackend;
import com.belvabex.circle.contract.CircleFollowContract;
import com.belvabex.circle.presenter.CircleFollowPresenter;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.network.resp.snscenter.UgcPageListResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The circle screen's follow feed: a page of posts from the server, or the no-content notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class CircleFollowPresenterTest {
    private YhyBackend backend;
    private UgcPageListResp shown;
    private String notice;

    private final CircleFollowContract.View view = new CircleFollowContract.View() {
        @Override
        public void setPresenter(CircleFollowPresenter presenter) {
        }

        @Override
        public void showErrorView(int icon, String noticeMsg, String errorMsg, View.OnClickListener listener) {
            notice = noticeMsg;
        }

        @Override
        public void showData(UgcPageListResp body) {
            shown = body;
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aPageOfPostsReachesTheViewAndAFailureShowsTheNotice() {
        Application app = RuntimeEnvironment.getApplication();
        CircleFollowPresenter presenter = new CircleFollowPresenter(app, view);
        backend.answer("snscenter.getUGCPageList",
                "{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":[{\"id\":5,\"title\":\"晨跑打卡\"}]}");
        presenter.getNetData(1, 10);
        backend.settle();
        assertTrue(backend.received("snscenter.getUGCPageList"));
        assertEquals("晨跑打卡", shown.getUgcInfoList().get(0).getTitle());

        backend.server.answer("snscenter.getUGCPageList", local.backend.yhy.YhyProtocol.error(500, "busy"));
        presenter.getNetData(2, 10);
        backend.settle();
        assertEquals(app.getString(R.string.circle_no_data), notice);
    }
}
