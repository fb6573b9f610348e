/*
 * Shows three fixed image slots fed by the three-blocks booth of AppHomeData and sends a tap on
 * each slot to that showcase's jump plus an analytics event. setView inflates the section, sizes
 * the first slot from the screen width, registers this object as the click listener of all three
 * slots and inserts the section. handleData stores the booth in a field and loads each slot's
 * image, hiding the whole section when there is no booth or no list. onClick reads the stored
 * booth, so a tap only acts after handleData has supplied a booth, and only for slots the list
 * reaches.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeOperationView implements HomeViewInterface, View.OnClickListener {
    private View mView;
    private ImageView mOperationOne;
    private ImageView mOperationTwo;
    private ImageView mOperationThree;
    /**
     * Last booth given to handleData and read by onClick; it is null before data arrive or when
     * the data carry no booth.
     */
    private Booth mBooth;

    /**
     * Half of the screen width in pixels, set in setView.
     */
    private int mImgWidth2 = 0;
    private float mScaleLevel2 = 0.32533333F;   //图片宽高比

    @Override
    public void setView(ViewGroup parentView, int index) {
        mImgWidth2 = ScreenSize.getScreenWidth(parentView.getContext().getApplicationContext()) / 2;
        mView = View.inflate(parentView.getContext(), R.layout.home_view_operation_stay, null);
        mOperationOne = (ImageView) mView.findViewById(R.id.home_header_view_community_image1);
        mOperationTwo = (ImageView) mView.findViewById(R.id.home_header_view_community_image2);
        mOperationThree = (ImageView) mView.findViewById(R.id.home_header_view_community_image3);
        // Only the first slot gets explicit params: half the screen wide and twice the scaled
        // height. For a 1080-pixel screen the width is 540 and the height is (int)(540 *
        // 0.32533333) * 2 = 175 * 2 = 350.
        mOperationOne.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth2, ((int) (mImgWidth2 * mScaleLevel2)) * 2));
        mOperationOne.setOnClickListener(this);
        mOperationTwo.setOnClickListener(this);
        mOperationThree.setOnClickListener(this);
        if (index <= parentView.getChildCount()) {
            parentView.addView(mView, index);
        } else
            parentView.addView(mView);
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            mBooth = ((AppHomeData) data).mThreeBlocks;
            if (mBooth != null && mBooth.showcases != null) {
                // A section hidden by an earlier empty update is shown again once a booth with a
                // list arrives.
                if (mView.getVisibility() == View.GONE) {
                    mView.setVisibility(View.VISIBLE);
                }
                // Each slot takes the showcase at its own index only if the list is long enough; a
                // slot past the end of the list is left as it was and keeps its earlier image.
                final RCShowcase rcShowcase1 = (mBooth.showcases.size() >= 1) ? mBooth.showcases.get(0) : null;
                if (rcShowcase1 != null) {
                    // An empty image URL shows the local background image directly. Otherwise the
                    // loader fetches the picture with that image as placeholder, at 375 by 244 for
                    // the first slot and 375 by 122 for the other two.
                    if (!TextUtils.isEmpty(rcShowcase1.imgUrl))
                        ImageLoadManager.loadImage(rcShowcase1.imgUrl, R.mipmap.ic_home_operation_bg,
                                375, 244, mOperationOne);
                    else mOperationOne.setImageResource(R.mipmap.ic_home_operation_bg);
                }
                final RCShowcase rcShowcase2 = (mBooth.showcases.size() >= 2) ? mBooth.showcases.get(1) : null;
                if (rcShowcase2 != null) {
                    if (!TextUtils.isEmpty(rcShowcase2.imgUrl))
                        ImageLoadManager.loadImage(rcShowcase2.imgUrl, R.mipmap.ic_home_operation_bg,
                                375, 122, mOperationTwo);
                    else mOperationTwo.setImageResource(R.mipmap.ic_home_operation_bg);
                }
                final RCShowcase rcShowcase3 = (mBooth.showcases.size() >= 3) ? mBooth.showcases.get(2) : null;
                if (rcShowcase3 != null) {
                    if (!TextUtils.isEmpty(rcShowcase3.imgUrl))
                        ImageLoadManager.loadImage(rcShowcase3.imgUrl, R.mipmap.ic_home_operation_bg,
                                375, 122, mOperationThree);
                    else mOperationThree.setImageResource(R.mipmap.ic_home_operation_bg);
                }
            } else {
                // A booth without a showcase list hides the whole section, and so does data that
                // is null or not AppHomeData.
                mView.setVisibility(View.GONE);
            }
        } else {
            mView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The clicked slot is matched by view id, and each case checks the list length again
        // because the stored booth may have fewer showcases than there are slots.
        switch (view.getId()) {
            case R.id.home_header_view_community_image1:
                if (mBooth != null && mBooth.showcases != null && mBooth.showcases.size() >= 1){
                    NavUtils.depatchAllJump(view.getContext(), mBooth.showcases.get(0), 0);
                    // The analytics index is one-based, so the first slot reports 1 while its
                    // showcase sits at list index 0.
                    AnalyDataMatrix(view.getContext(), mBooth.showcases.get(0), 1);
                }
                break;
            case R.id.home_header_view_community_image2:
                if (mBooth != null && mBooth.showcases != null && mBooth.showcases.size() >= 2){
                    NavUtils.depatchAllJump(view.getContext(), mBooth.showcases.get(1), 0);
                    AnalyDataMatrix(view.getContext(), mBooth.showcases.get(1), 2);
                }
                break;
            case R.id.home_header_view_community_image3:
                if (mBooth != null && mBooth.showcases != null && mBooth.showcases.size() >= 3){
                    NavUtils.depatchAllJump(view.getContext(), mBooth.showcases.get(2), 0);
                    AnalyDataMatrix(view.getContext(), mBooth.showcases.get(2), 3);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    //数据埋点
    public static void AnalyDataMatrix(Context context,RCShowcase _rcShowcase,int reasonText) {
        // Sends the given index and the showcase's title under the Home_Three_Matrix event; the
        // showcase must be non-null because its title is read directly.
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("index", "" + reasonText);
        stringMap.put("name", _rcShowcase.title);
        TCEventHelper.onEvent(context, "Home_Three_Matrix", stringMap);
    }
}
