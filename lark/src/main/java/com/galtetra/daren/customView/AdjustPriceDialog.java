/*
 * Shows a modal dialog for raising a price. The constructor stores a title, a base price and a
 * step, and onCreate inflates the layout, fills in the title and a prompt naming the step, and
 * hands the step and base price to the embedded AdjustPricePanel. The confirm button reports the
 * panel's current price to the registered OnClickLitener and then cancels the dialog, while the
 * cancel button only cancels. With no listener set, confirm just closes the dialog.
 */
package com.galtetra.daren.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

public class AdjustPriceDialog extends Dialog{

    private String title;
    private int price;
    private int priceStep;

    private TextView tvTitle;
    private AdjustPricePanel adjustPricePanel;
    private TextView tvPrompt;
    private TextView tvCancel;
    private TextView tvEnter;

    public AdjustPriceDialog(Context context, String title, int price, int priceStep) {
        // The dialog theme comes from the adjustPriceDialog style. The three values are only
        // stored here because the views do not exist until onCreate runs.
        super(context, R.style.adjustPriceDialog);
        this.title = title;
        this.price = price;
        this.priceStep = priceStep;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adjust_price_dialog);

        tvTitle = (TextView) findViewById(R.id.adjust_price_dialog_tv_title);
        adjustPricePanel = (AdjustPricePanel) findViewById(R.id.adjust_price_dialog_app_panel);
        tvPrompt = (TextView) findViewById(R.id.adjust_price_dialog_tv_prompt);
        tvCancel = (TextView) findViewById(R.id.adjust_price_dialog_tv_cancel);
        tvEnter = (TextView) findViewById(R.id.adjust_price_dialog_tv_enter);

        tvTitle.setText(title);
        tvPrompt.setText("每次最小加价幅度为"+priceStep+"元");
        // The panel starts one step above the given price. With price 100 and step 10 it opens at
        // 110 and cannot go below that.
        adjustPricePanel.setPrice(priceStep, price);

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The price is read before cancel(), so the value reported is the one shown when
                // confirm was pressed.
                if (mOnClickLitener != null) {
                    mOnClickLitener.onEnter(adjustPricePanel.getPrice());
                }
                cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    private OnClickLitener mOnClickLitener;

    public interface OnClickLitener{
        /**
         * Receives the panel's price as a float even though the dialog is built with int values.
         */
        public void onEnter(float price);
    }

    public void setOnClickLitener(OnClickLitener onClickLitener){
        mOnClickLitener = onClickLitener;
    }

}
