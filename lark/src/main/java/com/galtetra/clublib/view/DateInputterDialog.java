/*
 * Builds a dialog in the dialog style from the date_inputter_dialog layout, wiring no views and
 * keeping the given listener in a field.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galtetra.clublib.R;

public class DateInputterDialog extends Dialog{

    private OnOkListener onOkListener;

    public DateInputterDialog(Context context, OnOkListener okListener) {
        super(context, R.style.dialog);
        onOkListener = okListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_inputter_dialog);
    }

    public interface OnOkListener {
        public void onOkPressed();
    }
}
