/*
 * Binds a list of auction entries to list rows that show an avatar, title, time span, place and
 * current price, plus either a countdown timer or a rating with a tappable comment area. The
 * constructor's isActivityEnd flag fixes which of those two modes every row is wired for when it
 * is first inflated. Countdowns are computed from the server time and request timestamp passed in
 * through setServiceTime and setRequstNetTime, so both should be set before rows bind. When a
 * row's timer runs out, onTimerOver forwards to the registered OnRefreshListener, and stopAllTimer
 * halts the timers of all rows inflated in countdown mode.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.LookAuctionCommentActivity;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * com.galtetra.daren.adapter.AuctionShowAdapter.java
 * @des 拍品展示
 */

public class AuctionShowAdapter extends BaseAdapter implements View.OnClickListener, TimerView.OnCountdownTimerListener {


    /**
     * Rows read from this list; addItem, clearAllItem and removeItem change it without calling
     * notifyDataSetChanged, so the caller must do that afterwards.
     */
    private List<RespAuctionListInfo> list;

    private Context context;
    //请求网络时的时间戳
    private long requstNetTime = -1;
    //服务器时间
    private int serviceTime = -1;

    /**
     * Every row view inflated in countdown mode is appended here so stopAllTimer can reach its
     * timer; entries are added on inflation and never removed.
     */
    private List<View> viewList;

    //是否是已经结束的
    private boolean isActivityEnd;
    /**
     * Both transformations are built once here and reused for every avatar load.
     */
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    public AuctionShowAdapter(Context context, boolean isActivityEnd) {
        viewList = new ArrayList<>();
        this.list = new ArrayList<>();
        this.context = context;
        this.isActivityEnd = isActivityEnd;
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    public void addItem(List<RespAuctionListInfo> list) {
        this.list.addAll(list);
    }

    public void clearAllItem() {
        this.list.clear();
    }

    public void removeItem(RespAuctionListInfo rt) {
        this.list.remove(rt);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Clamps the position instead of failing: with 3 items, position 5 returns index 2 and
        // position -1 returns index 0, while an empty list returns null.
        return getCount() == 0 ? null : (position <= 0 ? list.get(0) : (position >= getCount() - 1 ? list.get(getCount() - 1) : list.get(position)));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.auction_show_item_layout, parent, false);
            holder = new ViewHolder();
            holder.timer = (TimerView) convertView.findViewById(R.id.auction_show_count_down_timer);
            holder.avatar = (ImageView) convertView.findViewById(R.id.auction_show_icon);
            holder.title = (TextView) convertView.findViewById(R.id.auction_show_title);
            holder.time = (TextView) convertView.findViewById(R.id.auction_show_time);
            holder.address = (TextView) convertView.findViewById(R.id.auction_show_address);
            holder.price = (TextView) convertView.findViewById(R.id.auction_show_price);
            holder.score = (RatingBar) convertView.findViewById(R.id.auction_show_ratingbar);
            holder.commentRoot = (android.widget.RelativeLayout) convertView.findViewById(R.id.auction_show_comment_root);
            // Listeners are attached only when a row is first inflated, since a recycled row keeps
            // them; ended mode hides the timer and routes comment clicks to onClick, countdown
            // mode hides the comment area and records the row for stopAllTimer.
            if (isActivityEnd) {
                holder.timer.setVisibility(View.GONE);
                holder.commentRoot.setOnClickListener(this);
            } else {
                holder.commentRoot.setVisibility(View.GONE);
                holder.timer.setOnCountDownTimerListener(this);
                viewList.add(convertView);
            }

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (getItem(position) != null) {
            RespAuctionListInfo item = (RespAuctionListInfo) getItem(position);
            // With no head image the pending Glide request is cleared first, so an earlier load
            // for a recycled row cannot land in this avatar after the default is set.
            if (!TextUtils.isEmpty(item.getAuctionBaseInfo().getAuctionUserInfo().getHead())) {
                Glide.with(context)
                        .load(ImageUtils.getNetWorkImageUrl(context, 68, 68, item.getAuctionBaseInfo().getAuctionUserInfo().getHead()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(holder.avatar);
            } else {
                Glide.clear(holder.avatar);
                holder.avatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }
            holder.title.setText(item.getAuctionBaseInfo().getTitle());
            holder.time.setText(DateUtils.getTimeStringMagic5(item.getAuctionBaseInfo().getActivityStartTime(), item.getAuctionBaseInfo().getActivityEndTime()));
            RespBizPlaceBaseInfo loc = item.getAuctionBaseInfo().getRespBizPlaceBaseInfo();
            // Cleared first because a recycled row still holds the previous address; when both are
            // present, the place name replaces the city, district and street text set just before
            // it.
            holder.address.setText("");
            if (loc != null) {
                if (loc.getCityObj() != null && loc.getDistrictObj() != null) {
                    holder.address.setText(loc.getCityObj().getName() + loc.getDistrictObj().getName() + loc.getAddress());
                }
                if (loc.getName() != null) {
                    holder.address.setText(loc.getName());
                }
            }
            holder.price.setText("￥" + item.getCurMoney());
            if (isActivityEnd) {
                // Reset to 0 so a recycled row whose item has no comment does not keep the
                // previous row's score.
                holder.score.setRating(0);
                if (item.getCommentBaseInfo() != null) {
                    holder.score.setRating(item.getCommentBaseInfo().getScore());
                }
                // The position stored here is read back by onClick to find the item.
                holder.commentRoot.setTag(position);
            } else {
                // The old countdown is stopped before new values are set, so a recycled row does
                // not keep running the previous item's timer; the flag is the position that
                // onTimerOver later receives.
                holder.timer.stopRun();
                holder.timer.setPrefix("倒计时");
                holder.timer.setFlag(position);
                holder.timer.setTimes(DateUtils.getCountDownTime(serviceTime, item.getAuctionBaseInfo().getAuctionEndTime(), requstNetTime));
            }

        }
        return convertView;
    }

    private class ViewHolder {
        TimerView timer;
        ImageView avatar;
        TextView title;
        TextView time;
        TextView address;
        TextView price;
        RatingBar score;
        RelativeLayout commentRoot;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Uses the position tag set in getView; getItem clamps it into range.
        RespAuctionListInfo obj = (RespAuctionListInfo) getItem((Integer) v.getTag());
        if (obj.getCommentBaseInfo() == null) {
            ToastAuction.show("该达人活动暂时没有人评论");
        } else {
            Intent i = new Intent(context, LookAuctionCommentActivity.class);
            i.putExtra("auction_id", obj.getAuctionBaseInfo().getId());
            i.putExtra("auction_comment", obj.getCommentBaseInfo());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
            // Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public synchronized void onTimerOver(Object flag) {
        Log.d("isTime", " " + flag);
        mOnRefreshListener.refresh();
    }

    public interface OnRefreshListener {
        void refresh();
    }

    private OnRefreshListener mOnRefreshListener;

    public void stopAllTimer() {
        for (View view : viewList) {
            ViewHolder holder;
            holder = (ViewHolder) view.getTag();
            holder.timer.stopRun();
        }

    }

    public void setRequstNetTime(long requstNetTime) {
        // Only the first value is kept while the field still holds -1; later calls are ignored, so
        // all countdowns share one base.
        if (this.requstNetTime < 0) {
            this.requstNetTime = requstNetTime;
        }
    }

    public void setServiceTime(int serviceTime) {
        if (this.serviceTime < 0) {
            this.serviceTime = serviceTime;
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }
}
