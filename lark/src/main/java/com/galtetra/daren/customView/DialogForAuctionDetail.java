package com.galtetra.daren.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

/**
 * Prompt dialog of the auction detail page: a status icon, a title, a text and either one "知道了"
 * button (normal mode) or "取消"/"确定" (negative-positive mode, where 确定 runs the given click and
 * closes the dialog). The page shows it first and then fills it, so every setter works on the
 * views made in onCreate.
 */
public class DialogForAuctionDetail extends Dialog {

    private ImageView mStatusIcon;
    private TextView mTitle;
    private TextView mContent;
    private TextView mNegative;
    private TextView mPositive;
    private TextView mConfirm;

    public DialogForAuctionDetail(Context context) {
        super(context, R.style.adjustPriceDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_for_auction_detail);
        mStatusIcon = (ImageView) findViewById(R.id.dialog_auction_status_icon);
        mTitle = (TextView) findViewById(R.id.dialog_auction_title);
        mContent = (TextView) findViewById(R.id.dialog_auction_content);
        mNegative = (TextView) findViewById(R.id.dialog_auction_negative);
        mPositive = (TextView) findViewById(R.id.dialog_auction_positive);
        mConfirm = (TextView) findViewById(R.id.dialog_auction_confirm);

        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        mNegative.setOnClickListener(dismiss);
        mConfirm.setOnClickListener(dismiss);
    }

    /**
     * @param success  which icon shows: success or failure
     * @param showIcon whether the icon shows at all
     */
    public void setSuccessStatus(boolean success, boolean showIcon) {
        mStatusIcon.setImageResource(success ? R.mipmap.report_success : R.mipmap.report_failed);
        mStatusIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setContent(String content) {
        setContent(content, Gravity.LEFT);
    }

    public void setContent(String content, int gravity) {
        mContent.setText(content);
        mContent.setGravity(gravity);
    }

    /** One "知道了" button that closes the dialog. */
    public void setNormalMode() {
        mConfirm.setVisibility(View.VISIBLE);
        mNegative.setVisibility(View.GONE);
        mPositive.setVisibility(View.GONE);
    }

    /** "取消" closes the dialog; "确定" runs the given click, then closes it. */
    public void setNegativePositiveMode(final View.OnClickListener positive) {
        mConfirm.setVisibility(View.GONE);
        mNegative.setVisibility(View.VISIBLE);
        mPositive.setVisibility(View.VISIBLE);
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (positive != null) {
                    positive.onClick(v);
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
