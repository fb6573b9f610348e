/*
 * Shows the current user's profile page: nickname, avatar, accumulated, follow and fan counts,
 * pending activity counts, and rows that open related screens. onCreateView inflates the layout,
 * and init looks up the views and attaches one shared click listener. onResume fills the views
 * from the user entity cached in AppData, records uid and the cached fan count, then calls
 * reqData. The reply arrives in onData, which rewrites the counts, shows or hides the new-fans
 * marker by comparing with the cached count, and saves the fresh entity back to AppData. onAttach
 * casts the host activity to CallBackHelp so that a result from the settings screen can send the
 * user home.
 */
package com.galtetra.uilib.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.umeng.analytics.MobclickAgent;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.util.ArrayList;

import lark.api.UserReqUtil;
import lark.model.UserInfo;
import lark.model.obj.RespUserEntity;

import org.json.JSONObject;

/**
 * Implements IApiCallback so that reqData can pass the fragment itself to UserReqUtil.userInfo and
 * receive the reply in onData.
 */
public class MyPagerFragment extends Fragment implements IApiCallback {

    /**
     * The hosting activity must implement this; backHome is called when the settings screen
     * returns result code 1.
     */
    public interface CallBackHelp {
        public void backHome();
    }

    CallBackHelp callBackHelp;
    private TextView tvName;
    /**
     * Server counts are compared against this value (0) in onData, and a matching count gets its
     * text set to "0".
     */
    private int NUM_NULL = 0;
    private TextView tvNDNum;
    private TextView tvFansNum;
    private TextView tvFoucsNum;
    private View view;
    private ImageView imgFace;
    /**
     * Holds only the current avatar URL, because onResume clears the list before adding to it.
     */
    private ArrayList imageUrl = new ArrayList();
    private RelativeLayout layoutModify;
    private RelativeLayout layoutOrderList;
    private LinearLayout layoutND;
    private MyOnClickListener clickListener = new MyOnClickListener();
    private RelativeLayout layoutInvite;
    private LinearLayout layoutAttention;
    private LinearLayout layoutFans;
    private RespUserEntity userEntity = null;
    /**
     * Copied from the cached entity in onResume, sent by reqData and passed as the "uid" extra to
     * the follow and fan lists; stays 0 until a cached entity exists.
     */
    private int uid;
    private RelativeLayout layoutLabel;
    private RelativeLayout layoutDynamics;
    private RelativeLayout layoutCollect;
    private TextView tvActivityNUM;
    private RelativeLayout layoutDaren;
    private RelativeLayout layoutMedal;
    /**
     * Cached fan count taken at resume time, the baseline onData compares the server count
     * against.
     */
    private int fansNum;
    private RelativeLayout layoutKefu;
    private RelativeLayout layoutFit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends one analytics event each time the fragment is created.
        MobclickAgent.onEvent(getActivity(), "myself_page");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init, onData and the listener all look views up from it.
        view = inflater.inflate(R.layout.mypager, null);

        // Must run before onResume, which writes to the views that init looks up.
        init();
        return view;
    }


    /**
     * 请求当前用户的信息
     */
    void reqData() {
        try {
            // Request body is just {"uid": uid}, built from the uid stored by onResume.
            JSONObject obj = new JSONObject();
            obj.put("uid", uid);
            UserReqUtil.userInfo(getActivity(), this, null, new UserInfo(), "UserInfo", obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement CallBackHelp, the cast exception is caught and
            // logged, and callBackHelp stays null.
            callBackHelp = (CallBackHelp) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onData(Object output, Object input) {
        // Only UserInfo replies with isRet true are acted on; any other output is ignored without
        // feedback.
        if (output != null) {
            if (output instanceof UserInfo) {//获取用户信息后刷新界面
                UserInfo userInfo = (UserInfo) output;
                if (userInfo.isRet()) {
                    if (userInfo.getData() != null) {
                        // Each int is appended to "" so that setText gets a String, since
                        // setText(int) would read the number as a resource id.
                        tvNDNum.setText(userInfo.getData().getAccumulate()+"");
                        tvFoucsNum.setText(userInfo.getData().getFavorite() + "");
                        tvFansNum.setText(userInfo.getData().getFans() + "");
                        // For example, 2 waiting to join and 1 waiting for review give 待参加2个
                        // 待评价1个.
                        tvActivityNUM.setText("待参加"+userInfo.getData().getWaitJoinActivity()+"个  待评价" +userInfo.getData().getWaitAccessActivity() +"个");
                        // For example, cached fans 5 and server fans 7 show the marker, and server
                        // fans 5 hide it. When the cached count is 0, the marker keeps whatever
                        // visibility it already had.
                        if (fansNum != 0){
                            if (fansNum == userInfo.getData().getFans()) {
                                view.findViewById(R.id.tvMyPagerFragmentFansNumNew).setVisibility(View.INVISIBLE);
                            } else {
                                view.findViewById(R.id.tvMyPagerFragmentFansNumNew).setVisibility(View.VISIBLE);
                            }
                        }
                        if (userInfo.getData().getFavorite() == NUM_NULL) {
                            tvFoucsNum.setText("0");
                        }
                        if (userInfo.getData().getFans() == NUM_NULL) {
                            tvFansNum.setText("0");
                        }

                        if (userInfo.getData().getAccumulate() == NUM_NULL) {
                            tvNDNum.setText("0");
                        }
                        // The next onResume uses the saved counts as its baseline, so the marker
                        // reflects changes since the last successful load.
                        AppData.getInstance().saveUserEntity(userInfo.getData());
                    } else {
                        // Reached when isRet is true but data is null, and the server's errmsg is
                        // shown as a toast.
                        EUtil.showToast(userInfo.getErrmsg());
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        userEntity = AppData.getInstance().getUserEntity();
        // With no cached entity, nothing is filled and no request is sent, so the views keep their
        // layout defaults.
        if (userEntity != null) {
            uid = userEntity.getId();
            fansNum = AppData.getInstance().getUserEntity().getFans();
            tvName.setText(userEntity.getNick());
            tvNDNum.setText(userEntity.getAccumulate()+"");
            tvFoucsNum.setText(userEntity.getFavorite() + "");
            tvFansNum.setText(userEntity.getFans() + "");
            tvActivityNUM.setText("待参加"+userEntity.getWaitJoinActivity()+"个  待评价" +userEntity.getWaitAccessActivity() +"个");
            // An empty avatar URL falls back to the bundled default image.
            if (TextUtils.isEmpty(userEntity.getImage().getImageUrl())) {
                imgFace.setImageResource(R.drawable.morentouxiang);
            } else {
                DisplayImage.displayImage(imgFace, userEntity.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
            }
            imageUrl.clear();
            imageUrl.add(userEntity.getImage().getImageUrl());
            // An empty nickname, or the one equal to 匿名用户, is replaced by 未设置, overriding the
            // nickname set above.
            if(TextUtils.isEmpty(userEntity.getNick()) || userEntity.getNick().equals("匿名用户")){
                tvName.setText("未设置");
            }
            // The request is sent after fansNum is stored, so onData compares the new count with
            // the pre-refresh value.
            reqData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; the settings screen is the only
        // screen this fragment starts for a result.
        if (resultCode == 1){
            callBackHelp.backHome();
        }
    }

    private void init() {
        tvName = (TextView) view.findViewById(R.id.tvMyPagerFragmentName);
        tvActivityNUM = (TextView) view.findViewById(R.id.tvActivityNUM);
        tvNDNum = (TextView) view.findViewById(R.id.tvMyPagerFragmentNDNum);
        tvFansNum = (TextView) view.findViewById(R.id.tvMyPagerFragmentFansNum);
        tvFoucsNum = (TextView) view.findViewById(R.id.tvMyPagerFragmentFoucsNum);
        imgFace = (ImageView) view.findViewById(R.id.imgMyPagerFragmentMyFace);
        layoutModify = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentModify);
        layoutOrderList = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentOrderList);
        layoutND = (LinearLayout) view.findViewById(R.id.layoutMyPagerFragmentND);
        layoutMedal = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentMedal);
        layoutAttention = (LinearLayout) view.findViewById(R.id.layoutMyPagerFragmentAttention);
        layoutFans = (LinearLayout) view.findViewById(R.id.layoutMyPagerFragmentFans);
        layoutInvite = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentInvite);
        layoutKefu = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentKefu);
        layoutLabel = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentLabel);
        layoutDynamics = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentDynamics);
        layoutCollect = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentCollect);
        layoutDaren = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentDaren);
        layoutFit = (RelativeLayout) view.findViewById(R.id.layoutMyPagerFragmentFit);


        // Every clickable item shares one listener, which dispatches on the clicked view's id.
        imgFace.setOnClickListener(clickListener);
        layoutModify.setOnClickListener(clickListener);
        layoutOrderList.setOnClickListener(clickListener);
        layoutND.setOnClickListener(clickListener);
        layoutMedal.setOnClickListener(clickListener);
        layoutInvite.setOnClickListener(clickListener);
        layoutKefu.setOnClickListener(clickListener);
        layoutAttention.setOnClickListener(clickListener);
        layoutFans.setOnClickListener(clickListener);
        layoutLabel.setOnClickListener(clickListener);
        layoutDynamics.setOnClickListener(clickListener);
        layoutCollect.setOnClickListener(clickListener);
        layoutDaren.setOnClickListener(clickListener);
        layoutFit.setOnClickListener(clickListener);
    }


    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // This local holds the clicked id and hides the view field inside this method.
            int view = v.getId();
            if (view == R.id.layoutMyPagerFragmentModify) {
                startActivity(new Intent(getActivity(), MPDataActivity.class));
            } else if (view == R.id.imgMyPagerFragmentMyFace) {
                // 点击头像不做处理
            } else if (view == R.id.layoutMyPagerFragmentOrderList) {
                startActivity(new Intent(getActivity(), OrderListsActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentND) {
                Intent intent = new Intent(getActivity(),MyBirdEggActivity.class);
                // Passes the displayed text, so the target screen gets whatever onResume or onData
                // last wrote, as a String.
                intent.putExtra("eggNum",tvNDNum.getText().toString());
                startActivity(intent);
            } else if (view == R.id.layoutMyPagerFragmentMedal) {
                startActivity(new Intent(getActivity(), ActivityAchieveActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentAttention) {

                // The follow list is opened with uid and no index extra.
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                intent.setClass(getActivity(),MyFocusOrFansActivity.class);
                startActivity(intent);

            } else if (view == R.id.layoutMyPagerFragmentFans) {
                Intent intent = new Intent();
                // Differs from the follow branch only by the index extra 1.
                intent.putExtra("index",1);
                intent.putExtra("uid", uid);
                intent.setClass(getActivity(),MyFocusOrFansActivity.class);
                startActivity(intent);

            } else if (view == R.id.layoutMyPagerFragmentDynamics) {
                startActivity(new Intent(getActivity(), MyPagerDynamicsActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentLabel) {
                startActivity(new Intent(getActivity(), MyPagerLabelActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentCollect) {
                startActivity(new Intent(getActivity(), MyPagerCollectActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentInvite) {
                startActivity(new Intent(getActivity(), InviteFriendActivity.class));
            } else if (view == R.id.layoutMyPagerFragmentDaren) {
                Intent intent = new Intent();
                // Both this row and the Kefu row open TriUrlActivity, told apart only by triNum, 2
                // here and 4 there.
                intent.putExtra("triNum",2);
                intent.setClass(getActivity(), TriUrlActivity.class);
                startActivity(intent);
            } else if (view == R.id.layoutMyPagerFragmentKefu) {
                Intent intent = new Intent();
                intent.putExtra("triNum",4);
                intent.setClass(getActivity(), TriUrlActivity.class);
                startActivity(intent);
            } else if (view == R.id.layoutMyPagerFragmentFit) {
                // Started for a result with request code 1 so that onActivityResult can react when
                // settings returns result code 1.
                startActivityForResult(new Intent(getActivity(), MyPagerSettingActivity.class), 1);
            }
        }
    }

}
