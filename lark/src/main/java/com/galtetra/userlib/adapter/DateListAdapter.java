/*
 * Binds a list of activities to rows. Each row shows title, creator avatar and nickname, start
 * time, address, who pays, up to three tags, a strip of overlapping member avatars, a joined/total
 * count, whether joining needs review, and an action label. The action label is built in layers: a
 * switch on joinStatus sets a base text and style, then a full activity, a past start time and a
 * cancelled activity may each overwrite it, so the last rule that applies wins. Tapping a row
 * opens DateDetailActivity for that activity's id.
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.date.RespDateDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.activity.DateDetailActivity;

import java.util.ArrayList;
import java.util.Date;

public class DateListAdapter extends BaseAdapter {
    private ArrayList<RespDateDetail> list;
    private Context context;
    private int type;

    public DateListAdapter(Context context, ArrayList<RespDateDetail> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.date_list_item, null);
        }

        TextView tvName = ViewFindUtils.hold(convertView, R.id.tv_name);
        TextView tvStatus = ViewFindUtils.hold(convertView, R.id.tv_status);
        ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
        TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);

        TextView tvAddress = ViewFindUtils.hold(convertView, R.id.tv_address);
        TextView tvMoney = ViewFindUtils.hold(convertView, R.id.tv_money);
        TextView[] tvTags = new TextView[]{
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag1)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag2)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag3))};
        RelativeLayout gridView = ViewFindUtils.hold(convertView, R.id.grid_view);
        TextView tvCount = ViewFindUtils.hold(convertView, R.id.tv_count);
        TextView tvOperate = ViewFindUtils.hold(convertView, R.id.tv_operate);
        LinearLayout layContain = ViewFindUtils.hold(convertView, R.id.lay_contain);

        final RespDateDetail dateDetail = list.get(position);
        tvName.setText(dateDetail.getTitle());
        ImageUtils.loadCircleImage(context, 65, 65, dateDetail.getCreatorIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        tvUserName.setText(dateDetail.getNickname());
        // The same start time is compared below with the current time in epoch milliseconds, so it
        // is read as milliseconds here too.
        tvTime.setText(DateUtils.longToString(dateDetail.getStartTime(), "yyyy.MM.dd HH:mm"));
        // A null or empty address shows a fixed fallback text instead.
        if (!TextUtils.isEmpty(dateDetail.getAddress())) {
            tvAddress.setText(dateDetail.getAddress());
        } else {
            tvAddress.setText("自行约定");
        }
        // payType 1 shows the creator-pays text; every other value shows the split-bill text.
        if (dateDetail.getPayType() == 1) {
            tvMoney.setText("发起者买单");
        } else {
            tvMoney.setText("AA制");
        }

        // All three tag views are hidden first because a recycled row may still show tags from an
        // earlier activity; with four or more tags only the first three appear.
        tvTags[0].setVisibility(View.GONE);
        tvTags[1].setVisibility(View.GONE);
        tvTags[2].setVisibility(View.GONE);
        if (dateDetail.getTagList().size() != 0) {
            int tagTemp = dateDetail.getTagList().size() > 3 ? 3 : dateDetail.getTagList().size();
            for (int i = 0; i < tagTemp; i++) {
                tvTags[i].setVisibility(View.VISIBLE);
                tvTags[i].setText(dateDetail.getTagList().get(i));
            }
        }

        // rebuild the overlapping member avatars only when the row shows another activity
        if (gridView.getTag() == null || !gridView.getTag().equals(dateDetail.getDatesportId())) {
            // The strip's tag holds the activity id of the last rebuild. A row rebound to the same
            // id keeps its existing avatars even if the member list has changed.
            gridView.removeAllViews();
            int tempLength;
            // With more than four members five slots are drawn and the fifth holds the "more"
            // image, so at most four member avatars appear. With 3 members exactly 3 slots are
            // drawn.
            if (dateDetail.getMembers().size() > 4) {
                tempLength = 5;
            } else {
                tempLength = dateDetail.getMembers().size();
            }
            for (int i = 0; i < tempLength; i++) {
                CircleImageView imageView = new CircleImageView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.value_24dp), context.getResources().getDimensionPixelSize(R.dimen.value_24dp));
                if (i == 0) {
                    params.leftMargin = 0;
                } else {
                    // The offset is 24dp times i minus 4dp times i, i.e. 20dp per index, so each
                    // avatar overlaps the previous one by 4dp; index 3 sits at 60dp.
                    params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.value_24dp) * i - context.getResources().getDimensionPixelSize(R.dimen.value_4dp) * i;
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                // A white 2dp border separates each avatar from the one it overlaps.
                imageView.setBorderColor(Color.parseColor("#FFFFFF"));
                imageView.setBorderWidth(context.getResources().getDimensionPixelSize(R.dimen.value_2dp));
                if (i == 4) {
                    imageView.setImageResource(R.mipmap.date_member_more);
                } else {
                    ImageUtils.loadCircleImage(context, 24, 24, dateDetail.getMembers().get(i), Constants.IMG_DEFAULT_ROUND_AVATAR, imageView);
                }
                gridView.addView(imageView, params);
            }
            gridView.setTag(dateDetail.getDatesportId());
        }
        // Shows joined count over capacity, for example 3 of 6 as "3/6".
        tvCount.setText(String.format("%d/%d", dateDetail.getMembersCount(), dateDetail.getPlayerCount()));

        // isCheck 1 shows the no-review text. For joinStatus 2, 5 and 7 the switch below replaces
        // it with the received-invite text.
        if (dateDetail.getIsCheck() == 1) {
            tvStatus.setText("不需审核");
        } else {
            tvStatus.setText("需要审核");
        }

        // Visibility is set on every bind, so a recycled row cannot keep a hidden status.
        tvStatus.setVisibility(View.VISIBLE);

        // Statuses 0 and 2 get the red outlined join style; the other listed statuses get grey
        // text on white. Any value outside 0 to 8 leaves the text and style the recycled view last
        // had.
        switch (dateDetail.getJoinStatus()) {
            case 0:
                if (dateDetail.getIsCheck() == 1) {
                    tvOperate.setText("参加");
                } else {
                    tvOperate.setText("申请加入");
                }
                tvOperate.setTextColor(Color.parseColor("#ed4d4d"));
                tvOperate.setBackgroundResource(R.drawable.bg_round_transparent_line_ed4d4d);
                break;
            case 1:
                tvOperate.setText("审核中");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 2:
                tvStatus.setText("收到邀请");
                tvOperate.setText("参加");
                tvOperate.setTextColor(Color.parseColor("#ed4d4d"));
                tvOperate.setBackgroundResource(R.drawable.bg_round_transparent_line_ed4d4d);
                break;
            case 3:
                tvOperate.setText("已参加");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 4:
                tvOperate.setText("被拒绝");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 5:
                tvStatus.setText("收到邀请");
                tvOperate.setText("已拒绝");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 6:
                tvOperate.setText("已参加");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 7:
                tvStatus.setText("收到邀请");
                tvOperate.setText("已参加");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
            case 8:
                tvOperate.setText("已退出");
                tvOperate.setTextColor(Color.parseColor("#828384"));
                tvOperate.setBackgroundResource(R.drawable.background_white);
                break;
        }

        // A full activity overrides only statuses 0 and 2, so users who have joined, are pending
        // or were refused keep their own label.
        if (dateDetail.getMembersCount() == dateDetail.getPlayerCount()) {
            switch (dateDetail.getJoinStatus()) {
                case 0:
                case 2:
                    tvOperate.setText("活动人数已满");
                    tvOperate.setTextColor(Color.parseColor("#828384"));
                    tvOperate.setBackgroundResource(R.drawable.background_white);
                    break;
            }
        }

        // After the start time, statuses 0, 1, 2, 4 and 5 show the ended label, while 3, 6, 7 and
        // 8 keep theirs. Because this runs after the full check, status 2 on a full,
        // already-started activity ends up with the ended label.
        if (dateDetail.getStartTime() < new Date().getTime()) {
            switch (dateDetail.getJoinStatus()) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                    tvOperate.setText("活动已结束");
                    tvOperate.setTextColor(Color.parseColor("#828384"));
                    tvOperate.setBackgroundResource(R.drawable.background_white);
                    break;
            }
        }

        // Runs last, so a cancelled activity (datesportStatus 0) overrides every earlier label
        // except status 8, which keeps its own.
        if (dateDetail.getJoinStatus() != 8 && dateDetail.getDatesportStatus() == 0) {
            tvOperate.setText("已取消");
            tvOperate.setTextColor(Color.parseColor("#828384"));
            tvOperate.setBackgroundResource(R.drawable.background_white);
        }

        layContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read from list at tap time using the bound position; the type
                // extra passed is always 1.
                context.startActivity(new Intent(context, DateDetailActivity.class)
                        .putExtra("datesportId", list.get(position).getDatesportId())
                        .putExtra("type", 1));
            }
        });
        return convertView;
    }
}
