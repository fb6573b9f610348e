/*
 * Shows a reward dialog that reports the eggs gained this time and the eggs gained by all club
 * members, with each count highlighted in its sentence. onCreate fills in the counts, starts a
 * looping star frame animation and a spinning light image, and makes the confirm button dismiss
 * the dialog. Once the dialog is on screen, the main container is made visible and an entrance
 * effect from Effectstype plays on it, defaulting to Fall while mType is null. Dismissing cancels
 * the rotation and stops the star frames. Cancelling stops the star frames before any listener the
 * caller supplied runs.
 */
package com.galtetra.clublib.view.taskdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.view.SceneAnimation;
import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.LarkUtils;

public class TaskGetEggDialog extends Dialog {

    private Context context;

    private int mClubEgg;

    private int mMemberEgg;

    private RelativeLayout main;

    /**
     * -1 means keep the effect's own duration. Any other value replaces it in start, taken as an
     * absolute value.
     */
    private int mDuration = -1;

    /**
     * Entrance effect for main. It stays null until the first show, when it becomes Fall and is
     * kept for later shows.
     */
    private Effectstype mType = null;

    private SceneAnimation sceneAnimation;

    /**
     * Frame resources for the star animation on img_star, in playback order.
     */
    private int[] mStars = {R.mipmap.pop_star_animation_01, R.mipmap.pop_star_animation_02, R.mipmap.pop_star_animation_03, R.mipmap.pop_star_animation_04, R.mipmap.pop_star_animation_05, R.mipmap.pop_star_animation_06, R.mipmap.pop_star_animation_07,
            R.mipmap.pop_star_animation_08, R.mipmap.pop_star_animation_09, R.mipmap.pop_star_animation_10, R.mipmap.pop_star_animation_11, R.mipmap.pop_star_animation_12, R.mipmap.pop_star_animation_13};

    public interface OnOkListener {
        void onOkPressed();
    }

    public TaskGetEggDialog(Context context, int clubEgg, int memberEgg) {
        super(context, R.style.CustomDialog);
        this.context = context;
        mClubEgg = clubEgg;
        mMemberEgg = memberEgg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_get);
        TextView tvClubEgg = (TextView) findViewById(R.id.tv_egg_num);
        TextView tvMemberEgg = (TextView) findViewById(R.id.tv_egg_num_two);
        ImageView imgStar = (ImageView) findViewById(R.id.img_star);
        main = (RelativeLayout) findViewById(R.id.main);
        // params is the window's attribute object, so the width set below applies to the dialog
        // window.
        final ViewGroup.LayoutParams params = getWindow().getAttributes();
        ImageView imgLight = (ImageView) findViewById(R.id.img_light);
        // Uses 80% of the screen width, truncated by the int cast. For example, a 1080 px screen
        // gives 864.
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        // The count is passed again as text with a color so LarkUtils.highLight can mark it within
        // the sentence.
        tvClubEgg.setText(LarkUtils.highLight("本次获得" + mClubEgg + "鸟蛋", mClubEgg + "", "#fee600"));
        tvMemberEgg.setText(LarkUtils.highLight("俱乐部成员总共获得" + mMemberEgg + "鸟蛋", mMemberEgg + "", "#fee600"));
        // The handle is kept in a field so the dismiss and cancel listeners can stop the frames
        // later.
        sceneAnimation = new SceneAnimation(imgStar, mStars, 40, true);
        sceneAnimation.playByStop(0);
        // Spins the light about its own center once every 3000 ms. A repeat count of 100 gives 101
        // turns, about 303 seconds, before it stops on its own.
        final RotateAnimation animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setRepeatCount(100);
        animation.setFillAfter(false);
        animation.setStartOffset(0);
        imgLight.setAnimation(animation);
        animation.startNow();
        // Cancels the rotation and stops the star animation when the dialog closes, so they do not
        // keep running on the detached views.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                animation.cancel();
                if (sceneAnimation != null) {
                    sceneAnimation.stop();
                }
            }
        });
        findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The entrance effect is started only after the window is shown, so it animates a
        // container that is already laid out on screen.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                main.setVisibility(View.VISIBLE);
                if (mType == null) {
                    mType = Effectstype.Fall;
                }
                start(mType);
            }
        });
    }

    /**
     * Wraps the caller's listener so the star frames stop first. A null listener still installs
     * the wrapper, so cancelling always stops them.
     */
    @Override
    public void setOnCancelListener(final OnCancelListener listener) {
        super.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (sceneAnimation != null) {
                    sceneAnimation.stop();
                }
                if (listener != null) {
                    listener.onCancel(dialogInterface);
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Gets a BaseEffects from the type, overrides its duration only when mDuration is not -1 (for
     * example, -500 becomes 500), then runs it on main.
     */
    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(main);
    }

}
