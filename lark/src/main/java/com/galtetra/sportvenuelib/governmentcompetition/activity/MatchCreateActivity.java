/*
 * Collects the first step of creating a points competition into one RespGameEvent: the parent
 * event plus four times, namely match start and end and sign-up start and end. Tapping the
 * parent-event label opens a chooser whose result comes back through onActivityResult. Tapping a
 * time label opens a DatePick whose confirmed value is shown and written into the event. Next runs
 * isDone, and only when every check passes does it send the event to MatchCreateSecondActivity.
 * The screen is registered on the default EventBus from init until onDestroy and closes itself
 * when an ActivityFinishEvent arrives.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.sportvenue.DistrictList;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView.DatePick;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：新建积分赛事
 */
public class MatchCreateActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Both ids come from the intent, defaulting to 0, and are copied into the event only in
	 * isDone's success branch.
	 */
	private int clubId;
	private int categoryId;
	private TextView tvBelong;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView tvSignStart;
	private TextView tvSignEnd;
	/**
	 * Holds the choices made on this screen. isDone treats 0 in parentId or in any time as not yet
	 * chosen.
	 */
	private RespGameEvent respGameEvent;
	private DistrictList districtList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_create, true);
		init();
	}

	private void init() {
		setTitle("创建积分赛(1/3)");
		clubId = getIntent().getIntExtra("clubId", 0);
		categoryId = getIntent().getIntExtra("categoryId", 0);
		respGameEvent = new RespGameEvent();
		tvBelong = (TextView) findViewById(R.id.tv_belong);
		tvStartTime = (TextView) findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		tvSignStart = (TextView) findViewById(R.id.tv_sign_start);
		tvSignEnd = (TextView) findViewById(R.id.tv_sign_end);
		tvBelong.setOnClickListener(this);
		tvStartTime.setOnClickListener(this);
		tvEndTime.setOnClickListener(this);
		tvSignStart.setOnClickListener(this);
		tvSignEnd.setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
		// Paired with the unregister in onDestroy; without this registration onUserEvent would
		// never be called.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();
		if (id == R.id.tv_belong) {
                // Request code 1111; onActivityResult does not check it, and this is the only
                // activity started for a result here.
                startActivityForResult(new Intent(this, MatchCreateGameChooseActivity.class)
                        .putExtra("categoryId", categoryId).putExtra("clubId",
                                clubId), 1111);

        } else if (id == R.id.tv_start_time) {
                // Each picker opens at the current time. The confirmed value is used as epoch
                // milliseconds: it is stored as-is and shown with two spaces between date and
                // time.
                DatePick datePick = new DatePick(this,
                        System.currentTimeMillis(), 0,
                        new DatePick.OnOkListener() {

                            @Override
                            public void onOkPressed(long value) {
                                tvStartTime
                                        .setText(new SimpleDateFormat(
                                                "yyyy-MM-dd  HH:mm")
                                                .format(new Date(value)));
                                respGameEvent.setStartTime(value);

                            }
                        });
                datePick.show();

        } else if (id == R.id.tv_end_time) {
                DatePick datePick1 = new DatePick(this,
                        System.currentTimeMillis(), 0,
                        new DatePick.OnOkListener() {
                            @Override
                            public void onOkPressed(long value) {
                                tvEndTime
                                        .setText(new SimpleDateFormat(
                                                "yyyy-MM-dd  HH:mm")
                                                .format(new Date(value)));
                                respGameEvent.setEndTime(value);

                            }
                        });
                datePick1.show();

        } else if (id == R.id.tv_sign_start) {
                DatePick datePick2 = new DatePick(this,
                        System.currentTimeMillis(), 0,
                        new DatePick.OnOkListener() {
                            @Override
                            public void onOkPressed(long value) {
                                tvSignStart
                                        .setText(new SimpleDateFormat(
                                                "yyyy-MM-dd  HH:mm")
                                                .format(new Date(value)));
                                respGameEvent.setSignStartTime(value);

                            }
                        });
                datePick2.show();

        } else if (id == R.id.tv_sign_end) {
                DatePick datePick3 = new DatePick(this,
                        System.currentTimeMillis(), 0,
                        new DatePick.OnOkListener() {
                            @Override
                            public void onOkPressed(long value) {
                                tvSignEnd.setText(new SimpleDateFormat(
                                        "yyyy-MM-dd  HH:mm").format(new Date(
                                        value)));
                                respGameEvent.setSignEndTime(value);

                            }
                        });
                datePick3.show();

        } else if (id == R.id.next) {
                // Only a passing isDone sends the event on, by which point clubId and categoryId
                // have been set on it.
                if (isDone()) {
                    startActivity(new Intent(
                            this,
                            MatchCreateSecondActivity.class).putExtra("event",
                            respGameEvent));
                }
        }
		NBSEventTraceEngine.onClickEventExit();
	}

	private boolean isDone() {
		boolean isDone = false;
		// Checks run in order and stop at the first failure, showing a single toast, so the user
		// fixes one field at a time.
		if (respGameEvent.getParentId() == 0) {
			ToastUtils.show(this, "请选择活动所属赛事");
		} else if (respGameEvent.getStartTime() == 0) {
			ToastUtils.show(this, "请选择开始时间");
		} else if (respGameEvent.getEndTime() == 0) {
			ToastUtils.show(this, "请选择结束时间");
		} else if (respGameEvent.getStartTime() >= respGameEvent.getEndTime()) {
			ToastUtils.show(this, "结束时间必须在开始时间之后");
		} else if (respGameEvent.getSignStartTime() == 0) {
			ToastUtils.show(this, "请选择报名开始时间");
		} else if (respGameEvent.getSignEndTime() == 0) {
			ToastUtils.show(this, "请选择报名结束时间");
		} else if (respGameEvent.getSignEndTime() <= respGameEvent.getSignStartTime()) {
			ToastUtils.show(this, "报名结束时间必须在报名开始时间之后");
		} else if (respGameEvent.getSignEndTime() > respGameEvent.getStartTime()) {
			ToastUtils.show(this, "报名结束时间必须在比赛开始时间之前");
		} else {
			isDone = true;
			// Club and category are copied only here, so the event carries them only after every
			// check has passed.
			respGameEvent.setClubId(clubId);
			respGameEvent.setCategoryId(categoryId);
		}
		return isDone;

	}

	/**
	 * MAIN thread mode delivers the event on the UI thread. Any posted ActivityFinishEvent closes
	 * this screen, whichever step posts it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(ActivityFinishEvent activityFinishEvent) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// The chooser returns eventId, where the default 0 again counts as unchosen in isDone.
			// It also returns district and name, which are joined by two spaces for the label.
			respGameEvent.setParentId(data.getIntExtra("eventId", 0));
			tvBelong.setText(data.getStringExtra("district") + "  "
					+ data.getStringExtra("name"));
		}
	}
}
