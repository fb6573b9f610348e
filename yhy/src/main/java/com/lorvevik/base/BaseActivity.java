package com.lorvevik.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.handler.NoLeakHandler;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;

/**
 * A screen of the app: a nav view (onLoadNavView, may be null) above the content view
 * (onLoadContentView, may be null) in the container R.id.ac_base_content_view; with isTopCover
 * the content runs under the nav view. Results posted to mHandler arrive in handleMessage. The
 * base shows a loading view and error/empty views over the content.
 */
public abstract class BaseActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {

    protected NoLeakHandler mHandler;

    private FrameLayout mContentContainer;

    private View mLoadingView;

    private View mErrorView;

    private View mNavView;

    public abstract View onLoadContentView();

    public abstract View onLoadNavView();

    public abstract boolean isTopCover();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new NoLeakHandler(this);
        mContentContainer = new FrameLayout(this);
        mContentContainer.setId(R.id.ac_base_content_view);
        View content = onLoadContentView();
        if (content != null) {
            mContentContainer.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View nav = onLoadNavView();
        mNavView = nav;
        ViewGroup root;
        if (isTopCover()) {
            root = new FrameLayout(this);
            root.addView(mContentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (nav != null) {
                root.addView(nav, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            LinearLayout linear = new LinearLayout(this);
            linear.setOrientation(LinearLayout.VERTICAL);
            if (nav != null) {
                linear.addView(nav, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            linear.addView(mContentContainer, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = linear;
        }
        setContentView(root);
        initView(savedInstanceState);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.setValid(false);
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Colours the nav view's background (a top-cover bar fades in as the content scrolls).
     */
    public void setTitleBarBackground(int color) {
        if (mNavView != null) {
            mNavView.setBackgroundColor(color);
        }
    }

    /**
     * Shows the network error over the content (4101: no network), without a retry button;
     * screens that can retry override it.
     */
    protected void showNetErrorView(ViewGroup parent, int errorCode) {
        showErrorView(parent, StringUtil.ERROR_NET_UNAVAILABLE == errorCode ? IActionTitleBar.ErrorType.NETUNAVAILABLE
                : IActionTitleBar.ErrorType.ERRORNET, "", "", "", null);
    }

    public void showLoadingView(String text) {
        if (mLoadingView == null) {
            mLoadingView = BaseViews.loadingView(this);
        }
        BaseViews.setLoadingText(mLoadingView, text);
        BaseViews.attach(mContentContainer, mLoadingView);
    }

    public void hideLoadingView() {
        BaseViews.detach(mLoadingView);
    }

    /**
     * Shows an error or empty view in parent, or over the whole content when parent is null. The
     * button shows only with a click handler; its text defaults to retry.
     */
    public void showErrorView(ViewGroup parent, IActionTitleBar.ErrorType errorType, String title,
                              String message, String btnText, ErrorViewClick click) {
        hideErrorView(parent);
        mErrorView = BaseViews.errorView(this, errorType, title, message, btnText, click);
        BaseViews.attach(parent != null ? parent : mContentContainer, mErrorView);
    }

    public void hideErrorView(ViewGroup parent) {
        BaseViews.detach(mErrorView);
        mErrorView = null;
    }

    /**
     * The loading, error and empty views that BaseActivity and BaseFragment show, built in code.
     */
    static class BaseViews {

        static View loadingView(android.content.Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setClickable(true);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setTag("loading_text");
            layout.addView(text);
            return layout;
        }

        static void setLoadingText(View loadingView, String text) {
            TextView tv = (TextView) loadingView.findViewWithTag("loading_text");
            tv.setText(text);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        static View errorView(android.content.Context context, IActionTitleBar.ErrorType errorType,
                              String title, String message, String btnText, final ErrorViewClick click) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setBackgroundColor(Color.WHITE);
            layout.setClickable(true);
            TextView titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(!TextUtils.isEmpty(title) ? title : defaultTitle(errorType));
            layout.addView(titleView);
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setGravity(Gravity.CENTER);
                messageView.setText(message);
                layout.addView(messageView);
            }
            if (click != null) {
                Button button = new Button(context);
                button.setText(!TextUtils.isEmpty(btnText) ? btnText : "重新加载");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click.onClick(v);
                    }
                });
                layout.addView(button);
            }
            return layout;
        }

        static String defaultTitle(IActionTitleBar.ErrorType errorType) {
            if (errorType == null) {
                return "";
            }
            switch (errorType) {
                case NETUNAVAILABLE:
                    return "网络不可用，请检查网络设置";
                case ERRORNET:
                case ERRORRES:
                case ERRORTOP:
                    return "加载失败";
                case EMPTYVIEW:
                case EMPTYVIEWSEARCH:
                    return "暂无数据";
                default:
                    return "";
            }
        }

        static void attach(ViewGroup parent, View view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        static void detach(View view) {
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
