/*
 * Turns the card's JSON payload into a VideoBean and binds its first three list items into a
 * layout with one large video tile and two smaller cover tiles under an optional header.
 * wrapperCardInfo must run first: it parses the raw data and stores the bean in the card data map
 * under "data", which onAttach reads back. onAttach fills the views through the MyHolder lookups
 * and attaches one shared click listener that logs an analytics event and then jumps. The holder
 * from the latest attach is kept so onDestroy can release the large tile.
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
 * 1+2视频
 *
 */
@CardAnno(name = "精彩视频1+2", type = 7)
public class VideoThreeCard extends Card {

    /**
     * Holder from the most recent onAttach call, kept only so onDestroy can reach sub1Card; it
     * stays null until the first attach.
     */
    MyHolder viewHolder;

    @Override
    public View onCreateView(Context context, View view) {
        // Inflated against the parent for its layout parameters but not added to it (attachToRoot
        // is false), leaving attachment to the adapter.
        return LayoutInflater.from(context).inflate(R.layout.video_three_card_layout, (ViewGroup) view, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Blank or missing data returns the info untouched with no data map, which makes onAttach
        // flag the card as empty; a JSON parse failure is thrown to the caller rather than caught.
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            return cardInfo;
        }
        // Cleared only once there is non-blank text to parse; onAttach still rechecks the parsed
        // content and can set it back to true.
        cardInfo.setNoData(false);
        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(cardData, VideoBean.class);

        // onAttach reads the bean back with this same "data" key, so both must change together.
        HashMap<String, Object> cardDataMap = new HashMap<>();
        cardDataMap.put("data", videoBean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {
        // No map means wrapperCardInfo saw blank data.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        final VideoBean data = (VideoBean) cardInfo.getCardDataMap().get("data");
        final MyHolder holder = (MyHolder) vh;
        // Saved before the content checks, so even an attach that ends as empty leaves this holder
        // for onDestroy.
        viewHolder = holder;
        // The layout has exactly three tiles, so with fewer than three items the views keep
        // whatever they showed before and the card is marked empty; items past the third are
        // ignored.
        if (data == null || data.getList().size() < 3) {
            cardInfo.setNoData(true);
            return;
        }
        cardInfo.setNoData(false);


        holder.tvCardTitle.setText(data.getCardTitle());
        holder.tvCardSubTitle.setText(data.getCardSubTitle());
        final VideoSubBean sub1 = (VideoSubBean) data.getList().get(0);
        final VideoSubBean sub2 = (VideoSubBean) data.getList().get(1);
        final VideoSubBean sub3 = (VideoSubBean) data.getList().get(2);
        // The large tile gets the whole first item plus the card-level barrage list, while tiles
        // two and three are filled field by field below.
        holder.sub1Card.setData(sub1);
        holder.sub1Card.setComments(data.getBarrage());
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(sub2.getImgURL()), R.mipmap.ic_default_190_120, holder.sub2Cover);
        holder.sub2Title.setText(sub2.getTitle());
        // The view count is turned into text first, since a bare int handed to TextView.setText
        // would be read as a string resource id.
        holder.sub2Count.setText(String.valueOf(sub2.getViews()));
        CardUtil.setPosition(holder.sub2Position, sub2.getPosition());
        CardUtil.setMark(holder.sub2Mark, sub2.getOperation(), sub2.getMark());


        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(sub3.getImgURL()), R.mipmap.ic_default_190_120, holder.sub3Cover);
        holder.sub3Title.setText(sub3.getTitle());
        holder.sub3Count.setText(String.valueOf(sub3.getViews()));
        CardUtil.setPosition(holder.sub3Position, sub3.getPosition());
        CardUtil.setMark(holder.sub3Mark, sub3.getOperation(), sub3.getMark());

        // One listener serves all four clickable views and tells them apart by comparing the
        // clicked view with the holder fields; it captures this attach's beans, so a click reports
        // the items bound at that time. Each branch logs "Videogroup_bClick" with a target of
        // operation + "_" + content and then calls handleJump with the same pair and the clicked
        // view's context.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.equals(holder.head)) {
                    // Location numbers the tiles from 0 (sub1 is 0, sub2 is 1, sub3 is 2), and the
                    // header takes 3, after the tiles.
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_bClick",new Analysis.Builder()
                            .setName("1+2视频")
                            .setTarget(data.getCardOperation() + "_" + data.getCardOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(3)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(v.getContext(), data.getCardOperation(), data.getCardOperationContent());

                } else if (v.equals(holder.sub1Card)) {
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_bClick",new Analysis.Builder()
                            .setName("1+2视频")
                            .setTarget(sub1.getOperation() + "_" + sub1.getOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(0)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(v.getContext(), sub1.getOperation(), sub1.getOperationContent());

                } else if (v.equals(holder.sub2Cover)) {
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_bClick",new Analysis.Builder()
                            .setName("1+2视频")
                            .setTarget(sub2.getOperation() + "_" + sub2.getOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(1)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(v.getContext(), sub2.getOperation(), sub2.getOperationContent());

                } else if (v.equals(holder.sub3Cover)) {
                    Analysis.pushEvent(cardInfo.getActivity(), "Videogroup_bClick",new Analysis.Builder()
                            .setName("1+2视频")
                            .setTarget(sub3.getOperation() + "_" + sub3.getOperationContent())
                            .setPosition(cardInfo.getIndex())
                            .setLocation(2)
                            .setPage(cardInfo.getPageCode()));
                    handleJump(v.getContext(), sub3.getOperation(), sub3.getOperationContent());

                }

            }
        };
        // A missing or whitespace-only title hides the whole header; a GONE view receives no
        // clicks, so the listener set on it below only acts when a title is shown.
        if(data.getCardTitle() == null || data.getCardTitle().trim().length() == 0){
            holder.head.setVisibility(View.GONE);
        }else{
            holder.head.setVisibility(View.VISIBLE);
        }
        holder.head.setOnClickListener(clickListener);
        holder.sub1Card.setOnClickListener(clickListener);
        holder.sub2Cover.setOnClickListener(clickListener);
        holder.sub3Cover.setOnClickListener(clickListener);

    }


    @Override
    public void refresh(@NonNull CardInfo cardInfo) {
        // Only delegates to the base card.
        super.refresh(cardInfo);
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
        // sub1Card is the only view here with its own teardown; the null checks cover a card
        // destroyed before any attach.
        if (viewHolder != null && viewHolder.sub1Card != null) {
            viewHolder.sub1Card.onViewDestroy();
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Finds every child view once when the holder is built so onAttach can bind without repeated
     * lookups; card_video_left is cast to VideoSubCardView, so the layout must use that view type
     * there.
     */
    private class MyHolder extends CardAdapter.VH {
        private TextView tvCardTitle;
        private TextView tvCardSubTitle;
        private View head;
        private VideoSubCardView sub1Card;
        private ImageView sub2Cover;
        private TextView sub2Title;
        private TextView sub2Count;
        private TextView sub2Mark;
        private TextView sub2Position;

        private ImageView sub3Cover;
        private TextView sub3Title;
        private TextView sub3Count;
        private TextView sub3Mark;
        private TextView sub3Position;


        public MyHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.card_video_head);
            tvCardSubTitle = (TextView) itemView.findViewById(R.id.card_video_count_tip);
            tvCardTitle = (TextView) itemView.findViewById(R.id.card_video_name);
            sub1Card = (VideoSubCardView) itemView.findViewById(R.id.card_video_left);

            sub2Cover = (ImageView) itemView.findViewById(R.id.card_video_sub2_cover);
            sub2Title = (TextView) itemView.findViewById(R.id.card_video_sub2_title);
            sub2Mark = (TextView) itemView.findViewById(R.id.card_video_sub2_mark);
            sub2Count = (TextView) itemView.findViewById(R.id.card_video_sub2_count);
            sub2Position = (TextView)itemView.findViewById(R.id.video_card_sub2_position);


            sub3Cover = (ImageView) itemView.findViewById(R.id.card_video_sub3_cover);
            sub3Title = (TextView) itemView.findViewById(R.id.card_video_sub3_title);
            sub3Mark = (TextView) itemView.findViewById(R.id.card_video_sub3_mark);
            sub3Count = (TextView) itemView.findViewById(R.id.card_video_sub3_count);
            sub3Position = (TextView)itemView.findViewById(R.id.video_card_sub3_position);
        }
    }

}
