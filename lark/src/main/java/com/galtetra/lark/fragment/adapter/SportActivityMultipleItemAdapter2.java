/*
 * Shows activity search results in a ListView-style BaseAdapter, one card per RespActivitySearch.
 * The adapter keeps its own list. The constructor fills it, and setmData replaces it and then
 * notifies the list to redraw. getView asks getItemViewType for the row kind, which is the
 * official type at every position. For each non-null item it inflates the official card, or reuses
 * one through the view's tag, and fills the cover, name, price, place, club, start time and a
 * status badge. The badge comes from the deadline and full flags and from the item's current,
 * start and end times. A second branch builds a horizontal inner RecyclerView of five placeholder
 * rows.
 */
package com.galtetra.lark.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.view.RoundedImageView.RoundedImageView;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xclcharts.common.DensityUtil;

public class SportActivityMultipleItemAdapter2 extends BaseAdapter {
    private final static int TYPE_ACTIVITY_OFFICIAL = 0;

    /**
     * The adapter owns this copy and it is never null, so later changes to a caller's list do not
     * show until setmData is called.
     */
    private final List<RespActivitySearch> mData = new ArrayList<>();
    private final Context context;

    public SportActivityMultipleItemAdapter2(List<RespActivitySearch> mData, Context context) {
        if (mData != null) {
            this.mData.addAll(mData);
        }

        this.context = context;
    }

    @Override
    public int getCount() {
        // Because mData is never null, this is simply its size, which is 0 when empty.
        return mData == null || mData.size() == 0 ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so ids shift when the data changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types are declared so the ListView keeps separate recycling pools, though
        // getItemViewType returns only type 0.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ACTIVITY_OFFICIAL;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int currentType = getItemViewType(position);

        ClubActivityViewHolder clubActivityViewHolder;
        RespActivitySearch respClubActivityDetail = mData.get(position);

        // A null item makes getView return a null view for that position.
        if (respClubActivityDetail == null) {
            convertView = null;
        } else if (currentType == TYPE_ACTIVITY_OFFICIAL) {
            // A recycled view already carries its holder in its tag, which saves the findViewById
            // lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sport_activity_official, null);
                clubActivityViewHolder = new ClubActivityViewHolder();

                clubActivityViewHolder.img_background = (RoundedImageView) convertView.findViewById(R.id.img_background);
                clubActivityViewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                clubActivityViewHolder.tv_activity_name = (TextView) convertView.findViewById(R.id.tv_activity_name);
                clubActivityViewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
                clubActivityViewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                clubActivityViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                clubActivityViewHolder.tv_club_name = (TextView) convertView.findViewById(R.id.tv_club_name);

                convertView.setTag(clubActivityViewHolder);
            } else {
                clubActivityViewHolder = (ClubActivityViewHolder) convertView.getTag();
            }

            // A null or empty URL falls back to the default background. Every branch below sets a
            // value, so a recycled card never keeps the previous item's image or text.
            if (respClubActivityDetail.getActivityUrl() == null || TextUtils.isEmpty(respClubActivityDetail.getActivityUrl())) {
                clubActivityViewHolder.img_background.setImageResource(R.mipmap.bg_default_color);
            } else {
                ImageUtils.loadActivityCover(context, respClubActivityDetail.getActivityUrl(), clubActivityViewHolder.img_background);
            }

            if (!TextUtils.isEmpty(respClubActivityDetail.getActivityName())) {
                clubActivityViewHolder.tv_activity_name.setText(respClubActivityDetail.getActivityName());
            } else {
                clubActivityViewHolder.tv_activity_name.setText("");
            }

            // The price is shown with one decimal, for example 25 becomes "25.0" and 9.96 becomes
            // "10.0"; Locale.CHINA keeps '.' as the decimal separator.
            clubActivityViewHolder.tv_price.setText(String.format(Locale.CHINA, "%.1f", Double.valueOf(respClubActivityDetail.getActivityPrice())));
            // The price uses the first color once the current time is past the end time, otherwise
            // the second color.
            if (respClubActivityDetail.getCurTime() > respClubActivityDetail.getActivityEndTime()) {
                clubActivityViewHolder.tv_price.setTextColor(Color.parseColor("#828384"));
            } else {
                clubActivityViewHolder.tv_price.setTextColor(Color.parseColor("#ed4d4d"));
            }
            clubActivityViewHolder.tv_address.setText(respClubActivityDetail.getActivitySite());

            if (!TextUtils.isEmpty(respClubActivityDetail.getActivityClubName())) {
                clubActivityViewHolder.tv_club_name.setText(respClubActivityDetail.getActivityClubName());
            } else {
                clubActivityViewHolder.tv_club_name.setText("");
            }
            // The start time is read as epoch milliseconds in a month.day hour:minute pattern; 0
            // or a negative value shows an empty time.
            if (respClubActivityDetail.getActivityStartTime() > 0) {
                clubActivityViewHolder.tv_time.setText(new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(respClubActivityDetail.getActivityStartTime())));
            } else {
                clubActivityViewHolder.tv_time.setText("");
            }

            // A deadline flag of 0 means registration is still open. The badge reads full ("已报满")
            // when the full flag is 1, otherwise registering ("报名中"). Any other deadline value
            // goes to the time comparison.
            if (respClubActivityDetail.getActivityIsDeadline() == 0) {
                if (respClubActivityDetail.getActivityIsFull() == 1) {
                    clubActivityViewHolder.tv_status.setText("已报满");
                    clubActivityViewHolder.tv_status.setBackgroundResource(R.drawable.bg_activity_status_end);
                } else {
                    clubActivityViewHolder.tv_status.setText("报名中");
                    clubActivityViewHolder.tv_status.setBackgroundResource(R.drawable.bg_activity_status_sign);
                }
            } else {
                // Past the deadline, the badge reads closed ("报名截止") before the start and in
                // progress ("进行中") strictly between start and end. Otherwise it reads ended
                // ("已结束"), which includes a current time exactly equal to the start or the end.
                if (respClubActivityDetail.getCurTime() < respClubActivityDetail.getActivityStartTime()) {
                    clubActivityViewHolder.tv_status.setText("报名截止");
                    clubActivityViewHolder.tv_status.setBackgroundResource(R.drawable.bg_activity_status_end);
                } else if (respClubActivityDetail.getCurTime() > respClubActivityDetail.getActivityStartTime()
                        && respClubActivityDetail.getCurTime() < respClubActivityDetail.getActivityEndTime()) {
                    clubActivityViewHolder.tv_status.setText("进行中");
                    clubActivityViewHolder.tv_status.setBackgroundResource(R.drawable.bg_activity_status_ing);
                } else {
                    clubActivityViewHolder.tv_status.setText("已结束");
                    clubActivityViewHolder.tv_status.setBackgroundResource(R.drawable.bg_activity_status_end);
                }
            }

        } else {
            // This branch always inflates a new view, ignoring convertView, and sets up a new
            // inner RecyclerView each time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sport_activity_club, null);
            RelativeLayout rl_club_activity = (RelativeLayout) convertView;
            //清除焦点
            rl_club_activity.clearFocus();

            //必须设置layoutmanager
            RecyclerView recyclerView_club_info = (RecyclerView) rl_club_activity.findViewById(R.id.recyclerview_club_info);
            recyclerView_club_info.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            /**
             * 创建RecyclerView的adapter
             *
             * RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
             * 创建新的RecyclerView.ViewHolder去初始化ItemView的属性
             *
             * public void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
             * 显示信息
             *
             * public int getItemCount();
             * 返回数据的总条数
             */
            RecyclerView.Adapter<MHolder> clubAdapter = new RecyclerView.Adapter<MHolder>() {
                @Override
                public MHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // With a null parent the item root is not attached here and gets no
                    // parent-generated layout params.
                    return new MHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_club_info_recommend, null));
                }

                @Override
                public void onBindViewHolder(MHolder holder, int position) {
                    holder.textView.setText("position " + position);
                }

                @Override
                public int getItemCount() {
                    // The inner list is fixed at five rows labelled "position n" in the tv_address
                    // view.
                    return 5;
                }
            };
            recyclerView_club_info.setAdapter(clubAdapter);
            // The 10 dp spacing is converted to pixels with dip2px before it goes to
            // SpaceItemDecoration.
            recyclerView_club_info.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(context, 10.0F)));
        }

        return convertView;
    }

    /**
     * Clears the list and copies a non-empty input, so null or empty input leaves the adapter
     * empty. It then calls notifyDataSetChanged so the ListView queries getCount and getView
     * again.
     */
    public void setmData(List<RespActivitySearch> mData) {
        if (this.mData != null) {
            this.mData.clear();
        }
        if (mData != null && mData.size() > 0) {
            this.mData.addAll(mData);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the card's views in the convertView tag so rebinding skips the lookups.
     */
    private class ClubActivityViewHolder {
        /**
         * Activity名
         */
        TextView tv_activity_name;

        /**
         * Club名
         */
        TextView tv_club_name;

        /**
         * 地址
         */
        TextView tv_address;

        /**
         * 时间
         */
        TextView tv_time;

        /**
         * 价格
         */
        TextView tv_price;

        /**
         * 背景图片
         */
        RoundedImageView img_background;

        /**
         * 状态
         */
        TextView tv_status;
    }

    private class MHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        MHolder(View itemView) {
            super(itemView);
            // MHolder shows its text in the tv_address view of the recommend layout.
            textView = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
