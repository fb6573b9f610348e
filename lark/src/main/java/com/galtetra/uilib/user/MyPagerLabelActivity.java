/*
 * Lets the user build a set of profile labels, either by picking system labels from a paged server
 * list filtered by sex or by typing their own, and then submits that set. Picked labels show in a
 * horizontal strip backed by respUserLabelList. In that strip, id 0 marks a system pick, which is
 * also kept in sysDatas, and id -1 marks a typed label, which is also kept in addData. Any other
 * id is a label already stored on the server. Every server reply comes back through onData, which
 * branches on the reply's type. The "index" extra selects the flow: 1 registers the labels and
 * moves on to PPDataActivity, while any other value edits the labels and also sends a delete
 * request for stored labels the user removed.
 */
package com.galtetra.uilib.user;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.EditLableListAdapter;
import com.galtetra.uilib.user.adapter.RecycleviewAddLabelAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.QueryRespLabelList;
import lark.model.UserLabelAdd;
import lark.model.UserLabelDel;
import lark.model.UserLabelList;
import lark.model.UserRegist;
import lark.model.obj.RespLabel;
import lark.model.obj.RespUserEntity;
import lark.model.obj.RespUserLabel;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own API callback and as the pull-to-refresh and load-more listener of the system
 * label list, so every request below reports back to onData here.
 */
public class MyPagerLabelActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
    private XListView listViewLabel;
    /**
     * Sent as "sex" in the label query. It is 0 until a tab is tapped, then 1 after the male tab
     * and 2 after the female tab.
     */
    private int sex = 0;
    private TextView tvMale, tvFemale;// 点击男女
    private Button btnSave;
    /**
     * One-based page of system labels. Refresh and sex switches reset it to 1, and onLoadMore
     * increments it before sending.
     */
    private int pageNum = 1;
    /**
     * Name of the SharedPreferences file that onCreate reads dsn and securityString from.
     */
    private String NAME = "Database";
    private SharedPreferences.Editor editor;
    /**
     * All system label pages loaded so far, in order. A reply tagged "onRefresh" clears it before
     * appending.
     */
    private List<RespLabel> respLabels = new ArrayList<>();
    private int uid;
    private String dsn;
    private String securityString;
    /**
     * Read from the launching intent in onCreate. The value 1 selects the registration flow and
     * anything else the edit flow.
     */
    private int index;
    private LinearLayout linearLayout;
    /**
     * Latest label page reply. onLoadMore reads its total, so it must not run before a first page
     * has arrived.
     */
    private QueryRespLabelList list;
    private EditLableListAdapter editLableListAdapter;
    private RecyclerView recyclerviewAdd;
    private TextView tvAddlabel;
    /**
     * Labels currently shown in the strip. The user label list reply replaces it outright, and
     * taps on strip entries remove from it by position.
     */
    private List<RespUserLabel> respUserLabelList = new ArrayList<>();
    private RecycleviewAddLabelAdapter addAdapter;
    /**
     * Server ids of stored labels the user removed from the strip. reqDelete sends them only when
     * the edit flow saves.
     */
    private JSONArray jsonArrayDelLabel = new JSONArray();
    private List<String> addData = new ArrayList<>();//手动添加的标签集合
    private JSONArray jsonArrayDefine = new JSONArray();
    private List<RespLabel> sysDatas = new ArrayList<>();//选中的系统标签集合
    private JSONArray jsonArraySystem = new JSONArray();
    /**
     * These request bodies are reused across calls. put overwrites existing keys, so each send
     * carries the latest values.
     */
    private JSONObject objRegist = new JSONObject();//提交标签
    private JSONObject objLabelAdd = new JSONObject();//编辑时提交标签
    private JSONObject objLabelList = new JSONObject();//获取标签
    private JSONObject objUserLabelList = new JSONObject();//已经添加的标签
    private JSONObject objLabelDelete = new JSONObject();//删除标签
    /**
     * Reward count taken from a registration or edit reply and shown in the success toast.
     */
    private int countBackND;//鸟蛋数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_label);
        showActionBar(true);
        init();
        // Read after init so the views exist. onResume relies on this value to pick the action bar
        // text.
        index = getIntent().getIntExtra("index", 0);
        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        // Needs a user entity already stored in AppData.
        uid = userEntity.getId();
        SharedPreferences share = getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = share.edit();
        dsn = share.getString("dsn", "");
        securityString = share.getString("securityString", "");

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the picked labels sit in one scrolling row.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewAdd.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void onResume() {
        // In the registration flow, the right action bar text lets the user skip labels, opening
        // PPDataActivity and closing this screen.
        if (index == 1) {
            setActionBarName("描述自己得鸟蛋");
            getActionBarRightTXT("不要鸟蛋").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MyPagerLabelActivity.this, PPDataActivity.class));
                    finish();
                }
            });
        } else {
            setActionBarName("编辑标签");
            btnSave.setText("完成");
        }
        super.onResume();
    }

    /**
     * Compares names exactly against the strip, not against sysDatas or addData, and shows a toast
     * on the first match. For example, with the strip holding "A" and "B", a call with "B" returns
     * true and the caller adds nothing.
     */
    private boolean isContainLable(String lable) {
        //判断是否包含该标签
        boolean isHave = false;
        for (RespUserLabel respUserLabel : respUserLabelList) {
            if (respUserLabel.getName().equals(lable)) {
                EUtil.showToast("您已添加此标签");
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Returns true while both sysDatas and the strip hold at most 9 entries, meaning there is room
     * for another label. With the strip at 10 entries it returns false and shows the limit toast.
     */
    boolean size() {
        //判断标签是否大于10
        boolean isSize;
        if (sysDatas.size() <= 9 && respUserLabelList.size() <= 9) {
            isSize = true;
        } else {
            isSize = false;
            EUtil.showToast("最多可设置10个标签");
        }
        return isSize;
    }

    /**
     * Registration sends one combined request. Editing sends the add request and sends a delete
     * request only if some stored label was removed.
     */
    void choose() {
        //提交数据
        if (index == 1) {
            reqDataM();//注册用户必走
        } else {
            reqDataB();
            if (jsonArrayDelLabel.length() > 0) {
                reqDelete();
            }
        }
    }

    /**
     * requestParam is echoed back as onData's param, which is how a refresh reply is told apart
     * from a load-more reply. Pages hold 30 labels.
     */
    private void reqData(String requestParam) {
        try {
            objLabelList.put("sex", sex);//获取系统标签
            objLabelList.put("pageNum", pageNum);
            objLabelList.put("pageSize", 30);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserReqUtil.queryRespLabelList(this, this, null, new QueryRespLabelList(), requestParam, objLabelList, true);
        // The user's own labels are fetched only while the local list is empty and no removal is
        // queued. Refreshing or switching sex therefore does not overwrite labels picked but not yet saved.
        if ((respUserLabelList == null || respUserLabelList.size() == 0) && jsonArrayDelLabel.length() == 0) {
            try {
                objUserLabelList.put("uid", uid);//用户标签列表
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UserReqUtil.userLabelList(this, this, null, new UserLabelList(), "userLabelList", objUserLabelList, true);
        }
    }

    /**
     * Sends every queued removal at once, along with the uid.
     */
    private void reqDelete() {
        try {
            objLabelDelete.put("labelIds", jsonArrayDelLabel);
            objLabelDelete.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.userLabelDel(this, this, null, new UserLabelDel(), "userLabelDel", objLabelDelete, true);//删除标签
        showLoadingDialog();
    }

    /**
     * Both arrays are rebuilt on each call so a repeated submit never doubles ids. System picks go
     * out by id and typed labels by text, while stored server labels are not resent.
     */
    private void reqDataM() {
        //用户注册时走
        jsonArraySystem = new JSONArray();
        jsonArrayDefine = new JSONArray();
        for (RespLabel rl : sysDatas) {
            jsonArraySystem.put(rl.getId());
        }
        for (String str : addData) {
            jsonArrayDefine.put(str);
        }

        try {
            objRegist.put("uid", uid);
            objRegist.put("dsn", dsn);
            objRegist.put("securityString", securityString);
            objRegist.put("systemLabels", jsonArraySystem);
            objRegist.put("userDefinedLabels", jsonArrayDefine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserReqUtil.userRegist(this, this, null, new UserRegist(), "UserRegist", objRegist, true);
        showLoadingDialog();

    }

    /**
     * Same payload as reqDataM minus dsn and securityString, posted to the label add endpoint
     * instead of registration.
     */
    private void reqDataB() {
        //编辑标签时走
        jsonArraySystem = new JSONArray();
        jsonArrayDefine = new JSONArray();
        for (RespLabel rl : sysDatas) {
            jsonArraySystem.put(rl.getId());
        }
        for (String str : addData) {
            jsonArrayDefine.put(str);
        }

        try {
            objLabelAdd.put("uid", uid);
            objLabelAdd.put("systemLabels", jsonArraySystem);
            objLabelAdd.put("userDefinedLabels", jsonArrayDefine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserReqUtil.userLabelAdd(this, this, null, new UserLabelAdd(), "UserLabelAdd", objLabelAdd, true);
        showLoadingDialog();
    }

    @Override
    public void onData(Object data, Object param) {
        // Runs before the null check so a failed request never leaves the loading dialog up.
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        if (data == null) {
            EUtil.showToast("网络异常");
            return;
        }
        if (data instanceof QueryRespLabelList) {
            list = (QueryRespLabelList) data;
            List<RespLabel> newRespLabels = list.getData().getItems();
            // A refresh or sex switch replaces the loaded labels, while a load-more appends the
            // new page after them.
            if (param.equals("onRefresh")) {
                respLabels.clear();
                listViewLabel.stopRefresh(new Date());
            } else if (param.equals("onLoadMore")) {
                listViewLabel.stopLoadMore();
            }
            respLabels.addAll(newRespLabels);
            // The adapter is rebuilt and its click listener reattached for every page, over the
            // whole accumulated list.
            editLableListAdapter = new EditLableListAdapter(this, respLabels);
            listViewLabel.setAdapter(editLableListAdapter);

            editLableListAdapter.setOnLableClick(new EditLableListAdapter.OnClickLabelListener() {
                @Override
                public void OnLableClick(View view, RespLabel respLabel) {

                    // A tapped system label goes into the strip as id 0 and into sysDatas, unless
                    // the limit is reached or the same name is already in the strip.
                    if (size()) {
                        if (!isContainLable(respLabel.getName())) {
                            RespUserLabel userLabel = new RespUserLabel();
                            userLabel.setName(respLabel.getName());
                            userLabel.setId(0);
                            addAllListData(userLabel);
                            sysDatas.add(respLabel);
                        }
                        setBac();
                    }
                }
            });
            linearLayout.setVisibility(View.VISIBLE);
            // Load-more is enabled once at least 30 labels are loaded, i.e. a full page. A first
            // page of 30 enables it, and a first page of 12 does not.
            if (respLabels.size() > 29) {
                listViewLabel.setPullLoadEnable(this);
            }
        } else if (data instanceof UserRegist) {//注册后提交
            UserRegist userRegist = (UserRegist) data;
            if (userRegist.isRet()) {
                if (userRegist.getData() != null) {
                    // On success, saves the returned user entity and forwards dsn and
                    // securityString to PPDataActivity before closing.
                    countBackND = userRegist.getData().getRespAccumulateUserInitSetting().getLabelAccumulate();
                    EUtil.showToast("标签添加成功！鸟蛋+" + countBackND);
                    AppData.getInstance().saveUserEntity(userRegist.getData().getRespUserEntity());
                    Intent intent = new Intent();
                    intent.putExtra("dsn", dsn);
                    intent.putExtra("securityString", securityString);
                    intent.setClass(this, PPDataActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    EUtil.showToast("描述失败");
                }
            } else {
                EUtil.showToast("描述失败");
            }
        } else if (data instanceof UserLabelAdd) {//编辑标签提交
            UserLabelAdd userLabelAdd = (UserLabelAdd) data;
            if (userLabelAdd.isRet()) {
                countBackND = userLabelAdd.getData().getRespAccumulateUserInitSetting().getLabelAccumulate();
                // A reward of 2 or more shows the reward toast. A reward of 1 or 0 shows the plain
                // success toast.
                if (countBackND > 1) {
                    EUtil.showToast("标签添加成功！鸟蛋+" + countBackND);
                } else {
                    EUtil.showToast("编辑成功");
                }
                finish();
            } else {
                EUtil.showToast("编辑失败");
            }
        } else if (data instanceof UserLabelList) {//已经添加的标签
            if (respUserLabelList == null) {
                respUserLabelList = new ArrayList<>();
            }
            respUserLabelList.clear();
            UserLabelList userLabelList = (UserLabelList) data;
            // The list object is replaced by the server's list, so any picks added locally before
            // this reply are dropped from the strip. They can stay in sysDatas or addData.
            respUserLabelList = userLabelList.getData();

            addAdapter = new RecycleviewAddLabelAdapter(this, respUserLabelList);
            recyclerviewAdd.setAdapter(addAdapter);
            // The new adapter needs the removal listener attached again.
            initEvent();
            setBac();
        } else if (data instanceof UserLabelDel) {//删除标签
            UserLabelDel userLabelDel = (UserLabelDel) data;
            // Only a failure shows a toast. On success nothing is shown here.
            if (!userLabelDel.isRet()) {
                EUtil.showToast("编辑失败");
            }
        }
    }

    private void initEvent() {
        addAdapter.setOnItemClickLitener(new RecycleviewAddLabelAdapter.OnItemClickLitener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position, RespUserLabel respUserLabel) {
                // Id 0 is a system pick, so it is dropped from sysDatas by name. Id -1 is a typed
                // label, so it is dropped from addData. Any other id is stored on the server and
                // is queued for deletion.
                if (respUserLabel.getId() == 0) {
                    for (int j = 0; j < sysDatas.size(); j++) {
                        if (respUserLabel.getName().equals(sysDatas.get(j).getName())) {
                            sysDatas.remove(j);
                        }
                    }
                } else if (respUserLabel.getId() == -1) {
                    for (int i = 0; i < addData.size(); i++) {
                        if (respUserLabel.getName().equals(addData.get(i))) {
                            addData.remove(i);
                        }
                    }
                } else {
                    jsonArrayDelLabel.put(respUserLabel.getId());
                }
                // Removed by the adapter position handed to the listener, after the bookkeeping
                // above.
                respUserLabelList.remove(position);//移除数据
                addAdapter.notifyDataSetChanged();
                setBac();
            }

            @Override
            public void onItemLongClick(View view, int position, RespUserLabel respUserLabel) {
                // A long press changes nothing except refreshing the strip and button state.
                setBac();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 with the "onRefresh" tag makes onData clear the loaded labels
        // before adding the reply.
        pageNum = 1;
        reqData("onRefresh");
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only while fewer labels are loaded than the server's total. With
        // a total of 75 and 60 loaded, pageNum goes from 2 to 3. Once all are loaded, pulling
        // shows a toast and turns load-more off.
        if (respLabels.size() < list.getData().getTotal()) {
            //可以请求数据
            try {
                objLabelList.put("sex", sex);//获取系统标签
                objLabelList.put("pageNum", ++pageNum);
                objLabelList.put("pageSize", 30);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserReqUtil.queryRespLabelList(this, this, null, new QueryRespLabelList(), "onLoadMore", objLabelList, true);
        } else {
            EUtil.showToast("已加载全部数据");
            listViewLabel.disablePullLoad();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Switching sex recolours the two tabs, restarts at page 1 and tags the request
            // "onRefresh" so the new list replaces the old one. onData dismisses the loading
            // dialog.
            if (id == R.id.tvLabelMale) {
                tvMale.setTextColor(Color.rgb(102, 204, 255));
                tvMale.setBackgroundResource(R.drawable.button_xuanzhong);
                tvFemale.setTextColor(Color.GRAY);
                tvFemale.setBackgroundResource(R.drawable.button_weixuanzhong);
                pageNum = 1;
                sex = 1;
                reqData("onRefresh");
                showLoadingDialog();
            } else if (id == R.id.tvLabelFemale) {
                tvFemale.setTextColor(Color.rgb(255, 153, 204));
                tvFemale.setBackgroundResource(R.drawable.button_nvxuanzhong);
                tvMale.setTextColor(Color.GRAY);
                tvMale.setBackgroundResource(R.drawable.button_weixuanzhong);
                pageNum = 1;
                sex = 2;
                reqData("onRefresh");
                showLoadingDialog();
            } else if (id == R.id.tvMyPagerLabelAddlabel) {
                // A fresh dialog is built on each tap of the add button.
                addLabelDialog = new AddLabelDialog(MyPagerLabelActivity.this);
                addLabelDialog.setCancelable(true);
                addLabelDialog.setCanceledOnTouchOutside(false);
                addLabelDialog.show();
                setBac();
            } else if (id == R.id.btnMyPagerLabelSave) {//提交标签
                // With nothing picked, the save button is made unclickable instead of submitting.
                if (respUserLabelList.size() == 0 && sysDatas.size() == 0) {
                    btnSave.setClickable(false);
                } else {
                    choose();
                }
            }
        }
    };

    void addAllListData(RespUserLabel respUserLabe) {
        // The adapter is created here when a label is added before the user label list reply has
        // built one, and initEvent is attached to it.
        respUserLabelList.add(respUserLabe);
        if (addAdapter == null) {
            addAdapter = new RecycleviewAddLabelAdapter(this, respUserLabelList);
            recyclerviewAdd.setAdapter(addAdapter);
            initEvent();
        } else {
            addAdapter.notifyDataSetChanged();
        }
    }

    void setBac() {
        // The strip's visibility and the save button's background and clickability follow whether
        // anything is picked. Tap handlers call this after each change.
        if (respUserLabelList.size() == 0 && sysDatas.size() == 0) {
            recyclerviewAdd.setVisibility(View.GONE);
            btnSave.setBackgroundResource(R.drawable.button_anniu);
            btnSave.setClickable(false);
        } else {
            recyclerviewAdd.setVisibility(View.VISIBLE);
            btnSave.setBackgroundResource(R.drawable.button_fanhuianniu);
            btnSave.setClickable(true);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Looks up views and wires the shared click listener. onCreate runs this first, so every
        // later step can use these fields.
        listViewLabel = (XListView) findViewById(R.id.edit_label_list);
        listViewLabel.setPullRefreshEnable(this);
        tvMale = (TextView) findViewById(R.id.tvLabelMale);
        tvFemale = (TextView) findViewById(R.id.tvLabelFemale);
        btnSave = (Button) findViewById(R.id.btnMyPagerLabelSave);
        linearLayout = (LinearLayout) findViewById(R.id.layoutMyPagerLabel);
        recyclerviewAdd = (RecyclerView) findViewById(R.id.recyclerviewMyLabelAdd);
        tvAddlabel = (TextView) findViewById(R.id.tvMyPagerLabelAddlabel);
        tvMale.setOnClickListener(onClickListener);
        tvFemale.setOnClickListener(onClickListener);
        tvAddlabel.setOnClickListener(onClickListener);
        btnSave.setOnClickListener(onClickListener);
    }

    private AddLabelDialog addLabelDialog;
    /**
     * Assigned in the dialog's onCreate and read by its confirm handler.
     */
    private EditText etAddData;

    /**
     * 添加标签dialog
     *
     */
    class AddLabelDialog extends Dialog {


        /**
         * Uses the addLabelDialog style.
         */
        protected AddLabelDialog(Context context) {
            super(context, R.style.addLabelDialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_add_data);
            etAddData = (EditText) findViewById(R.id.etDialogAddData);
            etAddData.addTextChangedListener(new EditTextWordLengthWatcher(10, etAddData, MyPagerLabelActivity.this));

            findViewById(R.id.add_user_label_ensure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed text. Blank input clears the field, shows a toast and keeps the
                    // dialog open.
                    String data = etAddData.getText().toString().trim();
                    if (TextUtils.isEmpty(data)) {
                        EUtil.showToast("亲爱的，你还没有输入标签哦");
                        etAddData.setText("");
                        return;
                    }
                    // At the limit, the dialog stays open with the typed text intact.
                    if (size()) {//标签不能大于10个

                        if (!isContainLable(data)) {//判断是否包含此标签
                            boolean isSystem = false;
                            RespUserLabel userLabel = new RespUserLabel();
                            RespLabel resLabel = new RespLabel();
                            // Typed text exactly matching a loaded system label's name is treated
                            // as that system label (id 0, kept in sysDatas), so it is submitted by
                            // id. Otherwise it becomes a typed label (id -1, kept in addData).
                            for (int i = 0; i < respLabels.size(); i++) {
                                if (respLabels.get(i).getName().equals(data)) {
                                    isSystem = true;
                                    resLabel = respLabels.get(i);
                                    break;
                                }
                            }
                            if (isSystem) {
                                userLabel.setId(0);
                                userLabel.setName(data);
                                sysDatas.add(resLabel);

                            } else {
                                //手动添加数据到adapter
                                userLabel.setId(-1);
                                userLabel.setName(data);
                                addData.add(data);
                            }
                            addAllListData(userLabel);
                        }
                        // A duplicate also reaches this point, so the field is cleared and the
                        // dialog closes after the duplicate toast.
                        setBac();
                        etAddData.setText("");
                        dismiss();
                    }


                }
            });

            findViewById(R.id.add_user_label_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without touching the picks.
                    if (isShowing()) {
                        dismiss();
                    }
                }
            });
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();

    }

}
