/*
 * A card registered through CardAnno with type -75 that draws a top bar with a settings label, a
 * QR icon and a message icon with a count badge. onCreateView injects userService and inflates the
 * layout, and onCreateViewHolder wraps the views in a ViewHolder. onAttach reads "messageCount"
 * and "isBgRed" from the card's data map, applies one of two colour schemes, sets the badge and
 * installs the click listeners. onLoadMore and wrapperCardInfo leave the data unchanged.
 */
package com.belvabex.card_topbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

@CardAnno(name = "my topbar", type = -75)
public class MyTopBarCard extends Card {
    @Autowired
    IUserService userService;
    @Override
    public View onCreateView(Context context, View parent) {
        // userService is injected only here, so the click handlers set up in onAttach depend on
        // onCreateView having run first.
        YhyRouter.getInstance().inject(MyTopBarCard.this);
        // With attachToRoot set to true, inflate returns parent itself rather than the root of the
        // inflated layout.
        return LayoutInflater.from(context).inflate(R.layout.my_top_card, (ViewGroup) parent, true);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH holder) {
        ViewHolder vh = (ViewHolder) holder;

        // The casts require the values to be an Integer and a Boolean. isBgRed must also be
        // present, because a null value throws NullPointerException when the if below unboxes it.
        Integer thomeReadNum = (Integer) cardInfo.getCardDataMap().get("messageCount");
        Boolean isBgRed = (Boolean) cardInfo.getCardDataMap().get("isBgRed");
        // When true, the bar uses the red background with white text and icons and a white dot
        // with red text. Otherwise it uses a white background, grey text, black icons and a red
        // dot with white text.
        if(isBgRed){
            vh.top.setBackgroundResource(R.drawable.my_top_bar_bg);
            vh.tv_setting.setTextColor(vh.tv_setting.getContext().getResources().getColor(R.color.white));
            vh.iv_qr_code.setImageResource(R.mipmap.qr_code);
            vh.iv_message.setImageResource(R.mipmap.message);
            vh.tv_message_num.setBackgroundResource(R.drawable.dot_white);
            vh.tv_message_num.setTextColor(vh.tv_setting.getContext().getResources().getColor(R.color.red_ying));
        }else{
            vh.top.setBackgroundResource(R.color.white);
            vh.tv_setting.setTextColor(vh.tv_setting.getContext().getResources().getColor(R.color.neu_696969));
            vh.iv_qr_code.setImageResource(R.mipmap.qr_code_black);
            vh.iv_message.setImageResource(R.mipmap.message_black);
            vh.tv_message_num.setBackgroundResource(R.drawable.dot_red);
            vh.tv_message_num.setTextColor(vh.tv_setting.getContext().getResources().getColor(R.color.white));
        }

        // A count that is missing or 0 removes the badge with GONE. Any other value is shown
        // as-is, so 5 displays as "5".
        if (thomeReadNum == null || thomeReadNum.equals(0)) {
            vh.tv_message_num.setVisibility(View.GONE);
        } else {
            vh.tv_message_num.setVisibility(View.VISIBLE);
            vh.tv_message_num.setText(String.valueOf(thomeReadNum));
        }

        // The listeners are installed again on every attach, which replaces the ones left on a
        // reused holder.
        vh.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message event is logged before the login check, so a logged-out tap still
                // counts.
                Analysis.pushEvent(v.getContext(), "mymessage");
                if (userService.isLogin()) {
                    YhyRouter.getInstance().startChatAcitivity();
                } else {
                    // Login uses request code 199, the same code as the message row in MenuDialog.
                    YhyRouter.getInstance().startLoginActivity(v.getContext(), null, 0, 199);
                }
            }
        });

        vh.tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analysis.pushEvent(v.getContext(), "setting");
                YhyRouter.getInstance().startAppSettingActivity();
            }
        });

        // On the QR icon the event is logged only for logged-in users, and the login screen opens
        // with request code 0.
        vh.iv_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userService.isLogin()) {
                    Analysis.pushEvent(v.getContext(), "ScanPage_Image_Click");
                    YhyRouter.getInstance().startMineQrCodeActivity(v.getContext(), false);
                } else {
                    YhyRouter.getInstance().startLoginActivity(v.getContext(), null, 0, 0);
                }

            }
        });
    }

    /**
     * Nothing more is loaded for this card.
     */
    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * The data passes through unchanged.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        return cardInfo;
    }


    /**
     * Looks up the five views once for each item view, so onAttach does not search the view tree
     * again.
     */
    static class ViewHolder extends CardAdapter.VH {
        private TextView tv_setting, tv_message_num;
        private ImageView iv_message, iv_qr_code;
        private RelativeLayout top;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_setting = (TextView) itemView.findViewById(R.id.tv_setting);
            tv_message_num = (TextView) itemView.findViewById(R.id.tv_message_num);
            iv_message = (ImageView) itemView.findViewById(R.id.iv_message);
            iv_qr_code = (ImageView) itemView.findViewById(R.id.iv_qr_code);
            top = (RelativeLayout) itemView.findViewById(R.id.top);
        }
    }

}
