package com.lorvevik.pedometer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.pedometer.newpedometer.PedometerUtil;
import com.lorvevik.pedometer.newpedometer.StepService;
import com.lorvevik.yhy.R;

import java.text.DecimalFormat;

/**
 * The pedometer screen: today's steps, distance (km) and calories, kept current while it is
 * open.
 */
public class PedoActivity extends BaseActivity {

    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    private TextView mStepsText;
    private TextView mDistanceText;
    private TextView mCaloriesText;

    private final PedometerUtil.OnStepListener mOnStepListener = new PedometerUtil.OnStepListener() {
        @Override
        public void onStep(long steps, double distance, double calories, long speed, double fats) {
            show(steps, distance, calories);
        }
    };

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_pedometer, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_pedometer));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStepsText = (TextView) findViewById(R.id.pedo_steps);
        mDistanceText = (TextView) findViewById(R.id.pedo_distance);
        mCaloriesText = (TextView) findViewById(R.id.pedo_calories);
        StepService service = StepService.getInstance();
        if (service != null) {
            show(service.getSteps(), service.getDistance(), service.getCalories());
        } else {
            show(0, 0, 0);
        }
        PedometerUtil.getInstance().bindService(this);
        PedometerUtil.getInstance().addListener(mOnStepListener);
    }

    private void show(long steps, double distance, double calories) {
        mStepsText.setText(String.valueOf(steps));
        mDistanceText.setText(mDecimalFormat.format(distance));
        mCaloriesText.setText(mDecimalFormat.format(calories));
    }

    @Override
    protected void onDestroy() {
        PedometerUtil.getInstance().removeListener(mOnStepListener);
        PedometerUtil.getInstance().unBindService(this);
        super.onDestroy();
    }
}
