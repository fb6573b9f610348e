/*
 * Shows a list of history records in a ListView, one row per RespRecommendHistory, with nickname,
 * formatted time, accumulated value and avatar. The context and list are set at construction and
 * can be swapped together through refreshList, which asks the ListView to redraw. getView reuses
 * row views through a holder stored as the view's tag. It clears a recycled row's text and resets
 * its avatar background before binding the record at that position.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.common.DateTimeFormateUtil;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.model.obj.RespRecommendHistory;

public class InviteRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null before the list is shown, because getCount and getView read it directly.
     */
    private List<RespRecommendHistory> lists = null;

    public InviteRecordAdapter(Context context, List<RespRecommendHistory> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Replaces both the context and the list reference, then notifies the ListView so it asks
     * again for the count and the rows.
     */
    public void refreshList(Context context, List<RespRecommendHistory> lists) {
        this.context = context;
        this.lists = lists;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.lists.size();
    }

    /**
     * Returns null for every position, so code that needs a record must index the list it passed
     * in.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // The row id is just the position, so an id does not follow a record when refreshList
        // reorders or replaces the list.
        return (long) position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.view_inviterecord_adapter, null);
            viewHolder.imgPic = (ImageView) view.findViewById(R.id.imgInviteRecordPic);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tvInviteRecordName);
            viewHolder.tvTime = (TextView) view.findViewById(R.id.tvInviteRecordTime);
            viewHolder.tvND = (TextView) view.findViewById(R.id.tvInviteRecordND);
            view.setTag(viewHolder);
        } else {
            // On a recycled row the old values are cleared first, so fields from the previous
            // record are not left behind before the new record is bound.
            viewHolder = (ViewHolder) view.getTag();
            viewHolder.tvName.setText("");
            viewHolder.tvTime.setText("");
            viewHolder.tvND.setText("");
            viewHolder.imgPic.setBackgroundResource(R.mipmap.default_pic);

        }
        final RespRecommendHistory recommendEntity = this.lists.get(position);
        viewHolder.tvName.setText(recommendEntity.getNick());//名字
        // The raw time value is turned into display text by DateTimeFormateUtil.getAcTime, and the
        // accumulated value below becomes text through string concatenation.
        viewHolder.tvTime.setText(DateTimeFormateUtil.getAcTime(recommendEntity.getTime()));//时间
        viewHolder.tvND.setText(recommendEntity.getAccumulate()+"");//累计
        DisplayImage.displayImage(viewHolder.imgPic, recommendEntity.getIcon(), DisplayImage.ThumbnailType.COLUMN3);//头像

        return view;
    }

    /**
     * Holds the row's cached views and is stored as the row tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        public TextView tvName;  //显示名字
        public ImageView imgPic; //图片
        public TextView tvTime; //时间
        public TextView tvND; //累计
    }
}
