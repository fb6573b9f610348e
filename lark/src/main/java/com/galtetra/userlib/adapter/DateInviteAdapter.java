/*
 * Lists people matched to one activity, identified by datesportId. Each row shows avatar,
 * nickname, distance, up to three tags, a gender icon, and either an invite button or an
 * already-selected marker. Tapping invite sends a JSON request with the activity id and the
 * person's uid through DateManager. On success the row position is marked in hashMap, the list
 * redraws, and a DateInviteEvent is posted on the default EventBus. The remaining invite count
 * comes from refresh, and invites are refused while it is zero or less.
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DateManager;
import com.galtetra.httplib.models.obj.date.RespMatchPeople;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.event.DateInviteEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DateInviteAdapter extends BaseAdapter {
    private ArrayList<RespMatchPeople> list;
    private Context context;
    private int datesportId;
    /**
     * Starts at 0, so refresh must be called with a positive value before any invite can be sent.
     */
    private int inviteLeft;
    // positions that have already been invited
    private HashMap<Integer, Boolean> hashMap;

    public DateInviteAdapter(Context context, ArrayList<RespMatchPeople> list, int datesportId) {
        this.context = context;
        this.list = list;
        this.datesportId = datesportId;
        hashMap = new HashMap<>();
    }

    /**
     * Only stores the count and does not redraw rows; the value is checked when invite is tapped,
     * not when a row is bound.
     */
    public void refresh(int left){
        this.inviteLeft = left;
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
            convertView = LinearLayout.inflate(context, R.layout.date_invite_play_item, null);
        }
        TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
        TextView[] tvTags = new TextView[]{
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag1)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag2)),
                ((TextView) ViewFindUtils.find(convertView, R.id.tv_tag3))};
        final TextView tvInvite = ViewFindUtils.hold(convertView, R.id.tv_invite);
        TextView tvSelected = ViewFindUtils.hold(convertView, R.id.tv_selected);
        TextView tvDistance = ViewFindUtils.hold(convertView, R.id.tv_distance);
        ImageView imgGender = ViewFindUtils.hold(convertView, R.id.img_gender);
        ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
        final RespMatchPeople matchPeople = list.get(position);

        ImageUtils.loadCircleImage(context, 60, 60, matchPeople.getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        tvUserName.setText(matchPeople.getNickName());

        // Distances under 1000 show whole meters, so 850.4 becomes "850m"; larger ones are divided
        // by 1000 and shown with two decimals, so 2345 becomes "2.35km".
        if (matchPeople.getDistance() < 1000) {
            tvDistance.setText(String.format("%.0fm", matchPeople.getDistance()));
        } else {
            tvDistance.setText(String.format("%.2fkm", matchPeople.getDistance() / 1000));
        }

        // All three tag views are hidden first because a recycled row may still show the tags of
        // an earlier person.
        tvTags[0].setVisibility(View.GONE);
        tvTags[1].setVisibility(View.GONE);
        tvTags[2].setVisibility(View.GONE);
        if (matchPeople.getTagList().size() != 0) {
            // At most three tags are shown: with five tags only the first three appear, and with
            // one tag the other two stay hidden.
            int tagTemp = matchPeople.getTagList().size() > 3 ? 3 : matchPeople.getTagList().size();
            for (int i = 0; i < tagTemp; i++) {
                tvTags[i].setVisibility(View.VISIBLE);
                tvTags[i].setText(matchPeople.getTagList().get(i));
            }
        }

        // joinStatus 2 from the server also marks the position as invited. Entries are never
        // removed, so a marked position keeps the selected marker for the adapter's lifetime.
        if (matchPeople.getJoinStatus() == 2) {
            hashMap.put(position, true);
        }
        if (hashMap != null && hashMap.get(position) != null && hashMap.get(position)) {
            tvInvite.setVisibility(View.GONE);
            tvSelected.setVisibility(View.VISIBLE);
        } else {
            tvInvite.setVisibility(View.VISIBLE);
            tvSelected.setVisibility(View.GONE);
        }

        if (matchPeople.getGender() == 1) {
            imgGender.setImageResource(R.mipmap.list_icon_male);
        } else {
            imgGender.setImageResource(R.mipmap.list_icon_female);
        }

        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteLeft > 0) {
                    // Disabling the button blocks repeated taps while the request is in flight;
                    // both callbacks re-enable it.
                    tvInvite.setClickable(false);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("datesportId", datesportId);
                        jsonObject.put("invitedUid", matchPeople.getUid());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DateManager.getInstance().dateInvite(jsonObject, new IApiNetCallBack<Object, Object>() {
                        @Override
                        public void onSuccess(Object resp, Object req) {
                            tvInvite.setClickable(true);
                            hashMap.put(position, true);
                            // The redraw rebinds this position, which now finds true in hashMap
                            // and swaps the invite button for the selected marker.
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new DateInviteEvent());
                        }

                        @Override
                        public void onError(int errCode, Exception e) {
                            tvInvite.setClickable(true);
                            ToastUtils.show(context, e.getMessage());
                        }
                    });
                } else {
                    ToastUtils.show(context, "每日最多要去20人\n您已不能继续邀请");
                }
            }
        });
        return convertView;
    }
}
