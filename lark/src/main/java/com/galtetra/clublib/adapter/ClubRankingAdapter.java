/*
 * Shows club ranking rows using each club's own ranking value rather than its list position, along
 * with logo, name, level, score and sport. The row whose club id matches the clubId given at
 * construction is highlighted: its marker view is shown and its rank number is coloured. The text
 * size of the rank number shrinks as the number of digits grows, so longer ranks fit in the same
 * space.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubRankingAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespClubDetail> list;
    /**
     * The id of the club to highlight, compared with getClubId on every row.
     */
    private int clubId;


    public ClubRankingAdapter(Context context, ArrayList<RespClubDetail> list, int clubId) {
        this.context = context;
        this.list = list;
        this.clubId = clubId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(int p, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.club_ranking_item, null);
        }
        // A marker view shown only on the highlighted row.
        TextView view_ = ViewFindUtils.hold(view, R.id.view);
        TextView tv_ranking_index = ViewFindUtils.hold(view, R.id.tv_ranking_index);
        CircleImageView img_logo = ViewFindUtils.hold(view, R.id.img_logo);
        TextView tv_club_name = ViewFindUtils.hold(view, R.id.tv_club_name);
        TextView tv_club_level = ViewFindUtils.hold(view, R.id.tv_club_level);
        TextView tv_club_score = ViewFindUtils.hold(view, R.id.tv_club_score);
        TextView tv_club_type = ViewFindUtils.hold(view, R.id.tv_club_type);
        TextView tv_club_district = ViewFindUtils.hold(view, R.id.tv_club_district);
        final RespClubDetail clubDetail = list.get(p);
        ImageUtils.loadClub(context, clubDetail.getClubLogo(), img_logo);
        tv_club_name.setText(clubDetail.getClubName());
        // A level of 3, for example, shows as "LV.3".
        tv_club_level.setText(String.format("LV.%d", clubDetail.getLevel()));
        tv_club_score.setText(String.valueOf(clubDetail.getIntegral()));
        tv_club_type.setText(clubDetail.getSportName());
        tv_ranking_index.setText(String.valueOf(clubDetail.getRanking()));
        // Sizes step down by digit count: rank 7 gives 24, 42 gives 20, 512 gives 17 and 3000
        // gives 15. Ranks of 10000 or more set no size and keep the view's current one.
        if (clubDetail.getRanking() < 10) {
            tv_ranking_index.setTextSize(24);
        } else if (clubDetail.getRanking() < 100) {
            tv_ranking_index.setTextSize(20);
        } else if (clubDetail.getRanking() < 1000) {
            tv_ranking_index.setTextSize(17);
        } else if (clubDetail.getRanking() < 10000) {
            tv_ranking_index.setTextSize(15);
        }
        // Both branches set visibility and colour, so a recycled row never keeps a previous row's
        // highlight.
        if (clubId == clubDetail.getClubId()) {
            view_.setVisibility(View.VISIBLE);
            tv_ranking_index.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so highlighted and plain rows
            // stay aligned.
            view_.setVisibility(View.INVISIBLE);
            tv_ranking_index.setTextColor(Color.parseColor("#2d2d37"));
        }
        return view;
    }

}
