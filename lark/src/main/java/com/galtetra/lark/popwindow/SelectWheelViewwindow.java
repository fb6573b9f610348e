/*
 * Shows a full-screen bottom popup for editing one profile field, chosen by the index passed to
 * the constructor: a date picker for 1011, a region picker for 1014, or a single wheel for 1010,
 * 1012 and 1013. The constructor picks which picker is visible and fills the wheel. The confirm
 * listener reads the same index to write the chosen value into the caller's TextView, both as text
 * and as a tag whose type depends on the index. For 1014 the provinces are fetched over the
 * network, and confirm stays unclickable until they arrive. Cancel, or a tap above the picker
 * panel, closes the popup.
 */
package com.galtetra.lark.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.wheelview.CityPickerLayout;
import com.galtetra.commonlib.wheelview.TimePickerLayout;
import com.galtetra.commonlib.wheelview.WheelView;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.Situation;
import com.galtetra.httplib.models.obj.Born;
import com.galtetra.httplib.models.obj.RespUserProvince;
import com.galtetra.httplib.models.obj.UserAreaSet;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

public class SelectWheelViewwindow extends PopupWindow {
    private TextView cancel;
    private TextView sure;
    private TextView center;
    private TimePickerLayout mTimePickerLayout;
    private CityPickerLayout mCityPickerLayout;
    private WheelView wheelView;
    private Context context;
    private TextView textView;
    private View mMenuView;
    /**
     * Holds the province list from the last successful fetch; getArea clears and refills it and
     * then hands it to the region picker.
     */
    private ArrayList<RespUserProvince> userProvinces = new ArrayList<>();

    /**
     * The popup writes its result into textView. Any index other than the five handled codes
     * leaves every picker at its layout visibility, and confirm then only logs and closes.
     */
    public SelectWheelViewwindow(final Context context, final TextView textView, final int index) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.textView = textView;
        mMenuView = inflater.inflate(R.layout.popupwindow_wheelview, null);
        center = (TextView) mMenuView.findViewById(R.id.tvpopu_wheelview_center);
        sure = (TextView) mMenuView.findViewById(R.id.tvpopu_wheelview_sure);
        cancel = (TextView) mMenuView.findViewById(R.id.tvpopu_wheelview_cancle);
        mTimePickerLayout = (TimePickerLayout) mMenuView.findViewById(R.id.timepikerlayout_wheelview);
        mCityPickerLayout = (CityPickerLayout) mMenuView.findViewById(R.id.citypikerlayout_wheelview);
        wheelView = (WheelView) mMenuView.findViewById(R.id.others_wheelView);

        // 1011 生日, 1010 性别, 1014 省市, 1012 身高, 1013 体重
        if (index == 1011) {
            mTimePickerLayout.setVisibility(View.VISIBLE);
            mCityPickerLayout.setVisibility(View.GONE);
            wheelView.setVisibility(View.GONE);
            center.setVisibility(View.VISIBLE);
        } else if (index == 1010) {
            mTimePickerLayout.setVisibility(View.GONE);
            mCityPickerLayout.setVisibility(View.GONE);
            wheelView.setVisibility(View.VISIBLE);
            center.setVisibility(View.GONE);
            wheelView.setData(getData2());
        } else if (index == 1014) {
            mTimePickerLayout.setVisibility(View.GONE);
            mCityPickerLayout.setVisibility(View.VISIBLE);
            wheelView.setVisibility(View.GONE);
            center.setVisibility(View.GONE);
        } else if (index == 1012) {
            mTimePickerLayout.setVisibility(View.GONE);
            mCityPickerLayout.setVisibility(View.GONE);
            wheelView.setVisibility(View.VISIBLE);
            center.setVisibility(View.VISIBLE);
            wheelView.setData(getData1(true));
            // The height list starts at 30, so position 140 of it holds "170".
            wheelView.setDefault(140);
            center.setText("单位/cm");
        } else if (index == 1013) {
            mTimePickerLayout.setVisibility(View.GONE);
            mCityPickerLayout.setVisibility(View.GONE);
            wheelView.setVisibility(View.VISIBLE);
            center.setVisibility(View.VISIBLE);
            wheelView.setData(getData1(false));
            // The weight list starts at 10, so position 40 of it holds "50".
            wheelView.setDefault(40);
            center.setText("单位/kg");
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // 销毁弹出框
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //获取选中数据
                if (index == 1011) {
                    if (!TextUtils.isEmpty(mTimePickerLayout.getYear())
                            && !TextUtils.isEmpty(mTimePickerLayout.getMonth())
                            && !TextUtils.isEmpty(mTimePickerLayout.getDay())) {
                        // getZodiac parses month and day with Integer.parseInt, so the picker must
                        // return numeric strings; the emptiness check above only rules out empty
                        // ones.
                        String zodiac = getZodiac(mTimePickerLayout.getMonth(), mTimePickerLayout.getDay());
                        Born born = new Born();
                        String birthdayStr = new StringBuffer().append(mTimePickerLayout.getYear())
                                .append("-").append(mTimePickerLayout.getMonth()).append("-")
                                .append(mTimePickerLayout.getDay()).toString();
                        // The birthday is stored before the future-date check. On a future date
                        // the method returns early, leaving the popup open and textView unchanged
                        // so the user can pick again.
                        born.setBirthday(DateUtils.getStringToDate(birthdayStr));
                        if (DateUtils.getStringToDate(birthdayStr) > System.currentTimeMillis()) {
                            ToastUtils.show(context, "生日不可以为当前时间之后");
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        born.setZodiac(zodiac);
                        textView.setTag(born);
                        // The picker strings are joined as they come. For year 1990, month 5 and
                        // day 12 the text reads 1990-5-12 followed by 金牛座 in parentheses.
                        textView.setText(new StringBuffer().append(mTimePickerLayout.getYear()).append("-")
                                .append(mTimePickerLayout.getMonth()).append("-").append(mTimePickerLayout.getDay())
                                .append("(" + zodiac + ")"));
                    } else {
                        // After this toast the code below still closes the popup, so textView
                        // keeps its old value and tag.
                        ToastUtils.show(context, "请先选择日期");
                    }
                } else if (index == 1010) {
                    textView.setText(wheelView.getSelectedText());
                    textView.setTag(textView.getText().toString());
                } else if (index == 1014) {
                    if (mCityPickerLayout.getProvince() != null
                            && mCityPickerLayout.getCity() != null) {
                        textView.setText(new StringBuffer().append(mCityPickerLayout.getProvince().getProvinceName())
                                .append("  ").append(mCityPickerLayout.getCity().getCityName()));
                        UserAreaSet userAreaSet = new UserAreaSet();
                        userAreaSet.setCity(mCityPickerLayout.getCity());
                        userAreaSet.setProvince(mCityPickerLayout.getProvince());
                        textView.setTag(userAreaSet);
                    } else {
                        // As with the date mode, the popup still closes after this toast, leaving
                        // textView unchanged.
                        ToastUtils.show(context, "请先选择省市");
                    }
                } else if (index == 1012) {
                    textView.setText(wheelView.getSelectedText());
                    textView.setTag(textView.getText().toString());
                } else if (index == 1013) {
                    textView.setText(wheelView.getSelectedText());
                    textView.setTag(textView.getText().toString());
                }
                Log.e("xy", "--------    " + textView.getText().toString());
                // Reached in every mode except the early return for a future birthday.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // getArea disables sure until the provinces arrive, so it runs after sure's listener is set.
        if (index == 1014) {
            getArea();
        }
        // 设置弹出动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        mMenuView.findViewById(R.id.bottom_wheelview).setAnimation(animation);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Every touch is consumed. Only a finger lifted above the top edge of the picker panel
            // closes the popup: with the panel top at 900, lifting at y 400 dismisses, and lifting
            // at y 1000 does not.
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.bottom_wheelview).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Loads the provinces and keeps confirm unclickable until that succeeds. On success the list
     * replaces userProvinces and goes to the region picker. A null output or a false isRet shows a
     * toast and closes the popup, so confirm is not re-enabled in those cases.
     */
    private void getArea() {
        sure.setClickable(false);
        UserReqUtil.situation(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output != null) {
                    Situation data = (Situation) output;
                    if (data.isRet()) {
                        userProvinces.clear();
                        userProvinces.addAll(data.getData().getProvinceList());
                        mCityPickerLayout.setAreaInfo(userProvinces);
                        sure.setClickable(true);
                    } else {
                        ToastUtils.show(context, "获取区域失败");
                        dismiss();
                    }
                } else {
                    ToastUtils.show(context, "获取区域失败");
                    dismiss();
                }
            }
        }, new Situation(), "", true);
    }

    private ArrayList<String> getData2() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("男");
        arrayList.add("女");
        return arrayList;
    }

    /**
     * A true type yields heights "30" to "254" (225 entries); false yields weights "10" to "249"
     * (240 entries). Both are ascending decimal strings.
     */
    private ArrayList<String> getData1(boolean type) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (type) {
            for (int i = 30; i < 255; i++) {
                arrayList.add(String.valueOf(i));
            }
        } else {
            for (int i = 10; i < 250; i++) {
                arrayList.add(String.valueOf(i));
            }
        }
        return arrayList;
    }

    /**
     * 根据月、日获取星座
     *
     * @param month 月
     * @param day   日
     * @return 星座名称，无匹配时为空字符串
     */
    private String getZodiac(String month, String day) {
        // Each range is tested in turn, and a later match would overwrite an earlier one; the
        // ranges do not overlap, so at most one applies. For example, month "3" and day "21" match
        // 白羊座. A month outside 1–12 matches nothing and returns the empty string, and non-numeric
        // input throws NumberFormatException.
        int imonth = Integer.parseInt(month);
        int iday = Integer.parseInt(day);
        String zodiacStr = "";
        if (imonth == 1 && iday >= 20 || imonth == 2 && iday <= 18) {
            zodiacStr = "水瓶座";
        }
        if (imonth == 2 && iday >= 19 || imonth == 3 && iday <= 20) {
            zodiacStr = "双鱼座";
        }
        if (imonth == 3 && iday >= 21 || imonth == 4 && iday <= 19) {
            zodiacStr = "白羊座";
        }
        if (imonth == 4 && iday >= 20 || imonth == 5 && iday <= 20) {
            zodiacStr = "金牛座";
        }
        if (imonth == 5 && iday >= 21 || imonth == 6 && iday <= 21) {
            zodiacStr = "双子座";
        }
        if (imonth == 6 && iday >= 22 || imonth == 7 && iday <= 22) {
            zodiacStr = "巨蟹座";
        }
        if (imonth == 7 && iday >= 23 || imonth == 8 && iday <= 22) {
            zodiacStr = "狮子座";
        }
        if (imonth == 8 && iday >= 23 || imonth == 9 && iday <= 22) {
            zodiacStr = "处女座";
        }
        if (imonth == 9 && iday >= 23 || imonth == 10 && iday <= 23) {
            zodiacStr = "天秤座";
        }
        if (imonth == 10 && iday >= 24 || imonth == 11 && iday <= 22) {
            zodiacStr = "天蝎座";
        }
        if (imonth == 11 && iday >= 23 || imonth == 12 && iday <= 21) {
            zodiacStr = "射手座";
        }
        // This range wraps the year end, covering December 22 onward and January up to the 19th.
        if (imonth == 12 && iday >= 22 || imonth == 1 && iday <= 19) {
            zodiacStr = "摩羯座";
        }
        return zodiacStr;
    }


}
