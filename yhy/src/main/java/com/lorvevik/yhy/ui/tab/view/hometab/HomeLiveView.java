/*
 * Shows a live section with at most two items side by side, plus a header label that jumps to a
 * "more" target. setView inflates the section, sizes the item images from the screen width, wires
 * the label click and inserts the section into the parent. handleData stores the "more" booth in a
 * field that the label's click reads, sets the label text, and matches the item row to the first
 * two live showcases. setViewData binds a showcase to one item and wires its click to log an event
 * with the item's position and then dispatch the showcase's jump.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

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
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeLiveView implements HomeViewInterface {

    /**
     * Divisor applied to the item width in setView to get the item image height.
     */
    public static final  float IMG_HEIGH_LIVE = 1.5131578F;
    private LinearLayout mHomeLiveLayout;
    /**
     * Item image size in pixels, computed once in setView and applied to each item by setViewData,
     * so setView has to run before handleData.
     */
    private int height,width;
    private TextView mLiveMoreClickText;
    /**
     * Set by handleData and null until then, so label taps before data arrive do nothing.
     */
    private Booth mLiveMoreClick = null;

    @Override
    public void setView(ViewGroup parentView, int index) {
        View v;
        v = View.inflate(parentView.getContext(), R.layout.view_home_live, null);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                 LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts a 10 dp top margin to pixels for the current screen density.
        layoutParams.topMargin = ScreenSize.convertDIP2PX(parentView.getContext().getApplicationContext(),10);
        v.setLayoutParams(layoutParams);
        mHomeLiveLayout = (LinearLayout) v.findViewById(R.id.view_home_live_content_layout);
        mLiveMoreClickText = (TextView) v.findViewById(R.id.view_home_live_right_label);
        v.findViewById(R.id.view_home_live_right_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only the first showcase of the "more" booth is used as the jump target; a
                // missing booth, a missing list or an empty list makes the tap a no-op.
                if(mLiveMoreClick != null && mLiveMoreClick.showcases != null && mLiveMoreClick.showcases.size() > 0){
                    NavUtils.depatchAllJump(view.getContext(), mLiveMoreClick.showcases.get(0) ,0);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The screen width minus 60 pixels is halved for two items. For a 1080-pixel screen the
        // width is 510 and the height is (int)(510 / 1.5131578) = 337.
        width = (ScreenSize.getScreenWidth(parentView.getContext().getApplicationContext())-60)/2;
        height = (int)(width/IMG_HEIGH_LIVE);
        if (index <= parentView.getChildCount()) {
            parentView.addView(v, index);
        } else
            parentView.addView(v);
    }

    @Override
    public void handleData(Object data) {
        if(data!= null && data instanceof AppHomeData){
            mLiveMoreClick = ((AppHomeData) data).mLorveVikLiveMoreClick;
            // The label text changes only when the booth has a showcase; otherwise the label keeps
            // its previous text. An empty title becomes an empty string.
            if(mLiveMoreClick!=null&&mLiveMoreClick.showcases!=null && mLiveMoreClick.showcases.size()>0){
                mLiveMoreClickText.setText(TextUtils.isEmpty(mLiveMoreClick.showcases.get(0).title)?"":mLiveMoreClick.showcases.get(0).title);
            }
            Booth booth = ((AppHomeData) data).mLorveVikLive;
            // A null booth or a null showcase list leaves the existing items untouched.
            if (booth != null ) {
                if(booth.showcases!=null) {
                    // Caps the shown items at two: five showcases show the first two, and one
                    // showcase shows one.
                    int size = booth.showcases.size() <= 2?booth.showcases.size():2;
                    int childCount = mHomeLiveLayout.getChildCount();
                    if(childCount>size){
                        int remove = childCount - size;
                        mHomeLiveLayout.removeViews(size,remove);
                    }
                    for(int position = 0;position < childCount && position < size;position++){
                        RCShowcase rcShowcase = booth.showcases.get(position);
                        View view = mHomeLiveLayout.getChildAt(position);
                        setViewData(view, rcShowcase);
                    }
                    for(int position = childCount;position < size;position++){
                        View view;
                        view = View.inflate(mHomeLiveLayout.getContext(), R.layout.view_home_live_item_layout, null);
                        // Zero width with weight 1 gives each item an equal share of the row, so
                        // two items split it in half.
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1.0f;
                        view.setLayoutParams(layoutParams);
                        final RCShowcase rcShowcase = booth.showcases.get(position);
                        setViewData(view, rcShowcase);
                        mHomeLiveLayout.addView(view);
                    }
                }
            }
        }
    }

    private void tcEvent(View v,RCShowcase rcShowcase,int postion){
        // Reports the given position and the showcase's operationContent under the
        // Home_View_Live_Into event.
        Map<String,String> map = new HashMap<>();
        map.put("index",""+postion);
        map.put("value",rcShowcase.operationContent);
        TCEventHelper.onEvent(v.getContext(), "Home_View_Live_Into", map);
    }

    private void setViewData(View view, final RCShowcase data){
        TextView title = (TextView) view.findViewById(R.id.view_home_live_item_title);
        TextView info = (TextView) view.findViewById(R.id.view_home_live_item_info);
        ImageView bgImg = (ImageView) view.findViewById(R.id.view_home_live_item_img);
        // Each bind replaces the image's layout params with the width and height computed in
        // setView.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        bgImg.setLayoutParams(layoutParams);
        title.setText(TextUtils.isEmpty(data.title)?"":data.title);
        info.setText(TextUtils.isEmpty(data.summary)?"":data.summary);
        ImageLoadManager.loadImage(data.imgUrl,R.mipmap.icon_default_750_230,750,360,bgImg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The position is looked up with indexOfChild at click time, so a reused item
                // reports its current slot rather than the slot it had when first bound.
                tcEvent(v, data, mHomeLiveLayout.indexOfChild(v));
                NavUtils.depatchAllJump(v.getContext(), data, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
