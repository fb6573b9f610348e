/*
 * Shows one feed post in full: the author header, either a text-and-picture body or an activity
 * card, praise avatars, a paged comment list, and a comment box with an emoji panel. onCreate
 * reads the intent extras in init, builds the list header, then calls readCache, which renders any
 * detail returned at once and otherwise requests it. Every server reply comes back through onData,
 * which branches on the reply's type; a successful comment or praise leads to a fresh detail
 * request, and each shown detail reloads the comments. The fields for comment type, target user,
 * paging and the praise lock are shared by onClick, onData and the list callbacks. Results go back
 * to the caller with the post's list index.
 */
package com.galtetra.lark.found.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.found.helper.FoundHelper;
import com.galtetra.lark.found.ui.adapter.DynamicCommentListAdapter;
import com.galtetra.lark.found.ui.adapter.FoundExpressionAdapter;
import com.galtetra.lark.found.ui.view.DynamicDetailResizeLayout;
import com.galtetra.lark.im.ui.adapter.IMExpressionViewPagerAdapter;
import com.galtetra.lark.im.ui.view.ExpandExpressionGridView;
import com.galtetra.lark.im.utils.SmileUtils;
import com.galtetra.uilib.user.ValidateActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.image.DisplayImage.ThumbnailType;
import com.utils.image.RoundImageView;
import com.utils.ui.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.AddComment;
import lark.model.DynamicCommentsPage;
import lark.model.DynamicDetail;
import lark.model.UserBehavior;
import lark.model.obj.Image;
import lark.model.obj.RespDynamicComment;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespDynamicDetailActivity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;
import picture.view.ViewHelper;

/**
 * Acts as the callback for every request it sends, so onData receives the detail, add-comment,
 * praise and comment-page replies alike.
 */
public class NewDynamicDetailActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener,
        IXListViewLoadMore,OnClickListener {
    /**
     * Sent as pageSize with each comment page request.
     */
    private final int PAGE_SIZE = 20;
    private RoundImageView imgUserIcon;
    private TextView tvUserName, tvIsMaster, tvDynamicTime, tvDynamicContentTXT, tvDynamicPosition, tvPraiseSum, tvCommentSum,
            tvRelationActivityTitle;
    private ImageButton btnPraise;
    private LinearLayout layoutDynamicContentImage, layoutPraise, layoutRelationActivity;
    private RelativeLayout layoutPraiseParent;
    private XListView listviewComment;
    private TextView tvNullData;
    /**
     * Filled first from the "RespDynamicDetail" extra, then replaced by each detail reply; the
     * click handlers read it, so it must be non-null before header buttons are used.
     */
    private RespDynamicDetail respDynamicDetail;

    /**
     * Post id from the "id" extra; it keys the detail, comment and comment-page requests.
     */
    private int dynamicId;
    /**
     * Chooses the header layout in init: 0 for text and pictures, 1 for an activity card. Any
     * other value leaves the widgets of both layouts unset.
     */
    private int dynamicType;
    /**
     * Id of the signed-in user, sent as "uid" and compared with the author's uid to decide
     * ownership in the more screen.
     */
    private int uid;

    /**
     * Request code for the more screen; its result can report that the post was deleted.
     */
    private final int REQUEST_CODE_DETAIL_MORE = 1;
    /**
     * A RESULT_OK with this code causes the detail to be reloaded in onActivityResult.
     */
    private final int REQUEST_CODE_USER_HOME = 2;

    // 活动
    private ImageView imgActivityImage;
    private TextView tvActivityTitle, tvActivityTime, tvActivityPosition, tvActivityDescription;

    private DynamicCommentListAdapter commentListAdapter;

    private EditText etCommetnContent;
    private ViewPager viewpageExpression;
    private List<String> expressionList;
    private LinearLayout layoutExpression, layoutInput;
    /**
     * Posted by the resize listener when the window height shrinks.
     */
    private final int KEY_BOARD_SHOW = 1;// 键盘弹出时隐藏表情面板的消息
    private InputMethodManager inputMethodManager;

    // 评论
    private String commentContent;
    private int commentType, toUserId;// commentType: 1.回复评论 0.普通评论
    /**
     * Position of this post in the caller's list, taken from the "index" extra and returned
     * unchanged in every result intent.
     */
    private int index;
    /**
     * Root layout whose resize callback tells the activity that the soft keyboard has appeared.
     */
    private DynamicDetailResizeLayout layoutResize;

    /**
     * Set to true when a praise request is sent and reset in onData when a detail response arrives
     * or the request fails, so repeated taps send nothing in between.
     */
    private boolean controlBehavior = false;// 控制点赞

    /**
     * Backing list of the comment adapter. showData may swap in the server's list, so the adapter
     * is refreshed with the current reference after each change.
     */
    private List<RespDynamicComment> commentList = null;
    /**
     * URLs of the praise avatars now shown; the same list object is set as the praise layout's tag
     * and compared with the next reply.
     */
    private List<String> praiseIconUrls = null;
    /**
     * Prefix inserted into the input for a reply; on send, every occurrence of it is removed from
     * the content.
     */
    private String toUser = "";
    /**
     * Starts true so the first render builds the avatar row. It keeps its last value when the tag
     * is missing or the compare loop does not run.
     */
    private boolean isLayoutPraiseUpdate = true;

    /**
     * Set by onRefresh and cleared by onLoadMore; it decides whether a page reply replaces the
     * comment list or is added to its end.
     */
    private boolean isOnRefresh = false;
    /**
     * Next page to request. It is reset to 1 on refresh and set to the reply's page plus one.
     */
    private int pageNum = 1;
    /**
     * Total pages from the last page reply; onLoadMore stops once pageNum passes it.
     */
    private int pageCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_dynamicdetail);
        // Fetched here so that the keyboard helpers only need to look it up when this is null.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must exist before readCache, because showData may fill it on the first render.
        praiseIconUrls = new ArrayList<String>();
        init();
        readCache();
    }

    private void init() {
        setBar();
        // The action bar must be set up first, since its back handler reads the intent and index.
        index = this.getIntent().getIntExtra("index", 0);
        dynamicId = this.getIntent().getIntExtra("id", 0);
        dynamicType = this.getIntent().getIntExtra("dynamicType", 0);
        respDynamicDetail = (RespDynamicDetail) this.getIntent().getSerializableExtra("RespDynamicDetail");
        uid = AppData.getInstance().getUserEntity().getId();


        // The header view is inflated separately and added to the list, so it scrolls with the
        // comments.
        layoutResize = (DynamicDetailResizeLayout) findViewById(R.id.layout);

        View viewHead = LayoutInflater.from(this).inflate(R.layout.view_dynamicdetail_head, null);

        // Only the widgets of the chosen layout are bound. showData relies on the reply's own
        // dynamic type agreeing with this extra.
        if (dynamicType == 0) {

            ((LinearLayout) viewHead.findViewById(R.id.txt_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) viewHead.findViewById(R.id.activity_layout)).setVisibility(View.GONE);
            layoutDynamicContentImage = (LinearLayout) viewHead.findViewById(R.id.dynamic_picture);
            tvDynamicContentTXT = (TextView) viewHead.findViewById(R.id.dynamic_txt);
            layoutRelationActivity = (LinearLayout) viewHead.findViewById(R.id.relation_activity_layout);
            tvRelationActivityTitle = (TextView) viewHead.findViewById(R.id.relation_activity_title);
        } else if (dynamicType == 1) {
            ((LinearLayout) viewHead.findViewById(R.id.activity_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) viewHead.findViewById(R.id.txt_layout)).setVisibility(View.GONE);
            ((LinearLayout) viewHead.findViewById(R.id.activity_child_layout)).setOnClickListener(this);

            imgActivityImage = (ImageView) viewHead.findViewById(R.id.activity_img);
            tvActivityTitle = (TextView) viewHead.findViewById(R.id.title_activity);
            tvActivityTime = (TextView) viewHead.findViewById(R.id.time_activity);
            tvActivityPosition = (TextView) viewHead.findViewById(R.id.position_activity);
            tvActivityDescription = (TextView) viewHead.findViewById(R.id.description_activity);
        }

        imgUserIcon = (RoundImageView) viewHead.findViewById(R.id.userheader_imageview);
        // Opening the author's home page goes through onClick, which checks for a signed-in user.
        imgUserIcon.setOnClickListener(this);
        tvUserName = (TextView) viewHead.findViewById(R.id.user_name);
        tvIsMaster = (TextView) viewHead.findViewById(R.id.isMaster);
        tvDynamicTime = (TextView) viewHead.findViewById(R.id.time_textview);
        tvDynamicPosition = (TextView) viewHead.findViewById(R.id.position_textview);
        btnPraise = (ImageButton) viewHead.findViewById(R.id.praise_btn);
        btnPraise.setOnClickListener(this);
        ((ImageButton) viewHead.findViewById(R.id.comment_btn)).setOnClickListener(this);
        ((ImageButton) viewHead.findViewById(R.id.more_btn)).setOnClickListener(this);
        layoutPraiseParent = (RelativeLayout) viewHead.findViewById(R.id.praise_parent_layout);
        layoutPraiseParent.setOnClickListener(this);
        tvPraiseSum = (TextView) viewHead.findViewById(R.id.praise_sum);
        layoutPraise = (LinearLayout) viewHead.findViewById(R.id.praise_layout);
        tvCommentSum = (TextView) viewHead.findViewById(R.id.comment_sum);

        // The comment list, its empty-state text and the input bar belong to the activity layout,
        // not to the header.
        listviewComment = (XListView) findViewById(R.id.comment_listview);
        listviewComment.addHeaderView(viewHead);
        tvNullData = (TextView) findViewById(R.id.data_null);

        layoutInput = (LinearLayout) findViewById(R.id.input_layout);
        layoutExpression = (LinearLayout) findViewById(R.id.expression_layout);
        viewpageExpression = (ViewPager) findViewById(R.id.expression_viewpager);
        etCommetnContent = (EditText) findViewById(R.id.input_content_edittext);
        ((TextView) findViewById(R.id.send_textview)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.expression_button)).setOnClickListener(this);

        // The adapter gets this list object; later refreshes hand it whichever list commentList
        // then points at.
        commentList = new ArrayList<RespDynamicComment>();
        commentListAdapter = new DynamicCommentListAdapter(this, commentList);
        listviewComment.setAdapter(commentListAdapter);
        // Registers this activity as the refresh listener; onRefresh enables load-more later.
        listviewComment.setPullRefreshEnable(this);
        listviewComment.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Any touch on the list closes the emoji panel and the keyboard. It returns false so that
        // scrolling and item clicks still reach the list.
        listviewComment.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                layoutExpression.setVisibility(View.GONE);
                hideKeyboard(v);
                return false;
            }
        });

        layoutResize.setOnResizeListener(new DynamicDetailResizeLayout.OnResizeListener() {

            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // A smaller height is taken to mean the keyboard opened. The message hides the
                // emoji panel so both do not stack.
                if (h < oldh) {
                    Message msg = handler.obtainMessage(KEY_BOARD_SHOW);
                    handler.sendMessage(msg);
                }
            }
        });


        // Builds names ee_1 to ee_27, and all of them go on one grid page plus a delete key.
        expressionList = getExpressionList(27);
        List<View> views = new ArrayList<View>();
        View gv1 = getGridChildView(1);
        views.add(gv1);
        viewpageExpression.setAdapter(new IMExpressionViewPagerAdapter(views));

        listviewComment.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With header views added, the list's adapter returns null for header rows, so
                // taps on the post header are ignored here.
                RespDynamicComment dynamicComment = (RespDynamicComment) parent.getAdapter().getItem(position);
                if (dynamicComment == null) {
                    return;
                }
                // Puts the input in reply mode for the tapped comment's author. The prefix is
                // placed in the box with the cursor after it and is removed again when the comment
                // is sent.
                commentType = 1;// 回复评论
                toUserId = dynamicComment.getUser().getId();
                toUser = "回复@" + dynamicComment.getUser().getNick() + "：";
                etCommetnContent.setText(toUser);
                etCommetnContent.setSelection(etCommetnContent.getText().length());
                showKeyboard(etCommetnContent);
            }
        });
    }

    /**
     * Renders a detail into the header and the comment list. It runs on every detail reply, and
     * several branches skip rebuilding views when a tag shows the content is unchanged.
     */
    private void showData(RespDynamicDetail dynamicDetail) {
        if (dynamicDetail.getUserIcon() != null) {
            // Each of the three branches hands the URL to displayHeadImage. The tag only records
            // the last URL shown.
            if (dynamicDetail.getUserIcon().getImageUrl() == null || "".equals(dynamicDetail.getUserIcon().getImageUrl())) {
                DisplayImage.displayHeadImage(imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(),
                        ThumbnailType.COLUMN3);
            } else {
                if (imgUserIcon.getTag() != null && imgUserIcon.getTag().equals(dynamicDetail.getUserIcon().getImageUrl())) {
                    DisplayImage.displayHeadImage(imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(),
                            ThumbnailType.COLUMN3);
                } else {
                	imgUserIcon.setTag(dynamicDetail.getUserIcon().getImageUrl());
                    DisplayImage.displayHeadImage(imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(),
                            ThumbnailType.COLUMN3);
                }
            }

        } else {
            // With no icon object at all, the bundled default head picture is used.
            imgUserIcon.setImageResource(R.mipmap.icon_found_default_head);
        }
        tvUserName.setText(dynamicDetail.getNickName());
        if (dynamicDetail.getType() == 1) {
            tvIsMaster.setVisibility(View.VISIBLE);
            tvIsMaster.setText("达人");
        } else {
            tvIsMaster.setVisibility(View.GONE);
        }

        tvDynamicTime.setText(DateTimeFormateUtil.getTimeFormLong(dynamicDetail.getCreateTime()));
        if (dynamicDetail.getReportAddress() != null && !"".equals(dynamicDetail.getReportAddress())) {
            tvDynamicPosition.setVisibility(View.VISIBLE);
            tvDynamicPosition.setText(dynamicDetail.getReportAddress());
        } else {
            tvDynamicPosition.setVisibility(View.INVISIBLE);
        }
        // 0 means the current user has not praised the post; onClick sends behaviour type 1 for
        // that state and 2 otherwise.
        if (dynamicDetail.getIsPraise() == 0) {
            btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn);
        } else {
            btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn_selected);
        }
        if (dynamicDetail.getPraises() != null) {
            layoutPraiseParent.setVisibility(View.VISIBLE);
            // The count text uses the server total, while the avatars are limited to the smaller
            // of the total and the list length, capped at 7. For example, a total of 12 and a list
            // of 9 give "12个赞" with 7 avatars.
            int sizeA = dynamicDetail.getSumPraises();
            int sizeB = dynamicDetail.getPraises().size();
            int size = sizeA <= sizeB ? sizeA : sizeB;
            // 最多显示7个头像
            tvPraiseSum.setText(sizeA + "个赞");
            int tempSize = size <= 7 ? size : 7;
            // The avatar row is rebuilt only when the first tempSize URLs differ from the tagged
            // list or the count changed. This avoids reloading seven images on each refresh.
            if (layoutPraise.getTag() != null) {
                List<String> tempTag = (List<String>) layoutPraise.getTag();
                if (tempSize == tempTag.size()) {
                    for (int i = 0; i < tempSize; i++) {
                        if (!tempTag.get(i).equals(dynamicDetail.getPraises().get(i).getImage().getImageUrl())) {
                            isLayoutPraiseUpdate = true;
                            break;
                        }
                        // This is reached only while every URL so far matches, so after a full
                        // loop with no break the flag stays false.
                        isLayoutPraiseUpdate = false;
                    }
                } else {
                    isLayoutPraiseUpdate = true;
                }

            }
            if (isLayoutPraiseUpdate) {
                layoutPraise.removeAllViews();
                // Clearing this list also empties the tag object, since the tag is this same list;
                // it is refilled below and set again.
                praiseIconUrls.clear();
                for (int i = 0; i < tempSize; i++) {
                    View myView = LayoutInflater.from(this).inflate(R.layout.item_praiselist, layoutPraise, false);
                    RoundImageView praiseUserIcon = (RoundImageView) myView.findViewById(R.id.iv_head);
                    DisplayImage.displayHeadImage(praiseUserIcon, dynamicDetail.getPraises().get(i).getImage()
                            .getImageUrl(), ThumbnailType.COLUMN3);
                    layoutPraise.addView(myView);
                    tvPraiseSum.setText(sizeA + "个赞");
                    praiseIconUrls.add(dynamicDetail.getPraises().get(i).getImage().getImageUrl());
                }
                layoutPraise.setTag(praiseIconUrls);
            }
        } else {
            layoutPraiseParent.setVisibility(View.GONE);
        }
        if (dynamicDetail.getDynamicComments() != null) {
            // The old list is cleared, then the field is pointed at the server's list, and the
            // adapter is told to use it; later page replies add to that list.
            commentList.clear();
            commentList = dynamicDetail.getDynamicComments();
            tvCommentSum.setVisibility(View.VISIBLE);
            int sizeA = dynamicDetail.getSumDynamicComments();
            tvCommentSum.setText("全部评论" + sizeA + "条");
            if (commentListAdapter == null) {
                commentListAdapter = new DynamicCommentListAdapter(this, commentList);
                listviewComment.setAdapter(commentListAdapter);
            } else {
                commentListAdapter.refreshListView(this, commentList);
            }

        } else {
            tvCommentSum.setVisibility(View.GONE);
        }

        // Branches on the type inside the reply, not on the intent extra used to bind the widgets.
        if (dynamicDetail.getDynamicType() == 0) {

            if (dynamicDetail.getRespDynamicDetailText() != null) {
                tvDynamicContentTXT.setVisibility(View.VISIBLE);
                tvDynamicContentTXT.setText(dynamicDetail.getRespDynamicDetailText().getContent());
            } else {
                tvDynamicContentTXT.setVisibility(View.GONE);
            }

            if (dynamicDetail.getRespDynamicDetailRelationActivity() != null) {
                layoutRelationActivity.setVisibility(View.VISIBLE);
                layoutRelationActivity.setOnClickListener(this);
                tvRelationActivityTitle.setText(dynamicDetail.getRespDynamicDetailRelationActivity()
                        .getActivityTitle());
            } else {
                layoutRelationActivity.setVisibility(View.GONE);
            }
            if (dynamicDetail.getImages() != null) {// 动态图片
                layoutDynamicContentImage.setVisibility(View.VISIBLE);
                // The tag holds the id of the post whose pictures are shown, so the grid is
                // rebuilt only for a different post.
                if (layoutDynamicContentImage.getTag() == null
                        || ((Integer) layoutDynamicContentImage.getTag()).intValue() != dynamicDetail.getId()) {
                    layoutDynamicContentImage.removeAllViews();
                    final int size = dynamicDetail.getImages().size();
                    View view = ViewHelper.getInstance().createImageLayout(NewDynamicDetailActivity.this, size);
                    List<ImageView> images = ViewHelper.getInstance().getImages(view, size);
                    final ArrayList<String> imgsURL = new ArrayList<String>();
                    final ArrayList<String> thmbnailImageUrl = new ArrayList<String>();
                    ThumbnailType column;
                    // Thumbnail size follows the grid shape: one image uses COLUMN1, two or four
                    // use COLUMN2, and any other count uses COLUMN3, so three images use COLUMN3.
                    if (size == 1) {
                        column = ThumbnailType.COLUMN1;
                    } else if (size == 2 || size == 4) {
                        column = ThumbnailType.COLUMN2;
                    } else {
                        column = ThumbnailType.COLUMN3;
                    }
                    for (int i = 0; i < size; i++) {
                        final Image image = dynamicDetail.getImages().get(i);
                        // displayImage returns the URL it loads, kept as the thumbnail list for
                        // the viewer; imgsURL keeps the originals.
                        thmbnailImageUrl.add(DisplayImage.displayImage(images.get(i), image.getImageUrl(), column));
                        imgsURL.add(image.getImageUrl());
                        // A final copy of i lets each click open the viewer at its own picture.
                        final int temp = i;
                        images.get(i).setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                ImageCheckActivity.invokeStartActivity(NewDynamicDetailActivity.this, imgsURL,
                                        thmbnailImageUrl, temp);
                            }
                        });
                    }
                    layoutDynamicContentImage.addView(view);
                    layoutDynamicContentImage.setTag(Integer.valueOf(dynamicDetail.getId()));
                }
            } else {
                layoutDynamicContentImage.setVisibility(View.GONE);
            }
        } else if (dynamicDetail.getDynamicType() == 1) {
            if (dynamicDetail.getRespDynamicDetailActivity() != null) {
                RespDynamicDetailActivity respDynamicDetailActivity = dynamicDetail.getRespDynamicDetailActivity();
                // A missing image or an empty URL shows the default picture; otherwise the URL is
                // loaded and kept as the tag.
                if (respDynamicDetailActivity.getActivityImage() == null || "".equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {
                    imgActivityImage.setImageResource(R.mipmap.default_picture);
                } else {
                    if (imgActivityImage.getTag() != null
                            && imgActivityImage.getTag().equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {
                        DisplayImage.displayImage(imgActivityImage, respDynamicDetailActivity.getActivityImage()
                                .getImageUrl(), ThumbnailType.COLUMN1);
                    } else {
                        DisplayImage.displayImage(imgActivityImage, respDynamicDetailActivity.getActivityImage()
                                .getImageUrl(), ThumbnailType.COLUMN1);
                        imgActivityImage.setTag(respDynamicDetailActivity.getActivityImage().getImageUrl());
                    }
                }
                tvActivityTitle.setText(respDynamicDetailActivity.getActivityTitle());
                tvActivityTime.setText(respDynamicDetailActivity.getTimeDesc());
                tvActivityPosition.setText(respDynamicDetailActivity.getAddress());
                // Author type 1 uses the "published a new activity" text, and other authors use
                // the "joined this activity" text.
                if (dynamicDetail.getType() == 1) {
                    tvActivityDescription.setText("发布了新活动，快来看看吧！");
                } else {
                    tvActivityDescription.setText("我参加了这个活动，你也来吧！");
                }
            }
        }
        // Limits the input to 140 characters. A new watcher is attached each time showData runs.
        etCommetnContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = etCommetnContent.getSelectionStart();
                editEnd = etCommetnContent.getSelectionEnd();
                // When the text passes 140, the characters from one before the cursor to the
                // selection end are removed. For example, a 141st character typed at the end is
                // deleted. Setting the text again runs the watcher once more, but the length is
                // then 140, so it stops.
                if (temp.length() > 140) {
                    s.delete(editStart - 1, editEnd);
                    etCommetnContent.setText(s);
                    int tempSelection = etCommetnContent.getText().length();
                    etCommetnContent.setSelection(tempSelection);
                    EUtil.showToast("输入的字数已经超过了限制！");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so a more screen or home page that was just closed
        // changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DETAIL_MORE) {// 更多下拉
                // A deletion in the more screen is passed on to this activity's caller with the
                // index it returned, and this screen closes.
                if (data.getBooleanExtra("isDelete", false) == true) {
                    Intent intent = this.getIntent();
                    intent.putExtra("isDelete", true);
                    intent.putExtra("index", data.getIntExtra("index", 0));
                    this.setResult(RESULT_OK, intent);
                    this.finish();
                }
            } else if (requestCode == REQUEST_CODE_USER_HOME) {
                // 更新动态列表
                DynamicActivity.refreshListFromDetail = true;
                reqDynamicDetail();
            }
        }
    }


    /**
     * Makes the detail call and uses its return value when that already holds data; otherwise it
     * sends a normal request.
     */
    private void readCache() {
        DynamicDetail detail = null;
        try {
            JSONObject obj = new JSONObject();
            try {
                obj.put("id", dynamicId);
                obj.put("uid", uid);
                // The call's return value is used at once. If it is null, the getData call throws,
                // and the outer catch falls back to a request.
                detail = (DynamicDetail) ActivityReqUtil.dynamicDetail(this, this, null, new DynamicDetail(), "dynamicDetail", obj,
                        true);
                respDynamicDetail = detail.getData();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (respDynamicDetail != null) {
                showData(respDynamicDetail);
                // A detail shown from here still starts a comment refresh, the same as a detail
                // that arrives through onData.
                listviewComment.startRefresh();
            } else {
                reqDynamicDetail();
            }
        } catch (Exception e) {
            reqDynamicDetail();
        }

    }

    private void reqDynamicDetail() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", dynamicId);
            obj.put("uid", uid);
            ActivityReqUtil.dynamicDetail(this, this, null, new DynamicDetail(), "dynamicDetail", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text from the input with the prefix removed. Type 0 is a plain comment with toUid
     * 0, and type 1 is a reply to toUserId; onClick or the list item tap set these.
     */
    private void reqAddComment() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("toUid", toUserId);
            obj.put("dynamicDetailsId", dynamicId);
            obj.put("content", commentContent);
            obj.put("type", commentType);
            ActivityReqUtil.addComment(this, this, null, new AddComment(), "addComment", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 adds a praise and type 2 removes one, chosen in onClick from the current isPraise.
     */
    private void reqUserBehavior(int dynamicDetailsId, int type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("type", type);
            obj.put("dynamicDetailsId", dynamicDetailsId);
            ActivityReqUtil.userBehavior(this, this, null, new UserBehavior(), "userBehavior", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The parameter is the page to load, taken from the field by the callers; replies update the
     * field in onData.
     */
    private void dynamicCommentsPage(int pageNum) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", dynamicId);
            obj.put("pageSize", PAGE_SIZE);
            obj.put("pageNum", pageNum);
            ActivityReqUtil.dynamicCommentsPage(this, this, null, new DynamicCommentsPage(), "dynamicCommentsPage", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onData(Object output, Object input) {
        // Runs for every reply, so the dialog from sending a comment closes whatever request
        // answers first.
        dismissLoadingDialog();
        if (output != null) {
            if (output instanceof DynamicDetail) {
                DynamicDetail dynamicDetail = (DynamicDetail) output;
                // A good detail shows the list and input bar, releases the praise lock and
                // renders. A failed one hides them and shows the server's error message instead.
                if (dynamicDetail.isRet() && dynamicDetail.getData() != null) {
                    listviewComment.setVisibility(View.VISIBLE);
                    layoutInput.setVisibility(View.VISIBLE);
                    tvNullData.setVisibility(View.GONE);
                    controlBehavior = false;
                    respDynamicDetail = dynamicDetail.getData();
                    showData(respDynamicDetail);
                    // Each rendered detail triggers the list's refresh, so the comment pages stay
                    // in step with the praise and comment counts.
                    listviewComment.startRefresh();
                } else {
                    controlBehavior = false;
                    listviewComment.setVisibility(View.GONE);
                    layoutInput.setVisibility(View.GONE);
                    tvNullData.setVisibility(View.VISIBLE);
                    tvNullData.setText(dynamicDetail.getErrmsg());
                }

            } else if (output instanceof AddComment) { // 添加评论
                AddComment addComment = (AddComment) output;
                if (addComment.isRet()) {
                    // 添加评论后要刷新
                    DynamicActivity.refreshListFromDetail = true;
                    // The new comment appears through the reloaded detail, not by adding it
                    // locally.
                    reqDynamicDetail();
                }
            } else if (output instanceof UserBehavior) {
                UserBehavior userBehavior = (UserBehavior) output;
                if (userBehavior.isRet()) {
                    // 点赞后要刷新
                    DynamicActivity.refreshListFromDetail = true;
                    reqDynamicDetail();
                } else {
                    // The lock is released here only on failure; on success it stays set until the
                    // following detail reply arrives.
                    controlBehavior = false;
                }
            } else if (output instanceof DynamicCommentsPage) {
                DynamicCommentsPage dynamicCommentsPage = (DynamicCommentsPage) output;
                if (dynamicCommentsPage.getData() != null) {
                    // The next page is the reply's page plus one. For example, page 1 of 3 sets
                    // pageNum to 2 and pageCount to 3; after page 3, pageNum 4 is past the total
                    // and onLoadMore stops.
                    pageNum = dynamicCommentsPage.getData().getPageNum() + 1;
                    pageCount = dynamicCommentsPage.getData().getPageCount();
                    List<RespDynamicComment> tempList = dynamicCommentsPage.getData().getItems();
                    // A refresh reply replaces the list, and a load-more reply is added to the
                    // end.
                    if (isOnRefresh) {
                        listviewComment.stopRefresh(new Date());
                        commentList.clear();
                    } else {
                        listviewComment.stopLoadMore();
                    }
                    commentList.addAll(tempList);
                    if (commentListAdapter == null) {
                        commentListAdapter = new DynamicCommentListAdapter(NewDynamicDetailActivity.this,
                        		commentList);
                        listviewComment.setAdapter(commentListAdapter);
                    } else {
                        commentListAdapter.refreshListView(NewDynamicDetailActivity.this, commentList);
                    }
                } else {
                    // An empty page reply stops both the refresh and load-more indicators, since
                    // it is not known which one asked.
                    listviewComment.stopRefresh(new Date());
                    listviewComment.stopLoadMore();
                }
            }
        } else {
            // A null output ends any pending list animation and releases the praise lock so the
            // button works again.
            listviewComment.stopRefresh(new Date());
            listviewComment.stopLoadMore();
            controlBehavior = false;
        }
    }

    @Override
    public void onLoadMore() {
        isOnRefresh = false;
        // Requests pageNum only while it does not pass pageCount. At the end it shows a toast and
        // turns off pull-load until the next refresh.
        if (pageNum <= pageCount) {
            dynamicCommentsPage(pageNum);
        } else {
            EUtil.showToast("没有更多了哦");
            listviewComment.disablePullLoad();
        }
    }

    @Override
    public void onRefresh() {
        isOnRefresh = true;
        // Restarts paging from the first page and turns pull-load back on in case onLoadMore
        // turned it off.
        pageNum = 1;
        dynamicCommentsPage(pageNum);
        listviewComment.setPullLoadEnable(this);
    }

    @Override
    public void onClick(View v) {
    	// Each action needs a signed-in user; without one, a toast is shown and the sign-in screen
    	// opens.
    	if(AppData.getInstance().getUserEntity()!=null){
    		if(v.getId() == R.id.expression_button) {
                hideKeyboard(etCommetnContent);
                layoutExpression.setVisibility(View.VISIBLE);
        	}else if(v.getId() == R.id.activity_child_layout){
                // These handlers read respDynamicDetail's nested objects, so they assume a detail
                // has already been shown.
                FoundHelper.getInstance().intoActivityDetail(this, respDynamicDetail.getRespDynamicDetailActivity().getActivityId());
        	}else if (v.getId() == R.id.relation_activity_layout) {// 关联活动
                FoundHelper.getInstance().intoActivityDetail(this, respDynamicDetail.getRespDynamicDetailRelationActivity().getActivityId());
            } else if (v.getId() == R.id.praise_btn) {
                // Ignores taps while a praise request is pending; onData clears the flag.
                if (controlBehavior == false) {
                    controlBehavior = true;
                    if (respDynamicDetail.getIsPraise() == 0) {
                        reqUserBehavior(respDynamicDetail.getId(), 1);
                    } else {
                        reqUserBehavior(respDynamicDetail.getId(), 2);
                    }
                }
            } else if (v.getId() == R.id.comment_btn) {
                // Switches to a plain comment. The "回复@" prefix set here is still removed from the
                // text on send.
                etCommetnContent.setText("");
                commentType = 0;// 未回复评论
                showKeyboard(etCommetnContent);
                toUserId = 0;
                toUser = "回复@";
            } else if (v.getId() == R.id.praise_parent_layout) {
                FoundHelper.getInstance().intoPraiseListActivity(this, respDynamicDetail.getId());
            } else if (v.getId() == R.id.more_btn) {
                boolean isOwn = false;
                // Ownership compares the signed-in uid with the post's author, so the more screen
                // knows whether it can offer owner actions.
                if (uid == respDynamicDetail.getUid()) {
                    isOwn = true;
                }
                Intent intent = new Intent(NewDynamicDetailActivity.this, DynamicMoreActivity.class);
                intent.putExtra("respDynamicDetail", respDynamicDetail);
                intent.putExtra("isOwn", isOwn);
                intent.putExtra("index", index);
                startActivityForResult(intent, REQUEST_CODE_DETAIL_MORE);
            } else if (v.getId() == R.id.send_textview) {// 发送评论
                commentContent = etCommetnContent.getText().toString();

                // Blank input is rejected before the prefix is removed. For a reply to "Ann",
                // "回复@Ann：hi" is sent as "hi".
                if (!commentContent.trim().isEmpty()) {
                    commentContent = commentContent.replace(toUser, "");
                    etCommetnContent.setText("");
                    showLoadingDialog();
                    reqAddComment();
                    hideKeyboard(etCommetnContent);
                } else {
                    Toast.makeText(this, "输入内容不能为空！", Toast.LENGTH_SHORT).show();
                }

            } else if (v.getId() == R.id.userheader_imageview) {// 用户头像
                // Opens the author's home page using their uid and author type.
                FoundHelper.getInstance().intoPersonalHomPageActivity(this, respDynamicDetail.getUid(),
                		respDynamicDetail.getType(), 2);
            }
    	}else{
    		EUtil.showToast("请登录~");
    		Intent intent = new Intent(this,ValidateActivity.class);
    		startActivity(intent);
    	}
    }

    private void setBar() {
        showActionBar(true);
        setActionBarName("动态详情");// 设置左上角名字
        this.getActionBarBack().setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The action-bar back button returns a result only when the "isUserHome" extra is
                // set, while the hardware back key in onKeyDown always does.
                if (getIntent().getBooleanExtra("isUserHome", false) == true) {
                    setHomeResult();
                }
                NewDynamicDetailActivity.this.finish();
            }
        });
    }

    /**
     * Hands the caller the index and the latest detail so it can update that row, for example its
     * praise and comment counts.
     */
    private void setHomeResult() {
        Intent intent = this.getIntent();
        intent.putExtra("index", index);
        intent.putExtra("RespDynamicDetail", respDynamicDetail);
        this.setResult(RESULT_OK, intent);
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard(View v) {
        // Focus is cleared first so the input does not keep the cursor after the keyboard closes.
        v.clearFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // The hide call is made only while the input method is active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard(View v) {
        v.requestFocus();
        // The emoji panel is hidden first so the keyboard and panel never show together.
        // SHOW_FORCED asks the keyboard to open even without a user tap on the field.
        layoutExpression.setVisibility(View.GONE);
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Runs on the main thread, so the resize callback can hide the panel through it.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == KEY_BOARD_SHOW) {
                layoutExpression.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result on the first back press only, before the default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 按返回键时执行该方法
            setHomeResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    /*- -----------------------发送表情的代码----------------------- */
    private View getGridChildView(int page) {
        // Builds one emoji grid page. Page 1 holds every name from expressionList, and a delete
        // key is always added last, so 27 names give 28 cells.
        View view = LayoutInflater.from(this).inflate(R.layout.found_expression_viewpager_child, null);
        ExpandExpressionGridView gridview = (ExpandExpressionGridView) view.findViewById(R.id.expression_gridview);
        List<String> list = new ArrayList<String>();
        if (page == 1) {
            List<String> list1 = expressionList.subList(0, expressionList.size());
            list.addAll(list1);
        }
        list.add("found_delete_expression");
        final FoundExpressionAdapter expressionAdapter = new FoundExpressionAdapter(this, list);
        gridview.setAdapter(expressionAdapter);
        gridview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String filename = expressionAdapter.getItem(position).toString();
                try {
                    if (filename != "found_delete_expression") {
                        // Each name is looked up as a public static field of SmileUtils, and the
                        // field's string value is rendered and added to the input. A name with no
                        // such field is swallowed by the empty catch.
                        Class<?> clz = Class.forName("com.galtetra.lark.im.utils.SmileUtils");
                        Field field = clz.getField(filename);
                        etCommetnContent.append(SmileUtils.getSmiledText(NewDynamicDetailActivity.this,
                                (String) field.get(null)));
                    } else { // 删除文字或者表情
                        if (!TextUtils.isEmpty(etCommetnContent.getText())) {

                            // The delete key works at the cursor, not at the end of the text.
                            int selectionStart = etCommetnContent.getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String tempStr = etCommetnContent.getText().toString().substring(0, selectionStart);// 获取光标前的文本
                                // If the text before the cursor, starting from the last "[", is a
                                // known emoji key, that whole key is removed; otherwise one
                                // character is removed. For example, "ab[x]" with the cursor at 5
                                // loses indexes 2 to 5 only if "[x]" is a key.
                                int bracketIndex = tempStr.lastIndexOf("[");// 最后一个表情图标的位置
                                if (bracketIndex != -1) {
                                    CharSequence cs = tempStr.substring(bracketIndex, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString())) // 字符串结尾处有表情图标
                                        etCommetnContent.getEditableText().delete(bracketIndex, selectionStart);
                                    else
                                        etCommetnContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                } else {
                                    etCommetnContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        return view;
    }

    /**
     * Returns the names "ee_1" up to "ee_" followed by getSum, in order. A getSum of 0 or less
     * gives an empty list.
     */
    private List<String> getExpressionList(int getSum) {
        List<String> newlist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;
            newlist.add(filename);
        }
        return newlist;
    }

    /*- ----------------------------发送表情的代码结束----------------------- -*/
}
