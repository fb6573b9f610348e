/*
 * Binds a list of broadcast messages to rows, inflating a link layout for msgType 1–5 and 17 and a
 * plain text layout for all other types. Each link row's tap goes to a destination picked by
 * msgType. A long press opens a confirm dialog; confirming stores the row's position in index and
 * posts a delete request with this adapter as callback. onData then drops that row from the shared
 * list and refreshes when the reply reports success. getItemViewType and createConvertView must
 * agree, because the list hands a recycled view only to a row of the same view type, and each
 * holder is built once per view.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.BroadcastWebActivity;
import com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity;
import com.galtetra.lark.im.ui.R;
import com.galtetra.uilib.user.CommentActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;

import java.util.List;

import lark.api.UserReqUtil;
import lark.model.DelRespMessage;
import lark.model.obj.RespMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists broadcast messages in two layouts chosen by msgType. It implements IApiCallback so the
 * delete reply can remove the row last confirmed for deletion.
 */
public class BroadcastListAdapter extends BaseAdapter implements IApiCallback {

    /**
     * The view types double as the recycler's bucket indices, so they must stay within 0 to
     * VIEW_TYPE_COUNT - 1.
     */
    private static final int VIEW_TYPE_HAS_LINCK = 0;
    private static final int VIEW_TYPE_NO_LINCK = 1;
    private static final int VIEW_TYPE_COUNT = 2;

    private Context context;

    /**
     * The caller's own list, kept by reference; onData removes from it in place, so the caller
     * sees each deletion too.
     */
    private List<RespMessage> list;

    /**
     * Position of the row last confirmed for delete. onData removes list[index] when the delete succeeds,
     * so the list must not shift between confirming and the reply arriving.
     */
    private int index;

    public BroadcastListAdapter(Context context, List<RespMessage> list) {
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
        // The position doubles as the id, so ids shift after a removal: deleting row 2 turns the
        // old row 5 into id 4.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Starting from the text type is what covers a null item: it gets the text layout.
        int type = VIEW_TYPE_NO_LINCK;
        RespMessage respMessage = getItem(position);
        if (respMessage != null) {
            // Types 1-5 and 17 use the link layout and type 6 the text layout; any other type also
            // gets the text layout. createConvertView tests the same sets, so the two must change together.
            if (respMessage.getMsgType() == 1 || respMessage
                    .getMsgType() == 2
                    || respMessage.getMsgType() == 3
                    || respMessage.getMsgType() == 4
                    || respMessage.getMsgType() == 5
                    || respMessage.getMsgType() == 17) {
                type = VIEW_TYPE_HAS_LINCK;
            } else if (respMessage.getMsgType() == 6) {
                type = VIEW_TYPE_NO_LINCK;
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
        // Any type outside the link set gets the text layout.
        View convertView = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (respMessage.getMsgType() == 1 || respMessage
            .getMsgType() == 2 || respMessage
            .getMsgType() == 3
            || respMessage.getMsgType() == 4
            || respMessage.getMsgType() == 5
            || respMessage.getMsgType() == 17) {
            convertView = inflater.inflate(R.layout.item_broadcastlist_link, null);
        } else {
            convertView = inflater.inflate(R.layout.item_broadcastlist_txt, null);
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
        // A view is inflated only when the list has none to recycle; its findViewById lookups then
        // run once and the holder is reused through the tag on every later bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createConvertView(message);
            // Only the link layout has the check-detail label and arrow; for text rows these
            // holder fields stay null and are touched only inside the link branch below.
            if (getItemViewType(position) == VIEW_TYPE_HAS_LINCK) {
                holder.tvCheckDetail = (TextView) convertView.findViewById(R.id.check_detail);
                holder.imgArrow = (ImageView) convertView.findViewById(R.id.im_arrow);
            }
            holder.tvBroadcastTitle = (TextView) convertView.findViewById(R.id.title_broadcast);
            holder.tvBroadcastTime = (TextView) convertView.findViewById(R.id.time_broadcast);
            holder.tvBroadcastContent = (TextView) convertView.findViewById(R.id.content_broadcast);
            convertView.setTag(holder);
        } else {
            // The cast holds because the list recycles a view only for rows of the same view type,
            // so the tag carries a holder built for this layout.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBroadcastTitle.setText(message.getTitle());
        holder.tvBroadcastTime.setText(DateTimeFormateUtil.getTimeFormLong(message.getCreateTime()));
        holder.tvBroadcastContent.setText(message.getText());

        //列表分别处理
        if (getItemViewType(position) == VIEW_TYPE_HAS_LINCK) {
            // A null or empty op text hides the detail label, but the arrow is shown in either
            // case because it is set visible again right after.
            if (message.getOpText() == null || "".equals(message.getOpText())) {
                holder.tvCheckDetail.setVisibility(View.GONE);
            } else {
                holder.tvCheckDetail.setVisibility(View.VISIBLE);
                holder.tvCheckDetail.setText(message.getOpText());
                holder.imgArrow.setVisibility(View.VISIBLE);
            }
            holder.imgArrow.setVisibility(View.VISIBLE);
            // Listeners are set on every bind, not only on inflate, so a recycled view opens the
            // message it now shows. Types 2 and 5 fall to the last branch and open the link URL.
            // Text rows get no click listener, and since text views are recycled only among text
            // rows, none carries one over.
            if (message.getMsgType() == 1) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转话题列表
                        ComponentName componentName = new ComponentName("com.galtetra.lark",
                                "com.galtetra.lark.ui.activity.TopicListActivity");
                        Intent intent = new Intent(context, CommentActivity.class);
                        intent.putExtra("id", message.getActivityid());
                        intent.putExtra("name", message.getTitle());
                        intent.putExtra("req", 1006);
                        intent.putExtra("type", 2003);
                        // setComponent replaces the CommentActivity target given to the
                        // constructor, so this intent opens TopicListActivity in package
                        // com.galtetra.lark with the id, name, req and type extras.
                        intent.setComponent(componentName);
                        context.startActivity(intent);
                    }
                });
            } else if (message.getMsgType() == 4) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转活动评论
                        Intent intent = new Intent(context, CommentActivity.class);
                        intent.putExtra("productId", message.getActivityid());
                        intent.putExtra("stationMasterId" , message.getUid());
                        context.startActivity(intent);
                    }
                });
            } else if (message.getMsgType() == 17) {
                //跳转评价成员列表
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,
                            EvaluateActivityMembersListActivity.class);
                        intent.putExtra("productId", message.getActivityid());
                        context.startActivity(intent);
                    }
                });
            } else if (message.getMsgType() == 3) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 3 opens the activity detail screen for the message's activity id
                        // through IMHelper.
                        IMHelper.getInstance().intoActivityDetail(context, message.getActivityid());
                    }
                });
            } else {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转链接
                        Intent intent = new Intent(context, BroadcastWebActivity.class);
                        intent.putExtra("linkURL", message.getLinkURL());
                        context.startActivity(intent);
                    }
                });
            }
        }

        // The long-press listener captures this bind's position and is set for both layouts, so
        // every row can be deleted.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDialog(position);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        return convertView;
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
                // index changes only on confirm, so cancelling leaves the previous value in place.
                BroadcastListAdapter.this.index = index;
                // The message id is read by position when the button is pressed, not when the
                // dialog opened.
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

    @Override
    public void onData(Object output, Object input) {
        if (output != null) {
            // Replies of any other type are ignored, and a delete whose isRet is false leaves both
            // the list and index untouched.
            if (output instanceof DelRespMessage) {
                DelRespMessage delRespMessage = (DelRespMessage) output;
                if (delRespMessage.isRet()) {
                    //list移除该项,notify
                    list.remove(index);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 删除消息列表
     */
    private void delRespMessage(String msgId) {
        // uid comes from the signed-in user held by AppData; a JSONException is only printed, and
        // the request still goes out with whatever keys were put.
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("msgId", msgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this makes the adapter the callback, so the reply arrives in onData, which acts
        // only on a DelRespMessage output.
        UserReqUtil.delRespMessage(context, this, null, new DelRespMessage(), "delRespMessage", obj, true);
    }

    /**
     * ViewHolder相关
     */
    class ViewHolder {
        /**
         * tvCheckDetail and imgArrow are filled only for link-layout views; the title, time and
         * content fields are filled for every view.
         */
        TextView  tvCheckDetail;      //查看详情
        TextView  tvBroadcastTitle;   //标题
        TextView  tvBroadcastTime;    //时间
        TextView  tvBroadcastContent; //内容
        ImageView imgArrow;           //箭头
    }

}
