/*
 * A level-picker dialog: the constructor turns each grade entry into a "level级  label" string for
 * a wheel, and onCreate sizes the window, binds the views, preselects the entry whose level equals
 * the given level, and shows the score, label and remark. Each wheel movement posts the row index
 * to a Handler, which sets the score to that entry's limit value and refreshes the label and
 * remark. Ensure hands the score text shown at that moment to the listener, and cancel calls
 * onCancelClick. Category 2 casts each level to int before showing it, and categories 2 and 4 get
 * their own title.
 */
package com.galtetra.userlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.wheelview.NewWheelView;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.RespGetGradeIntegralExplain;
import com.galtetra.userlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平选择dialog
 */
public class SportLevelDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvScore;
    private TextView tvLevelLable;
    private TextView tvRemark;
    private TextView tvEnsure;
    private TextView tvCancle;
    private NewWheelView viewLevel;
    private Context mContext;
    private double score = 0;
    private double level;
    /**
     * Row i of levelList and of the wheel is built from element i here, so the wheel index doubles
     * as an index into this list.
     */
    private List<RespGetGradeIntegralExplain> respGetGradeIntegralExplainsReal;
    private ArrayList<String> levelList = new ArrayList<String>();
    OnEnsureClickListener onEnsureClickListener;
    private int mCategoryId;

    /**
     * The list must be non-null, because size() is called on it at once. When it is empty,
     * levelList stays empty.
     */
    public SportLevelDialog(Context context, OnEnsureClickListener onEnsureClickListener, double score, double level, List<RespGetGradeIntegralExplain> respGetGradeIntegralExplains, int categoryId) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.onEnsureClickListener = onEnsureClickListener;
        this.score = score;
        this.respGetGradeIntegralExplainsReal = respGetGradeIntegralExplains;
        this.level = level;
        this.mCategoryId = categoryId;
        if (respGetGradeIntegralExplainsReal.size() > 0) {
            // Clearing first keeps levelList parallel to the grade list, whatever it held before.
            levelList.clear();
            if (mCategoryId == 2) {
                for (RespGetGradeIntegralExplain respGetGradeIntegralExplain : respGetGradeIntegralExplainsReal) {
                    levelList.add((int) respGetGradeIntegralExplain.getLevel() + "级  " + respGetGradeIntegralExplain.getLable());
                }
            } else {
                for (RespGetGradeIntegralExplain respGetGradeIntegralExplain : respGetGradeIntegralExplainsReal) {
                    levelList.add(respGetGradeIntegralExplain.getLevel() + "级  " + respGetGradeIntegralExplain.getLable());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sport_level);
        setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% and height 70% of the screen size kept by DBManager, for example 1080 wide
        // gives 864 and 1920 high gives 1344.
        lp.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        lp.height = (int) (DBManager.getInstance().getScreenHeight() * 0.7);

        viewLevel = (NewWheelView) findViewById(R.id.wheelview_dialog_sport_level);
        tvTitle = (TextView) findViewById(R.id.tv_title_score_dialog_sport_level);
        tvScore = (TextView) findViewById(R.id.tv_level_score_dialog_sport_level);
        tvLevelLable = (TextView) findViewById(R.id.tv_level_lable_dialog_sport_level);
        tvRemark = (TextView) findViewById(R.id.tv_remark_dialog_sport_level);
        tvEnsure = (TextView) findViewById(R.id.tv_right_dialog_sport_level);
        tvCancle = (TextView) findViewById(R.id.tv_left_dialog_sport_level);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onEnsureClickListener.onCancelClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The score text shown is either the initial truncated score or the limit value of
                // the last row the wheel reported.
                onEnsureClickListener.onEnsureClick(tvScore.getText().toString());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Only categories 2 and 4 set a title; any other id keeps the layout's text.
        if (mCategoryId == 2) {
            tvTitle.setText("羽毛球水平等级");
        } else if (mCategoryId == 4) {
            tvTitle.setText("网球水平等级");
        }
        viewLevel.setData(levelList);

        // Levels are matched with exact ==, so a level found in no entry leaves row 0 selected.
        // The get(defaultIndex) calls below require at least one entry.
        int defaultIndex = 0;
        for (int i = 0; i < respGetGradeIntegralExplainsReal.size(); i++) {
            if (level == respGetGradeIntegralExplainsReal.get(i).getLevel()) {
                defaultIndex = i;
                break;
            }
        }
        viewLevel.setDefault(defaultIndex);
        // The initial score is truncated, so 87.9 shows as "87". Later selections replace it with
        // the entry's limit value.
        tvScore.setText((int) score + "");
        if (mCategoryId == 2) {
            tvLevelLable.setText((int) respGetGradeIntegralExplainsReal.get(defaultIndex).getLevel() + "级  (" + respGetGradeIntegralExplainsReal.get(defaultIndex).getLable() + ")");
        } else {
            tvLevelLable.setText(respGetGradeIntegralExplainsReal.get(defaultIndex).getLevel() + "级  (" + respGetGradeIntegralExplainsReal.get(defaultIndex).getLable() + ")");
        }
        tvRemark.setText(respGetGradeIntegralExplainsReal.get(defaultIndex).getRemark());

        // selecting and endSelect post the same message, so the texts follow the wheel while it
        // scrolls and again when it stops. Only the id in msg.what is used; the text in obj is
        // ignored.
        viewLevel.setOnSelectListener(new NewWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                Message m1 = new Message();
                m1.what = id;
                m1.obj = text;
                handler.sendMessage(m1);
            }

            @Override
            public void selecting(int id, String text) {
                Message m1 = new Message();
                m1.what = id;
                m1.obj = text;
                handler.sendMessage(m1);
            }
        });
    }

    /**
     * The Handler is built with no Looper argument, so it is bound to the Looper of the thread
     * that creates the dialog. Messages are handled there, where the views are updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // msg.what is the wheel row, and thanks to the parallel lists it is also the index of
            // the grade entry.
            int levelIndex = msg.what;
            tvScore.setText(respGetGradeIntegralExplainsReal.get(levelIndex).getLimitValue() + "");
            if (mCategoryId == 2) {
                tvLevelLable.setText((int) respGetGradeIntegralExplainsReal.get(levelIndex).getLevel() + "级  (" + respGetGradeIntegralExplainsReal.get(levelIndex).getLable() + ")");
            } else {
                tvLevelLable.setText(respGetGradeIntegralExplainsReal.get(levelIndex).getLevel() + "级  (" + respGetGradeIntegralExplainsReal.get(levelIndex).getLable() + ")");
            }
            tvRemark.setText(respGetGradeIntegralExplainsReal.get(levelIndex).getRemark());
        }
    };

    /**
     * Ensure receives the score string shown in the dialog; cancel carries no data.
     */
    public interface OnEnsureClickListener {
        public void onEnsureClick(String content);
        public void onCancelClick();
    }
}
