/*
 * Shows one feed post fetched by id, with the author header, praise avatars, comments, and either
 * text, images and a linked activity or a shared activity card; the user can praise it, comment on
 * it and reply to comments. onCreate reads the intent extras, binds views in init and sends the
 * first detail request. onData receives every server reply through IApiCallback, and a successful
 * comment or praise sends a new detail request that redraws through showData. showData keeps the
 * last drawn avatar URLs and post id in view tags, so a refresh only rebuilds rows whose content
 * changed. Results go back to the caller through setResult with the post index and, after a
 * delete, an isDelete flag.
 */
package com.galtetra.lark.found.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.galtetra.lark.found.helper.FoundHelper;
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
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.AddComment;
import lark.model.DynamicDetail;
import lark.model.UserBehavior;
import lark.model.obj.Image;
import lark.model.obj.RespDynamicComment;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespDynamicDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;
import picture.view.ViewHelper;

/***
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity implements IApiCallback, OnClickListener {

    /*****动态详情头部布局****/
    private RoundImageView imgUserIcon;                    //用户头像
    private TextView tvUserName;                        //用户昵称
    private TextView tvIsMaster;
    private TextView tvDynamicTime;                        //动态发布时间
    private TextView tvDynamicPosition;                    //动态发布位置
    /***点赞布局***/
    private ImageButton btnPraise;
    /**
     * Clicking this row opens the praise list; it is hidden when the response has no praise list.
     */
    private RelativeLayout layoutPraiseParent;
    private TextView tvPraiseSum;
    /**
     * Its tag holds the avatar URLs last drawn here, which showData compares to decide whether to
     * rebuild the row.
     */
    private LinearLayout layoutPraise;
    /***评论布局****/
    private TextView tvCommentSum;
    /**
     * Its tag holds the commenter avatar URLs last drawn, used the same way as the praise row's
     * tag.
     */
    private LinearLayout layoutComment;
    /***输入布局****/
    private LinearLayout layoutInput;
    /***无数据提示****/
    private TextView nullData;
    /***表情布局***/
    private LinearLayout layoutExpression;
    /**
     * Holds a single page of expressions built in init.
     */
    private ViewPager viewpageExpression;

    /**
     * Hidden together with the input bar when the detail request fails, and replaced by the error
     * text.
     */
    private ScrollView scrollView;

    /*** 动态----正文-----图片***/
    private LinearLayout layoutDynamicContentImage;
    /*** 动态----正文-----文字***/
    private TextView tvDynamicContentTXT;
    /*关联活动*/
    private LinearLayout layoutRelationActivity;
    /*关联活动标题*/
    private TextView tvRelationActivityTitle;


    /***输入动态评论内容***/
    private EditText etCommetnContent;

    /**
     * Position of this post in the caller's list, taken from the "index" extra and handed back in
     * results and to the more screen.
     */
    private int index;
    /**
     * Sent as "id" in the detail request and as "dynamicDetailsId" when adding a comment.
     */
    private int dynamicId;
    /**
     * Only the views of the chosen type are bound in init, so the other type's view fields stay
     * null.
     */
    private int dynamicType;//动态类型0文本/图片动态，1分享活动动态（活动只有0，1）

    /***分享活动***/
    private ImageView imgActivityImage;
    private TextView tvActivityTitle;
    private TextView tvActivityTime;
    private TextView tvActivityPosition;
    private TextView tvActivityDescription;


    /**
     * Fetched in onCreate; the keyboard helpers fetch it again from the view's context if it is
     * null.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Expression names "ee_1" to "ee_27", built by getExpressionList.
     */
    private List<String> expressionList;

    /**
     * Current user id from AppData, sent with every request and compared with the author's uid to
     * decide isOwn.
     */
    private int uid;
    /**
     * 0 for a direct comment and 1 for a reply to a comment; sent as "type" in the add-comment
     * request.
     */
    private int commentType;
    /**
     * Text taken from the input at send time, with the reply prefix removed.
     */
    private String commentContent;
    /**
     * 0 for a direct comment, otherwise the id of the replied-to user; sent as "toUid".
     */
    private int toUserId;

    /**
     * Reports size changes of the root layout, which init uses to notice the soft keyboard
     * opening.
     */
    private DynamicDetailResizeLayout layoutResize;

    /**
     * Sent as "pageSize" with pageNum in each detail request.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Request code for the more screen, whose result may report that the post was deleted.
     */
    private final int REQUEST_CODE_DETAIL_MORE = 1;
    /**
     * Request code for a user home page; returning from it reloads the detail.
     */
    private final int REQUEST_CODE_USER_HOME = 2;
    /**
     * Message code posted when the layout shrinks, meaning the keyboard appeared.
     */
    private final int KEY_BOARD_SHOW = 1;

    /**
     * True while a praise request is pending, so extra taps send nothing; cleared when a detail
     * reply arrives, a praise fails or a null reply comes back.
     */
    private boolean controlBehavior = false;
    /**
     * Keeps showData, which runs on each refresh, from adding the length watcher more than once.
     */
    private boolean isCommentWatcherAdded = false;

    /**
     * Reply prefix currently in the input, such as "回复@Ann："; removed from the text before a
     * comment is sent.
     */
    private String toUser = "";
    /**
     * Starts as the "RespDynamicDetail" intent extra and is replaced by each successful detail
     * reply; click handlers and setHomeResult read it.
     */
    private RespDynamicDetail respDynamicDetail;
    /**
     * Stays 1, since nothing in this class changes it.
     */
    private int pageNum = 1;

    /**
     * Starts true so the first render builds the praise row; later renders set it from the URL
     * comparison.
     */
    private boolean isLayoutPraiseUpdate = true;
    /**
     * Starts true so the first render builds the comment rows; later renders set it from the URL
     * comparison.
     */
    private boolean isLayoutCommentUpdate = true;

    /**
     * Same list object that is stored as the praise row's tag, so clearing and refilling it also
     * changes what the next comparison reads.
     */
    private List<String> praiseIconUrls = null;
    /**
     * Same list object that is stored as the comment layout's tag, kept in step the same way.
     */
    private List<String> commentIconUrls = null;

    /**
     * Receives the keyboard-shown message on the main thread and hides the expression panel, so
     * the panel and the keyboard are not both open.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only KEY_BOARD_SHOW is handled; any other message is ignored.
            if (msg.what == KEY_BOARD_SHOW) {
                layoutExpression.setVisibility(View.GONE);
            }
        }

    };


    /**
     * The URL lists must exist before showData runs; the loading dialog stays up until onData
     * dismisses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicdetail);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        praiseIconUrls = new ArrayList<String>();
        commentIconUrls = new ArrayList<String>();

        // Views are bound before the request, because its reply is drawn into them.
        init();
        showLoadingDialog();
        reqDynamicDetail();
    }

    private void init() {
        setBar();
        // Extras default to 0 when missing, which gives index 0, id 0 and the text/picture layout.
        index = getIntent().getIntExtra("index", 0);
        dynamicId = getIntent().getIntExtra("id", 0);
        dynamicType = getIntent().getIntExtra("dynamicType", 0);
        // May be null; it is only drawn through readCache when a request returns no output.
        respDynamicDetail = (RespDynamicDetail) getIntent().getSerializableExtra("RespDynamicDetail");

        // Read without a null check, unlike onClick, so a user entity is needed when this screen
        // opens.
        uid = AppData.getInstance().getUserEntity().getId();

        layoutResize = (DynamicDetailResizeLayout) findViewById(R.id.layout);

        // Binds only the text/picture content views for type 0 and only the activity card views
        // for type 1; showData branches on the server's type, so that type must match the
        // intent's.
        if (dynamicType == 0) {
            ((LinearLayout) findViewById(R.id.txt_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.activity_layout)).setVisibility(View.GONE);
            layoutDynamicContentImage = (LinearLayout) findViewById(R.id.dynamic_picture);
            tvDynamicContentTXT = (TextView) findViewById(R.id.dynamic_txt);
            layoutRelationActivity = (LinearLayout) findViewById(R.id.relation_activity_layout);
            tvRelationActivityTitle = (TextView) findViewById(R.id.relation_activity_title);
        } else if (dynamicType == 1) {
            ((LinearLayout) findViewById(R.id.activity_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.txt_layout)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.activity_child_layout)).setOnClickListener(this);
            imgActivityImage = (ImageView) findViewById(R.id.activity_img);
            tvActivityTitle = (TextView) findViewById(R.id.title_activity);
            tvActivityTime = (TextView) findViewById(R.id.time_activity);
            tvActivityPosition = (TextView) findViewById(R.id.position_activity);
            tvActivityDescription = (TextView) findViewById(R.id.description_activity);
        }

        //头部布局
        imgUserIcon = (RoundImageView) findViewById(R.id.userheader_imageview);
        // Tapping the author avatar opens the author's home page.
        imgUserIcon.setOnClickListener(this);

        tvUserName = (TextView) findViewById(R.id.user_name);
        tvIsMaster = (TextView) findViewById(R.id.isMaster);
        tvDynamicTime = (TextView) findViewById(R.id.time_textview);
        tvDynamicPosition = (TextView) findViewById(R.id.position_textview);

        btnPraise = (ImageButton) findViewById(R.id.praise_btn);
        // Each tap sends a praise or unpraise request, guarded by controlBehavior.
        btnPraise.setOnClickListener(this);

        ImageButton imgBtnComment = (ImageButton) findViewById(R.id.comment_btn);
        // Starts a direct comment rather than a reply.
        imgBtnComment.setOnClickListener(this);

        ImageButton btnMore = (ImageButton) findViewById(R.id.more_btn);
        // Opens the more screen, which can report a deletion.
        btnMore.setOnClickListener(this);

        //点赞布局
        layoutPraiseParent = (RelativeLayout) findViewById(R.id.praise_parent_layout);
        // Opens the praise list for this post.
        layoutPraiseParent.setOnClickListener(this);

        tvPraiseSum = (TextView) findViewById(R.id.praise_sum);
        layoutPraise = (LinearLayout) findViewById(R.id.praise_layout);

        layoutComment = (LinearLayout) findViewById(R.id.comment_layout);
        tvCommentSum = (TextView) findViewById(R.id.comment_sum);

        ////////////////////////////////////////////
        //输入布局
        layoutInput = (LinearLayout) findViewById(R.id.input_layout);

        //表情布局
        layoutExpression = (LinearLayout) findViewById(R.id.expression_layout);
        viewpageExpression = (ViewPager) findViewById(R.id.expression_viewpager);

        etCommetnContent = (EditText) findViewById(R.id.input_content_edittext);

        TextView tvSendContent = (TextView) findViewById(R.id.send_textview);
        // Sends the typed comment after removing any reply prefix.
        tvSendContent.setOnClickListener(this);

        ImageButton btnExpression = (ImageButton) findViewById(R.id.expression_button);
        // Hides the keyboard and shows the expression panel instead.
        btnExpression.setOnClickListener(this);
        ////////////////////////////////////////////

        nullData = (TextView) findViewById(R.id.data_null);
        scrollView = (ScrollView) findViewById(R.id.dynamic_detail_scrollview);
        //点击屏幕收起键盘
        scrollView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the content closes the expression panel and the keyboard; returning
                // false leaves the touch to the scroll view, so scrolling still works.
                layoutExpression.setVisibility(View.GONE);
                hideKeyboard(v);
                return false;
            }
        });

        //键盘显示隐藏监听
        layoutResize.setOnResizeListener(new DynamicDetailResizeLayout.OnResizeListener() {

            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // A smaller new height means the keyboard pushed the layout up, for example 1800
                // to 1100; a taller one is ignored. The change is posted through the handler, not
                // made inside the resize callback.
                if (h < oldh) {
                    Message msg = handler.obtainMessage(KEY_BOARD_SHOW);
                    handler.sendMessage(msg);
                }
            }
        });

        //加载表情
        expressionList = getExpressionList(27);//27：表情一页显示27个
        // Only one page is built, so all expressions sit on that page.
        List<View> views = new ArrayList<View>();
        // Page 1 gets all 27 names plus a delete key, giving 28 cells.
        View gv1 = getGridChildView(1);
        views.add(gv1);
        viewpageExpression.setAdapter(new IMExpressionViewPagerAdapter(views));
    }

    /***
     * 数据显示
     * @param dynamicDetail 动态详情信息实体类
     */
    private void showData(final RespDynamicDetail dynamicDetail) {
        // Without an icon object the default head image is shown.
        if (dynamicDetail.getUserIcon() != null) {
            if (dynamicDetail.getUserIcon().getImageUrl() != null && !"".equals(dynamicDetail.getUserIcon().getImageUrl())) {
                // When the tag already holds this URL the loaded image is kept, which avoids
                // reloading it on every refresh.
                if (imgUserIcon.getTag() != null && imgUserIcon.getTag().equals(dynamicDetail.getUserIcon().getImageUrl())) {
                    // 头像未变化，保留已加载的图片
                } else {
                    imgUserIcon.setTag(dynamicDetail.getUserIcon().getImageUrl());
                    DisplayImage.displayHeadImage(imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(), ThumbnailType.COLUMN3);
                }
            } else {
                // A null or empty URL is passed on as it is, and the tag is left unchanged.
                DisplayImage.displayHeadImage(imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(), ThumbnailType.COLUMN3);
            }
        } else {
            imgUserIcon.setImageResource(R.mipmap.icon_found_default_head);
        }

        tvUserName.setText(dynamicDetail.getNickName());
        // Type 1 authors get the "达人" label.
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
            // INVISIBLE rather than GONE keeps the line's space, so the header layout does not
            // shift.
            tvDynamicPosition.setVisibility(View.INVISIBLE);
        }

        if (dynamicDetail.getIsPraise() == 0) {//未点赞
            btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn);
        } else {//已点赞
            btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn_selected);
        }

        //点赞列表，最多显示7个头像
        if (dynamicDetail.getPraises() != null) {
            // The row is shown whenever a praise list object exists, even an empty one.
            layoutPraiseParent.setVisibility(View.VISIBLE);
            int size = 0;
            // The count drawn is the smaller of the reported total and the list length; for
            // example a total of 12 with 9 entries gives 9.
            int sizeA = dynamicDetail.getSumPraises();
            int sizeB = dynamicDetail.getPraises().size();
            if (sizeA <= sizeB) {
                size = sizeA;
            } else {
                size = sizeB;
            }

            // The label shows the reported total, not the number of avatars drawn.
            tvPraiseSum.setText(sizeA + "个赞");

            // At most 7 avatars are drawn; for example 9 becomes 7.
            if (size <= 7) {
                size = size;
            } else {
                size = 7;
            }

            // No tag means nothing has been drawn yet, so the flag keeps its value, true on the
            // first render.
            if (layoutPraise.getTag() != null) {
                List<String> praiseList = (List<String>) layoutPraise.getTag();

                // Each matching URL sets the flag to false and the first mismatch sets it to true
                // and stops. With a count of 0 on both sides the loop does not run and the flag
                // keeps its earlier value.
                if (size == praiseList.size()) {
                    for (int i = 0; i < size; i++) {
                        if (!praiseList.get(i).equals(dynamicDetail.getPraises().get(i).getImage().getImageUrl())) {
                            isLayoutPraiseUpdate = true;
                            break;
                        }

                        isLayoutPraiseUpdate = false;
                    }
                } else {
                    // A different count always forces a rebuild.
                    isLayoutPraiseUpdate = true;
                }
            }

            if (isLayoutPraiseUpdate) {
                layoutPraise.removeAllViews();
                // Clearing this list also empties the tag, since both refer to the same object,
                // and the loop below refills it.
                praiseIconUrls.clear();

                for (int i = 0; i < size; i++) {
                    View myView = LayoutInflater.from(DynamicDetailActivity.this)
                            .inflate(R.layout.item_praiselist, layoutPraise, false);
                    RoundImageView praiseUserIcon = (RoundImageView) myView.findViewById(R.id.iv_head);
                    // The avatar URL is read through getImage() with no null check, so each praise
                    // entry needs an image.
                    DisplayImage.displayHeadImage(praiseUserIcon, dynamicDetail.getPraises().get(i).getImage().getImageUrl(), ThumbnailType.COLUMN3);
                    layoutPraise.addView(myView);
                    tvPraiseSum.setText(sizeA + "个赞");

                    praiseIconUrls.add(dynamicDetail.getPraises().get(i).getImage().getImageUrl());
                }

                // Stores the URLs just drawn for the next comparison.
                layoutPraise.setTag(praiseIconUrls);
            }
        } else {
            // With no praise list at all, the avatars and the count are hidden.
            layoutPraiseParent.setVisibility(View.GONE);
        }

        if (dynamicDetail.getDynamicComments() != null) {
            layoutComment.setVisibility(View.VISIBLE);
            tvCommentSum.setVisibility(View.VISIBLE);
            int size = 0;

            // Comments use the smaller of the total and the list length with no cap; for example a
            // total of 30 with 20 returned entries (the page size) draws 20.
            int sizeA = dynamicDetail.getSumDynamicComments();
            int sizeB = dynamicDetail.getDynamicComments().size();
            if (sizeA <= sizeB) {
                size = sizeA;
            } else {
                size = sizeB;
            }

            // The label shows the reported total.
            tvCommentSum.setText("全部评论" + sizeA + "条");

            // Same reuse scheme as the praise row, keyed on commenter avatar URLs. The first
            // mismatch breaks out with true.
            if (layoutComment.getTag() != null) {
                List<String> commentHeadIconList = (List<String>) layoutComment.getTag();

                // Same count check as the praise row: a different count forces a rebuild.
                if (commentHeadIconList.size() == size) {
                    for (int i = 0; i < size; i++) {
                        if (!commentHeadIconList.get(i).equals(dynamicDetail.getDynamicComments().get(i).getUser().getImage().getImageUrl())) {
                            isLayoutCommentUpdate = true;
                            break;
                        } else {
                            isLayoutCommentUpdate = false;
                        }
                    }
                } else {
                    isLayoutCommentUpdate = true;
                }
            }

            // A rebuild removes all rows and redraws them, which also rebinds their click
            // handlers.
            if (isLayoutCommentUpdate) {
                layoutComment.removeAllViews();
                commentIconUrls.clear();

                for (int i = 0; i < size; i++) {
                    // Final so the click listeners below can capture this comment.
                    final RespDynamicComment dynamicComment = dynamicDetail.getDynamicComments().get(i);

                    View view = LayoutInflater.from(DynamicDetailActivity.this).inflate(R.layout.item_dynamicdetail_commentlist, layoutComment, false);

                    // These locals refer to the row's own views and hide the header fields of the
                    // same names.
                    RoundImageView imgUserIcon = (RoundImageView) view.findViewById(R.id.head_img);
                    // Name, avatar and time are filled only when the comment has a user, but the
                    // listeners and URL list below still read getUser().
                    if (dynamicComment.getUser() != null) {
                        TextView tvUserName = (TextView) view.findViewById(R.id.user_name);
                        tvUserName.setText(dynamicComment.getUser().getNick());//用户名
                        DisplayImage.displayHeadImage(imgUserIcon, dynamicComment.getUser().getImage().getImageUrl(), ThumbnailType.COLUMN3);//头像
                        TextView tvCommentTime = (TextView) view.findViewById(R.id.comment_time);
                        tvCommentTime.setText(DateTimeFormateUtil.getTimeFormLong(dynamicComment.getCreateTime()));//评论时间
                    }

                    // Builds the styled "@ nick  content" or plain content text for the row.
                    setDynamicComments(dynamicComment, (TextView) view.findViewById(R.id.comment_content));

                    // Opens the commenter's home page; its result reloads this detail in
                    // onActivityResult.
                    imgUserIcon.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FoundHelper.getInstance().intoPersonalHomPageActivity(
                                    DynamicDetailActivity.this,
                                    dynamicComment.getUser().getId(),
                                    dynamicComment.getUser().getIsMaster(),
                                    REQUEST_CODE_USER_HOME);
                        }
                    });

                    // Tapping a row switches to reply mode, puts "回复@nick：" in the input with the
                    // cursor at the end (for example "回复@Ann："), and records the target user id.
                    view.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            commentType = 1;//回复该条评论
                            showKeyboard(etCommetnContent);
                            toUserId = dynamicComment.getUser().getId();
                            toUser = "回复@" + dynamicComment.getUser().getNick() + "：";
                            etCommetnContent.setText(toUser);
                            etCommetnContent.setSelection(etCommetnContent.getText().length());
                        }
                    });

                    layoutComment.addView(view);
                    // Records the avatar URL drawn for this row, in the same order as the rows,
                    // for the next comparison.
                    commentIconUrls.add(dynamicComment.getUser().getImage().getImageUrl());
                }

                // Stores the URLs just drawn for the next comparison.
                layoutComment.setTag(commentIconUrls);
            }

        } else {
            // With no comment list at all, both the rows and the count label are hidden.
            layoutComment.setVisibility(View.GONE);
            tvCommentSum.setVisibility(View.GONE);
        }

        // Branches on the type from the response, which must match the views bound in init.
        if (dynamicDetail.getDynamicType() == 0) {
            if (dynamicDetail.getRespDynamicDetailText() != null) {
                tvDynamicContentTXT.setVisibility(View.VISIBLE);
                tvDynamicContentTXT.setText(dynamicDetail.getRespDynamicDetailText().getContent());
            } else {
                tvDynamicContentTXT.setVisibility(View.GONE);
            }

            // The linked activity row is shown and made clickable only when the post links an
            // activity.
            if (dynamicDetail.getRespDynamicDetailRelationActivity() != null) {
                layoutRelationActivity.setVisibility(View.VISIBLE);
                layoutRelationActivity.setOnClickListener(this);
                tvRelationActivityTitle.setText(dynamicDetail.getRespDynamicDetailRelationActivity().getActivityTitle());
            } else {
                layoutRelationActivity.setVisibility(View.GONE);
            }

            // Image views are rebuilt only when the tag holds no id or a different id; the tag
            // holds the post id.
            if (dynamicDetail.getImages() != null) {

                layoutDynamicContentImage.setVisibility(View.VISIBLE);

                // A refresh of the same post keeps the drawn images even if the image list in the
                // reply changed.
                if (layoutDynamicContentImage.getTag() == null || (layoutDynamicContentImage.getTag() != null &&
                        (int) layoutDynamicContentImage.getTag() != dynamicDetail.getId())) {

                    layoutDynamicContentImage.removeAllViews();

                    // ViewHelper builds a grid container for this many images and returns its
                    // image views in order.
                    int size = dynamicDetail.getImages().size();
                    View view = ViewHelper.getInstance().createImageLayout(DynamicDetailActivity.this, size);
                    //获得容器中的ImageView
                    List<ImageView> images = ViewHelper.getInstance().getImages(view, size);

                    final ArrayList<String> imgsURL = new ArrayList<String>();
                    final ArrayList<String> thmbnailImageUrl = new ArrayList<String>();

                    // The thumbnail size follows the count: 1 uses COLUMN1, 2 or 4 use COLUMN2,
                    // and any other count, such as 3 or 9, uses COLUMN3.
                    ThumbnailType column = null;
                    if (size == 1) {
                        column = ThumbnailType.COLUMN1;
                    } else if (size == 2 || size == 4) {
                        column = ThumbnailType.COLUMN2;
                    } else {
                        column = ThumbnailType.COLUMN3;
                    }

                    for (int i = 0; i < size; i++) {
                        final Image image = dynamicDetail.getImages().get(i);

                        // Stores the returned thumbnail URL next to the full URL, so the viewer
                        // gets matching lists.
                        String imgUrl = DisplayImage.displayImage(images.get(i), image.getImageUrl(), column);

                        thmbnailImageUrl.add(imgUrl);
                        imgsURL.add(image.getImageUrl());

                        // Copies the loop index into a final local so each listener opens the
                        // viewer at its own image.
                        final int temp = i;
                        images.get(i).setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Opens the image viewer with full URLs, thumbnail URLs and the
                                // tapped position.
                                ImageCheckActivity.invokeStartActivity(DynamicDetailActivity.this,
                                        imgsURL,
                                        thmbnailImageUrl,
                                        temp);
                            }
                        });
                    }

                    layoutDynamicContentImage.addView(view);
                    // Tags the container with the post id so the next refresh can skip the
                    // rebuild.
                    layoutDynamicContentImage.setTag(dynamicDetail.getId());
                }
            } else {
                // Posts without images hide the container; its tag stays as it was.
                layoutDynamicContentImage.setVisibility(View.GONE);
            }
        } else if (dynamicDetail.getDynamicType() == 1) {
            // Without activity data, the bound card keeps whatever it showed before.
            if (dynamicDetail.getRespDynamicDetailActivity() != null) {
                RespDynamicDetailActivity respDynamicDetailActivity = dynamicDetail.getRespDynamicDetailActivity();

                // A null image or empty URL shows the default picture.
                if (respDynamicDetailActivity.getActivityImage() != null && !"".equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {
                    //防止列表重新加载图片
                    if (imgActivityImage.getTag() != null && imgActivityImage.getTag().equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {
                        // 图片未变化，保留已加载的图片
                    } else {
                        // The tag is set after the load starts and is checked on the next refresh
                        // to skip reloading the same URL.
                        DisplayImage.displayImage(imgActivityImage, respDynamicDetailActivity.getActivityImage().getImageUrl(), ThumbnailType.COLUMN1);
                        imgActivityImage.setTag(respDynamicDetailActivity.getActivityImage().getImageUrl());
                    }
                } else {
                    imgActivityImage.setImageResource(R.mipmap.default_picture);
                }

                tvActivityTitle.setText(respDynamicDetailActivity.getActivityTitle());
                tvActivityTime.setText(respDynamicDetailActivity.getTimeDesc());
                tvActivityPosition.setText(respDynamicDetailActivity.getAddress());

                // The description text depends on whether the author is a type 1 author.
                if (dynamicDetail.getType() == 1) {
                    tvActivityDescription.setText("发布了新活动，快来看看吧！");
                } else {
                    tvActivityDescription.setText("我参加了这个活动，你也来吧！");
                }
            }
        }

        // showData runs after every successful detail reply, so this flag keeps one watcher on the
        // input.
        if (!isCommentWatcherAdded) {
            isCommentWatcherAdded = true;
        etCommetnContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can check its length.
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = etCommetnContent.getSelectionStart();
                editEnd = etCommetnContent.getSelectionEnd();

                // Over 140 characters, the character before the selection end is removed; for
                // example typing a 141st character at the end gives a selection of 141 to 141, so
                // delete(140, 141) removes it. setText moves the cursor to the start, so it is
                // moved back to the end.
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
    }

    /**
     * Only RESULT_OK results are handled; cancelled screens change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // When the more screen reports a deletion, the flag and index are passed back to the
            // caller and this screen closes, since the post is gone.
            if (requestCode == REQUEST_CODE_DETAIL_MORE) {
                boolean isDelete = data.getBooleanExtra("isDelete", false);
                if (isDelete) {
                    Intent intent = getIntent();
                    intent.putExtra("isDelete", true);
                    intent.putExtra("index", data.getIntExtra("index", 0));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == REQUEST_CODE_USER_HOME) {
                // Returning from a user page marks the list screen for refresh and reloads this
                // detail, as follow or praise state may have changed.
                DynamicActivity.refreshListFromDetail = true;
                reqDynamicDetail();
            }
        }
    }

    /**
     * Redraws the detail already held, used when a request returns no output.
     */
    private void readCache(RespDynamicDetail respDynamicDetail) {
        showData(respDynamicDetail);
    }

    /**
     * Handles the replies to all three requests; the loading dialog is dismissed for every one,
     * including failures.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (null != output) {
            if (output instanceof DynamicDetail) {
                DynamicDetail dynamicDetail = (DynamicDetail) output;
                // Success needs both ret true and a data object; anything else shows the no-data
                // view.
                if (dynamicDetail.isRet() && dynamicDetail.getData() != null) {
                    //有数据展示
                    scrollView.setVisibility(View.VISIBLE);
                    layoutInput.setVisibility(View.VISIBLE);
                    nullData.setVisibility(View.GONE);

                    //行为请求控制
                    controlBehavior = false;

                    respDynamicDetail = dynamicDetail.getData();
                    showData(respDynamicDetail);
                } else {
                    //无数据展示
                    scrollView.setVisibility(View.GONE);
                    layoutInput.setVisibility(View.GONE);
                    nullData.setVisibility(View.VISIBLE);
                    // The server's error message is shown in place of the content.
                    nullData.setText(dynamicDetail.getErrmsg());
                    controlBehavior = false;
                }
            } else if (output instanceof AddComment) {
                AddComment addComment = (AddComment) output;
                if (addComment.isRet()) {
                    // A successful comment marks the list screen for refresh and reloads the
                    // detail so the new comment appears; a failure changes nothing.
                    DynamicActivity.refreshListFromDetail = true;
                    reqDynamicDetail();
                }
            } else if (output instanceof UserBehavior) {
                UserBehavior userBehavior = (UserBehavior) output;
                // A successful praise toggle reloads the detail, whose reply releases the guard; a
                // failure releases it here at once.
                if (userBehavior.isRet()) {
                    DynamicActivity.refreshListFromDetail = true;
                    reqDynamicDetail();
                } else {
                    controlBehavior = false;
                }
            }
        } else {
            // A null output is treated as a failed call: the guard is released and the held detail
            // is drawn again.
            controlBehavior = false;
            readCache(respDynamicDetail);
        }
    }

    /**
     * Requests page pageNum of the detail for dynamicId as seen by uid; the reply comes back
     * through onData as a DynamicDetail.
     */
    private void reqDynamicDetail() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", dynamicId);
            obj.put("uid", uid);
            obj.put("pageSize", PAGE_SIZE);
            obj.put("pageNum", pageNum);
            ActivityReqUtil.dynamicDetail(DynamicDetailActivity.this, this, null, new DynamicDetail(), "dynamicDetail", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads commentType, toUserId and commentContent when it is called, so the send handler sets
     * them first; they are copied into the JSON before the handler resets them.
     */
    private void reqAddComment() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("toUid", toUserId);
            obj.put("dynamicDetailsId", dynamicId);
            obj.put("content", commentContent);
            obj.put("type", commentType);
            ActivityReqUtil.addComment(DynamicDetailActivity.this, this, null, new AddComment(), "addComment", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * type is 1 when the post is not yet praised and 2 when it is; the reply comes back through
     * onData as a UserBehavior.
     */
    private void reqUserBehavior(int dynamicDetailsId, int type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("type", type);
            obj.put("dynamicDetailsId", dynamicDetailsId);
            ActivityReqUtil.userBehavior(DynamicDetailActivity.this, this, null, new UserBehavior(), "userBehavior", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every action needs a logged-in user; without one the user sees a toast and the login screen
     * opens.
     */
    @Override
    public void onClick(View v) {

        if (AppData.getInstance().getUserEntity() != null) {
            if (v.getId() == R.id.expression_button) {//点击显示发送的表情
                hideKeyboard(etCommetnContent);
                layoutExpression.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.activity_child_layout) {//点击进入活动详情
                // Reads the activity id from the held detail, so a detail must have loaded before
                // the card can be used.
                FoundHelper.getInstance().intoActivityDetail(DynamicDetailActivity.this, respDynamicDetail.getRespDynamicDetailActivity().getActivityId());
            } else if (v.getId() == R.id.relation_activity_layout) {//点击跳转到关联活动
                FoundHelper.getInstance().intoActivityDetail(DynamicDetailActivity.this,
                        respDynamicDetail.getRespDynamicDetailRelationActivity().getActivityId());
            } else if (v.getId() == R.id.praise_btn) {
                // Ignores taps while a praise request is pending, so one tap sends one request.
                if (!controlBehavior) {
                    controlBehavior = true;

                    // The request type comes from the held detail's praise state, which is
                    // refreshed after each success.
                    if (respDynamicDetail.getIsPraise() == 0) {//0未点赞 1已点赞
                        reqUserBehavior(respDynamicDetail.getId(), 1);
                    } else {
                        reqUserBehavior(respDynamicDetail.getId(), 2);
                    }
                }
            } else if (v.getId() == R.id.comment_btn) {
                // Starts a direct comment: clears the input, sets type 0 and target 0, and sets
                // the prefix to "回复@", which is removed at send time.
                etCommetnContent.setText("");
                commentType = 0;//直接评论，不是回复
                showKeyboard(etCommetnContent);
                toUserId = 0;
                toUser = "回复@";
            } else if (v.getId() == R.id.praise_parent_layout) {
                FoundHelper.getInstance().intoPraiseListActivity(DynamicDetailActivity.this, respDynamicDetail.getId());
            } else if (v.getId() == R.id.more_btn) {
                boolean isOwn = false;
                // The more screen is told whether the current user wrote this post.
                if (uid == respDynamicDetail.getUid()) {
                    isOwn = true;
                }

                Intent intent = new Intent(DynamicDetailActivity.this, DynamicMoreActivity.class);
                intent.putExtra("respDynamicDetail", respDynamicDetail);
                intent.putExtra("isOwn", isOwn);
                intent.putExtra("index", index);
                // Its result is handled in onActivityResult, which closes this screen after a
                // deletion.
                startActivityForResult(intent, REQUEST_CODE_DETAIL_MORE);
            } else if (v.getId() == R.id.send_textview) {
                commentContent = etCommetnContent.getText().toString();

                // The prefix is removed and the rest must not be blank; for example "回复@Ann：hi"
                // sends "hi", while "回复@Ann：" alone shows the empty-input toast.
                if (!commentContent.replace(toUser, "").trim().isEmpty()) {
                    commentContent = commentContent.replace(toUser, "");
                    etCommetnContent.setText("");
                    showLoadingDialog();
                    reqAddComment();
                    // Resets to direct-comment mode after the request is built, so the next send
                    // does not reuse this reply target.
                    commentType = 0;
                    toUserId = 0;
                    toUser = "回复@";
                    hideKeyboard(etCommetnContent);
                } else {
                    Toast.makeText(DynamicDetailActivity.this, "输入内容不能为空！", Toast.LENGTH_SHORT).show();
                }
            } else if (v.getId() == R.id.userheader_imageview) {
                // Opens the author's home page; on return the detail is reloaded.
                FoundHelper.getInstance().intoPersonalHomPageActivity(DynamicDetailActivity.this, respDynamicDetail.getUid(), respDynamicDetail.getType(), REQUEST_CODE_USER_HOME);
            }
        } else {
            EUtil.showToast("请登录~");
            Intent intent = new Intent(this, ValidateActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The action bar back button returns the held detail to the caller only when the "isUserHome"
     * extra is true; the hardware back key always does so through onKeyDown.
     */
    private void setBar() {
        showActionBar(true);
        setActionBarName("动态详情");
        getActionBarBack().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isUserHome = getIntent().getBooleanExtra("isUserHome", false);
                if (isUserHome) {
                    setHomeResult();
                }
                finish();
            }
        });
    }

    /**
     * Reuses the launching intent as the result, adding the index and the latest held detail so
     * the caller can update its list entry.
     */
    private void setHomeResult() {
        Intent intent = getIntent();
        intent.putExtra("index", index);
        intent.putExtra("RespDynamicDetail", respDynamicDetail);
        setResult(Activity.RESULT_OK, intent);
    }

    /*隐藏键盘*/
    private void hideKeyboard(View v) {
        // Clearing focus first stops the input from keeping the cursor after the keyboard closes.
        v.clearFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        }

        // The keyboard is hidden only while the input method is active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    v.getApplicationWindowToken(), 0);
        }
    }

    /*显示键盘 */
    private void showKeyboard(View v) {
        // Focus must be on the view before showSoftInput; the expression panel is closed so it
        // does not sit under the keyboard.
        v.requestFocus();
        layoutExpression.setVisibility(View.GONE);
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        }
        inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(v, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event sets the result, not repeats from a held key; super then
        // handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            setHomeResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    /*动态评论内容*/
    private void setDynamicComments(RespDynamicComment dynamicComment, TextView view) {
        StringBuffer commentStr = new StringBuffer();

        String toFlog = "@ ";
        int toFlogLenght = toFlog.length();
        int commentContentLenght;
        int toUserNickLenght = 0;
        // Type 1 marks a reply and needs a toUser object; other types show only the content.
        if (dynamicComment.getType() == 1) {
            commentStr.append(toFlog + dynamicComment.getToUser().getNick());//@用户名
            toUserNickLenght = dynamicComment.getToUser().getNick().length();
            commentStr.append("  " + dynamicComment.getContent());//评论内容
            commentContentLenght = dynamicComment.getContent().length() + 2;//+2是因为中间两个空格
        } else {
            commentStr.append(dynamicComment.getContent());//评论内容
            commentContentLenght = dynamicComment.getContent().length();
        }

        SpannableString spannableStr = new SpannableString(commentStr);
        spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentUserNick), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (toUserNickLenght != 0) {
            spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentUserNick), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentContent), 0, toFlogLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentUserNick), toFlogLenght, toFlogLenght + toUserNickLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentContent), toFlogLenght + toUserNickLenght, toFlogLenght + toUserNickLenght + commentContentLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without a reply target the whole string uses the content style.
            spannableStr.setSpan(new TextAppearanceSpan(this, R.style.FoundDynamicCommentContent), 0, commentContentLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The expression markup in the styled text is converted by SmileUtils before display.
        Spannable span = SmileUtils.getSmiledText(this, spannableStr);
        // 设置内容
        view.setText(span, BufferType.SPANNABLE);
    }

    /***
     * 初始化表情
     */
    private View getGridChildView(int pageIndex) {
        // Builds one expression page: the given names plus a delete key in the last cell.
        View view = LayoutInflater.from(this).inflate(R.layout.found_expression_viewpager_child, null);
        ExpandExpressionGridView gridview = (ExpandExpressionGridView) view.findViewById(R.id.expression_gridview);

        List<String> list = new ArrayList<String>();
        if (pageIndex == 1) {
            // The subList covers the whole list, so page 1 gets every name.
            List<String> list1 = expressionList.subList(0, expressionList.size());
            list.addAll(list1);
        }
        // The delete key is added on every page, after the expressions.
        list.add("found_delete_expression");

        final FoundExpressionAdapter expressionAdapter = new FoundExpressionAdapter(this, list);
        gridview.setAdapter(expressionAdapter);

        gridview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter item at the tapped position is either an expression field name or
                // the delete key's name.
                String filename = expressionAdapter.getItem(position).toString();
                try {
                    // For an expression, the public static field of that name, such as ee_5, is
                    // read as a String, converted and appended at the end of the input.
                    if (filename != "found_delete_expression") { // 不是删除键，显示表情

                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Class clz = Class.forName("com.galtetra.lark.im.utils.SmileUtils");
                        Field field = clz.getField(filename);
                        etCommetnContent.append(SmileUtils.getSmiledText(DynamicDetailActivity.this, (String) field.get(null)));
                    } else { // 删除文字或者表情
                        // For the delete key, the text from the last "[" before the cursor to the
                        // cursor is checked against SmileUtils keys; a match removes that whole
                        // token, and otherwise one character is removed. For example, with the
                        // cursor at 7 and the last "[" at 2, the text 2 to 7 is checked.
                        if (!TextUtils.isEmpty(etCommetnContent.getText())) {

                            int selectionStart = etCommetnContent.getSelectionStart();// 获取光标的位置
                            // With the cursor at 0 there is nothing before it, so nothing is
                            // removed.
                            if (selectionStart > 0) {
                                String tempStr = etCommetnContent.getText().toString().substring(0, selectionStart);
                                int bracketIndex = tempStr.lastIndexOf("[");// 最后一个[
                                if (bracketIndex != -1) {
                                    CharSequence cs = tempStr.substring(bracketIndex, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString()))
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
     * Builds the names "ee_1" to "ee_getSum" in order; for example 27 gives ee_1 to ee_27, and 0
     * or less gives an empty list.
     */
    private List<String> getExpressionList(int getSum) {
        List<String> newlist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;
            newlist.add(filename);
        }
        return newlist;
    }
}
