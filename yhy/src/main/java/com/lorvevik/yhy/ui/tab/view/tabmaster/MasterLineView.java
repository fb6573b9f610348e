/*
 * Shows a line section: a read count plus at most three line product cards in a row, with image
 * sizes derived from the screen width. setView inflates the section, inserts it into the parent
 * and computes the image size; handleData fills the stored views, so it depends on setView having
 * run first. Cards reuse the consult item layout with the brief text hidden, and they are recycled
 * between calls, with extra ones removed and missing ones inflated. Tapping the header opens the
 * line list, and tapping a card records an event and opens that item's detail.
 */
package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewInterface;

import java.util.HashMap;
import java.util.Map;

public class MasterLineView implements HomeViewInterface {
    private LinearLayout mMasterLineView;
    private TextView mLinePeopleNum;
    private View mLineView;
    private LinearLayout mMasterLineLayout;

    /**
     * Height-to-width ratio applied to each card image.
     */
    private float mImgScale=0.7826087f;

    /**
     * Image size in pixels, set once in setView and applied to every card in setData; it stays 0
     * until setView runs.
     */
    private int mImgWidth=0;
    private int mImgHeight=0;

    @Override
    public void setView(ViewGroup parentLayout, int position) {
        mLineView=View.inflate(parentLayout.getContext(), R.layout.view_master_line,null);
        mLinePeopleNum= (TextView) mLineView.findViewById(R.id.view_master_line_people_num);
        mMasterLineView= (LinearLayout) mLineView.findViewById(R.id.view_master_line_item_parent);
        mMasterLineLayout=(LinearLayout)mLineView.findViewById(R.id.ll_master_line);
        initClick();
        // Inserts at position when it is at most the child count; a larger position appends at the
        // end.
        if(position<=parentLayout.getChildCount()){
            parentLayout.addView(mLineView,position);
        }else{
            parentLayout.addView(mLineView);
        }

        int scrrenWidth= ScreenSize.getScreenWidth(mMasterLineView.getContext().getApplicationContext());
        // Splits the screen width minus 60 pixels into three equal columns. Example: width 1080
        // gives (1080-60)/3 = 340 wide and (int)(340*0.7826087) = 266 high.
        mImgWidth=(scrrenWidth-60)/3;
        mImgHeight=(int)(mImgWidth*mImgScale);
    }

    @Override
    public void handleData(Object data) {
        if(data==null||!(data instanceof TalentHomeData)){
            mLineView.setVisibility(View.GONE);
            return;
        }
        mLinePeopleNum.setText(((TalentHomeData) data).mLineReadCount+"");
        ShortItemsResult result=((TalentHomeData) data).mMasterLineGoods;
        if(result==null||result.shortItemList==null||result.shortItemList.size()<=0){
            mLineView.setVisibility(View.GONE);
            return;
        }
        if(mLineView.getVisibility()==View.GONE){
            mLineView.setVisibility(View.VISIBLE);
        }
        // Caps the shown cards at three: a list of 5 shows 3, and a list of 2 shows 2.
        int showNum=result.shortItemList.size()>3?3:result.shortItemList.size();
        int itemNum=mMasterLineView.getChildCount();
        // Extra children beyond the capped count are removed from the end. Example: 3 cards and 1
        // item removes indices 1 and 2.
        if(itemNum>showNum){
            mMasterLineView.removeViews(showNum,itemNum-showNum);
        }

        for(int i=0;i<itemNum&&i<showNum;i++){
            ShortItem shortItem=result.shortItemList.get(i);
            setData(mMasterLineView.getChildAt(i),shortItem);
        }
        for(int i=itemNum;i<showNum;i++){
            // Reuses the consult item layout; setData hides its brief text for this section.
            View itemView= View.inflate(mMasterLineView.getContext(),R.layout.view_master_consult_item,null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight=1;
            itemView.setLayoutParams(params);
            ShortItem shortItem=result.shortItemList.get(i);
            setData(itemView,shortItem);
            mMasterLineView.addView(itemView);
        }
    }

    private void setData(View itemView,ShortItem shortItem){
        ImageView imageView= (ImageView)itemView .findViewById(R.id.view_master_consult_item_img);
        // The fixed pixel size from setView overrides the layout's image size, so all three images
        // match.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mImgWidth, mImgHeight);
        imageView.setLayoutParams(lp);
        if(StringUtil.isEmpty(shortItem.mainPicUrl)){
            imageView.setImageResource(R.mipmap.icon_default_215_215);
        }else{
            // Requests a 456 by 456 image with a square placeholder, while the view itself keeps
            // the computed width and height.
            ImageLoadManager.loadImage(shortItem.mainPicUrl,
                    R.mipmap.icon_default_215_215, 456, 456, imageView);
        }
        TextView title= (TextView) itemView.findViewById(R.id.view_master_consult_item_title);
        title.setText(TextUtils.isEmpty(shortItem.title)?"":shortItem.title);
        TextView brief=(TextView) itemView .findViewById(R.id.view_master_consult_item_brief);
        brief.setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tracking and navigation happen only when the view's context is an Activity;
                // otherwise the tap does nothing beyond the trace calls.
                if(v.getContext() instanceof Activity){
                    Map<String, String> eventData = new HashMap<String, String>();
                    eventData.put("pid", shortItem.id+"");
                    eventData.put("pname", shortItem.title);
                    if(shortItem.userInfo!=null) {
                        eventData.put("mid", shortItem.userInfo.userId + "");
                        eventData.put("mname", shortItem.userInfo.nickname);
                    }
                    TCEventHelper.onEvent(v.getContext(), "Talent_Home_View_Master_Line_Detail",eventData);
                    // Passes the item's own type to the detail screen, not a fixed one.
                    NavUtils.gotoProductDetail(v.getContext(), shortItem.itemType, shortItem.id, shortItem.title);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initClick(){
        mMasterLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Talent_Home_Master_Line_List");
                // Navigation takes an Activity, obtained by casting the row's context.
                NavUtils.gotoLineMasterActivity((Activity)mMasterLineView.getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
