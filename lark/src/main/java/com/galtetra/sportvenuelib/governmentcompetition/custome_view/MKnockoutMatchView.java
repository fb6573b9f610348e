package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * The knockout bracket (淘汰赛) of the game data tab. The schedules come sorted by round; the first
 * round has round_first_size matches and each later round half as many. Each round is a column;
 * a match is a box with the two sides (club name, else the players' nicknames joined by '/') and
 * the score, joined to the match it feeds in the next round.
 */
public class MKnockoutMatchView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mScorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBoxWidth;
    private final float mBoxHeight;
    private final float mGap;

    private int round_first_size;
    private int mGameCategoryType;
    /** The schedules of each round, in bracket order. */
    private final List<List<GameSchedule>> mRounds = new ArrayList<>();

    public MKnockoutMatchView(Context context) {
        this(context, null);
    }

    public MKnockoutMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxWidth = dp(120);
        mBoxHeight = dp(44);
        mGap = dp(12);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mScorePaint.setColor(Color.parseColor("#ed4d4d"));
        mScorePaint.setTextSize(mTextPaint.getTextSize());
        mScorePaint.setTextAlign(Paint.Align.RIGHT);
        mLinePaint.setColor(Color.parseColor("#b5b4b9"));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setRound_first_size(int round_first_size) {
        this.round_first_size = round_first_size;
    }

    public int getRound_first_size() {
        return round_first_size;
    }

    /** Splits the sorted schedules into rounds: round_first_size, then half as many each round. */
    public void setGameScheduleList(List<GameSchedule> gameScheduleList, int gameCategoryType) {
        mGameCategoryType = gameCategoryType;
        mRounds.clear();
        int size = Math.max(1, round_first_size);
        int index = 0;
        while (gameScheduleList != null && index < gameScheduleList.size()) {
            int end = Math.min(gameScheduleList.size(), index + size);
            mRounds.add(new ArrayList<>(gameScheduleList.subList(index, end)));
            index = end;
            size = Math.max(1, size / 2);
        }
        requestLayout();
        invalidate();
    }

    /** The rounds as drawn, each a list of its matches. */
    public List<List<GameSchedule>> getRounds() {
        return mRounds;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int first = mRounds.isEmpty() ? 0 : mRounds.get(0).size();
        int width = (int) (mRounds.size() * (mBoxWidth + mGap) + mGap);
        int height = (int) (first * (mBoxHeight + mGap) + mGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The vertical centre of match i of round r: centred between the two matches that feed it. */
    private float centerY(int round, int i) {
        float slot = (mBoxHeight + mGap) * (1 << round);
        return mGap + i * slot + slot / 2 - mGap / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int r = 0; r < mRounds.size(); r++) {
            float left = mGap + r * (mBoxWidth + mGap);
            List<GameSchedule> round = mRounds.get(r);
            for (int i = 0; i < round.size(); i++) {
                GameSchedule schedule = round.get(i);
                float cy = centerY(r, i);
                float top = cy - mBoxHeight / 2;
                canvas.drawRect(left, top, left + mBoxWidth, top + mBoxHeight, mLinePaint);
                float line = mBoxHeight / 2;
                canvas.drawText(teamName(schedule.getHomeGameTeam()), left + dp(4), top + line - dp(6), mTextPaint);
                canvas.drawText(teamName(schedule.getAwayGameTeam()), left + dp(4), top + mBoxHeight - dp(6), mTextPaint);
                if (!TextUtils.isEmpty(schedule.getScore())) {
                    canvas.drawText(schedule.getScore(), left + mBoxWidth - dp(4), top + line + dp(4), mScorePaint);
                }
                if (r + 1 < mRounds.size()) {
                    float nextY = centerY(r + 1, i / 2);
                    float mid = left + mBoxWidth + mGap / 2;
                    canvas.drawLine(left + mBoxWidth, cy, mid, cy, mLinePaint);
                    canvas.drawLine(mid, cy, mid, nextY, mLinePaint);
                    canvas.drawLine(mid, nextY, left + mBoxWidth + mGap, nextY, mLinePaint);
                }
            }
        }
    }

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
}
