package com.galtetra.imlib.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.List;

/**
 * Binds each contact row's buttons by type: 3 shows the friend label, 1 the followed label, -1 the
 * invite button, and any other value the follow button.
 */
class IMAddPhoneContactsFriendActivity$4
        implements IMUserListBaseAdapter.IMUserListItemEx {
    final IMAddPhoneContactsFriendActivity activity;

    IMAddPhoneContactsFriendActivity$4(IMAddPhoneContactsFriendActivity activity) {
        this.activity = activity;
    }

    public void getItem(int position, List list, View convertView, IMSreachDataChange dataChange) {
        // The holder is cached on the row view under a resource key, so recycled views skip the
        // findViewById lookups. It is stored back at the end.
        IMAddPhoneContactsFriendActivity.ViewHolder cachedHolder = (IMAddPhoneContactsFriendActivity.ViewHolder) convertView.getTag(R.string.IMAddPhoneContactsFriendActivity);
        IMAddPhoneContactsFriendActivity.ViewHolder holder = cachedHolder;
        if (cachedHolder == null) {
            holder = this.activity.new ViewHolder();
            holder.attentionHead = ((RelativeLayout) convertView.findViewById(R.id.attention_head));
            holder.btnAttention = ((TextView) convertView.findViewById(R.id.attention));
            holder.btnAttentionComplete = ((TextView) convertView.findViewById(R.id.attention_complete));
            holder.btnFriend = ((TextView) convertView.findViewById(R.id.friend));
            holder.btnInvite = ((TextView) convertView.findViewById(R.id.invite));
        }
        // The follow-all header belongs only to the first row, and only when that row is a
        // registered contact. Recycled views hide it for every other row.
        if (position == 0) {
            if (dataChange.getType(list.get(position)) != -1) {
                holder.attentionHead.setVisibility(View.VISIBLE);
                holder.attentionHead.setOnClickListener(new IMAddPhoneContactsFriendActivity$4$1(this, list,
                        dataChange));
            } else {
                holder.attentionHead.setVisibility(View.GONE);
            }
        } else {
            holder.attentionHead.setVisibility(View.GONE);
        }
        // Every branch sets all four buttons, so a recycled row keeps no button state from its
        // previous item.
        if (dataChange.getType(list.get(position)) == 3) {
            holder.btnFriend.setVisibility(View.VISIBLE);
            holder.btnAttention.setVisibility(View.GONE);
            // INVISIBLE keeps the followed label's layout space, unlike the other hidden buttons,
            // which use GONE.
            holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
            holder.btnInvite.setVisibility(View.GONE);
        } else if (dataChange.getType(list.get(position)) == 1) {
            holder.btnFriend.setVisibility(View.GONE);
            holder.btnAttention.setVisibility(View.GONE);
            holder.btnAttentionComplete.setVisibility(View.VISIBLE);
            holder.btnInvite.setVisibility(View.GONE);
        } else if (dataChange.getType(list.get(position)) == -1) {
            holder.btnFriend.setVisibility(View.GONE);
            holder.btnAttention.setVisibility(View.GONE);
            holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
            holder.btnInvite.setVisibility(View.VISIBLE);
            // Listeners are attached again on every bind because each one captures this row's
            // position.
            holder.btnInvite.setOnClickListener(new IMAddPhoneContactsFriendActivity$4$2(this, list, position));
        } else {
            holder.btnFriend.setVisibility(View.GONE);
            holder.btnAttention.setVisibility(View.VISIBLE);
            holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
            holder.btnInvite.setVisibility(View.GONE);
            holder.btnAttention.setOnClickListener(new IMAddPhoneContactsFriendActivity$4$3(this, dataChange, list,
                    position));
        }
        convertView.setTag(R.string.IMAddPhoneContactsFriendActivity, holder);
    }
}
