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
import com.galtetra.imlib.utils.StartActivityHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天的联系人的搜索
 *
 */
@NBSInstrumented
public class IMContactsSreachActivity extends IMNetSearchActivity implements TraceFieldInterface {

    private List<ImUser> userList;
    /**
     * Read from the "chattype_event_type" extra, defaulting to 0. A value of 1 makes a click open
     * a chat, and any other value opens the user's profile.
     */
    private int type;
    @Override
    protected void initData() {
        super.initData();
        userList = new ArrayList<ImUser>();
        type = getIntent().getIntExtra("chattype_event_type", 0);
        // Every edit empties the results immediately, so matches for the old text are not shown
        // while a new search is pending.
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        userList.clear();
    }

    @Override
    protected void startSreach(int page, String query) {
        showLoadingDialog();
        // Each search sends only the query text and 2. The page argument is not passed on.
        IMProcessProvider.getIMContactManager().searchUser(query, 2, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse respones, String s) {
                // The new results replace the old ones rather than being appended, so repeated
                // searches never stack.
                userList.clear();
                userList.addAll(respones.getData());

                // An empty result switches to the no-data layout and hides the list.
                if (userList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                lvResult.hidePullLoad();
                dismissLoadingDialog();
            }

            @Override
            public void onError(int code, Exception e) {
                // On error the previous results stay, and only the loading dialog is closed.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every exit path below calls onItemClickExit, so each enter has a matching exit.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);

        ImUser imUser = (ImUser) parent.getAdapter().getItem(position);
        // A user without a uid can be neither chatted with nor opened, so the click ends here.
        if (TextUtils.isEmpty(imUser.getUid())) {
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        // Chat mode opens chat type 7 with this user and forwards the launching intent's extras.
        // It then returns result code 2001 to the caller and closes the search.
        if(type == 1){//点击后跳转到聊天界面
            StartActivityHelp.startChatActivity(this, 7, imUser.getUid(), imUser.getNickname(),getIntent().getExtras());
            setResult(2001,null);
            finish();
        }else{
            // The profile path needs a numeric uid, because parseInt runs on it.
            AppEntry.enterUserhomeActivity(this, Integer.parseInt(imUser.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();

    }

    @Override
    protected BaseAdapter getListAdapter() {
        return new IMUserListBaseAdapter(this, R.layout.im_row_friend_with_sex, userList, new IMUserListChange());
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
