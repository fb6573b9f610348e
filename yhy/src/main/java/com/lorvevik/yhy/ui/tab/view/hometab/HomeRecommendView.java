/*
 * Shows a recommendation block of up to four image slots from the recommend booth of AppHomeData,
 * with the booth's title above them. setView inflates the block with a top margin and inserts it
 * into the parent. handleData sets the title, shows or hides the block, hides the slots beyond the
 * showcase count and then calls setData. setData binds each of the first four showcases to its
 * slot through initView. Each bound slot loads its image and, on tap, logs the showcase title and
 * dispatches its jump.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.List;

public class HomeRecommendView implements HomeViewInterface {
    /**
     * Root of the inflated block; every slot lookup and visibility change in handleData and
     * setData goes through it.
     */
    private View mRecommendViewList;

    @Override
    public void setView(ViewGroup parentView, int index) {
        mRecommendViewList = View.inflate(parentView.getContext(), R.layout.view_home_norsanor_rencommend_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 20-pixel top margin is a fixed pixel value, not converted from dp.
        layoutParams.topMargin = 20;
        mRecommendViewList.setLayoutParams(layoutParams);
        // An index past the parent's current child count would make addView throw, so the block is
        // appended instead.
        if (index <= parentView.getChildCount()) {
            parentView.addView(mRecommendViewList, index);
        } else {
            parentView.addView(mRecommendViewList);
        }

    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            Booth booth = ((AppHomeData) data).mLorveVikRecommand;
            // The title is replaced only when the booth has a non-empty title; otherwise the
            // previous title stays.
            if (booth != null && !StringUtil.isEmpty(booth.title)) {
                ((TextView) mRecommendViewList.findViewById(R.id.tab_home_view_item_title)).setText(booth.title);
            }
            if (booth != null && booth.showcases != null && booth.showcases.size() > 0) {
                // Shows the block again if an earlier empty update hid it.
                if (mRecommendViewList.getVisibility() == View.GONE) {
                    mRecommendViewList.setVisibility(View.VISIBLE);
                }
                // One showcase hides img2 to img4, two hide img3 and img4, three hide img4, and four
                // or more hide nothing. Every slot is made visible again first.
                mRecommendViewList.findViewById(R.id.view_home_rec_img2).setVisibility(View.VISIBLE);
                mRecommendViewList.findViewById(R.id.view_home_rec_img3).setVisibility(View.VISIBLE);
                mRecommendViewList.findViewById(R.id.view_home_rec_img4).setVisibility(View.VISIBLE);
                switch (booth.showcases.size()) {
                    case 1:
                        mRecommendViewList.findViewById(R.id.view_home_rec_img2).setVisibility(View.GONE);
                        mRecommendViewList.findViewById(R.id.view_home_rec_img3).setVisibility(View.GONE);
                        mRecommendViewList.findViewById(R.id.view_home_rec_img4).setVisibility(View.GONE);
                        break;
                    case 2:
                        mRecommendViewList.findViewById(R.id.view_home_rec_img3).setVisibility(View.GONE);
                        mRecommendViewList.findViewById(R.id.view_home_rec_img4).setVisibility(View.GONE);
                        break;
                    case 3:
                        mRecommendViewList.findViewById(R.id.view_home_rec_img4).setVisibility(View.GONE);
                        break;
                }
                setData(mRecommendViewList, booth.showcases);
                return;
            } else {
                // A booth with no showcases, or no booth at all, hides the whole block.
                mRecommendViewList.setVisibility(View.GONE);
                return;
            }
        }
        // Reached only when the data are null or not AppHomeData, because both branches above
        // return early.
        mRecommendViewList.setVisibility(View.GONE);
    }

    private void setData(View mRecommendViewList, List<RCShowcase> rcShowcase) {
        // Each check binds a slot only when the list reaches it. With two showcases, only slots
        // one and two get images and listeners, and slots three and four were hidden earlier. A
        // list longer than four binds only the first four.
        if (rcShowcase.size() >= 1) {
            ImageView imageView1 = (ImageView) mRecommendViewList.findViewById(R.id.view_home_rec_img1);
            initView(imageView1, rcShowcase.get(0), 0);
        }

        if (rcShowcase.size() >= 2) {
            ImageView imageView2 = (ImageView) mRecommendViewList.findViewById(R.id.view_home_rec_img2);
            initView(imageView2, rcShowcase.get(1), 1);
        }

        if (rcShowcase.size() >= 3) {
            ImageView imageView3 = (ImageView) mRecommendViewList.findViewById(R.id.view_home_rec_img3);
            initView(imageView3, rcShowcase.get(2), 2);
        }

        if (rcShowcase.size() >= 4) {
            ImageView imageView4 = (ImageView) mRecommendViewList.findViewById(R.id.view_home_rec_img4);
            initView(imageView4, rcShowcase.get(3), 3);
        }


    }

    private void initView(final ImageView imageView, final RCShowcase rcShowcase, final int position) {
        // Fetches the showcase image at 750 by 420 with a local default image as placeholder; the
        // listener set here replaces any listener from an earlier bind of the same slot.
        ImageLoadManager.loadImage(rcShowcase.imgUrl, R.mipmap.icon_default_750_230, 750, 420, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                TCEventHelper.onEvent(view.getContext(), "Home_View_LorveVik_Recommand",  rcShowcase.title);
                NavUtils.depatchAllJump(mRecommendViewList.getContext(), rcShowcase, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
