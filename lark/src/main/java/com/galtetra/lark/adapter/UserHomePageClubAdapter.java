/*
 * Fills a list view with club rows, one per RespClubOpenInfo, showing logo, name, level, points
 * and sport. getView inflates a row only when no recycled view is passed in, then finds its child
 * views and rebinds them to the club at that position. The in-review label and the view with id
 * view are hidden in every row. Tapping a row's turn area opens that club's index screen.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.httplib.models.obj.RespClubOpenInfo;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class UserHomePageClubAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespClubOpenInfo> list;

    public UserHomePageClubAdapter(Context context, ArrayList<RespClubOpenInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, and its size is the row count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, but the child lookups below still run on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.club_mine_item, null);
        }
        final RespClubOpenInfo respClubOpenInfo = list.get(position);
        ImageView imgIcon = ViewFindUtils.find(convertView, R.id.img_logo);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_club_name);
        TextView tvReview = ViewFindUtils.find(convertView, R.id.tv_in_review);
        TextView tvLever = ViewFindUtils.find(convertView, R.id.tv_club_level);
        TextView tvScore = ViewFindUtils.find(convertView, R.id.tv_club_score);
        TextView tvType = ViewFindUtils.find(convertView, R.id.tv_sport_type);

        // These are hidden on every bind, so a recycled row never shows them.
        tvReview.setVisibility(View.GONE);
        ViewFindUtils.find(convertView, R.id.view).setVisibility(View.GONE);

        ImageUtils.loadCircleImage(context, 60, 60, respClubOpenInfo.getLogoUrl(), Constants.IMG_DEFAULT_ROUND_CLUB, imgIcon);
        tvName.setText(respClubOpenInfo.getClubName());
        tvLever.setText("LV" + respClubOpenInfo.getLevel());
        tvScore.setText("积分" + respClubOpenInfo.getIntegral());
        tvType.setText(respClubOpenInfo.getSportName());

        // A new listener is set on every bind, so a recycled row opens the club it now shows. The
        // context must be a BaseActivity for the cast to succeed.
        ViewFindUtils.find(convertView, R.id.lay_turn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClubEntry.startClubIndexActivity((BaseActivity) context, respClubOpenInfo.getClubId(), 0);
            }
        });

        return convertView;
    }
}
