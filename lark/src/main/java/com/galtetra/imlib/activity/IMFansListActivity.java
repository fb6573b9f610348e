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
import com.galtetra.dao.user.UserRemark;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ToastUtils;

/**
 * Followers list. Both loading and refreshing append the follower total to the my_fans title in
 * parentheses; for example, a total of 12 adds "(12)".
 */
@NBSInstrumented
public class IMFansListActivity extends IMUserListBaseActivity implements TraceFieldInterface {


    @Override
    public void initView() {
        setTitle(getResources().getString(R.string.my_fans));
    }


    @Override
    public void initData() {
        IMSearchView searchView = getSearchView();
        // Search on this screen opens the contacts search activity.
        searchView.setSearchActivity(IMContactsSreachActivity.class);
        initListData();
    }


    @Override
    public void onLoadMore(int startPos) {
        // startPos is passed straight through as the page number of the request.
        int pageNumber = startPos;
        IMProcessProvider.getIMContactManager().getFansList(pageNumber, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String s) {
                // addData appends this page. The same total also goes to the title.
                addData(respones.getFansList(), respones.getFansTotal());
                setTitle(getResources().getString(R.string.my_fans) + "(" + respones.getFansTotal() + ")");
                resetLoadMoreUI();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                // Errors show the message as a toast but still reset the load-more UI, so loading
                // does not stay pending.
                resetLoadMoreUI();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always requests page 0, and resetData replaces the rows already shown.
        IMProcessProvider.getIMContactManager().getFansList(0, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String s) {
                resetData(respones.getFansList(), respones.getFansTotal());
                setTitle(getResources().getString(R.string.my_fans) + "(" + respones.getFansTotal() + ")");
                resetRefreshUI();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                // The refresh UI is reset on failure too, so pull-to-refresh can be used again.
                resetRefreshUI();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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


    @Override
    protected IMSreachDataChange getDataChange() {
        return new IMUserListChange() {
            @Override
            public String getName(ImUser imUser) {
                // A non-empty local remark for this uid takes precedence over the nickname. A
                // missing or empty remark falls back to the nickname.
                UserRemark userRemark = dbManager.getUserRemark(imUser.getUid());
                if (userRemark != null && !TextUtils.isEmpty(userRemark.getRemark())) {
                    return userRemark.getRemark();
                }
                return imUser.getNickname();
            }
        };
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
