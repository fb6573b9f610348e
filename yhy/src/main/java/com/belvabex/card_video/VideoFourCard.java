/*
 * Card for a 2+2 grid of video tiles under an optional header. wrapperCardInfo parses the card's
 * JSON into a VideoBean once and stores it in the card data map. onAttach later reads it back,
 * hides the card when data is missing or short, and fills a MyHolder. The holder caches the view
 * lookups made once per item view. One shared click listener sends each tap to an analytics event
 * and a jump. Each tap uses the header's or the tapped tile's operation pair.
 */
package com.belvabex.card_video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(type = 8, name = "精彩视频2+2")
public class VideoFourCard extends Card {
    @Override
    public View onCreateView(Context context, View parent) {
        // attachToRoot is false because the card adapter, not this method, adds the view to the
        // parent.
        return LayoutInflater.from(context).inflate(R.layout.video_four_card_layout, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        // Every holder is a MyHolder, which makes the cast in onAttach hold.
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String data = cardInfo.getCardData();

        // Null or blank data returns the CardInfo without a data map, which onAttach then treats
        // as no data.
        if (data == null || data.trim().length() == 0) {
            return cardInfo;
        }
        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(data, VideoBean.class);

        HashMap<String, Object> dataMap = new HashMap<>();
        // The "data" key must match the lookup in onAttach.
        dataMap.put("data", videoBean);
        cardInfo.setCardDataMap(dataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH holder) {
        // No map means wrapperCardInfo skipped parsing, so the card is flagged empty and nothing
        // is bound.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        Object object = cardInfo.getCardDataMap().get("data");

        VideoBean videoBean = (VideoBean) object;

        // The grid needs exactly four items; a list of three is flagged as no data here instead of
        // reaching get(3) below.
        if (videoBean == null || videoBean.getList().size() < 4) {
            cardInfo.setNoData(true);
            return;
        }

        // The flag is set on every path through this method, so it always reflects the latest
        // bind, not an earlier one.
        cardInfo.setNoData(false);

        MyHolder myHolder = (MyHolder) holder;

        // Titles are set even when blank; the header row is hidden separately further down.
        myHolder.tvCardTitle.setText(videoBean.getCardTitle());
        myHolder.tvCardSubTitle.setText(videoBean.getCardSubTitle());

        VideoSubBean item1 = videoBean.getList().get(0);
        VideoSubBean item2 = videoBean.getList().get(1);
        VideoSubBean item3 = videoBean.getList().get(2);
        VideoSubBean item4 = videoBean.getList().get(3);

        // The relative image path is expanded to a full URL, and ic_default_190_120 is passed as
        // the default image for the cover.
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(item1.getImgURL()), R.mipmap.ic_default_190_120, myHolder.sub1Cover);
        myHolder.sub1Title.setText(item1.getTitle());
        CardUtil.setMark(myHolder.sub1Mark, item1.getOperation(), item1.getMark());
        // The view count goes through String.valueOf because passing an int to setText would be
        // read as a string resource id.
        myHolder.sub1Count.setText(String.valueOf(item1.getViews()));
        // Per CardUtil.setPosition this only hides the position view.
        CardUtil.setPosition(myHolder.sub1Position, item1.getPosition());

        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(item2.getImgURL()), R.mipmap.ic_default_190_120, myHolder.sub2Cover);
        myHolder.sub2Title.setText(item2.getTitle());
        CardUtil.setMark(myHolder.sub2Mark, item2.getOperation(), item2.getMark());
        myHolder.sub2Count.setText(String.valueOf(item2.getViews()));
        CardUtil.setPosition(myHolder.sub2Position, item2.getPosition());

        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(item3.getImgURL()), R.mipmap.ic_default_190_120, myHolder.sub3Cover);
        myHolder.sub3Title.setText(item3.getTitle());
        CardUtil.setMark(myHolder.sub3Mark, item3.getOperation(), item3.getMark());
        myHolder.sub3Count.setText(String.valueOf(item3.getViews()));
        CardUtil.setPosition(myHolder.sub3Position, item3.getPosition());

        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(item4.getImgURL()), R.mipmap.ic_default_190_120, myHolder.sub4Cover);
        myHolder.sub4Title.setText(item4.getTitle());
        CardUtil.setMark(myHolder.sub4Mark, item4.getOperation(), item4.getMark());
        myHolder.sub4Count.setText(String.valueOf(item4.getViews()));
        CardUtil.setPosition(myHolder.sub4Position, item4.getPosition());

        // 以下为事件监听
        View.OnClickListener onClickListener = v -> {
            // One listener serves all five views and picks the branch by view identity. Each
            // branch logs Videogroup_cClick with location 0 to 3 for tiles 1 to 4, or 4 for the
            // header, then jumps.
            if (v.equals(myHolder.head)) {
                // The target is operation and content joined by an underscore: operation
                // "LIVE_ROOM_DETAIL" with content "42" logs "LIVE_ROOM_DETAIL_42", and a null part
                // becomes "null".
                Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_cClick", new Analysis.Builder()
                        .setName("2+2视频")
                        .setTarget(videoBean.getCardOperation() + "_" + videoBean.getCardOperationContent())
                        .setPosition(cardInfo.getIndex())
                        .setLocation(4)
                        .setPage(cardInfo.getPageCode()));
                // 处理跳转
                handleJump(v.getContext(), videoBean.getCardOperation(), videoBean.getCardOperationContent());
            } else if (v.equals(myHolder.sub1Cover)) {
                // Tile 1 logs location 0 and jumps with item1's own operation pair, not the
                // card's.
                Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_cClick", new Analysis.Builder()
                        .setName("2+2视频")
                        .setTarget(item1.getOperation() + "_" + item1.getOperationContent())
                        .setPosition(cardInfo.getIndex())
                        .setLocation(0)
                        .setPage(cardInfo.getPageCode()));
                // 处理跳转
                handleJump(v.getContext(), item1.getOperation(), item1.getOperationContent());
            } else if (v.equals(myHolder.sub2Cover)) {
                Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_cClick", new Analysis.Builder()
                        .setName("2+2视频")
                        .setTarget(item2.getOperation() + "_" + item2.getOperationContent())
                        .setPosition(cardInfo.getIndex())
                        .setLocation(1)
                        .setPage(cardInfo.getPageCode()));
                // 处理跳转
                handleJump(v.getContext(), item2.getOperation(), item2.getOperationContent());
            } else if (v.equals(myHolder.sub3Cover)) {
                Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_cClick", new Analysis.Builder()
                        .setName("2+2视频")
                        .setTarget(item3.getOperation() + "_" + item3.getOperationContent())
                        .setPosition(cardInfo.getIndex())
                        .setLocation(2)
                        .setPage(cardInfo.getPageCode()));
                // 处理跳转
                handleJump(v.getContext(), item3.getOperation(), item3.getOperationContent());
            } else if (v.equals(myHolder.sub4Cover)) {
                Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_cClick", new Analysis.Builder()
                        .setName("2+2视频")
                        .setTarget(item4.getOperation() + "_" + item4.getOperationContent())
                        .setPosition(cardInfo.getIndex())
                        .setLocation(3)
                        .setPage(cardInfo.getPageCode()));
                // 处理跳转
                handleJump(v.getContext(), item4.getOperation(), item4.getOperationContent());
            }
        };

        // A null or whitespace-only title hides the whole header row, and a GONE header cannot
        // receive the click listener set below.
        if (videoBean.getCardTitle() == null || videoBean.getCardTitle().trim().length() == 0) {
            myHolder.head.setVisibility(View.GONE);
        } else {
            myHolder.head.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind, replacing those from an earlier bind. A recycled
        // holder therefore dispatches with this bind's videoBean and items, not stale ones.
        myHolder.head.setOnClickListener(onClickListener);
        myHolder.sub1Cover.setOnClickListener(onClickListener);
        myHolder.sub2Cover.setOnClickListener(onClickListener);
        myHolder.sub3Cover.setOnClickListener(onClickListener);
        myHolder.sub4Cover.setOnClickListener(onClickListener);
    }

    /**
     * This card has nothing to page in, so the hook is left empty.
     */
    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Holds the header, the two title views and five views for each of the four tiles, all found
     * once when the holder is built.
     */
    private class MyHolder extends CardAdapter.VH {
        /**
         * Kept as a plain View because it is only shown, hidden and given a click listener.
         */
        private View head;

        private TextView tvCardSubTitle;

        private TextView tvCardTitle;

        /**
         * Tile 1 fields; tiles 2 to 4 repeat the same five roles, matched by index to list entries
         * 0 to 3.
         */
        private ImageView sub1Cover;
        private TextView  sub1Title;
        private TextView  sub1Mark;
        private TextView  sub1Count;
        private TextView  sub1Position;

        private ImageView sub2Cover;
        private TextView  sub2Title;
        private TextView  sub2Mark;
        private TextView  sub2Count;
        private TextView  sub2Position;

        private ImageView sub3Cover;
        private TextView  sub3Title;
        private TextView  sub3Mark;
        private TextView  sub3Count;
        private TextView  sub3Position;

        private ImageView sub4Cover;
        private TextView  sub4Title;
        private TextView  sub4Mark;
        private TextView  sub4Count;
        private TextView  sub4Position;

        public MyHolder(View itemView) {
            super(itemView);

            head = itemView.findViewById(R.id.card_video_head);

            // The subtitle from VideoBean.cardSubTitle is shown in the view with id
            // card_video_count_tip.
            tvCardSubTitle = (TextView) itemView.findViewById(R.id.card_video_count_tip);

            tvCardTitle = (TextView) itemView.findViewById(R.id.card_video_name);

            sub1Cover = (ImageView) itemView.findViewById(R.id.card_video_sub1_cover);
            sub1Title = (TextView) itemView.findViewById(R.id.card_video_sub1_title);
            sub1Mark = (TextView) itemView.findViewById(R.id.card_video_sub1_mark);
            sub1Count = (TextView) itemView.findViewById(R.id.card_video_sub1_count);
            // Position views use ids prefixed video_card_, unlike the card_video_ prefix of the
            // other tile views.
            sub1Position = (TextView) itemView.findViewById(R.id.video_card_sub1_position);

            sub2Cover = (ImageView) itemView.findViewById(R.id.card_video_sub2_cover);
            sub2Title = (TextView) itemView.findViewById(R.id.card_video_sub2_title);
            sub2Mark = (TextView) itemView.findViewById(R.id.card_video_sub2_mark);
            sub2Count = (TextView) itemView.findViewById(R.id.card_video_sub2_count);
            sub2Position = (TextView) itemView.findViewById(R.id.video_card_sub2_position);

            sub3Cover = (ImageView) itemView.findViewById(R.id.card_video_sub3_cover);
            sub3Title = (TextView) itemView.findViewById(R.id.card_video_sub3_title);
            sub3Mark = (TextView) itemView.findViewById(R.id.card_video_sub3_mark);
            sub3Count = (TextView) itemView.findViewById(R.id.card_video_sub3_count);
            sub3Position = (TextView) itemView.findViewById(R.id.video_card_sub3_position);

            sub4Cover = (ImageView) itemView.findViewById(R.id.card_video_sub4_cover);
            sub4Title = (TextView) itemView.findViewById(R.id.card_video_sub4_title);
            sub4Mark = (TextView) itemView.findViewById(R.id.card_video_sub4_mark);
            sub4Count = (TextView) itemView.findViewById(R.id.card_video_sub4_count);
            sub4Position = (TextView) itemView.findViewById(R.id.video_card_sub4_position);
        }
    }
}
