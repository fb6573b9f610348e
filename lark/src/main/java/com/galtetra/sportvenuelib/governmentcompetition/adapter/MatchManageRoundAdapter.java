/*
 * Lists the rounds of a game event, each with its ordinal, name, divider and status marker, and
 * turns a tap on a round into an Activity started for a result. The event, place, game system and
 * club ids given to the constructor are passed on unchanged in every intent. The context is an
 * Activity because startActivityForResult is called on it, so results come back to that Activity.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchApplyTimeActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchCompListActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchManageDetailActivity;

import java.util.ArrayList;

public class MatchManageRoundAdapter extends BaseAdapter {

	private ArrayList<GameRound> list;
	private int placeId;
	private Activity context;
	private int eventId;
	private int gameSystemId;
	private int clubId;

	public MatchManageRoundAdapter(Activity context, ArrayList<GameRound> list, int placeId, int eventId,
			int gameSystemId, int clubId) {
		this.list = list;
		this.placeId = placeId;
		this.context = context;
		this.eventId = eventId;
		this.gameSystemId = gameSystemId;
		this.clubId = clubId;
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
			convertView = LinearLayout.inflate(context, R.layout.match_manage_round_adapter, null);
		}
		TextView tvRound = ViewFindUtils.find(convertView, R.id.tv_round);
		View line = ViewFindUtils.find(convertView, R.id.line);
		LinearLayout layoutRound = ViewFindUtils.find(convertView, R.id.layout_round);
		TextView tvStatus = ViewFindUtils.find(convertView, R.id.tv_status);
		final GameRound gameRound = list.get(position);
		// The divider is hidden only under the last round and shown everywhere else, set
		// explicitly so recycled rows are reset.
		if (position == list.size() - 1) {
			line.setVisibility(View.GONE);
		} else {
			line.setVisibility(View.VISIBLE);
		}
		// The title is the 1-based position passed through NumberUtils.getStringNum, followed by a
		// space and the round name.
		tvRound.setText("第" + NumberUtils.getStringNum(position + 1) + "轮 " + gameRound.getName());
		// The marker shows only for a round that is generated and not ended; isGenerate 0, or
		// isEnd 1, hides it.
		if (gameRound.getIsGenerate() == 1 && gameRound.getIsEnd() == 0) {
			tvStatus.setVisibility(View.VISIBLE);
		} else {
			tvStatus.setVisibility(View.GONE);
		}
		// A new listener is attached on every bind, so it captures the current position and round,
		// not those the recycled view last showed.
		layoutRound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Ungenerated rounds open MatchApplyTimeActivity with request code SET_GROUND, and
				// generated ones open MatchCompListActivity with FINISH_ROUND. The calling Activity's
				// onActivityResult tells the two apart by these codes. Both intents also carry the
				// row position and the round.
				if(gameRound.getIsGenerate()==0){
					// gameRound is put into the intent as an extra, so GameRound has to be
					// Serializable or Parcelable.
					context.startActivityForResult(new Intent(context, MatchApplyTimeActivity.class).putExtra("gameRound", gameRound).putExtra("placeId", placeId).putExtra("clubId", clubId).putExtra("eventId", eventId).putExtra("position",position).putExtra("gameSystemId", gameSystemId), MatchManageDetailActivity.SET_GROUND);
				}else{
					context.startActivityForResult(new Intent(context, MatchCompListActivity.class).putExtra("eventId", eventId).putExtra("placeId", placeId).putExtra("position",position).putExtra("gameRound", gameRound).putExtra("gameSystemId", gameSystemId).putExtra("clubId", clubId), MatchManageDetailActivity.FINISH_ROUND);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}
}
