package com.lorvevik.base.view.customview.dropdownview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of filter tabs over a list: a tap on a tab opens its pop view over the list (in the
 * frame given), a second tap or closeMenu closes it. DropMenuClose hears each tab's pop open and
 * close with the tab's position.
 */
public class DropDownMenu extends LinearLayout {

    /** Told when a tab's pop view opens or closes. */
    public interface DropMenuClose {
        void menuClose(int position, LinearLayout linearLayout);

        void menuOpen(int position, LinearLayout linearLayout);
    }

    private final FrameLayout mPopContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mPopViews = new ArrayList<>();
    private int mCurrentTab = -1;
    private DropMenuClose mDropMenuClose;

    public DropDownMenu(Context context, FrameLayout popContainer) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mPopContainer = popContainer;
    }

    public void setDropMenuClose(DropMenuClose dropMenuClose) {
        mDropMenuClose = dropMenuClose;
    }

    /** One tab per text, each opening the pop view at the same index. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popViews) {
        closeMenu();
        removeAllViews();
        mTabs.clear();
        mPopViews.clear();
        if (popViews != null) {
            mPopViews.addAll(popViews);
        }
        if (tabTexts == null) {
            return;
        }
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            mTabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void switchMenu(int index) {
        boolean wasOpen = mCurrentTab == index;
        closeMenu();
        if (wasOpen || index >= mPopViews.size() || mPopViews.get(index) == null) {
            return;
        }
        View popView = mPopViews.get(index);
        if (popView.getParent() != null) {
            ((ViewGroup) popView.getParent()).removeView(popView);
        }
        mPopContainer.addView(popView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mCurrentTab = index;
        mTabs.get(index).setSelected(true);
        if (mDropMenuClose != null) {
            mDropMenuClose.menuOpen(index, this);
        }
    }

    /** The tab whose pop view is open, or -1. */
    public int getCurrentTab() {
        return mCurrentTab;
    }

    public boolean isShowing() {
        return mCurrentTab >= 0;
    }

    /** Closes the open pop view, if any. */
    public void closeMenu() {
        if (mCurrentTab < 0) {
            return;
        }
        int position = mCurrentTab;
        mCurrentTab = -1;
        mPopContainer.removeView(mPopViews.get(position));
        mTabs.get(position).setSelected(false);
        if (mDropMenuClose != null) {
            mDropMenuClose.menuClose(position, this);
        }
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        if (mCurrentTab >= 0) {
            mTabs.get(mCurrentTab).setText(text);
        }
    }

    public void setTabText(int position, String text) {
        if (position >= 0 && position < mTabs.size()) {
            mTabs.get(position).setText(text);
        }
    }

    public String getTabText(int position) {
        return mTabs.get(position).getText().toString();
    }
}
