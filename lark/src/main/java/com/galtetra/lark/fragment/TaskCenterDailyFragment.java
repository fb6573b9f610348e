/*
 * Daily task list with pull-to-refresh. onCreateView binds the list, logs a statistics event,
 * wraps respUserTasks in an adapter, registers this as the refresh listener and starts a refresh.
 * onRefresh calls reqData, which sends the task request with this as callback. onData checks the
 * UserCenter reply and, on success, refresh replaces the list contents in place and stops the
 * refresh indicator. respUserTasks is shared with the adapter, so every change to it is followed
 * by notifyDataSetChanged.
 */
package com.galtetra.lark.fragment;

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
import com.galtetra.httplib.models.UserCenter;
import com.galtetra.httplib.models.obj.RespUserCenter;
import com.galtetra.httplib.models.obj.RespUserTask;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.TaskCenterEveryAdapter;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 任务中心-每日任务
 */
public class TaskCenterDailyFragment extends BaseFragment implements IApiCallback,IXListViewRefreshListener {

    @Bind(R.id.lv_task)
    XListView lvTask;
    private RespUserCenter respUserCenter;
    TaskCenterEveryAdapter taskCenterEveryAdapter;
    /**
     * The adapter keeps this same instance, so it is only cleared and refilled. Assigning a new
     * list would leave the adapter showing the old one.
     */
    private ArrayList<RespUserTask> respUserTasks = new ArrayList<RespUserTask>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_center_fragment, container, false);
        ButterKnife.bind(this, view);
        StatisticsUtils.onEvent("mine_level_taskcenter_daily");
        taskCenterEveryAdapter = new TaskCenterEveryAdapter(getActivity(), respUserTasks, new TaskCenterEveryAdapter.onGetShell() {
            @Override
            public void onGetShell(int changePosition) {
                // Replaces the task at changePosition with a copy whose status is 2. For example,
                // with position 3 the item is removed at index 3 and the copy is inserted at index
                // 3, so list order is kept.
                RespUserTask respUserTask = new RespUserTask(respUserTasks.get(changePosition));
                respUserTasks.remove(changePosition);
                respUserTask.setStatus(2);
                respUserTasks.add(changePosition, respUserTask);
                taskCenterEveryAdapter.notifyDataSetChanged();
            }
        });
        // The listener is registered before startRefresh so a refresh started from here reaches
        // onRefresh.
        lvTask.setPullRefreshEnable(this);
        lvTask.setAdapter(taskCenterEveryAdapter);
        lvTask.startRefresh();
        return view;
    }
    /**
     * Needs onCreateView to have run, since taskCenterEveryAdapter is created there. A null task
     * list in respUserCenter makes addAll throw.
     */
    public void refresh(RespUserCenter respUserCenter){
        respUserTasks.clear();
        respUserTasks.addAll(respUserCenter.getRespUserTaskList());
        taskCenterEveryAdapter.notifyDataSetChanged();
        stopListRefresh();
    }
    private void stopListRefresh(){
        // lvTask is null after onDestroyView unbinds it, and a reply can still arrive then.
        if (lvTask != null) {
            lvTask.stopRefresh(new Date());
        }
    }
    public void reqData(){
        UserReqUtil.taskList(getActivity(), this, null, new UserCenter(), "UserCenter", null, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        reqData();
    }

    /**
     * A null result shows a toast. A non-UserCenter result is ignored. If ret is true but errcode
     * is not 200, nothing is shown, and the list stays as it was.
     */
    @Override
    public void onData(Object aoBusiResult, Object aoExtraData) {
        dismissLoadingDialog();
        // This branch does not return; the next check's non-null test keeps the two branches
        // exclusive.
        if(aoBusiResult==null){
            ToastUtils.show(getActivity(), "网络异常");
            stopListRefresh();
        }
        if (aoBusiResult != null && aoBusiResult instanceof UserCenter) {
            UserCenter content = (UserCenter) aoBusiResult;
            if (content.isRet()) {
                // Only errcode 200 replaces the list; any other code just stops the refresh
                // indicator.
                if (content.getErrcode() == 200) {
                    respUserCenter = content.getData();
                    refresh(respUserCenter);
                } else {
                    stopListRefresh();
                }
            } else {
                ToastUtils.show(getActivity(), "网络异常");
                stopListRefresh();
            }
        }
    }
}
