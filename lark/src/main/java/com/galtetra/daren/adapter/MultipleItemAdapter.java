/*
 * Shows an after-service message thread in a RecyclerView: each entry whose getIs_complainants()
 * equals 1 becomes a left-side complaint row, every other entry a right-side reply row.
 * getItemViewType turns that test into an enum ordinal, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the name, time, message and round avatar. The list is held by
 * reference, so changes made by the caller appear only after a notify call. The avatar
 * transformations are created on the first bind and shared by all rows.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.daren.R;
import com.galtetra.httplib.models.obj.fixedprice.AfterServiceInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.tendcloud.tenddata.ab;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MultipleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals serve as view type ids: LEFT is 0 and RIGHT is 1.
     */
    private enum ITEM_TYPE {

        LEFT,
        RIGHT
    }

    private final List<AfterServiceInfo> mList;
    private final LayoutInflater mLayoutInflater;
    private final Context context;
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    public MultipleItemAdapter(Context context, List<AfterServiceInfo> infoList) {
        this.mList = infoList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than LEFT's ordinal gets the reply layout.
        return viewType == ITEM_TYPE.LEFT.ordinal() ? new LeftViewHolder(mLayoutInflater.inflate(R.layout.item_order_comment_left, parent, false)) : new RightViewHolder(mLayoutInflater.inflate(R.layout.item_order_comment_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Created lazily on the first bind and reused for every row afterwards.
        if (mCenterCrop == null) {
            mCenterCrop = new CenterCrop(context);
        }
        if (mCropCircleTransformation == null) {
            mCropCircleTransformation = new CropCircleTransformation(ab.mContext);
        }
        // Both branches fill the same fields; the create time is multiplied by 1000L so the
        // product is computed as a long, turning seconds into milliseconds for getDate2.
        if (holder instanceof LeftViewHolder) {
            ((LeftViewHolder) holder).tv_name.setText(mList.get(position).getUser().getNick_name());
            ((LeftViewHolder) holder).tv_time.setText(DateUtils.getDate2(mList.get(position).getCreate_time() * 1000L));
            ((LeftViewHolder) holder).tv_complaint_content.setText(mList.get(position).getDesc());
            // If starting the load throws IllegalArgumentException, the row falls back to the
            // default person avatar; while loading it shows the gray shape, and on a failed load
            // the default avatar.
            try {
                Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 36, 36, mList.get(position).getUser().getIcon().getImageUrl())).dontAnimate().bitmapTransform(mCenterCrop, mCropCircleTransformation).placeholder(R.drawable.shape_corners_4dp_c4c4c4_top).error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).into(((LeftViewHolder) holder).roundImg);
            } catch (IllegalArgumentException e) {
                ((LeftViewHolder) holder).roundImg.setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }

        } else if (holder instanceof RightViewHolder) {
            ((RightViewHolder) holder).tv_name.setText(mList.get(position).getUser().getNick_name());
            ((RightViewHolder) holder).tv_time.setText(DateUtils.getDate2(mList.get(position).getCreate_time() * 1000L));
            ((RightViewHolder) holder).tv_reply_content.setText(mList.get(position).getDesc());
            // Same avatar handling as the complaint branch, including the fallback on
            // IllegalArgumentException.
            try {
                Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 36, 36, mList.get(position).getUser().getIcon().getImageUrl())).dontAnimate().bitmapTransform(mCenterCrop, mCropCircleTransformation).placeholder(R.drawable.shape_corners_4dp_c4c4c4_top).error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).into(((RightViewHolder) holder).roundImg);
            } catch (IllegalArgumentException e) {
                ((RightViewHolder) holder).roundImg.setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        AfterServiceInfo info = mList.get(position);
        // Only the exact value 1 marks a complainant; 0 or any other value gives a reply row.
        return info.getIs_complainants() == 1 ? ITEM_TYPE.LEFT.ordinal() : ITEM_TYPE.RIGHT.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the views of the complaint layout so each bind skips findViewById.
     */
    private static class LeftViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;
        final TextView tv_time;
        final TextView tv_complaint_content;
        final ImageView roundImg;

        LeftViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_complaint_content = (TextView) itemView.findViewById(R.id.tv_complaint_content);
            roundImg = (ImageView) itemView.findViewById(R.id.roundImg);
        }
    }

    /**
     * Same as LeftViewHolder except the message view id, which belongs to the reply layout.
     */
    private static class RightViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;
        final TextView tv_time;
        final TextView tv_reply_content;
        final ImageView roundImg;

        RightViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_reply_content = (TextView) itemView.findViewById(R.id.tv_reply_content);
            roundImg = (ImageView) itemView.findViewById(R.id.roundImg);
        }
    }
}
