/*
 * Shows a dialog where the user enters a match score for a GameSchedule, then passes the score to
 * the caller. The constructors store the schedule and the callbacks. onCreate sizes the window,
 * fills in names and avatars for the home and away sides, and opens the keyboard on the left score
 * field after a delay. onClick checks both fields and builds a "left:right" string with a result
 * code. It sends that to onConfirm before dismissing; the optional onCancel only hears about
 * cancel taps and taps on the photo area.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;

import java.util.Timer;
import java.util.TimerTask;

public class ScoreDialog extends Dialog implements View.OnClickListener {

    private GameSchedule gameSchedule;
    /**
     * Context passed to Glide for every avatar and logo load in onCreate.
     */
    private Context context;
    /**
     * Required: the confirm path in onClick calls it without a null check.
     */
    private onConfirm onConfirm;
    /**
     * May be null; every use in this class is null-checked, so without it cancel just dismisses
     * and photo taps do nothing.
     */
    private onCancel onCancel;

    private Context mContext;
    private EditText tvScoreLeft;
    private EditText tvScoreRight;

    /**
     * Passes a null onCancel to the full constructor.
     */
    public ScoreDialog(Context context, GameSchedule gameSchedule, onConfirm onConfirm) {
        this(context, gameSchedule, onConfirm, null);
    }

    public ScoreDialog(Context context, GameSchedule gameSchedule, onConfirm onConfirm, onCancel onCancel) {
        super(context, R.style.dialog);
        mContext = context;
        this.onConfirm = onConfirm;
        this.gameSchedule = gameSchedule;
        this.context = context;
        this.onCancel = onCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the width to 80% of the screen width reported by DBManager, truncated by the int
        // cast; for example, a 1080 px screen gives 864 px.
        lp.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);

        RoundImageView imgRoundOne = (RoundImageView) findViewById(R.id.img_round_one);
        RoundImageView imgRoundTwo = (RoundImageView) findViewById(R.id.img_round_two);
        RoundImageView imgRoundThree = (RoundImageView) findViewById(R.id.img_round_three);
        RoundImageView imgRoundFour = (RoundImageView) findViewById(R.id.img_round_four);
        RoundImageView imgRoundLeft = (RoundImageView) findViewById(R.id.img_single_left);
        RoundImageView imgRoundRight = (RoundImageView) findViewById(R.id.img_single_right);
        TextView tvLeft = (TextView) findViewById(R.id.tv_team_name_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_team_name_right);
        // Taps on this layout go only to onCancel.onClickPhoto; the dialog stays open.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.img_game_athlete_two);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancel != null) {
                    onCancel.onClickPhoto();
                }
            }
        });
        tvScoreLeft = (EditText) findViewById(R.id.ed_game_score_left);
        // Moves the cursor to the end of any text the layout preloads in the field.
        tvScoreLeft.setSelection(tvScoreLeft.getText().toString().length());
        tvScoreLeft.setFocusable(true);
        tvScoreLeft.setFocusableInTouchMode(true);
        tvScoreLeft.requestFocus();
        // show the keyboard once the dialog window is attached
        final Timer timer = new Timer();
        // The task runs once after 500 ms on the Timer's own background thread, not the UI thread.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) tvScoreLeft.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(tvScoreLeft, 0);
                // Cancelling inside the task stops the Timer thread after this single run.
                timer.cancel();
            }
        }, 500);
        tvScoreRight = (EditText) findViewById(R.id.ed_game_score_right);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The away team's type alone picks the layout: type 0 shows players by nick and icon, and
        // any other type shows club names and logos. The home team is read in the same shape, so
        // both teams must match.
        if (gameSchedule.getAwayGameTeam().getType() == 0) {
            // A list of exactly two users means doubles, with four small avatars. Any other size
            // falls back to the single-avatar layout, which reads only index 0.
            if (gameSchedule.getAwayGameTeam().getUserList().size() == 2) {
                imgRoundOne.setVisibility(View.VISIBLE);
                imgRoundTwo.setVisibility(View.VISIBLE);
                imgRoundThree.setVisibility(View.VISIBLE);
                imgRoundFour.setVisibility(View.VISIBLE);
                imgRoundLeft.setVisibility(View.GONE);
                imgRoundRight.setVisibility(View.GONE);
                // Names are joined with "/"; players "Ann" and "Bo" show as "Ann/Bo". The home
                // list must also hold at least two users, or get(1) throws.
                tvLeft.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getHomeGameTeam().getUserList().get(1).getNick());
                tvRight.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getAwayGameTeam().getUserList().get(1).getNick());
                // A null icon skips the load, so the view keeps its layout image. The "!column240"
                // suffix is added only to URLs containing "galtetra"; other URLs load unchanged.
                if (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundOne);
                if (gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundTwo);
                if (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundThree);
                if (gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundFour);
            } else {
                imgRoundOne.setVisibility(View.GONE);
                imgRoundTwo.setVisibility(View.GONE);
                imgRoundThree.setVisibility(View.GONE);
                imgRoundFour.setVisibility(View.GONE);
                imgRoundLeft.setVisibility(View.VISIBLE);
                imgRoundRight.setVisibility(View.VISIBLE);
                // Singles layout: needs at least one user per team, and shows only the first
                // user's nick on each side.
                tvLeft.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick());
                tvRight.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick());
                if (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundLeft);
                if (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() != null)
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundRight);
            }
        } else {
            imgRoundOne.setVisibility(View.GONE);
            imgRoundTwo.setVisibility(View.GONE);
            imgRoundThree.setVisibility(View.GONE);
            imgRoundFour.setVisibility(View.GONE);
            imgRoundLeft.setVisibility(View.VISIBLE);
            imgRoundRight.setVisibility(View.VISIBLE);
            tvLeft.setText(gameSchedule.getHomeGameTeam().getClub().getClubName());
            tvRight.setText(gameSchedule.getAwayGameTeam().getClub().getClubName());
            // Club logos are loaded without a null check, so getLogo must be non-null here, since
            // contains is called on it. The club placeholder is used instead of the round avatar
            // placeholder.
            Glide.with(context).load(gameSchedule.getHomeGameTeam().getClub().getLogo() + (gameSchedule.getHomeGameTeam().getClub().getLogo().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_CLUB).into(imgRoundLeft);
            Glide.with(context).load(gameSchedule.getAwayGameTeam().getClub().getLogo() + (gameSchedule.getAwayGameTeam().getClub().getLogo().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_CLUB).into(imgRoundRight);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click whose view id is not tv_cancel is treated as confirm; only tv_cancel and
        // tv_confirm are registered here.
        if (v.getId() == R.id.tv_cancel) {
            if (onCancel != null) onCancel.onClickCancel();
            dismiss();
        } else {
            // An empty field shows a toast asking for the left or right score and returns early,
            // so the dialog stays open for correction.
            if (TextUtils.isEmpty(tvScoreLeft.getText().toString())) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "请输入左侧比分");
                return;
            } else if (TextUtils.isEmpty(tvScoreRight.getText().toString())) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "请输入右侧比分");
                return;
            }
            // Each field is parsed with Integer.valueOf, which throws NumberFormatException if the
            // text is not a decimal integer. The result code is 1 when left is greater, 0 when
            // right is greater, and -1 for a tie. The string is rebuilt from the parsed ints, so
            // leading zeros drop: "07" and "3" give "7:3" with result 1.
            if (Integer.valueOf(tvScoreLeft.getText().toString()) > Integer.valueOf(tvScoreRight.getText().toString())) {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString()) + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), 1);
            } else if (Integer.valueOf(tvScoreLeft.getText().toString()) < Integer.valueOf(tvScoreRight.getText().toString())) {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString()) + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), 0);
            } else {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString()) + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), -1);
            }
            // Reached only after onConfirm returns, so the callback runs while the dialog is still
            // showing.
            dismiss();
        }
    }

    /**
     * Receives the "left:right" score, the schedule's id and the result code: 1 left wins, 0 right
     * wins, -1 draw.
     */
    public interface onConfirm {
        void onConfirm(String score, int gameId, int result);
    }

    public interface onCancel {
        /**
         * Called before the dialog dismisses itself on a cancel tap.
         */
        void onClickCancel();

        /**
         * Called for taps on the img_game_athlete_two layout; the dialog stays open.
         */
        void onClickPhoto();
    }

}
