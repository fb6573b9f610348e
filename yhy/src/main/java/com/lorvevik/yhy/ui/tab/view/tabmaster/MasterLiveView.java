/*
 * Shows a live section with a more link and up to two live record cards, each half the screen
 * wide. setView inflates the section with a 10 dp top margin, wires the more link and inserts it
 * into the parent; handleData then fills the content row stored in a field, reusing, trimming or
 * inflating card views to match the list. In this section, invalid or missing data leaves the
 * section and any existing cards as they are instead of hiding them. Tapping a card starts the
 * video client in live or replay mode, depending on the record's status.
 */
package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.net.model.msg.LiveRecordAPIPageResult;
import com.lorvevik.yhy.net.model.msg.LiveRecordResult;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewInterface;
import com.dalriro.utils.IntentUtil;

import java.util.HashMap;
import java.util.Map;

public class MasterLiveView implements HomeViewInterface {
    /**
     * Row that holds the live cards; its children are reused across handleData calls.
     */
    private LinearLayout mMasterLivewLayout;
    @Override
    public void setView(ViewGroup parentLayout, int position) {
        View masterLiveView=View.inflate(parentLayout.getContext(), R.layout.view_master_live,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 10 dp to pixels for the gap above the section.
        params.topMargin=ScreenSize.convertDIP2PX(parentLayout.getContext().getApplicationContext(),10);
        masterLiveView.setLayoutParams(params);
        mMasterLivewLayout= (LinearLayout) masterLiveView.findViewById(R.id.view_master_content_layout);
        masterLiveView.findViewById(R.id.view_master_live_more_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Master_Live_More_Click");
                // Opens the live list with a fixed title; the -1L and true arguments are passed as
                // constants.
                IntentUtil.startLiveListActivity(v.getContext(), "\u76f4\u64ad",-1L,true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Inserts at position when it is at most the child count, and appends otherwise.
        if(position<=parentLayout.getChildCount()){
            parentLayout.addView(masterLiveView,position);
        }else{
            parentLayout.addView(masterLiveView);
        }
    }

    @Override
    public void handleData(Object data) {

        // Invalid data returns without changing visibility or the existing cards.
        if(data==null||!(data instanceof TalentHomeData)){
            return;
        }
        LiveRecordAPIPageResult result=((TalentHomeData) data).mLiveRecordAPIPageResult;
        // A null page or list also leaves the section unchanged, but an empty list goes on and
        // removes every card, because showNum becomes 0.
        if(result==null||result.list==null)return;
        // Shows at most two records: 3 records give 2 cards, and 1 record gives 1.
        int showNum=result.list.size()>2?2:result.list.size();
        int itemNum=mMasterLivewLayout.getChildCount();
        if(itemNum>showNum){
            mMasterLivewLayout.removeViews(showNum,itemNum-showNum);
        }
        for(int i=0;i<itemNum&&i<showNum;i++){
            LiveRecordResult data2=result.list.get(i);
            setViewData(mMasterLivewLayout.getChildAt(i),data2);
        }
        for(int i=itemNum;i<showNum;i++){
            View itemView=View.inflate(mMasterLivewLayout.getContext(),R.layout.view_master_live_item,null);
            // Each new card is half the screen wide, so two cards fill the row. Example: a
            // 1080-pixel screen gives 540 per card.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenSize.getScreenWidth(mMasterLivewLayout.getContext())/2, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            LiveRecordResult data2=result.list.get(i);
            setViewData(itemView,data2);
            mMasterLivewLayout.addView(itemView);
        }
    }

    /**
     * Records the tap with the record's user id and live id; it is called only when user info is
     * present.
     */
    private void tcEvent(View v, LiveRecordResult data){
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", data.userId + "");
        params.put("liveId",data.liveId+"");
        TCEventHelper.onEvent(v.getContext(), "Master_Live_Item_Click", params);
    }

    private void setViewData(View itemView,final LiveRecordResult data){
        ImageView imageView= (ImageView) itemView.findViewById(R.id.view_master_live_item_img);
        TextView textView= (TextView) itemView.findViewById(R.id.view_master_live_item_text);
        // Requests the cover at 380 by 260 pixels and shows the default placeholder while it
        // loads.
        ImageLoadManager.loadImage(data.liveCover, R.mipmap.icon_default_310_180, 380, 260, imageView);
        textView.setText(TextUtils.isEmpty(data.liveTitle)?"":data.liveTitle);
        // Logs the live id, the user id (or the text null when user info is absent) and the status
        // each time a card is bound.
        Log.i("MasterLiveView","liveId:"+data.liveId);
        Log.i("MasterLiveView","userId:"+(data.userInfo!=null?String.valueOf(data.userInfo.userId):"null"));
        Log.i("MasterLiveView","liveStatus:"+data.liveStatus);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Without user info the tap does nothing beyond the trace calls, since the video
                // client call needs the user id.
                if(data.userInfo!=null){
                    tcEvent(v,data);
                    // START_LIVE opens the video client with the flag true and REPLAY_LIVE with
                    // false; any other status records the event but does not navigate.
                    if("START_LIVE".equals(data.liveStatus)){
                        IntentUtil.startVideoClientActivity(v.getContext(),data.liveId,-1L,data.userInfo.userId,true,data.liveScreenType);
                    }else if("REPLAY_LIVE".equals(data.liveStatus)){
                        IntentUtil.startVideoClientActivity(v.getContext(),data.liveId,-1L,data.userInfo.userId,false,data.liveScreenType);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
