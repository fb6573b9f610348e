/*
 * Shows a header and a vertical list of recommended articles built from a response list. The
 * constructor inflates the layout and sends header clicks to this view's onClick. setSportType,
 * setTitle and setPostId store values that later clicks use. setData rebuilds one row per item. An
 * item click opens the article in a web view and records an analytics event chosen by sportType. A
 * header click records its own event and opens the recommendation list with mPostId.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_sport.R;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.util.SportAnalysis;

import java.util.List;

/**
 * Header plus a list of recommended articles. Tapping an item opens the article, and tapping the
 * header opens the recommendation list.
 */
public class SportNewsView extends FrameLayout implements View.OnClickListener {
    //标题布局
    private View head;

    private TextView        tvTitle;
    private LinearLayout    scrollView;
    /**
     * Built on the first item that has a picture, then reused for every later image load. The same
     * default image serves as both placeholder and error image.
     */
    private RequestOptions  options;

    /**
     * Only "WALKING", "RUNING" and "RIDING" match a case in the click handlers. Any other value
     * records no event, but navigation still happens.
     */
    private String sportType;

    /**
     * Passed to the recommendation list route. It stays 0 until setPostId is called.
     */
    private long mPostId;

    public SportNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with a null root drops the layout root's params. addView then applies the
        // FrameLayout defaults.
        View newsView = LayoutInflater.from(context).inflate(R.layout.include_sport_news, null);
        head = newsView.findViewById(R.id.walk_topic_view_head);
        head.setOnClickListener(this);
        tvTitle = (TextView) newsView.findViewById(R.id.walk_topic_view_title);
        scrollView = (LinearLayout) newsView.findViewById(R.id.walk_topic_scroll_view);
        addView(newsView);
    }

    public void setSportType(String sportType){
        this.sportType = sportType;
    }

    public void setData(List<GetRecommendPageListResp.RecommendResult> list) {
        // A null list keeps the current items, while an empty list clears them.
        if (list == null) return;

        // Clearing first makes each call replace the rows instead of appending to them.
        scrollView.removeAllViews();

        //列表项
        for (int i = 0; i < list.size(); i++) {
            // Declared final so the click listener below can capture this item.
            final GetRecommendPageListResp.RecommendResult recommend = list.get(i);
            View newsItem = LayoutInflater.from(getContext()).inflate(R.layout.list_item_news, null);
            // The tag stores the item's position, which the analytics events report.
            newsItem.setTag(i);
            newsItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recommend != null){
                        String url = SPUtils.getURL_QUANZI_ARTICLE(getContext());
                        // Without a stored URL, a click neither navigates nor records analytics.
                        if(TextUtils.isEmpty(url)) return;

                        //跳转文章详情
                        WebParams webParams = new WebParams();
                        webParams.setIsSetTitle(true);
                        // The article address is the stored base URL with the item's ugcId
                        // appended as text.
                        webParams.setUrl(url + recommend.ugcId);
                        webParams.setIsNeedSetResult(true);
                        webParams.setArticle(true);
                        webParams.setId(recommend.id);

                        YhyRouter.getInstance().startWebViewActivity(getContext(), webParams);

                        //跳转后埋点
                        switch (sportType){
                            case "WALKING":
                                // The tag is the zero-based index, so tapping the third row
                                // reports 2.
                                SportAnalysis.pushEvent(getContext(), "Walklayout", "Walk_Tabnews_{%d}", ((Integer) v.getTag()).intValue());
                                break;
                            case "RUNING":
                                SportAnalysis.pushEvent(getContext(), "RUNLayout", "Run_Tabnews_{%d}", ((Integer) v.getTag()).intValue());
                                break;
                            case "RIDING":
                                SportAnalysis.pushEvent(getContext(), "Walklayout","Riding_Tabnews_{%d}", ((Integer) v.getTag()).intValue());
                                break;
                        }
                    }

                }
            });
            
            TextView itemTitle = (TextView) newsItem.findViewById(R.id.walk_news_title);
            TextView itemAuthor = (TextView) newsItem.findViewById(R.id.walk_news_author);
            TextView itemComment = (TextView) newsItem.findViewById(R.id.walk_news_comment);
            ImageView itemImage = (ImageView) newsItem.findViewById(R.id.walk_news_image);

            // These fields are read without the null check that the click handler applies to
            // recommend.
            itemTitle.setText(recommend.title);
            itemAuthor.setText(recommend.authorName);
            // Using %s prints commentNum as its string form, so a count of 5 becomes "5" followed
            // by the suffix.
            itemComment.setText(String.format("%s评论", recommend.commentNum));

            // The image is loaded only when picList has entries. Otherwise the item keeps the
            // layout's own image.
            if(recommend.picList != null && recommend.picList.size() > 0){
                if(options == null) options = RequestOptions.errorOf(R.mipmap.ic_news_default).placeholder(R.mipmap.ic_news_default).centerCrop();

                // Only the first picture of picList is shown.
                Glide.with(getContext())
                     .load(ImageLoadManager.getImageFullUrl(recommend.picList.get(0)))
                     .apply(options)
                     .into(itemImage);
            }
            scrollView.addView(newsItem);
        }

        // Hides the divider under the last item only.
        if (scrollView.getChildCount() > 0) {
            // Because the rows were cleared above, this only affects the row added last in this
            // call.
            scrollView.getChildAt(scrollView.getChildCount() - 1).findViewById(R.id.walk_news_divider).setVisibility(View.INVISIBLE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setPostId(long postId) {
        this.mPostId = postId;
    }


    @Override
    public void onClick(View v) {
        // Only the header is registered with this listener, but the check keeps other views from
        // triggering navigation.
        if (v.equals(head)) {
            // The same sportType rule applies here. Navigation happens whatever the type.
            switch (sportType){
                case "WALKING":
                    SportAnalysis.pushEvent(getContext(), "Walklayout", "Walk_TabNewscmore");
                    break;
                case "RUNING":
                    SportAnalysis.pushEvent(getContext(), "RUNLayout", "Run_TabNewscmore");
                    break;
                case "RIDING":
                    SportAnalysis.pushEvent(getContext(), "Walklayout","Riding_TabNewscmore");
                    break;
            }

            //推荐列表页
            YhyRouter.getInstance().startActivity(getContext(), "/circle/recommendActivity", mPostId);
        }
    }
}
