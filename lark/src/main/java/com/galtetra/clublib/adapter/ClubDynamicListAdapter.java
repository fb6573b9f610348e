/*
 * Binds a list of club dynamics (posts) to rows of a ListView and handles every action a row
 * offers. getView fills one recycled row from the ItemsBean at its position: the optional linked
 * activity card, author, time and place, the text with topic and smiley spans, the praise and
 * comment counts, and a picture block of up to nine images. A single picture is shown at a clamped
 * pixel size, which is kept in imageSizeList under the row's position and later passed on to the
 * detail screen and into the share link. Praise, delete and follow actions send HTTP or IM module
 * requests; their callbacks change the bean in place and call notifyDataSetChanged so getView
 * redraws the row from the updated bean.
 */
package com.galtetra.clublib.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubDynamicDetailActivity;
import com.galtetra.clublib.event.ClubDynamicEvent;
import com.galtetra.clublib.models.ReqClubDynamicPraise;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.bean.ClubHttpRequestProxy;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.reqbean.club.ReqClubDynamicDelete;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.util.ViewHelper;
import com.galtetra.commonlib.view.SelectPopupWindow;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.RespClubDynamicInfo.DataBean.ItemsBean;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.photomanager.LargeImageModeActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ClubDynamicListAdapter extends BaseAdapter {

    /**
     * Lines shown while a long text is collapsed; text with more lines than this gets the 全文/收起
     * toggle.
     */
    private final int DEFAULT_TEXT_LINE_NUM = 6;
    /**
     * Stored as given by the caller; getView, the toggle handlers and deleteDynamic all read or
     * change this same list.
     */
    private List<ItemsBean> mList;
    private Activity mContext;
    private String mRoleCode;
    private int mClubId;
    private ClipboardManager clipboardManager;
    /**
     * One slot per row position, kept parallel to mList: the clamped size of that row's single
     * picture, or null when the row has several pictures or the size is not yet known.
     */
    private ArrayList<ImageSize> imageSizeList = new ArrayList<>();

    public ClubDynamicListAdapter(List<ItemsBean> mList, Activity context, String roleCode, int clubId) {
        this.mList = mList;
        this.mContext = context;
        mRoleCode = roleCode;
        mClubId = clubId;
        // Fetched once here and used by every row's long-press "复制" menu.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Forgets the picture sizes kept per row position, for a list filled anew with other dynamics.
     */
    public void clearImageSizes() {
        imageSizeList.clear();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Rows are identified only by their position, so an id changes once rows above it are
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_club_dynamic, null);
        }

        final LinearLayout layPicture = ViewFindUtils.hold(convertView, R.id.lay_picture);
        final TextView tvContent = ViewFindUtils.hold(convertView, R.id.tv_content);
        final TextView tvContentAll = ViewFindUtils.hold(convertView, R.id.tv_content_all);
        final ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
        TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);
        TextView tvPosition = ViewFindUtils.hold(convertView, R.id.tv_position);
        final TextView tvPraise = ViewFindUtils.hold(convertView, R.id.tv_praise);
        final TextView tvComment = ViewFindUtils.hold(convertView, R.id.tv_comment);
        ImageView imgMore = ViewFindUtils.hold(convertView, R.id.img_more);
        LinearLayout lay = ViewFindUtils.hold(convertView, R.id.lay);
        RelativeLayout layActivity = ViewFindUtils.hold(convertView, R.id.lay_activity);
        ImageView imgActivity = ViewFindUtils.hold(convertView, R.id.img_activity);
        TextView tvActivityName = ViewFindUtils.hold(convertView, R.id.tv_activity_name);
        TextView tvActivityTime = ViewFindUtils.hold(convertView, R.id.tv_activity_time);
        TextView tvActivityAddress = ViewFindUtils.hold(convertView, R.id.tv_location);
        View line = ViewFindUtils.hold(convertView, R.id.view);

        // Unlike getCount, this reads mList without a null check; getView only runs for positions
        // below getCount, so it needs a non-empty list.
        final ItemsBean dynamicDetail = mList.get(position);

        // The divider view is shown above the first row only.
        if (position == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ClubDynamicDetailActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("roleCode", mRoleCode);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("dynamicId", dynamicDetail.getMvId());
                // The size is sent only when a single picture's size is known; the slot is null
                // for rows with several pictures or none.
                if (imageSizeList.get(position) != null) {
                    intent.putExtra("width", imageSizeList.get(position).getWidth());
                    intent.putExtra("height", imageSizeList.get(position).getHeight());
                }
                // Request code 1 is used by this click and by the comment click, so the activity's
                // onActivityResult cannot tell them apart by code.
                mContext.startActivityForResult(intent, 1);
            }
        });

        // 设置关联活动
        if (dynamicDetail.getClubActivityInfo() != null) {
            // Hidden rows get no card, so each bind must set the visibility again for a recycled
            // view.
            layActivity.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(mContext, 68, 68, dynamicDetail.getClubActivityInfo().getImageUrl(), Constants.IMG_DEFAULT_BACKGROUND, imgActivity);
            tvActivityName.setText(dynamicDetail.getClubActivityInfo().getActivityName());
            String startDate;
            // The start time is labelled 今天, 明天 or 后天 relative to the current date, and otherwise
            // shown as month.day; all four forms keep the time as HH:mm.
            if (DateUtils.isToday(new Date(dynamicDetail.getClubActivityInfo().getStartTime()), new Date())) {
                startDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getStartTime()));
            } else if (DateUtils.isTomorrow(new Date(dynamicDetail.getClubActivityInfo().getStartTime()), new Date())) {
                startDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getStartTime()));
            } else if (DateUtils.isTheDateAfterTomorrow(new Date(dynamicDetail.getClubActivityInfo().getStartTime()), new Date())) {
                startDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getStartTime()));
            } else {
                startDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getStartTime()));
            }
            // The leading space separates the weekday from the end time; replacing "周" makes any
            // short weekday form read with "星期".
            String weekDate = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getStartTime()));
            weekDate = weekDate.replace("周", "星期");


            String endDate;
            // An end on the same day as the start shows only its time; otherwise it gets its own
            // relative day label, where "today" is checked with isSameDay against the current
            // millis.
            if (DateUtils.isSameDay(dynamicDetail.getClubActivityInfo().getStartTime(), dynamicDetail.getClubActivityInfo().getEndTime())) {
                endDate = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getEndTime()));
            } else {
                if (DateUtils.isSameDay(System.currentTimeMillis(), (dynamicDetail.getClubActivityInfo().getEndTime()))) {
                    endDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getEndTime()));
                } else if (DateUtils.isTomorrow(new Date(dynamicDetail.getClubActivityInfo().getEndTime()), new Date())) {
                    endDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getEndTime()));
                } else if (DateUtils.isTheDateAfterTomorrow(new Date(dynamicDetail.getClubActivityInfo().getEndTime()), new Date())) {
                    endDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getEndTime()));
                } else {
                    endDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(dynamicDetail.getClubActivityInfo().getEndTime()));
                }

            }
            // Example: a start today at 19:00 and an end the same day at 21:00 give "时间：今天
            // 19:00-21:00" followed by the space and weekday.
            tvActivityTime.setText("时间：" + startDate + "-" + endDate + weekDate);
            tvActivityAddress.setText(String.format("地点：%s", dynamicDetail.getClubActivityInfo().getAddress()));
        } else {
            layActivity.setVisibility(View.GONE);
        }

        // Set on every bind, also when the card is GONE; a GONE view receives no clicks, so the
        // listener only fires for rows that have activity info.
        layActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClubModuleApi.getInstance().startActivityDetail(mContext, dynamicDetail.getClubActivityInfo().getActivityId());
            }
        });

        // 设置头像及用户名
        ImageUtils.loadCircleImage(mContext, 42, 42, dynamicDetail.getUserImageUrl(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        // Avatar, nickname and the relative creation time come straight from the bean;
        // DateUtils.getLarkTime turns the creation millis into display text.
        tvUserName.setText(dynamicDetail.getNickName());
        tvTime.setText(DateUtils.getLarkTime(dynamicDetail.getCreateTime()));

        // 设置位置
        if (TextUtils.isEmpty(dynamicDetail.getCurPosition())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(dynamicDetail.getCurPosition());
        }

        // 设置内容
        String content = dynamicDetail.getContent() == null ? "" : dynamicDetail.getContent();
        // A null content was already turned into an empty string above, so only the topic may
        // still be null here.
        String topicContent = dynamicDetail.getTopicContent();
        // With neither text nor topic, both the text and its toggle are hidden and no long-press
        // menu is set.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(topicContent)) {
            tvContent.setVisibility(View.GONE);
            tvContentAll.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // 设置文字内容
            if (dynamicDetail.getType() == 1) {
                // Type 1 dynamics get a sentence about the linked activity appended; this reads
                // the activity name, so this branch needs a row that carries activity info.
                content += "发布了\"" + dynamicDetail.getClubActivityInfo().getActivityName() + "\"活动，小伙伴们快去参加吧！";
            }

            // Smiley codes in the text are turned into image spans before any highlighting is
            // applied.
            Spannable span = EaseSmileUtils.getSmiledText(mContext, new SpannableString(content));
            if (!TextUtils.isEmpty(topicContent)) {
                String topic = "#" + topicContent + "#";
                // With a topic, the text starts with "#topic#" in red and the smiley text is
                // appended after it; in this case the activity name of a type 1 row is not
                // highlighted.
                tvContent.setText(LarkUtils.highLight(topic, topic, "#ed4d4d"), TextView.BufferType.SPANNABLE);
                tvContent.append(span);
            } else if (dynamicDetail.getType() == 1) {
                // Without a topic, a type 1 row highlights the quoted activity name inside the
                // full content, so the highlight text must match the quotes added above.
                tvContent.setText(LarkUtils.highLight(content, "\"" + dynamicDetail.getClubActivityInfo().getActivityName() + "\"", "#ed4d4d"), TextView.BufferType.SPANNABLE);
            } else {
                tvContent.setText(span, TextView.BufferType.SPANNABLE);
            }

            // 超过默认行数时显示全文/收起; the line count is read once the text has been laid out.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Example: text laid out in 8 lines is more than 6, so the toggle shows; 6
                    // lines or fewer remove it and lift the line limit.
                    if (tvContent.getLineCount() > DEFAULT_TEXT_LINE_NUM) {
                        tvContentAll.setVisibility(View.VISIBLE);
                        // The expanded state lives on the bean, not the view, so it survives
                        // recycling; each click flips it and notifyDataSetChanged rebinds the row
                        // with the other label.
                        if (dynamicDetail.isNowAll()) {
                            tvContent.setMaxLines(Integer.MAX_VALUE);
                            tvContentAll.setText("收起");
                            tvContentAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mList != null) {
                                        mList.get(position).setNowAll(false);
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            tvContentAll.setText("全文");
                            tvContent.setMaxLines(DEFAULT_TEXT_LINE_NUM);
                            tvContentAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mList != null) {
                                        mList.get(position).setNowAll(true);
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // The listener is cleared too, so a recycled toggle cannot change another
                        // row's state.
                        tvContent.setMaxLines(Integer.MAX_VALUE);
                        tvContentAll.setVisibility(View.GONE);
                        tvContentAll.setOnClickListener(null);
                    }
                }
            });

            // The menu has one entry; the inner position parameter is the menu index and shadows
            // the row position.
            tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final TextView textView = (TextView) v;
                    List<String> actionList = new ArrayList<>();
                    actionList.add("复制");
                    SelectPopupWindow menuPopupWindow = new SelectPopupWindow(mContext, actionList);
                    menuPopupWindow.setOnItemClickLitener(new SelectPopupWindow.OnItemClickLitener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (position) {
                                case 0:
                                    // Copies the full text shown in the view, including the
                                    // "#topic#" prefix and the appended activity sentence.
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textView.getText().toString()));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

                    menuPopupWindow.showPopup(v);

                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }


        //已点赞设置图标颜色
        if (!dynamicDetail.isPraise()) {
            // Icon and text colour follow isPraise, and praise() or cancelPraise() flips that flag
            // before the redraw.
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_ring_list_icon_like, 0, 0, 0);
            tvPraise.setTextColor(Color.parseColor("#b5b4b9"));
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_ring_list_icon_like_selected, 0, 0, 0);
            tvPraise.setTextColor(Color.parseColor("#ed4d4d"));
        }

        // 点赞数
        tvPraise.setText(String.valueOf(dynamicDetail.getSumPraises()));
        // 评论数
        if (dynamicDetail.getSumComments() == 0) {
            // A count of zero shows the word 评论 instead of "0".
            tvComment.setText("评论");
        } else {
            tvComment.setText(String.valueOf(dynamicDetail.getSumComments()));
        }


        // 设置图片
        try {
            // Slots in imageSizeList are created lazily, one per row position, before the picture
            // block runs, because set(position, ...) below and the click and share handlers all
            // read or write that slot. A row bound further down than any before it, as in a list
            // shown scrolled, fills the slots up to its own with nulls, so slot n stays matched
            // to row n.
            imageSizeList.get(position);
        } catch (IndexOutOfBoundsException e) {
            // Example: with two slots and a first bind at position 4, three nulls are added here,
            // giving five slots with slot 4 ready for this row.
            while (imageSizeList.size() <= position) {
                imageSizeList.add(null);
            }
        }

        // A null or empty picture list hides the block; its tag stays as it was.
        if (dynamicDetail.getPicUrlList() != null && dynamicDetail.getPicUrlList().size() != 0) {
            layPicture.setVisibility(View.VISIBLE);
            // When the recycled block already holds this dynamic's pictures (same mvId tag), it is
            // left untouched, along with its click listeners and the size slot written then.
            if (layPicture.getTag() != null && ((int) layPicture.getTag() == dynamicDetail.getMvId())) {
                // do nothing
            } else {
                // Old pictures are cleared before a new layout is added, so a recycled row never
                // shows two grids.
                layPicture.removeAllViews();
                int size = dynamicDetail.getPicUrlList().size();
                // At most nine pictures are shown; the large viewer still receives the full list.
                if (size > 9) {
                    size = 9;
                }
                // ViewHelper builds a layout for the given count and returns its image views in
                // order, so images.get(i) matches picture i.
                View view = ViewHelper.getInstance().createImageLayout(mContext, size);
                final List<ImageView> images = ViewHelper.getInstance().getImages(view, size);
                for (int i = 0; i < size; i++) {
                    String imageUrl = dynamicDetail.getPicUrlList().get(i).getPicUrl();
                    if (size == 1) {
                        // A width of zero means the server gave no size; the picture is then
                        // measured after it loads.
                        if (dynamicDetail.getPicUrlList().get(i).getPicWidth() != 0) {
                            int width = dynamicDetail.getPicUrlList().get(i).getPicWidth();
                            int height = dynamicDetail.getPicUrlList().get(i).getPicHeight();
                            // Example with a screen width of 1080: the width limit is 720, so a
                            // 1440x900 picture becomes 720 wide and 720*900/1440 = 450 high.
                            if (width > DBManager.getInstance().getScreenWidth() * 2 / 3) {
                                width = DBManager.getInstance().getScreenWidth() * 2 / 3;
                                height = width * height / dynamicDetail.getPicUrlList().get(i).getPicWidth();
                            }
                            // The height limit is the width limit times 16/9, worked left to right
                            // in integers: 1080*2/3*16/9 = 1280, so a 600x2000 picture becomes
                            // 600x1280 with its width unchanged.
                            if (height > (DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9)) {
                                height = DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9;
                            }

                            imageSizeList.set(position, new ImageSize(width, height));
                        }

                        // A size stored now, or by an earlier load of this row, sets the view size
                        // before loading, so the row does not change height when the image
                        // arrives.
                        if (imageSizeList.size() > position && imageSizeList.get(position) != null) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) images.get(0).getLayoutParams();
                            layoutParams.width = imageSizeList.get(position).getWidth();
                            layoutParams.height = imageSizeList.get(position).getHeight();
                            // The same suffix is added to the picture URL in both single-picture
                            // paths, and CenterCrop fills the sized view.
                            Glide.with(mContext)
                                    .load(imageUrl + "!/fw/600/format/webp/quality/65/compress/true/strip/true")
                                    .bitmapTransform(new CenterCrop(mContext))
                                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                                    .into(images.get(0));
                        } else {
                            // With no known size, Glide loads into a plain target so the
                            // drawable's own size can set the view size once it is ready.
                            Glide.with(mContext)
                                    .load(imageUrl + "!/fw/600/format/webp/quality/65/compress/true/strip/true")
                                    .bitmapTransform(new CenterCrop(mContext))
                                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) images.get(0).getLayoutParams();
                                            // Each dimension is clamped on its own here, without
                                            // scaling the other one to keep the picture's ratio.
                                            int width = resource.getIntrinsicWidth();
                                            int height = resource.getIntrinsicHeight();
                                            if (width > DBManager.getInstance().getScreenWidth() * 2 / 3) {
                                                width = DBManager.getInstance().getScreenWidth() * 2 / 3;
                                            }
                                            if (height > (DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9)) {
                                                height = DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9;
                                            }
                                            // A list filled anew or cut short while the picture
                                            // loaded may hold another dynamic here, or none.
                                            if (position < imageSizeList.size() && mList.get(position) == dynamicDetail) {
                                                imageSizeList.set(position, new ImageSize(width, height));
                                            }
                                            // The layout params are changed in place, and the new
                                            // size takes effect when setImageDrawable asks for a
                                            // new layout.
                                            layoutParams.height = height;
                                            layoutParams.width = width;
                                            images.get(0).setImageDrawable(resource);
                                        }
                                    });
                        }
                    } else {
                        // Several pictures use fixed 150x150 cells, so no size is kept for this
                        // row; the slot is cleared on each pass of the loop.
                        imageSizeList.set(position, null);
                        ImageUtils.loadImage(mContext, 150, 150, imageUrl, Constants.IMG_DEFAULT_DYNAMIC, images.get(i));
                    }

                    // A final copy of the loop index, because the click listener below cannot
                    // capture the changing i.
                    final int temp = i;
                    images.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LargeImageModeActivity.class);
                            intent.putExtra("imagePosition", temp);
                            intent.putExtra("imageDataList", (Serializable) (dynamicDetail.getPicUrlList()));
                            // Example: if dip2px turns 150 dp into 450 px, the suffix starts
                            // "!/fwfh/450x450" and the rest of the format part follows.
                            intent.putExtra("imageThumbnailSuffix", String.format("!/fwfh/%dx%d", DisplayUtil.dip2px(mContext, 150), DisplayUtil.dip2px(mContext, 150)) + "/format/webp/quality/65/compress/true/strip/true");
                            intent.putExtra("imageThumbnailFitCenter", true);
                            // The tapped thumbnail's measured size is passed, which is zero if the
                            // view has not been laid out yet.
                            intent.putExtra("imageThumbnailWidth", v.getWidth());
                            intent.putExtra("imageThumbnailHeight", v.getHeight());
                            mContext.startActivity(intent);

                        }
                    });
                }
                layPicture.addView(view);
                // The dynamic's mvId is stored as the tag so the next bind of this view can skip
                // the rebuild above.
                layPicture.setTag(dynamicDetail.getMvId());
            }
        } else {
            // The tag is left as it is, so a later bind for the same dynamic with pictures would
            // reuse the old grid.
            layPicture.setVisibility(View.GONE);
        }

        // The avatar opens the author's home page by user id.
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEntry.enterUserhomeActivity(mContext, dynamicDetail.getuId());
            }
        });

        // 点赞
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login, and no request is made.
                if (DBManager.getInstance().isLogined()) {
                    // Clicks are blocked until the request returns; every callback path of
                    // praise() and cancelPraise() makes the view clickable again.
                    tvPraise.setClickable(false);
                    if (!dynamicDetail.isPraise()) {
                        praise(dynamicDetail, tvPraise);
                    } else {
                        cancelPraise(dynamicDetail, tvPraise);
                    }
                } else {
                    AppEntry.enterLogin(mContext);
                }
            }
        });

        // 评论
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras and request code as the row click, so both open the detail screen in
                // the same state.
                Intent intent = new Intent(mContext, ClubDynamicDetailActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("roleCode", mRoleCode);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("dynamicId", dynamicDetail.getMvId());
                if (imageSizeList.get(position) != null) {
                    intent.putExtra("width", imageSizeList.get(position).getWidth());
                    intent.putExtra("height", imageSizeList.get(position).getHeight());
                }
                mContext.startActivityForResult(intent, 1);
            }
        });

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share sheet data; empty content falls back to a fixed invitation
                // text.
                ShareBean bean = new ShareBean();
                bean.shareTitle = String.format("%s 发布了一条动态", dynamicDetail.getNickName());
                if (!TextUtils.isEmpty(dynamicDetail.getContent())) {
                    bean.shareContent = dynamicDetail.getContent();
                } else {
                    bean.shareContent = "快去查看吧！";
                }
                bean.shareWebUrl = dynamicDetail.getShareUrl();
                if (dynamicDetail.getPicUrlList() != null && dynamicDetail.getPicUrlList().size() != 0) {
                    // The first picture, resized to 100x100, is used as the share image, else the
                    // activity image; a row with neither has no share image.
                    bean.shareImageUrl = ImageUtils.getNetWorkImageUrl(mContext, 100, 100, dynamicDetail.getPicUrlList().get(0).getPicUrl());
                } else if (dynamicDetail.getClubActivityInfo() != null) {
                    bean.shareImageUrl = dynamicDetail.getClubActivityInfo().getImageUrl();
                }

                // Example: roleCode "ROLE_CLUB_MEMBER", clubId 12 and a stored 720x450 size append
                // "&roleCode=ROLE_CLUB_MEMBER&clubId=12&width=720&height=450" to the share URL.
                if (imageSizeList.get(position) != null) {
                    bean.shareIMUrl = dynamicDetail.getShareUrl() + "&roleCode=" + mRoleCode + "&clubId=" + mClubId + "&width=" + imageSizeList.get(position).getWidth() + "&height=" + imageSizeList.get(position).getHeight();
                } else {
                    bean.shareIMUrl = dynamicDetail.getShareUrl() + "&roleCode=" + mRoleCode + "&clubId=" + mClubId;
                }

                bean.IMShareType = "IMShareClubDynamicDetail";
                bean.copyContent = dynamicDetail.getShareUrl();
                bean.shareType = 3;
                // The later steps only add bits with OR, so the starting value stays set in every
                // case.
                int properties = 1567;

                // 自身动态
                if (DBManager.getInstance().getUserId() == dynamicDetail.getuId()) {
                    if (!TextUtils.isEmpty(mRoleCode)) {
                        // 删除
                        properties |= 0x20;
                    } else {
                        // 举报
                        properties |= 0x800;
                    }
                } else {
                    // Other users' dynamics add 0x20 only for a role code that is neither empty
                    // nor ROLE_CLUB_MEMBER; they get 0x80 or 0x40 depending on the follow state,
                    // and always 0x800.
                    if (!TextUtils.isEmpty(mRoleCode) && !"ROLE_CLUB_MEMBER".equals(mRoleCode)) {
                        properties |= 0x20;
                    }
                    if (dynamicDetail.isFollowed()) {
                        // 取消关注
                        properties |= 0x80;
                    } else {
                        // 关注
                        properties |= 0x40;
                    }
                    properties |= 0x800;
                }

                bean.setShareSet(properties);
                // Report details are attached only when the 0x800 bit ended up in the set.
                if ((bean.getShareSet() & 0x800) != 0) {
                    bean.setReport(100, 200L, "reason");
                }

                LarkShareUtils.share(mContext, bean, new OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(final int mode) {
                        // The modes handled here, 32, 64 and 128, equal the bits 0x20, 0x40 and
                        // 0x80 added above; any other mode does nothing in this listener.
                        switch (mode) {
                            case 32:
                                new CustomDialog(mContext, new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {
                                        // The delete request is sent only after the dialog's right
                                        // button; the left button just closes it.
                                        deleteDynamic(dynamicDetail, position);
                                    }
                                }).setTitle("确定删除？").show();
                                break;

                            case 64:
                                // Following needs a logged-in user; a success sets the bean's flag
                                // so the next share sheet offers the opposite option.
                                if (DBManager.getInstance().isLogined()) {
                                    IMModuleApi.getInstance().attentionUser(String.valueOf(dynamicDetail.getuId()), new IMModuleCallBack<BaseModel>() {
                                        @Override
                                        public void onSuccess(BaseModel data) {
                                            ToastUtils.show(mContext, "关注成功");
                                            dynamicDetail.setFollowed(true);// 修改状态
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(int status, Exception e) {
                                        }
                                    });
                                } else {
                                    AppEntry.enterLogin(mContext);
                                }
                                break;
                            case 128:
                                // Unfollowing sends its request without a login check; errors are
                                // ignored, and the flag stays set.
                                IMModuleApi.getInstance().cancleAttentionUser(String.valueOf(dynamicDetail.getuId()), new IMModuleCallBack<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel data) {
                                        ToastUtils.show(mContext, "取消关注成功");
                                        dynamicDetail.setFollowed(false);// 修改状态
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(int status, Exception e) {
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        return convertView;
    }

    /**
     * Asks the server to delete one dynamic of this club; on a successful reply the row is dropped
     * locally, and any error reply or network failure is shown as a toast.
     */
    private void deleteDynamic(final ItemsBean dynamicDetail, final int position) {
        ReqClubDynamicDelete entity = new ReqClubDynamicDelete();
        entity.setClubId(mClubId);// 俱乐部ID
        entity.setParamId(dynamicDetail.getMvId());// 参数ID
        // Type 1 is sent with the dynamic's mvId as the parameter id.
        entity.setType(1);

        QCHttpRequestProxy.get().create(entity, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel responseInfo) {
                if (QCHttpRequestProxy.isRet(responseInfo)) {
                    // The row's picture-size slot goes with it, so the rows below keep their own.
                    int index = mList.indexOf(dynamicDetail);
                    // The index is read before the removal shifts the later rows; an item no
                    // longer in the list gives false here, so no slot is removed.
                    if (mList.remove(dynamicDetail)) {
                        imageSizeList.remove(index);
                    }
                    notifyDataSetChanged();

                    // Posts a ClubDynamicEvent whose intent has type 5, so other subscribers can
                    // react to the deletion.
                    EventBus.getDefault().post(new ClubDynamicEvent(1, (new Intent()).putExtra("type", 5)));
                } else {
                    // QCHttpRequestProxy.isRet decides success; any other reply shows the server's
                    // error message.
                    ToastUtils.show(mContext, responseInfo.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(mContext, "网络错误，请稍后再试");
            }
        }).tag(this.toString()).build().excute();
    }

    /**
     * Sends a praise request (type 1) for the dynamic and, on success, updates the bean locally
     * instead of fetching it again.
     */
    private void praise(final ItemsBean dynamicDetail, final View view) {
        ReqClubDynamicPraise reqClubDynamicPraise = new ReqClubDynamicPraise();
        reqClubDynamicPraise.setMvId(dynamicDetail.getMvId());
        reqClubDynamicPraise.setType(1);

        ClubHttpRequestProxy.get().create(reqClubDynamicPraise, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                if (QCHttpRequestProxy.isRet(data)) {
                    // 点赞成功
                    dynamicDetail.setPraise(true);// 修改状态
                    // The count is raised by one on the client; the redraw then shows the new
                    // number and the selected icon.
                    dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() + 1);
                    notifyDataSetChanged();
                    view.setClickable(true);
                } else {
                    ToastUtils.show(mContext, data.getErrMsg());
                    view.setClickable(true);
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                // The view is made clickable again even when the request fails, so the user can
                // try again.
                view.setClickable(true);
                ToastUtils.show(mContext, "网络错误,请稍后再试!");
            }
        }).tag(mContext.toString()).build().excute();
    }

    /**
     * Same request as praise() with type 2; a success clears the flag and lowers the count by one.
     */
    private void cancelPraise(final ItemsBean dynamicDetail, final View view) {
        ReqClubDynamicPraise reqClubDynamicPraise = new ReqClubDynamicPraise();
        reqClubDynamicPraise.setMvId(dynamicDetail.getMvId());
        reqClubDynamicPraise.setType(2);
        ClubHttpRequestProxy.get().create(reqClubDynamicPraise, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                if (QCHttpRequestProxy.isRet(data)) {
                    // 取消点赞成功
                    dynamicDetail.setPraise(false);// 修改状态
                    // The count is lowered on the client, as praise() raises it.
                    dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() - 1);
                    notifyDataSetChanged();
                    view.setClickable(true);
                } else {
                    ToastUtils.show(mContext, data.getErrMsg());
                    view.setClickable(true);
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                view.setClickable(true);
                ToastUtils.show(mContext, "网络错误,请稍后再试!");
            }
        }).tag(mContext.toString()).build().excute();
    }

    /**
     * Turns the part of the text from the first '#' to the end into a clickable span with an empty
     * handler; LinkMovementMethod is needed for the TextView to deliver span clicks.
     */
    private void makeHyperLinked(String topic, TextView tv) {
        SpannableString spannableString = new SpannableString(topic);
        // The start comes from the first '#', so the topic text needs to contain one.
        int start = spannableString.toString().indexOf("#");
        int end = spannableString.toString().length();

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Pixel size of a row's single picture after clamping, as stored in imageSizeList and sent to
     * the detail screen and the share link.
     */
    private class ImageSize {
        private int width;
        private int height;

        ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
