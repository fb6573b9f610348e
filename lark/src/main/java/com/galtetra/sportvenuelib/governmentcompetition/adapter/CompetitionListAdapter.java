package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.sportvenuelib.R;

import java.util.List;

/**
 * 我的赛事 rows, for the schedule tab (GameSchedule items) and the record tab (GameRecord items,
 * a government game schedule for type 1, else a PK). Each row shows the two sides, the round, the
 * time and place, and the score; a schedule the user may score (recordAuth 1) that is not finished
 * (recordStatus 2) shows the score action, whose tap goes to the callback with the item's index.
 */
public class CompetitionListAdapter extends BaseAdapter {

    /** Told when a row's score action is tapped, with the item's index in the list. */
    public interface CallBackInterface {
        void onItemCallBack(int position);
    }

    private static final int RECORD_STATUS_FINISHED = 2;

    private Context mContext;
    private CallBackInterface mCallBack;
    private List<?> mList;

    public CompetitionListAdapter(Context context, CallBackInterface callBack, List<?> list) {
        mContext = context;
        mCallBack = callBack;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_competition_list, parent, false);
            holder = new ViewHolder();
            holder.tvHome = (TextView) convertView.findViewById(R.id.tv_competition_home);
            holder.tvAway = (TextView) convertView.findViewById(R.id.tv_competition_away);
            holder.tvScore = (TextView) convertView.findViewById(R.id.tv_competition_score);
            holder.tvRound = (TextView) convertView.findViewById(R.id.tv_competition_round);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_competition_time);
            holder.tvRecord = (TextView) convertView.findViewById(R.id.tv_competition_record);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Object item = mList.get(position);
        GameSchedule schedule = null;
        if (item instanceof GameSchedule) {
            schedule = (GameSchedule) item;
        } else if (item instanceof GameRecord && ((GameRecord) item).getType() == 1) {
            schedule = ((GameRecord) item).getGameSchedule();
        }

        holder.tvRecord.setVisibility(View.GONE);
        if (schedule != null) {
            holder.tvHome.setText(teamName(schedule.getHomeGameTeam()));
            holder.tvAway.setText(teamName(schedule.getAwayGameTeam()));
            holder.tvScore.setText(TextUtils.isEmpty(schedule.getScore()) ? "VS" : schedule.getScore());
            holder.tvRound.setText(schedule.getRoundName() == null ? "" : schedule.getRoundName());
            holder.tvTime.setText(join(schedule.getTimeDesc(), schedule.getPlaceDesc()));
            if (schedule.getRecordAuth() == 1 && schedule.getRecordStatus() != RECORD_STATUS_FINISHED) {
                holder.tvRecord.setVisibility(View.VISIBLE);
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.onItemCallBack(position);
                        }
                    }
                });
            }
        } else if (item instanceof GameRecord) {
            RespPKEventVo pk = ((GameRecord) item).getPkEventVo();
            holder.tvHome.setText(pk == null ? "" : pkSide(pk.getFromClub(), pk.getFromUser()));
            holder.tvAway.setText(pk == null ? "" : pkSide(pk.getToClub(), pk.getToUser()));
            holder.tvScore.setText("VS");
            holder.tvRound.setText("PK");
            holder.tvTime.setText(pk == null || pk.getAddress() == null ? "" : pk.getAddress());
        }
        return convertView;
    }

    /** A team is its club's name, else its players' nicknames joined by '/'. */
    private static String teamName(GameTeam team) {
        if (team == null) {
            return "轮空";
        }
        if (team.getClub() != null && !TextUtils.isEmpty(team.getClub().getClubName())) {
            return team.getClub().getClubName();
        }
        StringBuilder name = new StringBuilder();
        if (team.getUserList() != null) {
            for (int i = 0; i < team.getUserList().size(); i++) {
                if (i > 0) {
                    name.append('/');
                }
                name.append(team.getUserList().get(i).getNick());
            }
        }
        return name.toString();
    }

    private static String pkSide(RespClubDetail club, RespQueryUserInfo user) {
        if (club != null && !TextUtils.isEmpty(club.getClubName())) {
            return club.getClubName();
        }
        return user == null || user.getNickName() == null ? "" : user.getNickName();
    }

    private static String join(String first, String second) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            text.append(first);
        }
        if (!TextUtils.isEmpty(second)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(second);
        }
        return text.toString();
    }

    private static class ViewHolder {
        TextView tvHome;
        TextView tvAway;
        TextView tvScore;
        TextView tvRound;
        TextView tvTime;
        TextView tvRecord;
    }
}
