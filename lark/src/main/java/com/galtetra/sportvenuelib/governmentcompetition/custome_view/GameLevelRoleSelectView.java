/*
 * Shows a list of strings on a wheel in a dialog and reports the chosen index to an OnOkListener
 * when the user confirms. The wheel's selection listener records the last index it settled on.
 * Confirm passes that index to the callback and dismisses the dialog, while cancel only dismisses
 * it. The index starts at 0, matching the wheel's default, so confirming without scrolling reports
 * the first entry.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.wheelview.NewWheelView;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class GameLevelRoleSelectView extends Dialog {
    private Context   context;
    private ArrayList<Object> list;
    private OnOkListener okListener;
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Written only by endSelect, so it holds the index where the wheel last came to rest, not one
     * it is still passing through.
     */
    private int position;


    public GameLevelRoleSelectView(Context context, ArrayList<String> data,OnOkListener okListener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.okListener = okListener;
        this.data= data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_level_role_dialog);

        NewWheelView wheel_view = (NewWheelView) findViewById(R.id.wheel_view);
        wheel_view.setData(data);
        wheel_view.setDefault(0);
        wheel_view.setOnSelectListener(new NewWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                position=id;
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The callback runs before dismiss, so it is given the index that was current when
                // confirm was tapped.
                okListener.onOkListener(position);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnOkListener{
        void onOkListener(int position);
    }
}
