/*
 * Binds a list of member account records to ListView rows, showing each member's name, avatar,
 * online fund amount and an optional role badge. getView reuses a recycled row when one is given
 * and sets every field again. For that reason each role branch sets both the badge visibility and
 * the name width itself. The list passed to the constructor is kept by reference.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespMemberAccount;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class MemberAccountAdapter extends BaseAdapter {
    private Context                         context;
    private ArrayList<RespMemberAccount>    list;
    private onClickedListener               onClickedListener;

    public MemberAccountAdapter(Context mContext, ArrayList<RespMemberAccount> mList, onClickedListener onClickedListener) {
        context = mContext;
        list = mList;
        this.onClickedListener = onClickedListener;
    }

    @Override
    public int getCount() {
        // The row count follows the kept list's current size, so rows added to that list appear
        // once the adapter is notified.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if(null==convertView){
            convertView= LinearLayout.inflate(context, R.layout.member_account_adapter,null);
        }
        TextView tvName     =(TextView)         ViewFindUtils.hold(convertView, R.id.tv_name);
        TextView tvRole     =(TextView)         ViewFindUtils.hold(convertView, R.id.tv_role);
        TextView tvOnline   =(TextView)         ViewFindUtils.hold(convertView, R.id.tv_online);
        CircleImageView imgAvatar =(CircleImageView)ViewFindUtils.hold(convertView, R.id.img_avatar);

        RespMemberAccount respMemberAccount = list.get(position);
        tvName.setText(respMemberAccount.getName());
        // Loads the avatar into the round view, cropped and without animation; the default round
        // avatar shows until the load finishes.
        Glide.with(context)
                .load(respMemberAccount.getAvatar())
                .dontAnimate()
                .centerCrop()
                .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                .into(imgAvatar);
        // Formats the amount with two decimals, e.g. 12.5 becomes "12.50".
        tvOnline.setText(String.format("%.2f",respMemberAccount.getOnlineFund()));

        // A missing or empty role name hides the badge and lets the name use the wider 80dp cap.
        if(TextUtils.isEmpty(respMemberAccount.getRoleName())){
            tvRole.setVisibility(View.GONE);
            tvName.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.value_80dp));
        }else{
            // This literal role name is treated like no role: the badge is hidden and the name is
            // capped at 80dp.
            if("普通成员".equals(respMemberAccount.getRoleName())){
                tvRole.setVisibility(View.GONE);
                tvName.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.value_80dp));
            }else{
                tvRole.setVisibility(View.VISIBLE);
                // With the badge showing, the name is capped at 60dp so both fit on the row.
                // Recycled rows keep their last width, which is why each branch sets it.
                tvName.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.value_60dp));
                tvRole.setText(respMemberAccount.getRoleName());
                // This literal is the label MemberAdapter shows for ROLE_CLUB_PRESIDENT, and it
                // gets the ed4d4d background. Every other shown role gets the b5b4b9 one.
                if("主席".equals(respMemberAccount.getRoleName())){
                    tvRole.setBackgroundResource(R.drawable.background_round_ed4d4d);
                }else{
                    tvRole.setBackgroundResource(R.drawable.background_round_b5b4b9);
                }
            }
        }

        return convertView;
    }

    public interface onClickedListener{
        void onClickedListener(RespMemberAccount mRespMemberAccount);
    }
}
