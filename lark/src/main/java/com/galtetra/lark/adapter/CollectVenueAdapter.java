/*
 * Binds collected venues to list rows showing image, name, district with distance, and lowest
 * price, and in edit mode lets rows be ticked for removal. The static flag
 * MyCollectActivity.isVenue picks the mode when a row is bound and again when it is clicked. Ticks
 * are stored in isCheckMapVenue keyed by venue id, so they follow the venue rather than its row
 * position. In edit mode a click toggles the box and updates the map; otherwise a click opens the
 * venue's order selection screen. Each selection change, and each bind outside edit mode, posts a
 * CollectChooseEvent on the default EventBus.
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
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.venuelib.VenueEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CollectVenueAdapter extends BaseAdapter
{

    private Context                       context;
    private ArrayList<RespBizPlaceBaseInfo> list;
    /**
     * Only true is stored; unticking removes the key, so presence alone marks a venue as selected.
     */
    public Map<Integer, Boolean> isCheckMapVenue = new HashMap<Integer, Boolean>();

    public CollectVenueAdapter(Context context, ArrayList<RespBizPlaceBaseInfo> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Recycled rows keep their old checkbox state and listener, so both are set again below
        // for this position.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.adapter_collect_venue, null);
        }
        final CheckBox checkBoxDel = ViewFindUtils.find(convertView, R.id.checkbox_adapter_collect_venue_del);
        ImageView imgIcon = ViewFindUtils.find(convertView, R.id.img_adapter_collect_venue_Icon);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_venue_Name);
        TextView tvLoca = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_venue_loca);
        TextView tvPrice = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_venue_price);
        LinearLayout layout = ViewFindUtils.find(convertView, R.id.layout_adapter_collect_venue);

        final RespBizPlaceBaseInfo respBizPlaceBaseInfo = list.get(position);
        ImageUtils.loadRoundImage(context, 100, 75, respBizPlaceBaseInfo.getBizPlaceUrl(), 4,Constants.IMG_DEFAULT_BACKGROUND, imgIcon);
        tvName.setText(respBizPlaceBaseInfo.getName());
        String distance;
        // Distance is formatted in three bands. Under 1000 it shows whole metres, e.g. 850 gives
        // "850m". Above 50 km it shows the fixed ">50km". Otherwise it shows kilometres to one
        // decimal, e.g. 2345 becomes 2.345 and "2.3km". Exactly 50000 is not above 50, so it shows
        // "50.0km". The %f formats need getDistance to return a floating type, and String.format
        // uses the default locale, so the decimal mark can be a comma.
        if(respBizPlaceBaseInfo.getDistance() < 1000){
            distance = String.format("%.0fm", respBizPlaceBaseInfo.getDistance());
        }else if(respBizPlaceBaseInfo.getDistance() / 1000 > 50){
            distance = ">50km";
        }else{
            distance = String.format("%.1fkm", respBizPlaceBaseInfo.getDistance() / 1000);
        }
        // The district name and distance are joined with no separator, and getDistrictObj must not
        // return null.
        tvLoca.setText(respBizPlaceBaseInfo.getDistrictObj().getName() + distance );
        tvPrice.setText(String.valueOf(respBizPlaceBaseInfo.getLowestPrice()));
        
        // Outside edit mode the selection is emptied and an event posted on each row bind, not
        // once per mode change.
        if (MyCollectActivity.isVenue)
        {
        	checkBoxDel.setVisibility(View.VISIBLE);
        	checkBoxDel.setChecked(false);
        }
        else
        {
        	checkBoxDel.setVisibility(View.GONE);
        	isCheckMapVenue.clear();
            EventBus.getDefault().post(new CollectChooseEvent(0));
        }
        // The null check precedes the unboxing, so an unselected id does not throw
        // NullPointerException.
        if (isCheckMapVenue.get(respBizPlaceBaseInfo.getId()) != null && isCheckMapVenue.get(respBizPlaceBaseInfo.getId()))
        {
            checkBoxDel.setChecked(true);
        }
        else
        {
        	checkBoxDel.setChecked(false);
        }
        layout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (MyCollectActivity.isVenue)
                {
                    // Toggle first, then store or remove the venue id to match the new checked
                    // state.
                    checkBoxDel.toggle();
                    if (checkBoxDel.isChecked())
                    {
                        isCheckMapVenue.put(respBizPlaceBaseInfo.getId(), true);
                    }
                    else
                    {
                        isCheckMapVenue.remove(respBizPlaceBaseInfo.getId());
                    }
                    EventBus.getDefault().post(new CollectChooseEvent(0));
                }
                else
                {// 跳转场馆详情
                	// The first category's id is used, so getCategorys must be non-empty or get(0)
                	// throws IndexOutOfBoundsException. The two zeros are passed through
                	// unchanged.
                	VenueEntry.enterOrderSelectActivity(context,
                			respBizPlaceBaseInfo.getId(),
                			respBizPlaceBaseInfo.getCategorys().get(0).getId(),
                			0,
                			0,
                			respBizPlaceBaseInfo.getLat(),
                			respBizPlaceBaseInfo.getLng());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

}
