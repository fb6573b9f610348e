/*
 * Shows reply and comment notifications in one of four layouts chosen by msgType: text for 10 and
 * 13, image for 8, 9, 11 and 12, activity for 15 and 16, and question-answer for 7. Every row
 * binds a shared avatar, nickname, time and ticker, then the fields of its own layout. Avatar and
 * row taps open a personal home page or a detail screen, with a mode value that depends on the
 * view type. A long press confirms deletion, stores the row position in index and posts the delete
 * with this adapter as callback; onData removes that row from the caller's list and refreshes when
 * the reply succeeds. getItemViewType, createConvertView and the holder setup in getView must keep
 * the same type sets.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.R;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.List;

import lark.api.UserReqUtil;
import lark.model.DelRespMessage;
import lark.model.obj.RespDynamicDetailActivity;
import lark.model.obj.RespMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentReplyAdapter extends BaseAdapter implements IApiCallback {

    /**
     * View types are the recycler's bucket indices and must stay within 0 to VIEW_TYPE_COUNT - 1.
     */
    public static final int VIEW_TYPE_TXT = 0;
    public static final int VIEW_TYPE_IMAGE = 1;
    public static final int VIEW_TYPE_ACTIVITY = 2;
    //问答没有任何图片内容,只有一条信息
    public static final int VIEW_TYPE_COMMENT_QA = 3;
    private static final int VIEW_TYPE_COUNT = 4;

    /**
     * Mode values passed to intoPersonalHomPageActivity: 0 for text, image and activity rows, 1
     * for question-answer rows.
     */
    private static final int DYNAMIC_TYPE_TXT = 0;
    private static final int DYNAMIC_TYPE_ACTIVITY = 1;

    private Context context;

    /**
     * The caller's own list, kept by reference and removed from in place by onData.
     */
    private List<RespMessage> list;

    /**
     * Position of the row whose delete was last confirmed. onData removes list[index] when the delete succeeds,
     * so the list must not shift in between.
     */
    private int               index;

    public CommentReplyAdapter(Context context, List<RespMessage> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RespMessage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so each deletion shifts every later row's id down by one.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 stays for a null item or a msgType in none of the sets; it equals
        // AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list never recycles views for such rows and
        // each bind gets a fresh text-layout view from createConvertView.
        int type = -1;
        RespMessage respMessage = getItem(position);
        if (respMessage != null) {
            if (respMessage.getMsgType() == 13 || respMessage
                    .getMsgType() == 10) {
                type = VIEW_TYPE_TXT;
            } else if (respMessage.getMsgType() == 11
                       || respMessage
                               .getMsgType() == 8
                       || respMessage.getMsgType() == 12
                       || respMessage.getMsgType() == 9) {
                type = VIEW_TYPE_IMAGE;
            } else if (respMessage.getMsgType() == 16
                       || respMessage
                               .getMsgType() == 15) {
                type = VIEW_TYPE_ACTIVITY;
            } else if (respMessage.getMsgType() == 7) {
                type = VIEW_TYPE_COMMENT_QA;
            }
        }
        return type;
    }

    /**
     * 根据类型来inflate不同的布局
     *
     * @param respMessage
     * @return
     */
    private View createConvertView(RespMessage respMessage) {
        // Falls back to the text layout for a type outside all four sets.
        View convertView = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (respMessage.getMsgType() == 13 || respMessage
                .getMsgType() == 10) {
            convertView = inflater.inflate(R.layout.item_comment_reply_txt, null);
        } else if (respMessage.getMsgType() == 11
                   || respMessage.getMsgType() == 8
                   || respMessage.getMsgType() == 12
                   || respMessage.getMsgType() == 9) {
            convertView = inflater.inflate(R.layout.item_comment_reply_image, null);
        }else if (respMessage.getMsgType() == 16
                  || respMessage
                          .getMsgType() == 15) {
            convertView = inflater.inflate(R.layout.item_comment_reply_activity, null);
        }else if (respMessage.getMsgType() == 7) {
            convertView = inflater.inflate(R.layout.item_comment_reply_questionanswer, null);
        } else {
            convertView = inflater.inflate(R.layout.item_comment_reply_txt, null);
        }
        return convertView;
    }

    /**
     * 不同的view type对应不同的view holder,避免重复赋值
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final RespMessage message = getItem(position);
        // Lookups run once per inflated view. The four shared fields exist in every layout; the
        // rest are found only in this row type's layout and stay null otherwise.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createConvertView(message);
            holder.imgHead = (RoundImageView) convertView.findViewById(R.id.head_img);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.user_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.time);
            holder.tvCommentContent = (TextView) convertView.findViewById(R.id.content_textview);
            if (getItemViewType(position) == VIEW_TYPE_TXT) {
                holder.tvSubjectTXT = (TextView) convertView.findViewById(R.id.subject_txt);
            } else if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
                // The image layout also carries subject_txt, so image rows set both the subject
                // text and the picture.
                holder.tvSubjectImage = (ImageView) convertView.findViewById(R.id.subject_image);
                holder.tvSubjectTXT = (TextView) convertView.findViewById(R.id.subject_txt);
            } else if (getItemViewType(position) == VIEW_TYPE_ACTIVITY) {
                holder.imgActivity = (ImageView) convertView.findViewById(R.id.activity_img);
                holder.tvActivityTitle = (TextView) convertView.findViewById(R.id.title_activity);
                holder.tvActivityPosition = (TextView) convertView
                        .findViewById(R.id.position_activity);
                holder.tvActivityTime = (TextView) convertView.findViewById(R.id.time_activity);
            } else if (getItemViewType(position) == VIEW_TYPE_COMMENT_QA) {
                holder.tvAskActivityTitle = (TextView) convertView.findViewById(R.id.ask_activity_title);
                holder.tvAskSubject = (TextView) convertView.findViewById(R.id.ask_subject);
            }
            convertView.setTag(holder);
        } else {
            // The list recycles a view only for rows of the same view type, so this holder has the
            // fields the branch below binds.
            holder = (ViewHolder) convertView.getTag();
        }

        //Common
        if (message.getIcon() != null && !"".equals(message.getIcon())) {
            if (holder.imgHead.getTag() != null && holder.imgHead.getTag()
                    .equals(message.getIcon())) {
                // 地址未变,保留已显示的头像
            } else {
                /**
                 * 在holder中维护一个tag,防止错乱
                 */
                holder.imgHead.setTag(message.getIcon());
                // Avatars and image-row pictures load at COLUMN3 thumbnail size; activity covers
                // use COLUMN1.
                DisplayImage.displayHeadImage(holder.imgHead, message.getIcon(), DisplayImage.ThumbnailType.COLUMN3);
            }
        } else {
            holder.imgHead.setTag(null);
            holder.imgHead.setImageResource(R.mipmap.icon_message_default_head);
        }
        holder.tvUserName.setText(message.getNickName());
        holder.tvTime.setText(DateTimeFormateUtil.getTimeFormLong(message.getCreateTime()));
        // The ticker fills the shared content line, while the message text goes to the per-type
        // subject fields below.
        holder.tvCommentContent.setText(message.getTicker());

        //列表分别处理
        if (getItemViewType(position) == VIEW_TYPE_TXT) {
            holder.tvSubjectTXT.setText(message.getText());
        } else if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
            // Setting an empty string matters for recycled views, which would otherwise keep the
            // previous row's subject text.
            if (message.getText() != null && !message.getText().isEmpty()) {
                holder.tvSubjectTXT.setText(message.getText());
            } else {
                holder.tvSubjectTXT.setText("");
            }

            if (holder.tvSubjectImage.getTag() != null && holder.tvSubjectImage.getTag()
                    .equals(message.getImage())) {
                // 地址未变,保留已显示的图片
            } else {
                /**
                 * 在holder中维护一个tag,防止错乱
                 */
                holder.tvSubjectImage.setTag(message.getImage());
                DisplayImage.displayImage(holder.tvSubjectImage, message.getImage(), DisplayImage.ThumbnailType.COLUMN3);
            }
        } else if (getItemViewType(position) == VIEW_TYPE_ACTIVITY) {
            RespDynamicDetailActivity respDynamicDetailActivity = message
                    .getRespDynamicDetailActivity();
            if (respDynamicDetailActivity != null) {
                // getActivityImage() is dereferenced directly, so an activity object that is
                // present must carry an image.
                DisplayImage.displayImage(holder.imgActivity,
                    respDynamicDetailActivity.getActivityImage().getImageUrl(),
                    DisplayImage.ThumbnailType.COLUMN1);
                holder.tvActivityTitle.setText(respDynamicDetailActivity.getActivityTitle());
                holder.tvActivityPosition.setText(respDynamicDetailActivity.getAddress());
                holder.tvActivityTime.setText(respDynamicDetailActivity.getTimeDesc());
            }
        } else if (getItemViewType(position) == VIEW_TYPE_COMMENT_QA) {
            // The question row prefixes the op text with a fixed label and shows the message text
            // as the question itself.
            holder.tvAskActivityTitle.setText("我要提问@:" + message.getOpText());
            holder.tvAskSubject.setText(message.getText());
        }

        // Listeners are rebuilt on each bind so a recycled view acts on the message now at this
        // position; on a row of type -1 no branch matches and the tap does nothing.
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemViewType(position) == VIEW_TYPE_TXT || getItemViewType(
                    position) == VIEW_TYPE_IMAGE
                    || getItemViewType(position) == VIEW_TYPE_ACTIVITY) {
                    IMHelper.getInstance().intoPersonalHomPageActivity(context, message.getUid(),
                        DYNAMIC_TYPE_TXT);
                }else if (getItemViewType(position) == VIEW_TYPE_COMMENT_QA) {
                    IMHelper.getInstance()
                            .intoPersonalHomPageActivity(context, message.getUid(), DYNAMIC_TYPE_ACTIVITY);
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text and image rows open the dynamic detail in mode 0 and activity rows in mode
                // 1, while question rows open the activity detail by activity id; rows of type -1
                // ignore taps.
                if (getItemViewType(position) == VIEW_TYPE_TXT
                    || getItemViewType(position) == VIEW_TYPE_IMAGE) {
                    IMHelper.getInstance().intoDynamicDetailActivity(context, message, 0);
                } else if (getItemViewType(position) == VIEW_TYPE_ACTIVITY) {
                    IMHelper.getInstance().intoDynamicDetailActivity(context, message, 1);
                }else if (getItemViewType(position) == VIEW_TYPE_COMMENT_QA) {
                    IMHelper.getInstance().intoActivityDetail(context, message.getActivityid());
                }
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The field index is written when the delete is confirmed and read back in onData.
                showDeleteDialog(position);
                return true;
            }
        });
        return convertView;
    }

    @Override
    public void onData(Object output, Object input) {
        if (output != null) {
            // The cast has no type check; delete is the only request this adapter sends. A false
            // isRet leaves the list and index unchanged.
            DelRespMessage delRespMessage = (DelRespMessage) output;
            if (delRespMessage.isRet()) {
                //list移除该项,notify
                list.remove(index);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除消息列表
     */
    private void delRespMessage(String msgId) {
        JSONObject obj = new JSONObject();
        try {
            // uid comes from the signed-in user held by AppData; a JSONException is only printed,
            // and the request is still sent with whatever keys were put.
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("msgId", msgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this as the callback routes the reply to onData.
        UserReqUtil.delRespMessage(context, this, null, new DelRespMessage(), "delRespMessage", obj, true);
    }

    /**
     * 消息列表长按删除
     */
    private void showDeleteDialog(int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The dialog body comes from a layout resource; only the two buttons are set in code.
        View layout = inflater.inflate(R.layout.view_delete_alertdialog, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(layout);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // index changes only on confirm, so cancelling leaves it as it was; the message id
                // is read by position when the button is pressed.
                CommentReplyAdapter.this.index = index;
                delRespMessage(list.get(index).getId());
            }
        });

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.create().show();
    }

    /**
     * ViewHolder相关
     */
    class ViewHolder {

        //公共类
        RoundImageView imgHead;           //头像
        /**
         * The four fields from imgHead to tvCommentContent exist in all four layouts and are bound
         * on every row.
         */
        TextView       tvUserName;        //昵称
        TextView       tvTime;            //时间
        TextView       tvCommentContent;  //内容

        //文字聊天和图片聊天都有的字段
        TextView  tvSubjectTXT;          //主题文字
        /**
         * Holds the image row's picture view and is filled only for image rows; its tag keeps the
         * last loaded URL.
         */
        ImageView tvSubjectImage;        //主题图片

        //需要额外处理的字段
        ImageView imgActivity;           //活动封面
        /**
         * The activity fields are filled only for activity rows, from the message's
         * RespDynamicDetailActivity.
         */
        TextView  tvActivityTitle;       //活动标题
        TextView  tvActivityPosition;    //活动地址
        TextView  tvActivityTime;        //活动时间

        //问答有
        TextView tvAskActivityTitle; //活动标题
        /**
         * Filled only for question rows, together with tvAskActivityTitle.
         */
        TextView tvAskSubject;       //消息主题(问题文字内容)


    }

}
