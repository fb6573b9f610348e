/*
 * Shows auction listings as a short preview of at most five cards, followed by one "more" row, and
 * every position is the "more" row when the list is empty. onBindViewHolder fills each card with
 * its cover image, title, browse count, price and district. It also gives the card a TimerView
 * countdown that starts from the stored server time and request time. When a countdown finishes,
 * onTimerOver either drops the item or moves it to a different status, then redraws the list. Row
 * clicks pass the row's position, which is stored in the view tag, to the registered listener.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hyphenate.util.DensityUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.RefreshMasterEvent;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class IndexMasterRecyclerAdapter extends RecyclerView.Adapter<IndexMasterRecyclerAdapter.ViewHolder> implements View.OnClickListener, TimerView.OnCountdownTimerListener {
    protected Context context;
    private List<RespAuctionListInfo> lists = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private RoundedCornersTransformation mRoundedCornersTransformation;
    private CenterCrop mCenterCrop;
    /**
     * Both times start at -1, meaning not set yet. They are fed to DateUtils.getCountDownTime for
     * every card, so they should be set before the first bind.
     */
    private long requestNetTime = -1;
    private int serviceTime = -1;

    public IndexMasterRecyclerAdapter(Context context, List<RespAuctionListInfo> lists) {
        this.context = context;
        // Keeps the caller's list object itself. A later setData with non-empty data clears and
        // refills that same object.
        this.lists = lists;
        mCenterCrop = new CenterCrop(context);
        // Rounds only the top corners with radius 4 and margin 0. It is applied after the center
        // crop in onBindViewHolder.
        mRoundedCornersTransformation = new RoundedCornersTransformation(context, 4, 0, RoundedCornersTransformation.CornerType.TOP);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the position just past the shown data (at most five items), and every position when the list is empty.
        // With 3 items, positions 0 to 2 are type 0 and position 3 is type 1.
        return lists.size() == 0 || position == Math.min(lists.size(), 5) ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        ViewHolder holder = null;
        // Both row types use the same ViewHolder class. The root view gets this adapter as its
        // click listener, and onClick reads the position that onBindViewHolder stores in the tag.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(context).inflate(R.layout.indext_master_dynamic_recycler_item, null);
                holder = new ViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.index_master_recycler_more, null);
                holder = new ViewHolder(v);
                break;
            default:
                break;
        }
        if (v != null) {
            v.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // When the list is empty every position is type 1, so this guard only matters if
                // the list shrinks between type lookup and binding.
                if (lists.size()>0){
                    RespAuctionListInfo data = lists.get(position);
                    if (data.getAuctionBaseInfo().getCover()!=null){
                        // Requests a 140x140 image URL, center-crops it, then rounds the top
                        // corners. The same gray drawable serves as placeholder and error image.
                        Glide.with(context)
                                .load(ImageUtils.getNetWorkImageUrl(context,140,140,data.getAuctionBaseInfo().getCover()))
                                .bitmapTransform(mCenterCrop,mRoundedCornersTransformation)
                                .placeholder(R.drawable.shape_corners_2dp_c4c4c4_top)
                                .error(R.drawable.shape_corners_2dp_c4c4c4_top)
                                .into(holder.imageView);
                    }else {
                        holder.imageView.setImageResource(R.drawable.shape_corners_2dp_c4c4c4_top);
                    }

                    holder.tvName.setText(data.getAuctionBaseInfo().getTitle());
                    int browseNum = data.getAuctionBaseInfo().getBrowseNum();
                    // For 12345 views, 1.2345 is formatted as "1.2w人想约". For 20000 views the text
                    // "2.0w" loses ".0" and becomes "2w人想约".
                    if (browseNum>=10000){
                        String str = String.format("%.1fw人想约",browseNum/10000d);
                        String str2 = str.replace(".0","");
                        holder.tvTypeName.setText(str2);
                        holder.tvTypeName.setVisibility(View.VISIBLE);
                    }else if (browseNum<10000&& browseNum>0){
                        holder.tvTypeName.setText(browseNum + "人想约");
                        holder.tvTypeName.setVisibility(View.VISIBLE);
                    }else{
                        holder.tvTypeName.setVisibility(View.GONE);
                    }

                    String str = "当前价 " + data.getCurMoney();
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 11));

                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                    // Only the first three characters, the "当前价" label, are set to 11dp converted
                    // to pixels; the price keeps the view's own text size.
                    style.setSpan(absoluteSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvPrice.setText(style);

                    holder.tvDistrict.setText(data.getAuctionBaseInfo().getRespBizPlaceBaseInfo().getDistrictObj().getName());

                    // Status 100 or 200 counts down to the auction start. Every other status
                    // counts down to the auction end.
                    if (data.getStatus() == 100 || data.getStatus() == 200) {
                        holder.timerTextView.setPrefix("距竞拍开始");
                        holder.timerTextView.setTimes(DateUtils.getCountDownTime(serviceTime, data.getAuctionBaseInfo().getAuctionStartTime(),requestNetTime));
                    } else {
                        holder.timerTextView.setPrefix("距竞拍结束");
                        holder.timerTextView.setTimes(DateUtils.getCountDownTime(serviceTime, data.getAuctionBaseInfo().getAuctionEndTime(),requestNetTime));
                    }
                    // The position becomes the timer's flag, and onTimerOver receives it back to
                    // find the item.
                    holder.timerTextView.setFlag(position);
                    holder.timerTextView.setOnCountDownTimerListener(this);
                }
                break;
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // 0 items gives 1 row, 3 items give 4 rows (positions 0 to 2 plus the "more" row at 3),
        // and 8 items give 6 rows.
        return lists != null ? lists.size() > 5 ? 6 : lists.size() + 1 : 0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (mOnItemClickListener != null) {
            // The "more" row reports its own position too, for example 3 when there are three
            // items.
            mOnItemClickListener.onItemClick((int) v.getTag());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        TextView tvName,tvTypeName,tvPrice,tvDistrict;
        TimerView timerTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.img_cover);
            tvName = (TextView) itemView.findViewById(R.id.masterName);
            tvTypeName = (TextView) itemView.findViewById(R.id.typeName);
            tvPrice = (TextView) itemView.findViewById(R.id.price);
            tvDistrict = (TextView) itemView.findViewById(R.id.district);
            timerTextView = (TimerView)itemView.findViewById(R.id.timer);

        }
    }

    @Override
    public void onTimerOver(Object flag) {
        try {
            RespAuctionListInfo respAuctionListInfo = lists.get((Integer) flag);
            // A status above 100 removes the item. Otherwise the status becomes 101, which is
            // neither 100 nor 200, so the next bind counts down to the end time instead.
            if (respAuctionListInfo.getStatus()>100){
                lists.remove(respAuctionListInfo);
                notifyDataSetChanged();
            }else{
                respAuctionListInfo.setStatus(101);
                notifyDataSetChanged();
            }
        }catch (Exception e){
            // Any failure, such as a flag pointing past the list after an earlier removal, posts a
            // RefreshMasterEvent instead of touching the list.
            EventBus.getDefault().post(new RefreshMasterEvent());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置网络时间
     */
    public void setRequestNetTime(long requestNetTime) {
        // Only the first call with the field still negative takes effect, and later calls are
        // ignored.
        if (this.requestNetTime<0){
            this.requestNetTime = requestNetTime;
        }
    }

    /**
     * 设置服务器时间
     */
    public void setServiceTime(int serviceTime) {
        if (this.serviceTime<0){
            this.serviceTime = serviceTime;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
    public void setData(List<RespAuctionListInfo> data) {
        // Null or empty data replaces the field with a new empty list, so the caller's original
        // list is no longer shared; either way the whole list is redrawn.
        if (data != null && data.size()!=0) {
            if (lists == null) {
                lists = new ArrayList<>();
            }
            lists.clear();
            lists.addAll(data);
        } else {
            lists = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
