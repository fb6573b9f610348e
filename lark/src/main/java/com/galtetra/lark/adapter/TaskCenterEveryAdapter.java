/*
 * Binds a list of RespUserTask rows into the task-center row layout and reacts to taps on each
 * row's state label. getView sets the label's text, colours and clickability from the task status
 * (0, 1 or anything else) and sets the icon from the task id. The label carries its row position
 * as a tag so that onClick can find its task. A tap on a status-1 row stores reward and rewardId
 * and posts a receive request through reqData; onData reads those fields when the response
 * arrives. A tap on a status-0 row opens a screen chosen by task id. After a successful claim,
 * closing the result dialog reports the claimed row's position to the onGetShell callback.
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
import com.galtetra.clublib.ClubEntry;
import com.galtetra.daren.AuctionEntry;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.ReceiveEggShell;
import com.galtetra.httplib.models.obj.RespUserTask;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.lark.activity.user.TaskCenterActivity;
import com.galtetra.lark.activity.user.YueDarenActivity;
import com.galtetra.lark.dynamic.DynamicListActivity;
import com.galtetra.lark.popwindow.TaskCenterDialog;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.userlib.DateEntry;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as click listener for every row and as callback for every request, so
 * per-claim data lives in the fields below rather than in the listener.
 */
public class TaskCenterEveryAdapter extends BaseAdapter implements View.OnClickListener, IApiCallback {
    /**
     * Cast to Activity or BaseActivity in onClick, reqData and onData, so those paths need an
     * activity of that type here.
     */
    private Context context;
    private ArrayList<RespUserTask> list;
    private onGetShell onGetShell;
    /**
     * Overwritten on each tap of a status-1 row and read in onData for the dialog text, so it
     * always reflects the most recent claim tap.
     */
    private int reward;//领取后获得的经验
    /**
     * Task id of the last claim request; onDismiss searches the list for it to recover the row
     * position.
     */
    private int rewardId;

    public TaskCenterEveryAdapter(Context context, ArrayList<RespUserTask> list, onGetShell onGetShell) {
        this.context = context;
        this.list = list;
        this.onGetShell = onGetShell;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is read on every call, so edits to the shared list
        // show after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers needing the task must index the list
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so every branch below must reset text, colour,
        // background and clickability.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_listview_taskcenter, null);
        }
        TextView textView_name = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_name);
        TextView tv_adapter_taskcenter_pro = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_pro);
        TextView tv_adapter_taskcenter_state = ViewFindUtils.find(convertView, R.id.tv_adapter_taskcenter_state);
        TextView textView_shellnum = ViewFindUtils.find(convertView, R.id.tv_shell_num);
        ImageView imageView = ViewFindUtils.find(convertView, R.id.img_icon);

        RespUserTask taskCenter = list.get(position);
        textView_name.setText(taskCenter.getTaskName());
        tv_adapter_taskcenter_pro.setText(taskCenter.getRemark());

        // A pending counted task (taskNum other than 1) shows progress, for example completedNum 2
        // and taskNum 5 give "2/5". A single task shows an action label instead, with task 8 using
        // its own text.
        if (taskCenter.getStatus() == 0) {//待完成
            tv_adapter_taskcenter_state.setClickable(true);
            //如果是次数
            if (taskCenter.getTaskNum() != 1) {
                tv_adapter_taskcenter_state.setText(taskCenter.getCompletedNum() + "/" + taskCenter.getTaskNum());
                tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#ed4d4d"));
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_bind);
            } else {//非次数
                if (taskCenter.getTaskId() == 8) {
                    tv_adapter_taskcenter_state.setText("掏鸟蛋");
                } else {
                    tv_adapter_taskcenter_state.setText("去完成");
                }
                tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#2d2d37"));
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_get);
            }
        } else if (taskCenter.getStatus() == 1) {//已完成
            // Task 8 turns into a disabled done label once its status is 1. Every other task
            // becomes a clickable claim button.
            if (taskCenter.getTaskId() == 8) {
                tv_adapter_taskcenter_state.setText("已掏过");
                tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#b5b4b9"));
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_got);
                tv_adapter_taskcenter_state.setClickable(false);
            } else {
                tv_adapter_taskcenter_state.setText("领取");
                tv_adapter_taskcenter_state.setTextColor(Color.WHITE);
                tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_red);
                tv_adapter_taskcenter_state.setClickable(true);
            }
        } else {//已领取
            tv_adapter_taskcenter_state.setText("已领取");
            tv_adapter_taskcenter_state.setTextColor(Color.parseColor("#b5b4b9"));
            tv_adapter_taskcenter_state.setBackgroundResource(R.drawable.shape_got);
            tv_adapter_taskcenter_state.setClickable(false);
        }
        // Every task here shows its reward with the 经验 unit, for example reward 10 gives "+10经验".
        textView_shellnum.setText("+" + taskCenter.getReward() + "经验");

        // Set on every bind because a recycled label may still carry an earlier row's position.
        tv_adapter_taskcenter_state.setTag(position);
        tv_adapter_taskcenter_state.setOnClickListener(this);

        // Ids without a case leave the ImageView background unchanged, so a new task id needs its
        // own case here.
        switch (taskCenter.getTaskId()) {//任务ID
            case 8://签到
                imageView.setBackgroundResource(R.mipmap.my_task_icon_sign);
                break;
            case 10:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_fueling);
                break;
            case 13://发布动态
                imageView.setBackgroundResource(R.mipmap.my_task_icon_release);
                break;
            case 15://赞动态
                imageView.setBackgroundResource(R.mipmap.my_task_icon_like);
                break;
            case 12://分享
                imageView.setBackgroundResource(R.mipmap.my_task_icon_share);
                break;
            case 16://评论动态
            case 24:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_comment);
                break;
            case 17:
            case 18:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_sports);
                break;
            case 19:
            case 20:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_pk);
                break;
            case 21:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_match);
                break;
            case 22:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_victory);
                break;
            case 23:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_record);
                break;
            case 25:
            case 26:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_activity);
                break;
            case 27:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_comment);
                break;
            case 30:
            case 31:
                imageView.setBackgroundResource(R.mipmap.my_task_icon_auction);
                break;
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tracing enter and exit calls bracket the whole handler; there is no early return, so
        // the exit call runs on every path.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Unboxes the Integer stored by getView; it indexes the list as it was when the row was
        // bound.
        int position = (int) v.getTag();
        RespUserTask taskCenter = list.get(position);
        // Only the reward is stored for task 8, and no request is sent. Every other claimable id
        // goes to reqData.
        if (taskCenter.getStatus() == 1) {//代表是可领取状态
            reward = taskCenter.getReward();
            if (taskCenter.getTaskId() != 8) {
                reqData(taskCenter.getTaskId());
            }
        } else if (taskCenter.getStatus() == 0) {//待完成状态，直接跳转页面

            switch (taskCenter.getTaskId()) {//任务ID
                case 8://签到
                    context.startActivity(new Intent(context, TaskCenterActivity.class));
                    break;
                case 10:
                    context.startActivity(new Intent(context, CharmAndStrengthActivity.class));
                    break;
                case 13://发布动态
                case 15://赞动态
                case 16://评论动态
                    context.startActivity(new Intent(context, DynamicListActivity.class));
                    break;
                case 12://分享
                    // Cases 12 and 26 both store tab index 3 under main_activity_tab and then
                    // finish the host. Case 12 casts the context to Activity, and case 26 casts it
                    // to BaseActivity.
                    PreferencesUtils.putInt(context, "main_activity_tab", 3);
                    ((Activity) context).finish();
                    break;
                case 17:
                case 18:
                    DateEntry.startDateCreateActivity(context);
                    break;
                case 19:
                case 20:
                    PKGameEnty.enterSelectCompetitionTeamActivity(context);
                    break;
                case 21:
                case 22:
                    OfficialGameEntry.enterOfficalGameMainActivity(context);
                    break;
                case 23:
                case 24:
                    OfficialGameEntry.enterMyCompetitionActivity(context);
                    break;
                case 25:
                    // The city id comes from preferences under cityId; the last argument is passed
                    // as 0.
                    ClubEntry.startClubListActivity(context, PreferencesUtils.getInt(context, "cityId"), 0);
                    break;
                case 26:
                    PreferencesUtils.putInt(context, "main_activity_tab", 3);
                    ((BaseActivity) context).finish();
                    break;
                case 27:
                    context.startActivity(new Intent(context, ClubMyActivityActivity.class));
                    break;
                case 30:
                    AuctionEntry.enterCreateAuctionActivity(context);
                    break;
                case 31:
                    context.startActivity(new Intent(context, YueDarenActivity.class));
                    break;
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void reqData(int taskCenterId) {
        ((BaseActivity) context).showLoadingDialogDisableCancelOutside("加载中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Stored before the request so the dismiss handler can map the response back to a row.
        rewardId = taskCenterId;
        // Starts from the shared request object built by LarkUtils. accumulate acts like put for a
        // key that is not yet present, adding receiveType 2 and the task id.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("receiveType", 2);
            jsonObject.accumulate("taskOrBoxId", taskCenterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is delivered to this adapter's onData, parsed into the given
        // ReceiveEggShell instance.
        UserReqUtil.receiveDetailAdd(context, this, null, new ReceiveEggShell(), "ReceiveEggShell", jsonObject, true);
    }

    @Override
    public void onData(Object output, Object input) {
        ((BaseActivity) context).dismissLoadingDialog();
        // A null output shows a network toast. A non-null output of another type is ignored after
        // the dialog is dismissed.
        if (output == null) {
            ToastUtils.show(context, " 网络异常");
        }
        if (output != null && output instanceof ReceiveEggShell) {
            ReceiveEggShell receiveEggShell = (ReceiveEggShell) output;
            // When isRet is true but errcode is not 200, no message is shown. When isRet is false,
            // the server's errmsg is shown as a toast.
            if (receiveEggShell.isRet()) {
                if (receiveEggShell.getErrcode() == 200) {
                    TaskCenterDialog taskCenterDialog = new TaskCenterDialog(context);
                    taskCenterDialog.setName("恭喜获得");
                    taskCenterDialog.setInfo(reward + "经验");
                    taskCenterDialog.setGet("确认");
                    taskCenterDialog.show();
                    // Attached after show(); it fires once the user closes the dialog, not when
                    // the response arrives.
                    taskCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Takes the first row whose task id equals rewardId and falls back to
                            // 0 when none matches.
                            int position = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getTaskId() == rewardId) {
                                    position = i;
                                    break;
                                }
                            }
                            onGetShell.onGetShell(position);
                        }
                    });
                }
            } else {
                ToastUtils.show(context, receiveEggShell.getErrmsg());
            }
        }
    }

    /**
     * Receives the list position of the claimed row, computed in onDismiss.
     */
    public interface onGetShell {
        void onGetShell(int position);
    }

}
