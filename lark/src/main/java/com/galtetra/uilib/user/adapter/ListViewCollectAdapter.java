/*
 * Shows favourited activity entries in a ListView and handles taps on each row's state area. A row
 * shows the title, sign-up and session counts, an optional distance to the nearest venue, an
 * image, a favourite count, and ended or delisted badges. getView recycles rows through a tagged
 * holder and then sets every visibility again, so a reused row never keeps the previous entry's
 * state. A tap on a delisted entry goes to the collectClick callback supplied by the owner. Any
 * other tap shows a toast for an ended entry, or otherwise starts one of two activities by class
 * name, chosen by getActivity.
 */
package com.galtetra.uilib.user.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.MyPagerCollectActivity;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.text.DecimalFormat;
import java.util.List;

import lark.model.obj.RespActiveEntity;

public class ListViewCollectAdapter extends BaseAdapter {
    private Context context;
    private List<RespActiveEntity> lists = null;
    /**
     * Called without a null check when a delisted row is tapped, so it must be set whenever any
     * entry can be delisted.
     */
    private collectClick collectClick = null;

    /**
     * Receives the row view, its position and a code for the control that was hit; this adapter
     * only ever sends 102.
     */
    public interface collectClick {
        public void onClick(View view, int position, int whichBtn);
    }

    public ListViewCollectAdapter(Context context, List<RespActiveEntity> lists, collectClick collectClick) {
        this.context = context;
        this.lists = lists;
        this.collectClick = collectClick;
    }

    /**
     * Swaps the context, data and callback together and redraws. Listeners built on later binds
     * capture the new context and list.
     */
    public void refreshList(Context context, List<RespActiveEntity> lists, collectClick collectClick) {
        this.context = context;
        this.lists = lists;
        this.collectClick = collectClick;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.lists.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.view_my_pager_collect, null);
            viewHolder.imgPic = (ImageView) view.findViewById(R.id.imgListViewCollectPic);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tvListViewCollectName);
            viewHolder.tvAdressNum = (TextView) view.findViewById(R.id.tvListViewCollectAddressNum);
            viewHolder.tvDistance = (TextView) view.findViewById(R.id.tvListViewCollectDistance);
            viewHolder.imgState = (ImageView) view.findViewById(R.id.tvListViewCollectState);
            viewHolder.imgShelfState = (ImageView) view.findViewById(R.id.tvListViewCollectShelfState);
            viewHolder.tvNum = (TextView) view.findViewById(R.id.tvListViewCollectCount);
            viewHolder.layoutCollectMyState = (RelativeLayout) view.findViewById(R.id.layoutCollectMyState);
            view.setTag(viewHolder);
        } else {
            // On a recycled row, text is cleared and the image reset to the default background
            // with no drawable. A row whose entry has no image URL therefore shows the placeholder
            // instead of the previous picture.
            viewHolder = (ViewHolder) view.getTag();
            viewHolder.tvName.setText("");
            viewHolder.tvAdressNum.setText("");
            viewHolder.tvDistance.setText("");
            viewHolder.tvNum.setText("");
            viewHolder.imgPic.setBackgroundResource(R.mipmap.default_pic);
            viewHolder.imgPic.setImageDrawable(null);

        }

        final RespActiveEntity activeEntity = this.lists.get(position);
        viewHolder.tvName.setText(activeEntity.getTitle());//赛事名称
        // Combines the sign-up count and the open session count in one line; this line is hidden
        // further down for ended or delisted entries.
        viewHolder.tvAdressNum.setText("累计" + activeEntity.getMemberNum() + "人报名 · " + activeEntity.getAddressNum() + "个场次可报");//报名人数 和开放场次

        // The value is divided by 1000 and labelled km. For example, 1234 becomes 1.234 and shows
        // "1.23km", 75000 becomes 75 and shows ">50km", and 0 leaves the text empty.
        Double distance = activeEntity.getDistance();

        String dis = "";
        if (distance == 0) {
            dis = "";
        } else {
            distance = distance / 1000;
            if (distance > 50) {
                dis = ">50km";
            } else {
                DecimalFormat df = new DecimalFormat("#0.00");
                dis = df.format(distance) + "km";
            }
        }

        // An empty string means there is no distance, so both the icon and the text are hidden.
        // The other branch sets both visible again because the row may be recycled from one that
        // hid them.
        if (dis.equals("")) {
            view.findViewById(R.id.imgListViewCollectDistance).setVisibility(View.GONE);
            viewHolder.tvDistance.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.imgListViewCollectDistance).setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setText("距离最近场馆  " + dis);//距离
        }

        // Loads an image only when a URL exists; otherwise the placeholder from recycling or from
        // fresh inflation stays.
        if (activeEntity.getImage() != null && activeEntity.getImage().getImageUrl() != null) {
            DisplayImage.displayImage(viewHolder.imgPic, activeEntity.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
        }

        // A favourite count of zero hides the whole count layout rather than showing 0.
        if (activeEntity.getActivityFavoriteNum() == 0) {
            view.findViewById(R.id.layoutListViewCount).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.layoutListViewCount).setVisibility(View.VISIBLE);
            viewHolder.tvNum.setText(activeEntity.getActivityFavoriteNum() + "");//收藏了
        }

        // Ended entries replace the count line with the ended badge.
        if (activeEntity.getActivityIsExpired() == MyPagerCollectActivity.EXPRIED_END) {
            viewHolder.tvAdressNum.setVisibility(View.GONE);
            viewHolder.imgState.setVisibility(View.VISIBLE);
            viewHolder.imgState.setImageResource(R.drawable.yijieshu_dingdan);
        } else {
            viewHolder.tvAdressNum.setVisibility(View.VISIBLE);
            viewHolder.imgState.setVisibility(View.GONE);
        }

        // A final copy of the row view, so the anonymous listeners can pass it to the callback.
        final View itemView = view;
        // Checked after the ended state and overrides it: a delisted entry hides both the count
        // line and the ended badge and shows only the delisted badge.
        if (activeEntity.getActivityIsShelf() == MyPagerCollectActivity.REMOVE_FAVERITE) {//已下架
            viewHolder.tvAdressNum.setVisibility(View.GONE);
            viewHolder.imgState.setVisibility(View.GONE);
            viewHolder.imgShelfState.setVisibility(View.VISIBLE);
            viewHolder.imgShelfState.setImageResource(R.drawable.yixixaxian_shoucang);
            // A new listener replaces the old one on every bind, so a recycled row never keeps the
            // previous entry's handler.
            viewHolder.layoutCollectMyState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectClick.onClick(itemView, position, 102);
                }
            });
        } else {
            viewHolder.imgShelfState.setVisibility(View.GONE);
            viewHolder.layoutCollectMyState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ended state is checked again at tap time on the entry captured when the
                    // row was bound.
                    if (activeEntity.getActivityIsExpired() == MyPagerCollectActivity.EXPRIED_END) {//活动已结束
                        EUtil.showToast("此活动已结束");
                    } else {
                        Intent intent=new Intent();
                        ComponentName componentName;
                        RespActiveEntity as = lists.get(position);
                        // A getActivity value greater than 1 opens SelectPlaceActivity with the
                        // current time as startDate. Any other value opens GameDetailActivity, and
                        // both targets receive activityId.
                        if (as.getActivity() > 1) {
                            // The targets are given as class-name strings under the context's
                            // package, so they are resolved only when startActivity runs.
                            componentName = new ComponentName(context,
                                    "com.galtetra.lark.ui.activity.SelectPlaceActivity");
                            intent.putExtra("startDate", System.currentTimeMillis());
                        } else {
                            componentName = new ComponentName(context,
                                    "com.galtetra.lark.ui.activity.GameDetailActivity");
                        }
                        intent.putExtra("activityId", activeEntity.getId());
                        intent.setComponent(componentName);
                        context.startActivity(intent);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Stored as the row tag. The distance icon and the count layout are not cached here and are
     * looked up by id on every bind.
     */
    class ViewHolder {
        public TextView tvName;  //报名name
        public ImageView imgPic; //图片
        public TextView tvAdressNum; //开放的时间的个数
        public TextView tvDistance; //距离多远
        public TextView tvNum; //我收藏了多少次
        public ImageView imgState;//状态（如结束）
        public RelativeLayout layoutCollectMyState;
        public ImageView imgShelfState;
    }
}
