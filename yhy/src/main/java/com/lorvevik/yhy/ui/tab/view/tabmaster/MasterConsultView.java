/*
 * Builds a home section with a consulted-count number and a row of consulting product cards, one
 * card for each item in the data's consulting goods. setView inflates the section, wires the
 * header click and inserts it into the parent; handleData writes into the views that setView
 * stored in fields, so it must run afterwards. On each handleData call the existing card views are
 * reused, extra ones are removed and missing ones are inflated, so repeated refreshes keep the row
 * matched to the list size. Tapping the header or a card records a tracking event and then
 * navigates.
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

public class MasterConsultView implements HomeViewInterface {
    /**
     * Row with one card view for each shown item; its children are kept and rebound across
     * handleData calls.
     */
    private LinearLayout mConsultItemParent;
    private TextView mConsultPeopleNum;
    private View mConsultView;
    private LinearLayout mMasterConsultLayout;


    @Override
    public void setView(ViewGroup parentLayout, int position) {
        mConsultView=View.inflate(parentLayout.getContext(),R.layout.view_master_consult,null);
        mConsultItemParent= (LinearLayout) mConsultView.findViewById(R.id.view_master_consult_item_parent);
        mConsultPeopleNum= (TextView) mConsultView.findViewById(R.id.view_master_consult_people_num);
        mMasterConsultLayout= (LinearLayout)  mConsultView.findViewById(R.id.view_master_consult_people_num_layout);
        initClick();
        // Inserts at position when it is a valid index, from 0 up to the current child count, and
        // appends otherwise. Example: with 3 children, position 3 inserts last, while position 5
        // would be out of range and so appends.
        if(position<=parentLayout.getChildCount()){
            parentLayout.addView(mConsultView,position);
        }else{
            parentLayout.addView(mConsultView);
        }
    }

    @Override
    public void handleData(Object data) {
        // Any input that is not TalentHomeData hides the whole section, so stale cards are not
        // left visible.
        if(data==null||!(data instanceof TalentHomeData)){
            mConsultView.setVisibility(View.GONE);
            return;
        }
        // The count is set before the goods check, so it is updated even when the section is then
        // hidden for an empty list.
        mConsultPeopleNum.setText(((TalentHomeData) data).mConsultedCount+"");
        final ShortItemsResult result=((TalentHomeData) data).mConsultingGoods;
        // A null result, null list or empty list hides the section; a later call with items makes
        // it visible again through the check below.
        if(result==null||result.shortItemList==null||result.shortItemList.size()<=0){
            mConsultView.setVisibility(View.GONE);
            return;
        }
        if(mConsultView.getVisibility()==View.GONE){
            mConsultView.setVisibility(View.VISIBLE);
        }
        // Every item in the list gets a card, with no upper limit.
        int showNum=result.shortItemList.size();
        int itemNum=mConsultItemParent.getChildCount();
        // Matches existing children to the list. Example: 5 cards and 3 items removes indices 3
        // and 4, while 2 cards and 4 items rebinds 2 and inflates 2.
        if(itemNum>showNum){
            mConsultItemParent.removeViews(showNum,itemNum-showNum);
        }
        for(int i=0;i<itemNum&&i<showNum;i++){
            final ShortItem shortItem=result.shortItemList.get(i);
            setData(mConsultItemParent.getChildAt(i),shortItem);
        }
        for(int i=itemNum;i<showNum;i++){
            View itemView= View.inflate(mConsultItemParent.getContext(),R.layout.view_master_consult_item,null);
            // Zero width with weight 1 makes the cards share the row width equally, so n cards
            // each get 1/n of it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight=1;
            itemView.setLayoutParams(params);
            final ShortItem shortItem=result.shortItemList.get(i);
            setData(itemView,shortItem);
            mConsultItemParent.addView(itemView);
        }
    }

    /**
     * Binds one item to a card and replaces its click listener, so a reused card always opens the
     * item it currently shows.
     */
    private void setData(View itemView,final ShortItem shortItem){
        ImageView imageView= (ImageView)itemView .findViewById(R.id.view_master_consult_item_img);
        // An empty URL sets the placeholder directly; otherwise the loader shows the same
        // placeholder while it fetches a 560 by 360 image.
        if(StringUtil.isEmpty(shortItem.mainPicUrl)){
            imageView.setImageResource(R.mipmap.icon_default_310_180);
        }else{
            ImageLoadManager.loadImage(shortItem.mainPicUrl,
                    R.mipmap.icon_default_310_180, 560, 360, imageView);
        }
        TextView title= (TextView) itemView.findViewById(R.id.view_master_consult_item_title);
        title.setText(TextUtils.isEmpty(shortItem.title)?"":shortItem.title);

        TextView brief=(TextView) itemView .findViewById(R.id.view_master_consult_item_brief);
        // Fills the service-area label format with the item's destinations, or with a fixed
        // fallback text when they are empty.
        brief.setText(String.format(itemView.getContext().getString(R.string.label_consulting_service_area),
                TextUtils.isEmpty(shortItem.destinations)?"无":shortItem.destinations));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The event map always holds product id and title; master id and name are added
                // only when user info is present.
                Map<String, String> eventData = new HashMap<String, String>();
                eventData.put("pid", shortItem.id+"");
                eventData.put("pname", shortItem.title);
                if(shortItem.userInfo!=null){
                    eventData.put("mid", shortItem.userInfo.userId+"");
                    eventData.put("mname",shortItem.userInfo.nickname);
                }
                TCEventHelper.onEvent(v.getContext(), "Talent_Home_View_Master_Consulting_Service_Detail", eventData);
                // Opens the product detail with the fixed CONSULT type rather than a type read
                // from the item.
                NavUtils.gotoProductDetail(v.getContext(), "CONSULT", shortItem.id, shortItem.title);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initClick(){
        mMasterConsultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(), "Talent_Home_Consulting_Serivce_List");
                NavUtils.gotoMasterConsultHomeActivity(v.getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
