/*
 * Binds a list of product image records to rows that each show a time range, a place name, a grid
 * of that record's images and, sometimes, an image count. getView builds or reuses one row per
 * position and fills it from the record at that position. Tapping a row opens
 * ActivityPicDetailActivity with the record's productId.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.ActivityPicDetailActivity;
import com.galtetra.lark.utils.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespProductImage;

public class ShowPicListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private ShowPicGridViewAdapter showPicGridViewAdapter;
    List<RespProductImage>  lists;
    /**
     * Maps each adapter position to the row view inflated for it. getView reuses this view instead
     * of the passed convertView, so each position keeps its own row for as long as the adapter
     * lives.
     */
    Map<Integer,View> viewMap = new HashMap<>();

    public ShowPicListAdapter(Context context, List<RespProductImage>  lists){
        this.mContext = context;
        this.lists = lists;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The row count is the size of the list given to the constructor, so that list must not be
        // null.
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Stored as the row's tag so a cached row's child views are not looked up again.
     */
    class ViewHolder{
        private TextView tvTime;
        private TextView tvAddress;
        private GridView gridViewShowPic;
        private TextView tvGridNum;
        private LinearLayout linearLayout;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A position with no cached row inflates a new one and caches it, while a cached position
        // takes its row and holder back from viewMap.
        if (viewMap.get(position) == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.show_pic_list_item, null);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.show_pic_list_time);
            viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.show_pic_list_address);
            viewHolder.gridViewShowPic = (GridView) convertView.findViewById(R.id.show_pic_list_gridview);
            viewHolder.tvGridNum = (TextView) convertView.findViewById(R.id.show_pic_list_gridview_num);
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.itemId);
            convertView.setTag(viewHolder);
            viewMap.put(position,convertView);
        }else {
            convertView =  viewMap.get(position);
            viewHolder = (ViewHolder) convertView.getTag();
        }
        long startTime = lists.get(position).getStartTime();
        long endTime = lists.get(position).getEndTime();
        // Builds the text from getFutureTime of the start, a space, then the start and end
        // hour-minute values joined by "~".
        viewHolder.tvTime.setText(DateTimeUtil.getFutureTime(startTime) + " " +DateTimeUtil.getHourMinute(startTime) + "~" +
                DateTimeUtil.getHourMinute(endTime));
        viewHolder.tvAddress.setText(lists.get(position).getBizPlaceExtendName());
        // A new grid adapter is created on every bind, and the field only holds the one from the
        // latest call.
        showPicGridViewAdapter = new ShowPicGridViewAdapter(mContext, lists.get(position).getPageImage().getItems());
        viewHolder.gridViewShowPic.setAdapter(showPicGridViewAdapter);
        viewHolder.gridViewShowPic.setClickable(false);
        viewHolder.gridViewShowPic.setPressed(false);
        // With the grid disabled and not clickable, taps on it are not taken as grid item clicks.
        viewHolder.gridViewShowPic.setEnabled(false);
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityPicDetailActivity.class);
                // position is captured in the listener, but lists is read at click time, so the
                // productId comes from whatever record is at that index then.
                intent.putExtra("productId", lists.get(position).getProductId());
                mContext.startActivity(intent);
            }
        });
        viewHolder.gridViewShowPic.setOnTouchListener(new View.OnTouchListener() {
            @Override//设置GridView不滚动
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so the grid never handles touches
                // itself.
                return true;
            }
        });
        // The count is shown only when at least 5 images were loaded, and it displays getTotal
        // rather than the loaded size. Otherwise it is hidden, so a cached row shows no stale count.
        if (lists.get(position).getPageImage().getItems() != null && lists.get(position).getPageImage().getItems().size()>=5) {
            viewHolder.tvGridNum.setVisibility(View.VISIBLE);
            viewHolder.tvGridNum.setText(""+lists.get(position).getPageImage().getTotal());
        } else {
            viewHolder.tvGridNum.setVisibility(View.GONE);
        }
        return convertView;
    }
}
