/*
 * Shows a head-to-head matchup dialog for one schedule entry, with the home side on the left panel
 * and the away side on the right. onCreate picks single or paired avatar views, fills nicknames
 * and avatars, then starts enlargeAnimator. The animations chain through their end listeners: both
 * panels scale from 0 to 1 over 500 ms, then moveAnimator slides them past each other over 800 ms,
 * and one second after that the dialog cancels itself. narrowAnimator scales both panels back to 0
 * and likewise cancels the dialog a second after it ends.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;

/**
 * 对阵动画弹出框
 *
 */
public class MoveAnimatorDialog extends Dialog {


    /**
     * Context used for Glide image loads.
     */
    private Context mContext;

    /**
     * Left and right panels that every animator scales or translates.
     */
    private LinearLayout mLlLeftAll;
    private LinearLayout mLlRightAll;


    /**
     * Schedule entry read in onCreate; it must be non-null, since its team getters are called
     * outside the try block.
     */
    private RespGameScheduleV2 scheduleV2;

    public MoveAnimatorDialog(Context context, RespGameScheduleV2 scheduleV2) {
        // Applies the R.style.dialog theme.
        super(context, R.style.dialog);
        mContext = context;
        this.scheduleV2 = scheduleV2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_animator_dialog);

        mLlLeftAll = (LinearLayout) findViewById(R.id.edit_member_ll_left_all);
        mLlRightAll = (LinearLayout) findViewById(R.id.edit_member_ll_right_all);

        ImageView mVsLeft = (ImageView) findViewById(R.id.vs_left);
        ImageView mVsRight = (ImageView) findViewById(R.id.vs_right);
        TextView mVsLeftName = (TextView) findViewById(R.id.vs_left_name);
        TextView mVsRightName = (TextView) findViewById(R.id.vs_right_name);

        ViewGroup mVsLeftMultiple = (ViewGroup) findViewById(R.id.vs_left_multiple);

        ImageView mVsLeftMultipleOne = (ImageView) findViewById(R.id.vs_left_one);
        ImageView mVsLeftMultipleTwo = (ImageView) findViewById(R.id.vs_left_two);
        ViewGroup mVsRightMultiple = (ViewGroup) findViewById(R.id.vs_right_multiple);
        ImageView mVsRightMultipleOne = (ImageView) findViewById(R.id.vs_right_one);
        ImageView mVsRightMultipleTwo = (ImageView) findViewById(R.id.vs_right_two);
        // Two or more users switch to the paired avatar views, one user switches to the single
        // avatar view, and zero keeps the layout's own visibility. A home team or user list that
        // is missing counts as zero users.
        int homeTeamListSize = scheduleV2.getHomeGameTeam() == null || scheduleV2.getHomeGameTeam().getUserList() == null
                ? 0 : scheduleV2.getHomeGameTeam().getUserList().size();
        // The home team's count alone sets the visibility of both sides, so the right panel uses
        // the same single or paired layout as the left.
        if (homeTeamListSize >= 2) {
            mVsLeftMultiple.setVisibility(View.VISIBLE);
            mVsLeft.setVisibility(View.GONE);
            mVsRightMultiple.setVisibility(View.VISIBLE);
            mVsRight.setVisibility(View.GONE);
        } else if (homeTeamListSize > 0) {
            mVsLeftMultiple.setVisibility(View.GONE);
            mVsLeft.setVisibility(View.VISIBLE);
            mVsRightMultiple.setVisibility(View.GONE);
            mVsRight.setVisibility(View.VISIBLE);
        }

        // If the away team, its user list, or a user's nick or icon is null, the NPE ends setup
        // here and both names are cleared. Avatars already requested stay.
        try {
            // 设置队伍面板
            if (homeTeamListSize >= 2) {
                // Joins the first two nicknames with a slash, e.g. "A/B"; any users past the
                // second are not shown.
                mVsLeftName.setText(scheduleV2.getHomeGameTeam().getUserList().get(0).getNick()
                        + "/"
                        + scheduleV2.getHomeGameTeam().getUserList().get(1).getNick());


                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(0).getIcon(),mVsLeftMultipleOne);
                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(1).getIcon(),mVsLeftMultipleTwo);
            } else if (homeTeamListSize > 0) {
                mVsLeftName.setText(scheduleV2.getHomeGameTeam().getUserList().get(0).getNick());
                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(0).getIcon(),mVsLeft);

            }

            // The away side uses the same split: two or more users fill the paired views, one
            // fills the single view, and zero leaves the right name as the layout set it.
            int awayTeamListSize = scheduleV2.getAwayGameTeam().getUserList().size();
            if (awayTeamListSize >= 2) {
                mVsRightName.setText(scheduleV2.getAwayGameTeam().getUserList().get(0).getNick()
                        + "/"
                        + scheduleV2.getAwayGameTeam().getUserList().get(1).getNick());

                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(0).getIcon(),mVsRightMultipleOne);
                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(1).getIcon(),mVsRightMultipleTwo);
            } else if (awayTeamListSize > 0) {
                mVsRightName.setText(scheduleV2.getAwayGameTeam().getUserList().get(0).getNick());
                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(0).getIcon(),mVsRight);

            }
        } catch (NullPointerException e) {
            mVsLeftName.setText("");
            mVsRightName.setText("");
        }

        // Started only after the views are filled, so the panels grow in with their content
        // already in place.
        this.enlargeAnimator();
    }

    /**
     * The "!avatarplus" suffix is added only to URLs that contain "galtetra". Other URLs load
     * unchanged.
     */
    private void loadImage(String icon,ImageView imgRoundView) {
        // A null icon throws a NullPointerException here; for calls from onCreate's try block,
        // that handler catches it.
        String imgUrl = icon + (icon.contains("galtetra")? "!avatarplus" : "");
        // Loads without a fade, center-cropped, showing the default round avatar until the image
        // arrives.
        Glide.with(mContext).load(imgUrl)
                .dontAnimate()
                .centerCrop()
                .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                .into(imgRoundView);
    }


    /**
     * First step of the chain: scales both panels from nothing to full size together.
     */
    private void enlargeAnimator() {
        ObjectAnimator m1PvhX = ObjectAnimator.ofFloat(mLlLeftAll, View.SCALE_X, 0f, 1f);
        ObjectAnimator m2PvhY = ObjectAnimator.ofFloat(mLlLeftAll, View.SCALE_Y, 0f, 1f);

        ObjectAnimator m3PvhX = ObjectAnimator.ofFloat(mLlRightAll, View.SCALE_X, 0f, 1f);
        ObjectAnimator m4PvhY = ObjectAnimator.ofFloat(mLlRightAll, View.SCALE_Y, 0f, 1f);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // All four property animators run at the same time, so both panels grow in step.
        mAnimatorSet.play(m1PvhX).with(m2PvhY).with(m3PvhX).with(m4PvhY);

        mAnimatorSet.setDuration(500);
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the slide as soon as the growth finishes.
                moveAnimator();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimatorSet.start();
    }

    /**
     * Reverse of enlargeAnimator: shrinks both panels to nothing over 500 ms, then cancels the
     * dialog a second later.
     */
    private void narrowAnimator() {
        ObjectAnimator m1PvhX = ObjectAnimator.ofFloat(mLlLeftAll, View.SCALE_X, 1f, 0f);
        ObjectAnimator m2PvhY = ObjectAnimator.ofFloat(mLlLeftAll, View.SCALE_Y, 1f, 0f);

        ObjectAnimator m3PvhX = ObjectAnimator.ofFloat(mLlRightAll, View.SCALE_X, 1f, 0f);
        ObjectAnimator m4PvhY = ObjectAnimator.ofFloat(mLlRightAll, View.SCALE_Y, 1f, 0f);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(m1PvhX).with(m2PvhY).with(m3PvhX).with(m4PvhY);

        mAnimatorSet.setDuration(500);
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The Handler binds to the looper of the thread running this callback; its message
                // cancels the dialog after 1000 ms.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        MoveAnimatorDialog.this.cancel();
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimatorSet.start();
    }

    private void moveAnimator() {
        // Difference of the panels' left edges, used to swap their positions. For example, with
        // the left panel at 0 and the right at 600, width is -600: the left panel moves +600 and
        // the right moves -600.
        float width = mLlLeftAll.getLeft() - mLlRightAll.getLeft();

        ObjectAnimator m1PvhX = ObjectAnimator.ofFloat(mLlLeftAll, View.TRANSLATION_X, 0f, -width);

        ObjectAnimator m2PvhY = ObjectAnimator.ofFloat(mLlRightAll, View.TRANSLATION_X, 0f, width);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        mAnimatorSet.play(m1PvhX).with(m2PvhY);


        // The slide runs for 800 ms, longer than the 500 ms growth.
        mAnimatorSet.setDuration(800);
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps the final swapped layout on screen for one second before cancel() closes
                // the dialog.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        MoveAnimatorDialog.this.cancel();
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimatorSet.start();
    }

    /**
     * Callback type for a confirm action, carrying text plus two integer values named input_number
     * and my_score.
     */
    public interface onConfirm {

        void onConfirm(String text, int input_number, int my_score);

    }

}
