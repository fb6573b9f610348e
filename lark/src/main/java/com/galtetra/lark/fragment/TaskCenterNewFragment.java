/*
 * New-user task list with pull-to-refresh. onCreateView binds the list, logs a statistics event,
 * wraps tasks in an adapter whose onGetShell callback is empty, registers this as the refresh
 * listener and starts a refresh. onRefresh calls getTask, which sends the newList request with an
 * anonymous callback. Before touching anything, that callback checks that the activity and the
 * bound list still exist. It then stops the refresh and replaces tasks in place.
 */
package com.galtetra.lark.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.NewTask;
import com.galtetra.httplib.models.obj.RespUserTask;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.TaskCenterNewAdapter;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 任务中心-新手专属任务
 */
public class TaskCenterNewFragment extends BaseFragment implements IXListViewRefreshListener{
    @Bind(R.id.lv_task)
    XListView lvTask;
    private TaskCenterNewAdapter taskCenterNewAdapter;
    /**
     * Shared with the adapter and changed only in place, followed by notifyDataSetChanged.
     */
    private ArrayList<RespUserTask> tasks = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_center_fragment, container, false);
        ButterKnife.bind(this, view);
        StatisticsUtils.onEvent("mine_level_taskcenter_new");

        taskCenterNewAdapter = new TaskCenterNewAdapter(getActivity(), tasks, new TaskCenterNewAdapter.onGetShell() {
            @Override
            public void onGetShell() {
            }
        });
        lvTask.setAdapter(taskCenterNewAdapter);
        lvTask.setPullRefreshEnable(this);
        lvTask.startRefresh();
        return view;
    }

    private void getTask() {

        NewTask newTaskRep = new NewTask();
        UserReqUtil.newList(getActivity(), new IApiCallback() {

            @Override
            public void onData(Object respObjTmp, Object requestObj) {
                dismissLoadingDialog();
                if (getActivity() == null)
                    return;
                // On SDK 18 and above it checks Activity.isDestroyed. On 17 and below it returns
                // if the support fragment manager is null or destroyed.
                if (Build.VERSION.SDK_INT > 17) {
                    if (getActivity().isDestroyed())
                        return;
                } else if (getActivity().getSupportFragmentManager() == null
                        || getActivity().getSupportFragmentManager().isDestroyed())
                    return;
                // lvTask is null once onDestroyView has unbound the view, so a late reply stops
                // here without touching the list.
                if (lvTask == null)
                    return;
                // Runs before the response checks, so the refresh indicator stops even when no
                // usable data arrives.
                lvTask.stopRefresh(new Date());
                if (respObjTmp == null){
                    return;
                }
                NewTask taskResp = (NewTask) respObjTmp;
                // When ret is false or the task list is null, the old list stays on screen
                // unchanged.
                if (taskResp.isRet() == false
                        || taskResp.getData().getRespNewUserTaskList() == null)
                    return;
                tasks.clear();
                tasks.addAll(taskResp.getData().getRespNewUserTaskList());
                taskCenterNewAdapter.notifyDataSetChanged();
            }

        }, newTaskRep, "UserCenter", null, true);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        getTask();
    }
}
