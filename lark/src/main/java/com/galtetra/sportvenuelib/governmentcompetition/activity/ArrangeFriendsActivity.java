/*
 * Lets the user pair sign-up members into doubles partners, then either returns the pairing as the
 * activity result or posts it to the server. onCreate reads the member list and any earlier
 * pairing from the intent. It moves members who are already paired out of the grid list and into
 * ArrangeFriendItem entries, then initView wires a horizontal RecyclerView of pairs and a GridView
 * of the members still unpaired. Two grid taps build a pair through arrangeFriendItemTemp, and
 * tapping a pair in the recycler puts both members back into the grid. On confirm, sortAllPeoples
 * rebuilds uidList, which is either put in the result intent or sent by postData after a
 * confirmation dialog.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ArrangeFriedsRecyclerAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SpacesItemDecoration;
import com.galtetra.sportvenuelib.governmentcompetition.event.CloseMatchAthleteMemberActivityEvent;
import com.galtetra.sportvenuelib.governmentcompetition.model.ArrangeFriendItem;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqGameEventRound;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编排搭档
 */
public class ArrangeFriendsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private GridView gridView;
    private ArrangeFriedsRecyclerAdapter arrangeFriedsRecyclerAdapter;
    /**
     * Pairs made so far, shown in the RecyclerView; each entry holds a left and a right member.
     */
    private List<ArrangeFriendItem> arrangeFriendItemList = new ArrayList<>();
    /**
     * Pair being built: the first grid tap fills the left member and the second fills the right,
     * after which a copy is stored and both sides are cleared.
     */
    private ArrangeFriendItem arrangeFriendItemTemp = new ArrangeFriendItem();
    /**
     * Members not yet in a stored pair; the grid adapter is built over this list, which is mutated
     * in place and then pushed to the adapter again.
     */
    private List<SignUpMemberMsg> signUpMemberMsgList;
    /**
     * Pairing result, one inner list of two user IDs [left, right] per pair; it is read from the
     * intent and rebuilt by sortAllPeoples.
     */
    private List<List<Integer>> uidList = new ArrayList<>();
    private UniversalAdapter<SignUpMemberMsg> gridViewAdapter;
    //确定时是否直接提交编排结果
    private boolean mIsPostData = false;
    /**
     * Event ID sent by postData; it is 0 when the extra is absent.
     */
    private long mGameEventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_friends, true);
        mIsPostData = getIntent().getBooleanExtra("isPostData", false);
        mGameEventId = getIntent().getLongExtra("gameEventId", 0);
        signUpMemberMsgList = (List<SignUpMemberMsg>) getIntent().getSerializableExtra("signUpMemberMsgList");
        if (getIntent().getSerializableExtra("uidList") != null) {
            uidList = (List<List<Integer>>) getIntent().getSerializableExtra("uidList");
        }
        // Clear every member's check state so no avatar starts with the selection border.
        if (signUpMemberMsgList != null && signUpMemberMsgList.size() > 0) {
            for (int i = 0; i < signUpMemberMsgList.size(); i++) {
                signUpMemberMsgList.get(i).setCheckState(0);
            }
        }
        // Rebuild stored pairs from an earlier result by taking the matching members out of the
        // grid list. Example: uidList [[3,7]] with members 3, 5 and 7 gives one pair (3,7), and
        // the grid keeps 5. The member list extra must be present whenever uidList is non-empty,
        // because it is read here without a null check.
        if (uidList != null && uidList.size() > 0) {
            for (int i = 0; i < uidList.size(); i++) {
                ArrangeFriendItem arrangeFriendItem = new ArrangeFriendItem();
                for (int j = 0; j < signUpMemberMsgList.size(); j++) {
                    if (uidList.get(i).get(0) == signUpMemberMsgList.get(j).getUserId()) {
                        arrangeFriendItem.setSignUpMemberMsgLeft(signUpMemberMsgList.get(j));
                        signUpMemberMsgList.remove(j);
                    }
                }
                // This search runs after the left member has been removed, so it scans the
                // shortened list.
                for (int j = 0; j < signUpMemberMsgList.size(); j++) {
                    if (uidList.get(i).get(1) == signUpMemberMsgList.get(j).getUserId()) {
                        arrangeFriendItem.setSignUpMemberMsgRight(signUpMemberMsgList.get(j));
                        signUpMemberMsgList.remove(j);
                    }
                }

                arrangeFriendItemList.add(arrangeFriendItem);
            }
        }
        // Adapters are built over the lists prepared above, so the views must be set up after
        // them.
        initView();
    }


    private void initView() {
        setTitle("编排搭档");
        setRightStr("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uidList is rebuilt before branching, so both the posted request and the returned
                // result carry the current pairing.
                sortAllPeoples();
                // In post mode the user must confirm in the dialog, and only the right button
                // sends the data; the left button does nothing and leaves the screen open.
                if (mIsPostData) {
                    new CustomDialog(ArrangeFriendsActivity.this, new CustomDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            postData();
                        }
                    }).setTitle("系统将所参赛的双打搭档按其所选赛制，自动随机分组，生成对战表").show();
                } else {
                    // The launching intent is reused as the result; isHand is true when at least
                    // one pair was made by hand.
                    Intent intent = getIntent();
                    if (arrangeFriendItemList.size() > 0) {
                        intent.putExtra("isHand", true);
                    } else {
                        intent.putExtra("isHand", false);
                    }
                    intent.putExtra("uidList", (Serializable) uidList);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        recyclerView = (RecyclerView)
                findViewById(R.id.recyclerView_arrange_friends);
        gridView = (GridView)
                findViewById(R.id.gridView_arrange_friends);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //设置item之间的间隔
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        recyclerView.addItemDecoration(decoration);
        arrangeFriedsRecyclerAdapter = new ArrangeFriedsRecyclerAdapter(this, arrangeFriendItemList);
        recyclerView.setAdapter(arrangeFriedsRecyclerAdapter);
        // Unpairing appends both members to the end of the grid list and then drops the pair, so
        // on confirm they sit at the tail and may be paired together again by order.
        arrangeFriedsRecyclerAdapter.setOnClickArrangeItemListener(new ArrangeFriedsRecyclerAdapter.OnClickArrangeItemListener() {
            @Override
            public void onClickArrange(int position) {
                signUpMemberMsgList.add(arrangeFriendItemList.get(position).getSignUpMemberMsgLeft());
                signUpMemberMsgList.add(arrangeFriendItemList.get(position).getSignUpMemberMsgRight());
                gridViewAdapter.setData(signUpMemberMsgList);
                arrangeFriendItemList.remove(position);
                arrangeFriedsRecyclerAdapter.freshreData(arrangeFriendItemList);
            }
        });
        // The grid adapter shares signUpMemberMsgList; checkState 1 draws a 1dp border around the
        // avatar to mark the pending first pick.
        gridViewAdapter = new UniversalAdapter<SignUpMemberMsg>(this, signUpMemberMsgList, R.layout.gridview_item_arrange_frieds) {
            @Override
            public void convert(ViewHolder holder, SignUpMemberMsg signUpMemberMsg, int position) {
                CircleImageView imageView = holder.getView(R.id.img_gridview_item_arrange_frieds);
                TextView tvName = holder.getView(R.id.tv_name_gridview_item_arrange_frieds);
                ImageUtils.loadCircleImage(ArrangeFriendsActivity.this, 96, 96, signUpMemberMsg.getIconUrl(), Constants.IMG_DEFAULT_ROUND_AVATAR, imageView);
                tvName.setText(signUpMemberMsg.getUserName());
                LinearLayout linearLayout = holder.getView(R.id.layout_gridview_item_arrange_frieds);
                if (signUpMemberMsg.getCheckState() == 1) {
                    imageView.setBorderWidth(ScreenUtils.dpToPxInt(ArrangeFriendsActivity.this, 1));
                } else {
                    imageView.setBorderWidth(0);
                }

            }
        };
        gridView.setAdapter(gridViewAdapter);
        // A grid tap is rejected if the member is already in a stored pair or is the pending pick.
        // Otherwise the first pick becomes the left member and the second pick completes the pair.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SignUpMemberMsg signUpMemberMsg = signUpMemberMsgList.get(position);
                boolean isExited = false;
                //搭档中是否已存在此好友
                for (int i = 0; i < arrangeFriendItemList.size(); i++) {
                    if (arrangeFriendItemList.get(i).getSignUpMemberMsgLeft() != null
                            && arrangeFriendItemList.get(i).getSignUpMemberMsgLeft().getUserId() == signUpMemberMsg.getUserId()) {
                        isExited = true;
                        break;
                    } else if (arrangeFriendItemList.get(i).getSignUpMemberMsgRight() != null
                            && arrangeFriendItemList.get(i).getSignUpMemberMsgRight().getUserId() == signUpMemberMsg.getUserId()) {
                        isExited = true;
                        break;
                    }
                }
                //暂时匹配对象是否有此好友
                if (arrangeFriendItemTemp.getSignUpMemberMsgLeft() != null
                        && arrangeFriendItemTemp.getSignUpMemberMsgLeft().getUserId() == signUpMemberMsg.getUserId()) {
                    isExited = true;
                }
                if (arrangeFriendItemTemp.getSignUpMemberMsgRight() != null
                        && arrangeFriendItemTemp.getSignUpMemberMsgRight().getUserId() == signUpMemberMsg.getUserId()) {
                    isExited = true;
                }
                if (isExited) {
                    ToastUtils.show(getApplicationContext(), "已选择此好友,选择其他好友");
                } else {

                    // First pick: store it as left and flag it with checkState 1 for the border;
                    // the member stays in the grid until the pair is complete.
                    if (arrangeFriendItemTemp.getSignUpMemberMsgLeft() == null) {
                        arrangeFriendItemTemp.setSignUpMemberMsgLeft(signUpMemberMsg);
                        for (int i = 0; i < signUpMemberMsgList.size(); i++) {
                            if (signUpMemberMsgList.get(i).getUserId() == signUpMemberMsg.getUserId()) {
                                signUpMemberMsgList.get(i).setCheckState(1);
                                gridViewAdapter.setData(signUpMemberMsgList);
                                break;
                            }
                        }
                    } else {
                        //从gridView中删除选中的两个
                        arrangeFriendItemTemp.setSignUpMemberMsgRight(signUpMemberMsg);
                        // A new item is stored because arrangeFriendItemTemp is reused and cleared
                        // below; storing temp itself would let that clear empty the saved pair.
                        ArrangeFriendItem arrangeFriendItemReal = new ArrangeFriendItem();
                        arrangeFriendItemReal.setSignUpMemberMsgLeft(arrangeFriendItemTemp.getSignUpMemberMsgLeft());
                        arrangeFriendItemReal.setSignUpMemberMsgRight(arrangeFriendItemTemp.getSignUpMemberMsgRight());
                        arrangeFriendItemList.add(arrangeFriendItemReal);
                        // This pass resets the check state on every member while removing the left
                        // member; the next loop removes the right member.
                        for (int i = 0; i < signUpMemberMsgList.size(); i++) {
                            signUpMemberMsgList.get(i).setCheckState(0);
                            if (arrangeFriendItemTemp.getSignUpMemberMsgLeft().getUserId()
                                    == signUpMemberMsgList.get(i).getUserId()) {
                                signUpMemberMsgList.remove(i);
                            }
                        }
                        for (int i = 0; i < signUpMemberMsgList.size(); i++) {
                            if (arrangeFriendItemTemp.getSignUpMemberMsgRight().getUserId()
                                    == signUpMemberMsgList.get(i).getUserId()) {
                                signUpMemberMsgList.remove(i);
                            }
                        }
                        // Both adapters are refreshed so the grid loses the two members and the
                        // recycler shows the new pair.
                        gridViewAdapter.setData(signUpMemberMsgList);
                        arrangeFriedsRecyclerAdapter.freshreData(arrangeFriendItemList);

                        // Reset the pending pair so the next tap starts a new one.
                        arrangeFriendItemTemp.setSignUpMemberMsgRight(null);
                        arrangeFriendItemTemp.setSignUpMemberMsgLeft(null);

                    }
                }
            }
        });
    }

    /**
     * Stored pairs come first in list order, then the remaining grid members are paired
     * consecutively. Example: pairs [(3,7)] and grid [5,9,11] give [[3,7],[5,9]], and with an odd
     * count the last grid member, 11, is left out. A pending first pick is still in the grid list,
     * so it is paired by position like any other member.
     */
    private void sortAllPeoples() {
        uidList.clear();
        for (int i = 0; i < arrangeFriendItemList.size(); i++) {
            List<Integer> integer = new ArrayList<>();
            integer.add(arrangeFriendItemList.get(i).getSignUpMemberMsgLeft().getUserId());
            integer.add(arrangeFriendItemList.get(i).getSignUpMemberMsgRight().getUserId());
            uidList.add(integer);
        }
        for (int i = 0; i < signUpMemberMsgList.size() / 2; i++) {
            List<Integer> integer = new ArrayList<>();
            integer.add(signUpMemberMsgList.get(i * 2).getUserId());
            integer.add(signUpMemberMsgList.get(i * 2 + 1).getUserId());
            uidList.add(integer);
        }
    }

    /**
     * Sends the event ID and uidList. On success with a positive ret it posts
     * CloseMatchAthleteMemberActivityEvent and finishes; a negative ret shows the server's
     * message, and a network failure shows a toast. The loading dialog is dismissed in both
     * callbacks.
     */
    private void postData() {
        showLoadingDialog();
        ReqGameEventRound reqGameEventRound = new ReqGameEventRound(mGameEventId, uidList);
        QCHttpRequestProxy.get().create(reqGameEventRound, new AbsHttpRequestProxy.RequestListener<BaseModel>() {

            @Override
            public void onSuccess(BaseModel baseModel) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(baseModel)) {
                    EventBus.getDefault().post(new CloseMatchAthleteMemberActivityEvent());
                    finish();
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), baseModel.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }
}
