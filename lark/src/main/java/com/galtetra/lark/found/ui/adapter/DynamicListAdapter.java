/*
 * Feeds a ListView with feed entries in two layouts, chosen per item by getDynamicType: a text
 * entry with optional pictures and a linked activity, or an activity card. getView inflates a row,
 * caches its child views in a ViewHolder, then fills in the author, time, place, up to seven
 * praiser avatars and up to three comments. Every clickable view is tagged with its row position,
 * so the single onClick can look the entry up again in list. A praise tap sends a request through
 * ActivityReqUtil with this adapter as callback. onData then edits the matching entry in list and
 * redraws, with tempType, tempDynamicDetailId and controlBehavior carrying state from the request
 * to its response.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.found.helper.FoundHelper;
import com.galtetra.lark.found.ui.DynamicMoreActivity;
import com.galtetra.lark.found.ui.NewDynamicDetailActivity;
import com.galtetra.lark.found.ui.R;
import com.galtetra.lark.im.utils.SmileUtils;
import com.galtetra.uilib.user.ValidateActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.UserBehavior;
import lark.model.obj.Image;
import lark.model.obj.RespDynamicComment;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespDynamicDetailActivity;
import lark.model.obj.RespUserEntity;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;
import picture.view.ViewHelper;

/**
 * 会动信息列表（文字、活动）Adapter
 */
public class DynamicListAdapter extends BaseAdapter implements IApiCallback, View.OnClickListener {

    /**
     * Used for inflating, image loading and starting activities. onClick casts it to BaseActivity
     * for startActivityForResult, so for comment and more taps it has to be a BaseActivity.
     */
    private Context context;
    /**
     * These two values equal the getDynamicType codes 0 and 1, and they also serve as the
     * view-type ids given to ListView, so they must stay within 0 to VIEW_TYPE_COUNT - 1.
     */
    private static final int VIEW_TYPE_TXT = 0;
    private static final int VIEW_TYPE_ACTIVITY = 1;
    private static final int VIEW_TYPE_COUNT = 2;// 定义具体有多少类 ViewType
    /**
     * Held by reference, not copied; refreshDynamicList changes entries inside it, so the caller's
     * list sees the new praise state too.
     */
    private List<RespDynamicDetail> list = null;
    /**
     * Position of the most recently clicked view, read from its tag in onClick and passed on as
     * the "index" extra to the detail and more screens.
     */
    private int indext;
    /**
     * This is set when a praise or unpraise request is sent and cleared in onData when the
     * response arrives. While it is true, further taps on the praise button send nothing.
     */
    private boolean controlBehavior = false;//控制重复点击

    public DynamicListAdapter(Context context, List<RespDynamicDetail> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces both references and redraws. refreshDynamicList also calls it, passing the same
     * list after changing an entry in place.
     */
    public void refreshListView(Context context, List<RespDynamicDetail> list) {
        this.context = context;
        this.list = list;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public RespDynamicDetail getItem(int position) {
        // Returns null instead of throwing for a position at or past the end, or when no list is
        // set.
        return this.list == null ? null : position < list.size() ? this.list.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * 确定某个位置的条目类型
     */
    public int getItemViewType(int position) {
        // ListView pairs this value with getViewTypeCount so that it only hands back a recycled
        // convertView of the same type. getView depends on that when it reuses a cached ViewHolder
        // whose type-specific fields were filled for one layout only.
        int viewType = -1;
        RespDynamicDetail dynamicDetail = this.list.get(position);

        if (dynamicDetail != null) {
            if (dynamicDetail.getDynamicType() == 0) {//文字
                viewType = VIEW_TYPE_TXT;
            } else if (dynamicDetail.getDynamicType() == 1) {//活动
                viewType = VIEW_TYPE_ACTIVITY;
            }
        }

        return viewType;
    }

    /**
     * 根据类型创建 converView
     */
    private View createConvertView(RespDynamicDetail dynamicDetail) {
        // Inflated with a null parent, so the root layout parameters of the row XML are not
        // applied against the ListView.
        View convertView = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);

        switch (dynamicDetail.getDynamicType()) {

            case VIEW_TYPE_TXT://文字
                convertView = inflater.inflate(R.layout.item_dynamiclist_txt, null);
                break;

            case VIEW_TYPE_ACTIVITY://活动
                convertView = inflater.inflate(R.layout.item_dynamiclist_activity, null);
                break;
            default:
                break;
        }

        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps the tags and listeners of whatever row it showed before, so
        // every branch below either sets or hides each part of the row again.
        RespDynamicDetail dynamicDetail = getItem(position);
        List<String> praiseIconUrls = new ArrayList<String>();
        boolean isLayoutPraiseUpdate = true;
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            // Only the fields of the inflated layout are looked up. The other type's ViewHolder
            // fields stay null and are never read for this row, because the type checks further
            // down repeat the same test.
            convertView = createConvertView(dynamicDetail);

            if (dynamicDetail.getDynamicType() == VIEW_TYPE_TXT) {//文字
                holder.layoutDynamicContentImage = (LinearLayout) convertView.findViewById(R.id.dynamic_picture);
                holder.tvDynamicContentTXT = (TextView) convertView.findViewById(R.id.dynamic_txt);
                holder.layoutRelationActivity = (LinearLayout) convertView.findViewById(R.id.relation_activity_layout);
                holder.tvRelationActivityTitle = (TextView) convertView.findViewById(R.id.relation_activity_title);
            } else if (dynamicDetail.getDynamicType() == VIEW_TYPE_ACTIVITY) {//活动
                holder.layoutActivity = (LinearLayout) convertView.findViewById(R.id.activity_layout);
                holder.imgActivityImage = (ImageView) convertView.findViewById(R.id.activity_img);//图片
                holder.tvActivityTitle = (TextView) convertView.findViewById(R.id.title_activity);//文字
                holder.tvActivityTime = (TextView) convertView.findViewById(R.id.time_activity);
                holder.tvActivityPosition = (TextView) convertView.findViewById(R.id.position_activity);
                holder.tvActivityDescription = (TextView) convertView.findViewById(R.id.description_activity);
            }

            //控件初始化
            holder.layoutUserIcon = (LinearLayout) convertView.findViewById(R.id.userheader_layout);
            holder.imgUserIcon = (RoundImageView) convertView.findViewById(R.id.userheader_imageview);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.user_name);
            holder.tvIsMaster = (TextView) convertView.findViewById(R.id.isMaster);
            holder.tvDynamicTime = (TextView) convertView.findViewById(R.id.time_textview);
            holder.tvDynamicPosition = (TextView) convertView.findViewById(R.id.position_textview);

            holder.btnPraise = (ImageButton) convertView.findViewById(R.id.praise_btn);//点赞按钮
            holder.btnComment = (ImageButton) convertView.findViewById(R.id.comment_btn);//评论按钮
            holder.btnMore = (ImageButton) convertView.findViewById(R.id.more_btn);//更多按钮
            holder.layoutPraiseParent = (RelativeLayout) convertView.findViewById(R.id.praise_parent_layout);
            holder.tvPraiseSum = (TextView) convertView.findViewById(R.id.praise_sum);//总共数目
            holder.layoutPraise = (LinearLayout) convertView.findViewById(R.id.praise_layout);//点赞列表
            holder.layoutComment = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            holder.tvCommentSum = (TextView) convertView.findViewById(R.id.comment_sum);//总共数目

            // Keeping the holder as the view tag avoids repeating the findViewById calls when
            // ListView recycles this row.
            convertView.setTag(holder);//缓存
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /******************************服务器返回数据******************************/
        //会动作者头像
        if (dynamicDetail.getUserIcon() != null) {

            // The avatar view's tag records the URL last requested for it. Both branches load the
            // image; the else branch also stores the new URL in the tag.
            if (dynamicDetail.getUserIcon().getImageUrl() != null && !"".equals(dynamicDetail.getUserIcon().getImageUrl())) {

                if (holder.imgUserIcon.getTag() != null && holder.imgUserIcon.getTag().equals(dynamicDetail.getUserIcon().getImageUrl())) {
                    DisplayImage.displayHeadImage(holder.imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
                } else {
                    holder.imgUserIcon.setTag(dynamicDetail.getUserIcon().getImageUrl());
                    DisplayImage.displayHeadImage(holder.imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
                }
            } else {
                DisplayImage.displayHeadImage(holder.imgUserIcon, dynamicDetail.getUserIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
            }
        } else {
            // With no icon object, the tag is cleared and a null URL is loaded, and the default
            // head drawable is set as the container background.
            holder.imgUserIcon.setTag(null);
            DisplayImage.displayHeadImage(holder.imgUserIcon, null, DisplayImage.ThumbnailType.COLUMN3);
            holder.layoutUserIcon.setBackgroundResource(R.mipmap.icon_found_default_head);
        }
        // The position in the tag lets onClick find the entry. The listener is the adapter itself,
        // shared by every row.
        holder.layoutUserIcon.setTag(position);
        holder.layoutUserIcon.setOnClickListener(this);

        //会动作者名称
        holder.tvUserName.setText(dynamicDetail.getNickName());

        //是否达人
        if (dynamicDetail.getType() == 1) {//不是普通用户
            // Type 1 marks an expert author; any other value hides the label with GONE so it takes
            // no space.
            holder.tvIsMaster.setVisibility(View.VISIBLE);
            holder.tvIsMaster.setText("达人");
        } else {
            holder.tvIsMaster.setVisibility(View.GONE);
        }

        //发表时间
        holder.tvDynamicTime.setText(DateTimeFormateUtil.getTimeFormLong(dynamicDetail.getCreateTime()));
        //发表地点
        if (dynamicDetail.getReportAddress() == null || "".equals(dynamicDetail.getReportAddress())) {//发表地点为空
            // INVISIBLE rather than GONE keeps the place field's width, so the time field does not
            // move when there is no address.
            holder.tvDynamicPosition.setVisibility(View.INVISIBLE);
        } else {
            holder.tvDynamicPosition.setVisibility(View.VISIBLE);
            holder.tvDynamicPosition.setText(dynamicDetail.getReportAddress());

        }

        //点赞
        if (dynamicDetail.getPraises() == null) {
            holder.layoutPraiseParent.setVisibility(View.GONE);
        } else {

            holder.layoutPraiseParent.setVisibility(View.VISIBLE);
            // The label shows the server total, but avatars are limited to the entries actually
            // present. For example, sumPraises 12 and a list of 9 give size 9, tempSize 7 and the
            // text "12个赞".
            int sizeA = dynamicDetail.getSumPraises();
            int sizeB = dynamicDetail.getPraises().size();
            int size;
            if (sizeA <= sizeB) {
                size = sizeA;
            } else {
                size = sizeB;
            }
            holder.tvPraiseSum.setText(sizeA + "个赞");
            holder.tvPraiseSum.setTag(position);

            // tempSize is the number of avatars to draw: the smaller of size and 7.
            int tempSize;//只显示7个赞
            if (size <= 7) {
                tempSize = size;
            } else {
                tempSize = 7;
            }
            //判断view是否已经加载了图片
            if (holder.layoutPraise.getTag() != null) {
                // The praise layout's tag holds the avatar URLs last drawn into it. If the count
                // and every URL in order match the current entry, the rebuild is skipped so
                // recycled rows do not reload the same images.
                List<String> tempTag = (List<String>) holder.layoutPraise.getTag();
                if (tempSize == tempTag.size()) {
                    for (int i = 0; i < tempSize; i++) {
                        if (!tempTag.get(i).equals(dynamicDetail.getPraises().get(i).getImage().getImageUrl())) {
                            isLayoutPraiseUpdate = true;
                            break;
                        } else {
                            isLayoutPraiseUpdate = false;
                        }
                    }
                } else {
                    isLayoutPraiseUpdate = true;
                }
            }

            // isLayoutPraiseUpdate starts true, so a view that has never been tagged is always
            // built. An empty URL list also counts as changed, because the comparison loop never
            // runs.
            if (isLayoutPraiseUpdate) {
                holder.layoutPraise.removeAllViews();
                praiseIconUrls.clear();
                for (int i = 0; i < tempSize; i++) {
                    View myView = LayoutInflater.from(context).inflate(R.layout.item_praiselist, holder.layoutPraise, false);
                    RoundImageView praiseUserIcon = (RoundImageView) myView.findViewById(R.id.iv_head);
                    DisplayImage.displayHeadImage(praiseUserIcon, dynamicDetail.getPraises().get(i).getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
                    holder.layoutPraise.addView(myView);
                    holder.tvPraiseSum.setText(sizeA + "个赞");

                    praiseIconUrls.add(dynamicDetail.getPraises().get(i).getImage().getImageUrl());
                }
                // A new list is made on each getView call, so the tag stored here is not cleared
                // or shared by later calls.
                holder.layoutPraise.setTag(praiseIconUrls);
            }

        }

        //评论
        if (dynamicDetail.getDynamicComments() == null) {
            // With no comment list, both the comment rows and the total label are hidden. Clicks
            // on the hidden label are still wired below, but a GONE view receives none.
            holder.layoutComment.setVisibility(View.GONE);
            holder.tvCommentSum.setVisibility(View.GONE);
        } else {
            holder.layoutComment.setVisibility(View.VISIBLE);
            holder.tvCommentSum.setVisibility(View.VISIBLE);
            // Unlike the praise avatars, comment rows are never cached: they are cleared and
            // rebuilt on every bind.
            holder.layoutComment.removeAllViews();
            // For example, a server total of 5 and a list of 3 give "查看全部评论5条" and 3 rows. A total
            // of 2 with a list of 2 gives "全部评论2条" and 2 rows.
            int sumCommentA = dynamicDetail.getSumDynamicComments();
            int sumCommentB = dynamicDetail.getDynamicComments().size();
            int sumComment;
            if (sumCommentA <= sumCommentB) {
                sumComment = sumCommentA;
            } else {
                sumComment = sumCommentB;
            }
            if (sumCommentA > 3) {
                holder.tvCommentSum.setText("查看全部评论" + sumCommentA + "条");
            } else {
                holder.tvCommentSum.setText("全部评论" + sumComment + "条");
            }

            int size;//只显示3条最新的评论
            if (sumComment <= 3) {
                size = sumComment;
            } else {
                size = 3;
            }
            //添加评论列表
            for (int i = 0; i < size; i++) {
                // Comments are shown in list order, at most three, with each row built by
                // setDynamicComments.
                RespDynamicComment dynamicComment = dynamicDetail.getDynamicComments().get(i);
                View view = setDynamicComments(dynamicComment, holder.layoutComment);
                holder.layoutComment.addView(view);
            }
        }

        //奔驰或者活动
        if (getItemViewType(position) == VIEW_TYPE_TXT) {//奔驰

            // When there is no text body, the content view is hidden with GONE so the pictures and
            // the linked activity move up.
            if (dynamicDetail.getRespDynamicDetailText() != null) {//文字
                holder.tvDynamicContentTXT.setVisibility(View.VISIBLE);
                holder.tvDynamicContentTXT.setText(dynamicDetail.getRespDynamicDetailText().getContent());//内容


            } else {//文字隐藏
                holder.tvDynamicContentTXT.setVisibility(View.GONE);
            }
            if (dynamicDetail.getRespDynamicDetailRelationActivity() != null) {//关联的活动
                holder.layoutRelationActivity.setVisibility(View.VISIBLE);
                holder.tvRelationActivityTitle.setText(dynamicDetail.getRespDynamicDetailRelationActivity().getActivityTitle());
                holder.layoutRelationActivity.setTag(position);
                holder.layoutRelationActivity.setOnClickListener(this);
            } else {//关联活动隐藏
                holder.layoutRelationActivity.setVisibility(View.GONE);
            }
            //动图
            if (dynamicDetail.getImages() != null) {//动图
                // The picture layout's tag holds the id of the entry whose pictures it contains. A
                // recycled row showing the same entry keeps its views, and a different id clears
                // and rebuilds them.
                holder.layoutDynamicContentImage.setVisibility(View.VISIBLE);

                //未加载过或加载的是其他会动的图片时才重新加载
                if (holder.layoutDynamicContentImage.getTag() == null
                        || ((Integer) holder.layoutDynamicContentImage.getTag()).intValue() != dynamicDetail.getId()) {
                    // ViewHelper builds a container for this many pictures and returns its
                    // ImageViews. The loop below indexes them 0 to size - 1, so there must be at
                    // least as many ImageViews as images.
                    holder.layoutDynamicContentImage.removeAllViews();
                    int size = dynamicDetail.getImages().size();
                    View view = ViewHelper.getInstance().createImageLayout(context, size);
                    List<ImageView> images = ViewHelper.getInstance().getImages(view, size);


                    // 1 准备数据

                    final ArrayList<String> imgsURL = new ArrayList<>();
                    final ArrayList<String> thmbnailImageUrl = new ArrayList<>();
                    DisplayImage.ThumbnailType column = DisplayImage.ThumbnailType.COLUMN3;

                    // Thumbnail size follows the picture count: 1 gives COLUMN1, 2 or 4 give
                    // COLUMN2, and any other count, such as 3 or 5, keeps COLUMN3.
                    if (size == 1) {
                        column = DisplayImage.ThumbnailType.COLUMN1;
                    } else if (size == 2 || size == 4) {
                        column = DisplayImage.ThumbnailType.COLUMN2;
                    }
                    for (int i = 0; i < size; i++) {
                        String imageUrl = dynamicDetail.getImages().get(i).getImageUrl();
                        // displayDynamicImage returns a string that is stored alongside the full
                        // URL. Both lists are handed to the image viewer, in the same order as the
                        // pictures.
                        thmbnailImageUrl.add(DisplayImage.displayDynamicImage(images.get(i), imageUrl, column));
                        imgsURL.add(imageUrl);
                        // The anonymous listener needs a final copy of the loop index, so each
                        // picture opens the viewer at its own position rather than the last one.
                        final int temp = i;
                        images.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageCheckActivity.invokeStartActivity(context, imgsURL, thmbnailImageUrl, temp);
                            }
                        });
                    }


                    holder.layoutDynamicContentImage.addView(view);
                    // Stores the entry id as an Integer, which is what the cast in the cache check
                    // above expects.
                    holder.layoutDynamicContentImage.setTag(dynamicDetail.getId());
                }
            } else {//隐藏
                holder.layoutDynamicContentImage.setVisibility(View.GONE);
            }


        } else if (getItemViewType(position) == VIEW_TYPE_ACTIVITY) {//活动

            if (dynamicDetail.getRespDynamicDetailActivity() != null) {
                RespDynamicDetailActivity respDynamicDetailActivity = dynamicDetail.getRespDynamicDetailActivity();

                // The tag here also tracks the last URL loaded. Without an image object, the
                // default picture resource is shown instead.
                if (respDynamicDetailActivity.getActivityImage() != null && !"".equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {//活动图片
                    if (holder.imgActivityImage.getTag() != null && holder.imgActivityImage.getTag().equals(respDynamicDetailActivity.getActivityImage().getImageUrl())) {
                        DisplayImage.displayImage(holder.imgActivityImage, respDynamicDetailActivity.getActivityImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
                    } else {
                        DisplayImage.displayImage(holder.imgActivityImage, respDynamicDetailActivity.getActivityImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
                        holder.imgActivityImage.setTag(respDynamicDetailActivity.getActivityImage().getImageUrl());
                    }
                } else {
                    holder.imgActivityImage.setImageResource(R.mipmap.default_picture);
                }
                holder.tvActivityTitle.setText(respDynamicDetailActivity.getActivityTitle());
                holder.tvActivityTime.setText(respDynamicDetailActivity.getTimeDesc());
                holder.tvActivityPosition.setText(respDynamicDetailActivity.getAddress());
                // For activity entries, type 1 means the author created the activity; any other
                // value means the author joined it, and the description text differs.
                int isActivityDynamic = dynamicDetail.getType();
                if (isActivityDynamic == 1) {//由用户自己发起的活动
                    holder.tvActivityDescription.setText("发布了新活动，快来看看吧！");
                } else {
                    holder.tvActivityDescription.setText("我参加了这个活动，你也来吧！");
                }

                // Only set when activity data exists, so a recycled row without it keeps the tag
                // and listener from its earlier binding.
                holder.layoutActivity.setTag(position);
                holder.layoutActivity.setOnClickListener(this);
            }

        }

        //评论区中间三个按钮
        if (dynamicDetail.getIsPraise() == 0) {//未点赞
            // An isPraise of 0 shows the plain praise button; any other value shows the selected
            // button.
            holder.btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn);
        } else {//已点赞
            holder.btnPraise.setBackgroundResource(R.mipmap.found_dynamic_praise_btn_selected);
        }

        // All shared controls are tagged with the position and routed to this adapter's onClick.
        holder.tvCommentSum.setTag(position);
        holder.tvCommentSum.setOnClickListener(this);
        holder.btnPraise.setTag(position);
        holder.btnPraise.setOnClickListener(this);
        holder.btnComment.setTag(position);
        holder.btnComment.setOnClickListener(this);
        holder.btnMore.setTag(position);
        holder.btnMore.setOnClickListener(this);
        holder.layoutPraiseParent.setTag(position);
        holder.layoutPraiseParent.setOnClickListener(this);

        return convertView;
    }

    /**
     * 点击事件触发接口 View.OnClickListener
     */
    @Override
    public void onClick(View v) {
        // Every view wired to this listener has an Integer position in its tag, which is unboxed
        // here. Every action below requires a logged-in user; otherwise a toast appears and the
        // login screen opens.
        indext = (int) v.getTag();
        if (AppData.getInstance().getUserEntity() != null) {

            // The entry is read from list at click time, so it reflects any in-place praise
            // changes made by refreshDynamicList.
            final RespDynamicDetail respDynamicDetail = list.get(indext);

            int id = v.getId();
            if (id == R.id.activity_layout) {//点击活动界面区，跳到活动详情页面

                FoundHelper.getInstance().intoActivityDetail(context, respDynamicDetail.getRespDynamicDetailActivity().getActivityId());

            } else if (id == R.id.relation_activity_layout) {//点击关联的活动区域，跳到活动详情页面

                FoundHelper.getInstance().intoActivityDetail(context, respDynamicDetail.getRespDynamicDetailRelationActivity().getActivityId());

            } else if (id == R.id.praise_btn) {//点赞

                // The flag is set before sending and cleared only in onData. Taps between the
                // request and its response send nothing, so tempType and tempDynamicDetailId are
                // not overwritten while a request is pending.
                if (!controlBehavior) {
                    controlBehavior = true;
                    if (respDynamicDetail.getIsPraise() == 0) {  //未点赞
                        // Request type 1 praises and type 2 withdraws the praise, chosen from the
                        // entry's current isPraise value.
                        reqUserBehavior(context, respDynamicDetail.getId(), 1);
                    } else {//已点过
                        reqUserBehavior(context, respDynamicDetail.getId(), 2);
                    }
                }

            } else if (id == R.id.comment_btn || id == R.id.comment_sum) {//评论、全部评论
                // Request code 3 returns to the host activity's onActivityResult. The index and
                // the full entry travel as extras so that screen can report back which row it
                // affected.
                Intent intent = new Intent(context, NewDynamicDetailActivity.class);
                intent.putExtra("index", indext);
                intent.putExtra("id", respDynamicDetail.getId());
                intent.putExtra("dynamicType", respDynamicDetail.getDynamicType());
                intent.putExtra("RespDynamicDetail", respDynamicDetail);
                ((BaseActivity) context).startActivityForResult(intent, 3);

            } else if (id == R.id.praise_parent_layout) {//赞列表

                FoundHelper.getInstance().intoPraiseListActivity(context, respDynamicDetail.getId());

            } else if (id == R.id.more_btn) {//更多
                boolean isOwn = false;
                // The more screen is told whether the current user wrote the entry, by comparing
                // user ids. It uses request code 4.
                if (AppData.getInstance().getUserEntity().getId() == respDynamicDetail.getUid()) {
                    isOwn = true;
                }
                Intent intent2 = new Intent(context, DynamicMoreActivity.class);
                intent2.putExtra("respDynamicDetail", respDynamicDetail);
                intent2.putExtra("isOwn", isOwn);
                intent2.putExtra("index", indext);
                ((BaseActivity) context).startActivityForResult(intent2, 4);

            } else if (id == R.id.userheader_layout) {//个人头像

                FoundHelper.getInstance().intoPersonalHomPageActivity(context, respDynamicDetail.getUid(), respDynamicDetail.getType(), 5);
            }

        } else {
            // Shown for any tap when no user entity is stored, before the login screen opens.
            EUtil.showToast("请登录");
            Intent intent = new Intent(context, ValidateActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 会动信息 点赞、评论数据
     */
    private int tempType;
    private int tempDynamicDetailId;

    @Override
    public void onData(Object output, Object input) {
        // The lock is released on any callback, even when the output is not a UserBehavior or the
        // request failed, so a failed request does not block later taps.
        controlBehavior = false;

        if (output != null && output instanceof UserBehavior) {

            UserBehavior userBehavior = (UserBehavior) output;

            // Only a successful result changes local state. tempType 1 becomes isPraise 1; any
            // other value, that is type 2, becomes isPraise 0.
            if (userBehavior.isRet()) {
                controlBehavior = false;
                if (tempType == 1) {//点赞
                    refreshDynamicList(tempDynamicDetailId, 1);
                } else {//取消点赞
                    refreshDynamicList(tempDynamicDetailId, 0);
                }

            }

        }
    }

    /**
     * Stores the type and entry id for onData to read back, because the response handled there
     * does not carry which entry it was for.
     */
    private void reqUserBehavior(Context context, int dynamicDetailId, int type) {
        tempType = type;
        tempDynamicDetailId = dynamicDetailId;
        JSONObject obj = new JSONObject();
        try {
            // The body is a JSON object with the current user id, the action type and the entry
            // id.
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("type", type);//类型 1.点赞 2.取消赞
            obj.put("dynamicDetailsId", dynamicDetailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActivityReqUtil.userBehavior(context, this, null, new UserBehavior(), "userBehavior", obj, true);
    }

    /**
     * 更新对应会动的点赞数据并刷新列表
     */
    private void refreshDynamicList(int dynamicDetailsId, int praiseType) {
        // Finds the first entry with the given id. If no entry matches, because the list was
        // replaced meanwhile, nothing changes.
        for (int i = 0; i < list.size(); i++) {//遍历列表，找出相应的点赞对象
            RespDynamicDetail dynamicDetail = list.get(i);
            if (dynamicDetailsId == dynamicDetail.getId()) {

                // An empty list is created first so the removal and insertion below never work on
                // null.
                dynamicDetail.setIsPraise(praiseType);
                if (dynamicDetail.getPraises() == null) {//创建空列表
                    List<RespUserEntity> praiseList = new ArrayList<RespUserEntity>();
                    dynamicDetail.setPraises(praiseList);
                }

                // Withdrawing removes the first praise whose user id equals the current user's and
                // lowers the total by one. If the user is not in the loaded list, neither the list
                // nor the total changes.
                if (praiseType != 1) {//取消赞

                    for (int j = 0; j < dynamicDetail.getPraises().size(); j++) {
                        if (AppData.getInstance().getUserEntity().getId() == dynamicDetail.getPraises().get(j).getId()) {
                            dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() - 1);
                            dynamicDetail.getPraises().remove(j);
                            break;
                        }
                    }

                    // An empty praise list is set back to null, so getView hides the whole praise
                    // panel instead of showing "0个赞".
                    if (dynamicDetail.getPraises().size() == 0) {
                        dynamicDetail.setPraises(null);
                    }

                } else {//点赞插入点赞列表头部
                    // A new praise puts the current user first, so the avatar appears at the front
                    // of the row, and the total rises by one.
                    dynamicDetail.getPraises().add(0, AppData.getInstance().getUserEntity());
                    dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() + 1);
                }

                // The entry is changed in place, so this set is not strictly needed; the redraw
                // below is what updates the screen.
                list.set(i, dynamicDetail);
                refreshListView(context, list);
                break;
            }
        }
    }

    /**
     * 设置评论内容
     */
    private View setDynamicComments(RespDynamicComment dynamicComment, LinearLayout layoutComment) {
        // Inflated with the comment layout as parent but not attached; the caller adds the
        // returned view to the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commentlist, layoutComment, false);
        StringBuffer commentStr = new StringBuffer();
        String toFlog = " @ ";
        int toFlogLenght = toFlog.length();
        int userNickLenght = 0;
        int toUserNickLenght = 0;

        // The text is assembled in order: author nick, then " @ " and the target nick when there
        // is a reply target, then two spaces and the content. The lengths recorded here give the
        // span boundaries.
        if (dynamicComment.getUser() != null) {
            commentStr.append(dynamicComment.getUser().getNick());
            userNickLenght = dynamicComment.getUser().getNick().length();
        }

        if (dynamicComment.getToUser() != null) {
            commentStr.append(toFlog + dynamicComment.getToUser().getNick());
            toUserNickLenght = dynamicComment.getToUser().getNick().length();
        }

        commentStr.append("  " + dynamicComment.getContent());
        // The two leading spaces are counted here, so the content span covers them as well.
        int commentContentLenght = dynamicComment.getContent().length() + 2;

        // 顺序：评论者，toFlog, 被评论, 评论者内容
        SpannableString spannableStr = new SpannableString(commentStr);
        // Example: author "Ann", target "Bo", content "hi" give "Ann @ Bo  hi", length 12. The
        // spans are 0 to 3 nick style, 3 to 6 plain, 6 to 8 nick style and 8 to 12 plain.
        spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, userNickLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (toUserNickLenght != 0) {//对于某人
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, userNickLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), userNickLenght, userNickLenght + toFlogLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), userNickLenght + toFlogLenght, userNickLenght + toFlogLenght + toUserNickLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), userNickLenght + toFlogLenght + toUserNickLenght, userNickLenght + toFlogLenght + toUserNickLenght + commentContentLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without a target, the content style starts right after the author nick. Example:
            // "Ann" and "hi" give spans 0 to 3 and 3 to 7.
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), userNickLenght, userNickLenght + commentContentLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The styled text goes through SmileUtils.getSmiledText before display, and it is set as
        // SPANNABLE so the spans stay attached.
        Spannable span = SmileUtils.getSmiledText(context, spannableStr);

        TextView tvComment = (TextView) view.findViewById(R.id.comment_username);
        tvComment.setText(span, TextView.BufferType.SPANNABLE);

        return view;
    }

    /**
     * Holds the views of one row. It covers both layouts, but only the fields of the inflated type
     * and the shared fields are filled; the rest stay null.
     */
    class ViewHolder {

        LinearLayout layoutDynamicContentImage;//动图布局

        //动态信息
        LinearLayout layoutActivity;//活动布局
        ImageView imgActivityImage;//活动图片
        TextView tvActivityTitle;//活动标题
        TextView tvActivityTime;//活动时间
        TextView tvActivityPosition;//活动位置
        TextView tvActivityDescription;//活动描述

        TextView tvDynamicContentTXT;//奔驰文字区域
        //关联活动
        LinearLayout layoutRelationActivity;
        TextView tvRelationActivityTitle;//关联活动标题

        //会动通用信息
        LinearLayout layoutUserIcon;//会动头像布局
        RoundImageView imgUserIcon;//会动头像
        TextView tvUserName;//会动名称
        TextView tvIsMaster;//是否达人
        TextView tvDynamicTime;//动态发表时间
        TextView tvDynamicPosition;//发表地点

        //评论
        RelativeLayout layoutPraiseParent;//总赞布局
        TextView tvPraiseSum;//赞总数
        LinearLayout layoutPraise;//点赞列表
        LinearLayout layoutComment;//评论内容
        TextView tvCommentSum;//评论总数

        //评论区按钮
        ImageButton btnPraise, btnComment, btnMore;//点赞按钮,评论按钮,更多按钮

    }

}
