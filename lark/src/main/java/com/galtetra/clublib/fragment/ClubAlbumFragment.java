/*
 * Shows a club's album items in a grid, loaded from the club media list service with the fragment
 * itself as the network callback. onViewCreated reads the clubId and roleCode arguments, shows or
 * hides the edit-album entry by role, and sends the first request. onSuccess fills the shared
 * list, switches between the grid and the no-result layout, and attaches a fresh adapter. While
 * registered on EventBus (from onStart to onDestroy), a ClubMediaAddEvent resets the page to 0 and
 * reloads, so an added item appears without reopening the fragment.
 */
package com.galtetra.clublib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubAlbumActivity;
import com.galtetra.clublib.adapter.ClubAllAlbumAdapter;
import com.galtetra.clublib.event.ClubMediaAddEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMediaListPage;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubAlbumFragment extends BaseFragment implements IApiNetCallBack<Object, Object>{
    private ClubAllAlbumAdapter mAdapter;
    private GridView mListView;
    private ArrayList<RespClubMultimedia> mMediaList;
    /**
     * Page index sent as pageNum; the shown code only ever sets it to 0, so every response
     * replaces the list rather than appending.
     */
    private int mPage;
    private int mClubId;
    private LinearLayout mTvEditAlbum;
    private String mRoleCode;
    private LinearLayout mLayNoResult;

    public static ClubAlbumFragment newInstance(Bundle bundle){
        ClubAlbumFragment clubAlbumFragment = new ClubAlbumFragment();
        clubAlbumFragment.setArguments(bundle);
        return clubAlbumFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_album_fragment, container, false);
        mListView = (GridView)view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        mLayNoResult = (LinearLayout)view.findViewById(R.id.lay_no_result);
        mTvEditAlbum = (LinearLayout)view.findViewById(R.id.tv_edit_album);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to club id 0 when the argument is missing.
        mClubId = getArguments().getInt("clubId", 0);
        mRoleCode = getArguments().getString("roleCode");
        // The edit entry stays hidden for users with no role or the plain member role; any other
        // non-empty role code shows it.
        if (TextUtils.isEmpty(mRoleCode) || "ROLE_CLUB_MEMBER".equals(mRoleCode)) {
            mTvEditAlbum.setVisibility(View.GONE);
        } else {
            mTvEditAlbum.setVisibility(View.VISIBLE);
        }
        mMediaList = new ArrayList();
        // This adapter is not attached to the grid; the grid gets its adapter only in onSuccess.
        mAdapter = new ClubAllAlbumAdapter(getActivity(), false, mMediaList, null);
        mPage = 0;
        getClubMedia();


        mTvEditAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ClubAlbumActivity.class).putExtra("clubId", mClubId).putExtra("roleCode", mRoleCode));
            }
        });

    }

    private void getClubMedia() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", mClubId);
            jsonObject.put("pageNum", mPage);
            // Asks for up to 100 items in one page.
            jsonObject.put("pageSize", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMediaList(jsonObject, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistering happens only in
        // onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSuccess(Object data, Object tag) {
        // Responses of any other type are ignored, and the loading dialog is left as is.
        if (data instanceof ClubMediaListPage) {
            dismissLoadingDialog();
            ClubMediaListPage clubMediaListPage = (ClubMediaListPage)data;
            // Page 0 clears old items first, so a reload after an add event does not duplicate
            // entries.
            if(mPage == 0) {
                mMediaList.clear();
            }
            mMediaList.addAll(clubMediaListPage.getData().getItems());
            if(mMediaList.size() == 0){
                mLayNoResult.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            } else {
                mLayNoResult.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
            // A new adapter over the same list replaces the previous one on each response.
            mAdapter = new ClubAllAlbumAdapter(getActivity(), false, mMediaList, null);
            mListView.setAdapter(mAdapter);
        }

    }

    /**
     * Failures change nothing on screen; the previous list or the empty state stays.
     */
    @Override
    public void onError(int what, Exception exception) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ClubMediaAddEvent event) {
        mPage = 0;
        getClubMedia();
    }

}
