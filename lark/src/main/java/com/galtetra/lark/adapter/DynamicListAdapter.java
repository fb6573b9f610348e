/*
 * Binds feed posts to the rows of a list view: each getView call fills the avatar, name, time,
 * place, text, praise and comment counts and the picture block, and wires up the row's clicks.
 * Text longer than six lines gets a 全文/收起 toggle whose state is stored on the post, so
 * notifyDataSetChanged rebuilds the row in the chosen state. imageSizeList stays index-aligned
 * with the posts and caches the display size of single-picture posts; getView fills it, and the
 * detail launch, share link and picture preview read it. Praise, delete and follow run through
 * async callbacks that change the post model and then call notifyDataSetChanged, so rows rebind
 * from the model.
 */
package com.galtetra.lark.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.util.ViewHelper;
import com.galtetra.commonlib.view.SelectPopupWindow;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.httplib.models.obj.dynamic.RespNewsBaseInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.dynamic.DynamicDetailActivity;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicListAdapter extends BaseAdapter {

    /**
     * Host activity that inflates rows and starts the detail screen for a result. It is also cast
     * to BaseActivity to open the picture preview fragment, so it must be a BaseActivity whenever
     * a picture is tapped.
     */
    private Activity context;

    /**
     * Posts behind the rows. When this is null, getCount and getView read newsList instead and
     * wrap each item in a RespDynamicDetail.
     */
    private List<RespDynamicDetail> list;

    private List<RespNewsBaseInfo> newsList;

    /**
     * Search keyword. When it is non-empty, matches are shown in red, and the topic prefix,
     * smileys and collapse toggle are all skipped.
     */
    private String keyword;

    /**
     * Picks the request code for the detail screen: 0 gives 4 and any other value gives 3. The
     * constructors without this argument leave it at 0.
     */
    private int type;

    /**
     * Line cap for a collapsed post. getView compares against the same count, 6, when deciding
     * whether a post needs the toggle.
     */
    private final int TEXT_LINE_NUM_DEFAULT = 6;

    /**
     * Display size per row position for a single picture, or null when no size is known or the
     * post has several pictures. getView pads it with nulls up to the row's position before any
     * get or set. The delete and remove paths drop the matching slot so the indexes stay aligned
     * with list.
     */
    private ArrayList<ImageSize> imageSizeList = new ArrayList<>();

    /**
     * Fetched in each constructor; the long-press copy popup writes the post text here.
     */
    private ClipboardManager clipboard;

    public DynamicListAdapter(Activity context, List<RespDynamicDetail> list) {
        this.context = context;
        this.list = list;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Same as the two-argument constructor, plus the type that picks the detail screen's request
     * code.
     */
    public DynamicListAdapter(Activity context, List<RespDynamicDetail> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Starts in keyword-highlight mode; type stays 0, so the detail screen opens with request code
     * 4.
     */
    public DynamicListAdapter(Activity context, List<RespDynamicDetail> list, String keyword) {
        this.context = context;
        this.list = list;
        this.keyword = keyword;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Replaces the data and search keyword; a non-empty keyword switches the text rows to
     * keyword-highlighted mode. The image sizes kept per position go, as the rows now hold other
     * posts.
     */
    public void refreshListView(List<RespDynamicDetail> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        imageSizeList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Removes the row at position with its image-size slot, so the rows below keep their own.
     */
    public void removeItem(int position) {
        // list.remove(int) shifts later posts up by one, and removing the same index from
        // imageSizeList shifts their sizes with them. The size check skips the slot when getView
        // has not padded that far yet. This method does not call notifyDataSetChanged itself.
        list.remove(position);
        if (position < imageSizeList.size()) {
            imageSizeList.remove(position);
        }
    }

    @Override
    public int getCount() {
        // When list is null, the count comes from newsList.
        return list == null ? newsList.size() : list.size();
    }

    @Override
    public RespDynamicDetail getItem(int i) {
        // Reads list only, never newsList.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each branch below resets what a previous post may have set
        // (visibility, max lines, listeners, picture views) rather than assuming fresh views.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_dynamiclist_txt, null);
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

        final RespDynamicDetail detail;

        // A newsList item is wrapped in a new RespDynamicDetail on every bind, while a list item
        // is used directly, so changes to the wrapper are not kept between binds.
        if (list == null) {
            detail = new RespDynamicDetail(newsList.get(position));
        } else {
            detail = list.get(position);
        }

        final RespDynamicDetail dynamicDetail = detail;

        // Tapping the row body opens the detail screen with the post and its row index. Width and
        // height are added only when a single-picture size is cached for this position; the
        // padding step further down makes sure that index exists.
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("respDynamicDetail", dynamicDetail);
                intent.putExtra("index", position);
                if (imageSizeList.get(position) != null) {
                    intent.putExtra("width", imageSizeList.get(position).getWidth());
                    intent.putExtra("height", imageSizeList.get(position).getHeight());
                }
                // Type 0 opens the detail screen with request code 4, any other type with 3.
                if (type == 0) {
                    context.startActivityForResult(intent, 4);
                } else {
                    context.startActivityForResult(intent, 3);
                }
            }
        });

        // The default round avatar also replaces a recycled row's old avatar when the post has no
        // icon.
        if (detail.getUserIcon() != null) {
            ImageUtils.loadCircleImage(context, 42, 42, detail.getUserIcon().getImageUrl(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        } else {
            imgAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }
        tvUserName.setText(detail.getNickName());
        tvTime.setText(DateUtils.getLarkTime(detail.getCreateTime()));
        // An empty report address hides the place line; otherwise the line is shown again, since a
        // recycled row may have hidden it.
        if (TextUtils.isEmpty(detail.getReportAddress()))
            tvPosition.setVisibility(View.GONE);
        else {
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(detail.getReportAddress());
        }

        // The text block shows when the post has text data and either content or a topic name.
        // With neither, the else branch hides both the text and its toggle.
        if (detail.getRespDynamicDetailText() != null && (!TextUtils.isEmpty(detail.getRespDynamicDetailText().getContent()) || !TextUtils.isEmpty(detail.getTopicName()))) {
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(keyword)) {
                // With a search keyword, only keyword highlighting is applied: no topic prefix,
                // smiley rendering or collapse handling, so a recycled row drops the six-line
                // limit and the toggle of a long post it showed before.
                tvContent.setText(LarkUtils.highLight(detail.getRespDynamicDetailText().getContent(), keyword, "#ed4d4d"));
                tvContent.setMaxLines(Integer.MAX_VALUE);
                tvContentAll.setVisibility(View.GONE);
            } else {
                String content = detail.getRespDynamicDetailText().getContent();
                // Null content becomes an empty string before smiley conversion, so a topic-only
                // post still gets a spannable to append.
                Spannable span = EaseSmileUtils.getSmiledText(context, new SpannableString(content == null ? "" : content));
                if (!TextUtils.isEmpty(detail.getTopicName())) {
                    // The topic is wrapped as "#name#" and highlighted against itself, so the
                    // whole tag turns red. The smiley-rendered content is then appended, so topic
                    // "trip" and text "hi" show as "#trip#hi".
                    tvContent.setText(LarkUtils.highLight("#" + detail.getTopicName() + "#", "#" + detail.getTopicName() + "#", "#ed4d4d"), TextView.BufferType.SPANNABLE);
                    tvContent.append(span);
                } else {
                    tvContent.setText(span, TextView.BufferType.SPANNABLE);
                }
                // Line count is read once the text just set has been laid out; posts over six
                // lines get the expand/collapse toggle.
                tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: an 8-line post with nowAll false is capped at
                        // TEXT_LINE_NUM_DEFAULT and labelled 全文. Tapping the label sets nowAll
                        // true and rebinds, which lifts the cap and shows 收起.
                        if (tvContent.getLineCount() > 6) {
                            tvContentAll.setVisibility(View.VISIBLE);
                            if (detail.isNowAll()) {
                                tvContent.setMaxLines(Integer.MAX_VALUE);
                                tvContentAll.setText("收起");
                                tvContentAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The flag is written to the source item at this position.
                                        // notifyDataSetChanged then rebinds, and the posted check
                                        // reads the flag back.
                                        if (list == null) {
                                            newsList.get(position).setNowAll(false);
                                        } else {
                                            list.get(position).setNowAll(false);
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            } else {
                                tvContentAll.setText("全文");
                                tvContent.setMaxLines(TEXT_LINE_NUM_DEFAULT);
                                tvContentAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (list == null) {
                                            newsList.get(position).setNowAll(true);
                                        } else {
                                            list.get(position).setNowAll(true);
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        } else {
                            // Short posts clear the cap, toggle and listener that a recycled row
                            // may still carry.
                            tvContent.setMaxLines(Integer.MAX_VALUE);
                            tvContentAll.setVisibility(View.GONE);
                            tvContentAll.setOnClickListener(null);
                        }
                    }
                });
            }
            // A long press opens a one-item popup. Choosing the item copies the TextView's current
            // text, topic prefix included, to the clipboard as plain text.
            tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    final TextView textView = (TextView) v;
                    // This local list shadows the adapter's list field. Inside onItemClick,
                    // position is the popup item's index, not the row position.
                    final List<String> list = new ArrayList<>();
                    list.add("复制");
                    SelectPopupWindow popupWindow = new SelectPopupWindow(context, list);
                    popupWindow.setOnItemClickLitener(new SelectPopupWindow.OnItemClickLitener() {

                        @Override
                        public void onItemClick(int position) {
                            switch (position) {
                                case 0:
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.getText().toString()));
                                    break;
                            }
                        }
                    });
                    popupWindow.showPopup(v);
                    return false;
                }
            });
        } else {
            tvContent.setVisibility(View.GONE);
            tvContentAll.setVisibility(View.GONE);
        }

        // isPraise 0 shows the plain icon in grey; any other value shows the selected icon in the
        // same red used for highlights.
        if (detail.getIsPraise() == 0) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_ring_list_icon_like, 0, 0, 0);
            tvPraise.setTextColor(Color.parseColor("#b5b4b9"));
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_ring_list_icon_like_selected, 0, 0, 0);
            tvPraise.setTextColor(Color.parseColor("#ed4d4d"));
        }
        // The praise count is shown as given; praise and cancelPraise change it locally after a
        // successful request.
        tvPraise.setText(String.valueOf(detail.getSumPraises()));

        // Zero comments shows the label 评论 instead of a number.
        if (detail.getSumDynamicComments() == 0) {
            tvComment.setText("评论");
        } else {
            tvComment.setText(String.valueOf(detail.getSumDynamicComments()));
        }

        // The try checks whether position already has a slot; on IndexOutOfBoundsException the
        // list is padded with nulls. Example: with size 2 and position 4, nulls are added at 2, 3
        // and 4, giving size 5, so the later set(position) calls succeed.
        try {
            //Check whether can get element of the position
            imageSizeList.get(position);
        } catch (IndexOutOfBoundsException e) {
            while (imageSizeList.size() <= position) {
                imageSizeList.add(null);
            }
        }

        // With no pictures the block is hidden, but its child views and tag stay in place.
        if (detail.getImages() == null || detail.getImages().size() == 0) {
            layPicture.setVisibility(View.GONE);
        } else {
            layPicture.setVisibility(View.VISIBLE);
            // Picture views are rebuilt only when the block's tag differs from this post's id. A
            // recycled row showing the same post keeps its views, listeners and loaded images. The
            // tag is set only after building.
            if (layPicture.getTag() == null || (int) layPicture.getTag() != detail.getId()) {
                layPicture.removeAllViews();
                int size = detail.getImages().size();
                // The row lays out at most nine pictures, but the preview receives the post's full
                // image list.
                if (size > 9) {
                    size = 9;
                }
                View view = ViewHelper.getInstance().createImageLayout(context, size);
                final List<ImageView> images = ViewHelper.getInstance().getImages(view, size);
                for (int i = 0; i < size; i++) {
                    String imageUrl = detail.getImages().get(i).getImageUrl();
                    if (size == 1) {
                        // When the server gives a width, any width over two thirds of the screen
                        // is scaled down with its height kept in proportion, and the height is
                        // then capped at that width times 16/9. Example on a 1080 px screen: the
                        // width cap is 720 and the height cap is 1080*2/3*16/9 = 1280, so 1440x960
                        // becomes 720x480.
                        if (detail.getImages().get(i).getWidth() != 0) {
                            int width = detail.getImages().get(i).getWidth();
                            int height = detail.getImages().get(i).getHeight();
                            if (width > DBManager.getInstance().getScreenWidth() * 2 / 3) {
                                width = DBManager.getInstance().getScreenWidth() * 2 / 3;
                                height = width * height / detail.getImages().get(i).getWidth();
                            }
                            if (height > DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9) {
                                height = DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9;
                            }
                            imageSizeList.set(position, new ImageSize(width, height));
                        }
                        // With a cached size the view is sized before the picture loads, so the
                        // row keeps its height when the picture arrives. The slot may also hold a
                        // size stored earlier by onResourceReady.
                        if (imageSizeList.get(position) != null) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) images.get(0).getLayoutParams();
                            layoutParams.width = imageSizeList.get(position).getWidth();
                            layoutParams.height = imageSizeList.get(position).getHeight();
                            Glide.with(context).load(imageUrl + "!/fw/600/format/webp/quality/65/compress/true/strip/true")
                                    .bitmapTransform(new CenterCrop(context))
                                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                                    .into(images.get(0));
                        } else {
                            // Without a known size, the picture loads into a SimpleTarget, and the
                            // view is sized from the drawable's intrinsic size once it arrives.
                            Glide.with(context).load(imageUrl + "!/fw/600/format/webp/quality/65/compress/true/strip/true")
                                    .bitmapTransform(new CenterCrop(context))
                                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)images.get(0).getLayoutParams();
                                            int width = resource.getIntrinsicWidth();
                                            int height = resource.getIntrinsicHeight();
                                            // Here width and height are each clamped to the same
                                            // caps separately; neither side is rescaled to match
                                            // the other.
                                            if (width > DBManager.getInstance().getScreenWidth() * 2 / 3) {
                                                width = DBManager.getInstance().getScreenWidth() * 2 / 3;
                                            }
                                            if (height > DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9) {
                                                height = DBManager.getInstance().getScreenWidth() * 2 / 3 * 16 / 9;
                                            }
                                            // A list filled anew or cut short while the picture
                                            // loaded may hold another post here, or none.
                                            if (position < imageSizeList.size() && list.get(position) == detail) {
                                                imageSizeList.set(position, new ImageSize(width, height));
                                            }
                                            // The view takes the clamped size whether or not the
                                            // size was cached.
                                            layoutParams.height = height;
                                            layoutParams.width = width;
                                            images.get(0).setImageDrawable(resource);
                                        }
                                    });
                        }
                    } else {
                        // Multi-picture posts store null, so the detail launch, share link and
                        // preview use their no-size paths. Each grid image loads through
                        // ImageUtils at 150x150.
                        imageSizeList.set(position, null);
                        ImageUtils.loadImage(context, 150, 150, imageUrl, Constants.IMG_DEFAULT_DYNAMIC, images.get(i));
                    }
                    // Final copies for the listener: size chooses the single or grid preview, and
                    // i is the picture the preview opens at.
                    final int finalSize = size;
                    final int temp = i;
                    images.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A single image previews at its cached display size, or at its
                            // on-screen view size while that is not known yet; grid images preview
                            // at their on-screen view size with a 150 dp fixed-box suffix.
                            if (finalSize == 1) {
                                ImageSize shown = imageSizeList.get(position) != null ? imageSizeList.get(position) : new ImageSize(images.get(temp).getWidth(), images.get(temp).getHeight());
                                ((BaseActivity) context).getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                                        new ShowPreviewFragment().getInstance(null, detail.getImages(), temp,
                                                "!/fw/600/format/webp/quality/65/compress/true/strip/true", shown.width, shown.height, false ,null)).addToBackStack(null).commit();
                            } else {
                                ((BaseActivity) context).getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                                        new ShowPreviewFragment().getInstance(null, detail.getImages(), temp,
                                                String.format("!/fwfh/%dx%d", DisplayUtil.dip2px(context, 150), DisplayUtil.dip2px(context, 150)) + "/format/webp/quality/65/compress/true/strip/true",
                                                images.get(temp).getWidth(), images.get(temp).getHeight(), false ,null)).addToBackStack(null).commit();
                            }
                        }
                    });
                }
                // The block's tag is set to the post id only after the views are attached, so the
                // next bind of the same post skips the rebuild.
                layPicture.addView(view);
                layPicture.setTag(detail.getId());
            }
        }

        // The avatar opens the author's home screen by uid.
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEntry.enterUserhomeActivity(context, detail.getUid());
            }
        });

        // Praising requires login; otherwise the login screen opens. The button stays unclickable
        // until the request's callback runs, so a second tap cannot send a second request. The
        // current isPraise picks praise or cancelPraise.
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DBManager.getInstance().isLogined()) {
                    tvPraise.setClickable(false);
                    if (detail.getIsPraise() == 0) {
                        praise(detail, tvPraise);
                    } else {
                        cancelPraise(detail, tvPraise);
                    }
                } else {
                    AppEntry.enterLogin(context);
                }

            }
        });

        // Opens the same detail screen, with the same extras and request code, as a tap on the row
        // body.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("respDynamicDetail", detail);
                intent.putExtra("index", position);
                if (imageSizeList.get(position) != null) {
                    intent.putExtra("width", imageSizeList.get(position).getWidth());
                    intent.putExtra("height", imageSizeList.get(position).getHeight());
                }
                if (type == 0) {
                    context.startActivityForResult(intent, 4);
                } else {
                    context.startActivityForResult(intent, 3);
                }
            }
        });

        // Builds a share payload and a bit set of menu entries for LarkShareUtils; the value of
        // the chosen entry comes back to onShareItemClick.
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareBean shareBean = new ShareBean();
                // The title is the nickname followed by a fixed phrase. The content falls back to
                // fixed text when the post has none.
                shareBean.shareTitle = String.format("%s 发布了一条动态", detail.getNickName());
                if (detail.getRespDynamicDetailText() != null && !TextUtils.isEmpty(detail.getRespDynamicDetailText().getContent())) {
                    shareBean.shareContent = detail.getRespDynamicDetailText().getContent();
                } else {
                    shareBean.shareContent = "快去查看吧！";
                }
                shareBean.shareWebUrl = detail.getShareURL();
                if (detail.getImages() == null || detail.getImages().size() == 0) {
                    // Without pictures the share image is the app icon's resource id as a string;
                    // otherwise it is a 100x100 network URL of the first picture.
                    shareBean.shareImageUrl = String.valueOf(R.mipmap.lark_icon);
                } else {
                    shareBean.shareImageUrl = ImageUtils.getNetWorkImageUrl(context, 100, 100, detail.getImages().get(0).getImageUrl());
                }
                // The in-app share link gets the cached single-picture size appended, or
                // width=0&height=0 when none is known. A cached 720x480 gives
                // "&width=720&height=480".
                if (imageSizeList.get(position) != null) {
                    shareBean.shareIMUrl = detail.getShareURL() + "&width=" + imageSizeList.get(position).getWidth() + "&height=" + imageSizeList.get(position).getHeight();
                } else {
                    shareBean.shareIMUrl = detail.getShareURL() + "&width=0&height=0";
                }
                shareBean.IMShareType = "IMShareDynamicDetail";
                shareBean.copyContent = detail.getShareURL();
                shareBean.shareType = 3;
                // Base share channels as a bit set
                int shareSet = 1567;
                // Own posts add bit 0x20, which comes back as 32 and leads to delete. Other users'
                // posts add 0x40 (follow, returned as 64) or 0x80 (unfollow, returned as 128)
                // depending on isFollow, plus 0x800.
                if (DBManager.getInstance().getUserId() == detail.getUid()) {
                    shareSet |= 0x20;
                } else {
                    if (detail.getIsFollow() == 1) {
                        shareSet |= 0x80;
                    } else {
                        shareSet |= 0x40;
                    }
                    shareSet |= 0x800;
                }
                shareBean.setShareSet(shareSet);
                // Report details are attached only when bit 0x800 is set, which happens only for
                // other users' posts.
                if ((shareBean.getShareSet() & 0x800) != 0) {
                    shareBean.setReport(100, 200L, "reason");
                }
                LarkShareUtils.share(context, shareBean, new OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int val) {
                        switch (val) {
                            case 32:
                                // Deleting asks for confirmation first: only the right button
                                // calls deleteDynamic, and the left one just closes.
                                CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {
                                        deleteDynamic(detail);
                                    }
                                });
                                customDialog.setTitle("确定删除？").show();
                                break;
                            case 64:
                                // Following requires login. On success isFollow becomes 1, so the
                                // next share menu offers unfollow (0x80) instead. Errors are
                                // ignored silently.
                                if (DBManager.getInstance().isLogined()) {
                                    IMModuleApi.getInstance().attentionUser(String.valueOf(detail.getUid()), new IMModuleCallBack<BaseModel>() {
                                        @Override
                                        public void onSuccess(BaseModel baseModel) {
                                            ToastUtils.show(context, "关注成功");
                                            detail.setIsFollow(1);
                                        }

                                        @Override
                                        public void onError(int errorCode, Exception e) {

                                        }
                                    });
                                } else {
                                    AppEntry.enterLogin(context);
                                }
                                break;
                            case 128:
                                // Unfollow does not check login here. On success isFollow goes
                                // back to 0, so the next menu offers follow again.
                                IMModuleApi.getInstance().cancleAttentionUser(String.valueOf(detail.getUid()), new IMModuleCallBack<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel response) {
                                        ToastUtils.show(context, "取消关注成功");
                                        detail.setIsFollow(0);
                                    }

                                    @Override
                                    public void onError(int errorCode, Exception e) {

                                    }
                                });
                                break;
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Sends a delete request with the post id. The request call sits inside the try, so a
     * JSONException while building the body is printed and no request is sent.
     */
    private void deleteDynamic(final RespDynamicDetail dynamicDetail) {
        JSONObject obj = null;
        try {
            obj = LarkUtils.jsonObjectReq(context);
            obj.accumulate("dynamicDetailsId", dynamicDetail.getId());
            DynamicManager.getInstance().dynamicDelete(obj, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object o, Object o2) {
                    // The row's image-size slot goes with it, so the rows below keep their own.
                    int index = list.indexOf(dynamicDetail);
                    // indexOf runs before the removal because removing shifts later posts up. If
                    // the post is already gone, indexOf gives -1 and remove returns false, so no
                    // slot is touched.
                    if (list.remove(dynamicDetail)) {
                        imageSizeList.remove(index);
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onError(int errorCode, Exception e) {
                    // A failed delete shows the exception message and leaves the row in place.
                    ToastUtils.show(context, e.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a praise request. On success it sets isPraise to 1, adds one to the count locally and
     * rebinds, without fetching the post again. The button is re-enabled on success and on error;
     * errors show nothing. If adding the id throws, the exception is printed and the request is
     * sent anyway.
     */
    private void praise(final RespDynamicDetail dynamicDetail, final View view) {
        JSONObject obj = LarkUtils.jsonObjectReq(context);
        try {
            obj.accumulate("dynamicDetailsId", dynamicDetail.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicPraise(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object o, Object o2) {
                dynamicDetail.setIsPraise(1);
                dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() + 1);
                notifyDataSetChanged();
                view.setClickable(true);
            }

            @Override
            public void onError(int errorCode, Exception e) {
                view.setClickable(true);
            }
        });
    }

    /**
     * Mirrors praise: on success it sets isPraise to 0, subtracts one from the count and rebinds.
     * On error it re-enables the button and shows the exception message.
     */
    private void cancelPraise(final RespDynamicDetail dynamicDetail, final View view) {
        JSONObject obj = LarkUtils.jsonObjectReq(context);
        try {
            obj.accumulate("dynamicDetailsId", dynamicDetail.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicCancelPraise(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object o, Object o2) {
                dynamicDetail.setIsPraise(0);
                dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() - 1);
                notifyDataSetChanged();
                view.setClickable(true);
            }

            @Override
            public void onError(int errorCode, Exception e) {
                view.setClickable(true);
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    /**
     * Width and height in pixels, as assigned to layout params; the preview click reads the fields
     * directly.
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
