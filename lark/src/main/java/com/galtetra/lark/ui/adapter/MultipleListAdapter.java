/*
 * Shows one row per product with its time range, place name, a grid of signed-in members and a
 * total count, and opens SingleHaveSignedActivity for that product when a row with a positive
 * total is tapped. Rows are not recycled through convertView: each position inflates its own view
 * once and keeps it in viewMap. Because the cache is keyed by position, reFreshData must clear it
 * together with swapping the list, or old rows would show for new data.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.SingleHaveSignedActivity;
import com.galtetra.lark.utils.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespProductMemberInfo;

public class MultipleListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<RespProductMemberInfo> respProductMemberInfoList;
    /**
     * Position-to-row cache; it grows by one view per distinct position shown and is emptied only
     * in reFreshData.
     */
    private Map<Integer, View> viewMap = new HashMap<Integer, View>();

    public MultipleListAdapter(Context context, List<RespProductMemberInfo> respProductMemberInfos) {
        super();
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        respProductMemberInfoList = respProductMemberInfos;
    }

    /**
     * Clearing the cache first forces every position to inflate a fresh row on the next getView,
     * so nothing drawn for the old list survives.
     */
    public void reFreshData(List<RespProductMemberInfo> respProductMemberInfos) {
        viewMap.clear();
        respProductMemberInfoList = respProductMemberInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return respProductMemberInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return respProductMemberInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A cached row is returned for its own position only, and the passed convertView is
        // ignored, so per-position settings such as the hidden divider never carry over to other
        // rows.
        if (viewMap.get(position) == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.multiple_have_signed_list_item, null);
            viewHolder.layoutDivider = (LinearLayout) convertView.findViewById(R.id.multiple_have_signed_list_item_divider);
            viewHolder.layoutClick = (LinearLayout) convertView.findViewById(R.id.multiple_have_signed_list_item_click_layout);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.multiple_have_signed_list_time);
            viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.multiple_have_signed_list_address);
            viewHolder.gridView = (GridView) convertView.findViewById(R.id.multiple_have_signed_list_gridview);
            // A color of 0 is fully transparent, so grid cells draw no selection highlight.
            viewHolder.gridView.setSelector(new ColorDrawable(0));
            viewHolder.tvPeopleNum = (TextView) convertView.findViewById(R.id.multiple_have_signed_list_num);
            convertView.setTag(viewHolder);
            viewMap.put(position, convertView);
        } else {
            convertView = viewMap.get(position);
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the first row hides its divider; the other rows are never set, so they keep the
        // layout's own visibility.
        if (position == 0) {
            viewHolder.layoutDivider.setVisibility(View.GONE);
        }

        viewHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is read from the current list when tapped, so a row whose total is 0
                // does nothing.
                if (respProductMemberInfoList.get(position).getTotalNum() > 0) {
                    Intent intent = new Intent(mContext, SingleHaveSignedActivity.class);
                    intent.putExtra("productId", respProductMemberInfoList.get(position).getProductId());
                    mContext.startActivity(intent);
                }
            }
        });

        viewHolder.tvTime.setText(DateTimeUtil.getSignedTime(respProductMemberInfoList.get(position).getStartTime(), respProductMemberInfoList.get(position).getEndTime()));
        viewHolder.tvAddress.setText(respProductMemberInfoList.get(position).getBizPlaceName());
        // With no member list the grid keeps whatever adapter it already had, which for a fresh
        // row means none.
        if (respProductMemberInfoList.get(position).getUserMemberInfos() != null) {
            SignedGridviewAdapter signedGridviewAdapter = new SignedGridviewAdapter(mContext, respProductMemberInfoList.get(position).getUserMemberInfos());
            viewHolder.gridView.setAdapter(signedGridviewAdapter);
            // The grid is made non-clickable and disabled so its cells do not react to touches.
            viewHolder.gridView.setClickable(false);
            viewHolder.gridView.setPressed(false);
            viewHolder.gridView.setEnabled(false);
        }

        // The total is shown with a fixed suffix appended.
        viewHolder.tvPeopleNum.setText(respProductMemberInfoList.get(position).getTotalNum() + "人");
        return convertView;
    }

    class ViewHolder {
        private LinearLayout layoutDivider;
        private LinearLayout layoutClick;
        private TextView tvTime;
        private TextView tvAddress;
        private GridView gridView;
        private TextView tvPeopleNum;
    }

}
