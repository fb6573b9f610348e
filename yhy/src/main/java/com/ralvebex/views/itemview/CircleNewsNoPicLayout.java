/*
 * Displays one text-only news entry from the circle feed and handles taps on it. The layout is
 * inflated once, from every constructor. setData then copies a recommendation result into the
 * public fields and binds the title, author, comment count, time, badge and delete button from
 * those fields. Tapping the delete area opens a dislike dialog anchored at that button. Tapping
 * the item records a view and opens the article in a webview. searchKey, extraMap and position are
 * not filled by covertData, so the caller sets them, and setData reads them.
 */
package com.ralvebex.views.itemview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvebex.views.dialog.AbhorDialog;
import com.ralvebex.views.dialog.DialogLocationUtils;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.belvabex.circle.R;
import com.belvabex.common.listener.OnMultiClickListener;
import com.belvabex.common.utils.DateUtil;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.location.LocationManager;
import com.belvabex.module_ui_common.view.KeyTextView;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.activitycenter.ActivityCenterApi;
import com.belvabex.network.req.activitycenter.PlayReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.activitycenter.PlayResp;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CircleNewsNoPicLayout extends LinearLayout {

    /**
     * Public fields hold the current item. covertData fills only some of them; viewCount, videoId
     * and type are not set by it.
     */
    public long id;
    public String title;
    public int top;
    public String source;
    public int canComment;
    public int commentNum;
    public String videoUrl;
    public String videoPicUrl;
    public int recommendType;
    public long publishDate;
    public String liveScreenType;
    public long ugcId;
    public int viewCount;
    public long authorId;
    public String authorName;
    public List<String> picList;
    public List<GetRecommendPageListResp.RecommendResult.TagInfo> tagInfoList;
    public String searchKey;
    public long videoId;
    public int type;
    /**
     * The "TAB" entry is used both for the analytics event and for the utm_source tag of the
     * article URL.
     */
    public HashMap<String, String> extraMap = new HashMap<>();
    public int position;

    public CircleNewsNoPicLayout(Context context) {
        super(context);
        initViews(context);
    }

    public CircleNewsNoPicLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CircleNewsNoPicLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /*UI控件*/
    private KeyTextView tv_content;
    /**
     * These views are bound in initViews and reused each time setData runs.
     */
    private TextView tv_stick;
    private TextView tv_origin;
    private TextView tv_comment_num;
    private TextView tv_time;
    private RelativeLayout rl_delete;

    /*新闻item*/
    public void initViews(final Context mContext) {
        // Inflating with this as the root attaches the layout's children to this LinearLayout,
        // which the findViewById lookups below depend on.
        LayoutInflater.from(mContext).inflate(R.layout.circle_news_nopic_layout, this);
        tv_content = (KeyTextView) findViewById(com.belvabex.main.R.id.tv_content);
        tv_stick = (TextView) findViewById(R.id.stick);
        tv_origin = (TextView) findViewById(R.id.tv_origin);
        tv_comment_num = (TextView) findViewById(R.id.tv_comment_num);
        tv_time = (TextView) findViewById(com.belvabex.main.R.id.tv_time);
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
    }

    /**
     * Only a RecommendResult is copied. Any other type, or null, leaves the fields from the
     * previous item in place.
     */
    public <T> void covertData(T t) {
        if (t instanceof GetRecommendPageListResp.RecommendResult) {
            GetRecommendPageListResp.RecommendResult dto = (GetRecommendPageListResp.RecommendResult) t;

            id = dto.id;
            title = dto.title;
            top = dto.top;
            source = dto.source;
            canComment = dto.canComment;
            commentNum = dto.commentNum;
            videoUrl = dto.videoUrl;
            videoPicUrl = dto.videoPicUrl;
            recommendType = dto.recommendType;
            publishDate = dto.publishDate;
            liveScreenType = dto.liveScreenType;
            ugcId = dto.ugcId;
            authorId = dto.authorId;
            authorName = dto.authorName;
            picList = dto.picList;
            tagInfoList = ((List<GetRecommendPageListResp.RecommendResult.TagInfo>) dto.tagInfoList);
        }
    }

    public <T> void setData(final Context context, T t) {

        // Runs first because every binding step below reads the fields it fills.
        covertData(t);

        // 关键字标红
        if (searchKey != null && searchKey.length() > 0) {
            // With a search key, its matches in the title are shown in red and the delete area is
            // hidden. INVISIBLE keeps the space the delete area would take.
            tv_content.setKeyTextsColor(title, searchKey, com.belvabex.home.R.color.red_ying);
            rl_delete.setVisibility(View.INVISIBLE);
        } else {
            tv_content.setText(title);
        }

        tv_origin.setText(authorName);
        // Counts are written in units of 10,000 (万). For example, 9,990,000 or more gives
        // "999+万评论"; 12345 gives 12345/10000.0f = 1.2345, which "#.##" formats as "1.23万评论"; 999
        // gives "999评论".
        if (commentNum >= 9990000) {// 大于999万的，都以999万表示
            tv_comment_num.setText("999+万评论");
        } else if (commentNum >= 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            String str = df.format(commentNum / 10000.0f);
            tv_comment_num.setText(str + "万" + "评论");
        } else {
            tv_comment_num.setText(commentNum + "评论");
        }

        // Any exception from DateUtil is printed and swallowed, so tv_time keeps whatever text it
        // had before.
        try {
            if (publishDate > 0) {
                String createAt = DateUtil.getCreateAt(publishDate);
                tv_time.setText(createAt);
            } else {
                tv_time.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Visibility is set apart from the text. The top == 1 branch below can still hide the
        // time.
        if (publishDate > 0) {
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        // top 1 shows the stick label and hides both the time and the delete area. top 2 shows the
        // hot label. Any other value hides the badge. In the last two cases, the delete area shows
        // only when there is no search key.
        if (top == 1) {
            tv_stick.setVisibility(View.VISIBLE);
            tv_stick.setText(com.belvabex.home.R.string.stick);
            rl_delete.setVisibility(View.INVISIBLE);
            tv_time.setVisibility(View.GONE);
        } else if (top == 2) {
            tv_stick.setVisibility(View.VISIBLE);
            tv_stick.setText(com.belvabex.home.R.string.hot);
            rl_delete.setVisibility(TextUtils.isEmpty(searchKey) ? View.VISIBLE : View.INVISIBLE);
        } else {
            tv_stick.setVisibility(View.GONE);
            rl_delete.setVisibility(TextUtils.isEmpty(searchKey) ? View.VISIBLE : View.INVISIBLE);
        }

        /* 不感兴趣 */
        rl_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The button's screen position anchors the dialog. Its y value also picks the
                // direction the dialog opens in.
                final int location[] = new int[2];
                rl_delete.getLocationOnScreen(location);

                int x = location[0];
                int y = location[1];

                AbhorDialog dialog = new AbhorDialog(context);
                // A new random UUID is made each time the dialog opens.
                dialog.setReasonAndInfo(tagInfoList,
                        UUID.randomUUID().toString(),
                        String.valueOf(id), ugcId, authorId);
                dialog.setAnchor(x, y);

                dialog.direction = DialogLocationUtils.showLocation(context, y);

                // Every tag is reset to unselected before the dialog shows, so picks from an
                // earlier opening don't carry over. This changes the tag objects held in
                // tagInfoList.
                if (tagInfoList != null) {
                    if (tagInfoList.size() > 0) {
                        for (GetRecommendPageListResp.RecommendResult.TagInfo tagInfo : tagInfoList) {
                            tagInfo.isSelected = false;
                        }
                    }
                }
                dialog.show();
            }
        });

        /* 进入详情 */
        this.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a search key, the tap logs analytics and records a view. The search
                // branch below only navigates.
                if (TextUtils.isEmpty(searchKey)) {
                    if (extraMap != null) {
                        Analysis.pushEvent(context, "ListArticleclick",
                                new Analysis.Builder().setLat(LocationManager.getInstance().getStorage().getLast_lat())
                                        .setLng(LocationManager.getInstance().getStorage().getLast_lng())
                                        .setId(String.valueOf(id))
                                        .setTab(extraMap.get("TAB"))
                                        .setPosition(position));
                    }
                    /*数据上报（浏览量）*/
                    doPlay();
                    // doPlay has already run at this point, so the view is counted even when no
                    // article URL is stored and the method returns without navigating.
                    String url = SPUtils.getURL_QUANZI_ARTICLE(context);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The tag is URL-encoded as UTF-8. If encoding throws, the unencoded tag is
                    // used instead.
                    String tag = "圈子-" + extraMap.get("TAB") + "-列表";
                    try {
                        tag = URLEncoder.encode(tag, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The link is the stored URL followed by ugcId and "?utm_source=" plus the
                    // tag; id is passed separately. The cast requires context to be an Activity,
                    // or this throws ClassCastException.
                    NavUtils.startWebview((Activity) context, url + ugcId + "?utm_source=" + tag, id);
                } else {
                    /* 搜索-进入详情 */
                    String url = SPUtils.getURL_QUANZI_ARTICLE(context);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Search results use a fixed tag, with no analytics event and no view report.
                    String tag = "圈子-搜索-列表";
                    try {
                        tag = URLEncoder.encode("圈子-搜索-列表", "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NavUtils.startWebview((Activity) context, url + ugcId + "?utm_source=" + tag, id);
                }
            }
        });
    }

    /*流量累加*/
    public void doPlay() {
        // Both callbacks are empty, so success and failure are ignored and the tap doesn't wait on
        // the request.
        YhyCallback<Response<PlayResp>> callback = new YhyCallback<Response<PlayResp>>() {

            @Override
            public void onFail(YhyCode code, Exception e) {
            }

            @Override
            public void onSuccess(Response<PlayResp> activityContentRespResponse) {
            }
        };
        // Sends the item id with the type "SNS_ARTICLE" to the view-count endpoint on a background
        // call.
        new ActivityCenterApi().play(new PlayReq(new PlayReq.Companion.P(id, "SNS_ARTICLE")),
                callback).execAsync();
    }
}
