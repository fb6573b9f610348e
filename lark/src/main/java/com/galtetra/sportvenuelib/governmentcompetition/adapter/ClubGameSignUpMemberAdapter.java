/*
 * Backs a ListView in which each SignUpMemberMsg row has a check box, a round avatar, the name
 * with a sex icon, an optional label and the number of events joined. The adapter listens to the
 * check boxes itself and finds the item from the position in the box's tag. A check is offered to
 * the OnSelectListener, which can refuse it; an uncheck is reported. The outcome is written into
 * the item's check state. Check state 2 draws a checked gray box with no listener, and label text
 * is filled only after showLable.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ClubGameSignUpMemberAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    private Context mContext;
    private List<SignUpMemberMsg> mDataList;
    private CenterCrop mCenterCrop;// 默认居中取景，裁剪
    private CropCircleTransformation mCropCircleTransformation;
    /**
     * Optional; with none set, a box still toggles on screen but the item's state stays as it was.
     */
    private OnSelectListener mOnSelectListener;
    /**
     * False until showLable is called; while false, getView leaves the label view as the layout
     * defines it.
     */
    private boolean mIsShowLabel = false;

    public ClubGameSignUpMemberAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.club_game_sign_up_list_item, parent, false);
            holder = new ViewHolder();
            holder.cbCheck = (CheckBox) convertView.findViewById(R.id.club_game_sign_up_list_item_cb_check);
            holder.ivAvatar = (ImageView) convertView.findViewById(R.id.club_game_sign_up_list_item_iv_avatar);
            holder.tvName = (TextView) convertView.findViewById(R.id.club_game_sign_up_list_item_tv_name);
            holder.tvLabel = (TextView) convertView.findViewById(R.id.club_game_sign_up_list_item_tv_label);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.club_game_sign_up_list_item_tv_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignUpMemberMsg msg = (SignUpMemberMsg) getItem(position);
        // Detaching the listener before setChecked keeps this rebind from firing onCheckedChanged
        // and changing data for a row that was only redrawn.
        holder.cbCheck.setOnCheckedChangeListener(null);
        // onCheckedChanged reads this tag to find the item, so it is reset on every bind of a
        // recycled row.
        holder.cbCheck.setTag(position);
        if (msg.getCheckState() == 1) {//已选中
            holder.cbCheck.setChecked(true);
            holder.cbCheck.setButtonDrawable(R.drawable.checkbox_bg_selector);
            holder.cbCheck.setOnCheckedChangeListener(ClubGameSignUpMemberAdapter.this);
        }else if(msg.getCheckState() == 2){//禁用选中
            holder.cbCheck.setChecked(true);
            holder.cbCheck.setButtonDrawable(R.drawable.em_checkbox_bg_gray_selector);
        }else {//未选中
            holder.cbCheck.setChecked(false);
            holder.cbCheck.setButtonDrawable(R.drawable.checkbox_bg_selector);
            holder.cbCheck.setOnCheckedChangeListener(ClubGameSignUpMemberAdapter.this);
        }
        // A null or empty icon URL shows the default round avatar; otherwise the image is loaded
        // at 68x68, center-cropped and circle-cropped.
        if (!TextUtils.isEmpty(msg.getIconUrl())) {
            Glide.with(mContext).load(ImageUtils.getNetWorkImageUrl(mContext, 68, 68, msg.getIconUrl()))
                    .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(holder.ivAvatar);
        }else {
            holder.ivAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }

        holder.tvName.setText(msg.getUserName());
        // Sex 1 shows the male icon and 2 the female icon; other values clear the drawable so a
        // recycled row does not keep an old icon.
        if (msg.getSex() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.profile_navi_icon_male), null);
        } else if (msg.getSex() == 2) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.profile_navi_icon_female), null);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // When labels are on, an empty club member message hides the label and any other text
        // shows it, so a recycled row cannot keep a stale label.
        if (mIsShowLabel) {
            if (TextUtils.isEmpty(msg.getClubMemberMsg())) {
                holder.tvLabel.setVisibility(View.GONE);
            }else {
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText(msg.getClubMemberMsg());
            }
        }

        holder.tvInfo.setText("参与"+msg.getSignCount()+"场赛事");
        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnSelectListener == null){
            return;
        }
        int position = (int) buttonView.getTag();
        SignUpMemberMsg msg = (SignUpMemberMsg) getItem(position);
        // A check is kept only when select returns true, moving the state to 1. An uncheck calls
        // delect and resets the state to 0.
        if (isChecked) {
            if (mOnSelectListener.select(msg)) {
                msg.setCheckState(1);
            }else {
                // For example, if select returns false for a member, the box is unchecked again
                // with the listener detached, so the revert does not reach delect and the item
                // stays at state 0.
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(false);
                buttonView.setOnCheckedChangeListener(ClubGameSignUpMemberAdapter.this);
            }
        }else {
            mOnSelectListener.delect(msg);
            msg.setCheckState(0);
        }
    }

    public interface OnSelectListener{
        boolean select(SignUpMemberMsg msg);
        void delect(SignUpMemberMsg msg);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Needs to be called before rows are drawn; nothing turns labels off again.
     */
    public void showLable() {
        mIsShowLabel = true;
    }

    private class ViewHolder {
        CheckBox cbCheck;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvLabel;
        TextView tvInfo;
    }
}
