/*
 * Shows the comments under a dynamic post: avatar, nickname, relative time and comment text. A
 * reply carries a styled "@ name" prefix, and emoji codes in the text become images.
 * refreshListView replaces the context and list and then redraws. Tapping an avatar hides the
 * keyboard and opens that user's home page. The context must be a BaseActivity because the avatar
 * tap casts it to reach the window token.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.galtetra.clublib.R;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.models.club.RespClubDynamicComment;
import com.galtetra.httplib.models.club.RespClubDynamicComment.ClubDynamicCommentBean;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.List;

public class DynamicCommentListAdapter extends BaseAdapter {

    private Context context;
    private List<ClubDynamicCommentBean> dynamicCommentList = null;

    public DynamicCommentListAdapter(Context context, List<ClubDynamicCommentBean> dynamicCommentList) {
        this.context = context;
        this.dynamicCommentList = dynamicCommentList;
    }

    /**
     * Swaps in the new context and list together; the old list is no longer read after this call.
     */
    public void refreshListView(Context context,List<ClubDynamicCommentBean> dynamicCommentList) {
        this.context = context;
        this.dynamicCommentList = dynamicCommentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because the count and every row read it directly.
        return dynamicCommentList.size();
    }

    @Override
    public RespClubDynamicComment.ClubDynamicCommentBean getItem(int position) {
        return dynamicCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClubDynamicCommentBean dynamicComment = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_club_dynamicdetail_commentlist, null);
        }

        ImageView imgAvatar = (ImageView) ViewFindUtils.hold(convertView, R.id.img_avatar);
        TextView tvUserName = (TextView) ViewFindUtils.hold(convertView, R.id.tv_user_name);
        TextView tvTime = (TextView) ViewFindUtils.hold(convertView, R.id.tv_time);
        TextView tvContent = (TextView) ViewFindUtils.hold(convertView, R.id.tv_content);

        tvUserName.setText(dynamicComment.getNickName());//评论用户
        // 设置评论用户的头像
        ImageUtils.loadCircleImage(context, 36, 36, dynamicComment.getUserIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        tvTime.setText(DateUtils.getLarkTime(dynamicComment.getCreateTime()));
        // setDynamicComments calls length() on the content, so a null comment must be caught here
        // and shown as empty text.
        if (dynamicComment.getCommentContent() != null) {
            setDynamicComments(dynamicComment, tvContent);
        } else {
            tvContent.setText("");
        }

        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // 先隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not a BaseActivity.
                imm.hideSoftInputFromWindow(((BaseActivity) context).getWindow().peekDecorView().getWindowToken(), 0);
                // 进入个人主页
                AppEntry.enterUserhomeActivity(context, dynamicComment.getFromUser());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * 方法：把动态详情的评论设置进去
     */
    private void setDynamicComments(ClubDynamicCommentBean  dynamicComment, TextView view) {
        // Builds the text and the style ranges together. Example: a reply to "abc" with content
        // "hi" gives "@ abc  hi"; the nick style covers 0 to 5 (2 + 3) and the content style
        // covers 5 to 9 (5 + 2 + 2).
        StringBuffer commentStr = new StringBuffer();
        String toFlog = "@ ";
        int toFlogLength = toFlog.length();
        int toUserNickLength = 0;// 回复用户的昵称长度
        int commentContentLength;
        // Comment type 2 is a reply that names another user. Every other type is shown as plain
        // content.
        if (dynamicComment.getCommentType() == 2) {
            //有回复他人
            commentStr.append(toFlog + dynamicComment.getUserName());
            // When the replied-to name is empty, the nick length stays 0 and the nick style is
            // skipped below.
            if (!TextUtils.isEmpty(dynamicComment.getUserName()))
                toUserNickLength = dynamicComment.getUserName().length();
            commentStr.append("  " + dynamicComment.getCommentContent());
            // The 2 counts the two spaces appended before the content, so the content style covers
            // them as well.
            commentContentLength = dynamicComment.getCommentContent().length() + 2;//文字中间加两个空格
        } else {
            //直接评论普通评论
            commentStr.append(dynamicComment.getCommentContent());
            commentContentLength = dynamicComment.getCommentContent().length();
        }
        SpannableString spannableStr = new SpannableString(commentStr);
        spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (toUserNickLength != 0) {
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentUserNick), 0, toFlogLength + toUserNickLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), toFlogLength + toUserNickLength, toFlogLength + toUserNickLength + commentContentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // For a plain comment this range covers the whole text, from 0 to the content length.
            spannableStr.setSpan(new TextAppearanceSpan(context, R.style.FoundDynamicCommentContent), 0, commentContentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The emoji conversion runs on the styled text, so the appearance spans set above carry
        // into the final text.
        Spannable span = EaseSmileUtils.getSmiledText(context, spannableStr);
        view.setText(span, TextView.BufferType.SPANNABLE);
    }

}
