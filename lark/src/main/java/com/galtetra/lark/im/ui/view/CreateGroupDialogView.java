package com.galtetra.lark.im.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtetra.lark.R;

/**
 * Asks for the name of a new group; OK hands a non-empty name to the callback and closes.
 */
public class CreateGroupDialogView extends Dialog {

    public interface Dialogcallback {
        void dialogdo(String info);
    }

    private Dialogcallback dialogCallback;

    public CreateGroupDialogView(Context context) {
        super(context);
        setContentView(R.layout.dialog_im_create_group);
        final EditText nameEdit = (EditText) findViewById(R.id.et_group_name);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(), "请输入群名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (dialogCallback != null) {
                    dialogCallback.dialogdo(name);
                }
            }
        });
    }

    public void setDialogCallback(Dialogcallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
}
