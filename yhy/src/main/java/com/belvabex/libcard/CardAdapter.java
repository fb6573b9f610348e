/*
 * RecyclerView adapter over an ordered list of CardInfo items. Each item's card type resolves
 * through CardCenter to a shared Card, whose typeIndex serves as the view type; the Card builds
 * the holder and binds it in onAttach. Every method that changes the list calls reIndex, so each
 * CardInfo's index equals its position, and most then notify the RecyclerView and call checkNext,
 * which sets the refresh layout's load-more state from the last item. Items that leave the list
 * are passed to their Card's onDestroy.
 */
package com.belvabex.libcard;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.DimensionsKt;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.VH> {

    private List<CardInfo> cardInfos = new ArrayList<>();
    /**
     * Only stored here and read by Card.getCardInRecyclerViewIndex; the adapter's own positions do
     * not include it.
     */
    private int headCount = 0;
    /**
     * checkNext uses this without a null check, so the adapter needs a non-null layout.
     */
    private SmartRefreshLayout smartRefreshLayout;

    public CardAdapter(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same card_item frame with top, content and bottom sections; the
        // Card's own view goes into the content section.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        ViewGroup cardTop = inflate.findViewById(R.id.cardTop);
        ViewGroup cardContent = inflate.findViewById(R.id.cardContent);
        ViewGroup cardBottom = inflate.findViewById(R.id.cardBottom);

        // viewType is the typeIndex that getItemViewType returned, so this finds the same Card
        // that was used for the item's type.
        Card cardByTypeIndex = CardCenter.getInstance().getCardByTypeIndex(viewType);
        cardContent.addView(cardByTypeIndex.onCreateView(parent.getContext(), cardContent));
        VH viewHolder = cardByTypeIndex.onCreateViewHolder(inflate);
        viewHolder.cardTop = cardTop;
        viewHolder.cardContent = cardContent;
        viewHolder.cardBottom = cardBottom;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        CardInfo cardInfo = cardInfos.get(position);
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        card.onAttach(cardInfo, vh);
        // The bottom margin is in dp, and null counts as 0.
        Float marginBottom = cardInfo.getBottomMargin();
        if (marginBottom == null) {
            marginBottom = 0.0f;
        }
        // The Card's onAttach has already run before the frame is adjusted. With no data, only a 1
        // px top padding remains, so the card shrinks to a thin border line. Otherwise the margin
        // is converted from dp to pixels as bottom padding.
        if (cardInfo.isNoData()) {
            //为空直接把border挤为1像素
            vh.cardContent.setVisibility(View.GONE);
            vh.cardTop.setPadding(0, 0, 0, 1);
            vh.cardBottom.setPadding(0, 0, 0, 0);
        } else {
            vh.cardContent.setVisibility(View.VISIBLE);
            vh.cardTop.setPadding(0, 0, 0, 0);
            vh.cardBottom.setPadding(0, 0, 0, DimensionsKt.dip(vh.cardBottom, marginBottom));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or unregistered card type throws here instead of producing an unknown view type.
        CardInfo cardInfo = cardInfos.get(position);
        if (cardInfo.getCardType() == null) {
            throw new NullPointerException("card not found " + cardInfo);
        }
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (card == null) {
            throw new NullPointerException("card not found type " + cardInfo.getCardType());
        }
        return card.getTypeIndex();
    }

    @Override
    public int getItemCount() {
        return cardInfos.size();
    }

    public void addAll(List<? extends CardInfo> cardInfoList) {
        // The notify range starts at the old size: 4 items plus 3 new ones notifies positions 4 to
        // 6.
        int prePosition = cardInfos.size();
        cardInfos.addAll(cardInfoList);
        reIndex();
        notifyItemRangeInserted(prePosition, cardInfoList.size());
        checkNext();
    }

    /**
     * Updates the list and indexes but sends no change notification, so the RecyclerView sees the
     * new rows only after a later notify call.
     */
    public void addAll2(List<CardInfo> cardInfoList) {
        int prePosition = cardInfos.size();
        cardInfos.addAll(cardInfoList);
        reIndex();
        checkNext();
    }

    /**
     * The load-more footer stays enabled only when the last item reports hasNext. An empty list or
     * a last item without more data ends loading with no more data.
     */
    private void checkNext() {
        CardInfo lastCard = null;
        if (cardInfos.size() > 0) {
            lastCard = cardInfos.get(cardInfos.size() - 1);
        }
        if (lastCard != null && lastCard.isHasNext()) {
            smartRefreshLayout.setNoMoreData(false);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void remove(CardInfo data) {
        // Removal matches by equals. data.getIndex() still holds the old position, because reIndex
        // renumbers only the items still in the list.
        if (cardInfos.remove(data)) {
            CardCenter.getInstance().getCardByType(data.getCardType()).onDestroy(data);
            reIndex();
            notifyItemRemoved(data.getIndex());
            checkNext();
        }
    }

    public void removeAll(List<CardInfo> data) {
        if (cardInfos.removeAll(data)) {
            // The removed items keep their old indexes, so this notifies data.size() rows starting
            // at the first item's old position. For example, a first item at 2 and three items
            // notify rows 2 to 4, which is correct when the items were adjacent and in list order.
            int index = data.get(0).getIndex();
            reIndex();
            notifyItemRangeRemoved(index, data.size());
            checkNext();
            for (CardInfo cardInfo : data) {
                CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onDestroy(cardInfo);
            }
        }
    }

    /**
     * Removes and destroys first, then inserts at index in the shortened list, or appends when
     * index is -1. Because the change is mixed, a full notifyDataSetChanged is used.
     */
    public void addAndRemoveAll(int index, List<CardInfo> addCardInfoList, List<CardInfo> removeCardInfoList) {
        cardInfos.removeAll(removeCardInfoList);
        for (CardInfo cardInfo : removeCardInfoList) {
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onDestroy(cardInfo);
        }
        if (index == -1) {
            cardInfos.addAll(addCardInfoList);
        } else {
            cardInfos.addAll(index, addCardInfoList);
        }
        reIndex();
        notifyDataSetChanged();
        checkNext();
    }

    public void addAll(int index, List<? extends CardInfo> listMore) {
        cardInfos.addAll(index, listMore);
        reIndex();
        notifyItemRangeInserted(index, listMore.size());
        checkNext();
    }

    /**
     * Drops null entries and numbers the rest from 0: [A, null, B] becomes A=0, B=1.
     */
    public void reIndex() {
        int index = 0;
        Iterator<CardInfo> iterator = cardInfos.iterator();
        while (iterator.hasNext()) {
            CardInfo next = iterator.next();
            if (next == null) {
                iterator.remove();
            } else {
                next.setIndex(index);
                index++;
            }
        }
    }

    public boolean contains(CardInfo cardInfo) {
        return cardInfos.contains(cardInfo);
    }

    public void clear() {
        destroy();
    }

    /**
     * Calls every item's Card.onDestroy and then empties the list. No change notification is sent.
     */
    void destroy() {
        for (CardInfo cardInfo : cardInfos) {
            Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
            card.onDestroy(cardInfo);
        }
        cardInfos.clear();
    }

    /**
     * Returns the live list, so changes made through it skip reIndex, notifications and checkNext.
     */
    public List<CardInfo> getCardInfos() {
        return cardInfos;
    }

    public int getHeadCount() {
        return headCount;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    /**
     * The three section views are set by the adapter's onCreateViewHolder and used when binding to
     * collapse or pad the card.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private View cardTop;
        private View cardContent;
        private View cardBottom;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
