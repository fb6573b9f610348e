/*
 * Shows a list of strings in a RecyclerView with two row kinds. The row at position 40 is a
 * club-game row and every other row is an official-game row. getItemViewType picks the kind by
 * position, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * it. Official rows show the string at their position and toast that position on click. The club
 * row gets a new horizontal inner RecyclerView with five placeholder entries on each bind. The
 * enum ordinals are the view-type ids that these three methods share.
 */
package com.galtetra.lark.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ToastUtils;

import java.util.List;

public class SportActivityMultipleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> mList;
    private Context context;
    private LayoutInflater mLayoutInflater;

    public SportActivityMultipleItemAdapter(Context context, List<String> mList) {
        this.mList = mList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The ordinals serve as view-type ids (OFFICIAL_GAME is 0, CLUB_GAME is 1), so reordering the
     * constants would swap which layout each row receives.
     */
    public enum ITEM_TYPE {
        OFFICIAL_GAME,
        CLUB_GAME
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据不同的type，创建不同的ViewHolder
        if (viewType == ITEM_TYPE.OFFICIAL_GAME.ordinal()) {
            // Passing the parent with attach false lets the inflated root get the parent's layout
            // params while RecyclerView itself does the attaching.
            return new LeftViewHolder(mLayoutInflater.inflate(R.layout.item_sport_activity_official, parent, false));
        } else {
            // Any view type other than OFFICIAL_GAME's ordinal lands here, not just CLUB_GAME.
            return new RightViewHolder(mLayoutInflater.inflate(R.layout.item_sport_activity_club, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LeftViewHolder) {
            ((LeftViewHolder) holder).tv_activity_name.setText(mList.get(position));
            ((LeftViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured when the row was bound, so it stays the bind-time
                    // index until the row is bound again.
                    ToastUtils.show(context, "position" + position);

                }
            });
        } else if (holder instanceof RightViewHolder) {
            // Every bind of the club row installs a new layout manager and a new inner adapter,
            // replacing whatever the recycled holder's inner list had before.
            RecyclerView recyclerview_club_info = ((RightViewHolder) holder).recyclerview_club_info;
            //清除焦点
            recyclerview_club_info.clearFocus();

            //必须设置layoutmanager
            recyclerview_club_info.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            /***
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
            RecyclerView.Adapter clubAdapter = new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ClubInfoViewHolder(mLayoutInflater.inflate(R.layout.item_recycler_club_info_recommend, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((ClubInfoViewHolder) (holder)).tv_address.setText("示例地址" + position);
                }

                @Override
                public int getItemCount() {
                    // The inner list always has five entries, independent of mList; entry n shows
                    // the placeholder address text with n appended, so 0 through 4.
                    return 5;
                }
            };
            recyclerview_club_info.setAdapter(clubAdapter);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Only index 40 yields CLUB_GAME, so a list of 40 or fewer strings shows only official
        // rows; with 41 or more, the string at index 40 is never displayed because the club row
        // does not read mList.
        return position == 40 ? ITEM_TYPE.CLUB_GAME.ordinal() : ITEM_TYPE.OFFICIAL_GAME.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return mList == null ? 0 : mList.size();
    }


    public static class RightViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerview_club_info;

        public RightViewHolder(View itemView) {
            super(itemView);
            // The inner RecyclerView is looked up once here so each bind can reuse the reference.
            recyclerview_club_info = (RecyclerView) itemView.findViewById(R.id.recyclerview_club_info);
        }
    }

    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView tv_activity_name;
        RelativeLayout rl_sport_activity;

        public LeftViewHolder(View itemView) {
            super(itemView);
            // Only the name TextView is looked up; binding sets nothing else in this layout.
            tv_activity_name = (TextView) itemView.findViewById(R.id.tv_activity_name);
        }
    }

    class ClubInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address;

        public ClubInfoViewHolder(View itemView) {
            super(itemView);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
