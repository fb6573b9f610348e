/*
 * Renders a list of tip notifications, each row showing a fixed icon, a message text and a
 * formatted time. For each row, getView decodes the item's JSON content into a Payload, prefers
 * its body, falls back to its title when the body is empty, and shows a collapse/expand toggle
 * only when that text is longer than 60 characters. The item's status picks which of two text
 * views is visible. The fields tipsMessage and payload are shared across getView calls and hold
 * the values of the row bound last. setData and delData replace or shrink the backing list and
 * then refresh the view.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.dao.msg.TipsMessage;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TipsMessageListAdapter<T> extends BaseAdapter {


    private Context context;
    /**
     * The backing list is null after setData receives an empty or null list, and getCount reports
     * that as zero rows.
     */
    private List<T> lists;
    /**
     * Set from the current row inside getView and read later in the same call for its status.
     */
    private TipsMessage tipsMessage;
    private Payload payload;

    public TipsMessageListAdapter(Context context, List<T> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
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

        ViewHolder holder;
        // A new row inflates the layout and caches its child views in a ViewHolder stored as the
        // view's tag, so recycled rows reuse them without searching the layout again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tips_notify_message_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.headImg);
            holder.imgArr = (ImageView) convertView.findViewById(R.id.open_close_img);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tvContext);
            holder.tvAllContext = (TextView) convertView.findViewById(R.id.tvContextAll);
            holder.opencloseLinear = (LinearLayout) convertView.findViewById(R.id.open_close);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.open_close_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (lists.get(position) instanceof TipsMessage){
            tipsMessage = (TipsMessage) lists.get(position);
            Gson gson = new Gson();
            // The item's content string holds JSON that Gson maps onto Payload; the body, title
            // and timestamp shown below all come from it.
            payload = gson.fromJson(tipsMessage.getContextObj(),Payload.class);
        }


        holder.img.setImageResource(R.mipmap.message_list_sporttips);
        if (!TextUtils.isEmpty(payload.getBody())){
        // A text over 60 characters gets the toggle. A 75-character body is set into both text
        // views and only one is shown. At 60 or fewer, the toggle row is hidden and the short view
        // shows the whole text.
        if (payload.getBody().toString().length() > 60) {
            holder.opencloseLinear.setVisibility(View.VISIBLE);
            holder.tvContext.setText(payload.getBody());
            holder.tvAllContext.setText(payload.getBody());
            // Status 0 means collapsed: the short view is shown with the more arrow. Any other
            // status shows the full view with the back arrow.
            if (tipsMessage.getStatus() == 0) {
                holder.tvContext.setVisibility(View.VISIBLE);
                holder.tvAllContext.setVisibility(View.GONE);
                holder.imgArr.setImageResource(R.mipmap.message_club_more);
                holder.tvStatus.setText("更多");
            } else {
                holder.tvContext.setVisibility(View.GONE);
                holder.tvAllContext.setVisibility(View.VISIBLE);
                holder.imgArr.setImageResource(R.mipmap.message_club_back);
                holder.tvStatus.setText("收起");
            }
        } else {
            holder.tvContext.setVisibility(View.VISIBLE);
            holder.tvAllContext.setVisibility(View.GONE);
            holder.opencloseLinear.setVisibility(View.GONE);
            holder.tvContext.setText(payload.getBody());
        }
        }else {
            if (payload.getTitle().toString().length() > 60) {
                holder.opencloseLinear.setVisibility(View.VISIBLE);
                holder.tvContext.setText(payload.getTitle());
                holder.tvAllContext.setText(payload.getTitle());
                if (tipsMessage.getStatus() == 0) {
                    holder.tvContext.setVisibility(View.VISIBLE);
                    holder.tvAllContext.setVisibility(View.GONE);
                    holder.imgArr.setImageResource(R.mipmap.message_club_more);
                    holder.tvStatus.setText("展开");
                } else {
                    holder.tvContext.setVisibility(View.GONE);
                    holder.tvAllContext.setVisibility(View.VISIBLE);
                    holder.imgArr.setImageResource(R.mipmap.message_club_back);
                    holder.tvStatus.setText("收起");
                }
            } else {
                holder.tvContext.setVisibility(View.VISIBLE);
                holder.tvAllContext.setVisibility(View.GONE);
                holder.opencloseLinear.setVisibility(View.GONE);
                holder.tvContext.setText(payload.getTitle());
            }
        }

        // The row's time is the payload timestamp, formatted by DateUtils for notifications.
        holder.tvTime.setText(DateUtils.getLarkTimeForNotify(payload.getTimestamp()));

        return convertView;
    }

    /**
     * Holds one inflated row's child views so getView can rebind them directly.
     */
    class ViewHolder {
        private ImageView img;
        private ImageView imgArr;
        private TextView tvContext;
        private TextView tvAllContext;
        private LinearLayout opencloseLinear;
        private TextView tvTime;
        private TextView tvStatus;
    }


    /**
     * 更新数据
     */
    public void setData(List<T> list) {
        // An empty or null list resets the adapter to zero rows.
        if (list == null || list.size() == 0) {
            lists = null;
        } else {
            if (lists == null)
                lists = new ArrayList<T>();
            // The incoming list is copied before clearing, so passing the adapter's own list
            // instance does not wipe the items before they are re-added.
            List<T> copy = new ArrayList<T>(list);
            lists.clear();
            lists.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public void delData(int mPosition) {
        // The position must lie within the current list. Later items shift down one index before
        // the list is redrawn.
        lists.remove(mPosition);
        notifyDataSetChanged();
    }

}
