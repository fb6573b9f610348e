/*
 * Lists members who earned eggs, each with a round avatar, name and egg count. Rows are
 * display-only and have no click handling.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubTask;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class EggGetAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the argument, so the list passed in must be
     * non-null or getCount throws.
     */
    private ArrayList<RespClubTask.MemberBean> mList = new ArrayList<>();
    private Context mContext;

    public EggGetAdapter(Context context, ArrayList<RespClubTask.MemberBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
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
            convertView = LinearLayout.inflate(mContext, R.layout.egg_get_item, null);
        }
        ImageView imgAvatar = (ImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        TextView tvName = (TextView) ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvEgg = (TextView) ViewFindUtils.find(convertView, R.id.tv_egg);

        RespClubTask.MemberBean memberBean = mList.get(position);
        ImageUtils.loadCircleImage(mContext, 60, 60, memberBean.getAvatar(),
                Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);

        tvName.setText(memberBean.getUserName());
        // Example: an egg value of 5 shows "+5鸟蛋 ", including the trailing space.
        tvEgg.setText("+" + memberBean.getEgg() + "鸟蛋 ");
        return convertView;
    }
}
