/*
 * An introductory panel that inflates a fixed layout and routes taps on its check-detail and step
 * views through one listener. A tap on check-detail starts RuleDetailsActivity from the view's
 * context. The step view receives taps but takes no action for them.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionGuideActivity;
import com.galtetra.daren.activity.RuleDetailsActivity;

public class AuctionOperationForNewer extends FrameLayout {

    private View mCheckDetail;
    private View mStepView;

    public AuctionOperationForNewer(Context context) {
        super(context);
        init(context);
    }

    public AuctionOperationForNewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionOperationForNewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.auction_operation_introduce_layout, this, true);
        mCheckDetail = root.findViewById(R.id.check_detail);
        mStepView = root.findViewById(R.id.step_view);

        // Both views share one listener instance, which tells them apart by view id.
        MyLis l = new MyLis();
        mCheckDetail.setOnClickListener(l);
        mStepView.setOnClickListener(l);

        initStepView();
    }

    private void initStepView() {

    }

    private void showStepIntroduce() {
        // Starts the guide screen with an explicit intent built from the view's context and no
        // extras.
        Intent intent = new Intent(getContext(), AuctionGuideActivity.class);
        getContext().startActivity(intent);
    }

    private void showRuleDetail() {
        // Opens the rule details screen with an explicit intent and no extras.
        Intent intent = new Intent(getContext(), RuleDetailsActivity.class);
        getContext().startActivity(intent);
    }

    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int viewId = v.getId();
            if (viewId == R.id.check_detail) {
                showRuleDetail();
            } else if (viewId == R.id.step_view) {
                // step view click does nothing
            }
            NBSEventTraceEngine.onClickEventExit();
        }


    }

}
