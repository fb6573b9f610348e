/*
 * Lets the signed-in user score a game's players, with one slider per rating category. The players
 * come from a commitUserList request for categories 1 and 3. For other categories they are the
 * schedule's team roster that does not contain the user. The first player list triggers
 * initEvaluate, whose response supplies the categories, slider range and starting values, and one
 * score set is built per player. Tapping a player in the horizontal strip picks which score set
 * the sliders show and edit. Submit sends every score, divided by the max length, through
 * evaluateGame, and on success posts an event and closes.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RadarChartPoint;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.httplib.models.obj.sportvenue.RespInitEvaluate;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.httplib.models.sportvenue.CommitUserList;
import com.galtetra.httplib.models.sportvenue.EvaluateGame;
import com.galtetra.httplib.models.sportvenue.InitEvaluate;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.RecycleViewAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SpacesItemDecoration;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateCommentTeamerEvent;
import com.galtetra.sportvenuelib.governmentcompetition.model.EvaluateItem;
import com.galtetra.sportvenuelib.governmentcompetition.model.EvaluateScoreItem;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentTeamer extends BaseActivity implements View.OnClickListener {

    /**
     * One entry per player, built in roundUserList order when the initEvaluate response arrives.
     * Each holds the player's uid and one score per category in radarChartPointList order, so it
     * is indexed by currentUserIndex and by slider row position.
     */
    private List<EvaluateItem> evaluateItemList = new ArrayList<>();
    /**
     * Index of the player whose scores the sliders show and write. It stays -1 until setListData
     * sets it to 0, and taps on the player strip change it.
     */
    private int currentUserIndex = -1;


    private ArrayList<RoundUser> roundUserList;
    private RecyclerView recyclerView;
    private RecycleViewAdapter recycleViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rating setup from initEvaluate. Its maxLength sets the slider range and divides every score
     * on submit, so submitting needs this response to have arrived.
     */
    private RespInitEvaluate respInitEvaluate;
    /**
     * Rating categories, one slider row each; replaced by the server's list in the initEvaluate
     * callback.
     */
    private List<RadarChartPoint> radarChartPointList = new ArrayList<>();
    private ListView listView;
    private CommentListAdapter adapter;
    private GameRecord gameRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the launching intent to carry a bundle named "bundle" holding the serialized
        // GameRecord under "gameRecord"; everything below reads from it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        gameRecord = (GameRecord) bundle.getSerializable("gameRecord");
        setContentView(R.layout.comment_teamer_layout, true);
        initUI();

        //获取提交用户
        if (gameRecord.getGameSchedule().getCategoryId() == 3 || gameRecord.getGameSchedule().getCategoryId() == 1) {
            // For categories 3 and 1 the players come from the server. commitUserList is asked for
            // this schedule, and its callback passes the list to setListData.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("gameScheduleId", gameRecord.getGameSchedule().getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SportVenueReqUtil.commitUserList(this, iApiCallback, null, new CommitUserList(), "commitUserList", jsonObject, true);
            showLoadingDialog();
        } else {
            // 判断是否是已方用户
            boolean meIsHomeTeam = false;
            // Otherwise the players come from the schedule's rosters. If the signed-in uid is on
            // the home roster the away roster is used, else the home roster. A missing or empty
            // roster leaves the page with no players and no category request.
            if (gameRecord.getGameSchedule().getHomeGameTeam() != null && gameRecord.getGameSchedule().getHomeGameTeam().getUserList() != null && gameRecord.getGameSchedule().getHomeGameTeam().getUserList().size() > 0) {
                for (int i = 0; i < gameRecord.getGameSchedule().getHomeGameTeam().getUserList().size(); i++) {
                    if (gameRecord.getGameSchedule().getHomeGameTeam().getUserList().get(i).getUid() == DBManager.getInstance().getUserId()) {
                        meIsHomeTeam = true;
                        break;
                    }
                }

            }
            if (meIsHomeTeam) {
                //客队队员
                if (gameRecord.getGameSchedule().getAwayGameTeam() != null && gameRecord.getGameSchedule().getAwayGameTeam().getUserList() != null && gameRecord.getGameSchedule().getAwayGameTeam().getUserList().size() > 0) {
                    setListData(gameRecord.getGameSchedule().getAwayGameTeam().getUserList());
                }
            } else {
                //主队队员
                if (gameRecord.getGameSchedule().getHomeGameTeam() != null && gameRecord.getGameSchedule().getHomeGameTeam().getUserList() != null && gameRecord.getGameSchedule().getHomeGameTeam().getUserList().size() > 0) {
                    setListData(gameRecord.getGameSchedule().getHomeGameTeam().getUserList());
                }
            }
        }
    }

    private void initUI() {
        setTitle("评价对手");
        // Submission runs in onClick when the clicked view has id tv_action, which is expected to
        // be this right-hand action.
        setRightStr("提交").setOnClickListener(this);


        //选手列表
        recyclerView = (RecyclerView) findViewById(R.id.teamer_recyclerview);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        //评价listview
        listView = (ListView) findViewById(R.id.commentListView);
    }

    /**
     * 设置列表数据
     */
    private void setListData(ArrayList<RoundUser> roundUsers) {

        // The first call builds the player strip, selects player 0 and, if there are players,
        // requests the rating categories. Later calls only refresh the existing adapter. A null or
        // empty list on the first call means initEvaluate is never requested, so no slider rows
        // appear.
        roundUserList = roundUsers;
        if (recycleViewAdapter == null) {
            recycleViewAdapter = new RecycleViewAdapter(this, roundUserList);
            recyclerView.setAdapter(recycleViewAdapter);
            recycleViewAdapter.setOnItemClickListener(new RecycleViewAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int data) {
                    MobclickAgent.onEvent(CommentTeamer.this, "sport_mine_evaluate_slider");
                    recycleViewAdapter.setPressPostion(data);
                    recycleViewAdapter.notifyDataSetChanged();
                    currentUserIndex = data;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });

            currentUserIndex = 0;
            recycleViewAdapter.setPressPostion(currentUserIndex);

            //获取评价项目
            if (roundUserList != null && roundUserList.size() > 0) {
                JSONObject jsonObjectInit = new JSONObject();
                try {
                    // The schedule's category id is sent as the evaluation type, so the categories
                    // returned and the max length depend on it.
                    jsonObjectInit.put("type", gameRecord.getGameSchedule().getCategoryId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SportVenueReqUtil.initEvaluate(this, iApiCallback, null, new InitEvaluate(), "initEvaluate", jsonObjectInit, true);
                showLoadingDialog();
            }

        } else {
            recycleViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_action) {
            //提交
            MobclickAgent.onEvent(this, "sport_mine_evaluate_submit");

            // Builds {type, gameScheduleId, evaluate:[{id, evaluateScore:[{categoryId, value}]}]},
            // with one evaluate entry per player uid in evaluateItemList order; no players gives
            // an empty evaluate array.
            JSONObject jsonObjectComment = new JSONObject();
            try {
                jsonObjectComment.put("type", gameRecord.getGameSchedule().getCategoryId());
                jsonObjectComment.put("gameScheduleId", gameRecord.getGameSchedule().getId());
                JSONArray evaluateArray = new JSONArray();
                JSONObject joeValuatesItem = null;
                for (int i = 0; i < evaluateItemList.size(); i++) {
                    joeValuatesItem = new JSONObject();
                    joeValuatesItem.put("id", evaluateItemList.get(i).getId());
                    JSONArray jaScoreArray = new JSONArray();
                    for (int j = 0; j < evaluateItemList.get(i).getEvaluateScore().size(); j++) {
                        JSONObject joScore = new JSONObject();
                        joScore.put("categoryId", evaluateItemList.get(i).getEvaluateScore().get(j).getCategoryId());
                        // Each stored score is divided by maxLength and sent as a two-decimal
                        // string, e.g. 3.5 with maxLength 5 gives "0.70", and 10 with maxLength 10
                        // gives "1.00".
                        joScore.put("value", new DecimalFormat("#0.00").format(evaluateItemList.get(i).getEvaluateScore().get(j).getValue() / respInitEvaluate.getMaxLength()));

                        jaScoreArray.put(joScore);
                    }

                    joeValuatesItem.put("evaluateScore", jaScoreArray);
                    evaluateArray.put(joeValuatesItem);
                }
                jsonObjectComment.put("evaluate", evaluateArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent with the evaluateGame tag; the callback closes the page only when the server
            // reports success.
            SportVenueReqUtil.evaluateGame(this, iApiCallback, null, new EvaluateGame(), "evaluateGame", jsonObjectComment, true);
            showLoadingDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * One row per rating category, binding a slider and score label to the current player's score
     * for that category. Rows read evaluateItemList at currentUserIndex by row position, so those
     * score lists must exist before this adapter is attached.
     */
    class CommentListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return radarChartPointList.size();
        }

        @Override
        public Object getItem(int position) {
            return radarChartPointList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Rows are recycled: a new view caches its three child views in a ViewHolder tag, and
            // a reused view reads them back.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(CommentTeamer.this).inflate(R.layout.comment_item_layout, null);

                viewHolder.tvTypeName = (TextView) convertView.findViewById(R.id.typeName);
                viewHolder.tvScore = (TextView) convertView.findViewById(R.id.score_item);
                viewHolder.seekBar = (SeekBar) convertView.findViewById(R.id.seekbar_item);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            RadarChartPoint radarChartPoint = radarChartPointList.get(position);

            viewHolder.tvTypeName.setText(radarChartPoint.getCategoryName());

            // 此类别按 0.5 分步进评分，进度条按 10 倍刻度
            if (gameRecord.getGameSchedule().getCategoryId() == 4) {
                // The slider runs from 0 to maxLength*10, so a stored 3.5 sits at progress 35 and
                // is shown as "3.5".
                viewHolder.seekBar.setMax(respInitEvaluate.getMaxLength() * 10);
                viewHolder.tvScore.setText(String.valueOf(Double.valueOf(evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).getValue())));
                viewHolder.seekBar.setProgress((int) (evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).getValue() * 10));

                final ViewHolder holder = viewHolder;

                // A new listener is set on every bind because a recycled row may now stand for
                // another category; the final position is captured for the write-back.
                viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress is snapped down to 0.5 steps by integer division: progress 37
                        // gives 37/5 = 7, shown as 3.5, and progress 4 gives 0.0.
                        progress = progress / 5;
                        holder.tvScore.setText(String.valueOf(Double.valueOf(progress * 0.5)));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The model is written only when a drag ends, with the same snapping, so
                        // only completed drags change the submitted value.
                        int pro = seekBar.getProgress();
                        pro = pro / 5;
                        evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).setValue(pro * 0.5);

                    }
                });
            } else {
                // Other categories use whole steps from 0 to maxLength; the stored value is
                // truncated to int for the slider position.
                viewHolder.seekBar.setMax(respInitEvaluate.getMaxLength());
                viewHolder.tvScore.setText("" + evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).getValue());
                viewHolder.seekBar.setProgress((int) evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).getValue());

                final ViewHolder holder = viewHolder;

                viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        holder.tvScore.setText(String.valueOf(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Stores the raw progress for the current player and this row's category
                        // when the drag ends.
                        evaluateItemList.get(currentUserIndex).getEvaluateScore().get(position).setValue(seekBar.getProgress());
                    }
                });
            }

            return convertView;
        }

        class ViewHolder {
            private TextView tvTypeName;
            private TextView tvScore;
            private SeekBar seekBar;
        }

    }

    /**
     * Shared by all three requests. Responses are told apart by the output's class, any response
     * closes the loading dialog, and a null output does nothing more.
     */
    IApiCallback iApiCallback = new IApiCallback() {

        @Override
        public void onData(Object output, Object input) {
            if (isLoadingDialogShowing())
                dismissLoadingDialog();
            if (output != null) {
                if (output instanceof CommitUserList) {
                    CommitUserList obj = (CommitUserList) output;
                    // Server-supplied players take the same path as roster players, so the first
                    // such list also requests the rating categories.
                    setListData(obj.getData());
                }
                if (output instanceof InitEvaluate) {
                    InitEvaluate obj = (InitEvaluate) output;
                    if (obj.getData() != null) {
                        respInitEvaluate = obj.getData();
                        radarChartPointList = respInitEvaluate.getItems();
                        if (radarChartPointList != null) {

                            // Starting scores: each player gets one EvaluateScoreItem per
                            // category, in category order, set to that category's initValue.
                            // roundUserList is non-null here because this request is only sent
                            // when it has players.
                            for (int i = 0; i < roundUserList.size(); i++) {
                                EvaluateItem evaluateItem = new EvaluateItem();
                                evaluateItem.setId(roundUserList.get(i).getUid());
                                List<EvaluateScoreItem> evaluateScoreItemList = new ArrayList<EvaluateScoreItem>();
                                for (int j = 0; j < radarChartPointList.size(); j++) {
                                    EvaluateScoreItem evaluateScoreItem = new EvaluateScoreItem();
                                    evaluateScoreItem.setCategoryId(radarChartPointList.get(j).getCategoryId());
                                    evaluateScoreItem.setValue(radarChartPointList.get(j).getInitValue());
                                    evaluateScoreItemList.add(evaluateScoreItem);
                                }
                                evaluateItem.setEvaluateScore(evaluateScoreItemList);
                                evaluateItemList.add(evaluateItem);
                            }

                            // The slider list is attached only now, after every player has scores,
                            // because getView indexes into evaluateItemList.
                            adapter = new CommentListAdapter();
                            listView.setAdapter(adapter);
                        }
                    }
                }

                if (output instanceof EvaluateGame) {
                    EvaluateGame obj = (EvaluateGame) output;
                    // The server message is shown whatever the outcome. On success an
                    // UpdateCommentTeamerEvent(true) is posted on the default EventBus before the
                    // page closes.
                    ToastUtils.show(getApplicationContext(), obj.getErrMsg());
                    if (obj.isRet()) {
                        EventBus.getDefault().post(new UpdateCommentTeamerEvent(true));
                        finish();
                    }
                }
            }
        }
    };
}
