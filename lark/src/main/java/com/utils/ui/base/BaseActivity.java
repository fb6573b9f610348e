package com.utils.ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The base of the older lark screens: an action bar of its own above the layout (hidden until
 * showActionBar(true); back, name, right text) and the loading dialog.
 */
public class BaseActivity extends Activity {
    private final LoadingDialogHolder mLoading = new LoadingDialogHolder();
    private LinearLayout mRoot;
    private RelativeLayout mActionBar;
    private ImageView mBack;
    private TextView mName;
    private TextView mRightText;
    private ImageButton mRightImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureRoot();
        mRoot.removeViews(1, mRoot.getChildCount() - 1);
        View content = LayoutInflater.from(this).inflate(layoutResID, mRoot, false);
        mRoot.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    @Override
    public void setContentView(View view) {
        ensureRoot();
        mRoot.removeViews(1, mRoot.getChildCount() - 1);
        mRoot.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void ensureRoot() {
        if (mRoot != null) {
            return;
        }
        mRoot = new LinearLayout(this);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mActionBar = new RelativeLayout(this);
        mActionBar.setBackgroundColor(Color.WHITE);
        mActionBar.setVisibility(View.GONE);

        mBack = new ImageView(this);
        mBack.setImageResource(android.R.drawable.ic_media_previous);
        mBack.setScaleType(ImageView.ScaleType.CENTER);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mActionBar.addView(mBack, backParams);

        mName = new TextView(this);
        mName.setTextColor(Color.BLACK);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mName.setGravity(Gravity.CENTER);
        mName.setSingleLine(true);
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mActionBar.addView(mName, nameParams);

        mRightText = new TextView(this);
        mRightText.setTextColor(Color.BLACK);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(dp(12), 0, dp(12), 0);
        mRightText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mActionBar.addView(mRightText, rightParams);

        mRightImage = new ImageButton(this);
        mRightImage.setBackgroundColor(Color.TRANSPARENT);
        mRightImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mActionBar.addView(mRightImage, imageParams);

        mRoot.addView(mActionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        super.setContentView(mRoot);
    }

    /** Shows or hides the action bar above the layout. */
    public void showActionBar(boolean show) {
        ensureRoot();
        mActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The name in the middle of the action bar. */
    public void setActionBarName(String name) {
        ensureRoot();
        mName.setText(name);
    }

    /** Shows text at the right of the action bar and hands back its view for a click listener. */
    public TextView getActionBarRightTXT(String text) {
        ensureRoot();
        mRightText.setText(text);
        mRightText.setVisibility(View.VISIBLE);
        return mRightText;
    }

    /** Shows an image button at the right of the action bar and hands it back for a click listener. */
    public ImageButton getActionBarRightImage(int resId) {
        ensureRoot();
        mRightImage.setImageResource(resId);
        mRightImage.setVisibility(View.VISIBLE);
        return mRightImage;
    }

    /** The back arrow of the action bar (it closes the screen). */
    public ImageView getActionBarBack() {
        ensureRoot();
        return mBack;
    }

    public void showLoadingDialog() {
        mLoading.show(this, "", true, null);
    }

    public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        mLoading.show(this, message, cancelable, cancelListener);
    }

    public boolean isLoadingDialogShowing() {
        return mLoading.isShowing();
    }

    public void dismissLoadingDialog() {
        mLoading.dismiss();
    }

    @Override
    protected void onDestroy() {
        mLoading.dismiss();
        super.onDestroy();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
