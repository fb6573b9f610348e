/*
 * Displays the top_up_deduct_dialog layout in the shared dialog style and stores the OK listener
 * passed to the constructor; no views are bound and no click handlers are registered in this
 * class.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galtetra.clublib.R;

public class TopUpDeductDialog extends Dialog {


    private OnOkListener onOkListener;


    public TopUpDeductDialog(Context context, OnOkListener onOkListener) {
        super(context, com.galtetra.clublib.R.style.dialog);
        this.onOkListener = onOkListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galtetra.clublib.R.layout.top_up_deduct_dialog);

    }


      /**
       * A callback with no arguments, for a plain confirm action.
       */
      public interface OnOkListener {
        void onOkPressed();
    }


}
