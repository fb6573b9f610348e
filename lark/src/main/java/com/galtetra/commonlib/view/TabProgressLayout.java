/*
 * Builds a horizontal step indicator inside an inflated inner row: each addTab appends an
 * icon-and-text TextView, and from the second tab on a connector line goes before it. mTabs and
 * mTextViewList stay index-aligned, and mLineList holds one fewer entry, with line i sitting
 * between tabs i and i+1. setViewpager highlights the first tab. After that, each page selection
 * gives every line and tab up to the selected page the selected colour and image, and the rest the
 * unselected ones. Add every tab before calling setViewpager, because the initial highlight is
 * applied only once there.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.bean.TabProgress;

import java.util.ArrayList;
import java.util.List;

public class TabProgressLayout extends LinearLayout {

    private List<TabProgress> mTabs;
    private List<TextView> mTextViewList;
    private List<LinearLayout> mLineList;
    private int selectedColor;
    private int unSelectedColor;
    private Context context;

    private LinearLayout mLinearLayout;

    public TabProgressLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor creates the lists, colors and inner row through init.
     */
    public TabProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mTabs = new ArrayList<>();
        mTextViewList = new ArrayList<>();
        mLineList = new ArrayList<>();
        selectedColor = Color.parseColor("#2d2d37");
        unSelectedColor = Color.parseColor("#b5b4ba");

        mLinearLayout = (LinearLayout) LayoutInflater.from(context).
                inflate(R.layout.item_tab_progress, null);

        // -1 is MATCH_PARENT for both sizes, so the inner row fills this layout.
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mLinearLayout, layoutParams);

    }

    public TabProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void addTab(@NonNull TabProgress view) {

        // The first tab gets no line, so lines only ever sit between two tabs.
        if (mTabs.size() > 0) {
            LinearLayout lineView = (LinearLayout) LayoutInflater.from(context).
                    inflate(R.layout.item_tab_progress_line, null);
            mLinearLayout.addView(lineView);
            mLineList.add(lineView);
        }

        TextView item = (TextView) LayoutInflater.from(context).
                inflate(R.layout.item_tab_progress_icon, null);
        item.setText(view.desc);
        // imgUrl is passed as a drawable resource id and drawn above the text.
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), view.imgUrl);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        item.setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);

        mLinearLayout.addView(item);
        mTextViewList.add(item);
        mTabs.add(view);
    }

    public void setViewpager(ViewPager viewPager) {
        // The page listener only reacts to later selections, so tab 0 is highlighted directly
        // here, whichever page the ViewPager currently shows.
        chooseFirstPosition();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            Bitmap bitmap;
            BitmapDrawable bitmapDrawable;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                //底线处理
                for (int i = 0; i < mLineList.size(); i++) {
                    if (i < position) {
                        mLineList.get(i).findViewById(R.id.view_line).setBackgroundColor(selectedColor);
                    } else {
                        mLineList.get(i).findViewById(R.id.view_line).setBackgroundColor(unSelectedColor);
                    }
                }
                //图像处理
                for (int i = 0; i < mTextViewList.size(); i++) {
                    if (i <= position) {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), mTabs.get(i).imgSelectUrl);
                        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        mTextViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
                        mTextViewList.get(i).setTextColor(selectedColor);
                    } else {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), mTabs.get(i).imgUrl);
                        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        mTextViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
                        mTextViewList.get(i).setTextColor(unSelectedColor);
                    }
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void chooseFirstPosition() {
        // An empty layout is left as is; otherwise only tab 0 changes, and the others keep the
        // imgUrl image set by addTab.
        if (mTabs.size() > 0) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), mTabs.get(0).imgSelectUrl);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            mTextViewList.get(0).setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
            mTextViewList.get(0).setTextColor(selectedColor);
        }
    }

    public int getSize() {
        return mTabs.size();
    }
}
