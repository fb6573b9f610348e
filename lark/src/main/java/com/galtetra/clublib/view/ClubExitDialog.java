/*
 * A one-button dialog, 80% of the screen wide, that calls the exit listener and then closes when
 * the exit text is tapped.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;

public class ClubExitDialog extends Dialog implements View.OnClickListener{

    private OnExitListener onExitListener;

    public ClubExitDialog(Context context,OnExitListener onExitListener) {
        super(context, R.style.dialog);
        this.onExitListener = onExitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        layoutParams.width = (int)(DBManager.getInstance().getScreenWidth() * 0.8);
        findViewById(R.id.tv_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the exit view is wired to this listener; any other id falls through and the dialog
        // stays open.
        if (view.getId() == R.id.tv_exit) {
            onExitListener.onExitListener();
            dismiss();
        }
    }

    public interface OnExitListener {
        public void onExitListener();
    }
}
