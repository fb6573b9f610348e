/*
 * Backs a ListView of the user's orders and builds each row from a RespMyOrderEntity: title, place
 * name, cover image, a date string, a status badge and an action link. The badge and the action
 * come from the order state and from comparing the product's current time with its start and end
 * times. Refund payment states are checked afterwards and overwrite them. The adapter is also the
 * click listener for every row and action link. Each view carries its list position as a tag, and
 * onClick reads it back to pick the order.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.CommentActivity;
import com.galtetra.uilib.user.OrderDetailActivity;
import com.galtetra.uilib.user.OrderListsActivity;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespUserAssist;

public class OrderListsAdapter extends BaseAdapter implements View.OnClickListener{

    /**
     * Both the context and the list can be replaced by refreshList; the list must be non-null for
     * getCount and getView.
     */
    private Context context;
    private List<RespMyOrderEntity> respMyOrderEntityList;
    /**
     * Order state of the row bound most recently; it is only read inside the same getView call, as
     * is refundingState.
     */
    private int state;
    private int refundingState;

    public OrderListsAdapter(Context context, List<RespMyOrderEntity> respMyOrderEntityList) {
        this.context = context;
        this.respMyOrderEntityList = respMyOrderEntityList;
    }

    /**
     * Swaps in a new context and list and forces a full redraw. The list is held by reference, so
     * later changes to it show only after another notifyDataSetChanged.
     */
    public void refreshList(Context context, List<RespMyOrderEntity> respMyOrderEntityList) {
        this.context = context;
        this.respMyOrderEntityList = respMyOrderEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list throws here, so callers pass an empty list to show no orders.
        return respMyOrderEntityList.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A fresh row is inflated every time; the recycling branch is never taken.
        if (true) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_order_lists, null);
            viewHolder = new ViewHolder();
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tvListViewDate);
            viewHolder.tvState = (TextView) convertView.findViewById(R.id.tvListViewPicState);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvListViewName);
            viewHolder.tvAccess = (TextView) convertView.findViewById(R.id.tvListViewAccess);
            viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.tvListViewAddress);
            viewHolder.imgPic = (ImageView) convertView.findViewById(R.id.imgListViewPic);
            viewHolder.imgState = (ImageView) convertView.findViewById(R.id.imgListViewPicState);
            viewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.imgListViewIcon);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.layoutListView);
            viewHolder.layoutBo = (LinearLayout) convertView.findViewById(R.id.layoutOrderList);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.tvDate.setText("");
            viewHolder.tvState.setText("");
            viewHolder.tvName.setText("");
            viewHolder.tvAccess.setText("");
            viewHolder.tvAddress.setText("");
            viewHolder.imgPic.setBackgroundResource(R.mipmap.default_pic);
        }

        RespMyOrderEntity respMyOrderEntity = respMyOrderEntityList.get(position);

        RespUserAssist respUserAssist = respMyOrderEntity.getUserAssist();

        long sysTime = respMyOrderEntity.getRespProductEntity().getCurrentTime();
        long startTime = respMyOrderEntity.getRespProductEntity().getStartTime();
        long endTime = respMyOrderEntity.getRespProductEntity().getEndTime();

        // Both differences are whole seconds, truncated toward zero. With startTime 12000 and
        // sysTime 11500 the difference is -500 ms and between becomes 0, so the last second before
        // the start already counts as in progress.
        long between = (sysTime - startTime) / 1000;
        // Likewise betweenEnd stays 0 until at least 1000 ms past endTime: sysTime 15000 with
        // endTime 14000 gives 1, which takes the ended branch.
        long betweenEnd = (sysTime - endTime) / 1000;

        String time = DateTimeFormateUtil.getAnotherDay(sysTime,startTime,endTime);

        viewHolder.tvDate.setText(time);


        viewHolder.tvName.setText(respMyOrderEntity.getRespProductEntity().getActiveEntity().getTitle());
        viewHolder.tvAddress.setText(respMyOrderEntity.getRespProductEntity().getUnitBaseInfo().getPlaceBaseInfo().getBizPlaceName());
        if (TextUtils.isEmpty(respMyOrderEntity.getRespProductEntity().getActiveEntity().getImage().getImageUrl())) {
            viewHolder.imgPic.setImageResource(R.drawable.u25);
        } else {
            DisplayImage.displayImage(viewHolder.imgPic, respMyOrderEntity.getRespProductEntity().getActiveEntity().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
        }
        // Holds the organiser's number in TEL; onClick reads the number from the entity again
        // rather than from this field.
        TEL = respMyOrderEntity.getRespProductEntity().getContactMobile();

        state = respMyOrderEntity.getOrderState();

        // Only this state sets the badge and link from the time window. Before the start and
        // during the event the link offers to phone the organiser; after the end it offers a
        // review unless a user assist record exists. Other states keep the badge and link as the
        // layout defines them.
        if (state == OrderListsActivity.CODE_ACOK) {

            if (between < 0) {
                viewHolder.layoutBo.setVisibility(View.VISIBLE);
                viewHolder.tvAccess.setText("联系组织者");
                viewHolder.imgIcon.setImageResource(R.drawable.phone);
                viewHolder.tvState.setText("未开始");
                viewHolder.tvState.setBackgroundResource(R.color.mainColor);
            } else if (between >= 0 && betweenEnd <= 0) {
                viewHolder.layoutBo.setVisibility(View.VISIBLE);
                viewHolder.tvAccess.setText("联系组织者");
                viewHolder.imgIcon.setImageResource(R.drawable.phone);

                viewHolder.tvState.setText("进行中");
                viewHolder.tvState.setBackgroundResource(R.color.textcolorH);

            } else if (betweenEnd > 0) {

                viewHolder.tvState.setText("已结束");

                viewHolder.layoutBo.setVisibility(View.VISIBLE);


                // A null user assist means this event has not been reviewed; onClick uses the same
                // test to choose between opening the review screen and showing a toast.
                if (respUserAssist == null) {
                    viewHolder.imgIcon.setImageResource(R.drawable.star_on);
                    viewHolder.tvAccess.setText("评价送鸟蛋");

                } else {
                    viewHolder.imgIcon.setImageResource(R.drawable.star_off);
                    viewHolder.tvAccess.setText("已评价");
                    // Because every row is freshly inflated, this gray text colour cannot carry
                    // over to another order's row.
                    viewHolder.tvAccess.setTextColor(Color.LTGRAY);
                }

                viewHolder.tvState.setBackgroundResource(R.color.textcolorc);

            }

        }


        // The refund checks run after the state branch, so a refunding or refunded payment
        // overwrites whatever badge it set and hides the action bar, whatever the order state.
        refundingState = respMyOrderEntity.getPayState();

        if (refundingState == OrderListsActivity.CODE_REFUNDING) {
            viewHolder.layoutBo.setVisibility(View.GONE);
            viewHolder.tvState.setText("退款中");
            viewHolder.tvState.setBackgroundResource(R.color.textcolorc);
        }

        if (refundingState == OrderListsActivity.CODE_REFUND) {
            viewHolder.layoutBo.setVisibility(View.GONE);
            viewHolder.tvState.setText("已退款");
            viewHolder.tvState.setBackgroundResource(R.color.textcolorc);
        }

        // Both clickable views carry the position as a tag. onClick casts it back to Integer to
        // index the list, so the tag must stay an Integer position in the current list.
        viewHolder.layout.setTag(position);
        viewHolder.layout.setOnClickListener(this);

        viewHolder.tvAccess.setTag(position);
        viewHolder.tvAccess.setOnClickListener(this);
        return convertView;
    }

    /**
     * Set on each bind to the contact number of the row bound most recently.
     */
    private String TEL;

    class ViewHolder {

        public TextView tvName;
        public TextView tvAddress;
        public TextView tvState;
        public TextView tvDate;

        public ImageView imgState;
        public ImageView imgIcon;
        public ImageView imgPic;

        public TextView tvAccess;

        public LinearLayout layout;
        public LinearLayout layoutBo;
    }

    /**
     * Position of the view clicked last, kept between clicks but only read inside onClick.
     */
    private int indext;

    @Override
    public void onClick(View view) {

        indext = (Integer) view.getTag();
        final RespMyOrderEntity respMyOrderEntity = respMyOrderEntityList.get(indext);

        int id = view.getId();
        // A row click opens the order detail screen with the whole entity, its order number and
        // the logged-in user's id. AppData must hold a user entity here, or getId() cannot be
        // called.
        if (id == R.id.layoutListView) {
            Intent intent = new Intent();
            intent.putExtra("respMyOrderEntity", respMyOrderEntity);
            intent.putExtra("orderNo", respMyOrderEntity.getOrderNo());
            intent.putExtra("uid", AppData.getInstance().getUserEntity().getId());

            Log.v("xy", "-------------------putExtra  " + respMyOrderEntity.getOrderNo() + "    " + AppData.getInstance().getUserEntity().getId());
            intent.setClass(context, OrderDetailActivity.class);
            context.startActivity(intent);
        } else if (id == R.id.tvListViewAccess) {
            // Repeats getView's end test so the link acts as the badge shows. After the end it
            // opens the review screen, or shows a toast if the event was already reviewed;
            // otherwise it phones the organiser.
            long sys = respMyOrderEntity.getRespProductEntity().getCurrentTime();
            long end = respMyOrderEntity.getRespProductEntity().getEndTime();
            long betweenEnd = (sys - end) / 1000;
            if (betweenEnd > 0) {
                if (respMyOrderEntity.getUserAssist() == null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("uid", AppData.getInstance().getUserEntity().getId());
                    intent1.putExtra("productId", respMyOrderEntity.getRespProductEntity().getId());
                    intent1.setClass(context, CommentActivity.class);
                    context.startActivity(intent1);
                } else {
                    EUtil.showToast("您已评价此活动");
                }
            } else {
                // ACTION_CALL dials straight away with no confirmation screen, and it needs the
                // CALL_PHONE permission at run time.
                context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + respMyOrderEntity.getRespProductEntity().getContactMobile())));
            }
        }


    }

}
