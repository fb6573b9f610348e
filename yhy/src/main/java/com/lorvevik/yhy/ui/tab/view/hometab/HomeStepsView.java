/*
 * Shows step count, calories and a figure derived from calories in a home-screen card, and opens
 * the pedometer screen when the card is tapped. setView inflates the card, seeds the numbers from
 * StepService when an instance exists, then registers mOnStepListener with PedometerUtil so later
 * step updates rewrite the same three TextViews. onDestroy removes that listener. handleData does
 * nothing, since the numbers come only from the pedometer.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.pedometer.newpedometer.PedometerUtil;
import com.lorvevik.pedometer.newpedometer.StepService;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.text.DecimalFormat;

public class HomeStepsView extends BaseHomeView implements HomeViewInterface {
    private TextView mStepsText;
    private TextView mCaloriesText;
    private TextView mFatsText;
    private View mView;

    /**
     * Up to two decimals with no trailing zeros, e.g. 123.456 becomes "123.46" and 12.5 stays
     * "12.5".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    @Override
    public void setView(ViewGroup parent, int index) {
        mView = View.inflate(parent.getContext(), R.layout.view_home_pedometer, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 10 dp converted to pixels for the current screen density.
        lp.topMargin = ScreenSize.convertDIP2PX(parent.getContext().getApplicationContext(),10);
        mView.setLayoutParams(lp);
        mStepsText = (TextView) mView.findViewById(R.id.home_view_step_num);
        mCaloriesText = (TextView) mView.findViewById(R.id.home_view_step_calories_num);
        mFatsText = (TextView) mView.findViewById(R.id.home_view_step_fats_num);

        if (index <= parent.getChildCount()) {
            parent.addView(mView, index);
        } else {
            parent.addView(mView);
        }
        // The button and the info area log the same event and open the same screen.
        mView.findViewById(R.id.home_view_step_get_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Home_Pedometer");
                NavUtils.gotoPedometerActivity(v.getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mView.findViewById(R.id.home_view_step_info_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Home_Pedometer");
                NavUtils.gotoPedometerActivity(v.getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // With no StepService instance the fields keep their layout text until the first onStep
        // callback.
        if (StepService.getInstance() != null) {
            mStepsText.setText("" + StepService.getInstance().getSteps());
            mCaloriesText.setText("" + mDecimalFormat.format(StepService.getInstance().getCalories()));
            // Third figure is calories divided by 9, e.g. 90 calories gives "10".
            mFatsText.setText("" + mDecimalFormat.format(StepService.getInstance().getCalories() / 9));
        }
        PedometerUtil.getInstance().addListener(mOnStepListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in setView, so step updates stop reaching this card's
        // TextViews.
        PedometerUtil.getInstance().removeListener(mOnStepListener);
    }

    @Override
    public void handleData(Object data) {

    }

    private PedometerUtil.OnStepListener mOnStepListener = new PedometerUtil.OnStepListener() {

        @Override
        public void onStep(long steps, double distance, double calories, long speed, double fats) {
            mStepsText.setText("" + steps);
            mCaloriesText.setText("" + mDecimalFormat.format(calories));
            mFatsText.setText("" + mDecimalFormat.format(calories / 9));
        }

    };
}
