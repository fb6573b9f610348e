package com.belvabex.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.router.YhyRouter;

/**
 * <p>Note:Fragment 基类：setLayoutId 给出布局，依次 initVars、initView、initData；
 * 页签点击经 handler 转成 onTabClick</p>
 */
public abstract class BaseNewFragment extends Fragment implements NoLeakHandler.HandlerCallback {
    /** 页签点击的消息 */
    protected static final int MSG_TAB_CLICK = 0x1001;

    protected View mRootView;
    protected Activity mActivity;
    protected NoLeakHandler mHandler = new NoLeakHandler(this);
    /** initView 已完成 */
    protected boolean viewsReady;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 路由参数与服务（@Autowired）
        YhyRouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
            return mRootView;
        }
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mRootView == null) {
            mRootView = view;
            initVars();
            initView();
            viewsReady = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 在碎片的根视图中查找
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findFragmentViewById(int id) {
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    /**
     * 布局 id
     */
    protected abstract int setLayoutId();

    /**
     * 初始化变量（取参数等），在 initView 之前
     */
    protected void initVars() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 页签被点击：tabIndex 为点中的页签，lastTabIndex 为之前的；两者相等表示重复点击
     */
    public void sendTabClickMessage(int tabIndex, int lastTabIndex) {
        sendTabClickMessage(tabIndex, lastTabIndex, null);
    }

    public void sendTabClickMessage(int tabIndex, int lastTabIndex, Object extra) {
        Message message = mHandler.obtainMessage(MSG_TAB_CLICK, tabIndex, lastTabIndex, extra);
        mHandler.sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_TAB_CLICK) {
            onTabClick(msg.arg1, msg.arg2, msg.obj);
        }
    }

    protected void onTabClick(int tabIndex, int lastTabIndex, @Nullable Object extra) {
    }
}
