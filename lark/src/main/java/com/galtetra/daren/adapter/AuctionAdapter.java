/*
 * Binds a list of auction entries to rows that show a cover image, title, countdown, browse-count
 * label, current price and district. getView inflates each new row once. It makes the adapter that
 * row's TimerView listener and remembers the row in mViewList, so stopAllTimer can later stop
 * every timer. Countdowns are computed from a server time and a request time, and each of those
 * can be set only once. When a timer ends, onTimerOver either changes the entry's status and
 * redraws the list, or asks the OnRefreshListener to reload the page; addItem and clearAllItem
 * never notify the view themselves.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.daren.R;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AuctionAdapter extends BaseAdapter implements TimerView.OnCountdownTimerListener{
    
    private Context mContext;
    private OnRefreshListener mOnRefreshListener;
    /**
     * Backing list. The second constructor and addItem copy entries into this list rather than
     * keeping the caller's list.
     */
    private List<RespAuctionListInfo> mDataList = new ArrayList<RespAuctionListInfo>();
    private CenterCrop mCenterCrop;
    private RoundedCornersTransformation mRoundedCornersTransformation;
    /**
     * Every row view ever inflated, kept so stopAllTimer can reach timers of rows that are
     * recycled or off screen; it grows by one per inflation and nothing removes entries.
     */
    private List<View> mViewList = new ArrayList<View>();
    /**
     * -1 means unset, and the same holds for mServiceTime; the setters accept a value only while
     * the field is still negative.
     */
    private long mRequstNetTime = -1;
    private int mServiceTime = -1;
    private int mDpWith;
	private int mDpHeight;
    
    public AuctionAdapter(final Context context) {
        this.mContext = context;
        // 根据屏幕宽度做的适配
        mDpWith = (DisplayUtil.px2dip(context, DisplayUtil.getScreenWidth(context))-20)/2;
        mDpHeight = 150;
        // 图片转换
        mCenterCrop = new CenterCrop(mContext);
        // Rounds only the top corners by 2 dp; getView applies it after the center crop.
        mRoundedCornersTransformation = new RoundedCornersTransformation( mContext , DisplayUtil.dip2px(mContext, 2) , 0 , RoundedCornersTransformation.CornerType.TOP);
    }
    
    public AuctionAdapter(final Context context, List<RespAuctionListInfo> dataList){
        this.mContext = context;
        mDataList.addAll(dataList);
        // 这里图片宽度指定为屏幕一半的宽度
        mDpWith = (DisplayUtil.px2dip(context, DisplayUtil.getScreenWidth(context))-20)/2;
        mDpHeight = 150;
        // 图片转换
        mCenterCrop = new CenterCrop(mContext);
        mRoundedCornersTransformation = new RoundedCornersTransformation( mContext , DisplayUtil.dip2px(mContext, 2) , 0 , RoundedCornersTransformation.CornerType.TOP);
    }
    
    public void addItem(List<RespAuctionListInfo> dataList){
        this.mDataList.addAll(dataList);
    }
    
    public void clearAllItem(){
        this.mDataList.clear();
    }

    public int getCount() {
        return mDataList.size();
    }

    /**
     * Clamps the position instead of throwing. With 5 entries, -1 returns entry 0 and 9 returns
     * entry 4; only an empty list yields null.
     */
    public Object getItem(int position) {
        if(getCount() == 0){
            return null;
        }else if(position <= 0){
            return mDataList.get(0);
        }else if(position >= getCount()-1){
            return mDataList.get(getCount()-1);
        }else{
            return mDataList.get(position);
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate( R.layout.auction_item, null);
            holder = new ViewHolder();
            holder.ivImage = (ImageView) convertView.findViewById( R.id.auction_item_iv_image );
            holder.tvName = (TextView) convertView.findViewById( R.id.auction_item_tv_name );
            holder.tvTime = (TimerView) convertView.findViewById( R.id.auction_item_tv_time );
            holder.tvDistrict = (TextView) convertView.findViewById( R.id.auction_item_tv_district );
            holder.tvLabel = (TextView) convertView.findViewById( R.id.auction_item_tv_label );
            holder.tvPrice = (TextView) convertView.findViewById( R.id.auction_item_tv_price );
            
            convertView.setTag(holder);
            // Every row's timer reports to this adapter. The flag set during binding tells
            // onTimerOver which entry finished.
            holder.tvTime.setOnCountDownTimerListener(this);
            
            mViewList.add(convertView);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        
        if (this.getItem(position) != null) {
	        final RespAuctionListInfo info = (RespAuctionListInfo) this.getItem(position);
	        
	        // 设置封面图片
	        if( info.getAuctionBaseInfo().getCover() != null ){
	            Glide.with(mContext).
	            load( ImageUtils.getNetWorkImageUrl(mContext, mDpWith, mDpHeight, info.getAuctionBaseInfo().getCover() ) )
	            .bitmapTransform(mCenterCrop, mRoundedCornersTransformation)
	            .placeholder( R.drawable.shape_corners_2dp_c4c4c4_top )
	            .error( R.drawable.shape_corners_2dp_c4c4c4_top )
	            .into( holder.ivImage );
	        }else{
	            Glide.clear( holder.ivImage );
	            holder.ivImage.setImageResource( R.drawable.shape_corners_2dp_c4c4c4_top );
	        }
	        
	        holder.tvName.setText( info.getAuctionBaseInfo().getTitle() );
	        
	        // 设置倒计时
	        holder.tvTime.setFlag(position); // 这里设置的flag 便于在 倒计时结束的时候进行判断
	        // Stops any countdown left running from the entry this recycled row showed before, so
	        // it cannot later fire onTimerOver with the old position.
	        holder.tvTime.stopRun();
	        // 这里需要修正时间
	        if( info.getStatus() == 100 || info.getStatus() == 200 ){ // 拍卖开始
	            holder.tvTime.setPrefix( "距竞拍开始" );
	            holder.tvTime.setTimes( DateUtils.getCountDownTime(mServiceTime, info.getAuctionBaseInfo().getAuctionStartTime(),  mRequstNetTime) );
	        }else{ // 拍卖结束
	            holder.tvTime.setPrefix( "距竞拍结束" );
	            holder.tvTime.setTimes( DateUtils.getCountDownTime(mServiceTime, info.getAuctionBaseInfo().getAuctionEndTime(),  mRequstNetTime) );
	        }
	        
	        
	        // 问候语
	        int num = info.getAuctionBaseInfo().getBrowseNum();
	        String tmpStr = "%.1fw人想约";
	        if( num >= 10000 ){
	            // At ten thousand or more, the count is shown in ten-thousands with one decimal:
	            // 12345 gives "1.2w人想约". For 20000 the formatted "2.0w" loses its ".0" and becomes
	            // "2w".
	            holder.tvLabel.setText( String.format(Locale.CHINA, tmpStr, (num / 10000.0)).replace(".0", "") );
	            holder.tvLabel.setVisibility(View.VISIBLE);
	        }else if( num < 10000 && num > 0 ){
	            holder.tvLabel.setText( num + "人想约" );
	            holder.tvLabel.setVisibility(View.VISIBLE);
	        }else{
	            holder.tvLabel.setVisibility(View.GONE);
	        }
	        
	        // 当前价格
	        SpannableString ss = new SpannableString("当前价 " + info.getCurMoney());
	        // Shrinks only the first three characters, the 当前价 label, to 11 dp; the price after
	        // the space keeps the TextView's own size.
	        ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); 
	        holder.tvPrice.setText( ss );
	        
	        // 区域
	        holder.tvDistrict.setText( info.getAuctionBaseInfo().getRespBizPlaceBaseInfo().getDistrictObj().getName() );
        }
        return convertView;
    }
    
    class ViewHolder{
        ImageView ivImage;
        TextView tvName;
        TextView tvLabel;
        TextView tvPrice;
        TextView tvDistrict;
        TimerView tvTime;
    }
    

    /**
     * Called when a row's countdown ends, with flag being the position given to setFlag during
     * binding; getItem clamps it if the list has shrunk since. A finished start countdown switches
     * the entry to its end countdown, while a finished end countdown reloads the page.
     */
    @Override
    public synchronized void onTimerOver(Object flag) {
        if( this.getItem( (Integer)flag ) != null ){
            RespAuctionListInfo info = (RespAuctionListInfo) this.getItem( (Integer)flag );
            if( info.getStatus() == 100 || info.getStatus() == 200 ){ // 拍卖开始
                // 101 is neither 100 nor 200, so the redraw rebinds this entry with the end-time
                // countdown.
                info.setStatus(101);
                notifyDataSetChanged(); // 刷新当前列表
            }else{ // 拍卖结束
                // setOnRefreshListener must have been called before any end countdown can finish.
                mOnRefreshListener.refresh(); // 调用回调函数，刷新整个页面
            }
        }
    }
    
    /**
     * 暂停所有的计时器 ，释放资源
     */
    public void stopAllTimer(){
        // Covers rows no longer attached to the list too, because getView registered all of them.
        for( View v : mViewList ){
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.tvTime.stopRun(); // 停止计时器
        }
    }
    
    /**
     * 设置当前请求网络的时间
     */
    public void setRequstNetTime( long requstNetTime ){
    	// Only the first value is kept, so every countdown shares one reference point and later
    	// calls are ignored; setServiceTime behaves the same way.
    	if( mRequstNetTime < 0 ){
    		mRequstNetTime = requstNetTime;
    	}
    }
    
    /**
     * 设置服务器时间
     */
    public void setServiceTime( int serviceTime ){
    	if( mServiceTime < 0 ){
    		mServiceTime = serviceTime;
    	}
    }
       
    public void setOnRefreshListener( OnRefreshListener listener ){
        this.mOnRefreshListener = listener;
    }
    
    public static interface OnRefreshListener {
        void refresh();
    }

}
