/*
 * A pay bar that shows an amount-due line and a commit button. setPrice builds the line as a
 * styled string: the need_pay resource text in dark grey at 3dp below the view's text size, then a
 * currency sign at 6dp below, then the price value at the view's own size. A tap on the commit
 * button is forwarded to the OnCommitPayListener if one is set, and setEnablePay turns that button
 * on or off.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

public class AuctionCommonPayView extends LinearLayout {

    private TextView mPrice;
    private TextView mCommit;

    public interface OnCommitPayListener {
        void onCommit();
    }

    /**
     * Stays null until setOnCommitPayListener is called. onCommit checks it, so taps before then
     * do nothing.
     */
    private OnCommitPayListener mOmCommitPayListener;

    public AuctionCommonPayView(Context context) {
        super(context);
        init(context);
    }

    public AuctionCommonPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionCommonPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.auction_common_pay_layout, this, true);
        mPrice = (TextView) root.findViewById(R.id.show_price);
        mCommit = (TextView) root.findViewById(R.id.commit);

        mCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onCommit();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void onCommit() {
        if (mOmCommitPayListener != null) {
            mOmCommitPayListener.onCommit();
        }
    }

    private float dp2Px(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with a 0.5 bias. At density 2.0, 3dp gives 6.5, so a 30px text
        // size yields a span of (int) 23.5, which is 23px.
        return  dp * scale + 0.5f;
    }

    public void setEnablePay(boolean enablePay) {
        mCommit.setEnabled(enablePay);
    }

    public void setOnCommitPayListener(OnCommitPayListener l) {
        mOmCommitPayListener = l;
    }

    public void setPrice(float price) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(getResources().getString(R.string.need_pay));
        // Both spans cover only the prefix text. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
        // spreading over text appended afterwards.
        ssb.setSpan(new ForegroundColorSpan(0xFF2D2D37), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan((int) (mPrice.getTextSize() - dp2Px(3))), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("￥");
        // This span covers only the single currency character just appended, found through the
        // last index.
        ssb.setSpan(new AbsoluteSizeSpan((int) (mPrice.getTextSize() - dp2Px(6))), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The number gets no span, so it keeps the TextView's own color and size. It is appended
        // as a float, so 50 shows as 50.0.
        ssb.append("" + price);
        mPrice.setText(ssb);
    }

}
