/*
 * A full-screen popup that previews content to be shared into a chat and sends it as Hyphenate
 * EMMessage objects through a caller-supplied SendMessage callback. The constructor passes the
 * type, image, title, content and link from a ShareEventDataBean to init, which inflates the
 * layout, wires Cancel and Send, picks the web-card or image-only layout by type and starts
 * loading the image with ImageLoader. Callers set the anchor with setViewParent before show, and
 * the callback with setSendMessage before Send is tapped. sendMessage posts the share and then an
 * optional typed note as a second message.
 */
package com.galtetra.imlib.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.ShareEventDataBean;
import com.galtetra.imlib.utils.IMUtils;

import java.io.File;

/**
 * 分享
 *
 */

public class IMShareInfoPopWindow extends PopupWindow {
    private Activity mActivity;
    private View mView;
    /**
     * Anchor for showAtLocation. It is null until setViewParent is called.
     */
    private View parent;
    private String title;
    private String content;
    private String imageUrl;
    private String url;
    private TextView tvShareTitle;
    private TextView tvShareContent;
    private ImageView ivShareImage;
    private EditText etLeaveWord;
    private RelativeLayout rlH5Share;
    private ImageView ivBitmapShare;
    private TextView btnCencel, btnSend;
    /**
     * Receives every outgoing message. sendMessage dereferences it, so it must be set first.
     */
    private SendMessage SendMessage;
    private int type;//1 h5分享，2 图片分享
    /**
     * Recipient id. It is converted with IMUtils.userIdToHxId only when chatType is 7.
     */
    private String uid;
    private int chatType;

    /**
     * Construction fails with a RuntimeException from init when the bean's type is neither 1 nor
     * 2.
     */
    public IMShareInfoPopWindow(Activity BActivity, String uid, int chatType, ShareEventDataBean mShareEventBean) {
        this.uid = uid;
        this.chatType = chatType;
        init(BActivity, mShareEventBean.getType(), mShareEventBean.getShareImageUrl(), mShareEventBean.getShareTittle(),
                mShareEventBean.getShareContent(), mShareEventBean.getShareUrl());
    }

    private void init(final Activity BActivity, final int type, String shareImageUrl, String shareTitle, String shareContent, String shareUrl) {
        this.mActivity = BActivity;
        this.type = type;
        this.imageUrl = shareImageUrl;
        this.title = shareTitle;
        this.content = shareContent;
        this.url = shareUrl;
        // Inflated without a parent, so the popup's own width and height are set explicitly
        // further down.
        mView = mActivity.getLayoutInflater().inflate(R.layout.im_popwindow_share_info, null);
        this.setContentView(mView);
        tvShareTitle = (TextView) mView.findViewById(R.id.tv_chattitle);
        tvShareContent = (TextView) mView.findViewById(R.id.tv_sharecontent);
        ivShareImage = (ImageView) mView.findViewById(R.id.iv_shareimage);
        etLeaveWord = (EditText) mView.findViewById(R.id.et_leave_word);
        rlH5Share = (RelativeLayout) mView.findViewById(R.id.rl_content);
        ivBitmapShare = (ImageView) mView.findViewById(R.id.iv_image);
        btnCencel = (TextView) mView.findViewById(R.id.btn_cencel);
        btnSend = (TextView) mView.findViewById(R.id.btn_send);
        btnCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Cancel finishes the host activity before dismissing, so closing the share also
                // leaves that screen.
                mActivity.finish();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Messages are built and dispatched before the popup closes, so sendMessage reads
                // etLeaveWord while the view is still shown.
                sendMessage();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A listener that only traces still makes the view clickable, so taps on it are consumed
        // there instead of reaching its parent.
        mView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ImageView vTemp;
        // Type 1 shows the title and content card and loads the image into its thumbnail. Type 2
        // shows only the large image view. vTemp records which view receives the picture.
        switch (type) {
            case 1:
                vTemp = ivShareImage;
                tvShareContent.setText(shareContent);
                tvShareTitle.setText(shareTitle);
                ivBitmapShare.setVisibility(View.GONE);
                rlH5Share.setVisibility(View.VISIBLE);
                break;
            case 2:
                vTemp = ivBitmapShare;
                ivBitmapShare.setVisibility(View.VISIBLE);
                rlH5Share.setVisibility(View.GONE);
                break;
            default:
                throw new RuntimeException("传入的分享类型不正确");
        }
        // The empty-photo placeholder appears while loading and again on failure. A cancelled load
        // leaves the view as it was.
        ImageLoader.getInstance().displayImage(shareImageUrl, vTemp, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ((ImageView) view).setImageResource(R.drawable.em_empty_photo);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ((ImageView) view).setImageResource(R.drawable.em_empty_photo);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ((ImageView) view).setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        // Full width and height. Focus is needed so the note field can take keyboard input, and
        // outside touches are enabled.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
    }

    public void setViewParent(View parent) {
        this.parent = parent;
    }

    /**
     * Shown at the bottom centre of the window that holds parent, so setViewParent must come
     * first.
     */
    public void show() {
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void sendMessage() {
        String toChatHxid = uid;
        // Only chat type 7 maps the stored user id to a Hyphenate id; every other type uses uid as
        // given.
        if (chatType == 7) {
            toChatHxid = IMUtils.userIdToHxId(uid);
        }
        // Type 1 sends a text message with a fixed body, and the share title, content, image URL
        // and link travel as message attributes.
        if (type == 1) {
            EMMessage message = EMMessage.createTxtSendMessage("发来一个分享", toChatHxid);
            Log.e("message", "toChatHxid:" + toChatHxid);
            message.setAttribute("em_share_title", title);
            message.setAttribute("em_share_content", content);
            message.setAttribute("em_share_imageurl", imageUrl);
            message.setAttribute("em_share_url", url);
            message.setAttribute("em_is_share_info_h5", true);
            SendMessage.SendMessage(message);
        } else {
            // Other types send the image from ImageLoader's disk cache. If the file for imageUrl
            // is not cached (still loading or failed), no image message is sent, but the note
            // below still is.
            File file = ImageLoader.getInstance().getDiscCache().get(imageUrl);
            if (file != null && file.exists()) {
                EMMessage message = EMMessage.createImageSendMessage(file.getPath(), false, toChatHxid);
                SendMessage.SendMessage(message);
            }
        }
        // The typed note goes out as its own text message after the share and is skipped when
        // empty.
        String leaveWord = etLeaveWord.getText().toString();
        if (!TextUtils.isEmpty(leaveWord)) {
            EMMessage msg = EMMessage.createTxtSendMessage(leaveWord, toChatHxid);
            SendMessage.SendMessage(msg);
        }
    }

    /**
     * Supplied by the caller to perform the actual send for each EMMessage built here.
     */
    public interface SendMessage {
        public void SendMessage(EMMessage msg);
    }

    public void setSendMessage(SendMessage sendMessage) {
        SendMessage = sendMessage;
    }

}
