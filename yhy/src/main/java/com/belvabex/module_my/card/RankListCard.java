/*
 * Card type -60 showing the user's rankings in two competitions side by side. onAttach reads a
 * list of GameRankDto from the card data map under "data". It binds the first entry to the header
 * and left column and the second entry to the right column, and it skips binding when there are
 * fewer than two entries. A rank change is handled as a signed value: a down flag makes the change
 * count negative, which picks the down text and icon. A positive value picks the up text and icon,
 * and zero clears the icon.
 */
package com.belvabex.module_my.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.common.utils.ToastUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.module_my.R;
import com.belvabex.module_my.holder.RankListHolder;
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.GameRankDto;

import java.util.HashMap;
import java.util.List;

@CardAnno(name = "用户赛事排名Card", type = -60)
public class RankListCard extends Card {

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        // onAttach needs a "data" list in this map, put there after this call.
        cardInfo.setCardDataMap(new HashMap<String, Object>());

        return super.wrapperCardInfo(cardInfo);
    }

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View cardView) {
        return LayoutInflater.from(context).inflate(R.layout.rank_list_card_layout, (ViewGroup) cardView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new RankListHolder(view);
    }

    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        RankListHolder mHolder = (RankListHolder) vh;

        List<GameRankDto> dataList = (List<GameRankDto>) cardInfo.getCardDataMap().get("data");
        // With fewer than two entries the views keep whatever they showed before; entries after
        // the second are ignored.
        if (dataList.size() < 2) return;
        GameRankDto gameRankDto0 = dataList.get(0);
        // The string getters used with isEmpty() below must return non-null values.
        String title0 = gameRankDto0.getMainTitle();
        String logoUrl0 = gameRankDto0.getLogoUrl();
        String gameName0 = gameRankDto0.getGameTitle();
        int myRanks0 = gameRankDto0.getCurrentRank();
        boolean changeFlagUp0 = gameRankDto0.isUpOrNot();
        int changeRank0 = gameRankDto0.getIncrOrDecNum();
        String url0 = gameRankDto0.getUrl();

        GameRankDto gameRankDto1 = dataList.get(1);
        String title1 = gameRankDto1.getMainTitle();
        String logoUrl1 = gameRankDto1.getLogoUrl();
        String gameName1 = gameRankDto1.getGameTitle();
        int myRanks1 = gameRankDto1.getCurrentRank();
        boolean changeFlagUp1 = gameRankDto1.isUpOrNot();
        int changeRank1 = gameRankDto1.getIncrOrDecNum();
        String url1 = gameRankDto1.getUrl();


        // The listener logs the first entry's title and shows a toast only when that entry's URL
        // is non-empty.
        mHolder.btnAllRankingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analysis.pushEvent(mHolder.btnAllRankingList.getContext(), "card_type", new Analysis.Builder().setName(title0));
                if(!url0.isEmpty()) {
                    ToastUtil.showToast(mHolder.btnAllRankingList.getContext(), "跳H5");
                }
            }
        });

        // An empty string leaves the previous text or image in place rather than clearing it.
        if (!title0.isEmpty()) {
            mHolder.tvRankingName.setText(title0);
        }
        if (!logoUrl0.isEmpty()) {
            // The logo path is turned into a full URL before it is loaded as a circular image.
            ImageLoadManager.loadCircleImage(CommonUtil.getImageFullUrl(logoUrl0), R.drawable.yhy_logo_36_36, mHolder.simpleDraweeView);
        }
        if (!gameName0.isEmpty()) {
            mHolder.tvLeftMatchName.setText(gameName0);
        }
        // With isUpOrNot false and getIncrOrDecNum 3 the value becomes -3, shown as a drop of 3
        // with the down icon; with true and 3 it shows a rise of 3 with the up icon.
        if (!changeFlagUp0) {
            changeRank0 = -1 * changeRank0;
        }
        // The current rank is shown as plain digits whatever the direction of change.
        mHolder.tvLeftMatchRanking.setText(String.valueOf(myRanks0));
        if (changeRank0 < 0) {
            mHolder.tvLeftRankChange.setText("下降" + String.valueOf(Math.abs(changeRank0)) + "名");
            // The arrow goes in the right-hand drawable slot of the rank text.
            mHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,mHolder.tvLeftMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_down),null );
        } else if (changeRank0 > 0) {
            mHolder.tvLeftRankChange.setText("上升" + String.valueOf(Math.abs(changeRank0)) + "名");
            mHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,mHolder.tvLeftMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_up),null );
        } else {
            mHolder.tvLeftRankChange.setText("排名不变");
            // Clearing all four drawables removes an arrow left over from an earlier bind of the
            // same holder.
            mHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null );
        }
        if (!gameName1.isEmpty()) {
            mHolder.tvRightMatchName.setText(gameName1);
        }
        // The second entry follows the same sign rule as the left column.
        if (!changeFlagUp1) {
            changeRank1 = -1 * changeRank1;
        }
        mHolder.tvRightMatchRanking.setText(String.valueOf(myRanks1));
        if (changeRank1 < 0) {
            mHolder.tvRightRankChange.setText("下降" + String.valueOf(Math.abs(changeRank1)) + "名");
            mHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,mHolder.tvRightMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_down),null );
        } else if (changeRank1 > 0) {
            // changeRank1 is positive here, so printing it directly gives the same text as the
            // Math.abs call in the left column.
            mHolder.tvRightRankChange.setText("上升" + String.valueOf(changeRank1) + "名");
            mHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,mHolder.tvRightMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_up),null );
        } else {
            mHolder.tvRightRankChange.setText("排名不变");
            mHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null );
        }
    }
}
