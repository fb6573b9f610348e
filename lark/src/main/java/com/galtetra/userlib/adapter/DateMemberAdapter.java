/*
 * Binds the members of an activity to rows that show avatar, nickname, up to three tags, a gender
 * icon and a level label, reusing recycled row views. It only displays data: no listeners are set,
 * and the caller's list is read without changes.
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.date.RespDateMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;

import java.util.ArrayList;

public class DateMemberAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespDateMember> list;

    public DateMemberAdapter(Context context, ArrayList<RespDateMember> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Row count follows the caller's list directly, so the list must not be null, and changes
        // to it appear after notifyDataSetChanged.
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
            convertView = LinearLayout.inflate(context, R.layout.date_member_item, null);
        }

        TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
        TextView[] tvTags = new TextView[]{
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag1)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag2)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag3))};
        TextView tvLevel = ViewFindUtils.hold(convertView, R.id.tv_level);
        ImageView imgGender = ViewFindUtils.hold(convertView, R.id.img_gender);
        ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);

        RespDateMember dateMember = list.get(position);

        ImageUtils.loadCircleImage(context, 60, 60, dateMember.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        tvUserName.setText(dateMember.getNickName());

        // Tags are hidden before up to three are shown again, since a recycled row may hold an
        // earlier member's tags; with four tags only the first three appear.
        tvTags[0].setVisibility(View.GONE);
        tvTags[1].setVisibility(View.GONE);
        tvTags[2].setVisibility(View.GONE);
        if (dateMember.getTagsList().size() != 0) {
            int tagTemp = dateMember.getTagsList().size() > 3 ? 3 : dateMember.getTagsList().size();
            for (int i = 0; i < tagTemp; i++) {
                tvTags[i].setVisibility(View.VISIBLE);
                tvTags[i].setText(dateMember.getTagsList().get(i));
            }
        }
        // The icon is made visible first because an earlier member with an unknown gender may have
        // hidden it. Gender 1 shows male, 2 shows female, and any other value hides the icon.
        imgGender.setVisibility(View.VISIBLE);
        if (dateMember.getGender() == 1) {
            imgGender.setImageResource(R.mipmap.list_icon_male);
        } else if (dateMember.getGender() == 2) {
            imgGender.setImageResource(R.mipmap.list_icon_female);
        } else {
            imgGender.setVisibility(View.GONE);
        }

        // The %d format needs an integer level, so a level of 7 shows "LV.7".
        tvLevel.setText(String.format("LV.%d", dateMember.getLevel()));

        return convertView;
    }
}
