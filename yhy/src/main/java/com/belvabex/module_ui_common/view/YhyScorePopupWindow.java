/*
 * Shows a full-screen popup announcing credit from a CreditNotification. The constructor inflates
 * the layout, sizes the window to fill its parent and fills in the description and a "+N积分" label.
 * show picks an anchor view, shows the window, fades in the center panel, plays a pop-in on the
 * coin icon and schedules dismissal after three seconds. The last non-null anchor passed to show
 * is kept in mParentView for later calls that pass null, and tapping the center panel closes the
 * window early.
 */
package com.belvabex.module_ui_common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvabex.common.beans.net.model.CreditNotification;
import com.belvabex.module_ui_common.R;

public class YhyScorePopupWindow extends PopupWindow {
    private LayoutInflater mInflater;
    private View           mContentView;
    private View           mParentView;
    private Activity       mActivity;
    private ImageView      ivScoreCoin;
    private TextView       tvScoreDesc;
    private TextView       tvScoreCredit;
    private RelativeLayout centerView;
    private Handler        mDismissHandler;

    public YhyScorePopupWindow(@NonNull Activity activity, @NonNull final CreditNotification notification) {
        mActivity = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no root, so the layout root's own LayoutParams are not applied; the window
        // size comes from setWidth and setHeight below.
        mContentView = mInflater.inflate(R.layout.yhy_score_popup_window, null);
        ivScoreCoin = (ImageView) mContentView.findViewById(R.id.iv_score_coin);
        tvScoreDesc = (TextView) mContentView.findViewById(R.id.tv_score_desc);
        tvScoreCredit = (TextView) mContentView.findViewById(R.id.tv_score_num);
        centerView = (RelativeLayout) mContentView.findViewById(R.id.centerView);

        setContentView(mContentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input, including back, away from the activity window
        // while it is shown.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        renderUI(notification);
    }

    private void renderUI(@NonNull CreditNotification notification) {
        tvScoreDesc.setText(notification.description);
        // The credit is concatenated as it stands, so a credit of 5 reads "+5积分".
        tvScoreCredit.setText("+" + notification.credit + "积分");
        // Only a tap on the center panel dismisses; other taps on the full-screen content are not
        // handled here.
        centerView.setOnClickListener(v -> dismiss());
    }

    public void show(View view) {
        // Nothing is shown or scheduled when the activity is missing or finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (view != null) {
            // Remembered so a later show(null) reuses this anchor instead of falling back to the
            // decor view.
            mParentView = view;
        }
        View parent = view;
        //如果传入的parent为null，尝试获取之前的parent
        if (null == parent) {
            if (mParentView != null) {
                parent = mParentView;
            } else {
                //通过decorView获取当前activity的视图,避免后面为null
                parent = mActivity.getWindow().getDecorView();
            }
        }
        //如果依旧获取不到parent视图，不进行展示
        if (null == parent) {
            return;
        }

        // A call while already showing does nothing: the animations do not restart and the dismiss
        // timer is not reset.
        if (!isShowing()) {
            // The parent view only supplies the window to attach to; placement comes from the
            // gravity and the zero offsets.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);

            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setRepeatCount(0);
            animation.setDuration(300);
            // The center panel fades from transparent to opaque over 300 ms.
            centerView.startAnimation(animation);

            // Settle stage: shrinks the coin from 1.1 back to 1.0 over 200 ms.
            ObjectAnimator scoreCoinScaleXAnim1 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleX", 1.1f, 1.0f);
            ObjectAnimator scoreCoinScaleYAnim1 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleY", 1.1f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200);
            animatorSet.play(scoreCoinScaleXAnim1).with(scoreCoinScaleYAnim1);

            // Grow stage: scales the coin from 0.1 to 1.1 while fading it in, over 300 ms.
            ObjectAnimator scoreCoinScaleXAnim2 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleX", 0.1f, 1.1f);
            ObjectAnimator scoreCoinScaleYAnim2 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleY", 0.1f, 1.1f);
            ObjectAnimator scoreCoinScaleAlphaAnim2 = ObjectAnimator.ofFloat(ivScoreCoin, "alpha", 0.0f, 1.0f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(300);
            // before(animatorSet) chains the settle stage after the grow stage, so starting
            // animatorSet2 alone runs both: the coin overshoots to 1.1 and then settles, 300 + 200
            // = 500 ms in all, well inside the 3 s before dismissal.
            animatorSet2.play(scoreCoinScaleXAnim2).with(scoreCoinScaleYAnim2).with(scoreCoinScaleAlphaAnim2).before(animatorSet);

            animatorSet2.start();

            // The Handler binds to the calling thread's looper, so show must run on the main
            // thread. A timer left pending from an earlier show is cancelled before a new one starts.
            if (mDismissHandler != null) {
                mDismissHandler.removeCallbacksAndMessages(null);
            }
            Handler mHandler = new Handler();
            mDismissHandler = mHandler;
            // Dismisses 3000 ms after show started, whether or not the user has already tapped the
            // panel.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 3000);
        }
    }
}
