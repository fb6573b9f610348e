/*
 * Runs a user search through the contact manager and shows the matches in the list inherited from
 * the network search screen. initData creates userList and makes every edit of the query box empty
 * it. The adapter built in getListAdapter is handed userList itself, so results appear by changing
 * that list in place and calling notifyDataSetChanged. startSreach shows a loading dialog,
 * replaces the list contents with the reply, and closes the dialog when the call reports back.
 * Tapping a row with a uid opens that user's home page.
 */
package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.sreachbase.IMNetSearchActivity;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMUserListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUserListChange;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class IMALLUserSreachActivity extends IMNetSearchActivity implements TraceFieldInterface {


    /**
     * Backing store shared with the adapter; it is assigned only in initData and afterwards only
     * cleared or refilled, so the adapter keeps reading the same object.
     */
    private List<ImUser> userList;


    @Override
    protected void initData() {
        super.initData();
        userList = new ArrayList<>();
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any keystroke drops the results of the previous query, so the list never shows
                // matches for text no longer in the box; notifying the adapter redraws the now
                // empty list at once.
                userList.clear();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lvResult.setPullLoadEnable(null);
    }

    @Override
    public void onDateClear() {
        // Only the data is emptied here; no adapter notification happens in this method.
        userList.clear();
    }

    @Override
    protected void startSreach(int page, String query) {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showLoadingDialog();
        // The page argument is not forwarded, only the query and the fixed value 3, so every call
        // for the same query asks for the same results whatever page is requested.
        IMProcessProvider.getIMContactManager().searchUser(query, 3, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse combineItemResponse, String s) {
                // Clearing before addAll replaces rather than appends, so searching the same query
                // twice still shows each match once.
                userList.clear();
                userList.addAll(combineItemResponse.getData());
                // An empty reply hides the result list and shows the no-data layout instead.
                if (userList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                lvResult.hidePullLoad();
                dismissLoadingDialog();
            }

            @Override
            public void onError(int errCode, Exception e) {
                // On error the previous list contents stay as they were and only the dialog
                // closes.
                dismissLoadingDialog();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        // The tapped row's item is cast to ImUser; a row whose uid is empty does nothing.
        ImUser imUser = (ImUser) parent.getAdapter().getItem(position);
        if (!TextUtils.isEmpty(imUser.getUid())) {
            // The uid is kept as a string and converted to an int for navigation.
            AppEntry.enterUserhomeActivity(this, Integer.parseInt(imUser.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    protected BaseAdapter getListAdapter() {
        // Rows use the friend-with-sex layout, and IMUserListChange handles how each user is
        // shown.
        return new IMUserListBaseAdapter(this, R.layout.im_row_friend_with_sex, userList, new IMUserListChange());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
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
        // The start is reported to the state monitor before the normal lifecycle runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
