package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUserListChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen over the followed-users list. Each result page is appended to userList, and the
 * adapter from getListAdapter displays that same list.
 */
@NBSInstrumented
public class IMAttentionSreachActivity extends IMNetSearchActivity implements TraceFieldInterface {

    /**
     * The adapter is built around this instance, so it is only changed in place (clear, addAll)
     * and never reassigned after initData.
     */
    private List<ImUser> userList;

    @Override
    protected void initData() {
        super.initData();
        // This is assigned after super.initData returns, so anything the base class does during
        // that call still sees null here.
        userList = new ArrayList<ImUser>();
    }

    @Override
    public void onDateClear() {
        userList.clear();
    }

    @Override
    protected void startSreach(int page, String query) {
        IMProcessProvider.getIMContactManager().getAttentionList(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                // Pages are appended, not replaced, so results accumulate until onDateClear
                // empties the list. The focus total is passed on as the overall count.
                userList.addAll(respones.getFocusList());
                notifyDataSetChanged(respones.getFocusTotal());
            }

            @Override
            public void onError(int code, Exception e) {
                // On failure the list is left as it was, and only the loading dialog is closed.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected BaseAdapter getListAdapter() {
        return new IMUserListBaseAdapter(this, R.layout.im_row_friend_with_sex, userList, new IMUserListChange());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every exit path below calls onItemClickExit, so each enter has a matching exit.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);

        ImUser imUser = (ImUser) parent.getAdapter().getItem(position);
        // A user without a uid has no profile to open, so the click ends with no navigation.
        // Otherwise the uid must parse as an int.
        if (TextUtils.isEmpty(imUser.getUid())) {
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        AppEntry.enterUserhomeActivity(this, Integer.parseInt(imUser.getUid()));
        NBSEventTraceEngine.onItemClickExit();
    }


    /**
     * Called when you are no longer visible to the user.  You will next
     * receive either {@link #onRestart}, {@link #onDestroy}, or nothing,
     * depending on later user activity.
     *
     * <p>Note that this method may never be called, in low memory situations
     * where the system does not have enough memory to keep your activity's
     * process running after its {@link #onPause} method is called.
     *
     */
    @Override
    public void onStop() {
        // Each lifecycle override reports to the NBS hooks before calling the framework method.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Called when the activity is becoming visible to the user.  Followed by
     * {@link #onResume} if the activity is invoked from the foreground, or
     * {@link #onPause} if the activity is invoked from the background.
     *
     * <p>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * Called when activity start-up is complete (after {@link #onStart}
     * and {@link #onRestoreInstanceState} have been called).  Applications will
     * generally not implement this method; it is intended for system
     * classes to do final initialization after application code has run.
     * <p/>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }


}
