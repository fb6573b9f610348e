/*
 * Displays one weekly ranking entry: rank, nickname, distance and avatar. The constructor inflates
 * the layout and keeps references to its four views. setData fills those views and does nothing
 * when given null.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_sport.R;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;

public class SportRankView extends FrameLayout {
    private TextView tvRank;
    private TextView tvNickname;
    private TextView tvDistance;
    private ImageView ivFace;

    public SportRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflated with a null root, so addView gives it the FrameLayout default layout params.
        View rankView = LayoutInflater.from(context).inflate(R.layout.include_sport_rank, null);
        tvRank = (TextView) rankView.findViewById(R.id.sport_rank_number);
        tvNickname = (TextView) rankView.findViewById(R.id.sport_rank_nickname);
        tvDistance = (TextView) rankView.findViewById(R.id.sport_rank_distance);
        ivFace = (ImageView) rankView.findViewById(R.id.sport_rank_image);
        addView(rankView);
    }



    public void setData(TrackSportWeeklyStatisRanking rankingData) {
        if (rankingData == null) return;

        // A rank of zero or below is shown as "--".
        if (rankingData.getRank() <= 0) {
            tvRank.setText("--");
        } else {
            tvRank.setText(String.valueOf(rankingData.getRank()));
        }

        // The next line formats the distance by dividing the mileage by 1000 and printing two
        // decimals. For example, a mileage of 12340 is shown as 12.34.
        tvNickname.setText(rankingData.getUserName());
        //距离单位:km
        tvDistance.setText(String.format("%.02f", rankingData.getMileage() / 1000f));


        // The avatar is cropped to a circle, with the default avatar shown until it loads.
        RequestOptions options = RequestOptions.circleCropTransform()
                          .placeholder(R.drawable.icon_default_avatar);
        // Each call starts a new Glide request into ivFace, which replaces any earlier request for
        // that view.
        Glide.with(getContext()).load(ImageLoadManager.getImageFullUrl(rankingData.getAvatar()))
                                    .apply(options)
                                    .into(ivFace);
    }
}
