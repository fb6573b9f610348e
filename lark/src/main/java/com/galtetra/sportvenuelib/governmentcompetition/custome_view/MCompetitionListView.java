package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.sportvenue.GameRoundScore;
import com.galtetra.sportvenuelib.governmentcompetition.model.ScoreData;

/**
 * One group of the scoreboard (积分榜): the group's name, then a row per team in the order given
 * (rank, team name, points). Points show without decimals when whole, else with one.
 */
public class MCompetitionListView extends LinearLayout {

    private int mCategoryId;

    public MCompetitionListView(Context context) {
        this(context, null);
    }

    public MCompetitionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCategoryId(int categoryId) {
        mCategoryId = categoryId;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setScoreData(ScoreData scoreData) {
        removeAllViews();
        if (scoreData == null) {
            return;
        }
        TextView title = text(scoreData.groupName == null ? "" : scoreData.groupName, Color.parseColor("#333333"), 0);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(title);
        if (scoreData.pointsRaceInfos == null) {
            return;
        }
        for (int i = 0; i < scoreData.pointsRaceInfos.size(); i++) {
            GameRoundScore score = scoreData.pointsRaceInfos.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.addView(text(String.valueOf(i + 1), Color.parseColor("#828384"), 1));
            row.addView(text(score.getTeamName() == null ? "" : score.getTeamName(), Color.parseColor("#333333"), 4));
            row.addView(text(points(score.getScore()), Color.parseColor("#ed4d4d"), 1));
            addView(row);
        }
    }

    private static String points(double score) {
        if (score == Math.rint(score)) {
            return String.valueOf((long) score);
        }
        return String.format("%.1f", score);
    }

    private TextView text(String text, int color, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        if (weight > 0) {
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        }
        return view;
    }
}
