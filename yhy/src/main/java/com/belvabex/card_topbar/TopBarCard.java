package com.belvabex.card_topbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvevik.yhy.libanalysis.AnArgs;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

/**
 * Home top bar. The card data is the location text, and the expand info is the unread count as a
 * decimal string.
 */
@CardAnno(name = "topbar", type = -9)
public class TopBarCard extends Card {
    @Autowired
    IUserService userService;

    @Override
    public View onCreateView(Context context, View parent) {
        YhyRouter.getInstance().inject(TopBarCard.this);
        return LayoutInflater.from(context).inflate(R.layout.top_card, (ViewGroup) parent, true);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;
        vh.tv_location.setText(cardInfo.getCardData());
        // The badge changes only when expand info is present. Otherwise a recycled holder keeps
        // its previous state. A non-numeric string throws NumberFormatException.
        if (cardInfo.getExpandInfo() != null) {
            Integer num = Integer.valueOf(cardInfo.getExpandInfo());
            if (num > 0) {
                vh.iv_new_message.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, so 150 shows "99+" while 42 shows "42".
                vh.iv_new_message.setText(num>99?"99+":""+num);
            } else {
                vh.iv_new_message.setVisibility(View.INVISIBLE);
            }
        }

        vh.rl_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UID carries the login id when it is positive, and "0" otherwise.
                YhyRouter.getInstance().startCitySelectActivity(vh.itemView.getContext(), false,
                        AnArgs.Instance()
                                .build("UID", userService.getLoginUserId() > 0 ? "" + userService.getLoginUserId() : "0")
                                .build("PAGENAME", "\u4e3b\u573a")
                                .getMap());
            }
        });

        // Each holder keeps one MenuDialog, created on the first tap and reused afterwards. A tap
        // while the menu is showing does nothing. The unread count is re-read from expand info on
        // every tap, so the menu shows the latest value.
        vh.rl_right_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.menuDialog != null) {
                    if (!vh.menuDialog.isShowing()) {
                        Integer num = Integer.valueOf(cardInfo.getExpandInfo());
                        if (num > 0) {
                            vh.menuDialog.setUnReadMessageNum(num);
                        } else {
                            vh.menuDialog.setUnReadMessageNum(num);
                        }
                        vh.menuDialog.show();
                    }
                } else {
                    // This is the constructor that injects userService, and it needs an Activity
                    // context.
                    vh.menuDialog = new MenuDialog(vh.itemView.getContext());
                    Integer num = Integer.valueOf(cardInfo.getExpandInfo());
                    if (num > 0) {
                        vh.menuDialog.setUnReadMessageNum(num);
                    } else {
                        vh.menuDialog.setUnReadMessageNum(num);
                    }
                    vh.menuDialog.show();
                }
            }
        });
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        return cardInfo;
    }

    static class ViewHolder extends CardAdapter.VH {
        private TextView tv_location;
        private RelativeLayout rl_location, rl_right_menu;
        private TextView iv_new_message;
        /**
         * The dialog lives on the holder, so it survives rebinds of the same holder.
         */
        private MenuDialog menuDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            rl_location = (RelativeLayout) itemView.findViewById(R.id.rl_location);
            rl_right_menu = (RelativeLayout) itemView.findViewById(R.id.rl_right_menu);
            iv_new_message = (TextView) itemView.findViewById(R.id.iv_new_message);
        }
    }
}
