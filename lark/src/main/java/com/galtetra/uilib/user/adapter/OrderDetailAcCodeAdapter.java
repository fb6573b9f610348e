/*
 * Lists the codes of one order in a RecyclerView, one row per entry of its qCodes list. Each row
 * shows the code, the contact's name and phone, a gender label and a status stamp. The stamp is
 * decided in a fixed order: code state first, then pay state 3, then expiry of the product's end
 * time. Each later rule overrides the ones before it.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.utils.Check;

import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespQCode;

public class OrderDetailAcCodeAdapter extends RecyclerView.Adapter<OrderDetailAcCodeAdapter.ViewHolder> {

    /**
     * Provides both the code list that sets the row count and the product end time used for the
     * expiry stamp.
     */
    private RespMyOrderEntity respMyOrderEntity;
    private Context context;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAcGender;
        public TextView tvAcName;
        public TextView tvAcTel;
        public ImageView imgAcState;
        public ImageView imgAcCode;
        private TextView tvAcCode;

        public ViewHolder(View view) {
            super(view);
            tvAcCode = (TextView) view.findViewById(R.id.tvOrderDetailAcCode);
            tvAcName = (TextView) view.findViewById(R.id.tvOrderDetailAcName);
            tvAcGender = (TextView) view.findViewById(R.id.tvOrderDetailAcGender);
            tvAcTel = (TextView) view.findViewById(R.id.tvOrderDetailAcTel);
            imgAcState = (ImageView) view.findViewById(R.id.tvOrderDetailAcState);
            imgAcCode = (ImageView) view.findViewById(R.id.tvOrderDetailAcCodes);
        }
    }
    /**
     * Gender codes compared in onBindViewHolder. Any other value leaves the gender text as it was
     * before.
     */
    private int USER_MALE = 1;
    private int USER_FEMALE = 2;
    private int USER_UNKOWN = 0;
    public OrderDetailAcCodeAdapter(Context context, RespMyOrderEntity respMyOrderEntity) {
        this.context = context;
        this.respMyOrderEntity = respMyOrderEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so root layout params from the XML are not applied.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.listview_order_detail, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the order's code list directly, matching getItemCount.
        RespQCode respQCode = respMyOrderEntity.getqCodes().get(position);
        holder.tvAcCode.setText(respQCode.getCode());
        holder.tvAcName.setText(respQCode.getContactName());
        holder.tvAcTel.setText("手机:"+respQCode.getContactMobile());

        int gender = respQCode.getGender();
        if(gender == USER_MALE){
            holder.tvAcGender.setText("男");
        }else if(gender == USER_FEMALE){
            holder.tvAcGender.setText("女");
        }else if(gender == USER_UNKOWN){
            holder.tvAcGender.setText("");
        }
        int state = respQCode.getState();
        // The time from Check.compareTime is compared directly with the product end time below.
        long sysTime = new Check().compareTime();
        long endTime = respMyOrderEntity.getRespProductEntity().getEndTime();
        // State 0 hides the stamp, and state 1 shows the checked-in stamp. Other states leave
        // visibility as the previous bind set it.
        if(state == 0){
            holder.imgAcState.setVisibility(View.GONE);
        }else if(state == 1){
            holder.imgAcState.setVisibility(View.VISIBLE);
            holder.imgAcState.setImageResource(R.drawable.yiqiandao_dingdan);
        }
        // Pay state 3 overrides the state stamp with its own drawable.
        if(respMyOrderEntity.getPayState() == 3){
            holder.imgAcState.setVisibility(View.VISIBLE);
            holder.imgAcState.setImageResource(R.drawable.yishixiao_dingdan);
        }
        // Checked last, so it wins. For example, a code in state 1 on an order past its end time
        // shows the expired stamp.
        if((sysTime - endTime)>0){
            holder.imgAcState.setVisibility(View.VISIBLE);
            holder.imgAcState.setImageResource(R.drawable.yiguoqi_dingdan);
        }
    }

    @Override
    public int getItemCount() {
        // Requires both the order and its code list to be non-null.
        return respMyOrderEntity.getqCodes().size();
    }
}
