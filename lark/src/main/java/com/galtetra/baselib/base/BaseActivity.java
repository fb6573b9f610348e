package com.galtetra.baselib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.R;
import com.galtetra.httplib.dao.DBManager;

/**
 * The base of the lark screens: a title bar of its own (back, title, right image or text) that
 * setContentView(layout, true) puts above the layout, and the loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    /** Delay of dismissLoadingDialogDelayed(), in milliseconds. */
    private static final long DISMISS_DELAY = 500;

    protected LoadingDialog loadingDialog;
    /** This screen, for the calls that take a Context. */
    protected Context context = this;
    /** The title bar's views; null until setContentView(layout, true). */
    protected RelativeLayout actionBarLayout;
    protected ImageView imgBack;
    protected TextView tvTitle;
    protected ImageView imgAction;
    protected TextView tvAction;
    /** The signed-in user's store, for the screens that read the user. */
    protected DBManager dbManager = DBManager.getInstance();

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Sets the layout; with useDefaultActionbar the screen's own title bar goes above it, its back
     * arrow closes the screen.
     */
    public void setContentView(int layoutResID, boolean useDefaultActionbar) {
        if (!useDefaultActionbar) {
            setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createActionBar(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        View content = LayoutInflater.from(this).inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        tvTitle.setText(getTitle());
    }

    private View createActionBar() {
        actionBarLayout = new RelativeLayout(this);
        actionBarLayout.setBackgroundColor(Color.WHITE);

        imgBack = new ImageView(this);
        imgBack.setImageResource(android.R.drawable.ic_media_previous);
        imgBack.setScaleType(ImageView.ScaleType.CENTER);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        actionBarLayout.addView(imgBack, backParams);

        tvTitle = new TextView(this);
        tvTitle.setId(R.id.tv_title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        actionBarLayout.addView(tvTitle, titleParams);

        imgAction = new ImageView(this);
        imgAction.setScaleType(ImageView.ScaleType.CENTER);
        imgAction.setVisibility(View.GONE);
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionBarLayout.addView(imgAction, actionParams);

        tvAction = new TextView(this);
        tvAction.setId(R.id.tv_action);
        tvAction.setTextColor(Color.BLACK);
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setPadding(dp(12), 0, dp(12), 0);
        tvAction.setVisibility(View.GONE);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionBarLayout.addView(tvAction, textParams);
        return actionBarLayout;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /** Shows text at the right of the title bar and hands back its view for a click listener. */
    public TextView setRightStr(String text) {
        tvAction.setText(text);
        tvAction.setVisibility(View.VISIBLE);
        imgAction.setVisibility(View.GONE);
        return tvAction;
    }

    /** Colour of the right text, as "#rrggbb". */
    public void setRightColor(String color) {
        if (tvAction != null) {
            tvAction.setTextColor(Color.parseColor(color));
        }
    }

    /** Shows an image at the right of the title bar (imgAction). */
    public ImageView setRightImage(int resId) {
        imgAction.setImageResource(resId);
        imgAction.setVisibility(View.VISIBLE);
        tvAction.setVisibility(View.GONE);
        return imgAction;
    }

    public void showLoadingDialog() {
        showLoadingDialog("", true, null);
    }

    public void showLoadingDialog(String message) {
        showLoadingDialog(message, true, null);
    }

    public void showLoadingDialog(boolean cancelable, String message) {
        showLoadingDialog(message, cancelable, null);
    }

    /** showLoadingDialog with a string resource as the message. */
    public void showLoadingDialog(int messageId) {
        showLoadingDialog(getString(messageId));
    }

    public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.setOnCancelListener(cancelListener);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Like showLoadingDialog, but a touch outside never closes it. */
    public void showLoadingDialogDisableCancelOutside(String message, boolean cancelable,
                                                      DialogInterface.OnCancelListener cancelListener) {
        showLoadingDialog(message, cancelable, cancelListener);
        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    public boolean isLoadingDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissLoadingDialog() {
        if (isLoadingDialogShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Dismisses the loading dialog a moment later, so a quick answer does not just flash it. */
    public void dismissLoadingDialogDelayed() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        }, DISMISS_DELAY);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        super.onDestroy();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
