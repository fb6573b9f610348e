/*
 * A full-width popup for filtering dates by four tag groups: sport type, gender mix, time range
 * and whether review is needed. Each group is a TagCloudLayout backed by its own DateTagAdapter,
 * built in setData. Reset calls clear on all four adapters. OK gathers their choices into a map
 * under sportTypes, genderType, timeFrame and isCheck, passes it to OnOKClick and dismisses the
 * popup.
 */
package com.galtetra.userlib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BasePopupWindow;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.DateTagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DateFilterDialog extends BasePopupWindow implements View.OnClickListener {
    private TagCloudLayout layTag1,layTag2,layTag3,layTag4;
    private TextView tvOk,tvReset;
    private OnOKClick onOkClick;
    private DateTagAdapter adapter1,adapter2,adapter3,adapter4;
    private Context context;

    public DateFilterDialog(Context context, OnOKClick onOkClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.date_filter, null);
        this.context = context;
        this.onOkClick = onOkClick;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layTag1 = (TagCloudLayout) view.findViewById(R.id.lay_tag1);
        layTag2 = (TagCloudLayout) view.findViewById(R.id.lay_tag2);
        layTag3 = (TagCloudLayout) view.findViewById(R.id.lay_tag3);
        layTag4 = (TagCloudLayout) view.findViewById(R.id.lay_tag4);
        tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvOk = (TextView) view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        // Must run after the four TagCloudLayouts are looked up, since setData sets an adapter on
        // each of them.
        setData();
    }


    private void setData() {
        ArrayList<String> list1 = new ArrayList<>();
        list1.add("足球");
        list1.add("篮球");
        list1.add("网球");
        list1.add("羽毛球");
        list1.add("跑步");
        list1.add("骑行");
        // The sport group is built with 6 as the third argument, and the other groups with 1. Only
        // adapter1 is later read with getMulChoose; the others are read with getChoose.
        adapter1 = new DateTagAdapter(context, list1,6);
        layTag1.setAdapter(adapter1);

        ArrayList<String> list2 = new ArrayList<>();
        list2.add("男生多");
        list2.add("女生多");
        adapter2 = new DateTagAdapter(context, list2,1);
        layTag2.setAdapter(adapter2);

        ArrayList<String> list3 = new ArrayList<>();
        list3.add("不限");
        list3.add("今天");
        list3.add("未来三天");
        list3.add("未来七天");
        adapter3 = new DateTagAdapter(context, list3,1);
        layTag3.setAdapter(adapter3);

        ArrayList<String> list4 = new ArrayList<>();
        list4.add("需审核");
        list4.add("不需审核");
        adapter4 = new DateTagAdapter(context, list4,1);
        layTag4.setAdapter(adapter4);
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if(v.getId() == R.id.tv_reset){
            // Unlike OK, reset leaves the popup open and does not call the callback.
            adapter1.clear();
            adapter2.clear();
            adapter3.clear();
            adapter4.clear();
        }else if(v.getId() == R.id.tv_ok){
            Map<String,Object> filter = new HashMap<>();
            // sportTypes is put only when getMulChoose is non-null. The other three keys are put
            // every time, even when getChoose returns null.
            if(adapter1.getMulChoose()!= null)
                filter.put("sportTypes",adapter1.getMulChoose());
            filter.put("genderType",adapter2.getChoose());
            filter.put("timeFrame",adapter3.getChoose());
            filter.put("isCheck",adapter4.getChoose());
            // Each OK tap builds a new HashMap, so the callback never receives a map it got
            // before.
            onOkClick.onClick(filter);
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnOKClick {
        void onClick(Map<String,Object> filter);
    }

}
