/*
 * Builds a scrolling headline strip with a check-in button, adds it to a parent layout, and fills
 * it from the header booth of AppHomeData. setView must run first, because handleData and both
 * click handlers read mScrollNoticeView. handleData stores the booth in mResourcesB. Notice clicks
 * look up the showcase at the clicked position in that same booth, so the click target matches the
 * strip's content only while bindNotices was given that list.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.view.customview.noticeview.ScrollNoticeView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

public class HomeScrollNoticeView implements HomeViewInterface {
    private ScrollNoticeView mScrollNoticeView;
    /**
     * Last header booth from handleData; when it is null the strip is hidden and notice clicks do
     * nothing.
     */
    private Booth mResourcesB;

    @Override
    public void setView(ViewGroup parent, int index) {
        mScrollNoticeView = new ScrollNoticeView(parent.getContext());
        LinearLayout.LayoutParams lpOusr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 2 is raw pixels, not converted from dp.
        lpOusr.topMargin = 2;
        mScrollNoticeView.setLayoutParams(lpOusr);

        mScrollNoticeView.setScrollNoticeClick(new ScrollNoticeView.ScrollNoticeInterface() {
            @Override
            public void onNoticeClick(int position) {
                if(mResourcesB!= null) {
                    // Records the headline analytics event before navigating, using the same
                    // showcase at the clicked position.
                    AnalyDataHeadlines(mScrollNoticeView.getContext(), mResourcesB.showcases.get(position));
                    NavUtils.depatchAllJump(mScrollNoticeView.getContext(),mResourcesB.showcases.get(position), position);
                }
            }
        });
        mScrollNoticeView.setOnSignClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                TCEventHelper.onEvent(mScrollNoticeView.getContext(), "Home_Checkin");
                // A logged-in user opens the check-in URL from SPUtils in a browser; anyone else
                // is sent to the login screen instead.
                if (SPUtils.isLogin(mScrollNoticeView.getContext())) {
                    WebParams wp = new WebParams();
                    wp.setUrl(SPUtils.getCheckInUrl(mScrollNoticeView.getContext()));
                    NavUtils.openBrowser(mScrollNoticeView.getContext(), wp);
                } else {
                    NavUtils.gotoLoginActivity(mScrollNoticeView.getContext());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Inserts at index when it is a valid slot (0 up to the child count inclusive); a larger
        // index, e.g. 5 with 3 children, appends at the end.
        if (index <= parent.getChildCount()) {
            parent.addView(mScrollNoticeView, index);
        } else {
            parent.addView(mScrollNoticeView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {

            mResourcesB = ((AppHomeData) data).mLorveVikHeader;
            if (mResourcesB != null) {
                if (mScrollNoticeView.getVisibility() == View.GONE) {
                    mScrollNoticeView.setVisibility(View.VISIBLE);
                }
                mScrollNoticeView.bindNotices(mResourcesB.showcases);
            } else {
                mScrollNoticeView.setVisibility(View.GONE);
            }
            // Runs whenever data is AppHomeData, even when the booth is null and the strip was
            // just hidden.
            mScrollNoticeView.setImage(R.mipmap.ic_norsanor_head);
        } else {
            mScrollNoticeView.setVisibility(View.GONE);
        }
    }

    /**
     * 头条点击
     * @param context
     * @param re
     */
    public static void AnalyDataHeadlines(Context context, RCShowcase re) {
        // Concatenating with "" turns the title into a String; a null title becomes "null".
        TCEventHelper.onEvent(context, "Home_Headlines", "" + re.title);
    }
}
