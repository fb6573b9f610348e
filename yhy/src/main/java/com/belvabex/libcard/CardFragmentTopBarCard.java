/*
 * Card for type -73 that inflates a top bar with back, share and title views into the given header
 * and binds them from the card's data map. onAttach shows share only when isShare is true, makes
 * back finish the activity and sets the title, while wrapping returns the CardInfo unchanged and
 * load-more does nothing.
 */
package com.belvabex.libcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.router.YhyRouter;

/**
 * @Description: 卡片Fragment顶部菜单栏卡片
 */
@CardAnno(type = -73, name = "卡片列表顶部菜单")
public class CardFragmentTopBarCard extends Card {

    @Override
    public View onCreateView(Context context, View header) {
        YhyRouter.getInstance().inject(this);
        // With attachToRoot true the layout is added into header, and the returned view is header
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.card_top_card, (ViewGroup) header, true);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A missing isShare entry counts as false; the hidden button is INVISIBLE rather than
        // GONE, so it keeps its space in the bar.
        Boolean isShare = (Boolean) cardInfo.getCardDataMap().get("isShare");
        if (isShare != null && isShare) {
            viewHolder.shareView.setVisibility(View.VISIBLE);
            viewHolder.shareView.setOnClickListener(v -> AndroidUtils.showToast(cardInfo.getActivity(), "分享！" + cardInfo.getCardDataMap().get("shareUrl")));
        } else {
            viewHolder.shareView.setVisibility(View.INVISIBLE);
            // The listener is cleared because a reused holder could still hold the previous card's
            // share action.
            viewHolder.shareView.setOnClickListener(null);
        }
        viewHolder.backView.setOnClickListener(v -> cardInfo.getActivity().finish());
        // A title entry must be present in the map, because toString is called on it directly.
        viewHolder.titleView.setText("" + cardInfo.getCardDataMap().get("title").toString());
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo originCardInfo) throws Exception {
        return originCardInfo;
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView backView;
        private ImageView shareView;
        private TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            backView = itemView.findViewById(R.id.back);
            shareView = itemView.findViewById(R.id.share);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
