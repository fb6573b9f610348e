/*
 * Coordinates the pause, resume, stop and lock controls, taking their views from an Activity in
 * init, which must run before any other method. Callbacks from the custom buttons lead to resume,
 * pause, stop, lock and unlock. These change visibility, animate the swap between the pause and
 * resume buttons, and forward events to the two optional listeners. The isPause flag guards the
 * swap, and the slide distance is measured lazily from the laid-out buttons the first time it is
 * needed.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.belvabex.module_sport.R;

/**
 * 运动控制器,包含开始,暂停,结束按钮,锁按钮
 */

public class SportController {
    private SportControlBtn btn_resume;
    private SportControlBtn btn_pause;
    private SportStopBtn btn_stop;
    private ImageView btn_lock;

    private SportUnlockBtn btn_unlock;

    private View rl_btns;
    private View lockLayer;

    private Rect resumeRect;
    private Rect pauseRect;
    private float translateX;
    private boolean hasCalculate = false;
    private boolean isPause = false;
    private SportControllerListener mListener;

    private SportLockListener sportLockListener;

    public void init(Activity activity) {
        btn_resume = (SportControlBtn) activity.findViewById(R.id.btn_resume);
        btn_pause = (SportControlBtn) activity.findViewById(R.id.btn_pause);
        btn_stop = (SportStopBtn) activity.findViewById(R.id.btn_stop);
        btn_unlock = (SportUnlockBtn) activity.findViewById(R.id.btn_unlock);
        btn_lock = (ImageView) activity.findViewById(R.id.btn_lock);
        lockLayer = activity.findViewById(R.id.rl_lock_layer);
        // An empty click listener makes the lock layer clickable, so it takes the touches and the
        // controls beneath it can't be pressed while locked.
        lockLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rl_btns = activity.findViewById(R.id.rl_btns);


        btn_resume.setOnSingleTapListener(new SportControlBtn.OnSingleTapListener() {
            @Override
            public void onSingleTap() {
                resume(false);
            }
        });

        btn_pause.setOnSingleTapListener(new SportControlBtn.OnSingleTapListener() {
            @Override
            public void onSingleTap() {
                pause(false);
            }
        });

        btn_stop.setOnStopListener(new SportStopBtn.OnStopListener() {
            @Override
            public void onStop() {
                stop();
            }
        });

        btn_unlock.setOnUnlockListener(new SportUnlockBtn.OnUnlockListener() {
            @Override
            public void onUnlock() {
                unlock();
            }
        });

        btn_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lock();
            }
        });
        // All controls start hidden. show reveals pause and lock, and the lock layer appears only
        // after lock.
        btn_lock.setVisibility(View.INVISIBLE);
        btn_resume.setVisibility(View.INVISIBLE);
        btn_stop.setVisibility(View.INVISIBLE);
        btn_pause.setVisibility(View.INVISIBLE);
        lockLayer.setVisibility(View.GONE);
    }

    /**
     * Hides the button row, shows the lock layer and resets the unlock button, then notifies the
     * lock listener.
     */
    private void lock() {
        rl_btns.setVisibility(View.INVISIBLE);
        lockLayer.setVisibility(View.VISIBLE);
        btn_unlock.reset();
        if (sportLockListener != null) sportLockListener.onLock();
    }

    private void unlock() {
        // Fades the lock layer out over 300 ms. Its alpha is put back to 1 after it is hidden, so
        // the next lock shows it opaque. The listener is notified at once, before the fade ends.
        ObjectAnimator unlock = ObjectAnimator.ofFloat(lockLayer, "alpha", 1, 0).setDuration(300);
        unlock.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rl_btns.setVisibility(View.VISIBLE);
                lockLayer.setVisibility(View.GONE);
                lockLayer.setAlpha(1);
            }
        });
        unlock.start();

        if (sportLockListener != null) sportLockListener.onUnlock();
    }

    public void show() {
        btn_pause.setVisibility(View.VISIBLE);
        btn_lock.setVisibility(View.VISIBLE);
    }

    /**
     * 继续
     */
    public void resume(boolean isAuto) {
        // Acts only while paused, so nothing happens before the first pause or on a repeated call.
        if (!isPause) return;
        isPause = false;

        if (mListener != null) mListener.resume(isAuto);

        if (!hasCalculate) firstCalculate();

        // Reverses the pause animation: resume slides to the pause button's spot and stop slides
        // left by the same amount. Resume and stop are hidden, and pause and lock shown, only when
        // the slide ends.
        ObjectAnimator resume = ObjectAnimator.ofFloat(btn_resume, "translationX", 0, translateX)
                .setDuration(400);
        resume.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                btn_resume.setVisibility(View.INVISIBLE);
                btn_stop.setVisibility(View.INVISIBLE);
                btn_pause.setVisibility(View.VISIBLE);
                btn_lock.setVisibility(View.VISIBLE);
            }
        });

        ObjectAnimator pause = ObjectAnimator.ofFloat(btn_stop, "translationX", 0, -translateX)
                .setDuration(400);
        resume.start();
        pause.start();
    }

    public void autoPause() {
        pause(true);
    }

    public void autoResume() {
        resume(true);
    }

    /**
     * 暂停
     */
    private void pause(boolean isAuto) {
        if (isPause) return;
        isPause = true;

        if (mListener != null) mListener.pause(isAuto);

        if (!hasCalculate) firstCalculate();
        // Resume starts drawn at the pause button's spot and stop is offset by -translateX; both
        // slide to their own layout places. Visibility is switched at the start, so the new
        // buttons are seen moving.
        ObjectAnimator resume = ObjectAnimator.ofFloat(btn_resume, "translationX", translateX, 0)
                .setDuration(400);
        resume.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                btn_resume.setVisibility(View.VISIBLE);
                btn_stop.setVisibility(View.VISIBLE);
                btn_pause.setVisibility(View.INVISIBLE);
                btn_lock.setVisibility(View.INVISIBLE);
            }
        });
        ObjectAnimator pause = ObjectAnimator.ofFloat(btn_stop, "translationX", -translateX, 0)
                .setDuration(400);
        resume.start();
        pause.start();
    }

    /**
     * 停止
     */
    private void stop() {
        // Only notifies the listener; the buttons are left as they are.
        if (mListener != null) mListener.stop();
        if (!hasCalculate) firstCalculate();
    }

    /**
     * Reads the buttons' current layout positions, so the values are meaningful only after layout.
     * hasCalculate caches the result and it is never refreshed.
     */
    private void firstCalculate() {
        resumeRect = new Rect(btn_resume.getLeft(), btn_resume.getTop(), btn_resume.getRight(),
                btn_resume.getBottom());
        pauseRect = new Rect(btn_pause.getLeft(), btn_pause.getTop(), btn_pause.getRight(),
                btn_pause.getBottom());
        // With the resume button's left edge at 100 and the pause button's at 300, translateX is
        // 200.
        translateX = pauseRect.left - resumeRect.left;
        hasCalculate = true;
    }

    /**
     * 设置监听器
     */
    public void setListener(SportControllerListener mListener) {
        this.mListener = mListener;
    }

    public void setSportLockListener(SportLockListener sportLockListener) {
        this.sportLockListener = sportLockListener;
    }

    /**
     * 按钮事件
     */
    public interface SportControllerListener {
        void resume(boolean isAuto);

        void pause(boolean isAuto);

        void stop();
    }

    public interface SportLockListener {
        void onLock();

        void onUnlock();
    }
}
