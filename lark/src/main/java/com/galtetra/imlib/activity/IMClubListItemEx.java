/*
 * Sets up the section header of each club row: the header TextView is taken from a view tag or
 * found by id, then shows the row's header text when non-empty and is hidden otherwise.
 */
package com.galtetra.imlib.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.List;

/**
 * 获取对应条目的信息
 *
 */
class IMClubListItemEx implements IMUserListBaseAdapter.IMUserListItemEx {


    final IMClubListActivity activity;


    IMClubListItemEx(IMClubListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void getItem(int position, List beanlist, View convertView, IMSreachDataChange dataChange) {
        // When nothing is stored under the R.string.IMClubListFragment tag, the lookup falls back
        // to R.id.header, so the row layout needs that TextView.
        TextView headView = (TextView) convertView.getTag(R.string.IMClubListFragment);
        if (headView == null) {
            headView = (TextView) convertView.findViewById(R.id.header);
        }
        //把头部设置
        String initialLetter = dataChange.getInitialLetter(beanlist.get(position));
        if (!TextUtils.isEmpty(initialLetter)) {

            headView.setText(initialLetter);
            headView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the header here keeps a reused row view from still showing the header of an
            // earlier row.
            headView.setVisibility(View.GONE);
        }
    }
}
