/*
 * Lists notices from users who followed the current user, one row per notice with avatar,
 * nickname, formatted creation time and notice text. Tapping an avatar opens that user's page.
 * Long-pressing a row opens a confirm dialog, and its positive button stores the row position and
 * sends a delete request with this adapter as callback. When the callback reports success, onData
 * removes the stored position from the shared list and redraws.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import lark.model.obj.RespMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PayAttentionMeAdapter extends BaseAdapter implements IApiCallback {
    private Context context;
    /**
     * The caller's list is used as given, so removals in onData also change it for the caller.
     */
    private List<RespMessage> list;
    /**
     * Position of the row last confirmed for deletion. It is set when the dialog is confirmed and
     * read in onData to remove the entry.
     */
    private int index;

    public PayAttentionMeAdapter(Context context, List<RespMessage> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RespMessage message = getItem(position);
        ViewHolder holder;
        if(convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the holder then caches the four child views for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_attention_list, null);
            holder.imgUserHead = (RoundImageView) convertView.findViewById(R.id.head_img);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.user_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.time);
            holder.tvDescription = (TextView) convertView.findViewById(R.id.pay_attention_description);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty icon clears the tag and shows the default head, so a recycled row
        // neither keeps the previous avatar nor skips a later load of a real URL.
        if(message.getIcon() != null && !"".equals(message.getIcon())) {
            if(holder.imgUserHead.getTag() != null && holder.imgUserHead.getTag().equals(message.getIcon())) {
                // Same URL: the current image is kept.
            } else {
                holder.imgUserHead.setTag(message.getIcon());
                DisplayImage.displayHeadImage(holder.imgUserHead, message.getIcon(), DisplayImage.ThumbnailType.COLUMN3);
            }
        } else {
            holder.imgUserHead.setTag(null);
            holder.imgUserHead.setImageResource(R.mipmap.icon_message_default_head);
        }

        holder.tvUserName.setText(message.getNickName());
        holder.tvTime.setText(DateTimeFormateUtil.getTimeFormLong(message.getCreateTime()));
        holder.tvDescription.setText(message.getTicker());

        // Both listeners are set again on each bind, capturing this row's message and position so
        // a recycled view acts on the current item.
        holder.imgUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMHelper.getInstance().intoPersonalHomPageActivity(context, message.getUid(), 0);
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDialog(position);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return convertView;
    }

    private void showDeleteDialog(final int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_delete_alertdialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is stored only on confirm, so onData removes the confirmed row; the
                // id sent is read from the list at that moment.
                PayAttentionMeAdapter.this.index = index;
                delRespMessage(list.get(index).getId());
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onData(Object output, Object input) {
        // A row is removed only when the output is a DelRespMessage whose ret is true; any other
        // output leaves the list unchanged.
        if (output != null && output instanceof DelRespMessage) {
            DelRespMessage delRespMessage = (DelRespMessage)output;
            if(delRespMessage.isRet()) {
                list.remove(index);
                notifyDataSetChanged();
            }
        }
    }

    class ViewHolder {
        RoundImageView imgUserHead;
        TextView tvUserName;
        TextView tvTime;
        TextView tvDescription;
    }

    /**
     * 删除关注我的通知
     */
    private void delRespMessage(String msgId) {
        JSONObject obj = new JSONObject();
        try {
            // The request body carries the logged-in user's id and the notice id; a JSONException
            // is only printed.
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("msgId", msgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This adapter is the callback, so the result reaches onData, which acts only on output of
        // the DelRespMessage type passed in here.
        UserReqUtil.delRespMessage(context, this, null, new DelRespMessage(), "delRespMessage", obj, true);
    }

}
