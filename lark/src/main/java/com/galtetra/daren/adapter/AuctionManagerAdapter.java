/*
 * Backs a list of auction rows for the seller's management screen, binding each
 * RespAuctionListInfo to a recycled row that shows an avatar, title, time span, place, price, a
 * status label or message and, in three statuses, a countdown. The owner fills the data with the
 * constructors, addItem, clearAllItem or removeItem, and supplies the clock values once through
 * setServiceTime and setRequstNetTime before rows with countdowns are bound. Clicks on the delete
 * and republish areas, and the end of any row's countdown, are passed to the single
 * OnClickListener set with setOnClickListener. Every inflated row is kept so stopAllTimer can halt
 * all countdowns at once.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.daren.R;
import com.galtetra.daren.model.AuctionSellerStatus;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AuctionManagerAdapter extends BaseAdapter implements View.OnClickListener,
        TimerView.OnCountdownTimerListener {

    /**
     * Holds the adapter's own list; both constructors and addItem copy elements into it, so later
     * changes to a caller's list object do not change this list's size or order.
     */
    private List<RespAuctionListInfo> list = new ArrayList<RespAuctionListInfo>(); // 要处理的数据集合
    private Context context;
    private OnClickListener mOnClickListener;

    /**
     * Every row view inflated by getView, kept so stopAllTimer can reach each row's timer,
     * including rows the list is not showing now.
     */
    private List<View> viewList = new ArrayList<View>();
    /**
     * Both clock values start at -1 to mean unset; their setters accept only the first
     * non-negative value, and getView passes both to DateUtils.getCountDownTime.
     */
    private long requstNetTime = -1;
    private int serviceTime = -1; // 服务器时间
    /**
     * When true, rows do not listen for countdown end, so onTimerOver and the refresh callback are
     * not reached from those rows.
     */
    private boolean isShowControlBar = false; // 是否显示控制条

    /**
     * Built once per adapter and reused for every avatar load, so binding a row creates no new
     * transformations.
     */
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    /**
     * Row actions go to the owner: deleteClick and againClick get the row's auction, and refresh
     * is called when a row's countdown ends.
     */
    public interface OnClickListener {
        void deleteClick(RespAuctionListInfo auction);

        void editClick(RespAuctionListInfo auction);

        void againClick(RespAuctionListInfo auction);

        void refresh();
    }

    public AuctionManagerAdapter(Context context, boolean isShowControlBar) {
        super();
        this.context = context;
        this.isShowControlBar = isShowControlBar;
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    public AuctionManagerAdapter(Context context, List<RespAuctionListInfo> list, boolean isShowControlBar){
        super();
        this.context = context;
        this.list.addAll(list);
        this.isShowControlBar = isShowControlBar;
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    /**
     * Appends only; nothing here tells the list view, so notifyDataSetChanged must follow for rows
     * to redraw. The same holds for clearAllItem and removeItem.
     */
    public void addItem(List<RespAuctionListInfo> list) {
        this.list.addAll(list);
    }

    public void clearAllItem() {
        list.clear();
    }

    /**
     * Removes the first element equal to auction by equals; if none matches, the list is
     * unchanged.
     */
    public void removeItem(RespAuctionListInfo auction) {
        list.remove(auction);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for an empty list; any other position is clamped into range. With 3
        // items, position -2 gives item 0 and position 5 gives item 2.
        if (getCount() == 0) {
            return null;
        } else {
            if (position <= 0) {
                return list.get(0);
            } else if (position >= getCount() - 1) {
                return list.get(getCount() - 1);
            } else {
                return list.get(position);
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated with a null parent, so the item layout's root layout params are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.auction_manager_item, null);
            holder = new ViewHolder();
            holder.tvTimer = (TimerView) convertView
                    .findViewById(R.id.auction_manager_item_tv_timer);
            holder.tvMessage = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_message);
            holder.tvState = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_state);
            holder.ivAvatar = (ImageView) convertView
                    .findViewById(R.id.auction_manager_item_iv_avatar);
            holder.tvName = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_name);

            holder.tvPlayTime = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_play_time);
            holder.tvPlayAddress = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_play_address);
            holder.tvPrice = (TextView) convertView
                    .findViewById(R.id.auction_manager_item_tv_price);

            holder.llDelete = (LinearLayout) convertView
                    .findViewById(R.id.auction_manager_item_ll_delete);
            holder.llAgain = (LinearLayout) convertView
                    .findViewById(R.id.auction_manager_item_ll_again);

            // The timer listener is attached only once, at inflation, so a recycled row keeps the
            // choice made when it was first created.
            if (!isShowControlBar) {
                holder.tvTimer.setOnCountDownTimerListener(this);
            }

            holder.llDelete.setOnClickListener(this);
            holder.llAgain.setOnClickListener(this);
            convertView.setTag(holder);
            // Rows are added here and never removed from viewList.
            viewList.add(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 设置标记
        holder.llDelete.setTag(position);
        // Tags are reset on every bind because a recycled row may have shown another position;
        // onClick reads these tags to find the auction, and the timer flag identifies the row to
        // onTimerOver.
        holder.llAgain.setTag(position);
        holder.tvTimer.setFlag(position);

        if (getItem(position) != null) {

            RespAuctionListInfo auction = (RespAuctionListInfo) getItem(position);
            // An empty or null head path skips the network load.
            if (!TextUtils.isEmpty(auction.getAuctionBaseInfo()
                    .getAuctionUserInfo().getHead())) {
                Glide.with(context)
                        .load(ImageUtils.getNetWorkImageUrl(context, 68, 68,
                                auction.getAuctionBaseInfo().getAuctionUserInfo().getHead()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(holder.ivAvatar);
            } else {
                // Clearing cancels any load still pending from the row's previous item, so it
                // cannot replace the placeholder set next.
                Glide.clear(holder.ivAvatar);
                holder.ivAvatar
                        .setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }
            holder.tvName.setText(auction.getAuctionBaseInfo().getTitle());
            holder.tvPlayTime.setText(DateUtils.getTimeStringMagic5(auction
                    .getAuctionBaseInfo().getActivityStartTime(), auction
                    .getAuctionBaseInfo().getActivityEndTime()));
            RespBizPlaceBaseInfo obj = auction.getAuctionBaseInfo()
                    .getRespBizPlaceBaseInfo();
            // Cleared first so a recycled row never shows an earlier item's place. If both are
            // set, the place name written next replaces the city, district and address text.
            holder.tvPlayAddress.setText("");
            if (obj != null) {
                if (obj.getCityObj() != null && obj.getDistrictObj() != null) {
                    holder.tvPlayAddress.setText(obj.getCityObj().getName() + obj.getDistrictObj().getName() + obj.getAddress());
                }
                if (obj.getName() != null) {
                    holder.tvPlayAddress.setText(obj.getName());
                }
            }
            // Every status field is reset before the status branches because each branch writes
            // only some of them; for example, a row reused from a running auction would otherwise
            // keep its price and delete button.
            holder.tvTimer.setText("");
            holder.tvPrice.setText("");
            holder.tvMessage.setText("");
            holder.tvState.setText("");
            holder.tvState.setBackgroundResource(0);
            holder.llDelete.setVisibility(View.GONE);

            // The timer is stopped and its padding removed; only the three countdown branches give
            // it a prefix, 10dp of right padding and new times.
            holder.tvTimer.stopRun();
            holder.tvTimer.setPadding(0, 0, 0, 0);
            // The first five statuses show only a creation time and a colored label. createTime is
            // multiplied by 1000L, which makes the product long, so a large int value cannot
            // overflow before DateUtils.getPayTime gets it.
            if (auction.getStatus() == AuctionSellerStatus.AUCTION_UNCHECK.getValue()) {
                holder.tvMessage.setText("创建于"
                        + DateUtils.getPayTime(auction.getAuctionBaseInfo()
                        .getCreateTime() * 1000L));
                holder.tvState.setText("未审核");
                holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
            } else if (auction.getStatus() == AuctionSellerStatus.AUCTION_CHECKING.getValue()) {
                holder.tvMessage.setText("创建于"
                        + DateUtils.getPayTime(auction.getAuctionBaseInfo()
                        .getCreateTime() * 1000L));
                holder.tvState.setText("审核中");
                holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
            } else if (auction.getStatus() == AuctionSellerStatus.AUCTION_CHECK_FAILS.getValue()) {
                holder.tvMessage.setText("创建于"
                        + DateUtils.getPayTime(auction.getAuctionBaseInfo()
                        .getCreateTime() * 1000L));
                holder.tvState.setText("审核不通过");
                holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_red);
            } else if (auction.getStatus() == AuctionSellerStatus.AUCTION_CHECK_SUCCESS.getValue()) {
                holder.tvMessage.setText("创建于"
                        + DateUtils.getPayTime(auction.getAuctionBaseInfo()
                        .getCreateTime() * 1000L));
                holder.tvState.setText("审核通过");
                holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_green);
            } else if (auction.getStatus() == AuctionSellerStatus.AUCTION_UNSTART.getValue()) {
                holder.tvMessage.setText("创建于"
                        + DateUtils.getPayTime(auction.getAuctionBaseInfo()
                        .getCreateTime() * 1000L));
                holder.tvState.setText("已发布");
                holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_green);
            }
            // 竞拍中
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_ING.getValue()) {
                holder.tvTimer.setPrefix("距结束");
                holder.tvTimer.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 10), 0);
                holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, auction.getAuctionBaseInfo().getAuctionEndTime(), requstNetTime));
                holder.tvPrice.setText("￥" + auction.getCurMoney());
                if(auction.getAuctionBaseInfo().isEnableDrop()){
                    holder.llDelete.setVisibility(View.VISIBLE);
                }else{
                    holder.llDelete.setVisibility(View.GONE);
                }
            }
            // 竞拍结束，待支付
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_END_UNPAYMENT.getValue()) {
                holder.tvTimer.setPrefix("距结束");
                holder.tvTimer.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 10), 0);
                holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, auction.getPayEndTime(), requstNetTime));
                holder.tvMessage.setText("等待买家支付尾款");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 支付超时
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_END_PAYMENT_TIMEOUT.getValue()) {
                holder.tvMessage.setText("买家超时未支付，活动终止");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 支付成功
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_END_PAYMENT_SUCCESS.getValue()) {
                holder.tvMessage.setText("活动即将开始，请按时赴约");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 待确认
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_UNCONFIRMED.getValue()) {
                holder.tvTimer.setPrefix("距结束");
                holder.tvTimer.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 10), 0);
                holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, auction.getCommentEndTime(), requstNetTime));
                holder.tvMessage.setText("活动已结束，等待评价");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 系统已确认
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_SYSTEM_CONFIRMED.getValue()) {
                holder.tvMessage.setText("系统自动评价");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 用户已确认
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_USER_CONFIRMED.getValue()) {
                holder.tvMessage.setText("用户已评价");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 投诉进行中
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_COMPLAIN.getValue()) {
                holder.tvMessage.setText("收到投诉，客服处理中");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }

            // 没有人参加
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_UNJOIN.getValue()) {
                holder.tvMessage.setText("无人竞价，活动下架");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 活动进行中
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_ACTIVITY_ING.getValue()) {
                holder.tvMessage.setText("活动进行中");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 投诉已结束
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_COMPLAIN_END.getValue()) {
                holder.tvMessage.setText("收到投诉，客服处理完成");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
            // 活动撤销
            else if (auction.getStatus() == AuctionSellerStatus.AUCTION_REVOKE.getValue()) {
                holder.tvMessage.setText("活动终止");
                holder.tvPrice.setText("￥" + auction.getCurMoney());
            }
        }
        return convertView;
    }

    @Override
    synchronized public void onTimerOver(Object flag) {
        if (mOnClickListener != null) {
            mOnClickListener.refresh();
        }

    }

    /**
     * Relies on every view in viewList having a ViewHolder tag, which getView sets when it
     * inflates each row.
     */
    public void stopAllTimer() {
        for (View view : viewList) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            viewHolder.tvTimer.stopRun();
        }
    }

    // 做一些缓存
    class ViewHolder {
        TextView tvMessage;
        TextView tvState;

        ImageView ivAvatar;
        TextView tvName;
        TextView tvPlayTime;
        TextView tvPlayAddress;
        TextView tvPrice;

        TimerView tvTimer;

        LinearLayout llDelete; // 删除
        LinearLayout llAgain; // 再次发布
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        // Each enter is matched by exactly one exit, including on the early return when no
        // listener is set.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (mOnClickListener == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        int id = v.getId();
        if (id == R.id.auction_manager_item_ll_delete) { // 删除
            // The tag is the Integer set in getView, so the cast unboxes it to the row position;
            // getItem then clamps it, so a tag that has gone out of range after removals gives the
            // first or last item instead of throwing.
            mOnClickListener.deleteClick((RespAuctionListInfo) getItem((int) v.getTag()));
        } else if (id == R.id.auction_manager_item_ll_again) { // 再次发布
            // The republish area is handled like delete; its visibility is never changed in
            // getView, so it shows whenever the layout shows it.
            mOnClickListener.againClick((RespAuctionListInfo) getItem((int) v.getTag()));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置点击回调
     *
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Only the first non-negative value is kept: after setRequstNetTime(1000) and then
     * setRequstNetTime(2000), the field stays 1000. A negative argument leaves it unset.
     */
    public void setRequstNetTime(long requstNetTime) {
        if (this.requstNetTime < 0) {
            this.requstNetTime = requstNetTime;
        }
    }

    /**
     * Same first-value-wins rule as setRequstNetTime; the value is an int, unlike the long request
     * time, and both are used together by the countdown branches.
     */
    public void setServiceTime(int seviceTime) {
        if (this.serviceTime < 0) {
            this.serviceTime = seviceTime;
        }
    }
}
