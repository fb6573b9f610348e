/*
 * A dialog for entering the final score of one scheduled game, with the home team on the left and
 * the away team on the right. onCreate fills the header from the game schedule in one of three
 * ways: a doubles layout with four avatars, a singles layout with two, or club names and logos. It
 * then focuses the left score field and opens the keyboard after a delay. On confirm, onClick
 * checks both fields, compares the two numbers and sends the score text, the schedule id and a
 * result code through onConfirm before closing. Optional onCancel hooks receive cancel taps and
 * taps on the photo area.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录入比分弹窗
 */

public class ScoreInputDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    /**
     * Required. It is called on every accepted confirm without a null check.
     */
    private onConfirm onConfirm;
    /**
     * May be null, because the three-argument constructor passes null. Each use checks for null
     * first.
     */
    private onCancel onCancel;
    /**
     * Supplies the header names and images and the id passed to onConfirm.
     */
    private RespGameScheduleV2 gameSchedule;
    /**
     * These are read on confirm, and both must be non-empty for the dialog to report a score.
     */
    private EditText tvScoreLeft;
    private EditText tvScoreRight;
    private Context context;
    /**
     * Builds the dialog with no onCancel hooks, so cancel only dismisses and taps on the photo
     * area do nothing.
     */
    public ScoreInputDialog(Context context, RespGameScheduleV2 gameSchedule, onConfirm onConfirm) {
        this(context,gameSchedule,onConfirm,null);
    }
    /**
     * Stores the arguments only. Views are looked up in onCreate, so the score fields stay null
     * until the dialog is first shown.
     */
    public ScoreInputDialog(Context context, RespGameScheduleV2 gameSchedule, onConfirm onConfirm,onCancel onCancel) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.onConfirm = onConfirm;
        this.gameSchedule = gameSchedule;
        this.context = context;
        this.onCancel = onCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.score_input_dialog);

        // Avatars for the doubles layout: one and two hold the home pair, three and four hold the
        // away pair.
        RoundImageView imgRoundOne = (RoundImageView) findViewById(R.id.img_round_one);
        RoundImageView imgRoundTwo = (RoundImageView) findViewById(R.id.img_round_two);
        RoundImageView imgRoundThree = (RoundImageView) findViewById(R.id.img_round_three);
        RoundImageView imgRoundFour = (RoundImageView) findViewById(R.id.img_round_four);

        // Single avatars, used for singles players and for club logos.
        RoundImageView imgRoundLeft = (RoundImageView) findViewById(R.id.img_single_left);
        RoundImageView imgRoundRight = (RoundImageView) findViewById(R.id.img_single_right);

        TextView tvLeft = (TextView) findViewById(R.id.tv_team_name_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_team_name_right);

        // Taps on this area go only to onClickPhoto and leave the dialog open.
        RelativeLayout layoutPhoto = (RelativeLayout) findViewById(R.id.img_game_athlete_two);
        layoutPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancel != null){
                    onCancel.onClickPhoto();
                }
            }
        });

        tvScoreLeft = (EditText) findViewById(R.id.ed_game_score_left);
        // Places the cursor after any existing text; for example, text "12" puts it at index 2.
        tvScoreLeft.setSelection(tvScoreLeft.getText().toString().length());
        tvScoreLeft.setFocusable(true);
        tvScoreLeft.setFocusableInTouchMode(true);
        tvScoreLeft.requestFocus();
        // Runs once after 500 ms, shows the keyboard for the left field, then cancels its own
        // timer so the timer thread can end.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) tvScoreLeft.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(tvScoreLeft, 0);
                timer.cancel();
            }
        }, 500);
        tvScoreRight = (EditText) findViewById(R.id.ed_game_score_right);
        // Only these two views use this listener, so onClick treats any view that is not tv_cancel
        // as confirm.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        // Type 0 uses player data, and any other type shows club names and logos. Doubles versus
        // singles is decided only by the away list having size 2. The doubles path also reads
        // index 1 of the home list, so it expects two home players.
        if (gameSchedule.getAwayGameTeam().getType() == 0) {
            if (gameSchedule.getAwayGameTeam().getUserList().size() == 2) {
                imgRoundOne.setVisibility(View.VISIBLE);
                imgRoundTwo.setVisibility(View.VISIBLE);
                imgRoundThree.setVisibility(View.VISIBLE);
                imgRoundFour.setVisibility(View.VISIBLE);
                imgRoundLeft.setVisibility(View.GONE);
                imgRoundRight.setVisibility(View.GONE);
                // The pair's nicks are joined with a slash; for example, nicks A and B give "A/B".
                tvLeft.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getHomeGameTeam().getUserList().get(1).getNick());
                tvRight.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getAwayGameTeam().getUserList().get(1).getNick());

                if (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() != null) {
                    // URLs containing "galtetra" get a suffix, e.g. ".../a.jpg" becomes
                    // ".../a.jpg!column240". Other URLs load unchanged. A null icon skips the load
                    // and leaves the view's existing image.
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundOne);
                }
                if (gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon() != null) {
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundTwo);
                }
                if (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() != null) {
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundThree);
                }
                if (gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon() != null) {
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundFour);
                }
            } else {
                // Singles shows only the first player of each side, in the two single avatars.
                imgRoundOne.setVisibility(View.GONE);
                imgRoundTwo.setVisibility(View.GONE);
                imgRoundThree.setVisibility(View.GONE);
                imgRoundFour.setVisibility(View.GONE);
                imgRoundLeft.setVisibility(View.VISIBLE);
                imgRoundRight.setVisibility(View.VISIBLE);
                tvLeft.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick());
                tvRight.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick());
                if (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() != null) {
                    Glide.with(context).load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundLeft);
                }
                if (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() != null) {
                    Glide.with(context).load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon() + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgRoundRight);
                }
            }
        } else {
            imgRoundOne.setVisibility(View.GONE);
            imgRoundTwo.setVisibility(View.GONE);
            imgRoundThree.setVisibility(View.GONE);
            imgRoundFour.setVisibility(View.GONE);
            imgRoundLeft.setVisibility(View.VISIBLE);
            imgRoundRight.setVisibility(View.VISIBLE);
            // This path requires getClub to be non-null for both teams.
            tvLeft.setText(gameSchedule.getHomeGameTeam().getClub().getClubName());
            tvRight.setText(gameSchedule.getAwayGameTeam().getClub().getClubName());
            // Unlike player icons, logos load without a null check. Both logos must be non-null
            // because contains is called on them.
            Glide.with(context).load(gameSchedule.getHomeGameTeam().getClub().getLogo()+ (gameSchedule.getHomeGameTeam().getClub().getLogo().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_CLUB).into(imgRoundLeft);
            Glide.with(context).load(gameSchedule.getAwayGameTeam().getClub().getLogo() + (gameSchedule.getAwayGameTeam().getClub().getLogo().contains("galtetra") ? "!column240" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_CLUB).into(imgRoundRight);
        }


    }

    @Override
    public void onClick(View view) {
        // Cancel notifies onCancel, if set, before closing.
        if (view.getId() == R.id.tv_cancel) {
            if(onCancel != null){
                onCancel.onClickCancel();
            }
            dismiss();
        } else {
            // An empty field shows a toast and returns without closing, so the user can fill it in
            // and confirm again.
            if(TextUtils.isEmpty(tvScoreLeft.getText().toString())){
                ToastUtils.show(KeelApplication.getApplicationConext(), "请输入左侧比分");
                return;
            }
            if(TextUtils.isEmpty(tvScoreRight.getText().toString())){
                ToastUtils.show(KeelApplication.getApplicationConext(),"请输入右侧比分");
                return;
            }
            // Result is 1 when left (home) is greater, 0 when it is smaller and -1 when the two
            // are equal. The score text is built from the parsed values, so "03" and "5" report
            // "3:5" with result 0.
            if (Integer.valueOf(tvScoreLeft.getText().toString()) > Integer.valueOf(tvScoreRight.getText().toString())) {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString())
                        + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), 1);
            } else if (Integer.valueOf(tvScoreLeft.getText().toString()) < Integer.valueOf(tvScoreRight.getText().toString())) {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString())
                        + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), 0);
            } else {
                onConfirm.onConfirm(Integer.valueOf(tvScoreLeft.getText().toString())
                        + ":" + Integer.valueOf(tvScoreRight.getText().toString()), gameSchedule.getId(), -1);
            }
            // The dialog closes only after onConfirm has returned.
            dismiss();
        }
    }

    /**
     * score is "left:right", id is the schedule id, and result is 1, 0 or -1 as chosen in onClick.
     */
    public interface onConfirm {
        void onConfirm(String score, int id, int result);
    }
    /**
     * onClickCancel fires just before the cancel dismiss. onClickPhoto fires on taps on the photo
     * area.
     */
    public interface onCancel{
        void onClickCancel();
        void onClickPhoto();
    }
}
