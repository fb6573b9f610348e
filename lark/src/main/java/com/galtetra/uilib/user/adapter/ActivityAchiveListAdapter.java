/*
 * Feeds a RecyclerView with two kinds of rows from one item layout: first one row per medal label,
 * then one row per medal history string. A label row picks a category icon from the category id
 * and medal count, shows counts shortened by rulesNum, and fills the self-evaluation area from the
 * self label, the product id and isUserself. A history row hides the main layout, shows the footer
 * and splits the stored string into time and content. getItemCount and onBindViewHolder use the
 * same split between label and history positions. getItemViewType gives every position its own
 * type, so holders are not shared between positions.
 */
package com.galtetra.uilib.user.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespMedalLabel;

public class ActivityAchiveListAdapter extends RecyclerView.Adapter<ActivityAchiveListAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Label rows come first and take positions 0 to size-1. A null list counts as zero rows.
     */
    private List<RespMedalLabel> respMedalLabels;
    /**
     * History strings fill the positions after the labels. Binding reads index 1 of each split
     * entry, so every entry must contain the separator.
     */
    private List<String> medalHistories;
    private Map<Integer,View> mapView = new HashMap<Integer,View>();
    private View view;
    /**
     * Only when this is true does a label row with a product id but no self label get a clickable
     * self-evaluation link; otherwise that text is made invisible.
     */
    private boolean isUserself;
    public ActivityAchiveListAdapter(Context mContext,List<RespMedalLabel> respMedalLabels,List<String> medalHistories,boolean isUserself){
        this.mContext=mContext;
        this.respMedalLabels=respMedalLabels;
        this.medalHistories=medalHistories;
        this.isUserself=isUserself;
    }

    /**
     * Inflates a new view for every holder and records it in the cache under its view type.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_achieve_list_item, parent, false);
        // Because the view type equals the position, this map ends up keyed by position. A later
        // holder created for the same type replaces the earlier entry.
        mapView.put(viewType, view);
        return new MyViewHolder(view);
    }

    /**
     * Positions below respMedalLabels.size() bind a label row. Higher positions bind history entry
     * (position - labels size); with 3 labels, position 4 reads history index 1. A null
     * respMedalLabels counts as zero labels.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // When both lists are null, getItemCount is zero and no binding happens, so this guard
        // only matters in that already-empty case.
        if(respMedalLabels != null || medalHistories != null) {
            if (respMedalLabels != null && position < respMedalLabels.size()) {
                // A medal count below 1 (zero or negative) selects the _no icon variant, and any
                // other count selects the plain variant. Category ids outside the seven listed
                // cases leave the image untouched.
                if (respMedalLabels.get(position).getMedals() < 1) {
                    switch (respMedalLabels.get(position).getCategoryId()) {
                        case 1:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_lanqiu_no);
                            break;
                        case 11:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_qixing_no);
                            break;
                        case 2:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_yumaoqiu_no);
                            break;
                        case 3:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_zuqiu_no);
                            break;
                        case 4:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_wangqiu_no);
                            break;
                        case 12:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_paobu_no);
                            break;
                        case 22:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_dianjing_no);
                            break;
                        default:
                            break;

                    }
                } else {
                    switch (respMedalLabels.get(position).getCategoryId()) {
                        case 1:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_lanqiu);
                            break;
                        case 11:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_qixing);
                            break;
                        case 2:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_yumaoqiu);
                            break;
                        case 3:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_zuqiu);
                            break;
                        case 4:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_wangqiu);
                            break;
                        case 12:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_paobu);
                            break;
                        case 22:
                            holder.imgCategory.setImageResource(R.mipmap.activity_achieve_dianjing);
                            break;
                        default:
                            break;

                    }
                }
                // tvNum gets the shortened form from rulesNum while tvChampion gets the raw count,
                // so 25000 medals show as 2万 and 25000.
                holder.tvNum.setText(rulesNum(respMedalLabels.get(position).getMedals()));
                holder.tvChampion.setText(respMedalLabels.get(position).getMedals() + "");
                // There are three cases. With no self label and no product id, fixed text is shown
                // and the name is hidden. With no self label but a product id, the evaluation link
                // is shown or hidden depending on isUserself. A non-empty self label is shown as
                // the name. TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(respMedalLabels.get(position).getSelfLabel()) && respMedalLabels.get(position).getProductId() == null) {
                    holder.tvMyself.setText("活动未结束");
                    holder.tvMyName.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(respMedalLabels.get(position).getSelfLabel()) && respMedalLabels.get(position).getProductId() != null) {
                    if (isUserself) {
                        holder.tvMyself.setText("去自我评价>");
                        holder.tvMyself.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An explicit ComponentName targets that activity directly, with
                                // no intent resolution. If no such component is installed,
                                // startActivity throws ActivityNotFoundException.
                                ComponentName componentName = new ComponentName("com.galtetra.lark", "com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity");
                                Intent intent = new Intent();
                                // position is captured as final, and the product id is read from
                                // the list when the click happens, not when the row is bound.
                                intent.putExtra("productId", respMedalLabels.get(position).getProductId());
                                intent.setComponent(componentName);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        holder.tvMyself.setVisibility(View.INVISIBLE);
                    }
                    holder.tvMyName.setVisibility(View.GONE);
                } else {
                    holder.tvMyName.setText(respMedalLabels.get(position).getSelfLabel());
                }
                // When the label list is present it must hold at least three entries, since
                // indexes 2, 1 and 0 are read; they fill the label3, label2 and label1 views in
                // that order.
                if (respMedalLabels.get(position).getLables() != null) {
                    holder.tvLabel3Num.setText(rulesNum(respMedalLabels.get(position).getLables().get(2).getLabelCount()));
                    holder.tvLabel3Name.setText(respMedalLabels.get(position).getLables().get(2).getLabelName());
                    holder.tvLabel2Num.setText(rulesNum(respMedalLabels.get(position).getLables().get(1).getLabelCount()));
                    holder.tvLabel2Name.setText(respMedalLabels.get(position).getLables().get(1).getLabelName());
                    holder.tvLabel1Num.setText(rulesNum(respMedalLabels.get(position).getLables().get(0).getLabelCount()));
                    holder.tvLabel1Name.setText(respMedalLabels.get(position).getLables().get(0).getLabelName());
                }
            } else {
                // Label rows do not touch these two visibilities. A footer holder keeps this state
                // because getItemViewType ties it to this one position.
                holder.layoutMain.setVisibility(View.GONE);
                holder.layoutFooter.setVisibility(View.VISIBLE);
                // history entries are stored as "time;;;content"
                String str = medalHistories.get(position-(respMedalLabels == null ? 0 : respMedalLabels.size()));
                // The -1 limit keeps trailing empty strings, so "10:00;;;" yields ["10:00", ""]
                // and index 1 still exists. An entry without the separator yields a single
                // element, and reading index 1 throws.
                String[] strArrays = str.split(";;;", -1);
                holder.tvTime.setText(strArrays[0]);
                holder.tvContent.setText(strArrays[1]);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The total is labels plus histories, with null counted as zero. With 3 labels and 2
        // histories this gives 5 rows, and positions 3 and 4 map to history indexes 0 and 1.
        return (respMedalLabels==null?0:respMedalLabels.size())+(medalHistories==null?0:medalHistories.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then only reuses
        // a holder for the same position, so visibility set for one row does not carry into
        // another.
        return position;
    }

    /**
     * Looks up every child view once in the constructor. Each holder has both the label views and
     * the footer views because one layout serves both row kinds.
     */
    class MyViewHolder extends  RecyclerView.ViewHolder{
        private ImageView imgCategory;
        private TextView tvNum,tvChampion,tvMyself,tvMyName,tvLabel1Num,tvLabel1Name,tvLabel2Num,tvLabel2Name,
                tvLabel3Num,tvLabel3Name,tvTime,tvContent;
        private LinearLayout layoutMain,layoutFooter;
        public MyViewHolder(View itemView) {
            super(itemView);
            imgCategory = (ImageView) itemView.findViewById(R.id.activity_achieve_list_item_category);
            tvNum = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_num);
            tvChampion = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_champion);
            tvMyself = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_myself);
            tvMyName = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_myself_name);
            tvLabel1Num = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label1_num);
            tvLabel1Name = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label1_name);
            tvLabel2Num = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label2_num);
            tvLabel2Name = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label2_name);
            tvLabel3Num = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label3_num);
            tvLabel3Name = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_label3_name);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.activity_achieve_list_item_main_layout);
            layoutFooter = (LinearLayout) itemView.findViewById(R.id.activity_achieve_list_item_footer_layout);
            tvTime = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_time);
            tvContent = (TextView) itemView.findViewById(R.id.activity_achieve_list_item_content);
        }
    }
    /**
     * Integer division truncates: 250000000 gives 2亿, 123456 gives 12万, and 9999 or less,
     * including negatives, is returned as plain digits.
     */
    public String rulesNum(int num){
        if(num>99999999){
            return num/100000000+"亿";
        }else if(num>9999){
            return num/10000+"万";
        }else{
            return num+"";
        }
    }
}
