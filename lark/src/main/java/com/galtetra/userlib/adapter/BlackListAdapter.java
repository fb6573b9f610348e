/*
 * Binds a caller-supplied list of blocked users to rows that show avatar, nickname and gender
 * icon, reusing recycled row views. Tapping a row opens that user's homepage in a web page. A long
 * press opens a confirmation dialog; confirming asks the IM module to remove the user from the
 * blacklist. Only when the server reports success with code 200 does the adapter call the caller's
 * onCancel hook and show a toast, so refreshing the list is left to the caller.
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.respbean.BlackListBean;
import com.galtetra.userlib.view.CancelBlackListDialog;

import java.util.List;

public class BlackListAdapter extends BaseAdapter {

    private List<BlackListBean> list;
    private Context context;
    /**
     * Caller hook, run only after a removal succeeds; the adapter itself never removes anything
     * from list.
     */
    private onCancel onCancel;

    /**
     * Keeps the caller's list reference, so row count and content follow the caller's edits once
     * notifyDataSetChanged is called.
     */
    public BlackListAdapter(Context context, List<BlackListBean> list,onCancel onCancel) {
        this.context = context;
        this.list = list;
        this.onCancel=onCancel;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface onCancel{
        void onCancelListener();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in place; every view below is set on each call so that no data
        // from an earlier user remains.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_focus, null);
        }

        ImageView imgIcon = (ImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgGender = (ImageView) ViewFindUtils.find(convertView, R.id.img_gender);
        TextView tvName = (TextView) ViewFindUtils.find(convertView, R.id.tv_name);
        final BlackListBean blackList = list.get(position);
        ImageUtils.loadCircleImage(context, 45, 45, blackList.getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);
        tvName.setText(blackList.getNickname());
        // Any gender value other than 1, including an unset one, shows the female icon.
        if(blackList.getGender()==1){
            imgGender.setBackgroundResource(R.mipmap.list_icon_male);
        }else {
            imgGender.setBackgroundResource(R.mipmap.list_icon_female);
        }
        View v=ViewFindUtils.find(convertView,R.id.layout_turn);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context given to the constructor must be a BaseActivity, or this cast
                    // throws when a row is tapped.
                    WebActivity.startWeb((BaseActivity) context, "tarento/my-homepage.html?currentUid=" + blackList.getUid());
                }
            });
        ViewFindUtils.find(convertView, R.id.layout_turn).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new CancelBlackListDialog(context, new CancelBlackListDialog.OnCancelListener() {
                    @Override
                    public void onExitListener() {
                        // The uid is turned into a string by concatenating it with an empty
                        // string, so a uid of 1024 is sent as "1024".
                        IMModuleApi.getInstance().removeBlackList("" + blackList.getUid(), new IApiCallback() {
                            @Override
                            public void onData(Object output, Object input) {
                                BaseModel baseModel = (BaseModel) output;
                                // A response with ret true but a code other than 200 does nothing:
                                // no hook call and no toast.
                                if (baseModel.isRet()) {
                                    if (baseModel.getErrcode() == 200) {
                                        onCancel.onCancelListener();
                                        ToastUtils.show(context,"成功将"+blackList.getNickname()+"移除黑名单");
                                    }
                                } else {
                                    ToastUtils.show(context, baseModel.getErrMsg());
                                }

                            }
                        });
                    }
                }).show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        return convertView;
    }
}
