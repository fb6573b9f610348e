/*
 * A local search screen for picking several users. The starting intent carries serializable extras
 * for the candidate list, the users already selected and an original list, and these feed a
 * checkbox adapter. Tapping a row toggles its checkbox and switches the status button between 确定
 * and 取消. Tapping the status button returns the selection to the caller. Both click handlers read
 * the adapter field that getSreachAdapter assigns, so that method must have run before any click
 * arrives.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.hyphenate.easeui.domain.EaseUser;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.sreachbase.IMLocalSearchActivity;
import com.galtetra.imlib.adapter.IMPickSreachAdapter;
import com.galtetra.imlib.utils.IMSreachUserChange;

import java.io.Serializable;
import java.util.List;

@NBSInstrumented
public class SeacherActivity  extends IMLocalSearchActivity implements TraceFieldInterface {
    private IMPickSreachAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        // setOnClickListener replaces any listener set earlier on tvStatus, so this handler alone
        // decides what a tap does.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A result is set only when at least one user is selected. With none selected the
                // screen still finishes, and the caller gets whatever result was set before, which
                // by default is cancelled.
                if (adapter.getSelectUserList().size()>0)
                    setResult(RESULT_OK, new Intent().putExtra("intent_value_type_selected_data",(Serializable) adapter.getSelectUserList()));
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The label chosen below reads the adapter's selection list as it stands after
                // this toggle.
                CheckBox checkBox=(CheckBox)view.findViewById(R.id.checkbox);
                checkBox.toggle();
                // For example, selecting one user shows 确定, and deselecting that same user empties
                // the list and brings back 取消.
                if (adapter.getSelectUserList().size()>0){
                    tvStatus.setText("确定");
                }else {
                    tvStatus.setText("取消");
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @Override
    protected ArrayAdapter getSreachAdapter() {
        Intent intent = getIntent();
        // A missing extra yields null for that list.
        List<EaseUser> list = (List<EaseUser>) intent.getSerializableExtra("intent_value_type_list_data");
        List<EaseUser> selectedList = (List<EaseUser>)intent.getSerializableExtra("intent_value_type_selected_data");
        List<EaseUser> originalList = (List<EaseUser>)intent.getSerializableExtra("intent_value_type_original_data");
        adapter = new IMPickSreachAdapter(this,
                R.layout.em_row_contact_with_checkbox, list, new IMSreachUserChange() {
            @Override
            public String getInitialLetter(EaseUser user) {
                return user.getInitialLetter();
            }
        },originalList);
        // Seeds the adapter with the users the caller had already chosen.
        adapter.setSelectUserList(selectedList);
        return adapter;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports the activity's class name to the monitoring agent before
        // delegating to the superclass.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
