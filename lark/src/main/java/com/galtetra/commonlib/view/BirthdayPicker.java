/*
 * A date dialog that turns the year, month and day chosen in TimePickerLayout into a millisecond
 * timestamp and hands it to OnChoose. The confirm button checks that all three parts are present,
 * joins them with hyphens, converts the string with DateUtils and rejects dates after the current
 * time. A zodiac name is also derived from the month and day and set on a Born object, but only
 * the timestamp reaches the callback.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.wheelview.TimePickerLayout;
import com.galtetra.httplib.models.obj.Born;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

public class BirthdayPicker extends Dialog {
    private Context context;
    private TextView sure, cancel;
    private OnChoose onChoose;
    private TimePickerLayout mTimePickerLayout;

    /**
     * onChoose is called later without a null check, so a non-null listener must be passed here.
     */
    public BirthdayPicker(Context context, OnChoose onChoose) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onChoose = onChoose;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birthday_picker);
        sure = (TextView) findViewById(R.id.tvpopu_wheelview_sure);
        cancel = (TextView) findViewById(R.id.tvpopu_wheelview_cancle);
        mTimePickerLayout = (TimePickerLayout) findViewById(R.id.timepikerlayout_wheelview);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm needs all three parts non-empty; otherwise a toast asks for a date, and
                // the dialog still closes.
                if(!TextUtils.isEmpty(mTimePickerLayout.getYear())&&!TextUtils.isEmpty(mTimePickerLayout.getMonth())&&!TextUtils.isEmpty(mTimePickerLayout.getDay())){
                    String zodiac = getZodiac(mTimePickerLayout.getMonth(), mTimePickerLayout.getDay());
                    Born born = new Born();
                    // Joins the parts as year-month-day, e.g. 1990, 05, 20 gives 1990-05-20, the
                    // string DateUtils converts to a timestamp.
                    String string= new StringBuffer().append(mTimePickerLayout.getYear()).append("-").append(mTimePickerLayout.getMonth()).append("-").append(mTimePickerLayout.getDay()).toString();

                    born.setBirthday(DateUtils.getStringToDate(string));//转换成时间戳
                    // A future date keeps the dialog open: the return skips the dismiss below, so
                    // the user can pick again.
                    if(DateUtils.getStringToDate(string) >System.currentTimeMillis()){
                        ToastUtils.show(context,"生日不可以为当前时间之后");
                        return;
                    }

                    born.setZodiac(zodiac);

                    onChoose.onChoose(born.getBirthday());
                }else {
                    ToastUtils.show(context,"请先选择日期");
                }

                dismiss();
            }
        });

    }

    /**
     * Maps month and day to a sign through fixed day ranges tested in calendar order; e.g. month
     * 2, day 19 fails the first range (day <= 18) and matches the second. Non-numeric input throws
     * NumberFormatException, and a value outside every range, such as month 13, returns the empty
     * string.
     */
    private String getZodiac(String mon, String da) {
        int month = Integer.parseInt(mon);
        int day = Integer.parseInt(da);
        String zodiac = "";
        if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            zodiac = "水瓶座";
        } else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
            zodiac = "双鱼座";
        } else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {

            zodiac = "白羊座";
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {

            zodiac = "金牛座";
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {

            zodiac = "双子座";
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {

            zodiac = "巨蟹座";
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {

            zodiac = "狮子座";
        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {

            zodiac = "处女座";
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {

            zodiac = "天秤座";
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {

            zodiac = "天蝎座";
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {

            zodiac = "射手座";
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {

            zodiac = "摩羯座";
        }
        return zodiac;
    }

    public interface OnChoose {
        void onChoose(long time);
    }


}
