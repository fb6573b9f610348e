/*
 * Binds collected auctions to list rows showing cover, owner nickname, title and starting amount,
 * and in edit mode lets rows be ticked for removal. The static flag MyCollectActivity.isBidding
 * picks the mode at both bind and click time. Selection lives in isCheckMapBidding keyed by
 * auction id, so a tick follows the auction rather than its row position. In edit mode a click
 * toggles the box and adds or removes the id; otherwise a click opens the auction details. Each
 * selection change, and each bind outside edit mode, posts a CollectChooseEvent on the default
 * EventBus.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.AuctionEntry;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CollectBiddingAdapter extends BaseAdapter
{

    private Context        context;
    private List<RespAuctionListInfo> lists;
    /**
     * Holds only true values, because unticking removes the key rather than storing false, so the
     * presence of a key means the auction is selected.
     */
    public Map<Integer, Boolean> isCheckMapBidding = new HashMap<Integer, Boolean>();

    public CollectBiddingAdapter(Context context, List<RespAuctionListInfo> lists)
    {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount()
    {
        return lists.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.adapter_collect_bidding, null);
        }
        
        ImageView imgIcon = ViewFindUtils.find(convertView, R.id.img_adapter_collect_bidding_Icon);
        final CheckBox checkBoxDel = ViewFindUtils.find(convertView, R.id.checkbox_adapter_collect_bidding_del);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_bidding_Name);
        TextView tvLoca = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_bidding_loca);
        TextView tvPrice = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_bidding_price);
        LinearLayout layout = ViewFindUtils.find(convertView, R.id.layout_adapter_collect_bidding);
        
        final RespAuctionListInfo  respAuctionListInfo = lists.get(position);
        
        // Each item must carry base info and auction user info, since these getter chains are
        // dereferenced without null checks.
        ImageUtils.loadCircleImage(context, 68, 68, respAuctionListInfo.getAuctionBaseInfo().getCover(),Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);
        tvName.setText(respAuctionListInfo.getAuctionBaseInfo().getAuctionUserInfo().getNickname());
        tvLoca.setText(respAuctionListInfo.getAuctionBaseInfo().getTitle());
        tvPrice.setText(String.valueOf(respAuctionListInfo.getAuctionBaseInfo().getStartMoney()));
        
        // Outside edit mode the selection is dropped and an event posted on every row bind, not
        // just once when the mode changes.
        if (MyCollectActivity.isBidding)
        {
        	checkBoxDel.setVisibility(View.VISIBLE);
        	checkBoxDel.setChecked(false);
        }
        else
        {
        	checkBoxDel.setVisibility(View.GONE);
        	isCheckMapBidding.clear();
            EventBus.getDefault().post(new CollectChooseEvent(0));
        }
        
        // The null test comes first because unboxing a missing Boolean would throw
        // NullPointerException. A recycled row thus gets this auction's state, not its previous
        // one's.
        if (isCheckMapBidding.get(respAuctionListInfo.getAuctionBaseInfo().getId()) != null && isCheckMapBidding.get(respAuctionListInfo.getAuctionBaseInfo().getId()))
        {
            checkBoxDel.setChecked(true);
        }
        else
        {
        	checkBoxDel.setChecked(false);
        }
        
        // A fresh listener per bind captures this row's item, replacing the one left by the row's
        // earlier position.
        layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The enter and exit calls bracket the click body for the tracing agent, so
                // nothing between them may return early.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (MyCollectActivity.isBidding)
                {
                    // Toggle first, then record the new state under the auction id so the box and
                    // the map agree.
                    checkBoxDel.toggle();
                    if (checkBoxDel.isChecked())
                    { 
                        isCheckMapBidding.put(respAuctionListInfo.getAuctionBaseInfo().getId(), true);
                    }
                    else
                    {
                        isCheckMapBidding.remove(respAuctionListInfo.getAuctionBaseInfo().getId());
                    }
                    EventBus.getDefault().post(new CollectChooseEvent(0));
                }
                else
                {// 跳转竞拍详情
                    AuctionEntry.enterAuctionDetails(context,respAuctionListInfo.getAuctionBaseInfo().getId());

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        

        return convertView;
    }

}
