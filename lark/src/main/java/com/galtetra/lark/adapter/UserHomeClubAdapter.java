/*
 * Binds a RecyclerView of club summaries, one card per RespClubOpenInfo, showing logo, name,
 * level, points, sport, location, president and star rating. onCreateViewHolder inflates a card,
 * and MyViewHolder looks up its child views once. onBindViewHolder then fills them from the club
 * at that position. Tapping the card's turn area opens the club's index screen, which needs the
 * adapter's Context to be a BaseActivity.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.httplib.models.obj.RespClubOpenInfo;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

public class UserHomeClubAdapter extends RecyclerView.Adapter<UserHomeClubAdapter.MyViewHolder> {
    private ArrayList<RespClubOpenInfo> list;
    private Context context;

    public UserHomeClubAdapter(Context context, ArrayList<RespClubOpenInfo> list) {
        this.list = list;
        this.context = context;
    }


    /**
     * Looks up each child view once per inflated card, so later binds only set values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName, tvLever, tvScore, tvType, tvCity;
        RatingBar ratingBar;
        TextView tvUserName;
        LinearLayout layoutTurn;
        View line;

        public MyViewHolder(View view) {
            super(view);
            imgIcon = (ImageView) view.findViewById(R.id.img_logo);
            tvName = (TextView) view.findViewById(R.id.tv_club_name);
            tvLever = (TextView) view.findViewById(R.id.tv_club_level);
            tvScore = (TextView) view.findViewById(R.id.tv_club_score);
            tvType = (TextView) view.findViewById(R.id.tv_sport_type);
            tvCity = (TextView) view.findViewById(R.id.tv_city);

            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
            layoutTurn = (LinearLayout) view.findViewById(R.id.lay_turn);
            line = view.findViewById(R.id.view);
        }
    }


    @Override
    public UserHomeClubAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params while leaving attachment to RecyclerView.
        UserHomeClubAdapter.MyViewHolder holder = new UserHomeClubAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.user_home_club_adapter, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(UserHomeClubAdapter.MyViewHolder holder, int position) {
        final RespClubOpenInfo clubOpenInfo = list.get(position);
        // The logo loads as a 60 by 60 circle, with the default round club image as the fallback.
        ImageUtils.loadCircleImage(context, 60, 60, clubOpenInfo.getLogoUrl(), Constants.IMG_DEFAULT_ROUND_CLUB, holder.imgIcon);
        holder.tvName.setText(clubOpenInfo.getClubName());
        holder.tvLever.setText("LV" + clubOpenInfo.getLevel());
        holder.tvScore.setText("积分" + clubOpenInfo.getIntegral());
        holder.tvType.setText(clubOpenInfo.getSportName());
        // City and district are joined by one space, so city "A" and district "B" display as "A
        // B".
        holder.tvCity.setText(clubOpenInfo.getCityName() + " " + clubOpenInfo.getDistrictNam());
        holder.tvUserName.setText("主席: " + clubOpenInfo.getPresidentName());
        holder.ratingBar.setRating(clubOpenInfo.getStar());
        // The listener is replaced on every bind, so a recycled card opens the club it now shows
        // through the captured final local. The context is cast to BaseActivity, so the adapter
        // must be built with one.
        holder.layoutTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClubEntry.startClubIndexActivity((BaseActivity) context, clubOpenInfo.getClubId(), 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the number of cards.
        return list.size();
    }

}
