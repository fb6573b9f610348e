package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;

/**
 * <p>
 * 加入俱乐部弹窗: the activity is open to the club's members only. OK joins the club
 * (OnOkListener.onOkPressed), the detail link opens the club (onDetail), cancel just closes.
 * </p>
 */
public class ClubJoinDialog extends Dialog implements View.OnClickListener {

    private OnOkListener onOkListener;

    public ClubJoinDialog(Context context, OnOkListener onOkListener) {
        super(context, R.style.CustomDialog);
        this.onOkListener = onOkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_join_dialog);
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        dismiss();
        if (id == R.id.tv_right) {
            onOkListener.onOkPressed();
        } else if (id == R.id.tv_detail) {
            onOkListener.onDetail();
        }
    }

    public interface OnOkListener {
        void onOkPressed();

        void onDetail();
    }
}
