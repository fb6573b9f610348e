/*
 * Lists the users returned by the contact manager's attention list, paged through the base
 * user-list screen, and keeps the title showing their total. onRefresh fetches page 0 and replaces
 * the data through resetData. onLoadMore fetches the requested page and appends it through
 * addData. Each passes the focus total along and resets its own loading indicator whether the call
 * succeeds or fails. Search opens the contacts search screen, tapping a row opens that user's home
 * page, and names show the remark when one is set.
 */
package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserListChange;

@NBSInstrumented
public class IMAttentionListActivity extends IMUserListBaseActivity implements TraceFieldInterface {
    @Override
    public void initView() {
        // The title has no count until the first reply arrives and adds one.
        setTitle(getResources().getString(R.string.my_attention));
    }

    @Override
    public void initData() {
        // The search view opens the contacts search screen, not a search over this list.
        getSearchView().setSearchActivity(IMContactsSreachActivity.class);
        // The search target is set before list loading starts.
        initListData();
    }

    @Override
    public void onLoadMore(int page) {
        IMProcessProvider.getIMContactManager().getAttentionList(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse combineItemResponse, String s) {
                // The page's focus list is appended, together with the total from the same reply.
                addData(combineItemResponse.getFocusList(), combineItemResponse.getFocusTotal());
                // With a focus total of 12, the title becomes the my_attention text followed by
                // "(12)".
                setTitle(getResources().getString(R.string.my_attention) + "(" + combineItemResponse.getFocusTotal() + ")");
                // The load-more state is reset on both paths, so the footer never waits on a
                // finished request.
                resetLoadMoreUI();
            }

            @Override
            public void onError(int errCode, Exception e) {
                resetLoadMoreUI();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Page 0 is the first page here, so a refresh always reloads from the start.
        IMProcessProvider.getIMContactManager().getAttentionList(0,new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse combineItemResponse, String s) {
                // resetData replaces the current entries instead of appending to them.
                resetData(combineItemResponse.getFocusList(), combineItemResponse.getFocusTotal());
                setTitle(getResources().getString(R.string.my_attention) + "(" + combineItemResponse.getFocusTotal() + ")");
                resetRefreshUI();
            }

            @Override
            public void onError(int errCode, Exception e) {
                // On failure the old data and title stay; only the refresh indicator is reset.
                resetRefreshUI();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        ImUser imUser = (ImUser) parent.getAdapter().getItem(position);
        // A row whose uid is empty does nothing; otherwise the string uid is parsed to an int for
        // the home page.
        if (!TextUtils.isEmpty(imUser.getUid())) {
            AppEntry.enterUserhomeActivity(this, Integer.parseInt(imUser.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    protected IMSreachDataChange getDataChange() {
        // Only getName is overridden: an empty remark falls back to the nickname, so a user with
        // remark "" and nickname "nick" is shown as "nick", while a remark of "boss" wins over any
        // nickname.
        return new IMUserListChange() {
            @Override
            public String getName(ImUser imUser) {
                return TextUtils.isEmpty(imUser.getRemark()) ? imUser.getNickname() : imUser.getRemark();
            }
        };
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The post-create event is recorded before the normal post-create handling.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // The stop is reported to the state monitor before the normal lifecycle stop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
