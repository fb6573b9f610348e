/*
 * Renders a club leaderboard in which each row's rank is its list position plus one, so the
 * displayed order depends on the order of the list. The first three positions get medal background
 * images and the highlight colour for their points, and later rows show their rank as plain text.
 * The city label comes from a fixed table for city ids 1 to 6 and falls back to the club's own
 * city name for any other id. Tapping a row's lay_turn area opens that club's index page through
 * ClubEntry, which needs the context to be a BaseActivity.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespRankClub;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubRankAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespRankClub> list;

    public ClubRankAdapter(Context context, ArrayList<RespRankClub> list) {
        this.context = context;
        this.list = list;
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
    public View getView(final int p, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.rank_item, null);
        }
        final TextView tv_position = ViewFindUtils.find(view, R.id.tv_position);
        ImageView img_logo = ViewFindUtils.find(view, R.id.img_logo);
        TextView tv_club_name = ViewFindUtils.find(view, R.id.tv_club_name);
        TextView tv_city_name = ViewFindUtils.find(view, R.id.tv_city_name);
        TextView tv_point = ViewFindUtils.find(view, R.id.tv_point);
        final RespRankClub respRankClub = list.get(p);
        // The rank is taken from the position p, not from any rank field in the data.
        switch (p) {
            case 0:
                tv_position.setBackgroundResource(R.mipmap.parade_icon_no1);
                // The text is cleared because a recycled view may still hold a number from a lower
                // row.
                tv_position.setText("");
                tv_point.setTextColor(Color.parseColor("#ed4d4d"));
                break;
            case 1:
                tv_position.setBackgroundResource(R.mipmap.parade_icon_no2);
                tv_position.setText("");
                tv_point.setTextColor(Color.parseColor("#ed4d4d"));
                break;
            case 2:
                tv_position.setBackgroundResource(R.mipmap.parade_icon_no3);
                tv_position.setText("");
                tv_point.setTextColor(Color.parseColor("#ed4d4d"));
                break;
            default:
                // Evaluated left to right, so the int sum comes before string concatenation: p = 3
                // shows "4", not "31".
                tv_position.setText(p + 1 + "");
                // Resource 0 removes any medal background left over from a recycled top-three row.
                tv_position.setBackgroundResource(0);
                tv_point.setTextColor(Color.parseColor("#2d2d37"));
                break;
        }

        ImageUtils.loadCircleImage(context, 40, 40, respRankClub.getLogoUrl(), Constants.IMG_DEFAULT_ROUND_CLUB, img_logo);
        tv_club_name.setText(respRankClub.getClubName());
        // Ids 1 to 6 map to Beijing, Shanghai, Hangzhou, Guangzhou, Chengdu and Shenzhen; any
        // other id uses the name sent with the club.
        switch (respRankClub.getCityId()) {
            case 1:
                tv_city_name.setText("北京市");
                break;
            case 2:
                tv_city_name.setText("上海市");
                break;
            case 3:
                tv_city_name.setText("杭州市");
                break;
            case 4:
                tv_city_name.setText("广州市");
                break;
            case 5:
                tv_city_name.setText("成都市");
                break;
            case 6:
                tv_city_name.setText("深圳市");
                break;
            default:
                tv_city_name.setText(respRankClub.getCityName());
                break;
        }
        // The "" prefix turns the integral into a string, so setText(CharSequence) is called
        // rather than setText(int), which would treat the number as a resource id.
        tv_point.setText("" + respRankClub.getClubIntegral());
        ViewFindUtils.find(view, R.id.lay_turn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Throws ClassCastException if the adapter was built with a context that is not a
                // BaseActivity. respRankClub is the final copy bound to this row.
                ClubEntry.startClubIndexActivity((BaseActivity) context, respRankClub.getClubId(), 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }
}
