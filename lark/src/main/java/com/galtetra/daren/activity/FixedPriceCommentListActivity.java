/*
 * Lists comments in a pull-to-refresh XListView from one of two sources, chosen by the "comeFrom"
 * extra. When that extra is absent (-1), fixed-price item comments are requested and answered
 * through this activity's own onData. Otherwise a user's auction comments are fetched through an
 * anonymous callback and copied into RespCommentInfo. Both paths share mEstimateList and
 * isLoadMore: a refresh response replaces the list and a load-more response appends to it. Both
 * then call fillAdapter, which builds the UniversalAdapter once and afterwards only swaps its
 * data. Each row shows its images in a four-column grid, and tapping one opens a preview fragment.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionCommentBaseInfo;
import com.galtetra.httplib.models.auction.AuctionCommentListResult;
import com.galtetra.httplib.models.fixedprice.CommentList;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.auction.CommentBaseInfo;
import com.galtetra.httplib.models.obj.fixedprice.MUser;
import com.galtetra.httplib.models.obj.fixedprice.RespCommentInfo;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表
 * 也用于达人活动的评论，需要把拍卖的评论bean转换为RespCommentInfo
 */
public class FixedPriceCommentListActivity extends BaseActivity implements IApiCallback {
    private TextView tv_average_score;
    private TextView tv_comment;
    private XListView lv_estimate;
    /**
     * Shared by both sources; created on the first successful response, so it stays null until
     * then.
     */
    private List<RespCommentInfo> mEstimateList;
    /**
     * This is the page for fixed-price comments. Load-more adds one to it, a failed load-more takes
     * that one back, and refresh resets it to 0.
     */
    private int pageNum = 0;
    /**
     * Used only by the fixed-price request; the auction request hard-codes 20.
     */
    private int pageSize = 10;
    private UniversalAdapter<RespCommentInfo> mFixedPriceAdapter;
    /**
     * Set only from a fixed-price response, so on the auction path it stays 0.
     */
    private float average;
    /**
     * Tells each response whether to append or replace, and which list spinner to stop.
     */
    private boolean isLoadMore = false;
    /**
     * Defaults to true; it picks the title and sends "opt" 1 when true or 2 when false.
     */
    private boolean shouldShowList;
    /**
     * -1 means fixed-price comments; any other value means auction comments.
     */
    private int from;
    /**
     * After a successful auction page it is set from the server's page number plus one; refresh
     * resets it to 0, while load-more leaves it alone.
     */
    private int pageNumberForAuction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list, true);
        shouldShowList = this.getIntent().getBooleanExtra("shouldShowList", true);
        initUI();
        // switchToFetchData must run first because it sets from, which the listeners capture.
        switchToFetchData();
        initListViewListener(from);
    }

    /**
     * For the auction source its setTitle runs after initUI, replacing the title chosen there.
     */
    private int switchToFetchData() {
        from = getIntent().getIntExtra("comeFrom", -1);
        if (from == -1) {
            fetchCommentInfoList();
        } else {
            setTitle("达人活动评论");
            fetchAuctionCommentInfoList();
        }
        return from;
    }

    private void initListViewListener(final int from) {
        lv_estimate.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets both page counters and clears isLoadMore, so the response
                // replaces the list instead of appending.
                pageNum = 0;
                pageNumberForAuction = 0;
                isLoadMore = false;
                if (from == -1) {
                    fetchCommentInfoList();
                } else {
                    fetchAuctionCommentInfoList();
                }

            }
        });
        lv_estimate.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {
                // pageNum advances for both sources, but only the fixed-price request reads it;
                // the auction request uses pageNumberForAuction.
                pageNum += 1;
                isLoadMore = true;
                if (from == -1) {
                    fetchCommentInfoList();
                } else {
                    fetchAuctionCommentInfoList();
                }
            }
        });
    }


    private void initUI() {
        tv_average_score = (TextView) findViewById(R.id.tv_average_score);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        // The no-comments text starts hidden; later it becomes the list's empty view and is
        // toggled by the auction path.
        tv_comment.setVisibility(View.GONE);
        lv_estimate = (XListView) findViewById(R.id.lv_estimate);
        // Both branches hide the average score, so only the title differs.
        if (!shouldShowList) {
            setTitle("买家评论");
            tv_average_score.setVisibility(View.GONE);
        } else {
            setTitle("评论列表");
            tv_average_score.setVisibility(View.GONE);
        }
    }

    private void fetchCommentInfoList() {
        showLoadingDialog("正在获取评价列表...");
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("id", getIntent().getLongExtra("extra_fixed_price_id", 0L));
            // If a put fails, the exception is only printed and the request below is still sent
            // with the fields already set.
            jsonObject.put("opt", shouldShowList ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this as the callback routes the response to onData below.
        FixedPriceReqUtil.loadComment(this, this, null, new CommentList(), "CommentList", jsonObject, true);
    }

    /**
     * 请求达人活动的评论，并把结果转换为RespCommentInfo
     */
    private void fetchAuctionCommentInfoList() {
        showLoadingDialog("正在获取评价列表...");
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("pageNum", pageNumberForAuction);
            // The auction source asks for 20 per page and uses a default "uid" of 0 when the extra
            // is missing.
            jsonObject.put("pageSize", 20);
            jsonObject.put("uid", getIntent().getIntExtra("userId", 0));
            AuctionReqUtil.getPublisherAllComment(this, new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    // Stops the spinner that started this request before the result is checked.
                    if (isLoadMore) {
                        lv_estimate.stopLoadMore();
                    } else {
                        lv_estimate.stopRefresh(new Date());
                    }
                    dismissLoadingDialog();
                    // A null result only dismisses the dialog; no counter is rolled back, because
                    // pageNumberForAuction changes only on success.
                    if (output != null) {
                        BaseModel baseModel = (BaseModel) output;
                        if (baseModel.isRet() && baseModel.getErrcode() == 200) {
                            if (output instanceof AuctionCommentListResult) {
                                // The first response creates the list; a later non-load-more
                                // response clears it and calls showPullLoadDisableFooter.
                                if (mEstimateList == null) {
                                    mEstimateList = new ArrayList<>();
                                } else if (!isLoadMore){
                                    mEstimateList.clear();
                                    lv_estimate.showPullLoadDisableFooter();
                                }
                                try {
                                    tv_average_score.setVisibility(View.GONE);
                                    // Auction comments are copied into RespCommentInfo so one
                                    // adapter renders both kinds. An exception, such as missing
                                    // user info, skips the whole page: nothing is added, the
                                    // adapter is still refreshed, and the page number does not
                                    // advance.
                                    AuctionCommentBaseInfo auctionCommentBaseInfo =  ((AuctionCommentListResult)output).getData();
                                    List<CommentBaseInfo> commentList = auctionCommentBaseInfo.getItems();
                                    List<RespCommentInfo> convertList = new ArrayList<RespCommentInfo>();
                                    for (CommentBaseInfo info : commentList) {
                                        RespCommentInfo respCommentInfo = new RespCommentInfo();
                                        MUser muser = new MUser();
                                        Image img = new Image();
                                        respCommentInfo.setContent(info.getComment());
                                        respCommentInfo.setCreateTime(info.getTime());
                                        respCommentInfo.setImages(info.getImageList());
                                        respCommentInfo.setGrade(info.getScore());
                                        img.setImageUrl(info.getUserBaseShowInfo().getHead());
                                        muser.setIcon(img);
                                        muser.setNick_name(info.getUserBaseShowInfo().getNickname());
                                        respCommentInfo.setUser(muser);
                                        convertList.add(respCommentInfo);
                                    }
                                    // An empty load-more page calls disablePullLoadShowFooter; an
                                    // empty refresh page only leaves the list empty.
                                    if (convertList.size() <= 0) {
                                        if (isLoadMore) {
                                            lv_estimate.disablePullLoadShowFooter();
                                        }
                                    } else {
                                        mEstimateList.addAll(convertList);
                                    }
                                    if (mEstimateList.size() == 0) {
                                        tv_comment.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_comment.setVisibility(View.GONE);
                                    }
                                    fillAdapter();
                                    // For example, a server page number of 2 makes the next
                                    // load-more ask for page 3.
                                    pageNumberForAuction = auctionCommentBaseInfo.getPageNum() + 1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    fillAdapter();
                                }
                            }
                        } else {
                            ToastUtils.show(FixedPriceCommentListActivity.this, baseModel.getErrMsg());
                        }
                    }
                }
            }, null, new AuctionCommentListResult(), "AuctionCommentList", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充适配器、控件
     */
    private void fillAdapter() {
        tv_average_score.setText("平均分:" + average);
        if (mFixedPriceAdapter == null) {
            mFixedPriceAdapter = new UniversalAdapter<RespCommentInfo>(this, mEstimateList, R.layout.item_estimate) {
                @Override
                public void convert(ViewHolder vh, RespCommentInfo item, int position) {
                    if (item != null) {
                        // The avatar is loaded with a size suffix appended to its URL. Without a
                        // URL, loading null clears any image left in a recycled row.
                        if (item.getUser().getIcon() != null && !TextUtils.isEmpty(item.getUser().getIcon().getImageUrl())) {
                            Glide.with(FixedPriceCommentListActivity.this).load(item.getUser().getIcon().getImageUrl() + "!avatar").centerCrop().into(vh.<ImageView>getView(R.id.img_avatar));
                        } else {
                            Glide.with(FixedPriceCommentListActivity.this).load((String) null).into(vh.<ImageView>getView(R.id.img_avatar));
                        }
                        vh.setText(R.id.tv_name, item.getUser().getNick_name());
                        vh.setText(R.id.tv_score_content, item.getContent());
                        // The timestamp is multiplied by 1000 before formatting, so it is treated
                        // as seconds. The long literal makes the product a long, so a value such
                        // as 2,000,000,000 becomes 2,000,000,000,000 rather than overflowing int.
                        vh.setText(R.id.tv_time, DateUtils.getLarkTime(item.getCreateTime() * 1000l));
                        vh.setRating(R.id.ratingBar_order, item.getGrade());

                        RecyclerView recyclerView = vh.getView(R.id.recyclerview);
                        // Visibility and the adapter are set on every bind, so a recycled row
                        // never keeps the previous comment's images.
                        if (item.getImages() != null && item.getImages().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                            recyclerView.setAdapter(new EstimateRecycleViewAdatper(item.getImages()));
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            };
            lv_estimate.setAdapter(mFixedPriceAdapter);
            lv_estimate.setEmptyView(tv_comment);
        } else {
            mFixedPriceAdapter.setData(mEstimateList);
        }
    }

    @Override
    public void onData(Object output, Object input) {
        if (isLoadMore) {
            lv_estimate.stopLoadMore();
        } else {
            lv_estimate.stopRefresh(new Date());
        }
        if (output == null) {
            dismissLoadingDialog();
            if (isLoadMore) {
                pageNum -= 1;
            }
        } else {
            BaseModel baseModel = (BaseModel) output;
            if (!baseModel.isRet()) {
                dismissLoadingDialog();
                if (isLoadMore) {
                    pageNum -= 1;
                }
            } else if (baseModel.getErrcode() != 200) {
                dismissLoadingDialog();
                if (isLoadMore) {
                    pageNum -= 1;
                }
                ToastUtils.show(this, baseModel.getErrMsg());
            } else {
                dismissLoadingDialog();
                // A successful result of another type only dismisses the dialog.
                if (output instanceof CommentList) {
                    if (mEstimateList == null) {
                        mEstimateList = new ArrayList<>();
                    } else if (!isLoadMore){
                        mEstimateList.clear();
                        lv_estimate.showPullLoadDisableFooter();
                    }
                    CommentList commentList = (CommentList) output;
                    // The average is replaced by the one in each response, including load-more
                    // pages.
                    average = commentList.getData().getAverage();
                    List<RespCommentInfo> items = ((CommentList) output).getData().getItems();
                    if (items == null || items.size() == 0) {
                        if (isLoadMore) {
                            lv_estimate.disablePullLoadShowFooter();
                        }
                    } else {
                        mEstimateList.addAll(items);
                    }
                    fillAdapter();
                }
            }
        }
    }

    /**
     * Shows one comment's images and opens a full preview when one is tapped.
     */
    private class EstimateRecycleViewAdatper extends RecyclerView.Adapter<EstimateRecycleViewAdatper.MyViewHolder> {
        private final List<Image> mList;

        /**
         * Built only from convert when the comment has at least one image, so the list is
         * non-null.
         */
        public EstimateRecycleViewAdatper(List<Image> list) {
            this.mList = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(FixedPriceCommentListActivity.this).inflate(R.layout.item_estimate_pic, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // A fixed suffix is appended to the image URL before loading.
            Glide.with(FixedPriceCommentListActivity.this).load(mList.get(position).getImageUrl() + "!column3").into(holder.img_pic);
            holder.img_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The preview is added over android.R.id.content and put on the back stack, so
                    // Back removes it. The position is read at click time through
                    // getAdapterPosition, not the bound position.
                    FixedPriceCommentListActivity.this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShowPreviewFragment().getInstance(mList, holder.getAdapterPosition(), null)).addToBackStack(null).commit();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            final ImageView img_pic;

            public MyViewHolder(View view) {
                super(view);
                img_pic = (ImageView) view.findViewById(R.id.img_pic);
            }
        }
    }
}
