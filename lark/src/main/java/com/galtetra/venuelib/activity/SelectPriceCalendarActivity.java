/*
 * Lets the user pick a single day from a calendar and returns it to the caller as a yyyy-MM-dd
 * string. The selectable range comes from the startDate and endDate extras when both are positive;
 * otherwise it runs from today to one year ahead. Tapping a day sets RESULT_OK with the time extra
 * and closes the screen.
 */
package com.galtetra.venuelib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.calendar.CalendarPickerView;
import com.galtetra.venuelib.calendar.CalendarPickerView.SelectionMode;
import com.galtetra.venuelib.calendar.CallbackDateListener;

import java.util.Calendar;
import java.util.Date;

public class SelectPriceCalendarActivity extends BaseActivity implements View.OnClickListener {

    private CallbackDateListener callbackDateListener;
    /**
     * Range bounds in epoch milliseconds from the intent. Each is 0 when absent, which selects the
     * default range.
     */
    private long startDate;
    private long endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_price_calendar);
        Intent intent = getIntent();
        startDate = intent.getLongExtra("startDate", 0);
        endDate = intent.getLongExtra("endDate", 0);
        initView();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);

        ((TextView)findViewById(R.id.tv_title)).setText("选择时间");

        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        CalendarPickerView calendar = (CalendarPickerView) findViewById(R.id.calendar_view);
        final Date today = new Date();
        callbackDateListener = new CallbackDateListener() {
            @Override
            public void clickDate(Date date) {

                // The result is the launching intent itself with time added, so its other extras
                // also go back to the caller.
                Intent intent = getIntent();
                String time = DateUtils.DateToString(date, "yyyy-MM-dd");
                intent.putExtra("time", time);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        };
        if (startDate > 0 && endDate > 0) {
            // The end is pushed one day later (24 × 3600 × 1000 = 86,400,000 ms) and startDate is
            // preselected. The long cast keeps the product in long arithmetic.
            calendar.init(new Date(startDate), new Date(endDate + (long)24 * 3600 * 1000), callbackDateListener).inMode(SelectionMode.SINGLE)
                    .withSelectedDate(new Date(startDate));
        } else {
            calendar.init(today, nextYear.getTime(), callbackDateListener).inMode(SelectionMode.SINGLE)
                    .withSelectedDate(today);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes without calling setResult, so the caller gets RESULT_CANCELED and no time.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
