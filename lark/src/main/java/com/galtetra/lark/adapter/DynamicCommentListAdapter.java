/*
 * Backs a ListView of comments on a dynamic post, one row per RespDynamicComment, with an avatar,
 * a nickname, a formatted time and styled content text. getView inflates a row or reuses one, then
 * overwrites every field so a recycled row shows nothing from its previous comment.
 * setDynamicComments builds the content string, prefixing "@ nick" for replies, and applies text
 * appearance spans and smiley conversion. refreshListView swaps in a new context and list and asks
 * the list to redraw. Tapping the avatar hides the soft keyboard and opens the commenter's home
 * page.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicComment;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.List;

public class DynamicCommentListAdapter extends BaseAdapter{
	/**
	 * Stored by reference, not copied. It must be non-null whenever the list is drawn, because
	 * getCount and getItem dereference it directly.
	 */
	private List<RespDynamicComment> dynamicCommentList = null;
	private Context context;
	
	public DynamicCommentListAdapter(Context context, List<RespDynamicComment> dynamicCommentList) {
		this.context = context;
		this.dynamicCommentList = dynamicCommentList;
	}
	
	/**
	 * notifyDataSetChanged makes the ListView call getCount and getView again against the new
	 * list. The new context is also used by later inflation, image loading and click handling.
	 */
	public void refreshListView(Context context, List<RespDynamicComment> dynamicCommentList) {
		this.context = context;
		this.dynamicCommentList = dynamicCommentList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dynamicCommentList.size();
	}

	@Override
	public RespDynamicComment getItem(int position) {
		return dynamicCommentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids move when comments are inserted or removed ahead
		// of a row.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final RespDynamicComment dynamicComment = getItem(position);
		// A non-null convertView is reused as it is. The code below resets every child view, so no
		// stale text or image survives from an earlier row.
		if(convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamicdetail_commentlist, null);
		ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
		TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
		TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);
		TextView tvContent = ViewFindUtils.hold(convertView, R.id.tv_content);
		
		// With no user, the name is cleared and the default round avatar is loaded. Otherwise a
		// recycled row would keep the previous commenter.
		if(dynamicComment.getUser() != null) {
			tvUserName.setText(dynamicComment.getUser().getNick_name());
			ImageUtils.loadCircleImage(context, 36, 36,
					dynamicComment.getUser().getIcon() != null ? dynamicComment.getUser().getIcon().getImageUrl() : null,
					Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
		} else {
			tvUserName.setText("");
			ImageUtils.loadCircleImage(context, 36, 36, null, Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
		}
		
		tvTime.setText(DateUtils.getLarkTime(dynamicComment.getCreateTime()));//评论时间
		
		// setDynamicComments calls getContent().length(), so it is only reached with non-null
		// content.
		if(dynamicComment.getContent() != null) setDynamicComments(dynamicComment, tvContent);
		else tvContent.setText("");
		
		//进入用户主页
		imgAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The context is cast to BaseActivity, so the adapter must be given a
				// BaseActivity, or a tap throws ClassCastException. The decor view's window token
				// tells the input method which window should drop the keyboard.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(((BaseActivity)context).getWindow().peekDecorView().getWindowToken(), 0 ); //强制隐藏键盘
				if(dynamicComment.getUser() != null) AppEntry.enterUserhomeActivity(context, dynamicComment.getUser().getUid());
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		return convertView;
	}
	
	/**
	 * Builds "@ nick  text" for type 1 comments and plain text otherwise, then styles the parts
	 * separately. For example, with to-user nick "Ann" and content "hi", the string is "@ Ann  hi"
	 * (length 9). The nick style covers 0..5 and the content style covers 5..9.
	 */
	private void setDynamicComments(RespDynamicComment dynamicComments, TextView tvContent) {
		StringBuffer commentStr = new StringBuffer();
		String toFlog = "@ ";
		int toFlogLength = toFlog.length();
		int toUserNickLength = 0, commentContentLength;
		
		// type 1: reply to another user
		if(dynamicComments.getType() == 1) {
			if(dynamicComments.getToUser() != null) {
				commentStr.append(toFlog + dynamicComments.getToUser().getNick_name());
				toUserNickLength = dynamicComments.getToUser().getNick_name().length();
			}
			// The two-space separator is counted in commentContentLength, so the content span also
			// covers it.
			commentStr.append("  " + dynamicComments.getContent()); 
			commentContentLength = "  ".length() + dynamicComments.getContent().length(); 
		} else {
			commentStr.append(dynamicComments.getContent()); 
			commentContentLength = dynamicComments.getContent().length();
		}
		
		SpannableString spannableStr = new SpannableString(commentStr);
		
		spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick),
				0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// A type 1 comment without a to-user leaves toUserNickLength at 0 and falls to the else
		// branch, which styles the whole "  text" string as content.
		if(toUserNickLength != 0) {
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick),
					0, (toFlogLength + toUserNickLength), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent),
					(toFlogLength + toUserNickLength), (toFlogLength + toUserNickLength + commentContentLength),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent),
					0, commentContentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// The smiley conversion runs on the already styled string. BufferType.SPANNABLE keeps the
		// spans on the TextView's text.
		Spannable span = EaseSmileUtils.getSmiledText(context, spannableStr);
		tvContent.setText(span, TextView.BufferType.SPANNABLE);
	}
}
