/*
 * Lists ticket options for a place, each row with a checkbox, a time range, a price and a quantity
 * picker that shows only while the row is checked. Selection and quantities live in two structures
 * indexed by row position: isSelected, filled at construction with only row 0 checked, and
 * numList, with every quantity starting at 1. Clicks and quantity changes update these and post
 * RreshTicketNum on the EventBus. getIsSelected and getNumPickEt hand out the live collections
 * themselves.
 */
package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.RreshTicketNum;
import com.galtetra.commonlib.view.NumPickEditText;
import com.galtetra.httplib.models.obj.venue.RespPlaceTicketInfoVo;
import com.galtetra.venuelib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketListAdapter extends BaseAdapter {

    protected Context context;
    private List<RespPlaceTicketInfoVo> lists = null;
    private HashMap<Integer, Boolean> isSelected;//记录每个CheckBox的选中状态
    /**
     * Quantity per row, at the same index as lists; initDate adds one entry per ticket.
     */
    private List<Integer>numList = new ArrayList<>();
    /**
     * When true, rows show the member price with the regular price struck through.
     */
    private boolean flag;

    public TicketListAdapter(Context context, List<RespPlaceTicketInfoVo> lists, boolean flag) {
        this.context = context;
        this.lists = lists;
        this.flag = flag;

        isSelected = new HashMap<Integer, Boolean>();
        initDate();

    }


    // 初始化isSelected的数据
    private void initDate() {
        // Runs once from the constructor over the list as it is then, so the index-keyed entries
        // match that list's size.
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0){
                getIsSelected().put(i, true);
            }else {
                getIsSelected().put(i, false);
            }
            numList.add(1);
        }
    }


    @Override

    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ticket_list_item, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.time);
            viewHolder.tvNowPreice = (TextView) convertView.findViewById(R.id.nowPrice);
            viewHolder.tvOldPrice = (TextView) convertView.findViewById(R.id.oldPrice);
            viewHolder.hotImg = (ImageView) convertView.findViewById(R.id.hotImg);

            viewHolder.numPickEditText = (NumPickEditText) convertView.findViewById(R.id.numPickId);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        RespPlaceTicketInfoVo ticketInfoVo = lists.get(position);
        // A limit status of 1 shows the hot marker; any other value hides it.
        if (ticketInfoVo.getLimitStatus() == 1){
            viewHolder.hotImg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.hotImg.setVisibility(View.GONE);
        }

        // Start A and end B show as A-B.
        viewHolder.tvTime.setText(ticketInfoVo.getStartDate()+"-"+ticketInfoVo.getEndDate());

        if (flag){
            // With a price of 50 and a member price of 40 the row reads 40元/人, with 50元/人 struck
            // through.
            viewHolder.tvNowPreice.setText(ticketInfoVo.getMemberPrice()+"元/人");
            viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
            viewHolder.tvOldPrice.setText(ticketInfoVo.getPrice()+"元/人");
            viewHolder.tvOldPrice.getPaint().setAntiAlias(true);
            viewHolder.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            // Without member pricing only the regular price shows, and the old-price view is
            // hidden because a recycled row may have left it visible.
            viewHolder.tvNowPreice.setText(ticketInfoVo.getPrice()+"元/人");
            viewHolder.tvOldPrice.setVisibility(View.GONE);
        }

        // The anonymous click listener needs a final reference to reach this row's views.
        final ViewHolder holder = viewHolder;
        // Listeners are replaced on every bind because views are recycled. Each one captures this
        // row's position, so a quantity change is stored at that index and subscribers are told to
        // recount. The picker shows this row's stored quantity; setting its text tells no listener.
        viewHolder.numPickEditText.mEditText.setText(String.valueOf(numList.get(position)));
        viewHolder.numPickEditText.setOnNumberChangedListener(new NumPickEditText.OnNumberChangedListener() {
            @Override public void onNumberChanged(int number) {
                numList.set(position,number);
                EventBus.getDefault().post(new RreshTicketNum());
            }
        });
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace enter and exit calls bracket the handler, so any new path through it
                // must still reach the exit call.
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Toggles the stored state and hides or shows the picker at once without a full
                // redraw.
                if (isSelected.get(position)){
                    isSelected.put(position, false);
                    holder.numPickEditText.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RreshTicketNum());
                }else {
                    isSelected.put(position, true);
                    holder.numPickEditText.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new RreshTicketNum());
                }

                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 根据isSelected来设置checkbox的选中状况
        viewHolder.checkBox.setChecked(getIsSelected().get(position));

        // The picker follows the stored selection on every bind, and each bind of row 0 posts
        // RreshTicketNum again.
        viewHolder.numPickEditText.setVisibility(getIsSelected().get(position) ? View.VISIBLE : View.GONE);
        if (position == 0){
            EventBus.getDefault().post(new RreshTicketNum());
        }


        return convertView;
    }


    /**
     * Returns the live map itself, so callers see and can change each row's checked state.
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }


    /**
     * The live quantity list; entry i is the picker value last stored for row i.
     */
    public List<Integer> getNumPickEt(){
        return numList;
    }

    /**
     * Caches one row's views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {

        private CheckBox checkBox;
        private TextView tvTime;
        private TextView tvNowPreice;
        private TextView tvOldPrice;
        private NumPickEditText numPickEditText;
        private ImageView hotImg;

    }
}
