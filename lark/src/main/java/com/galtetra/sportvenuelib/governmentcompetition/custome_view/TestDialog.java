/*
 * A dialog with one text field that asks for an integer ID. Confirm parses the ID, passes it to
 * onConfirm, then closes, while cancel just closes. onCreate sets the layout, sets the window
 * width to 80% of the screen width that DBManager reports, and wires both buttons to onClick.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;

public class TestDialog  extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null, because it is called on every accepted confirm.
     */
    private onConfirm onConfirm;
    private EditText tvScoreLeft;
    private EditText tvScoreRight;
    private Context context;

    public TestDialog(Context context, onConfirm onConfirm) {
        super(context, R.style.dialog);
        this.onConfirm = onConfirm;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a width of 1080 gives 864. The cast truncates, so 1081 (864.8) also gives
        // 864.
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);

        tvScoreLeft = (EditText) findViewById(R.id.ed_game_score_left);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than tv_cancel is handled as confirm.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else {
            if(TextUtils.isEmpty(tvScoreLeft.getText().toString())){
                ToastUtils.show(KeelApplication.getApplicationConext(), "来个ID");
                return;
            }
            // Empty text is rejected above. Text that is not an int shows the same toast here.
            int id;
            try {
                id = Integer.parseInt(tvScoreLeft.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "来个ID");
                return;
            }
            // The dialog stays open on bad input and closes only after this callback returns.
            onConfirm.onConfirm(id);
            dismiss();
        }
    }

    /**
     * Receives the parsed ID.
     */
    public interface onConfirm {
        void onConfirm(int id);
    }
}
