/*
 * Shows a dialog announcing how many eggs the user received, with a share action and a close
 * button. The count and the callback come in through the constructor. onCreate binds the views,
 * sizes the window and fills the texts, and onClick routes both buttons.
 */
package com.galtetra.lark.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

public class TakeOutEggDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.img_close)
    ImageView mImgClose;
    @Bind(R.id.tv_egg_num_desc)
    TextView mTvEggNumDesc;
    @Bind(R.id.tv_egg_num)
    TextView mTvEggNum;
    @Bind(R.id.tv_share)
    TextView mTvShare;
    private OnInvite onInvite;
    private int mEggNum;

    /**
     * onInvite must be non-null before share is tapped, since onClick calls it without a check.
     */
    public TakeOutEggDialog(Activity context, int eggNum, OnInvite onInvite) {
        super(context, R.style.dialog);
        this.mEggNum = eggNum;
        this.onInvite = onInvite;
    }

    public interface OnInvite {
        void onInvite();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_out_egg_dialog);
        // Must follow setContentView, because binding looks up the ids in the content that was
        // just set.
        ButterKnife.bind(this);
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        // Dialog width is 80 percent of the screen width stored in DBManager.
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        // For an eggNum of 5, the large text reads "+5" and the description "5".
        mTvEggNum.setText(String.format("+%d", mEggNum));
        mTvEggNumDesc.setText(String.format("%d", mEggNum));
        mTvShare.setOnClickListener(this);
        mImgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_share:
                // Share does not close the dialog; what happens next is left to the callback.
                onInvite.onInvite();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
