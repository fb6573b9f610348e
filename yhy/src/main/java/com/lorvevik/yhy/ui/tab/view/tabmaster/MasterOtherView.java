/*
 * Shows the recommended booth from TalentHomeData on a home tab as a block with a title, a
 * subtitle and a column of full-width banner images. setView inflates the block, inserts it into
 * the host container and computes the image size, so it must run before handleData, which uses
 * those views and that size. Each handleData call fills the texts and matches the image column to
 * the showcase list by reusing, trimming or adding ImageViews. It hides the block when there is
 * nothing to show, and setData binds one showcase to one image.
 */
package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewInterface;

public class MasterOtherView implements HomeViewInterface {

    /**
     * Root of the inflated block; handleData switches it between VISIBLE and GONE.
     */
    private View mOtherOperationView;
    /**
     * Vertical container with one ImageView per showcase; its children are reused across
     * handleData calls.
     */
    private LinearLayout mOtherOperationLayout;

    /**
     * Banner size in pixels, fixed in setView; new views use only the height, since their width
     * comes from MATCH_PARENT.
     */
    private int mImgWidth = 0;
    private int mImgHeight = 0;

    @Override
    public void setView(ViewGroup mainView, int index) {
        mOtherOperationView = View.inflate(mainView.getContext(), R.layout.tab_master_other_operation_view, null);
        mOtherOperationLayout = (LinearLayout) mOtherOperationView.findViewById(R.id.tab_master_other_operation_layout);
        // An index equal to the child count is a valid insertion point at the end; a larger one
        // would be out of range, so the block is appended instead. Example: a host with 3 children
        // and index 5 gets the block as its fourth child.
        if (index <= mainView.getChildCount()) {
            mainView.addView(mOtherOperationView, index);
        } else {
            mainView.addView(mOtherOperationView);
        }

        mImgWidth = ScreenSize.getScreenWidth(mainView.getContext().getApplicationContext());
        // Height follows width by a fixed ratio: a 1080 px wide screen gives (int) (1080 *
        // 0.3478261f) = 375 px.
        mImgHeight = (int) (mImgWidth * 0.3478261f);
    }

    @Override
    public void handleData(Object object) {
        // instanceof already rejects null, so null or any other type hides the block.
        if (null != object && object instanceof TalentHomeData) {
            TalentHomeData recommendedBooth = (TalentHomeData) object;
            final Booth booth = recommendedBooth.mRecommandBooth1;
            // Needs at least one showcase; otherwise the block is hidden and the existing images
            // stay in the layout for a later call.
            if (booth != null && booth.showcases != null && booth.showcases.size() > 0) {
                if (mOtherOperationView.getVisibility() == View.GONE) {
                    mOtherOperationView.setVisibility(View.VISIBLE);
                }
                // An empty or null title or subtitle hides its TextView, so a blank header leaves
                // no gap.
                if (TextUtils.isEmpty(booth.title)) {
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_title))
                            .setVisibility(View.GONE);
                } else {
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_title))
                            .setVisibility(View.VISIBLE);
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_title))
                            .setText(booth.title);
                }
                if (TextUtils.isEmpty(booth.subTitle)) {
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_brief))
                            .setVisibility(View.GONE);
                } else {
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_brief))
                            .setVisibility(View.VISIBLE);
                    ((TextView) mOtherOperationView
                            .findViewById(R.id.tab_master_other_operation_brief))
                            .setText(booth.subTitle);
                }
                // childCount is read before trimming, so the two loops below cover rebinding and
                // adding. Example: 5 children and 3 showcases removes children 3 and 4, rebinds 0
                // to 2 and adds none; 2 children and 4 showcases rebinds 0 and 1 and creates 2 and
                // 3.
                final int otherImgLength = booth.showcases.size();
                int childCount = mOtherOperationLayout.getChildCount();
                if (childCount > otherImgLength) {
                    mOtherOperationLayout.removeViews(otherImgLength, childCount - otherImgLength);
                }
                for (int i = 0; i < childCount && i < otherImgLength; i++) {
                    final RCShowcase rcShowcase = booth.showcases.get(i);
                    // Assumes every child of the layout is an ImageView.
                    ImageView img = (ImageView) mOtherOperationLayout.getChildAt(i);
                    setData(img, rcShowcase);
                }
                for (int i = childCount; i < otherImgLength; i++) {
                    // A new image spans the width, takes the precomputed height and sits 10 dp
                    // below the previous one; CENTER_CROP fills that fixed box.
                    ImageView img = new ImageView(mOtherOperationLayout.getContext());
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImgHeight);
                    lParams.topMargin = ScreenSize.convertDIP2PX(mOtherOperationLayout.getContext().getApplicationContext(), 10);
                    img.setLayoutParams(lParams);
                    final RCShowcase rcShowcase = booth.showcases.get(i);
                    setData(img, rcShowcase);
                    mOtherOperationLayout.addView(img);
                }
            } else {
                mOtherOperationView.setVisibility(View.GONE);
            }
        } else {
            mOtherOperationView.setVisibility(View.GONE);
        }
    }

    private void setData(ImageView img, final RCShowcase rcShowcase) {
        // setOnClickListener replaces any listener from an earlier bind, so reused views never
        // stack handlers. A click logs an event tagged with the showcase title, then passes the
        // whole showcase to NavUtils. The NBS enter and exit calls bracket the click.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Talent_Home_View_H5_1", rcShowcase.title);
                NavUtils.depatchAllJump(mOtherOperationLayout.getContext(), rcShowcase, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Loads imgUrl into the view with a default mipmap and the fixed 750 and 360 arguments.
        ImageLoadManager.loadImage(rcShowcase.imgUrl, R.mipmap.icon_default_750_360, 750, 360, img);
    }
}
