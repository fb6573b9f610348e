/*
 * Shows the user's follow and fan counts in two rows, and tapping a row opens the matching list
 * screen. initView binds the rows and their count text views, and setUpView uses those views when
 * the contact manager's async result arrives. On success both numbers are shown; on error both are
 * hidden, though the rows stay clickable. A fragment built with a title bar sets the bar's title
 * each time it becomes visible after its views are bound.
 */
package com.galtetra.imlib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.IMAttentionListActivity;
import com.galtetra.imlib.activity.IMFansListActivity;
import com.galtetra.imlib.data.bean.IMFollowAndFansNumber;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;

public class FollowAndFansFragment extends EaseBaseFragment implements View.OnClickListener {
    private RelativeLayout rlAttention;
    private RelativeLayout rlFans;
    private TextView tvAttentionNumber;
    private TextView tvFansNumber;
    private EaseTitleBar titleBar;
    private boolean isOnCreated;

    /**
     * Leaves titleBar null; the system also uses this constructor when it recreates the fragment,
     * and a null title bar makes setUserVisibleHint skip the title.
     */
    public FollowAndFansFragment() {
    }

    public FollowAndFansFragment(EaseTitleBar titleBar) {
        this.titleBar = titleBar;
        isOnCreated = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_follow_and_fans, container, false);
    }

    @Override
    protected void initView() {
        rlAttention = (RelativeLayout) getView().findViewById(R.id.layout_attention);
        rlAttention.setOnClickListener(this);

        rlFans = (RelativeLayout) getView().findViewById(R.id.layout_fans);
        rlFans.setOnClickListener(this);

        tvAttentionNumber = (TextView) getView().findViewById(R.id.attention_number);
        tvFansNumber = (TextView) getView().findViewById(R.id.fans_number);
        // Marks the views as bound so setUserVisibleHint can act.
        isOnCreated = true;
    }

    @Override
    protected void setUpView() {
        // The callback writes to the text views bound in initView, so it needs initView to have
        // run first.
        IMProcessProvider.getIMContactManager().getFollowAndFansNumber(new IMNetCallBack<IMFollowAndFansNumber, String>() {
            @Override
            public void onSuccess(IMFollowAndFansNumber respones, String input) {
                tvAttentionNumber.setVisibility(View.VISIBLE);
                tvAttentionNumber.setText(respones.getFollowCount() + "");
                tvFansNumber.setVisibility(View.VISIBLE);
                tvFansNumber.setText(respones.getFansCount() + "");
            }

            @Override
            public void onError(int code, Exception ex) {
                // On failure both counts are hidden rather than left showing old values.
                tvAttentionNumber.setVisibility(View.GONE);
                tvFansNumber.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.layout_fans) {
            startActivity(new Intent(getActivity(), IMFansListActivity.class));
        } else if (v.getId() == R.id.layout_attention) {
            startActivity(new Intent(getActivity(), IMAttentionListActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The title is set only when the fragment is visible, its views are bound, and a title bar
        // was passed in.
        if (isVisibleToUser && isOnCreated && titleBar != null) {
            titleBar.setTitle("关注和粉丝");
        }

    }
}
