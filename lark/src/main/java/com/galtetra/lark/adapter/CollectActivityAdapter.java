/*
 * Binds the user's collected activities to list rows showing logo, name, date, area and price, and
 * in edit mode lets rows be ticked for removal. The static flag MyCollectActivity.isActivity picks
 * the mode both when a row is bound and when it is clicked. In edit mode a row click toggles its
 * checkbox and mirrors the result into isCheckMapActivity. Outside edit mode a click opens the
 * activity detail, but only for type 1 activities. Selection changes, and every bind outside edit
 * mode, post a CollectChooseEvent on the default EventBus so subscribers can react.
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
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.httplib.models.obj.RespActivityCollect;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CollectActivityAdapter extends BaseAdapter
{

    private Context                       context;
    private List<RespActivityCollect> list;
    /**
     * Ticked items keyed by row position, public so the owning screen can read the selection.
     * Because the keys are positions rather than item ids, an entry matches its item only while
     * the list order stays unchanged.
     */
    public Map<Integer, RespActivityCollect> isCheckMapActivity = new HashMap<Integer, RespActivityCollect>();

    public CollectActivityAdapter(Context context, List<RespActivityCollect> list)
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
        // Always null, so item data has to be read from the list given to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Recycled rows arrive with the previous position's checkbox state and click listener, so
        // every view below is rebound for this position.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.adapter_collect_activity, null);
        }
        
        ImageView imgIcon = ViewFindUtils.find(convertView, R.id.img_adapter_collect_activity_Icon);
        final CheckBox checkBoxDel = ViewFindUtils.find(convertView, R.id.checkbox_adapter_collect_activity_del);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_activity_Name);
        TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_activity_time);
        TextView tvLoca = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_activity_loca);
        TextView tvPrice = ViewFindUtils.find(convertView, R.id.tv_adapter_collect_activity_price);
        LinearLayout layout = ViewFindUtils.find(convertView, R.id.layout_adapter_collect_activity);

        
        // Captured as final so the click listener acts on the item bound here, not on whatever the
        // row shows later.
        final RespActivityCollect respActivityCollect = list.get(position);
        
        ImageUtils.loadRoundImage(context, 75, 75, respActivityCollect.getLogo(),4, Constants.IMG_DEFAULT_BACKGROUND, imgIcon);
        tvName.setText(respActivityCollect.getActivityName());
        tvTime.setText(DateUtils.getDate(respActivityCollect.getActivityDate()));
        tvLoca.setText(respActivityCollect.getArea());
        tvPrice.setText(String.valueOf(respActivityCollect.getPrice()));
        
        // Outside edit mode the whole selection is cleared and an event posted on each row bind,
        // not once per mode switch.
        if (MyCollectActivity.isActivity)
        {
        	checkBoxDel.setVisibility(View.VISIBLE);
        	checkBoxDel.setChecked(false);
        }
        else
        {
        	checkBoxDel.setVisibility(View.GONE);
        	isCheckMapActivity.clear();
            EventBus.getDefault().post(new CollectChooseEvent(0));
        }
        // Overrides the reset above with the stored selection, so a recycled row shows this
        // position's state rather than the previous one's.
        if (isCheckMapActivity.get(position) != null)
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
                // The enter and exit calls bracket the click body for the tracing agent; an early
                // return or exception between them skips the exit call.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Read at click time, so the current mode applies even if the row was bound while
                // the other mode was active.
                if (MyCollectActivity.isActivity)
                {
                    // Toggle first, then store or drop the item according to the new checked
                    // state, so box and map stay in agreement.
                    checkBoxDel.toggle();
                    if (checkBoxDel.isChecked())
                    {
                        isCheckMapActivity.put(position, respActivityCollect);
                    }
                    else
                    {
                        isCheckMapActivity.remove(position);
                    }
                    EventBus.getDefault().post(new CollectChooseEvent(0));
                }
                else
                {// 跳转活动详情
                    // Other activity types do nothing on click. The context is cast to
                    // BaseActivity, so an adapter built with any other Context throws
                    // ClassCastException here.
                    if (respActivityCollect.getActivityType() == 1)
                    {
                        ClubModuleApi.getInstance().startActivityDetail((BaseActivity)context,respActivityCollect.getActivityId());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }

        });

        return convertView;
    }

}
