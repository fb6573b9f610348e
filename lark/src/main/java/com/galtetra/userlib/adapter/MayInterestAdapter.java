/*
 * Binds each RespMayInterest user to a row with avatar, nickname, gender icon, up to three
 * interest tags and a follow toggle. Follow state is read from the static
 * MayInterestActivity.followList, which holds uid strings, so that state is shared with the
 * activity and outlives any single row. Clicking the toggle adds or removes the uid in that list,
 * and notifyDataSetChanged redraws all rows from it.
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.RespMayInterest;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.activity.MayInterestActivity;

import java.util.List;

/**
 * Function: 可能感兴趣
 */
public class MayInterestAdapter extends BaseAdapter {
    private Context context;
    private List<RespMayInterest> list;

    public MayInterestAdapter(Context context, List<RespMayInterest> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position itself, while getItem returns null, so callers cannot fetch
        // a row's model through the adapter.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Child views are looked up again on every bind, whether the row is recycled or new.
            convertView = View.inflate(context, R.layout.adapter_listview_mayinterest, null);
        }
        ImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgGender = ViewFindUtils.find(convertView, R.id.img_gender);
        TextView tvUserName = ViewFindUtils.find(convertView, R.id.tv_user_name);
        LinearLayout layStatus = ViewFindUtils.find(convertView, R.id.lay_status);
        ImageView imgStatus = ViewFindUtils.find(convertView, R.id.img_status);
        TextView tvStatus = ViewFindUtils.find(convertView, R.id.tv_status);
        TextView[] tvTags = {ViewFindUtils.find(convertView, R.id.tv_tag1),
                ViewFindUtils.find(convertView, R.id.tv_tag2),
                ViewFindUtils.find(convertView, R.id.tv_tag3)};

        final RespMayInterest respMayInterest = list.get(i);

        ImageUtils.loadCircleImage(context, 60, 60, respMayInterest.getHead(),
                Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);

        tvUserName.setText(respMayInterest.getNickname());

        // Gender 1 gets the male icon; any other value gets the female icon.
        if (respMayInterest.getGender() == 1) {
            imgGender.setImageResource(R.mipmap.list_icon_male);
        } else {
            imgGender.setImageResource(R.mipmap.list_icon_female);
        }

        // All three tags are hidden first because a recycled row may still show tags from a user
        // with more interests.
        tvTags[0].setVisibility(View.GONE);
        tvTags[1].setVisibility(View.GONE);
        tvTags[2].setVisibility(View.GONE);
        // getInterestInfo() must not be null here.
        if (respMayInterest.getInterestInfo().size() != 0) {
            // Caps the count at three. Five interests show tags 1 to 3; two interests leave tag 3
            // hidden.
            int size = respMayInterest.getInterestInfo().size() > 3 ? 3 : respMayInterest.getInterestInfo().size();
            for (int n = 0; n < size; n++) {
                tvTags[n].setVisibility(View.VISIBLE);
                tvTags[n].setText(respMayInterest.getInterestInfo().get(n).getName());
            }
        }

        // Membership is checked with String.valueOf(uid), so the list must hold uids in that form.
        // Followed rows get the grey "已关注" style and the others the red "关注" style.
        if (MayInterestActivity.followList.contains(String.valueOf(respMayInterest.getUid()))) {
            imgStatus.setImageResource(R.mipmap.list_followed);
            tvStatus.setText("已关注");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            layStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
        } else {
            imgStatus.setImageResource(R.mipmap.icon_join_red);
            tvStatus.setText("关注");
            tvStatus.setTextColor(Color.parseColor("#ed4d4d"));
            layStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_ed4d4d);
        }

        // The listener captures this row's final item, so it toggles the right uid even on a
        // recycled view. The click changes only the shared list and then triggers a redraw.
        layStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (MayInterestActivity.followList.contains(String.valueOf(respMayInterest.getUid()))) {
                    MayInterestActivity.followList.remove(String.valueOf(respMayInterest.getUid()));
                } else {
                    MayInterestActivity.followList.add(String.valueOf(respMayInterest.getUid()));
                }
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

}
