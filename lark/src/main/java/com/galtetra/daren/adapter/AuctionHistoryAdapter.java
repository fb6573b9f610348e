/*
 * Shows a list of auction bid records, each row with a circular avatar, nickname, amount and
 * formatted time, plus a flag icon on the first row only. Rows are inflated once and reused
 * through a ViewHolder stored as the view's tag. setData replaces the records and addData appends,
 * and neither calls notifyDataSetChanged, so the caller must.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.models.obj.auction.AuctionRecord;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AuctionHistoryAdapter extends BaseAdapter {
    
    private Context mContext;
    private List<AuctionRecord> mData = new ArrayList<AuctionRecord>();
    
    public AuctionHistoryAdapter( final Context context ){
        this.mContext = context;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        // Has no range check, so a position outside the list throws IndexOutOfBoundsException.
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if( convertView == null ){
            convertView = LayoutInflater.from(mContext).inflate( R.layout.auction_history_item, null );
            holder = new ViewHolder();
            holder.ivAvatar = (ImageView) convertView.findViewById( R.id.auction_history_item_iv_avatar );
            holder.ivFlag = (ImageView) convertView.findViewById( R.id.auction_history_item_iv_flag );
            holder.tvName = (TextView) convertView.findViewById( R.id.auction_history_item_tv_name );
            holder.tvPrice = (TextView) convertView.findViewById( R.id.auction_history_item_tv_price );
            holder.tvTime = (TextView) convertView.findViewById( R.id.auction_history_item_tv_time );
            convertView.setTag( holder );
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        AuctionRecord record = (AuctionRecord) getItem( position );
        
        // Loads the head image as a 32 by 32 circle, with the default round avatar as the
        // fallback.
        ImageUtils.loadCircleImage( mContext, 32, 32, record.getUserBaseShowInfo().getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, holder.ivAvatar );
        holder.tvName.setText( record.getUserBaseShowInfo().getNickname() );
        
        // Prefixes the amount with the fullwidth yen/yuan sign U+FFE5.
        holder.tvPrice.setText( "\uffe5"+record.getMoney() );
        // 时间以秒为单位，转换为毫秒
        holder.tvTime.setText( DateUtils.longToString( record.getTime()*1000L, "yyyy-MM-dd HH:mm:ss" ) );
        
        // Position 0 is the first record in the order supplied. Every other row hides the flag
        // explicitly, because a recycled row may have shown it before.
        if( position == 0  ){
            holder.ivFlag.setVisibility( View.VISIBLE );
        }else{
            holder.ivFlag.setVisibility( View.GONE );
        }
        
        return convertView;
    }
       
    class ViewHolder{
        ImageView ivAvatar;
        ImageView ivFlag;
        TextView tvName;
        TextView tvPrice;
        TextView tvTime;
    }
    
    
    public void setData( List<AuctionRecord> data ){
        // Clearing first makes the passed list replace the current records; the entries are copied
        // in, not the list object held.
        mData.clear();
        mData.addAll( data );
    }
    public void addData( List<AuctionRecord> data ){
        // Appends after the existing records, so the flag stays on the record that was already
        // first.
        mData.addAll( data );
    }

}
