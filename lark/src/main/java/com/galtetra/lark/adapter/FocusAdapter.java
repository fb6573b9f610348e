/*
 * Shows a follow list in which each row has an avatar, a name, a gender icon and one control: a
 * follow button or a status label that unfollows when tapped. getView chooses the control from the
 * friend's relation type and from whether the row is the logged-in user. A tap calls focus or
 * unFocus, which send a request and, on success, put a copy of the friend with the new relation
 * type back at the same index and refresh the list. The context must be a BaseActivity, because
 * both request methods cast it to show and dismiss a loading dialog. The friends list is the
 * caller's own list and is changed in place.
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

public class FocusAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespFriend> friends;
    private boolean isSelf;

    public FocusAdapter(Context context, ArrayList<RespFriend> friends, boolean isSelf) {
        this.context = context;
        this.friends = friends;
        this.isSelf = isSelf;
    }

    @Override
    public int getCount() {
        // The count is read live from the shared list, so the in-place replacements made by focus
        // and unFocus show up without resizing.
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index only, which stays valid because focus and unFocus replace
        // entries rather than insert or drop them.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each branch below sets the visibility of both tvAdd and tvStatus,
        // and a reused row never keeps the previous friend's control.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_focus, null);
        }

        final RespFriend respFriend = friends.get(position);

        ImageView imgIcon = (ImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgGender = (ImageView) ViewFindUtils.find(convertView, R.id.img_gender);
        TextView tvName = (TextView) ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvStatus = (TextView) ViewFindUtils.find(convertView, R.id.tv_status);
        TextView tvAdd = (TextView) ViewFindUtils.find(convertView, R.id.tv_add);

        //头像
        ImageUtils.loadCircleImage(context, 45, 45, respFriend.getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);
        // The remark wins when it is non-empty, so a remark of "" falls back to the nickname.
        if (respFriend.getRemark() != null && !TextUtils.isEmpty(respFriend.getRemark())) {
            tvName.setText(respFriend.getRemark());
        } else
            tvName.setText(respFriend.getNickname());


//性别
        if (respFriend.getGender() == 1) {
            // Gender 1 gets the male icon, and any other value, including 0 or an unset one, gets
            // the female icon.
            imgGender.setBackgroundResource(R.mipmap.list_icon_male);
        } else {
            imgGender.setBackgroundResource(R.mipmap.list_icon_female);
        }

        //状态显示
        if (respFriend.getUid() == DBManager.getInstance().getUserId()) {
            // The logged-in user's own row shows no control, so no follow or unfollow is offered
            // on one's own entry.
            tvAdd.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        } else if (respFriend.getRelationtype() != 3 && respFriend.getRelationtype() != 1) {
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText("+关注");
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The position captured at bind time is passed on so the callback replaces the
                    // entry at that same index.
                    focus(respFriend, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            tvStatus.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            // Tapping the status label sends the unfollow request at once, with no confirmation
            // step.
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    unFocus(respFriend, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }
        // Tapping the whole row opens the friend's profile by uid, whatever the relation type.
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
     * 关注
     */
    private void focus(final RespFriend respFriend, final int position) {
        ((BaseActivity) context).showLoadingDialog();
        // The request body starts from the shared base object and gets the target uid under "add".
        // If accumulate throws, the error is only printed and the request is still sent without
        // the uid.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("add", respFriend.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog shown above is closed first in the callback, so it also closes when
        // output is null.
        UserReqUtil.followUser(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                //关闭进度条
                ((BaseActivity) context).dismissLoadingDialog();

                //业务处理
                if (output == null)
                    return;
                BaseModel mBaseModel = (BaseModel) output;
                if (mBaseModel.isRet()) {
                    // A copy with relation type 3 replaces the old entry. Remove then add keeps
                    // the size and order the same. For example, following B at position 1 in [A,
                    // B, C] gives [A, B', C], and the rebind shows B' with the status label.
                    RespFriend myFocus = new RespFriend(respFriend);
                    myFocus.setRelationtype(3);
                    friends.remove(position);
                    friends.add(position, myFocus);
                    notifyDataSetChanged();
                } else {
                    //异常提示
                    ToastUtils.show(context, mBaseModel.getErrMsg());
                }
            }
        }, null, new BaseModel(), "", jsonObject, true);
    }


    /**
     * 取消关注
     */
    private void unFocus(final RespFriend respFriend, final int position) {
        ((BaseActivity) context).showLoadingDialog();
        // Same body shape as focus, but the uid goes under "cancel".
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("cancel", respFriend.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.cancelFollowUser(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                //关闭进度条
                ((BaseActivity) context).dismissLoadingDialog();

                //业务处理
                if (output == null)
                    return;
                BaseModel mBaseModel = (BaseModel) output;
                if (mBaseModel.isRet()) {
                    RespFriend myFocus = new RespFriend(respFriend);
                    // Relation type 2 falls into the follow-button branch of getView, so after the
                    // refresh the row offers follow again.
                    myFocus.setRelationtype(2);
                    friends.remove(position);
                    friends.add(position, myFocus);
                    notifyDataSetChanged();
                } else {
                    //异常提示
                    ToastUtils.show(context, mBaseModel.getErrMsg());
                }
            }
        }, null, new BaseModel(), "", jsonObject, true);
    }


    public interface refresh {
        public void onRefresh();
    }
}
