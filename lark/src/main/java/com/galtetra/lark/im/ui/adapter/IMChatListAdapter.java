/*
 * Binds an array of chat messages to list rows, choosing one of ten row layouts from each
 * message's kind (text, voice, video, image or location) and whether it was received or sent.
 * getItemViewType and createConvertView make the same choice, so a recycled row holds the views
 * that getView expects to find in its ViewHolder. getView then fills in the avatar, the name, the
 * message body and a timestamp. Image and video thumbnails come from ImageCache when they are
 * cached; otherwise background load tasks fetch them. Taps open a big-image, video or map activity
 * through the shared context. refresh swaps in a new array and context and redraws the list, and a
 * finished image download also triggers a redraw.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.Activity;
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
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.LatLng;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.IMBaiduMapActivity;
import com.galtetra.lark.im.ui.IMChatActivity;
import com.galtetra.lark.im.ui.IMShowBigImageActivity;
import com.galtetra.lark.im.ui.IMShowVideoActivity;
import com.galtetra.lark.im.ui.R;
import com.galtetra.lark.im.utils.DateUtil;
import com.galtetra.lark.im.utils.ImageCache;
import com.galtetra.lark.im.utils.ImageUtils;
import com.galtetra.lark.im.utils.LoadImageTask;
import com.galtetra.lark.im.utils.LoadVideoImageTask;
import com.galtetra.lark.im.utils.SmileUtils;
import com.galtetra.lark.im.utils.VoicePlayClickListener;

import java.io.File;
import java.util.Date;

/**
 * 聊天信息列表适配器
 */
public class IMChatListAdapter extends BaseAdapter{
	/**
	 * Passed as remoteDir for a sent image whose local file no longer exists.
	 */
	public static final String IMAGE_DIR = "chat/image/";

	/**
	 * These ten ids are the values returned by getItemViewType. They must stay within 0..9 to
	 * match getViewTypeCount, with one receive/send pair per message kind.
	 */
	private static final int MESSAGE_TYPE_RECEIVE_TXT = 0;
	private static final int MESSAGE_TYPE_SEND_TXT = 1;
	private static final int MESSAGE_TYPE_RECEIVE_IMAGE = 2;
	private static final int MESSAGE_TYPE_SEND_IMAGE = 3;
	private static final int MESSAGE_TYPE_RECEIVE_VOICE = 4;
	private static final int MESSAGE_TYPE_SEND_VOICE = 5;
	private static final int MESSAGE_TYPE_RECEIVE_VIDEO = 6;
	private static final int MESSAGE_TYPE_SEND_VIDEO = 7;
	private static final int MESSAGE_TYPE_RECEIVE_LOCATION = 8;
	private static final int MESSAGE_TYPE_SEND_LOCATION = 9;
	/**
	 * One minute. Consecutive rows whose send times differ by less than this share the earlier
	 * row's timestamp.
	 */
	private static final int INTERVAL_IN_MILLISECONDS = 60 * 1000;

	private Context context;

	/**
	 * A null array is treated as an empty list, so getCount returns 0.
	 */
	private EMMessage[] messages = null;

	public IMChatListAdapter(Context ctx, EMMessage[] messages) {
		this.context = ctx;
		this.messages = messages;
	}

	/**
	 * The context is replaced along with the data because it is used to inflate rows, start
	 * activities and, for video, is cast to IMChatActivity.
	 */
	public void refresh(Context ctx, EMMessage[] messages) {
		this.context = ctx;
		this.messages = messages;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages == null ? 0 : messages.length;
	}

	@Override
	public EMMessage getItem(int position) {
		// An out-of-range position returns null instead of throwing, and getItemViewType maps that
		// null to -1.
		if (messages == null || position >= messages.length) {
			return null;
		}
		return messages[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// One view type for each MESSAGE_TYPE_ constant: five kinds, each either received or sent.
		return 10;
	}

	@Override
	public int getItemViewType(int position) {
		// -1 marks a null message or a kind not listed below, and getView renders such a row as a
		// blank View. For example, a received VOICE message yields 4 and a sent IMAGE yields 3.
		int itemType = -1;
		EMMessage emMessage = this.getItem(position);
		if (emMessage == null) {
			return itemType;
		}
		if (emMessage.getType() == EMMessage.Type.TXT) {
			itemType = emMessage.direct == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVE_TXT : MESSAGE_TYPE_SEND_TXT;
		}else if (emMessage.getType() == EMMessage.Type.VOICE) {
			itemType = emMessage.direct == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVE_VOICE : MESSAGE_TYPE_SEND_VOICE;
		}else if (emMessage.getType() == EMMessage.Type.VIDEO) {
			itemType = emMessage.direct == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVE_VIDEO : MESSAGE_TYPE_SEND_VIDEO;
		}else if (emMessage.getType() == EMMessage.Type.IMAGE) {
			itemType = emMessage.direct == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVE_IMAGE : MESSAGE_TYPE_SEND_IMAGE;
		}else if (emMessage.getType() == EMMessage.Type.LOCATION) {
			itemType = emMessage.direct == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVE_LOCATION : MESSAGE_TYPE_SEND_LOCATION;
		}
		return itemType;
	}

	/**
	 * 根据消息type, 填充不同的layout
	 * 
	 * @param emMessage
	 * @return
	 */
	private View createConvertView(EMMessage emMessage) {
		// This returns null for kinds outside the switch. getView only calls it after
		// getItemViewType has ruled those kinds out. Rows are inflated without a parent.
		View cView = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		// 根据message type
		switch (emMessage.getType()) {
		case TXT:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) { // 接收消息
				cView = inflater.inflate(R.layout.item_chatlist_receive_txt, null);
			} else { // 发送消息
				cView = inflater.inflate(R.layout.item_chatlist_send_txt, null);
			}
			break;
		case VOICE:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) {// 接收消息
				cView = inflater.inflate(R.layout.item_chatlist_receive_voice, null);
			} else { // 发送消息
				cView = inflater.inflate(R.layout.item_chatlist_send_voice, null);
			}
			break;
		case VIDEO:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) { // 接收消息
				cView = inflater.inflate(R.layout.item_chatlist_receive_video, null);
			} else { // 发送消息
				cView = inflater.inflate(R.layout.item_chatlist_send_video, null);
			}
			break;
		case IMAGE:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) { // 接收消息
				cView = inflater.inflate(R.layout.item_chatlist_receive_image, null);
			} else { // 发送消息
				cView = inflater.inflate(R.layout.item_chatlist_send_image, null);
			}
			break;
		case LOCATION:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) {// 接收消息
				cView = inflater.inflate(R.layout.item_chatlist_receive_location, null);
			} else { // 发送消息
				cView = inflater.inflate(R.layout.item_chatlist_send_location, null);
			}
			break;
		default:
			break;
		}
		return cView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final EMMessage message = getItem(position);
		// 未处理的消息类型显示为空行
		if (getItemViewType(position) == -1) {
			return new View(context);
		}
		ViewHolder holder;
		// 初始化cView
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = createConvertView(message);
			// 根据message type 不同, 初始化layout
			if (message.getType() == EMMessage.Type.TXT) {
				holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
				holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
				holder.txtMessageTV = (TextView) convertView.findViewById(R.id.message_textview);
				
			}else if (message.getType() == EMMessage.Type.VOICE) { 
				holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
				holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
				holder.playVoiceImg = (ImageView) convertView.findViewById(R.id.message_voice);
				holder.isUnreadVoiceImg = (ImageView) convertView.findViewById(R.id.isunread_img);
				holder.voiceLengthTV = (TextView) convertView.findViewById(R.id.voice_length);
			} else if (message.getType() == EMMessage.Type.VIDEO) {
				holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
				holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
				holder.videoMessageImg = ((ImageView) convertView.findViewById(R.id.message_video));
			} else if (message.getType() == EMMessage.Type.IMAGE) {
				holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
				holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
				holder.imageMessageImg = ((ImageView) convertView.findViewById(R.id.message_image));
			} else if(message.getType() == EMMessage.Type.LOCATION) {
				holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
				holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
				holder.locationMessageTV = (TextView) convertView.findViewById(R.id.message_location);
			}
			//给convertView的固定属性赋值
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 各个ViewHolder的属性赋值
		holder.userHeaderImg.setImageResource(R.mipmap.im_single_icon);
		if (message.direct == EMMessage.Direct.RECEIVE) {
			// Received rows show the sender id. Sent rows show the signed-in user's name held by
			// IMHelper.
			holder.userNameTV.setText(message.getFrom());
		} else {
			holder.userNameTV.setText(IMHelper.getInstance().userName);
		}
		if (message.getType() == EMMessage.Type.TXT) {
			TextMessageBody txtBody = (TextMessageBody) message.getBody();
			// SmileUtils turns the plain text into a Spannable, which is set in SPANNABLE mode.
			Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
			holder.txtMessageTV.setText(span, TextView.BufferType.SPANNABLE);
		} else if (message.getType() == EMMessage.Type.VOICE) {
			if (message.direct == EMMessage.Direct.RECEIVE) {
				holder.playVoiceImg.setImageResource(R.mipmap.im_chat_receive_voice);
				// The unread marker appears only for received voice messages not yet listened to.
				// Sent rows hide it explicitly because a recycled row may still show it.
				if (message.isListened()) {
					holder.isUnreadVoiceImg.setVisibility(View.INVISIBLE);
				}else {
					holder.isUnreadVoiceImg.setVisibility(View.VISIBLE);
				}
			}else {
				holder.playVoiceImg.setImageResource(R.mipmap.im_chat_send_voice);
				holder.isUnreadVoiceImg.setVisibility(View.INVISIBLE);
			}
			VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
			// The length is followed by a double quote, so 12 displays as 12".
			holder.voiceLengthTV.setText(voiceBody.getLength() + "\"");
			// A new listener is built on each bind so it refers to this row's message. The adapter
			// is passed along with the marker view.
			holder.playVoiceImg.setOnClickListener(new VoicePlayClickListener(context, message, holder.playVoiceImg,  holder.isUnreadVoiceImg, this));
		} else if (message.getType() == EMMessage.Type.VIDEO) { 
			holder.userHeaderImg.setImageResource(R.mipmap.im_single_icon);
			VideoMessageBody videoBody = (VideoMessageBody) message.getBody();
			String localThumb = videoBody.getLocalThumb();
			// With no local thumbnail, the image and click handler are cleared so a recycled row
			// does not show another video.
			if (localThumb != null) {
				showVideoThumbView(localThumb,holder.videoMessageImg, videoBody.getThumbnailUrl(), message);
			} else {
				holder.videoMessageImg.setImageDrawable(null);
				holder.videoMessageImg.setOnClickListener(null);
			}
		} else if (message.getType() == EMMessage.Type.IMAGE) {
			if (message.direct == EMMessage.Direct.RECEIVE) { // 接收消息
				// While a received image is still downloading, the row shows no image and
				// registers a callback that redraws the list on success.
				if (message.status == EMMessage.Status.INPROGRESS) {
					holder.imageMessageImg.setImageDrawable(null);
					holder.imageMessageImg.setOnClickListener(null);
					showDownloadImageProgress(message);
				} else {
					// 设置图片显示
					ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
					// Nothing is drawn until a local path exists. The thumbnail path comes from
					// the thumbnail URL, or from the full image URL when the thumbnail URL is
					// empty.
					if (imgBody.getLocalUrl() != null) {
						// 指定文件路径
						String remotePath = imgBody.getRemoteUrl();// 图片url
						String filePath = ImageUtils.getImagePath(remotePath);
						String thumbRemoteUrl = imgBody.getThumbnailUrl();// 缩略图url；
						thumbRemoteUrl = TextUtils.isEmpty(thumbRemoteUrl) && !TextUtils.isEmpty(remotePath) ? remotePath : thumbRemoteUrl;
						String thumbnailPath = ImageUtils.getThumbnailImagePath(thumbRemoteUrl);
						showImageView(thumbnailPath, holder.imageMessageImg, filePath, imgBody.getRemoteUrl(),
								message);
					}
				}
			} else {

				ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
				
				// For a sent image, a null remoteDir is passed if the local file exists; otherwise
				// IMAGE_DIR is passed. In both cases the thumbnail path is derived from the local
				// path.
				String filePath = imgBody.getLocalUrl();
				if (filePath != null && new File(filePath).exists()) {
					showImageView(ImageUtils.getThumbnailImagePath(filePath), holder.imageMessageImg, filePath, null,
							message);
				} else {
					showImageView(ImageUtils.getThumbnailImagePath(filePath), holder.imageMessageImg, filePath,
							IMAGE_DIR, message);
				}
			}
		} else if (message.getType() == EMMessage.Type.LOCATION) {
			LocationMessageBody locBody = (LocationMessageBody) message.getBody();
			holder.locationMessageTV.setText(locBody.getAddress());
			LatLng loc = new LatLng(locBody.getLatitude(), locBody.getLongitude());
			// Each bind attaches a fresh listener holding this message's coordinates and address.
			holder.locationMessageTV.setOnClickListener(new MapClickListener(loc, locBody.getAddress()));
		}

		// The timestamp view is looked up on every bind rather than kept in the ViewHolder.
		TextView timestamp = (TextView) convertView.findViewById(R.id.timestamp);
		

		// The first row always shows its time. For example, with the previous message at 10:00:00
		// and this one at 10:00:45, the delta is 45000 < 60000, so the timestamp is hidden; at
		// 10:01:30 the delta is 90000, so it is shown.
		if (position == 0) {
			timestamp.setText(DateUtil.formatTime(new Date(message.getMsgTime())));
			timestamp.setVisibility(View.VISIBLE);
		} else {
			// 两条消息时间离得如果稍长，显示时间
			EMMessage prevMessage = getItem(position - 1);
			if (prevMessage != null && isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
				timestamp.setVisibility(View.GONE);
			} else {
				timestamp.setText(DateUtil.formatTime(new Date(message.getMsgTime())));
				timestamp.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}
	
	/**
	 * Opens IMBaiduMapActivity with the latitude, longitude and address as extras.
	 */
	class MapClickListener implements View.OnClickListener {

		LatLng location;
		String address;
		
		public MapClickListener(LatLng loc, String address) {
			location = loc;
			this.address = address;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, IMBaiduMapActivity.class);
			intent.putExtra("latitude", location.latitude);
			intent.putExtra("longitude", location.longitude);
			intent.putExtra("address", address);
			context.startActivity(intent);
		}
	}
	
	/**
	 * On a cache hit, this shows the bitmap and makes a tap open IMShowVideoActivity with the
	 * local path, secret and remote path. On a miss, LoadVideoImageTask receives the view, the
	 * context cast to IMChatActivity, the message and this adapter.
	 */
	private void showVideoThumbView(String localThumb, ImageView iv, String thumbnailUrl, final EMMessage message) {
		// first check if the thumbnail image already loaded into cache
		Bitmap bitmap = ImageCache.getInstance().get(localThumb);
		if (bitmap != null) {
			// thumbnail image is already loaded, reuse the drawable
			iv.setImageBitmap(bitmap);
			iv.setClickable(true);
			iv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					VideoMessageBody videoBody = (VideoMessageBody) message.getBody();
					Intent intent = new Intent(context, IMShowVideoActivity.class);
					intent.putExtra("localpath", videoBody.getLocalUrl());
					intent.putExtra("secret", videoBody.getSecret());
					intent.putExtra("remotepath", videoBody.getRemoteUrl());
					((Activity) context).startActivity(intent);

				}
			});
		} else {
			new LoadVideoImageTask().execute(localThumb, thumbnailUrl, iv, (IMChatActivity)context, message, this);
		}

	}
	
	/**
	 * On a cache hit, this shows the bitmap and sets a tap handler for the big image. On a miss,
	 * LoadImageTask receives the paths, the remote dir, the chat type, the view, the context and
	 * the message. It returns true in both branches.
	 */
	private boolean showImageView(final String thumbernailPath, final ImageView iv, final String localFullSizePath, String remoteDir,  final
	EMMessage message) {
		final String remote = remoteDir;
		// first check if the thumbnail image already loaded into cache
		Bitmap bitmap = ImageCache.getInstance().get(thumbernailPath);
		if (bitmap != null) {
			// thumbnail image is already loaded, reuse the drawable
			iv.setImageBitmap(bitmap);
			iv.setClickable(true);
			iv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent(context, IMShowBigImageActivity.class);
					// The full-size file is checked when tapped, not when bound. A file that
					// arrives later is opened by Uri; until then the secret and remote dir are
					// sent instead.
					File file = new File(localFullSizePath);
					if (file.exists()) {
						Uri uri = Uri.fromFile(file);
						intent.putExtra("uri", uri);
					} else {
						// The local full size pic does not exist yet.
						ImageMessageBody msgbody = (ImageMessageBody) message.getBody();
						intent.putExtra("secret", msgbody.getSecret());
						intent.putExtra("remotepath", remote);
					}
					context.startActivity(intent);
				}
			});
			return true;
		} else {
			new LoadImageTask().execute(thumbernailPath, localFullSizePath, remote, message.getChatType(), iv, context, message);
		}

		return true;
	}
	
	private void showDownloadImageProgress(final EMMessage message) {
		FileMessageBody msgbody = (FileMessageBody) message.getBody();
		// This replaces the body's download callback. Only success triggers a redraw, and errors
		// and progress updates are ignored.
		msgbody.setDownloadCallback(new EMCallBack() {

			@Override
			public void onSuccess() {
				notifyDataSetChanged();
			}

			@Override
			public void onError(int code, String message) {
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
	}
	
	/**
	 * Holds only the fields that the row's message kind needs; the rest stay null.
	 */
	class ViewHolder {
		ImageView userHeaderImg;
		TextView userNameTV;
		TextView txtMessageTV;
		ImageView playVoiceImg;
		ImageView isUnreadVoiceImg;
		TextView voiceLengthTV;
		ImageView videoMessageImg;
		ImageView imageMessageImg;
		TextView locationMessageTV;
	}
	
	
	private boolean isCloseEnough(long time1, long time2) {
		// The difference is made absolute so the argument order does not matter.
		long delta = time1 - time2;
		if (delta < 0) {
			delta = -delta;
		}
		return delta < INTERVAL_IN_MILLISECONDS;
	}
}
