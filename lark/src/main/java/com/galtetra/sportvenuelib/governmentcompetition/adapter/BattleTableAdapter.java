/*
 * Adjusts ArrangeAdapter's row view into a view-only battle table. Rows are grouped by round type;
 * the first row of a group shows a header, and tapping it collapses or expands the whole group.
 * The state is each item's showBody flag (0 hidden, 1 shown). A follow-on row copies its previous
 * item's flag, so rows earlier in the list must be bound first. Items with id 0 stay collapsed and
 * show a text tag instead of the arrow.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;

import java.util.List;

public class BattleTableAdapter extends ArrangeAdapter {

    public BattleTableAdapter(Activity context, List<RespGameScheduleV2> dataList, GameType gameType) {
        super(context, dataList, gameType, UserRole.normal);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final RespGameScheduleV2 scheduleV2 = mDataList.get(position);
        // The parent builds or recycles the row first; everything below only changes visibility
        // and text on that view.
        view = super.getView(position, view, parent);
        if (scheduleV2.getId() == 0) {
            //避免因隐藏导致Divider及HeaderLayout有问题
            scheduleV2.setShowBody(0);
        }

        // The holder is kept under a resource-id key and stored at the end of getView. That keeps
        // it apart from any plain tag the parent view may use.
        ViewHolder holder = (ViewHolder) view.getTag(R.string.BattleTableAdapterTag);
        if (holder == null) {
            holder = new ViewHolder();
            holder.headLayout = view.findViewById(R.id.header_layout);
            holder.tvNum = view.findViewById(R.id.num);
            holder.lyBody = view.findViewById(R.id.layout_body);
            holder.tvDivider = view.findViewById(R.id.divider);
            holder.tvDividerTop = view.findViewById(R.id.divider_top);
            holder.tvRightTagText = view.findViewById(R.id.right_tag_text);
            holder.ivRightTagImg = view.findViewById(R.id.right_tag_img);
            holder.btnInput = view.findViewById(R.id.btn_input);
        }

        final String roundType = scheduleV2.getRoundType();
        // A group starts at position 0 or wherever the round type differs from the previous
        // item's. Example: types "0","0","1" put headers at positions 0 and 2. A null roundType
        // after position 0 never starts a group.
        if (position == 0 || (roundType != null && !roundType.equals(mDataList.get(position - 1).getRoundType()))) {
            holder.headLayout.setVisibility(View.VISIBLE);
            // The top divider appears only when the item before this header is expanded,
            // separating the open group above from this header.
            if (position != 0 && mDataList.get(position - 1).isShowBody() == 1) {
                holder.tvDividerTop.setVisibility(View.VISIBLE);
            } else {
                holder.tvDividerTop.setVisibility(View.GONE);
            }
            holder.tvDivider.setVisibility(View.GONE);
            holder.headLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scheduleV2.getId() != 0) {
                        // (x + 1) % 2 flips 0 to 1 and 1 to 0. Removing and re-adding the item at
                        // the same index keeps the list order. notifyDataSetChanged then rebinds,
                        // and the follow-on rows copy the new flag.
                        scheduleV2.setShowBody((scheduleV2.isShowBody() + 1) % 2);
                        mDataList.remove(position);
                        mDataList.add(position, scheduleV2);
                        notifyDataSetChanged();
                    }
                }
            });
            // roundType must be numeric text counted from zero. "0" becomes
            // NumberUtils.getStringNum(1), giving round one; null or non-numeric text makes
            // parseInt throw.
            holder.tvNum.setText("第" + NumberUtils.getStringNum(Integer.parseInt(roundType) + 1) + "轮");
        } else {
            holder.headLayout.setVisibility(View.GONE);
            holder.tvDivider.setVisibility(View.VISIBLE);
            // Each follow-on row copies its predecessor, which chains back to the header, so the
            // whole group opens or closes together.
            scheduleV2.setShowBody(mDataList.get(position - 1).isShowBody());
        }

        if (scheduleV2.isShowBody() == 0) {
            holder.lyBody.setVisibility(View.GONE);
            holder.ivRightTagImg.setImageResource(R.mipmap.gallery_arrow_down_gray);
        } else {
            holder.lyBody.setVisibility(View.VISIBLE);
            holder.ivRightTagImg.setImageResource(R.mipmap.gallery_arrow_up_gray);
        }

        // Items with id 0 cannot toggle, so the arrow is replaced by the text tag.
        if (scheduleV2.getId() == 0) {
            holder.ivRightTagImg.setVisibility(View.GONE);
            holder.tvRightTagText.setVisibility(View.VISIBLE);
        } else {
            holder.ivRightTagImg.setVisibility(View.VISIBLE);
            holder.tvRightTagText.setVisibility(View.GONE);
        }

        // Hidden whatever the parent set, so no score can be entered from this table.
        holder.btnInput.setVisibility(View.GONE);

        view.setTag(R.string.BattleTableAdapterTag, holder);
        return view;
    }

    class ViewHolder {
        ViewGroup headLayout;
        TextView tvNum;
        ViewGroup lyBody;
        TextView tvRightTagText;
        ImageView ivRightTagImg;
        TextView tvDivider;
        TextView tvDividerTop;
        TextView btnInput;
    }

}
