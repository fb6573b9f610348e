/*
 * Renders an editable list of competition groups, each with a start time, an end time, a venue and
 * a per-match duration, and writes every edit back into the list passed to the constructor.
 * getCount and status decide how many rows appear and which controls show. Each getView call
 * rebinds one row and installs listeners that capture that row's position. Time edits from the
 * picker dialogs and the duration field replace the item at that index with a modified copy. Venue
 * choice is handed to the onListItemClick callback, while the add and delete controls change the
 * list's length and call notifyDataSetChanged.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.view.CustomTimePickDialog;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.ReqCompListTimeAndPlaces;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TimeAdapter extends BaseAdapter {

    private Context     context;
    /**
     * The caller's own list object: every insert, delete and replacement below changes it in
     * place, so the caller reads the edited groups back from its own reference.
     */
    private ArrayList<ReqCompListTimeAndPlaces> times;
    /**
     * 0 shows a single row with the detail block, add row and delete button hidden; any other
     * value shows up to five full rows.
     */
    private int status;
    private onListItemClick onListItemClick;

    public TimeAdapter(Context context,ArrayList<ReqCompListTimeAndPlaces> times, int status, onListItemClick onListItemClick) {
        this.context = context;
        this.times = times;
        this.status = status;
        this.onListItemClick = onListItemClick;
    }

    @Override
    public int getCount() {
        // With a non-zero status the count is the list size capped at 5, e.g. 3 groups give 3 rows
        // and 7 give 5; status 0 always gives 1.
        int size =5;
        if (status == 0){
            size = 1;
        }else if(times.size()<5){
            size = times.size();
        }
        return size;
    }

    /**
     * Redraws right away because both getCount and the visibility rules in getView depend on
     * status.
     */
    public void setStatus(int status){
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old listeners, so every listener below is set again on each
        // call to bind it to the current position.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.match_apply_time_adapter, null);
        }
        final TextView tvNum = ViewFindUtils.find(convertView, R.id.tv_num);
        final TextView tvStartTime = ViewFindUtils.find(convertView, R.id.tv_start_time);
        final TextView tvEndTime = ViewFindUtils.find(convertView, R.id.tv_end_time);
        final TextView tvPlace = ViewFindUtils.find(convertView, R.id.tv_place);
        TextView tvApply = ViewFindUtils.find(convertView, R.id.tv_apply);
        final EditText  edTime = ViewFindUtils.hold(convertView, R.id.ed_time);
        LinearLayout layout_apply = ViewFindUtils.find(convertView, R.id.layout_apply);
        LinearLayout is_visibility = ViewFindUtils.find(convertView, R.id.is_visibility);
        ImageView btnDelete = ViewFindUtils.find(convertView, R.id.btn_delete);
        ReqCompListTimeAndPlaces reqCompListTimeAndPlaces = times.get(position);
        // The add row shows only under the last group, so exactly one add control is visible when
        // rows are shown.
        if(status == 0){
            is_visibility.setVisibility(View.GONE);
            layout_apply.setVisibility(View.GONE);
        }else{
            is_visibility.setVisibility(View.VISIBLE);
            if(position==times.size()-1){
                layout_apply.setVisibility(View.VISIBLE);
            }else {
                layout_apply.setVisibility(View.GONE);
            }
        }
        // The delete button is hidden when only one group is left, so the list cannot be emptied
        // from here, and also in the status 0 view.
        if(times.size() == 1){
            btnDelete.setVisibility(View.GONE);
        }else if(status == 0){
            btnDelete.setVisibility(View.GONE);
        }else{
            btnDelete.setVisibility(View.VISIBLE);
        }
        // Below the five-group limit the add label is red, and at exactly five it turns grey; the
        // icon is the same in both cases.
        if(times.size()!=5){
            tvApply.setTextColor(Color.parseColor("#ed4d4d"));
            tvApply.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.outdoor_icon_add, 0, 0, 0);
        }else {
            tvApply.setTextColor(Color.parseColor("#828384"));
            tvApply.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.outdoor_icon_add, 0, 0, 0);
        }
        // The venue name is shown only when a unit id list is present; otherwise the label is
        // cleared so a recycled row shows no old text.
        if (reqCompListTimeAndPlaces.getPlaceUnitIdList() != null) {
            tvPlace.setText(reqCompListTimeAndPlaces.getUnitName());
        }else{
            tvPlace.setText("");
        }
        // A time of 0 counts as unset and shows an empty field rather than the epoch date.
        if(reqCompListTimeAndPlaces.getStartTime()!=0){
            tvStartTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(reqCompListTimeAndPlaces.getStartTime())));
        }else{
            tvStartTime.setText("");
        }
        if(reqCompListTimeAndPlaces.getEndTime()!=0){
            tvEndTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(reqCompListTimeAndPlaces.getEndTime())));
        }else{
            tvEndTime.setText("");
        }
        if(reqCompListTimeAndPlaces.getSingleTime()!=0){
            edTime.setText(reqCompListTimeAndPlaces.getSingleTime()+"");
        }else{
            edTime.setText("");
        }
        // Saves the typed duration when the field loses focus, not on each keystroke.
        edTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The group may have been deleted while the field still had focus, so the
                    // stored position is checked before it is used.
                    if(position<times.size()){
                        if(!TextUtils.isEmpty(edTime.getText().toString())){
                            // A copy with the new duration replaces the element at the same index,
                            // so list order and length stay the same.
                            ReqCompListTimeAndPlaces time = new ReqCompListTimeAndPlaces(times.get(position));
                            time.setSingleTime(Integer.valueOf(edTime.getText().toString()));
                            times.remove(position);
                            times.add(position,time);
                        }
                    }

                }
            }
        });
        // The heading uses the one-based group number, e.g. position 0 is group 1, converted to
        // text by NumberUtils.
        tvNum.setText("第"+NumberUtils.getStringNum(position+1)+"组比赛");
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The picker always opens at the current time, not at the group's saved time.
                CustomTimePickDialog customTimePickDialog = new CustomTimePickDialog(context, System.currentTimeMillis(), new CustomTimePickDialog.OnOkListener() {
                    @Override
                    public void onOkPressed(long time) {
                        tvStartTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(time)));
                        // Only this row's label is updated here, with no notifyDataSetChanged; the
                        // stored item is swapped for a copy carrying the new start time.
                        ReqCompListTimeAndPlaces  reqCompListTimeAndPlaces  = new ReqCompListTimeAndPlaces(times.get(position));
                        reqCompListTimeAndPlaces.setStartTime(time);
                        times.remove(position);
                        times.add(position,reqCompListTimeAndPlaces);
                    }
                });
                customTimePickDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                CustomTimePickDialog customTimePickDialog = new CustomTimePickDialog(context, System.currentTimeMillis(), new CustomTimePickDialog.OnOkListener() {
                    @Override
                    public void onOkPressed(long time) {
                        tvEndTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(time)));
                        ReqCompListTimeAndPlaces  reqCompListTimeAndPlaces  = new ReqCompListTimeAndPlaces(times.get(position));
                        reqCompListTimeAndPlaces.setEndTime(time);
                        times.remove(position);
                        times.add(position,reqCompListTimeAndPlaces);
                    }
                });
                customTimePickDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Venue selection is left to the callback, which gets the label so it can write
                // the chosen name into it.
                onListItemClick.onPlace(tvPlace,position,times.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        layout_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This uses the same limit of five as getCount, so a new group is always visible
                // once added.
                if(times.size()<5){
                    MobclickAgent.onEvent(context, "sport_management_schedule_add_group");
                    ReqCompListTimeAndPlaces reqCompListTimeAndPlaces = new ReqCompListTimeAndPlaces();
                    times.add(reqCompListTimeAndPlaces);
                    notifyDataSetChanged();
                }else{
                    ToastUtils.show(KeelApplication.getApplicationConext(),"最多只能添加5组");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Removes the group at the captured position, and the refresh renumbers
                        // the headings of the rows after it.
                        times.remove(position);
                        notifyDataSetChanged();
                    }
                });
                customDialog.setTitle("提示");
                customDialog.setContent("确定要删除时间和场地信息吗?");
                customDialog.setRight("删除");
                customDialog.setLeft("取消");
                customDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Implemented by the host screen to choose a venue for a group.
     */
    public interface onListItemClick{
        void onPlace(TextView currTextView,int position,ReqCompListTimeAndPlaces time);
    }



}
