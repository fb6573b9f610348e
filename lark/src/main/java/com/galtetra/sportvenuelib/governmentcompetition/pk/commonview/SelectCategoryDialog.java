/*
 * Shows a dialog holding a SelectCategoryView filled with the given strings. The confirm button
 * passes the selected string to OnCategoryOkListener and closes the dialog. The cancel button only
 * closes it. The data is stored in the constructor and applied in onCreate, because the wheel view
 * exists only after setContentView.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class SelectCategoryDialog extends Dialog {

    private Context mContext;
    private SelectCategoryView selectCategoryView;
    private OnCategoryOkListener listener;
    /**
     * Must be non-null and non-empty, because SelectCategoryView.setData reads element 0.
     */
    private ArrayList<String> datas;

    public SelectCategoryDialog(Context context, OnCategoryOkListener ok, ArrayList<String> datas) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        listener = ok;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.category_dialog_view);
        selectCategoryView = (SelectCategoryView) findViewById(R.id.select_category_view);
        // Preselects the first item, so confirming without touching the wheel returns
        // datas.get(0).
        selectCategoryView.setData(datas);
        findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener is called before dismiss, with the last value the wheel finished
                // selecting.
                listener.onOkPressed(selectCategoryView.getCategory());
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnCategoryOkListener {
        public void onOkPressed(String k);
    }
}
