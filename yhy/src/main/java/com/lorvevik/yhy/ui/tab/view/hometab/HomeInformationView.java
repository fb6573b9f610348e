/*
 * Renders the article recommendations from AppHomeData as a vertical list of rows inside a
 * container. setView must run first, because it inflates the section, keeps its item container in
 * a field and inserts the section into the parent. handleData then matches the container's rows to
 * the article list: it reuses existing rows, trims extra ones and inflates missing ones. setData
 * binds one article to one row, choosing a loaded image or a placeholder, formatting the like
 * count and wiring a click that logs an event and opens the article URL in a browser page without
 * a title bar.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.lorvevik.yhy.net.model.rc.ArticleRecommend;
import com.lorvevik.yhy.net.model.rc.ArticleRecommendInfo;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.text.DecimalFormat;

public class HomeInformationView implements HomeViewInterface {
    private View mInformationView;
    private LinearLayout mInfomationLayout;

    @Override
    public void setView(ViewGroup parentView, int index) {
        // Inflated with no parent, so the root's XML layout params are not applied; the view is
        // attached to the parent further down.
        mInformationView = View.inflate(parentView.getContext(), R.layout.home_view_information, null);
        mInfomationLayout = (LinearLayout) mInformationView.findViewById(R.id.home_view_consult_item_layout);
        // Inserts at the requested position only when it lies within the current child count,
        // because ViewGroup.addView throws for an index past the end; any other index appends the
        // section.
        if (index <= parentView.getChildCount()) {
            parentView.addView(mInformationView, index);
        } else
            parentView.addView(mInformationView);
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            final ArticleRecommendInfo result = ((AppHomeData) data).mArticles;
            // A missing result, a missing list or an empty list clears every row, leaving an empty
            // container rather than stale articles.
            if (result == null || result.articleRecommendList == null || result.articleRecommendList.size() <= 0) {
                mInfomationLayout.removeAllViews();
                return;
            }
            final int size = result.articleRecommendList.size();
            // childCount is read before trimming, so the update loop still covers only rows that
            // survive. Example: 5 rows and 3 articles remove rows 3 and 4, rebind rows 0 to 2 and
            // inflate none; 2 rows and 4 articles rebind rows 0 and 1 and inflate rows 2 and 3.
            int childCount = mInfomationLayout.getChildCount();
            if (childCount > size) {
                int remove = childCount - size;
                mInfomationLayout.removeViews(size, remove);
            }
            for (int position = 0; position < childCount && position < size; position++) {
                ArticleRecommend rcShowcase = result.articleRecommendList.get(position);
                setData(mInfomationLayout.getChildAt(position), rcShowcase);
            }
            for (int position = childCount; position < size; position++) {
                View bzImageView = View.inflate(mInfomationLayout.getContext(), R.layout.home_view_information_item, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 2-pixel top margin separates each newly added row from the one above it.
                layoutParams.topMargin = 2;
                bzImageView.setLayoutParams(layoutParams);
                final ArticleRecommend rcShowcase = result.articleRecommendList.get(position);
                setData(bzImageView, rcShowcase);
                mInfomationLayout.addView(bzImageView);
            }
        } else {
            mInfomationLayout.removeAllViews();
        }
    }


    // 设置数据
    private void setData(View view, final ArticleRecommend rcShowcase) {
        ImageView imageView = (ImageView) view.findViewById(R.id.home_view_information_item_img);
        // An empty picture URL sets the placeholder directly; otherwise the loader shows the same
        // placeholder while it fetches a 300 by 300 image.
        if (StringUtil.isEmpty(rcShowcase.articlePic)) {
            imageView.setImageResource(R.mipmap.icon_default_215_215);
        } else {
            ImageLoadManager.loadImage(rcShowcase.articlePic, R.mipmap.icon_default_215_215, 300, 300, imageView);
        }
        ((TextView) view.findViewById(R.id.home_view_information_item_title)).setText(rcShowcase.title);
        ((TextView) view.findViewById(R.id.home_view_information_item_subtitle)).setText(rcShowcase.subTitle);

        DecimalFormat df = new DecimalFormat("#.##");
        // Counts above 10000 are shown in units of ten thousand with up to two decimals and the 万
        // suffix, so 12345 becomes 1.23万 and 20000 becomes 2万; exactly 10000 is shown as plain
        // 10000.
        if (rcShowcase.supportNum > 10000) {
            ((TextView) view.findViewById(R.id.home_view_information_item_comment_num)).setText((df.format(rcShowcase.supportNum / 10000f)) + "万");
        } else
            ((TextView) view.findViewById(R.id.home_view_information_item_comment_num)).setText("" + rcShowcase.supportNum);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click body sits between the trace engine's enter and exit calls, and the
                // article title is logged before the browser opens.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                TCEventHelper.onEvent(view.getContext(), "Home_View_Travel_Info", rcShowcase.title);
                WebParams webParams = new WebParams();
                webParams.setShowTitle(false);
                webParams.setUrl(rcShowcase.articleUrl);
                NavUtils.openBrowser(mInfomationLayout.getContext(), webParams);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
