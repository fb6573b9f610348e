/*
 * Wraps a NewWheelView that lets the user pick one string from a list. The view inflates
 * category_view into itself in onFinishInflate. setData fills the wheel and preselects the first
 * entry. The wheel's end-of-selection callback overwrites selectCategory, and getCategory returns
 * that value.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.commonlib.wheelview.NewWheelView;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

/**
 * 选择比赛项目View
 */
public class SelectCategoryView extends LinearLayout {

    private Context mContext;
    private NewWheelView viewCategory;
    /**
     * Null until setData runs, then always one of the supplied strings.
     */
    private String selectCategory;

    public SelectCategoryView(Context context) {
        super(context);
    }

    public SelectCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * viewCategory is created only here, so setData called before inflation finishes throws a
     * NullPointerException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.category_view, this);
        viewCategory = (NewWheelView) findViewById(R.id.category);
        viewCategory.setOnSelectListener(mSelectCategoryListener);
    }
    public String getCategory() {
        return selectCategory;
    }

    /**
     * Throws for an empty list because of get(0). Index 0 is set as both the wheel default and the
     * stored selection, so the two agree.
     */
    public void setData(ArrayList<String> datas) {
        viewCategory.setData(datas);
        viewCategory.setDefault(0);
        selectCategory = datas.get(0);
    }

    /**
     * 选择类型
     */
    private NewWheelView.OnSelectListener mSelectCategoryListener = new NewWheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            // Only a finished selection is stored. Calls to selecting during scrolling are
            // ignored, so getCategory never returns an item that was merely passed over.
            selectCategory = text;
        }

        @Override
        public void selecting(int id, String text) {

        }
    };
}
