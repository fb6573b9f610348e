package com.lorvevik.base.view.customview.tabscrollindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page with the page's title: tapping a tab shows its
 * page, and the tab of the shown page is marked with the indicator colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabClick {
        void onTabClick(View tab, int position);
    }

    private final LinearLayout mTabStrip;

    private ViewPager mViewPager;

    private boolean mDistributeEvenly;

    private int mIndicatorColor = Color.BLUE;

    private int mTextSizeSp = 14;

    private TabClick mTabClick;

    private android.content.res.ColorStateList mTextColor;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markSelected(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Tabs share the row's width equally. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        if (colors.length > 0) {
            mIndicatorColor = colors[0];
        }
    }

    /**
     * The tabs' text colours by state (the current tab is selected); without it the current tab
     * takes the indicator colour.
     */
    public void setTextColor(android.content.res.ColorStateList textColor) {
        mTextColor = textColor;
        if (mViewPager != null) {
            markSelected(mViewPager.getCurrentItem());
        }
    }

    public void setTabViewTextSizeSp(int sizeSp) {
        mTextSizeSp = sizeSp;
    }

    public void setOnTabClickListener(TabClick tabClick) {
        mTabClick = tabClick;
    }

    public void setOnTabClickListener(TabClick tabClick, boolean enabled) {
        mTabClick = enabled ? tabClick : null;
    }

    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(24, 12, 24, 12);
            LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                    if (mTabClick != null) {
                        mTabClick.onTabClick(v, position);
                    }
                }
            });
            mTabStrip.addView(tab, lp);
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            tab.setSelected(i == position);
            if (mTextColor != null) {
                tab.setTextColor(mTextColor);
            } else {
                tab.setTextColor(i == position ? mIndicatorColor : Color.DKGRAY);
            }
        }
    }

    /** The tab of the page at position. */
    public View getTabAt(int position) {
        return mTabStrip.getChildAt(position);
    }
}
