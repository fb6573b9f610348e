/*
 * Same flow as the 1+2 card but with two equal tiles: wrapperCardInfo parses the JSON payload into
 * a VideoBean stored under "data" in the card data map, and onAttach reads it back, binds the
 * first two list items and an optional header, and attaches one listener that logs an analytics
 * event and then jumps. No holder is kept between calls, and the card overrides no teardown of its
 * own.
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

/**
 * 1+1视频
 *
 */
@CardAnno(name = "精彩视频1+1", type = 6)
public class VideoTwoCard extends Card {
    @Override
    public View onCreateView(Context context, View view) {
        // Inflated with the parent for its layout parameters only, not attached to it.
        return LayoutInflater.from(context).inflate(R.layout.video_two_card_layout, (ViewGroup) view, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Blank or missing data returns the info with no data map; unlike the 1+2 card, noData is
        // not touched here and is decided entirely in onAttach. Parse errors propagate to the
        // caller.
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            return cardInfo;
        }
        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(cardData, VideoBean.class);

        HashMap<String, Object> cardDataMap = new HashMap<>();
        // Key must match the lookup in onAttach.
        cardDataMap.put("data", videoBean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {
        // A null map means wrapperCardInfo had blank data.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        final VideoBean data = (VideoBean) cardInfo.getCardDataMap().get("data");
        final MyHolder holder = (MyHolder) vh;
        // Two items are needed for the two tiles; with fewer, the views keep their earlier content
        // and the card is flagged empty, and items after the second are never shown.
        if (data == null || data.getList().size() < 2) {
            cardInfo.setNoData(true);
            return;
        }
        cardInfo.setNoData(false);

        holder.tvCardTitle.setText(data.getCardTitle());
        holder.tvCardSubTitle.setText(data.getCardSubTitle());
        final VideoSubBean sub1 = (VideoSubBean) data.getList().get(0);
        final VideoSubBean sub2 = (VideoSubBean) data.getList().get(1);
        // Each tile gets its cover loaded from the full image URL with a default image resource,
        // then its title, mark, position and view count.
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(sub1.getImgURL()), R.mipmap.ic_default_190_120, holder.sub1Cover);
        holder.sub1Title.setText(sub1.getTitle());
        holder.sub1Mark.setText(sub1.getMark());
        CardUtil.setMark(holder.sub1Mark,sub1.getOperation(),sub1.getMark());
        CardUtil.setPosition(holder.sub1Position,sub1.getPosition());
        // The count is converted to text so setText does not treat a number as a resource id.
        holder.sub1Count.setText(String.valueOf(sub1.getViews()));


        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(sub2.getImgURL()), R.mipmap.ic_default_190_120, holder.sub2Cover);
        holder.sub2Title.setText(sub2.getTitle());
        CardUtil.setMark(holder.sub2Mark,sub2.getOperation(),sub2.getMark());
        CardUtil.setPosition(holder.sub2Position,sub2.getPosition());
        holder.sub2Mark.setText(sub2.getMark());
        holder.sub2Count.setText(String.valueOf(sub2.getViews()));

        // A single listener tells the three views apart by identity and captures this attach's
        // beans; every branch logs "Videogroup_aClick" with a target of operation + "_" + content,
        // then calls handleJump with the activity from cardInfo rather than the clicked view's
        // context.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.equals(holder.head)) {
                    // Locations are sub1 0, sub2 1 and header 2, so the header is numbered after
                    // the two tiles, as the 1+2 card gives its header 3.
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_aClick",new Analysis.Builder()
                            .setName("1+1视频")
                            .setTarget(data.getCardOperation() + "_" + data.getCardOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(2)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(cardInfo.getActivity(), data.getCardOperation(), data.getCardOperationContent());
                } else if (v.equals(holder.sub1Cover)) {
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_aClick",new Analysis.Builder()
                            .setName("1+1视频")
                            .setTarget(sub1.getOperation() + "_" + sub1.getOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(0)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(cardInfo.getActivity(), sub1.getOperation(), sub1.getOperationContent());
                } else if (v.equals(holder.sub2Cover)) {
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_aClick",new Analysis.Builder()
                            .setName("1+1视频")
                            .setTarget(sub2.getOperation() + "_" + sub2.getOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(1)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(cardInfo.getActivity(), sub2.getOperation(), sub2.getOperationContent());
                }

            }
        };
        // A blank title hides the header; a GONE view gets no clicks, so the listener below only
        // acts when a title is shown.
        if(data.getCardTitle() == null || data.getCardTitle().trim().length() == 0){
            holder.head.setVisibility(View.GONE);
        }else{
            holder.head.setVisibility(View.VISIBLE);
        }
        holder.head.setOnClickListener(clickListener);
        holder.sub1Cover.setOnClickListener(clickListener);
        holder.sub2Cover.setOnClickListener(clickListener);

    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Looks up all views once at construction; the sub1 and sub2 fields read parallel ids
     * (card_video_subN_* and video_card_subN_position), so a layout change must keep both sets in
     * step.
     */
    private class MyHolder extends CardAdapter.VH {
        private TextView tvCardTitle;
        private TextView tvCardSubTitle;
        private View head;
        private ImageView sub1Cover;
        private TextView sub1Title;
        private TextView sub1Count;
        private TextView sub1Mark;
        private TextView sub1Position;


        private ImageView sub2Cover;
        private TextView sub2Title;
        private TextView sub2Count;
        private TextView sub2Mark;
        private TextView sub2Position;

        public MyHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.card_video_head);
            tvCardSubTitle = (TextView) itemView.findViewById(R.id.card_video_count_tip);
            tvCardTitle = (TextView) itemView.findViewById(R.id.card_video_name);
            sub2Cover = (ImageView) itemView.findViewById(R.id.card_video_sub2_cover);
            sub2Title = (TextView) itemView.findViewById(R.id.card_video_sub2_title);
            sub2Mark = (TextView) itemView.findViewById(R.id.card_video_sub2_mark);
            sub2Count = (TextView) itemView.findViewById(R.id.card_video_sub2_count);
            sub2Position = (TextView)itemView.findViewById(R.id.video_card_sub2_position);

            sub1Cover = (ImageView) itemView.findViewById(R.id.card_video_sub1_cover);
            sub1Title = (TextView) itemView.findViewById(R.id.card_video_sub1_title);
            sub1Mark = (TextView) itemView.findViewById(R.id.card_video_sub1_mark);
            sub1Count = (TextView) itemView.findViewById(R.id.card_video_sub1_count);
            sub1Position = (TextView)itemView.findViewById(R.id.video_card_sub1_position);
        }
    }
}
