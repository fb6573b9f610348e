/*
 * Binds article beans into rows that show a title, at most three images with a hint when there are
 * more, a pinned marker, the author, a comment count and a relative time. A click on a row first
 * requires a stored base URL. It then opens that URL plus the article's ugcId through the router,
 * pushes an "ArticleClick" analytics event tagged with the card's index and page code, and sends
 * an async play request. The holder keeps its three image views in an array so the bind loop can
 * fill them by index.
 */
package com.belvabex.card_oneplusthreearticle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_oneplusthreearticle.R;
import com.belvabex.card_oneplusthreearticle.bean.OnePlusThreeArticleBean;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.utils.DateUtil;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.CardInfo;
import com.belvabex.module_ui_common.view.KeyTextView;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.activitycenter.ActivityCenterApi;
import com.belvabex.network.req.activitycenter.PlayReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.activitycenter.PlayResp;
import com.belvabex.router.YhyRouter;

import java.util.List;

/**
 * 1+3图集
 */
public class OnePlusThreeArticleCardAdapter extends RecyclerView.Adapter<OnePlusThreeArticleCardAdapter.OnePlusThreePicHolder> {

    /**
     * Backs every row; getItemCount returns its size, so it must be non-null.
     * OnePlusThreeArticleCard passes a one-element list.
     */
    private List<OnePlusThreeArticleBean> data;
    private Context context;
    /**
     * Supplies the index and page code that the click handler attaches to the analytics event.
     */
    private CardInfo cardInfo;

    public OnePlusThreeArticleCardAdapter(Context context, List<OnePlusThreeArticleBean> data, CardInfo cardInfo) {
        this.data = data;
        this.context = context;
        this.cardInfo = cardInfo;
    }

    @Override
    @NonNull
    public OnePlusThreePicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnePlusThreePicHolder(LayoutInflater.from(context).inflate(R.layout.one_plus_three_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final OnePlusThreePicHolder holder, int position) {


        // The bean is captured as final so the click listener below uses the article bound at this
        // position.
        final OnePlusThreeArticleBean onePlusThreeArticleBean = this.data.get(position);
        /*设置数据*/
        holder.tv_content.setText(onePlusThreeArticleBean.getTitle());
        if (onePlusThreeArticleBean.getImgList() != null) {
            // A null image list skips all image and more-hint handling.
            for (int i = 0; i < onePlusThreeArticleBean.getImgList().size(); i++) {
                //此类型为1+3，只显示前三张，超过三张时显示更多图片提示
                if (i == 3) {
                    break;
                }
                /*赋值data*/
                holder.imageViews[i].setVisibility(View.VISIBLE);
                ImageLoadManager.loadImage(this.data.get(position).getImgList().get(i), R.mipmap.ic_default_125_95, holder.imageViews[i], 2, true);
            }
            // The hint appears only when the list has four or more images; three or fewer leave it
            // as laid out.
            if (onePlusThreeArticleBean.getImgList().size() > 3) {
                holder.more_pic.setVisibility(View.VISIBLE);
            }
        }

        // Only the value 0 hides the pinned marker; any other value leaves it as inflated.
        if (onePlusThreeArticleBean.getIsHot() == 0) {    //0: 不显示置顶
            holder.stick.setVisibility(View.GONE);
        }

        holder.tv_origin.setText(onePlusThreeArticleBean.getAuthorName());
        // The numeric count is joined with the "评论" suffix by string concatenation.
        holder.tv_comment_num.setText(onePlusThreeArticleBean.getCommentNum() + "评论");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL is read from preferences on every click. When it is empty the click
                // does nothing at all: no navigation, no analytics event and no play request.
                String baseUrl = SPUtils.getURL_QUANZI_ARTICLE(holder.itemView.getContext());
                if (TextUtils.isEmpty(baseUrl)) {
                    return;
                }
                WebParams webParams = new WebParams();
                webParams.setIsSetTitle(true);
                // The ugcId is appended directly to the base URL with no separator.
                webParams.setUrl(baseUrl + onePlusThreeArticleBean.getUgcId());
                webParams.setIsNeedSetResult(true);
                webParams.setArticle(true);
                YhyRouter.getInstance().startWebViewActivity(holder.itemView.getContext(), webParams);

                Analysis.pushEvent(context,
                        "ArticleClick",
                        new Analysis.Builder().setId(String.valueOf(onePlusThreeArticleBean.getUgcId()))
                                .setPosition(cardInfo.getIndex()).setPage(cardInfo.getPageCode()));

                // The play request is sent only after the navigation and the analytics event.
                doPlay(onePlusThreeArticleBean.getUgcId());
            }
        });

        try {
            // Only positive timestamps are formatted. Zero or negative values clear the text, so a
            // reused holder does not show a stale time.
            if (onePlusThreeArticleBean.getTime() > 0) {
                String time = DateUtil.getCreateAt(onePlusThreeArticleBean.getTime());
                holder.tv_time.setText(time);
            } else {
                holder.tv_time.setText("");
            }

        } catch (Exception e) {
            // If formatting throws, the stack trace is printed and tv_time keeps whatever text it
            // already had.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Sends a PlayReq for the given article id with type "SNS_ARTICLE" on a background call. Both
     * callbacks are empty, so success and failure have no visible effect.
     */
    public void doPlay(Long onePlusThreeArticleBean) {
        YhyCallback<Response<PlayResp>> playCallBack = new YhyCallback<Response<PlayResp>>() {

            @Override
            public void onSuccess(Response<PlayResp> entry) {

            }

            @Override
            public void onFail(YhyCode code, Exception e) {

            }
        };
        PlayReq goodsReq = new PlayReq(new PlayReq.Companion.P(onePlusThreeArticleBean, "SNS_ARTICLE"));
        new ActivityCenterApi().play(goodsReq, playCallBack).execAsync();
    }

    /*1+3          图集*/
    class OnePlusThreePicHolder extends RecyclerView.ViewHolder {

        private KeyTextView tv_content;
        private ImageView iv_1;
        private ImageView iv_2;
        private ImageView iv_3;
        private TextView stick;
        private TextView tv_origin;
        private TextView tv_comment_num;
        private TextView tv_time;
        private RelativeLayout rl_delete;
        private TextView more_pic;
        private ImageView[] imageViews;

        public OnePlusThreePicHolder(View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
            iv_1 = view.findViewById(R.id.iv_1);
            iv_2 = view.findViewById(R.id.iv_2);
            iv_3 = view.findViewById(R.id.iv_3);
            stick = view.findViewById(R.id.stick);
            tv_origin = view.findViewById(R.id.tv_origin);
            tv_comment_num = view.findViewById(R.id.tv_comment_num);
            tv_time = view.findViewById(R.id.tv_time);
            rl_delete = view.findViewById(R.id.rl_delete);
            more_pic = view.findViewById(R.id.more_pic);

            // The array order matches the bind loop's index: i = 0 is iv_1 and i = 2 is iv_3.
            imageViews = new ImageView[]{iv_1, iv_2, iv_3};
        }
    }
}
