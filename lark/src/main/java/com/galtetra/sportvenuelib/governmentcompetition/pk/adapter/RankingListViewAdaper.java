/*
 * Shows the full ranking from the fourth entry onward: getCount, getItem and getView all offset by
 * three, so the first three entries of the given list are never rendered by this adapter. Each
 * entry is either a club (RespClubDetail) or a player rank (RespPKGameRank); getView tests the
 * type per row and fills the same views with club logo, name, level and city or with user avatar,
 * gender icon, grade and city, plus rank and score. Tapping the image logs a Umeng analytics event
 * and opens the club's or the user's home page.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKGameRank;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Description: 全部排名
 */
public class RankingListViewAdaper<T> extends BaseAdapter {
    private List<T> list;

    private Context mContext;

    public RankingListViewAdaper(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    public void refreshData(List<T> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list or fewer than four entries gives no rows; e.g. ten entries give seven rows,
        // positions 0 to 6 mapping to entries 3 to 9.
        return (list != null && list.size() >= 4) ? list.size() - 3 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Uses the same offset as getView, so getItem(0) returns the fourth entry.
        return list.get(position + 3);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ranking_listview_item, null);
        }
        TextView tvIndex = ViewFindUtils.hold(convertView,R.id.ranking_listview_item_index);
        CircleImageView imgPhoto = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_photo);
        TextView tvName = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_name);
        ImageView imgSex = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_sex);
        TextView tvLevel = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_level);
        TextView tvAddress = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_address);
        TextView tvJifen = ViewFindUtils.hold(convertView, R.id.ranking_listview_item_jifen);
        /**
         * 总排名的排名序数动态设置不同的大小 按照一般情况定义
         */
        if(position+4 <10){
            // The size thresholds use position plus four: positions 0 to 5 get 24, 6 to 95 get 20,
            // 96 to 995 get 17 and 996 to 9995 get 15; from 9996 on no size is set and the row
            // keeps whatever size its recycled view had.
            tvIndex.setTextSize(24);
        }else if(position +4 <100){
            tvIndex.setTextSize(20);
        }else if(position +4 <1000){
            tvIndex.setTextSize(17);
        }else if(position +4 <10000){
            tvIndex.setTextSize(15);
        }
        // The rank text comes from the entry's own ranking field, not from the row position.
        if (list.get(position +3) instanceof RespClubDetail) {
            final RespClubDetail respClubDetail  = (RespClubDetail)list.get(position +3);
            tvIndex.setText(String.valueOf(respClubDetail.getRanking()));
            // Clubs have no gender, so the icon is hidden; player rows set it again, which matters
            // because views are recycled between the two kinds.
            imgSex.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(respClubDetail.getClubLogo())
                    .dontAnimate()
                    .placeholder(R.mipmap.round_club_default)
                    .centerCrop()
                    .into(imgPhoto);
            imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After logging the event, the cast to Activity needs mContext to be an
                    // Activity; any other Context makes this click throw ClassCastException.
                    MobclickAgent.onEvent(mContext, "pk_rank_clubIcon");
                    /**
                     * 打开共用模块中的俱乐部主页
                     */
                    ClubModuleApi.getInstance().startClubIndex((Activity) mContext,respClubDetail.getClubId(),respClubDetail.getClubType());
                }
            });
            tvName.setText(respClubDetail.getClubName());
            tvLevel.setText("LV."+respClubDetail.getLevel());
            // Text colour and background are set in both branches, white on
            // level_circle_corner_black_bg for clubs and txt_828384 on drawable_null for players,
            // so a recycled row never keeps the other kind's styling.
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.white));
            tvLevel.setBackgroundResource(R.drawable.level_circle_corner_black_bg);
            if(respClubDetail.getCity()!=null){
                tvAddress.setText(respClubDetail.getCity().getName());
            }else{
                // Clearing the address when there is no city stops a recycled row from showing an
                // earlier entry's city.
                tvAddress.setText("");
            }
            tvJifen.setText(String.valueOf(respClubDetail.getIntegral()));
        }else if(list.get(position  +3) instanceof RespPKGameRank){
            final RespPKGameRank respPKGameRank = (RespPKGameRank)list.get(position  +3);
            tvIndex.setText(String.valueOf(respPKGameRank.getRank()));
            // Gender 1 shows the male icon, 2 the female icon, and any other value hides the icon.
            if(respPKGameRank.getUser().getGender()==1){
                imgSex.setVisibility(View.VISIBLE);
                imgSex.setImageResource(R.mipmap.profile_navi_icon_male);
            }else if(respPKGameRank.getUser().getGender()==2){
                imgSex.setVisibility(View.VISIBLE);
                imgSex.setImageResource(R.mipmap.profile_navi_icon_female);
            }else {
                imgSex.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(respPKGameRank.getUser().getIcon())
                    .dontAnimate()
                    .placeholder(R.mipmap.round_avatar_default)
                    .centerCrop()
                    .into(imgPhoto);
            imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "pk_rank_personalIcon");
                    // The uid is read at click time from the entry captured for this row when it
                    // was bound.
                    AppEntry.enterUserhomeActivity(mContext, respPKGameRank.getUser().getUid());
                }
            });
            tvName.setText(respPKGameRank.getUser().getNickName());
            tvLevel.setText(respPKGameRank.getGrade());
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.txt_828384));
            tvLevel.setBackgroundResource(R.drawable.drawable_null);
            if(respPKGameRank.getUser().getRespCity()!=null){
                tvAddress.setText(respPKGameRank.getUser().getRespCity().getName());
            }else{
                tvAddress.setText("");
            }
            tvJifen.setText(String.valueOf(respPKGameRank.getScore()));
        }
        return convertView;
    }
}
