/*
 * Renders a list of notification messages (likes, comments, replies, follows and system messages)
 * as rows of an adapter-backed list view. For each row, getView checks which of the five message
 * classes the item is and parses that item's JSON context string into a Payload with Gson. The
 * Payload's box type then drives every part of the row: the avatar or type icon, the optional news
 * thumbnail, the text line, the nickname, the time, the click target and the read/unread colours.
 * The parsed message and Payload sit in adapter fields that every getView call overwrites, so they
 * describe only the row bound most recently. setData swaps in new contents and triggers a redraw.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.dao.msg.CommentMessage;
import com.galtetra.dao.msg.ConcernMessage;
import com.galtetra.dao.msg.PraiseMessage;
import com.galtetra.dao.msg.ReplyMessage;
import com.galtetra.dao.msg.SystemMessage;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is left open, but only items that are one of the five message classes get a Payload in
 * getView.
 */
public class NotifyMessageDynamicListAdapter<T> extends BaseAdapter{
    private Context context;
    private List<T> lists;
    /**
     * These fields hold the last message of each kind that getView saw; the read-state colouring
     * reads them rather than the list item, so it depends on the instanceof chain of the same call
     * having set the matching field.
     */
    private PraiseMessage praiseMessage;
    private CommentMessage commentMessage;
    private ReplyMessage replyMessage;
    private ConcernMessage concernMessage;
    private SystemMessage systemMessage;
    /**
     * The Payload of the row currently being bound, replaced on each getView call.
     */
    private Payload payload;
    /**
     * The list is kept by reference until setData is first called with a non-empty list.
     */
    public NotifyMessageDynamicListAdapter(Context context, List<T> lists){
        this.context = context;
        this.lists=lists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; setData stores null when it is given an empty or null
        // list.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; the click handlers read the list directly by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored in the row's tag, so findViewById runs only when a row is first
        // inflated and not each time a recycled row is rebound.
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder = new ViewHolder();
            // Inflating with a null root means the layout's root layout params are not applied to
            // the new row.
            convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_notify_message_item, null);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.notifyImg);
            viewHolder.dynamicImg = (ImageView) convertView.findViewById(R.id.dynamicImg);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvContext = (TextView) convertView.findViewById(R.id.tvContext);
            // These are the layout's original colours for tvContext, kept so that a recycled row
            // that system-message colouring changed can be reset before each bind.
            viewHolder.contextColors = viewHolder.tvContext.getTextColors();
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each message class is remembered in its own field, and all five expose their payload as
        // a JSON string through getContextObj, which is parsed into a Payload.
        if (lists.get(position) instanceof PraiseMessage){
            praiseMessage= (PraiseMessage) lists.get(position);
            Gson gson=new Gson();
            payload = gson.fromJson(praiseMessage.getContextObj(),Payload.class);
        }else if (lists.get(position) instanceof CommentMessage){
            commentMessage = (CommentMessage) lists.get(position);
            Gson gson=new Gson();
            payload = gson.fromJson(commentMessage.getContextObj(),Payload.class);
        }else if (lists.get(position) instanceof ReplyMessage){
            replyMessage = (ReplyMessage) lists.get(position);
            Gson gson=new Gson();
            payload = gson.fromJson(replyMessage.getContextObj(),Payload.class);
        }else if (lists.get(position) instanceof ConcernMessage){
            concernMessage = (ConcernMessage) lists.get(position);
            Gson gson=new Gson();
            payload = gson.fromJson(concernMessage.getContextObj(),Payload.class);
        }else if (lists.get(position) instanceof SystemMessage){
            systemMessage = (SystemMessage) lists.get(position);
            Gson gson=new Gson();
            payload = gson.fromJson(systemMessage.getContextObj(),Payload.class);
        }
        //头像
        if (!TextUtils.isEmpty(payload.getImg())){
            ImageUtils.loadCircleImage(context, 40, 40, payload.getImg(), Constants.IMG_DEFAULT_ROUND_AVATAR, viewHolder.img);
        }else{//设置图片
            if (payload.getBoxType() == 9){//点赞
                viewHolder.img.setImageResource(R.mipmap.message_list_like_icon);
            } else if (payload.getBoxType() == 10){//评论
                viewHolder.img.setImageResource(R.mipmap.message_list_comment_icon);
            }else if (payload.getBoxType() == 11){//回复
                viewHolder.img.setImageResource(R.mipmap.message_list_reply_icon);
            }else if (payload.getBoxType() == 12){//关注
                viewHolder.img.setImageResource(R.mipmap.message_list_attention);
            } else if (payload.getBoxType() ==13){//系统
                viewHolder.img.setImageResource(R.mipmap.message_list_system);
            }
        }
        // Only types 9, 10 and 11 show the news thumbnail and the body text, while every other
        // type hides the thumbnail and shows the title. Both branches set the visibility, so a
        // recycled row never keeps the previous row's state.
        if (payload.getBoxType()==9||payload.getBoxType()==10||payload.getBoxType()==11){//对新鲜事的操作才会有动态图片
            viewHolder.dynamicImg.setVisibility(View.VISIBLE);
            // URLs containing "galtetra" get "!column120" appended. For example, "x/galtetra/a.jpg"
            // loads as "x/galtetra/a.jpg!column120", and other URLs load unchanged.
            Glide.with(context).load(payload.getExtend().getNewsImage()+(payload.getExtend().getNewsImage().contains("galtetra")?"!column120":"")).placeholder(Constants.IMG_DEFAULT_DYNAMIC).dontAnimate().centerCrop().dontAnimate().into(viewHolder.dynamicImg);
            viewHolder.tvContext.setText(payload.getBody());//点赞内容
        }else{
            viewHolder.tvContext.setText(payload.getTitle());//消息内容
            viewHolder.dynamicImg.setVisibility(View.GONE);
        }
        // A null or empty nickname hides the name view completely instead of leaving a blank line.
        if (!TextUtils.isEmpty(payload.getNickname())){
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText(payload.getNickname());//点赞人的昵称
        }else{
            viewHolder.tvName.setVisibility(View.GONE);
        }

        viewHolder.tvTime.setText(DateUtils.getTimeString(payload.getTimestamp()));
        //点击图片跳转
        viewHolder.img.setOnClickListener(null);
        // This restores the layout's default text colour, and only type 13 overrides it below.
        viewHolder.tvContext.setTextColor(viewHolder.contextColors);
        // For types 9 to 11, tapping the image opens the home page of the uid in the payload's
        // extend object. A status of 1 greys the name as read, and any other status uses the dark
        // colour.
        if (payload.getBoxType()==9){//点赞
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler re-reads and re-parses the item at its own position when
                    // clicked, because by then the adapter's payload field may hold a different
                    // row.
                    PraiseMessage praise = (PraiseMessage)lists.get(position);
                    Gson gson=new Gson();
                    Payload p = gson.fromJson(praise.getContextObj(), Payload.class);
                    //跳转到user主页
                    Log.i("info+++++", p.toString());
                    AppEntry.enterUserhomeActivity(context,p.getExtend().getUid());
                }
            });
            // This reads the field that the instanceof chain set during this same call.
            if (praiseMessage.getStatus() == 1){
                //如果为已读，字体颜色为828384
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
            }else{
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
            }
        } else if (payload.getBoxType() == 10){//评论
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentMessage comment = (CommentMessage)lists.get(position);
                    Gson gson=new Gson();
                    Payload p = gson.fromJson(comment.getContextObj(), Payload.class);
                    //跳转到user主页
                    Log.i("info+++++", p.toString());
                    AppEntry.enterUserhomeActivity(context,p.getExtend().getUid());
                }
            });
            if (commentMessage.getStatus() == 1){
                //如果为已读，字体颜色为828384
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
            }else{
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
            }
        }else if (payload.getBoxType() == 11){//回复
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReplyMessage reply = (ReplyMessage)lists.get(position);
                    Gson gson=new Gson();
                    Payload p = gson.fromJson(reply.getContextObj(), Payload.class);
                    //跳转到user主页
                    Log.i("info+++++", p.toString());
                    AppEntry.enterUserhomeActivity(context,p.getExtend().getUid());
                }
            });
            if (replyMessage.getStatus() == 1){
                //如果为已读，字体颜色为828384
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
            }else{
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
            }
        }else if (payload.getBoxType() == 12){//关注
            // Follow messages get no click handler; only the name colour follows the read state.
            if (concernMessage.getStatus() == 1){
                //如果为已读，字体颜色为828384
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
            }else{
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
            }
        }else if (payload.getBoxType() == 13){//系统
            // System messages are the only type that colours the message text as well as the name
            // by read state.
            if (systemMessage.getStatus() == 1){
                //如果为已读，字体颜色为828384
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
                viewHolder.tvContext.setTextColor(context.getResources().getColor(R.color.txt_828384));
            }else{
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
                viewHolder.tvContext.setTextColor(context.getResources().getColor(R.color.txt_2d2d27));
            }
        }

        return convertView;
    }
    /**
     * A null or empty input sets the list to null, so getCount returns 0. Otherwise the contents
     * are copied into the adapter's list, and a fresh ArrayList is created when none exists or
     * when the caller passes the very list the adapter holds. Clearing that shared list first
     * would empty the source before addAll: passing the held 3-item list therefore yields a new
     * list of 3, not 0. A list that was given to the constructor and is different from the input
     * is cleared and refilled in place.
     */
    public void setData(List<T > list) {
        if (list == null || list.size() == 0) {
            this.lists = null;
        } else {
            if (this.lists == null || this.lists == list) {
                this.lists = new ArrayList<T>();
            }
            this.lists.clear();
            this.lists.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Holds the views of one row, plus the original colours of tvContext.
     */
    class ViewHolder {
        private ImageView img,dynamicImg;
        private TextView tvName;
        private TextView tvContext;
        private ColorStateList contextColors;
        private TextView tvTime;
    }

}
