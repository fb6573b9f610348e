/*
 * Backs a ListView of sign-up member candidates, one row per SignUpMemberMsg with a round-cropped
 * avatar, the name with a sex icon, the number of events joined and a state label. The adapter
 * itself handles clicks on the state label. It reads the row position from the label's tag and
 * asks the OnSelectListener to accept or drop the member. It then updates both the label and the
 * item's check state, so the data and the on-screen label stay in step without a full refresh.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ClubGameSeachAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * Rows read straight from this list; after addList, addItem, remove or clear the owner has to
     * call notifyDataSetChanged for the ListView to show the change.
     */
    private List<SignUpMemberMsg> mDataList;
    private CenterCrop mCenterCrop;// 默认居中取景，裁剪
    /**
     * Both transformations are built once and reused for every avatar load, applied as center crop
     * first and circle crop second.
     */
    private CropCircleTransformation mCropCircleTransformation;
    /**
     * Optional; while it is null, taps on the state label are ignored.
     */
    private OnSelectListener mOnSelectListener;

    public ClubGameSeachAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    /**
     * Appends in the given order; duplicates are kept.
     */
    public synchronized void addList(List<SignUpMemberMsg> list) {
        mDataList.addAll(list);
    }

    public synchronized void addItem(SignUpMemberMsg msg) {
        mDataList.add(msg);
    }

    public synchronized void remove(SignUpMemberMsg msg) {
        mDataList.remove(msg);
    }

    public void clear() {
        mDataList.clear();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a holder and the click listener; recycled rows reuse
        // both, so every per-item value must be rebound below on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.club_game_seach_list_item, parent, false);
            holder = new ViewHolder();
            holder.ivAvatar = (ImageView) convertView.findViewById(R.id.club_game_seach_list_item_iv_avatar);
            holder.tvName = (TextView) convertView.findViewById(R.id.club_game_seach_list_item_tv_name);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.club_game_seach_list_item_tv_info);
            holder.tvState = (TextView) convertView.findViewById(R.id.club_game_seach_list_item_tv_state);
            holder.tvState.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignUpMemberMsg msg = (SignUpMemberMsg) getItem(position);
        // A null or empty icon URL falls back to the default round avatar, which also replaces
        // whatever image a recycled row still showed.
        if (!TextUtils.isEmpty(msg.getIconUrl())) {
            // Requests the image sized for 68x68 through ImageUtils, center-crops and circle-crops
            // it, and shows the default round avatar while loading.
            Glide.with(mContext).load(ImageUtils.getNetWorkImageUrl(mContext, 68, 68, msg.getIconUrl()))
                    .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }
        holder.tvName.setText(msg.getUserName());
        // Sex 1 puts the male icon right of the name and 2 the female icon; any other value clears
        // the drawable so a recycled row does not keep the previous icon.
        if (msg.getSex() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.profile_navi_icon_male), null);
        } else if (msg.getSex() == 2) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.profile_navi_icon_female), null);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        holder.tvInfo.setText("参与" + msg.getSignCount() + "场赛事");

        // onClick finds the item through this tag, so it must be reset on every bind because the
        // label view is recycled across positions.
        holder.tvState.setTag(position);
        // State 0 shows a red 代报名 label, 1 a gray 已添加 and 2 a gray 已报名; any other value leaves the
        // label as the recycled row last had it.
        if (msg.getCheckState() == 0) {
            holder.tvState.setText("代报名");
            holder.tvState.setTextColor(Color.parseColor("#ed4d4d"));
            holder.tvState.setBackgroundResource(R.drawable.shape_stroke_red);
        } else if(msg.getCheckState() == 1) {
            holder.tvState.setText("已添加");
            holder.tvState.setTextColor(Color.parseColor("#b5b4b9"));
            holder.tvState.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
        }else if(msg.getCheckState() == 2) {
            holder.tvState.setText("已报名");
            holder.tvState.setTextColor(Color.parseColor("#b5b4b9"));
            holder.tvState.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (mOnSelectListener == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        TextView tvState = (TextView) v;
        // The position comes from the tag set in getView; for example, the label in row 3 carries
        // 3 and acts on the fourth item.
        int position = (int) v.getTag();
        SignUpMemberMsg msg = (SignUpMemberMsg) getItem(position);
        // State 1 always drops back to 0 after telling the listener; state 0 moves to 1 only if
        // select returns true; state 2 is not changed by a tap.
        if (msg.getCheckState() == 1) {
            mOnSelectListener.delete(msg);
            tvState.setText("代报名");
            tvState.setTextColor(Color.parseColor("#ed4d4d"));
            tvState.setBackgroundResource(R.drawable.shape_stroke_red);
            // The item is updated as well as the label, so a later rebind of this row draws the
            // same state.
            msg.setCheckState(0);
        } else if (msg.getCheckState() == 0) {
            if (mOnSelectListener.select(msg)) {
                tvState.setText("已添加");
                tvState.setTextColor(Color.parseColor("#b5b4b9"));
                tvState.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
                msg.setCheckState(1);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * select may refuse a member by returning false, which leaves the label and state at 0; delete
     * cannot refuse.
     */
    public interface OnSelectListener {
        boolean select(SignUpMemberMsg msg);

        void delete(SignUpMemberMsg msg);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private class ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvInfo;
        TextView tvState;
    }
}
