/*
 * Binds a list of comments to rows that show the commenter's nick and round avatar, a formatted
 * time and the comment text. For type 1 comments, setDynamicComments builds the text as "@ ", then
 * the target user's nick, then two spaces and the content; for other types it uses the bare
 * content. It then lays text appearance spans over that text and passes the result through
 * SmileUtils.getSmiledText. refreshListView replaces both the list and the context and redraws,
 * and rows read from whichever list was handed in last.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.galtetra.lark.found.ui.R;
import com.galtetra.lark.im.utils.SmileUtils;
import com.utils.common.DateTimeFormateUtil;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.List;

import lark.model.obj.RespDynamicComment;

public class DynamicCommentListAdapter extends BaseAdapter {

	private List<RespDynamicComment>	dynamicCommentList	= null;
	private Context						context;
	
	public DynamicCommentListAdapter(Context context, List<RespDynamicComment> dynamicCommentList) {
		this.context = context;		
		this.dynamicCommentList = dynamicCommentList;
	}

	/**
	 * Keeps the given list itself, and getCount and getItem read from it until the next call.
	 */
	public void refreshListView(Context context, List<RespDynamicComment> dynamicCommentList) {
		this.context = context;
		this.dynamicCommentList = dynamicCommentList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list must be non-null before the first layout pass.
		return dynamicCommentList.size();
	}

	@Override
	public RespDynamicComment getItem(int position) {
		return dynamicCommentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final RespDynamicComment dynamicComment = getItem(position);

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamicdetail_commentlist, null);
			holder.userIcon = (RoundImageView) convertView.findViewById(R.id.head_img);
			holder.tvUserName = (TextView) convertView.findViewById(R.id.user_name);
			holder.tvCommentTime = (TextView) convertView.findViewById(R.id.comment_time);
			holder.tvCommentContent = (TextView) convertView.findViewById(R.id.comment_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Without a user, the name and photo views are cleared on this bind.
		if(dynamicComment.getUser() != null){
			holder.tvUserName.setText(dynamicComment.getUser().getNick());
			DisplayImage.displayHeadImage(holder.userIcon, dynamicComment.getUser().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
		} else {
			holder.tvUserName.setText("");
			DisplayImage.displayHeadImage(holder.userIcon, null, DisplayImage.ThumbnailType.COLUMN3);
		}
		holder.tvCommentTime.setText(DateTimeFormateUtil.getTimeFormLong(dynamicComment.getCreateTime()));
		setDynamicComments(dynamicComment, holder.tvCommentContent);
		return convertView;
	}

	private void setDynamicComments(RespDynamicComment dynamicComment, TextView tvCommentContent) {
		StringBuffer commentStr = new StringBuffer();
		String toFlog = "@ ";
		int toFlogLenght = toFlog.length();
		int toUserNickLenght = 0, commentContentLenght = 0;
		// Type 1 comments put the target user's nick in front of the content, so they need
		// getToUser to be non-null.
		if (dynamicComment.getType() == 1) {
			commentStr.append(toFlog + dynamicComment.getToUser().getNick());
			toUserNickLenght = dynamicComment.getToUser().getNick().length();
			commentStr.append("  " + dynamicComment.getContent());
			// The extra 2 counts the two spaces before the content, so the content span set below
			// covers those spaces as well.
			commentContentLenght = dynamicComment.getContent().length()+2;
		} else {
			commentStr.append(dynamicComment.getContent());
			commentContentLenght = dynamicComment.getContent().length();
		}
		
		SpannableString spannableStr = new SpannableString(commentStr);
		spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Example: nick "Ann" and content "hi" give "@ Ann  hi", which is nine characters; the
		// content style covers 0 to 2, the nick style covers 2 to 5, and the content style covers
		// 5 to 9.
		if (toUserNickLenght != 0) {
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), 0, toFlogLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), toFlogLenght, toFlogLenght + toUserNickLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), toFlogLenght + toUserNickLenght, toFlogLenght + toUserNickLenght+commentContentLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {		
			// With no nick, the content style starts at the first character.
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), 0, commentContentLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Smiley conversion runs after the spans are set, so it works on text that is already
		// styled.
		Spannable span = SmileUtils.getSmiledText(context, spannableStr);
		tvCommentContent.setText(span, BufferType.SPANNABLE);
	}

	/**
	 * Cached child views of one row, stored as that row's tag.
	 */
	class ViewHolder {
		RoundImageView	userIcon;
		TextView		tvUserName;
		TextView		tvCommentTime;
		TextView		tvCommentContent;
	}

}
