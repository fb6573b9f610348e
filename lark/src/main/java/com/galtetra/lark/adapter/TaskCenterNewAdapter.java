/*
 * Binds RespUserTask rows into the same task-center row layout, with icons for task ids 1 to 7 and
 * reward units that depend on the task. getView sets the label from status and then lets counted
 * tasks override it, and every label stays a tap target. A tap on a status-1 row stores the reward
 * and the task object and sends a receive request. A tap on a status-0 row opens a screen chosen
 * by task id. After a successful claim, closing the dialog calls onGetShell, marks that task
 * object as status 2 and redraws the list.
 */
package com.galtetra.lark.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.ReceiveEggShell;
import com.galtetra.httplib.models.obj.RespUserTask;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.lark.activity.user.MPDataActivity;
import com.galtetra.lark.activity.user.MyPurseActivity;
import com.galtetra.lark.popwindow.TaskCenterDialog;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskCenterNewAdapter extends BaseAdapter implements View.OnClickListener, IApiCallback {
    private Context context;
    private ArrayList<RespUserTask> list;
    private onGetShell onGetShell;
    /**
     * Set from the tapped row on each claim tap and read by onData for the dialog text.
     */
    private int reward;//领取后获得的经验或者鸟蛋
    /**
     * Holds the tapped task object itself, so onData can read its id for the unit and set its
     * status in place after the claim.
     */
    private RespUserTask rewardId;

    public TaskCenterNewAdapter(Context context, ArrayList<RespUserTask> list, onGetShell onGetShell) {
        this.context = context;
        this.list = list;
        this.onGetShell = onGetShell;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_listview_taskcenter, null);
        }
        TextView textView_name = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_name);
        TextView tv_adapter_taskcenter_pro = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_pro);
        TextView tv_adapter_taskcenter_state = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_state);
        ImageView imageView = ViewFindUtils.find(convertView, R.id.img_icon);
        TextView textView_shellnum = ViewFindUtils.find(convertView, R.id.tv_shell_num);

        RespUserTask taskCenter = list.get(position);
        textView_name.setText(taskCenter.getTaskName());
        tv_adapter_taskcenter_pro.setText(taskCenter.getRemark());

        // Clickability is never toggled here; onClick does the filtering by status, and status 2
        // taps do nothing.
        if (taskCenter.getStatus() == 0) {//待完成
            tv_adapter_taskcenter_state.setText("去完成");
            tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#2d2d37"));
            tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_get);
        } else if (taskCenter.getStatus() == 1) {//已完成
            tv_adapter_taskcenter_state.setText("领取");
            tv_adapter_taskcenter_state.setTextColor(Color.WHITE);
            tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_red);
        } else {//已领取
            tv_adapter_taskcenter_state.setText("已领取");
            tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#b5b4b9"));
            tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_got);
        }
        // For counted tasks not yet claimed, this runs after the status block and replaces its label. For example,
        // 3 of 3 shows 领取 and 1 of 3 shows "1/3".
        if (taskCenter.getTaskNum() != 1 && taskCenter.getStatus() != 2) { //如果是次数
            // Only the label changes here: a status-0 row with a full count shows the claim label,
            // yet a tap still follows status and opens the task's screen.
            if (taskCenter.getCompletedNum() == taskCenter.getTaskNum()) {//次数已经达到
                tv_adapter_taskcenter_state.setText("领取");
                tv_adapter_taskcenter_state.setTextColor(Color.WHITE);
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_red);
            } else {
                tv_adapter_taskcenter_state.setText(taskCenter.getCompletedNum() + "/" + taskCenter.getTaskNum());
                tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#ed4d4d"));
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_bind);
            }
        }
        // Task 1's reward uses the 鸟蛋 unit and all others use 经验, for example reward 5 on task 1
        // gives "+5鸟蛋". onData applies the same rule.
        if (taskCenter.getTaskId() == 1) {
            textView_shellnum.setText("+" + taskCenter.getReward() + "鸟蛋");
        } else {
            textView_shellnum.setText("+" + taskCenter.getReward() + "经验");
        }
        tv_adapter_taskcenter_state.setTag(position);
        tv_adapter_taskcenter_state.setOnClickListener(this);

        // Ids 3 and 4 share the club icon. Ids outside 1 to 7 leave the ImageView background as it
        // was.
        switch (taskCenter.getTaskId()) {//任务ID
            case 1://绑定手机
                imageView.setBackgroundResource(R.mipmap.my_task_icon_phone);
                break;
            case 2://完善资料
                imageView.setBackgroundResource(R.mipmap.my_task_icon_data);
                break;
            case 3://加入一个俱乐部
            case 4:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_club);
                break;
            case 5://添加朋友
                imageView.setBackgroundResource(R.mipmap.my_task_icon_friend);
                break;
            case 6://去充值
                imageView.setBackgroundResource(R.mipmap.my_task_icon_recharge);
                break;
            case 7://去加魅力
                imageView.setBackgroundResource(R.mipmap.my_task_icon_fueling);
                break;
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int position = (int) v.getTag();
        RespUserTask taskCenter = list.get(position);
        // Every claimable task id sends a request here; unlike task 8 in the daily adapter, no id
        // is skipped.
        if (taskCenter.getStatus() == 1) {//代表是可领取状态
            reward = taskCenter.getReward();
            reqData(taskCenter);
        } else if (taskCenter.getStatus() == 0) {//待完成状态，直接跳转页面
            // Task 1 has no case, so tapping it while pending does nothing.
            switch (taskCenter.getTaskId()) {//任务ID
                case 2://完善资料
                    context.startActivity(new Intent(context, MPDataActivity.class));
                    break;
                case 3://加入一个俱乐部
                case 4:
                    ClubModuleApi.getInstance().startClubEmpty(context);
                    break;
                case 5://添加朋友
                    // The contacts screen needs an Activity, so the context must be one on this
                    // path.
                    StartActivityHelp.startContacts((Activity) context);
                    break;
                case 6://去充值
                    context.startActivity(new Intent(context, MyPurseActivity.class));
                    break;
                case 7://去加魅力
                    context.startActivity(new Intent(context, CharmAndStrengthActivity.class));
                    break;
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void reqData(RespUserTask respUserTask) {
        ((BaseActivity) context).showLoadingDialogDisableCancelOutside("加载中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // The row object is stored before the request so that onDismiss can update the same
        // instance the list holds.
        rewardId = respUserTask;
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("receiveType", 2);
            // The same request shape as the daily adapter: receiveType 2 plus the task id under
            // taskOrBoxId.
            jsonObject.accumulate("taskOrBoxId", respUserTask.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.receiveDetailAdd(context, this, null, new ReceiveEggShell(), "ReceiveEggShell", jsonObject, true);
    }

    @Override
    public void onData(Object output, Object input) {
        ((BaseActivity) context).dismissLoadingDialog();
        if (output == null) {
            ToastUtils.show(context, " 网络异常");
        }
        if (output != null && output instanceof ReceiveEggShell) {
            ReceiveEggShell receiveEggShell = (ReceiveEggShell) output;
            if (receiveEggShell.isRet()) {
                if (receiveEggShell.getErrcode() == 200) {
                    // Any exception while building or showing the dialog is printed, and then
                    // neither the callback nor the local status update runs.
                    try {
                        TaskCenterDialog taskCenterDialog = new TaskCenterDialog(context);
                        taskCenterDialog.setName("恭喜获得");
                        if (rewardId.getTaskId() != 1) {
                            taskCenterDialog.setInfo(reward + "经验");
                        } else {
                            taskCenterDialog.setInfo(reward + "鸟蛋");
                        }
                        taskCenterDialog.setGet("确认");
                        taskCenterDialog.show();
                        taskCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The callback runs first. Then the stored task is marked as 2 and
                                // notifyDataSetChanged redraws its row as claimed without
                                // refetching the list.
                                onGetShell.onGetShell();
                                rewardId.setStatus(2);
                                notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ToastUtils.show(context, receiveEggShell.getErrmsg());
            }
        }
    }

    /**
     * Takes no arguments; the adapter updates the claimed row itself instead of reporting its
     * position.
     */
    public interface onGetShell {
        void onGetShell();
    }

}
