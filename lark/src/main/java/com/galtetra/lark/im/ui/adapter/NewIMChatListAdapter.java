/*
 * Binds an array of chat messages to list rows. Text and image messages each get one layout for
 * received and one for sent, and each row keeps a holder of its child views. getView picks the
 * layout from the message type and direction, then shows the avatar. A received message takes its
 * avatar from its own attributes; a sent one uses the logged-in user's data. It then fills the
 * text or image body and shows a timestamp only when the message is at least a minute from the
 * previous one. Received images still downloading get a callback that rebinds the whole list on
 * success; other images go through a thumbnail cache or a background load task.
 */
package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.IMShowBigImageActivity;
import com.galtetra.lark.im.ui.R;
import com.galtetra.lark.im.utils.DateUtil;
import com.galtetra.lark.im.utils.ImageCache;
import com.galtetra.lark.im.utils.ImageUtils;
import com.galtetra.lark.im.utils.LoadImageTask;
import com.galtetra.lark.im.utils.SmileUtils;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.io.File;
import java.util.Date;

public class NewIMChatListAdapter extends BaseAdapter {
    /**
     * Passed to showImageView as the remote location for sent images whose local file is missing.
     */
    public static final String IMAGE_DIR = "chat/image/";

    private Context context;
    /**
     * Messages in display order, where the index equals the list position; null is treated by
     * getCount as an empty list.
     */
    private EMMessage[] messages = null;

    public NewIMChatListAdapter(Context context, EMMessage[] messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Replaces both the context and the array, then asks the list to rebind every visible row.
     */
    public void refresh(Context context, EMMessage[] messages) {
        this.context = context;
        this.messages = messages;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        // Returns null instead of throwing when there is no array or the position is past the end;
        // negative positions are not guarded.
        return messages != null && position < messages.length ? messages[position]
                : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Covers the four row types 0 to 3 below, so the list only hands a recycled row back to a
        // message with the same layout.
        return 4;
    }
    private static final int MESSAGE_TYPE_RECEIVE_TXT = 0;
    private static final int MESSAGE_TYPE_SEND_TXT = 1;
    private static final int MESSAGE_TYPE_RECEIVE_IMAGE = 2;
    private static final int MESSAGE_TYPE_SEND_IMAGE = 3;

    @Override
    public int getItemViewType(int position) {
        // A missing message, or a type other than TXT or IMAGE, keeps -1; getView turns that into
        // an empty placeholder view.
        int viewType = -1;

        EMMessage message = getItem(position);
        if (message != null) {
            if (message.getType() == EMMessage.Type.TXT) {
                viewType = (message.direct == EMMessage.Direct.RECEIVE) ? MESSAGE_TYPE_RECEIVE_TXT
                        : MESSAGE_TYPE_SEND_TXT;
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                viewType = (message.direct == EMMessage.Direct.RECEIVE) ? MESSAGE_TYPE_RECEIVE_IMAGE
                        : MESSAGE_TYPE_SEND_IMAGE;
            }
        }

        return viewType;
    }

    /**
     * Inflates the layout matching type and direction, without a parent. For any other type it
     * returns null, which getView never reaches because it returns early for view type -1.
     */
    private View createConvertView(EMMessage message) {
        View convertView = null;

        LayoutInflater inflater = LayoutInflater.from(context);

        switch (message.getType()) {
            case TXT:
                if (message.direct == EMMessage.Direct.RECEIVE) {
                    convertView = inflater.inflate(
                            R.layout.item_chatlist_receive_txt, null);
                } else {
                    convertView = inflater.inflate(
                            R.layout.item_chatlist_send_txt, null);
                }
                break;
            case IMAGE:
                if (message.direct == EMMessage.Direct.RECEIVE) {
                    convertView = inflater.inflate(
                            R.layout.item_chatlist_receive_image, null);
                } else {
                    convertView = inflater.inflate(
                            R.layout.item_chatlist_send_image, null);
                }
                break;
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EMMessage message = getItem(position);
        // 未处理的消息类型显示为空行
        if (getItemViewType(position) == -1) {
            return new View(context);
        }

        ViewHolder holder = null;
        // A recycled row comes back only for the same view type, so the text or image field looked
        // up at inflation matches the message bound now.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = createConvertView(message);

            holder.userHeaderImg = (RoundImageView) convertView
                    .findViewById(R.id.userheader_imageview);

            if (message.getType() == EMMessage.Type.TXT) {
                holder.txtMessageTV = (TextView) convertView
                        .findViewById(R.id.message_textview);
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                holder.imageMessageImg = (ImageView) convertView
                        .findViewById(R.id.message_image);

            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        if (message.direct == EMMessage.Direct.RECEIVE) {
            try {
                // The avatar URL is kept as the view's tag so that a recycled row for the same
                // sender skips reloading; a first or different URL replaces the tag and starts a
                // new load.
                if(holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(message.getStringAttribute("Icon"))) {
                    // Same URL: the current image is kept.
                } else {
                    holder.userHeaderImg.setTag(message.getStringAttribute("Icon"));
                    DisplayImage.displayHeadImage(holder.userHeaderImg, message.getStringAttribute("Icon"), DisplayImage.ThumbnailType.COLUMN3);
                }
                // If reading the Icon or Uid attribute throws, the rest of this block is skipped
                // and the row keeps its previous avatar and click handler.
                final int uid = message.getIntAttribute("Uid");
                // The listener is set again on every bind because a recycled row may still carry
                // the previous sender's uid.
                holder.userHeaderImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMHelper.getInstance().intoPersonalHomPageActivity(context, uid, 0);
                    }
                });

            } catch (EaseMobException e) {
                e.printStackTrace();
            }
        } else {
            // Sent messages always show the logged-in user's own avatar and open that user's page.
            String imgUrl = AppData.getInstance().getUserEntity().getImage().getImageUrl();

            if(holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(imgUrl)) {
                // Same URL: the current image is kept.
            } else {
                holder.userHeaderImg.setTag(imgUrl);
                DisplayImage.displayHeadImage(holder.userHeaderImg, imgUrl, DisplayImage.ThumbnailType.COLUMN3);
            }
            final int uid = AppData.getInstance().getUserEntity().getId();
            holder.userHeaderImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMHelper.getInstance().intoPersonalHomPageActivity(context, uid, 0);
                }
            });
        }

        // 显示消息，处理方法写在下面
        if (message.getType() == EMMessage.Type.TXT) {
            TextMessageBody txtBody = (TextMessageBody) message.getBody();
            Spannable span = SmileUtils.getSmiledText(context,
                    txtBody.getMessage());
            // Emoticon codes in the body are turned into image spans before the text is set.
            holder.txtMessageTV.setText(span , TextView.BufferType.SPANNABLE);
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            if (message.direct == EMMessage.Direct.RECEIVE) {
                // While the download is still running, the image is cleared and a callback is
                // attached. The row is redrawn when the download succeeds.
                if (message.status == EMMessage.Status.INPROGRESS) {
                    // The click listener is cleared as well, so a recycled row cannot open the
                    // previous message's image while this one downloads.
                    holder.imageMessageImg.setImageDrawable(null);
                    holder.imageMessageImg.setOnClickListener(null);
                    showDownloadImageProgress(message);
                } else {
                    ImageMessageBody imgBody = (ImageMessageBody) message
                            .getBody();
                    // When the body has no local path, the image view is not touched here.
                    if (imgBody.getLocalUrl() != null) {
                        String remotePath = imgBody.getRemoteUrl();
                        String filePath = ImageUtils.getImagePath(remotePath);

                        String thumbRemoteUrl = imgBody.getThumbnailUrl();
                        // When no thumbnail URL is given, the full-size remote URL is used so that
                        // a thumbnail path can still be derived from it.
                        if (TextUtils.isEmpty(thumbRemoteUrl)
                                && !TextUtils.isEmpty(remotePath)) {
                            thumbRemoteUrl = remotePath;
                        }
                        String thumbnailPath = ImageUtils
                                .getThumbnailImagePath(thumbRemoteUrl);
                        showImageView(thumbnailPath, holder.imageMessageImg,
                                filePath, imgBody.getRemoteUrl(), message);
                    }
                }
            } else {
                // 发送消息
                ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
                String filePath = imgBody.getLocalUrl();
                // The file is present, so the thumbnail path is derived from the local file and no
                // remote location is passed; the click then opens the local file.
                if (filePath != null && new File(filePath).exists()) {
                    showImageView(
                            ImageUtils.getThumbnailImagePath(filePath),
                            holder.imageMessageImg, filePath, null, message);
                } else {
                    // The file is missing, so IMAGE_DIR is passed as the remote location for the
                    // full-size viewer.
                    showImageView(ImageUtils.getThumbnailImagePath(filePath),
                            holder.imageMessageImg, filePath,
                            IMAGE_DIR, message);
                }
            }
        }

        // Looked up on every bind instead of being cached in the holder, so all four layouts need
        // a view with this id.
        TextView timestamp = (TextView) convertView
                .findViewById(R.id.timestamp);
        // The first row always shows its time; each later row shows it only when it is at least a
        // minute from the row before. For example, 120000 ms after 75000 ms differs by 45000 and
        // hides the stamp.
        if (position == 0) {
            timestamp.setText(DateUtil.formatTime(new Date(message
                    .getMsgTime())));
            timestamp.setVisibility(View.VISIBLE);
        } else {
            // 上一条message
            EMMessage prevMessage = getItem(position - 1);
            if (prevMessage != null
                    && isCloseEnough(message.getMsgTime(),
                    prevMessage.getMsgTime())) {
                timestamp.setVisibility(View.GONE);
            } else {
                timestamp.setText(DateUtil.formatTime(new Date(message
                        .getMsgTime())));
                timestamp.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Child views are found once at inflation and stored as the row's tag; only the text or the
     * image field is set, matching the row type.
     */
    class ViewHolder {
        RoundImageView userHeaderImg;
        TextView txtMessageTV;
        ImageView imageMessageImg;
    }


    /**
     * 展示图片
     */
    private boolean showImageView(final String thumbernailPath, ImageView iv,
                                  final String localFullSizePath, String remoteDir, final EMMessage message) {
        // Copied into a final local so the click listener can capture it.
        final String remote = remoteDir;
        // first check if the thumbnail image already loaded into cache
        Bitmap bitmap = ImageCache.getInstance().get(thumbernailPath);
        // On a cache hit, the thumbnail is drawn at once and a click opens the full-size viewer.
        // On a miss, all inputs go to a background load task, and no listener is set here.
        if (bitmap != null) {
            // thumbnail image is already loaded, reuse the drawable
            iv.setImageBitmap(bitmap);
            iv.setClickable(true);
            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            IMShowBigImageActivity.class);
                    // Checked at click time, not at bind time, so a full-size file downloaded
                    // after binding opens from disk.
                    File file = new File(localFullSizePath);
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        intent.putExtra("uri", uri);
                    } else {
                        // The local full size pic does not exist yet.
                        // ShowBigImage needs to download it from the server
                        // first
                        intent.putExtra("secret", ((ImageMessageBody) message
                                .getBody()).getSecret());
                        intent.putExtra("remotepath", remote);

                    }
                    context.startActivity(intent);
                }
            });
        } else {
            new LoadImageTask().execute(thumbernailPath, localFullSizePath,
                    remote, message.getChatType(), iv, context, message);
        }

        // Always returns true, and the callers ignore the result.
        return true;
    }

    /**
     * 收到的图片下载完成后刷新列表
     */
    private void showDownloadImageProgress(final EMMessage message) {
        // Only called for received image messages that are still in progress, whose body is cast
        // to the file body type.
        FileMessageBody msgbody = (FileMessageBody) message.getBody();


        // Each bind of an in-progress row sets the callback again, replacing the one set before.
        // On success the whole list rebinds, so the row takes the finished-image branch; errors
        // and progress redraw nothing.
        msgbody.setDownloadCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                // 更新界面
                notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(final int progress, String status) {
            }

        });


    }

    // 间隔时间
    private static final int INTERVAL_IN_MILLISECONDS = 60000;

    /**
     * 判断当前消息距离上一条消息时间间隔
     */
    private boolean isCloseEnough(long myPosition, long preMessage) {

        // The absolute difference makes the order of the two times irrelevant; exactly 60000 ms
        // apart counts as not close, so the stamp is shown.
        long d = myPosition - preMessage;
        if (d < 0) {
            d = -d;
        }
        return d < INTERVAL_IN_MILLISECONDS;
    }
}
