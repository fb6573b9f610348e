/*
 * Builds a home block of five image tiles, one double-height tile and four small ones, each half
 * the screen wide. setView inflates the layout, sizes the tiles, makes this object their click
 * listener and inserts the block into the parent. handleData must run after setView, since it uses
 * mFiveView and the tile fields without null checks. It stores the booth in mResourcesC, loads one
 * image per showcase and shows the block only when at least five showcases arrive. onClick reads
 * the same field to open the tapped showcase and log it through AnalyDataMatrix.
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

/**
 * 首页五个展位
 */
public class HomeFiveView implements HomeViewInterface, View.OnClickListener {

    /**
     * Root of the inflated layout; handleData toggles its visibility to show or hide the whole
     * block.
     */
    private View mFiveView;
    private ImageView mProImg1;
    private ImageView mProImg2;
    /**
     * mProImg4, mProImg5 and mProImg6 are bound to the img3, img4 and img5 ids. Showcases 0 to 4
     * map in order to mProImg1, 2, 4, 5 and 6.
     */
    private ImageView mProImg4;
    private ImageView mProImg5;
    private ImageView mProImg6;
    /**
     * Latest booth, shared by handleData and onClick. Every AppHomeData payload replaces it, even
     * when the new value is null, which then makes every click a no-op.
     */
    private Booth mResourcesC;
    /**
     * Tile width in pixels, half the screen width. It stays 0 until setView runs, so image loads
     * and sizes depend on setView being called first.
     */
    private int mImgWidth1 = 0;
    /**
     * Height-to-width ratio of a small tile; the tall first tile uses twice the rounded result.
     */
    private float mScaleLevel1 = 0.32533333F;


    @Override
    public void setView(ViewGroup parent, int index) {
        // Each tile is half the screen wide. Example: 1080 px gives 540 width and (int)(540 *
        // 0.32533333) = 175 height for the small tiles.
        mImgWidth1 = ScreenSize.getScreenWidth(parent.getContext().getApplicationContext()) / 2;
        // Inflated without a parent, so the layout XML's root params are not applied and params
        // are set explicitly below, including a 10 dp top margin.
        mFiveView = View.inflate(parent.getContext(), R.layout.home_listview_headerview_menu, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenSize.convertDIP2PX(parent.getContext().getApplicationContext(), 10);
        mFiveView.setLayoutParams(params);
        mProImg1 = (ImageView) mFiveView.findViewById(R.id.home_header_pro_img1);
        // The first tile casts before doubling, so it is exactly twice a small tile's height (350
        // in the 1080 px example) with no rounding gap.
        mProImg1.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth1, (int) (mImgWidth1 * mScaleLevel1) * 2));
        mProImg2 = (ImageView) mFiveView.findViewById(R.id.home_header_pro_img2);
        mProImg2.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth1, (int) (mImgWidth1 * mScaleLevel1)));
        mProImg4 = (ImageView) mFiveView.findViewById(R.id.home_header_pro_img3);
        mProImg4.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth1, (int) (mImgWidth1 * mScaleLevel1)));
        mProImg5 = (ImageView) mFiveView.findViewById(R.id.home_header_pro_img4);
        mProImg5.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth1, (int) (mImgWidth1 * mScaleLevel1)));
        mProImg6 = (ImageView) mFiveView.findViewById(R.id.home_header_pro_img5);
        mProImg6.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth1, (int) (mImgWidth1 * mScaleLevel1)));
        // Each tile view gets this object as its listener, and onClick tells them apart by view
        // id. The views are the same ones held in the fields above.
        mFiveView.findViewById(R.id.home_header_pro_img1).setOnClickListener(this);
        mFiveView.findViewById(R.id.home_header_pro_img2).setOnClickListener(this);
        mFiveView.findViewById(R.id.home_header_pro_img3).setOnClickListener(this);
        mFiveView.findViewById(R.id.home_header_pro_img4).setOnClickListener(this);
        mFiveView.findViewById(R.id.home_header_pro_img5).setOnClickListener(this);

        // An index past the child count would make addView throw, so the view is appended instead.
        if (index <= parent.getChildCount()) {
            parent.addView(mFiveView, index);
        } else {
            parent.addView(mFiveView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            // Kept in a field so clicks resolve against the latest booth.
            mResourcesC = ((AppHomeData) data).mFiveBlocks;
            if (mResourcesC != null && mResourcesC.showcases != null) {
                // Fewer than five showcases hide the block, but the code below still binds
                // whatever is present. Tiles beyond the list keep their earlier images.
                if (mResourcesC.showcases.size() < 5) {
                    if (mFiveView.getVisibility() != View.GONE) {
                        mFiveView.setVisibility(View.GONE);
                    }
                } else {
                    mFiveView.setVisibility(View.VISIBLE);
                }
                // The first two start as null and the last three are assigned in both branches, so
                // each is definitely set before its null check. Each get call is guarded by a size
                // check, so a short list never indexes out of range.
                RCShowcase showcase1 = null, showcase2 = null, showcase3, showcase4, showcase5;
                if (mResourcesC.showcases.size() >= 1) {
                    showcase1 = mResourcesC.showcases.get(0);
                }
                // A null entry in the list leaves that tile untouched, keeping whatever image it
                // had before.
                if (showcase1 != null) {
                    if (!TextUtils.isEmpty(showcase1.imgUrl)) {
                        // The load size matches the layout size set in setView, so a change to
                        // tile size must update both places.
                        ImageLoadManager.loadImage(showcase1.imgUrl, R.mipmap.ic_home_five_2, mImgWidth1, (int) (mImgWidth1 * mScaleLevel1) * 2, mProImg1);
                    } else {
                        // The tall tile falls back to its own placeholder; the four small tiles
                        // share a different one.
                        mProImg1.setImageResource(R.mipmap.ic_home_five_2);
                    }
                }
                if (mResourcesC.showcases.size() >= 2) {
                    showcase2 = mResourcesC.showcases.get(1);
                }
                if (showcase2 != null) {
                    if (!TextUtils.isEmpty(showcase2.imgUrl)) {
                        // In the 1080 px example this requests a 540 by 175 image, the same size
                        // setView gave the view.
                        ImageLoadManager.loadImage(showcase2.imgUrl, R.mipmap.ic_home_five_1, mImgWidth1, (int) (mImgWidth1 * mScaleLevel1), mProImg2);
                    } else {
                        mProImg2.setImageResource(R.mipmap.ic_home_five_1);
                    }
                }
                if (mResourcesC.showcases.size() >= 3) {
                    showcase3 = mResourcesC.showcases.get(2);
                } else {
                    showcase3 = null;
                }
                if (showcase3 != null) {
                    if (!TextUtils.isEmpty(showcase3.imgUrl)) {
                        // Showcase index 2 goes to the tile with the img3 id, and onClick also
                        // opens index 2 for that id, so the picture and the target stay aligned.
                        ImageLoadManager.loadImage(showcase3.imgUrl, R.mipmap.ic_home_five_1, mImgWidth1, (int) (mImgWidth1 * mScaleLevel1), mProImg4);
                    } else {
                        mProImg4.setImageResource(R.mipmap.ic_home_five_1);
                    }
                }
                if (mResourcesC.showcases.size() >= 4) {
                    showcase4 = mResourcesC.showcases.get(3);
                } else {
                    showcase4 = null;
                }
                if (showcase4 != null) {
                    if (!TextUtils.isEmpty(showcase4.imgUrl)) {
                        // Index 3 binds to the img4 id tile, matching the index 3 case in onClick.
                        ImageLoadManager.loadImage(showcase4.imgUrl, R.mipmap.ic_home_five_1, mImgWidth1, (int) (mImgWidth1 * mScaleLevel1), mProImg5);
                    } else {
                        mProImg5.setImageResource(R.mipmap.ic_home_five_1);
                    }
                }
                if (mResourcesC.showcases.size() >= 5) {
                    showcase5 = mResourcesC.showcases.get(4);
                } else {
                    showcase5 = null;
                }
                if (showcase5 != null) {
                    if (!TextUtils.isEmpty(showcase5.imgUrl)) {
                        // Index 4 binds to the img5 id tile; any showcases past the fifth are
                        // ignored here and in onClick.
                        ImageLoadManager.loadImage(showcase5.imgUrl, R.mipmap.ic_home_five_1, mImgWidth1, (int) (mImgWidth1 * mScaleLevel1), mProImg6);
                    } else {
                        mProImg6.setImageResource(R.mipmap.ic_home_five_1);
                    }
                }
            } else {
                // A null booth or list hides the block. A payload that is not AppHomeData hides it
                // too but leaves mResourcesC unchanged.
                mFiveView.setVisibility(View.GONE);
            }
        } else {
            mFiveView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Enter and exit bracket every branch, including default, so each traced enter is matched
        // by an exit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Ids not listed fall to default and do nothing beyond tracing.
        switch (view.getId()) {
            case R.id.home_header_pro_img1:
                // The size checks keep a click from indexing past the current list. The analytics
                // position is 1-based.
                if (mResourcesC != null && mResourcesC.showcases != null && mResourcesC.showcases.size() >= 1) {
                    // The tap resolves against mResourcesC at click time, so after a refresh it
                    // opens the newest showcase at this position, not the one shown when the
                    // listener was set.
                    NavUtils.depatchAllJump(view.getContext(), mResourcesC.showcases.get(0), 0);
                    AnalyDataMatrix(view.getContext(), mResourcesC.showcases.get(0), 1);
                }
                break;
            case R.id.home_header_pro_img2:
                if (mResourcesC != null && mResourcesC.showcases != null && mResourcesC.showcases.size() >= 2) {
                    NavUtils.depatchAllJump(view.getContext(), mResourcesC.showcases.get(1), 0);
                    AnalyDataMatrix(view.getContext(), mResourcesC.showcases.get(1), 2);
                }
                break;
            case R.id.home_header_pro_img3:
                if (mResourcesC != null && mResourcesC.showcases != null && mResourcesC.showcases.size() >= 3) {
                    NavUtils.depatchAllJump(view.getContext(), mResourcesC.showcases.get(2), 0);
                    AnalyDataMatrix(view.getContext(), mResourcesC.showcases.get(2), 3);
                }
                break;
            case R.id.home_header_pro_img4:
                if (mResourcesC != null && mResourcesC.showcases != null && mResourcesC.showcases.size() >= 4) {
                    NavUtils.depatchAllJump(view.getContext(), mResourcesC.showcases.get(3), 0);
                    AnalyDataMatrix(view.getContext(), mResourcesC.showcases.get(3), 4);
                }
                break;
            case R.id.home_header_pro_img5:
                if (mResourcesC != null && mResourcesC.showcases != null && mResourcesC.showcases.size() >= 5) {
                    NavUtils.depatchAllJump(view.getContext(), mResourcesC.showcases.get(4), 0);
                    AnalyDataMatrix(view.getContext(), mResourcesC.showcases.get(4), 5);
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 首页展位点击统计
     */
    public static void AnalyDataMatrix(Context context, RCShowcase item, int num) {
        // Logs a "Home_Matrix" event with the 1-based tile position and the showcase title. The
        // item must not be null.
        Map<String, String> pageNameMap = new HashMap<String, String>();
        // The position is stored as a string because the event map holds only string values; for
        // example the third tile logs "3".
        pageNameMap.put("index", num + "");
        // A null title is stored as a null value, which HashMap accepts.
        pageNameMap.put("name", item.title);
        TCEventHelper.onEvent(context, "Home_Matrix", pageNameMap);
    }
}
