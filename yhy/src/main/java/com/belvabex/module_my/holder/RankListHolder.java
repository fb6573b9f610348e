/*
 * Holds the views of one personal-ranking card so an adapter can fill them: the constructor finds
 * each child by ID in the item view once and keeps it in a public field, which binding code then
 * writes to directly.
 */
package com.belvabex.module_my.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.libcard.CardAdapter;
import com.belvabex.module_my.R;

/**
 * 个人排名
 */
public class RankListHolder extends CardAdapter.VH {

    public ImageView simpleDraweeView;
    public TextView tvRankingName;
    public TextView tvLeftMatchName;
    public TextView tvLeftMatchRanking;
    public TextView tvLeftRankChange;
    public TextView tvRightMatchName;
    public TextView tvRightMatchRanking;
    public TextView tvRightRankChange;
    public TextView btnAllRankingList;

    /**
     * Each lookup is cast without a check, so the layout given to this holder must contain all
     * nine IDs with matching view types; a missing ID leaves its field null and a wrong type
     * throws.
     */
    public RankListHolder(View itemView) {
        super(itemView);

        simpleDraweeView = (ImageView) itemView.findViewById(R.id.personal_ranking_simpleDraweeView);
        tvRankingName = (TextView) itemView.findViewById(R.id.personal_ranking_tvRankingName);
        tvLeftMatchName = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftMatchName);
        tvLeftMatchRanking = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftMatchRanking);
        tvLeftRankChange = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftRankChange);
        tvRightMatchName = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightMatchName);
        tvRightMatchRanking = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightMatchRanking);
        tvRightRankChange = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightRankChange);
        btnAllRankingList = (TextView) itemView.findViewById(R.id.personal_ranking_btnAllRankingList);
    }

}
