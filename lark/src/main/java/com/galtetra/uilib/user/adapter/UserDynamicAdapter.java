/*
 * Renders a user home page's list of dynamic posts in a RecyclerView. Each row shows the post
 * time, location, up to seven praiser avatars, up to three styled comments, text, a linked
 * activity and an image grid. onBindViewHolder stores the row position as the tag of each
 * clickable view, and the shared onClick reads it back to find the post. A praise tap goes through
 * reqUserBehavior, which records the target id and type in fields before sending the request.
 * onData later uses those fields in refreshDynamicList to update the cached post and redraw, while
 * isWaiting makes further praise taps do nothing until a reply arrives.
 */
package com.galtetra.uilib.user.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.MasterHomeActivity;
import com.galtetra.uilib.user.UserHomeActivity;
import com.galtetra.uilib.user.ValidateActivity;
import com.galtetra.uilib.utils.Helper;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.UserBehavior;
import lark.model.obj.Image;
import lark.model.obj.RespDynamicComment;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespUserEntity;

import org.json.JSONException;
import org.json.JSONObject;

import picture.view.ViewHelper;

/**
 * Info: 用户主页动态adapter
 */
public class UserDynamicAdapter extends RecyclerView.Adapter<UserDynamicAdapter.DynaicHolder> implements View.OnClickListener, IApiCallback {
    /**
     * Request code for the "more" screen; the result is delivered to the hosting Activity's
     * onActivityResult, not to this adapter.
     */
    private int REQUEST_CODE_DETAIL_MORE = 4;

    private List<RespDynamicDetail> list;
    private Activity context;
    /**
     * Set once a praise request is posted and cleared by a UserBehavior reply or the failure
     * handler; while true, praise taps do nothing.
     */
    private boolean isWaiting = false;
    /**
     * Compared with a praiser's id so that tapping an ordinary user's avatar does not reopen the
     * home page already on screen.
     */
    private int homeUserId;//用户所访问的主页id

    /**
     * The list is kept by reference, and refreshDynamicList changes its items in place; an
     * Activity is required because onClick calls startActivityForResult on it.
     */
    public UserDynamicAdapter(Activity context, List<RespDynamicDetail> list, int homeUserId) {
        this.list = list;
        this.context = context;
        this.homeUserId = homeUserId;
    }

    @Override
    public DynaicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row RecyclerView's layout
        // params without adding it twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_dynamic_item, viewGroup, false);
        return new DynaicHolder(view);
    }

    @Override
    public void onBindViewHolder(DynaicHolder holder, int position) {
        // Final so the avatar click listeners created below can still read this post after
        // binding.
        final RespDynamicDetail dynamicDetail = list.get(position);

        //发布时间
        holder.activityTime.setText(DateTimeFormateUtil.getTimeFormLong(dynamicDetail.getCreateTime()));

        //动态发布位置
        if (dynamicDetail.getReportAddress() != null && !"".equals(dynamicDetail.getReportAddress())) {
            // Visibility is set in both branches because holders are recycled and may carry the
            // state of a previous post.
            holder.positionLayout.setVisibility(View.VISIBLE);
            holder.tvDynamicPosition.setText(dynamicDetail.getReportAddress());
        } else {
            holder.positionLayout.setVisibility(View.GONE);
        }

        /*赞列表*/
        if (dynamicDetail.getPraises() != null) {
            holder.layoutPraiseParent.setVisibility(View.VISIBLE);
            // Clears avatars left by the post this recycled holder showed before, otherwise they
            // would pile up.
            holder.layoutPraise.removeAllViews();
            // The label uses the server total, so it can exceed the number of avatars shown.
            holder.tvPraiseSum.setText(dynamicDetail.getSumPraises() + "个赞");
            holder.tvPraiseSum.setOnClickListener(this);
            // onClick turns this tag back into the list index to open the praise list for this
            // post.
            holder.tvPraiseSum.setTag(position);
            int size;
            // Caps avatars at seven: 10 praises draw 7, 3 praises draw 3.
            if (dynamicDetail.getPraises().size() > 7) {
                size = 7;
            } else {
                size = dynamicDetail.getPraises().size();
            }
            for (int i = 0; i < size; i++) {
                View praiseView = LayoutInflater.from(context).inflate(R.layout.user_item_praiselist, holder.layoutPraise, false);
                final RoundImageView praiseUserIcon = (RoundImageView) praiseView.findViewById(R.id.iv_head);
                DisplayImage.displayHeadImage(praiseUserIcon, dynamicDetail.getPraises().get(i).getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
                // Copies the loop index into a final local so the anonymous listener can capture
                // it.
                final int finalI = i;
                praiseUserIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isMaster 0 opens UserHomeActivity, skipped when that user owns this home
                        // page; any other value opens MasterHomeActivity.
                        if (dynamicDetail.getPraises().get(finalI).getIsMaster() == 0) {
                            if (dynamicDetail.getPraises().get(finalI).getId() != homeUserId) {
                                UserHomeActivity.invokeStartActivity(context, dynamicDetail.getPraises().get(finalI).getId());
                            }
                        } else {
                            MasterHomeActivity.invokeStartActivity(context, dynamicDetail.getPraises().get(finalI).getId());
                        }
                    }
                });
                holder.layoutPraise.addView(praiseView);
            }
        } else {
            holder.layoutPraiseParent.setVisibility(View.GONE);
        }

        /*评论列表*/
        if (dynamicDetail.getDynamicComments() != null) {
            holder.layoutComment.setVisibility(View.VISIBLE);
            holder.tvCommentSum.setVisibility(View.VISIBLE);
            holder.layoutComment.removeAllViews();
            int sumComment = dynamicDetail.getSumDynamicComments();
            // Wording changes once comments exceed the three shown: 5 gives "查看全部评论5条" with three
            // rows, 2 gives "全部评论2条".
            if (sumComment > 3) {
                holder.tvCommentSum.setText("查看全部评论" + sumComment + "条");
            } else {
                holder.tvCommentSum.setText("全部评论" + sumComment + "条");
            }
            int size;
            // Caps the preview at three comments, matching the threshold used for the label above.
            if (dynamicDetail.getDynamicComments().size() > 3) {
                size = 3;
            } else {
                size = dynamicDetail.getDynamicComments().size();
            }

            for (int j = 0; j < size; j++) {
                RespDynamicComment dynamicComment = dynamicDetail.getDynamicComments().get(j);
                // Each comment row is built as a single styled TextView by setDynamicComments.
                View view = setDynamicComments(dynamicComment, holder.layoutComment);
                holder.layoutComment.addView(view);
            }
        } else {
            holder.layoutComment.setVisibility(View.GONE);
            holder.tvCommentSum.setVisibility(View.GONE);
        }

        /*动态文字内容显示*/
        if (dynamicDetail.getRespDynamicDetailText() != null) {  //判断该动态是否有文字段
            holder.tvDynamicContentTXT.setVisibility(View.VISIBLE);
            holder.tvDynamicContentTXT.setText(dynamicDetail.getRespDynamicDetailText().getContent());
        } else {
            holder.tvDynamicContentTXT.setVisibility(View.GONE);
        }
        /*动态关联活动*/
        if (dynamicDetail.getRespDynamicDetailRelationActivity() != null) {
            holder.layoutRelationActivity.setVisibility(View.VISIBLE);
            holder.tvRelationActivityTitle.setText(dynamicDetail.getRespDynamicDetailRelationActivity().getActivityTitle());
            // This layout is only tagged and listened to when a related activity exists, which
            // onClick needs before reading the activity id.
            holder.layoutRelationActivity.setOnClickListener(this);
            holder.layoutRelationActivity.setTag(position);
        } else {
            holder.layoutRelationActivity.setVisibility(View.GONE);
        }

        /*动态图片列表*/
        if (dynamicDetail.getImages() != null) {
            holder.layoutDynamicContentImage.setVisibility(View.VISIBLE);
            holder.layoutDynamicContentImage.removeAllViews();
            // The image count drives both the grid layout ViewHelper builds and how many
            // ImageViews are read back from it, so the loop below indexes exactly that many views.
            final int size = dynamicDetail.getImages().size();
            View layoutImage = ViewHelper.getInstance().createImageLayout(context, size);
            List<ImageView> imageViews = ViewHelper.getInstance().getImages(layoutImage, size);

            final ArrayList<String> thmbnailImageUrl = new ArrayList<String>();
            final ArrayList<String> imgsURL = new ArrayList<>();

            int imageType = 0;
            // Picks thumbnail size from the count: 1 image is big, 2 or 4 are mid, and 3 or 5 and
            // more are small.
            if (size == 1) {
                imageType = EUtil.IMAGE_TYPE_BIG;
            } else if (size == 2 || size == 4) {
                imageType = EUtil.IMAGE_TYPE_MID;
            } else {
                imageType = EUtil.IMAGE_TYPE_SMALL;
            }

            for (int i = 0; i < size; i++) {
                Image image = dynamicDetail.getImages().get(i);
                // The value returned by EUtil.displayImage goes into the thumbnail list, and the
                // full URL into imgsURL, keeping both lists in the same order for the viewer.
                thmbnailImageUrl.add(EUtil.displayImage(imageViews.get(i), image.getImageUrl(), imageType));
                imgsURL.add(image.getImageUrl());
                // Captured index tells the image viewer which picture to open first.
                final int temp = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.getInstance().intoImageCheckActivity(context, imgsURL, thmbnailImageUrl, temp);
                    }
                });
            }
            holder.layoutDynamicContentImage.addView(layoutImage);
        } else {
            holder.layoutDynamicContentImage.setVisibility(View.GONE);
        }

        //赞按钮
        if (dynamicDetail.getIsPraise() == 0) {
            // Button art reflects isPraise: 0 means the current user has not praised this post.
            holder.btnPraise.setBackgroundResource(R.mipmap.master_found_dynamic_praise_btn);
        } else {
            holder.btnPraise.setBackgroundResource(R.mipmap.master_found_dynamic_praise_btn_seleted);
        }

        //全部评论或查看全部评论
        holder.tvCommentSum.setOnClickListener(this);

        //点赞
        holder.btnPraise.setOnClickListener(this);
        //评论
        holder.btnComment.setOnClickListener(this);
        // All of these buttons share the adapter's onClick, which tells them apart by view id.
        holder.btnMore.setOnClickListener(this);

        /*设置tag*/
        holder.tvCommentSum.setTag(position);
        // Tags are refreshed on every bind so a recycled holder points to its current position,
        // not the one it showed before.
        holder.btnPraise.setTag(position);
        holder.btnComment.setTag(position);
        holder.btnMore.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Finds each child view once per holder so binding does not search the row again.
     */
    class DynaicHolder extends RecyclerView.ViewHolder {
        TextView activityTime;//发布时间
        LinearLayout layoutDynamicContentImage;//图片内容布局
        TextView tvDynamicContentTXT;//文字内容布局
        LinearLayout layoutRelationActivity;//关联的活动
        TextView tvRelationActivityTitle;//关联的活动的标题
        /********************/
        TextView tvDynamicPosition;
        ImageButton btnPraise;//赞按钮
        ImageButton btnComment;//评论按钮
        ImageButton btnMore;//更多按钮
        /********************/
        RelativeLayout layoutPraiseParent;//赞列表
        TextView tvPraiseSum;//查看全部赞个数
        LinearLayout layoutPraise;

        LinearLayout layoutComment;//评论列表
        TextView tvCommentSum;//评论个数
        LinearLayout positionLayout;

        public DynaicHolder(View itemView) {
            super(itemView);
            activityTime = (TextView) itemView.findViewById(R.id.activity_time);
            layoutDynamicContentImage = (LinearLayout) itemView.findViewById(R.id.dynamic_picture);
            tvDynamicContentTXT = (TextView) itemView.findViewById(R.id.dynamic_txt);
            layoutRelationActivity = (LinearLayout) itemView.findViewById(R.id.relation_activity_layout);
            tvRelationActivityTitle = (TextView) itemView.findViewById(R.id.relation_activity_title);
            tvDynamicPosition = (TextView) itemView.findViewById(R.id.position_textview);
            btnPraise = (ImageButton) itemView.findViewById(R.id.praise_btn);
            btnComment = (ImageButton) itemView.findViewById(R.id.comment_btn);
            btnMore = (ImageButton) itemView.findViewById(R.id.more_btn);
            layoutPraiseParent = (RelativeLayout) itemView.findViewById(R.id.praise_parent_layout);
            tvPraiseSum = (TextView) itemView.findViewById(R.id.praise_sum);
            layoutPraise = (LinearLayout) itemView.findViewById(R.id.praise_layout);
            layoutComment = (LinearLayout) itemView.findViewById(R.id.comment_layout);
            tvCommentSum = (TextView) itemView.findViewById(R.id.comment_sum);
            positionLayout = (LinearLayout) itemView.findViewById(R.id.position_layout);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click path requires login; otherwise a toast is shown and ValidateActivity opens.
        if (AppData.getInstance().hasLogin()) {
            int i = v.getId();
            // The tag was set to the row position in onBindViewHolder and is unboxed from Integer
            // here.
            RespDynamicDetail dynamicDetail = list.get((int) v.getTag());
            if (i == R.id.praise_btn) {
                if (!isWaiting) {
                    if (dynamicDetail.getIsPraise() == 0) {//该动态为未赞的状态值
                        // Type 1 asks to praise, type 2 to cancel, chosen from the current
                        // isPraise state.
                        reqUserBehavior(dynamicDetail.getId(), 1);
                    } else {//该动态为赞的状态值
                        reqUserBehavior(dynamicDetail.getId(), 2);
                    }
                }
            } else if (i == R.id.comment_btn || i == R.id.comment_sum) {
                /*评论*/
                final int DYNAMIC_DETAIL = 3;
                // The detail screen is started by class name through a ComponentName, not by a
                // class reference; it receives the post, its ids, type, row index and a user-home
                // flag, with request code 3.
                ComponentName com = new ComponentName(context, "com.galtetra.lark.found.ui.DynamicDetailActivity");
                Intent intent = new Intent();
                intent.setComponent(com);
                intent.putExtra("id", dynamicDetail.getId());
                intent.putExtra("uid", dynamicDetail.getUid());
                intent.putExtra("dynamicType", dynamicDetail.getDynamicType());
                intent.putExtra("RespDynamicDetail", dynamicDetail);
                intent.putExtra("index", (int) v.getTag());
                intent.putExtra("isUserHome", true);
                context.startActivityForResult(intent, DYNAMIC_DETAIL);
                /*查看全部赞*/
            } else if (i == R.id.praise_sum) {
                Helper.getInstance().intoPraiseListActivity(context, dynamicDetail.getUid(), dynamicDetail.getId());
            } else if (i == R.id.more_btn) {
                boolean isOwn = false;
                // isOwn is true only when the logged-in user's id equals the post's uid, and it is
                // passed to the "more" screen.
                if (AppData.getInstance().getUserEntity().getId() == dynamicDetail.getUid()) {
                    isOwn = true;
                }
                ComponentName com = new ComponentName(context, "com.galtetra.lark.found.ui.DynamicMoreActivity");
                Intent intent = new Intent();
                intent.setComponent(com);
                intent.putExtra("respDynamicDetail", dynamicDetail);
                intent.putExtra("isOwn", isOwn);
                intent.putExtra("index", (int) v.getTag());
                context.startActivityForResult(intent, REQUEST_CODE_DETAIL_MORE);
            } else if (i == R.id.relation_activity_layout) {
                // Uses the related activity's id, present because this layout only has this
                // listener when that relation exists.
                Helper.getInstance().intoActivityDetail(context, dynamicDetail.getRespDynamicDetailRelationActivity().getActivityId());
            }
        } else {
            EUtil.showToast("请登录~");
            Intent intent = new Intent(context, ValidateActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Hold the target of the last praise request so onData knows which post to update; isWaiting
     * keeps a single request in flight.
     */
    private int dynamicDetailsId;
    private int type;// 1点赞 2取消点赞


    @Override
    public void onData(Object baseObject, Object paramFirst) {
        // A null reply is reported as a network failure.
        if (baseObject != null) {
            if (baseObject instanceof UserBehavior) {
                UserBehavior userBehavior = (UserBehavior) baseObject;
                isWaiting = false;
                // The local post is changed only when the server reports success.
                if (userBehavior.isRet()) {
                    EUtil.showToast("成功！");
                    // Maps request type to the stored flag: type 1 sets isPraise to 1, type 2 sets
                    // it to 0.
                    if (type == 1) {
                        refreshDynamicList(dynamicDetailsId, 1);
                    } else {
                        refreshDynamicList(dynamicDetailsId, 0);
                    }
                }
            }
        } else {
            EUtil.showToast("网络连接失败,请检查网络!");
        }
    }

    /**
     * 提交点赞或取消点赞
     *
     * @param type             1点赞 2取消点赞
     */
    private void reqUserBehavior(int dynamicDetailsId, int type) {
        // Saved before the request because the callback gets no context of its own about which
        // post it was for.
        this.dynamicDetailsId = dynamicDetailsId;
        this.type = type;

        // Request body carries the current user's uid, the action type and the post id.
        JSONObject string = new JSONObject();
        try {
            string.put("uid", AppData.getInstance().getUserEntity().getId());
            string.put("type", type);
            string.put("dynamicDetailsId", dynamicDetailsId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The Handler handles the failure path: it shows a toast and clears isWaiting; returning
        // false leaves the message unconsumed by this callback.
        ActivityReqUtil.userBehavior(context, this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EUtil.showToast("失败！");
                isWaiting = false;
                return false;
            }
        }), new UserBehavior(), "userBehavior", string, true);
        // Set after the request call so later praise taps are ignored until onData or the failure
        // handler clears it.
        isWaiting = true;
    }

    /**
     * 刷新赞列表
     */
    private void refreshDynamicList(int dynamicDetailsId, int type) {
        // Every item in the list is searched for the matching id.
        for (int i = 0; i < list.size(); i++) {
            RespDynamicDetail dynamicDetail = list.get(i);
            // Stops at the first post whose id matches, so each call updates at most one post.
            if (dynamicDetailsId == dynamicDetail.getId()) {
                dynamicDetail.setIsPraise(type);
                // A missing praise list is replaced by an empty one so the add or search below can
                // run.
                if (dynamicDetail.getPraises() == null) {
                    List<RespUserEntity> list = new ArrayList<>();
                    dynamicDetail.setPraises(list);
                }
                // Cancel: the first avatar with the logged-in user's id is removed and the total
                // drops by one, so a total of 5 becomes 4; if the user is not in the list, nothing
                // changes.
                if (type != 1) {
                    for (int j = 0; j < dynamicDetail.getPraises().size(); j++) {
                        if (AppData.getInstance().getUserEntity().getId() == dynamicDetail.getPraises().get(j).getId()) {
                            dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() - 1);
                            dynamicDetail.getPraises().remove(j);
                            break;
                        }
                    }
                    // An emptied list is set back to null so onBindViewHolder hides the whole
                    // praise row.
                    if (dynamicDetail.getPraises().size() == 0) {
                        dynamicDetail.setPraises(null);
                    }
                } else {
                    // Praise: the total rises by one and the current user goes to the front, so
                    // that avatar is among the seven shown.
                    dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() + 1);
                    dynamicDetail.getPraises().add(0, AppData.getInstance().getUserEntity());
                }
                list.set(i, dynamicDetail);
                // Rebinds every row, which redraws the button state, count and avatars.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 设置用户评论
     */
    private View setDynamicComments(RespDynamicComment dynamicComment, LinearLayout layout) {
        // Builds the text "nick @ toNick  content" and styles its parts by character ranges
        // computed from the lengths.
        View view = LayoutInflater.from(context).inflate(R.layout.user_item_commentlist, layout, false);
        StringBuffer stringBuffer = new StringBuffer();
        int length1 = 0;
        // length2 stays 0 when there is no target user, which selects the simpler style branch
        // below.
        int length2 = 0;
        if (dynamicComment.getUser() != null) {
            stringBuffer.append(dynamicComment.getUser().getNick());
            length1 = dynamicComment.getUser().getNick().length();
        }
        if (dynamicComment.getToUser() != null) {
            stringBuffer.append(" @ " + dynamicComment.getToUser().getNick());
            length2 = dynamicComment.getToUser().getNick().length();
        }
        stringBuffer.append("  " + dynamicComment.getContent());
        // Two is added for the two spaces placed before the content, so the content span covers
        // them too.
        int commentLenght = dynamicComment.getContent().length() + 2;
        SpannableString sbu = new SpannableString(stringBuffer);
        sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentUserNick), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
        if (length2 != 0) {
            sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentUserNick), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
            sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentContent), length1, length1 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
            // With nick "Ann" and toNick "Bo", "Ann @ Bo  hi" gets spans [0,3), [3,6) for " @ ",
            // [6,8) and [8,12).
            sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentUserNick), length1 + 3, length1 + 3 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
            sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentContent), length1 + 3 + length2, length1 + 3 + length2 + commentLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
        } else {
            // Without a target, "Ann  hi" gets the nick span [0,3) and the content span [3,7); a
            // missing user makes the nick span empty.
            sbu.setSpan(new TextAppearanceSpan(context, R.style.dynamicCommentContent), length1, length1 + commentLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的样式
        }
        TextView commentTView = (TextView) view.findViewById(R.id.comment_username);
        // SPANNABLE buffer type keeps the TextAppearanceSpans attached to the shown text.
        commentTView.setText(sbu, TextView.BufferType.SPANNABLE);
        return view;
    }
}
