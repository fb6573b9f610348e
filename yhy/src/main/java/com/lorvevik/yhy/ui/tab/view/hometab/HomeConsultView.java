/*
 * Shows up to three consulting products from the home data as equal-width cards in a row, plus a
 * "look more" link whose label and target come from a separate booth. setView inflates the
 * section, inserts it into the parent and computes the card image height. handleData then reuses,
 * trims or inflates child cards to match the item count and binds each one through setData. Both
 * handleData and setData rely on fields that only setView assigns, so setView must be called
 * first. The "more" booth is kept in a field, so the click listener always acts on the data
 * handled last.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeConsultView implements HomeViewInterface {
    private View mConsultView;
    private LinearLayout mConsultParent;
    /**
     * Ratio applied to the card width to get the card image height.
     */
    private float mImgScale = 0.7826087F;
    private int mImgWidth = 0;
    private int mImgHeight = 0;
    /**
     * Booth from the last handleData call; when it is null or has no showcases, a look-more click
     * falls back to the master advice list.
     */
    private Booth mMasterConsultMoreClickBooth;
    private TextView mMasterConsultMoreText;
    @Override
    public void setView(ViewGroup parent, int index) {
        mConsultView = View.inflate(parent.getContext(), R.layout.home_view_consult, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenSize.convertDIP2PX(parent.getContext().getApplicationContext(), 10);
        mConsultView.setLayoutParams(params);
        mConsultParent = (LinearLayout) mConsultView.findViewById(R.id.home_view_consult_item_layout);
        mMasterConsultMoreText = (TextView) mConsultView.findViewById(R.id.home_view_consult_look_more_tv);
        mConsultView.findViewById(R.id.home_view_consult_look_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only the first showcase of the booth is used as the jump target.
                if (mMasterConsultMoreClickBooth != null && mMasterConsultMoreClickBooth.showcases != null && mMasterConsultMoreClickBooth.showcases.size() > 0) {
                    NavUtils.depatchAllJump(view.getContext(), mMasterConsultMoreClickBooth.showcases.get(0), -1);
                } else {
                    NavUtils.gotoMasterAdviceListActivity(view.getContext());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // An index beyond the parent's child count appends the section at the end instead.
        if (index <= parent.getChildCount()) {
            parent.addView(mConsultView, index);
        } else {
            parent.addView(mConsultView);
        }
        // Three cards share the screen width less 80; for a 1080 wide screen the width is (1080 -
        // 80) / 3 = 333 and the height 333 * 0.7826087 = 260.6, truncated to 260.
        mImgWidth = (ScreenSize.getScreenWidth(mConsultParent.getContext().getApplicationContext()) - 80) / 3;
        mImgHeight = (int) (mImgWidth * mImgScale);
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            mMasterConsultMoreClickBooth = ((AppHomeData)data).mMasterConsultMoreClick;
            if (mMasterConsultMoreClickBooth != null && mMasterConsultMoreClickBooth.showcases != null && mMasterConsultMoreClickBooth.showcases.size() > 0) {
                // The label changes only when the booth has a showcase; otherwise the previous
                // text stays.
                mMasterConsultMoreText.setText(TextUtils.isEmpty(mMasterConsultMoreClickBooth.showcases.get(0).title) ? "" : mMasterConsultMoreClickBooth.showcases.get(0).title);
            }
            ShortItemsResult list = ((AppHomeData)data).mConsultingGoods;
            if (list != null && list.shortItemList != null && list.shortItemList.size() > 0) {
                // Caps the cards at three, so count is the smaller of three and the list size.
                int count = 3;
                if (list.shortItemList.size() <= 3) {
                    count = list.shortItemList.size();
                }
                ShortItem showcase = null;
                int childCount = mConsultParent.getChildCount();
                // childCount is read before trimming, and the later loops are also bounded by
                // count; for example, four existing cards and two items removes cards 2 and 3 and
                // rebinds cards 0 and 1.
                if (childCount > count) {
                    int num = childCount - count;
                    mConsultParent.removeViews(count, num);
                }
                for (int i = 0; i < childCount && i < count; i++) {
                    showcase = list.shortItemList.get(i);
                    View child = mConsultParent.getChildAt(i);
                    setData(child, showcase);
                }
                // Inflates only the missing cards: one existing card and three items creates cards
                // 1 and 2. Zero width with weight 1 splits the row equally among the cards.
                for (int i = childCount; i < count; i++) {
                    View child = View.inflate(mConsultParent.getContext(), R.layout.home_view_consult_item, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    child.setLayoutParams(params);
                    showcase = list.shortItemList.get(i);
                    setData(child, showcase);
                    mConsultParent.addView(child);
                }
            } else {
                // An empty item list, or data that is not AppHomeData, clears every card.
                mConsultParent.removeAllViews();
            }
        } else {
            mConsultParent.removeAllViews();
        }
    }

    /**
     * Called for both reused and new cards, so it replaces the click listener on each bind and a
     * click always refers to the current item.
     */
    private void setData(View parent, final ShortItem item) {
        ImageView img = (ImageView) parent.findViewById(R.id.home_view_consult_item_img);
        // Uses the height computed in setView; if setView has not run, the height is still 0.
        img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mImgHeight));
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Map<String, String> pageNameMap = new HashMap<String, String>();
                pageNameMap.put("pid", item.id+"");
                pageNameMap.put("pname", item.title);//产品名称
                // Records the product id and title as a tracking event before opening the product
                // detail with the fixed "CONSULT" type.
                TCEventHelper.onEvent(view.getContext(), "Home_View_Consult_Master_Item", pageNameMap);
                NavUtils.gotoProductDetail(mConsultParent.getContext(), "CONSULT", item.id, item.title);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // An empty URL shows the default icon directly; otherwise the same icon is the placeholder
        // while the image loads at 215 by 215.
        if (StringUtil.isEmpty(item.mainPicUrl)) {
            img.setImageResource(R.mipmap.icon_default_215_215);
        } else {
            ImageLoadManager.loadImage(item.mainPicUrl, R.mipmap.icon_default_215_215, 215, 215, img);
        }
        TextView title = (TextView) parent.findViewById(R.id.home_view_consult_item_title);
        title.setText(TextUtils.isEmpty(item.title) ? "" : item.title);
        TextView subTitle = (TextView) parent.findViewById(R.id.home_view_consult_item_subtitle);
        // Missing destinations fall back to "无" in the formatted service area label.
        subTitle.setText(String.format(parent.getContext().getString(R.string.label_consulting_service_area), TextUtils.isEmpty(item.destinations) ? "无" : item.destinations));
    }
}
