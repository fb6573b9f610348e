/*
 * Builds a mall navigation card of up to ten round icon entries, laid out as two rows of five.
 * wrapperCardInfo turns the card's raw JSON text into a MallFiveBallsCardInfo that holds one Ball
 * per element of its data array. onAttach later reads that list back to fill the ViewHolder's
 * slots, hide the unused ones and show the second row only when it is needed. The ViewHolder keeps
 * three parallel arrays of layouts, icons and labels, with indexes 0 to 4 for the top row and 5 to
 * 9 for the bottom row. Each click opens a second-level mall page through YhyRouter.
 */
package com.belvabex.card_fiveball;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvabex.common.utils.TextColorUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.router.YhyRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@CardAnno(type = -8, name = "商城五球导航")
public class MallFiveBallsCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        // Inflated with attachToRoot false, so the view comes back unattached and the parent only
        // supplies its layout params.
        return LayoutInflater.from(context).inflate(R.layout.mall_five_balls, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Wraps the incoming card info and fills it from the JSON in getCardData; any parse error
        // escapes through the throws clause.
        final MallFiveBallsCardInfo mallFiveBallsCardInfo = new MallFiveBallsCardInfo(cardInfo);
        List<Ball> balls = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(cardInfo.getCardData());
        // optString does not throw when pageCode or title is absent, so these two keys are
        // optional.
        mallFiveBallsCardInfo.setPageCode(jsonObject.optString("pageCode"));
        mallFiveBallsCardInfo.setTitle(jsonObject.optString("title"));
        // Unlike the opt calls above, getString throws when data is missing, so a card without it
        // fails as a whole; its text is then parsed as an array, giving one Ball per element.
        JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
            Ball ball = new Ball();
            ball.setIcon(jsonObject1.optString("imgURL"));
            ball.setPageCode(jsonObject1.optString("pageCode"));
            ball.setPageName(jsonObject1.optString("pageName"));
            ball.setColor(jsonObject1.optString("color"));
            // Every ball carries the card-level title, which becomes the title passed to the
            // router on click.
            ball.setTitle(mallFiveBallsCardInfo.getTitle());

            // optInt gives 0 when shareFlag is missing or not numeric, so a ball gets a share URL
            // only when the flag is nonzero and shareURL is nonempty; flag 1 with an empty URL, or
            // flag 0 with any URL, both leave it null.
            if (Integer.valueOf(jsonObject1.optInt("shareFlag")).equals(0) || TextUtils.isEmpty(jsonObject1.optString("shareURL"))) {
                ball.setShareUrl(null);
            } else {
                ball.setShareUrl(jsonObject1.optString("shareURL"));
            }
            balls.add(ball);
        }
        mallFiveBallsCardInfo.setBalls(balls);
        return mallFiveBallsCardInfo;
    }

    @Override
    public void onAttach(CardInfo info, final CardAdapter.VH holder) {
        // These casts hold because this class's own wrapperCardInfo and onCreateViewHolder
        // produced the info and the holder.
        final MallFiveBallsCardInfo mallFiveBallsCardInfo = (MallFiveBallsCardInfo) info;
        final ViewHolder viewHolder = (ViewHolder) holder;
        // All ten slots are hidden first, so that when the holder was bound before, slots past the
        // current ball count don't keep earlier content; INVISIBLE keeps their space so the rows
        // don't shift.
        for (RelativeLayout rl : viewHolder.ballLayouts) {
            rl.setVisibility(View.INVISIBLE);
        }
        List<Ball> balls = mallFiveBallsCardInfo.getBalls();
        if (balls != null) {
            // The bottom row is needed only from the sixth ball on: 5 balls leave ll_bottom gone,
            // while 7 balls show the top row plus slots 5 and 6 of the bottom row.
            if (balls.size() > 5) {
                viewHolder.ll_bottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_bottom.setVisibility(View.GONE);
            }
            for (int i = 0; i < balls.size(); i++) {
                // Caps binding at the ten slots in the arrays; an eleventh ball would otherwise
                // index past their end and throw.
                if (i == 10) break;
                // Final local, so the click lambda captures this iteration's ball.
                final Ball ball = balls.get(i);
                // The listener is set on every bound slot each time, replacing any earlier one, so
                // a reused slot routes to its current ball.
                viewHolder.ballLayouts[i].setOnClickListener(v ->
                        YhyRouter.getInstance().startMallSecondActivity(mallFiveBallsCardInfo.getPageCode(), ball.getPageCode(), ball.getTitle(), ball.getShareUrl()));
                viewHolder.ballLayouts[i].setVisibility(View.VISIBLE);
                viewHolder.imageViews[i].setTag(R.id.isCompress, false);
                ImageLoadManager.loadCircleImage(ball.getIcon(), R.drawable.default_60_60, viewHolder.imageViews[i]);
                TextColorUtil.setTextColor(viewHolder.textViews[i], ball.getColor());
                viewHolder.textViews[i].setText(ball.getPageName());
            }
        }
    }

    @Override
    public void onLoadMore(CardInfo info) {
    }

    /**
     * Looks up every slot view once; the three arrays are parallel and must keep the same order,
     * because onAttach indexes them with one counter.
     */
    static class ViewHolder extends CardAdapter.VH {
        private LinearLayout ll_top;
        private LinearLayout ll_bottom;
        private RelativeLayout rl_ball1;
        private RelativeLayout rl_ball2;
        private RelativeLayout rl_ball3;
        private RelativeLayout rl_ball4;
        private RelativeLayout rl_ball5;
        private ImageView iv_icon1;
        private ImageView iv_icon2;
        private ImageView iv_icon3;
        private ImageView iv_icon4;
        private ImageView iv_icon5;
        private TextView tv_ball1;
        private TextView tv_ball2;
        private TextView tv_ball3;
        private TextView tv_ball4;
        private TextView tv_ball5;

        private RelativeLayout rl_bottom_ball1;
        private RelativeLayout rl_bottom_ball2;
        private RelativeLayout rl_bottom_ball3;
        private RelativeLayout rl_bottom_ball4;
        private RelativeLayout rl_bottom_ball5;
        private ImageView iv_bottom_icon1;
        private ImageView iv_bottom_icon2;
        private ImageView iv_bottom_icon3;
        private ImageView iv_bottom_icon4;
        private ImageView iv_bottom_icon5;
        private TextView tv_bottom_ball1;
        private TextView tv_bottom_ball2;
        private TextView tv_bottom_ball3;
        private TextView tv_bottom_ball4;
        private TextView tv_bottom_ball5;

        private RelativeLayout[] ballLayouts;
        private ImageView[] imageViews;
        private TextView[] textViews;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_top = (LinearLayout) itemView.findViewById(R.id.ll_top);
            ll_bottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);

            rl_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_ball1);
            rl_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_ball2);
            rl_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_ball3);
            rl_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_ball4);
            rl_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_ball5);

            rl_bottom_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball1);
            rl_bottom_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball2);
            rl_bottom_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball3);
            rl_bottom_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball4);
            rl_bottom_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball5);
            // This order decides placement: ball i lands in slot i, filling the top row first.
            ballLayouts = new RelativeLayout[]{
                    rl_ball1,
                    rl_ball2,
                    rl_ball3,
                    rl_ball4,
                    rl_ball5,
                    rl_bottom_ball1,
                    rl_bottom_ball2,
                    rl_bottom_ball3,
                    rl_bottom_ball4,
                    rl_bottom_ball5
            };

            iv_icon1 = (ImageView) itemView.findViewById(R.id.iv_icon1);
            iv_icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            iv_icon3 = (ImageView) itemView.findViewById(R.id.iv_icon3);
            iv_icon4 = (ImageView) itemView.findViewById(R.id.iv_icon4);
            iv_icon5 = (ImageView) itemView.findViewById(R.id.iv_icon5);

            iv_bottom_icon1 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon1);
            iv_bottom_icon2 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon2);
            iv_bottom_icon3 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon3);
            iv_bottom_icon4 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon4);
            iv_bottom_icon5 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon5);

            tv_ball1 = (TextView) itemView.findViewById(R.id.tv_ball1);
            tv_ball2 = (TextView) itemView.findViewById(R.id.tv_ball2);
            tv_ball3 = (TextView) itemView.findViewById(R.id.tv_ball3);
            tv_ball4 = (TextView) itemView.findViewById(R.id.tv_ball4);
            tv_ball5 = (TextView) itemView.findViewById(R.id.tv_ball5);

            tv_bottom_ball1 = (TextView) itemView.findViewById(R.id.tv_bottom_ball1);
            tv_bottom_ball2 = (TextView) itemView.findViewById(R.id.tv_bottom_ball2);
            tv_bottom_ball3 = (TextView) itemView.findViewById(R.id.tv_bottom_ball3);
            tv_bottom_ball4 = (TextView) itemView.findViewById(R.id.tv_bottom_ball4);
            tv_bottom_ball5 = (TextView) itemView.findViewById(R.id.tv_bottom_ball5);

            // Same order as ballLayouts, so index i in all three arrays refers to the same slot.
            imageViews = new ImageView[]{iv_icon1, iv_icon2, iv_icon3, iv_icon4, iv_icon5, iv_bottom_icon1, iv_bottom_icon2, iv_bottom_icon3, iv_bottom_icon4, iv_bottom_icon5};
            textViews = new TextView[]{tv_ball1, tv_ball2, tv_ball3, tv_ball4, tv_ball5, tv_bottom_ball1, tv_bottom_ball2, tv_bottom_ball3, tv_bottom_ball4, tv_bottom_ball5};
        }
    }
}
