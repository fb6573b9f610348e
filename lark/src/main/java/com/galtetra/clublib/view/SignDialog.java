/*
 * Displays the sign_dialog layout in the shared dialog style and keeps the OK listener passed to
 * the constructor; no views are bound and no click handling is set up in this class.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galtetra.clublib.R;

public class SignDialog extends Dialog {


    private OnOkListener onOkListener;


    public SignDialog(Context context, OnOkListener onOkListener) {
        super(context, com.galtetra.clublib.R.style.dialog);
        this.onOkListener = onOkListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galtetra.clublib.R.layout.sign_dialog);
    }


      /**
       * A callback with no arguments, for a plain confirm action.
       */
      public interface OnOkListener {
        void onOkPressed();
    }


}
