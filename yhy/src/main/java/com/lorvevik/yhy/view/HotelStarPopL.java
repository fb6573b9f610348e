package com.lorvevik.yhy.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel price and star choice: a price range in steps of 50 yuan (0 to 1000, where 1000 means
 * no upper bound; selectLs and selectRs are the steps chosen, mPicSmall and mPicBig show them in
 * yuan) and the star levels (none chosen, or "unlimited", means any). type 0: shown in a pop-up
 * window (hotel home), 1: in the hotel list's filter tab. The screen reads the choice on
 * mDetermine and resets it on mCancel.
 */
public class HotelStarPopL extends LinearLayout {

    private static final int STEPS = 20;
    private static final int STEP_YUAN = 50;

    public View view;
    public TextView mDetermine;
    public TextView mCancel;
    public View mLayoutBelow;
    public TextView mPicSmall;
    public TextView mPicBig;
    public CutSelectView mCutSelectView;
    public CheckBox mUnlimited;
    public CheckBox star2;
    public CheckBox star3;
    public CheckBox star4;
    public CheckBox star5;
    public int selectLs;
    public int selectRs = STEPS;
    private final int mType;

    public HotelStarPopL(Context context, int type) {
        super(context);
        mType = type;
        setOrientation(VERTICAL);
        view = inflate(context, R.layout.pop_hotel_starprice, this);
        mLayoutBelow = findViewById(R.id.layout_below);
        mLayoutBelow.setVisibility(type == 0 ? VISIBLE : GONE);
        mDetermine = (TextView) findViewById(R.id.pop_hotel_tv_determine);
        mCancel = (TextView) findViewById(R.id.pop_hotel_tv_cancel);
        mPicSmall = (TextView) findViewById(R.id.pop_hotel_price_small);
        mPicBig = (TextView) findViewById(R.id.pop_hotel_price_big);
        mUnlimited = (CheckBox) findViewById(R.id.cb_hotel_star_unlimited);
        star2 = (CheckBox) findViewById(R.id.cb_hotel_star2);
        star3 = (CheckBox) findViewById(R.id.cb_hotel_star3);
        star4 = (CheckBox) findViewById(R.id.cb_hotel_star4);
        star5 = (CheckBox) findViewById(R.id.cb_hotel_star5);
        List<CutInfo> prices = new ArrayList<>();
        for (int i = 0; i <= STEPS; i++) {
            prices.add(new CutInfo(i % 4 == 0 ? String.valueOf(i * STEP_YUAN) : ""));
        }
        mCutSelectView = new CutSelectView(context, prices, true);
        ((LinearLayout) findViewById(R.id.pop_hotel_price_layout)).addView(mCutSelectView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCutSelectView.setOnCutSelectListener(new CutSelectView.OnCutSelectListener() {
            @Override
            public void onCutSelect(int low, int high) {
                setPrice(low, high);
            }
        });
        mUnlimited.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    star2.setChecked(false);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                } else if (!anyStar()) {
                    mUnlimited.setChecked(true);
                }
            }
        });
        CompoundButton.OnCheckedChangeListener starListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mUnlimited.setChecked(false);
                } else if (!anyStar()) {
                    mUnlimited.setChecked(true);
                }
            }
        };
        star2.setOnCheckedChangeListener(starListener);
        star3.setOnCheckedChangeListener(starListener);
        star4.setOnCheckedChangeListener(starListener);
        star5.setOnCheckedChangeListener(starListener);
        setPrice(0, STEPS);
        mUnlimited.setChecked(true);
        setBackgroundColor(type == 0 ? Color.TRANSPARENT : Color.WHITE);
    }

    private boolean anyStar() {
        return star2.isChecked() || star3.isChecked() || star4.isChecked() || star5.isChecked();
    }

    private void setPrice(int low, int high) {
        selectLs = low;
        selectRs = high;
        mPicSmall.setText(String.valueOf(low * STEP_YUAN));
        mPicBig.setText(String.valueOf(high * STEP_YUAN));
    }

    /** Shows the search's price range and star levels (isInit: as the screen opens). */
    public void assignmentHotelStarPopL(AddHotelSearchBean bean, boolean isInit) {
        int high = bean.getmPriceBig() <= 0 ? STEPS : bean.getmPriceBig();
        mCutSelectView.setRange(bean.getmPriceSmall(), high);
        setPrice(bean.getmPriceSmall(), high);
        star2.setChecked(bean.getIsCbChecked2());
        star3.setChecked(bean.getIsCbChecked3());
        star4.setChecked(bean.getIsCbChecked4());
        star5.setChecked(bean.getIsCbChecked5());
        mUnlimited.setChecked(bean.getIsCbCheckedUnlimited() || !anyStar());
    }

    /** Clears the choice, here and in the search: any price, any star. */
    public void initializationHotelStarPopL(AddHotelSearchBean bean) {
        bean.setmPriceSmall(0);
        bean.setmPriceBig(STEPS);
        bean.setIsCbCheckedUnlimited(true);
        bean.setIsCbChecked2(false);
        bean.setIsCbChecked3(false);
        bean.setIsCbChecked4(false);
        bean.setIsCbChecked5(false);
        bean.setTypeStartLeve("");
        assignmentHotelStarPopL(bean, false);
    }
}
