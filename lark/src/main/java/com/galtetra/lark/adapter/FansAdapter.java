/*
 * Lists fans or followed users as rows with an avatar, a display name, a gender icon and a follow
 * or unfollow control. getView picks which control to show from the row's relation type, and hides
 * both for the signed-in user's own row. focus and unFocus send follow and cancel-follow requests
 * through UserReqUtil while a loading dialog is shown on the hosting BaseActivity. On success,
 * each replaces the row's RespFriend in the shared list with a copy carrying the new relation
 * type, then redraws. Tapping a row opens that user's index page.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespFriend;
import com.galtetra.lark.R;
import com.galtetra.lark.UserEntry;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FansAdapter extends BaseAdapter{

    private Context context;
    /**
     * The caller's ArrayList itself is kept, so the in-place replacement done by focus and unFocus
     * is visible to whoever owns it.
     */
    private ArrayList<RespFriend> friends;
    private boolean isSelf;

    public FansAdapter(Context context, ArrayList<RespFriend> friends, boolean isSelf){
        this.context = context;
        this.friends = friends;
        this.isSelf = isSelf;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, so callers must read rows from their own list rather than through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // A recycled row is reused without a holder. Each child view is found again on every
            // call, and visibility and listeners are reset below.
            convertView = View.inflate(context, R.layout.adapter_focus, null);
        }
        final RespFriend respFriend = friends.get(position);
        ImageView imgIcon = ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgGender = ViewFindUtils.find(convertView, R.id.img_gender);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvStatus = ViewFindUtils.find(convertView, R.id.tv_status);
        TextView tvAdd = ViewFindUtils.find(convertView, R.id.tv_add);

        ImageUtils.loadCircleImage(context, 45, 45, respFriend.getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);

        // A non-empty remark takes precedence over the nickname. A null or empty remark falls back
        // to getNickname().
        if(respFriend.getRemark() != null && !TextUtils.isEmpty(respFriend.getRemark())){
            tvName.setText(respFriend.getRemark());
        }else{
            tvName.setText(respFriend.getNickname());
        }


        // Only gender 1 gets the male icon. Every other value, including unset ones, shows the
        // female icon.
        if(respFriend.getGender() == 1){
            imgGender.setBackgroundResource(R.mipmap.list_icon_male);
        }else {
            imgGender.setBackgroundResource(R.mipmap.list_icon_female);
        }

        // On the signed-in user's own row, neither follow control is offered.
        if(respFriend.getUid() == DBManager.getInstance().getUserId()) {
            tvAdd.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }else if(respFriend.getRelationtype() == 3 || respFriend.getRelationtype() == 1){
            tvAdd.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    unFocus(respFriend, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else{
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText("+关注");
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    focus(respFriend, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            tvStatus.setVisibility(View.GONE);
        }
        // The whole row container opens the user's index page, independent of which control is
        // shown.
        ViewFindUtils.find(convertView, R.id.layout_turn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UserEntry.startUserIndex(context, respFriend.getUid());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }



    /**
     * The context is cast to BaseActivity, so the adapter must be given one. The request body is
     * LarkUtils' base JSON plus an "add" key holding the target uid. If accumulate fails, the
     * exception is only printed and the request is still sent.
     */
    private void focus(final  RespFriend respFriend, final int position){
        ((BaseActivity) context).showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("add", respFriend.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.followUser(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                ((BaseActivity) context).dismissLoadingDialog();

                // The dialog is dismissed before this check, so a null output closes it without
                // any message or change.
                if(output != null){
                    BaseModel baseModel = (BaseModel)output;
                    if(baseModel.isRet()){
                        // Relation type 3 is written into a new RespFriend built from the old one,
                        // which replaces the entry at the same index. Removing and then adding
                        // keeps the list order. The position is the one captured when the row was
                        // bound.
                        RespFriend respFriend1 = new RespFriend(respFriend);
                        respFriend1.setRelationtype(3);
                        friends.remove(position);
                        friends.add(position, respFriend1);
                        notifyDataSetChanged();
                    }else {
                        ToastUtils.show(context, baseModel.getErrMsg());
                    }
                }
            }
        }, null, new BaseModel(), "", jsonObject, true);
    }

    /**
     * Mirrors focus, sending a "cancel" key with the uid to cancelFollowUser.
     */
    private void unFocus(final RespFriend respFriend, final int position){
        ((BaseActivity) context).showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("cancel", respFriend.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.cancelFollowUser(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                ((BaseActivity) context).dismissLoadingDialog();

                if(output != null){
                    BaseModel baseModel = (BaseModel)output;
                    if(baseModel.isRet()){
                        // After a successful unfollow, the row becomes relation type 2. That falls
                        // into getView's else branch, so the "+关注" button shows again.
                        RespFriend respFriend1 = new RespFriend(respFriend);
                        respFriend1.setRelationtype(2);
                        friends.remove(position);
                        friends.add(position, respFriend1);
                        notifyDataSetChanged();
                    }else {
                        ToastUtils.show(context, baseModel.getErrMsg());
                    }
                }
            }
        }, null, new BaseModel(), "", jsonObject, true);
    }

    public interface refresh{
        void onRefresh();
    }
}
