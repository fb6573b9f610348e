/*
 * Lists weekly ranking entries, each showing a rank badge, nickname, distance, avatar and a like
 * button. Each RankViewHolder reports a tap on the like area to its listener. The adapter records
 * the tapped position in lastAppreciateIndex and then hands the tap to the subclass's
 * onAppreciate. When the like succeeds, the caller calls onAppreciateSuccess, which increments the
 * count on the recorded row, or onAppreciateSuccessById, which finds rows by id instead.
 */
package com.belvabex.sport.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_sport.R;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;

import java.util.List;

public abstract class RankListAdapter extends BaseRecyclerAdapter<TrackSportWeeklyStatisRanking>{

    /**
     * Position of the last tapped like that is still waiting for a success call; -1 means none.
     * Only one position is held, so a second tap overwrites the first.
     */
    private int lastAppreciateIndex = -1;

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RankViewHolder holder = new RankViewHolder(createItemView(parent, viewType));
        holder.setOnAppreciateListener(new RankViewHolder.OnAppreciateListener() {
            @Override
            public void onAppreciate(View view, int index) {
                // Stored before the subclass is notified, so a later onAppreciateSuccess can find
                // the row.
                RankListAdapter.this.lastAppreciateIndex = index;
                RankListAdapter.this.onAppreciate(view, index);
            }
        });
        return holder;
    }

    protected abstract void onAppreciate(View view, int index);

    public void onAppreciateSuccess() {
        // The range check drops a stale or NO_POSITION (-1) index, for example when the list
        // shrank between the tap and the success call.
        if (lastAppreciateIndex >= 0 && lastAppreciateIndex < getItemCount()) {
            TrackSportWeeklyStatisRanking model = getItemData(lastAppreciateIndex);
            model.setAppreciateNum(model.getAppreciateNum() + 1);
            model.setAppreciated(true); // 已点赞
            notifyItemChanged(lastAppreciateIndex);
            // Reset so that a repeated success call does not count the same like twice.
            lastAppreciateIndex = -1;
        }
    }

    public void onAppreciateSuccessById(long id) {
        List<TrackSportWeeklyStatisRanking> models = getAllDatas();
        if (models == null || models.isEmpty()) {
            return;
        }

        // Every row with a matching id is incremented and triggers a full refresh. If no id
        // matches, nothing changes.
        for (TrackSportWeeklyStatisRanking rank : models) {
            if (id == rank.getId()) {
                rank.setAppreciateNum(rank.getAppreciateNum() + 1);
                rank.setAppreciated(true); // 已点赞
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View createItemView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rank, null);
    }

    public static class RankViewHolder extends BaseRecyclerViewHolder<TrackSportWeeklyStatisRanking>{

        private TextView rank_item_nickname;
        private TextView rank_item_number;
        private TextView rank_item_good;
        private TextView rank_item_distance;
        private ImageView rank_item_face;
        private ImageView rank_item_top;

        private ImageView rank_item_good_icon;

        private ImageView iv_divider;
        private View rl_item_good;

        /**
         * The default avatar is shown while the image loads and when loading fails.
         */
        private RequestOptions options = RequestOptions.errorOf(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar);

        public RankViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initWithView(View view) {
            iv_divider = view.findViewById(R.id.iv_divider);
            rank_item_number = view.findViewById(R.id.rank_item_number);
            rank_item_distance = view.findViewById(R.id.rank_item_distance);
            rank_item_face = view.findViewById(R.id.rank_item_face);
            rank_item_good = view.findViewById(R.id.rank_item_good);
            rank_item_good_icon = view.findViewById(R.id.rank_item_good_icon);
            rank_item_nickname = view.findViewById(R.id.rank_item_nickname);
            rank_item_top = view.findViewById(R.id.rank_item_top);

            rl_item_good = view.findViewById(R.id.rl_item_good);
            rl_item_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAppreciateListener != null) {
                        // getAdapterPosition can be -1 while a layout is pending, and
                        // onAppreciateSuccess then ignores it.
                        onAppreciateListener.onAppreciate(v, getAdapterPosition());
                    }
                }
            });

            // The font asset is loaded again for each holder that is created.
            final Typeface typeFace = Typeface.createFromAsset(view.getContext().getAssets(), "DINCondensedBold.ttf");
            rank_item_distance.setTypeface(typeFace);

        }

        @Override
        protected void onBindData(BindDataGetter<TrackSportWeeklyStatisRanking> dataGetter) {

            // The position is read at bind time, so it matches the item passed to getItemData.
            final int index = getAdapterPosition();
            TrackSportWeeklyStatisRanking item = dataGetter.getItemData(index);
            final int rank = item.getRank();

            // Ranks 1 to 3 get a badge image and an 18sp number, and every other rank hides the
            // badge (INVISIBLE keeps its space) with a 14sp number. Each branch sets both
            // visibility and size because recycled holders keep their old values.
            switch (rank) {
                case 1:
                    rank_item_top.setVisibility(View.VISIBLE);
                    rank_item_top.setImageResource(R.drawable.sport_ic_rank_one);
                    rank_item_number.setTextSize(18);
                    break;
                case 2:
                    rank_item_top.setVisibility(View.VISIBLE);
                    rank_item_top.setImageResource(R.drawable.sport_ic_rank_two);
                    rank_item_number.setTextSize(18);
                    break;
                case 3:
                    rank_item_top.setVisibility(View.VISIBLE);
                    rank_item_top.setImageResource(R.drawable.sport_ic_rank_three);
                    rank_item_number.setTextSize(18);
                    break;
                default:
                    rank_item_top.setVisibility(View.INVISIBLE);
                    rank_item_number.setTextSize(14);
                    break;
            }
            // 如果是第一个
            if (index == 0) {
                // The first row has no divider above it.
                iv_divider.setVisibility(View.INVISIBLE);
            } else {
                iv_divider.setVisibility(View.VISIBLE);
            }

            if (rank <= 0) { // 未上榜, 不显示[赞]
                rl_item_good.setVisibility(View.INVISIBLE);
                rl_item_good.setEnabled(false);
                rank_item_number.setText("--"); // 显示[--]
            } else {
                rl_item_good.setVisibility(View.VISIBLE);
                rl_item_good.setEnabled(true);
                rank_item_number.setText(rank + "");
            }

            rank_item_nickname.setText(item.getUserName());

            // 如果在后台已被点赞的数量小于100000, 则直接显示具体点赞数; 否则显示美化后的点赞数
            if (item.getAppreciateNum() >= 100000) {
                // For example, 123456 shows the server's formatted string, while 99999 shows
                // "99999".
                rank_item_good.setText(item.getAppreciateStr());
            } else {
                rank_item_good.setText(item.getAppreciateNum() + "");
            }
            // Mileage is divided by 1000 and shown with two decimals: 12345 becomes 12.345, shown
            // as "12.35". The decimal separator follows the default locale.
            float distance = item.getMileage() * 1f / 1000;//公里
            rank_item_distance.setText(String.format("%.02f", distance));
            // 用户头像
            Glide.with(rank_item_face.getContext())
                    .load(ImageLoadManager.getImageFullUrl(item.getAvatar()))
                    .apply(options)
                    .into(rank_item_face);

            // The icon follows the appreciated flag, which onAppreciateSuccess sets before it
            // calls notifyItemChanged.
            if (item.isAppreciated()) {
                rank_item_good_icon.setImageResource(R.drawable.sport_ic_rank_good); // 已点赞
            } else {
                rank_item_good_icon.setImageResource(R.drawable.sport_ic_rank_good_1); // 未点赞
            }

        }

        public interface OnAppreciateListener {
            void onAppreciate(View view, int index);
        }

        /**
         * Set by RankListAdapter when it creates the holder, and checked for null before each tap
         * is forwarded.
         */
        private OnAppreciateListener onAppreciateListener;

        public void setOnAppreciateListener(OnAppreciateListener onAppreciateListener) {
            this.onAppreciateListener = onAppreciateListener;
        }
    }

}
