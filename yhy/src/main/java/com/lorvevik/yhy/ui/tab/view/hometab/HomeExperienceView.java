/*
 * Shows up to three experience products from the home data as equal-width cards with image, price
 * and title. setView inflates the section, inserts it into the parent and computes the card image
 * height. handleData then reuses, trims or inflates cards to match the item count and binds each
 * one through setData. setView must run before handleData, because only setView assigns the layout
 * field and the image height.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 主题体验等
 */
public class HomeExperienceView implements HomeViewInterface {
    private View mExperienceView;
    private LinearLayout mExperienceLayout;
    /**
     * Ratio from card width to image height; on a 720 wide screen the width is (720 - 80) / 3 =
     * 213 and the height 213 * 0.7826087 = 166.7, truncated to 166.
     */
    private float mImgScale = 0.7826087F;
    private int mImgWidth = 0;
    private int mImgHeight = 0;
    @Override
    public void setView(ViewGroup parent, int index) {
        mExperienceView = View.inflate(parent.getContext(), R.layout.home_view_experience, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenSize.convertDIP2PX(parent.getContext().getApplicationContext(), 10);
        mExperienceView.setLayoutParams(params);
        mExperienceLayout = (LinearLayout) mExperienceView.findViewById(R.id.home_view_experience_item_layout);
        // An index beyond the parent's child count appends the section at the end.
        if (index <= parent.getChildCount()) {
            parent.addView(mExperienceView, index);
        } else {
            parent.addView(mExperienceView);
        }
        mImgWidth = (ScreenSize.getScreenWidth(mExperienceLayout.getContext().getApplicationContext()) - 80) / 3;
        mImgHeight = (int) (mImgWidth * mImgScale);
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            ShortItemsResult list = ((AppHomeData)data).mExperienceGoods;
            if (list != null && list.shortItemList != null && list.shortItemList.size() > 0) {
                // count becomes the smaller of three and the list size.
                int count = 3;
                if (list.shortItemList.size() <= 3) {
                    count = list.shortItemList.size();
                }
                ShortItem showcase = null;
                int childCount = mExperienceLayout.getChildCount();
                // childCount is captured before trimming; for example, five cards and one item
                // removes cards 1 to 4 and rebinds card 0.
                if (childCount > count) {
                    int num = childCount - count;
                    mExperienceLayout.removeViews(count, num);
                }
                for (int i = 0; i < childCount && i < count; i++) {
                    showcase = list.shortItemList.get(i);
                    View child = mExperienceLayout.getChildAt(i);
                    setData(child, showcase);
                }
                // Creates only cards that do not exist yet; zero width with weight 1 shares the
                // row equally.
                for (int i = childCount; i < count; i++) {
                    View child = View.inflate(mExperienceLayout.getContext(), R.layout.home_view_experience_item, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    child.setLayoutParams(params);
                    showcase = list.shortItemList.get(i);
                    setData(child, showcase);
                    mExperienceLayout.addView(child);
                }
            } else {
                // An empty list, or data that is not AppHomeData, removes all cards.
                mExperienceLayout.removeAllViews();
            }
        } else {
            mExperienceLayout.removeAllViews();
        }
    }

    /**
     * Binds one item to a card and replaces its click listener, so reused cards open the current
     * item.
     */
    private void setData(View parent, final ShortItem showcaseitem ){
        ImageView img = (ImageView) parent.findViewById(R.id.home_view_experience_item_img);
        // The image keeps full width and takes the height computed in setView, which stays 0 if
        // setView has not run.
        img.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mImgHeight));
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Map<String, String> pageNameMap = new HashMap<>();
                pageNameMap.put("pid", showcaseitem.id+"");
                pageNameMap.put("pname", showcaseitem.title);//产品名称
                TCEventHelper.onEvent(view.getContext(), "Home_View_Line_Detail", pageNameMap);
                // The product type passed to the detail page comes from the item's own itemType.
                NavUtils.gotoProductDetail(view.getContext(), showcaseitem.itemType, showcaseitem.id, showcaseitem.title);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // An empty URL shows the default icon; a non-empty URL loads at 215 by 215 with a
        // different placeholder image.
        if (StringUtil.isEmpty(showcaseitem.mainPicUrl)) {
            img.setImageResource(R.mipmap.icon_default_215_215);
        } else {
            ImageLoadManager.loadImage(showcaseitem.mainPicUrl, R.mipmap.ic_home_operation_bg, 215, 215, img);
        }
        TextView price = (TextView) parent.findViewById(R.id.home_view_experience_item_price);
        price.setText(StringUtil.convertPriceNoSymbolExceptLastZero(showcaseitem.price));
        TextView title = (TextView) parent.findViewById(R.id.home_view_experience_item_title);
        title.setText(TextUtils.isEmpty(showcaseitem.title) ? "" : showcaseitem.title);
    }
}
