/*
 * Shows recommended clubs with a circular logo, name and star rating. When the rating rounds to
 * 0.0, a no-rating label replaces it. getItem returns the club detail at the given position.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;
import java.util.Locale;

public class ClubRecommendationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespClubDetail> list;

    public ClubRecommendationAdapter(Context context, ArrayList<RespClubDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(int p, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.club_recommendation_item, null);
        }
        ImageView img_logo = ViewFindUtils.hold(view, R.id.img_logo);
        TextView tv_club_name = ViewFindUtils.hold(view, R.id.tv_club_name);
        // Looked up with find, while the other views here use hold.
        TextView tv_title = ViewFindUtils.find(view, R.id.tv_point_title);
        TextView tv_point = ViewFindUtils.hold(view, R.id.tv_point);
        RespClubDetail respClubDetail = list.get(p);
        tv_club_name.setText(respClubDetail.getClubName());
        // Locale.US fixes the decimal separator as a point, so the "0.0" check works on any device
        // locale. For example, 0.04 becomes "0.0" and is treated as unrated, while 4.36 becomes
        // "4.4".
        String star = String.format(Locale.US, "%.1f", respClubDetail.getStar());
        if ("0.0".equals(star)) {
            // Shows the "no rating yet" label and hides the score view entirely.
            tv_title.setText("暂无评分");
            tv_point.setVisibility(View.GONE);
        } else {
            // Restores visibility, because a recycled row may have had the score hidden.
            tv_point.setVisibility(View.VISIBLE);
            tv_title.setText("综合评分");
            tv_point.setText(String.format("%.1f", respClubDetail.getStar()));
        }
        ImageUtils.loadCircleImage(context, 60, 60, respClubDetail.getClubLogo(), Constants.IMG_DEFAULT_ROUND_CLUB, img_logo);
        return view;
    }

}
