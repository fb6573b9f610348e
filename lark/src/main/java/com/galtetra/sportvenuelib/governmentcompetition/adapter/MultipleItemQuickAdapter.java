/*
 * Binds game-event list items to one of two row layouts, item type 0 or type 1, and fills each row
 * with the event name, time range, team count, level, price and host image. convert fills the
 * shared mStringBuilder several times in a row: first the name, then the team count in
 * setGameTeamNum, then the price in setGamePrice. Each step clears the builder first, so only the
 * latest text survives. setListener and setGameStatus are protected and are not called from
 * convert. They wire the row and sign-up clicks, and set the sign-up button's label and enabled
 * state. addData appends items and announces only the inserted range.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.List;

import org.xclcharts.common.DensityUtil;

/**
 * 进行中、未开赛、报名中 adapter
 * 
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem> {
	
	/**
	 * Activity used as the context for Glide, intents and analytics events, and used to start the
	 * detail screen.
	 */
	protected BaseActivity mBaseActivity;
	/**
	 * Scratch builder shared by convert, setGameTeamNum and setGamePrice. Each of them resets it
	 * with setLength(0) before writing, so its content only matters within one call.
	 */
	private StringBuilder mStringBuilder = new StringBuilder();
	/**
	 * One span instance is reused for the price number on every type-0 row. Its size is 18dp
	 * converted to pixels using the activity's density.
	 */
	private AbsoluteSizeSpan mAbsoluteSizeSpan;

	public MultipleItemQuickAdapter(BaseActivity clubGameMainActivity, @NonNull List data) {
		super(data);
		// The field has no initializer, so it is null here and the span is created once per
		// adapter.
		if (mAbsoluteSizeSpan == null) {
			mAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(clubGameMainActivity, 18));
		}
		mBaseActivity = clubGameMainActivity;
		// Type 0 and type 1 are the only types that setGamePrice writes price text for. Any other
		// type only gets the red colour.
		addItemType(0, R.layout.item_internal_game_view);
		addItemType(1, R.layout.item_external_game_view);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, MultipleItem item) {
		// Rows without a game event return before anything is set, so a recycled view keeps
		// whatever text it showed before.
		if (item == null || item.getGameEvent() == null) {
			return;
		}
		mStringBuilder.setLength(0);
		
		String clubName = item.getGameEvent().getName();
		if (!TextUtils.isEmpty(clubName)) {
			// Names longer than 13 characters are cut to their first 13 characters plus "...". A
			// 20-character name therefore shows 16 characters. An empty or null name becomes a
			// single space.
			if (clubName.length() > 13) {
				mStringBuilder.append(clubName.substring(0, 13)).append("...");
			} else {
				mStringBuilder.append(clubName);
			}
		} else {
			mStringBuilder.append(" ");
		}
		
		baseViewHolder.setText(R.id.tv_club_game_name, mStringBuilder.toString());
		baseViewHolder.setText(R.id.tv_club_game_time, DateUtils.getClubGameTimeStyle(item.getGameEvent().getStartTime(), item.getGameEvent().getEndTime()));
		setGameTeamNum(baseViewHolder, item);
		setGamePrice(baseViewHolder, item);
		setClubImage(baseViewHolder, item);
	}

	/**
	 * 设置价格
	 * @param baseViewHolder
	 * @param item
	 */
	private void setGamePrice(BaseViewHolder baseViewHolder, MultipleItem item) {
		// Red is applied first as the default. Only the pay-type-3 branch below replaces it with
		// green.
		baseViewHolder.setTextColor(R.id.tv_club_game_price, Color.parseColor("#ed4d4d"));
		switch (baseViewHolder.getItemViewType()) {
			case 0:
				mStringBuilder.setLength(0);
				String unit = "";
				String price = "";
				float real_price = item.getGameEvent().getPrice();
				// A zero or negative price is shown as "0".
				if (real_price <= 0) {
					price = "0";
				} else {
					// The float's exact binary value is rounded half-up to 2 decimals. For 30f the
					// result is 30.00, and longValueExact returns 30, so the price reads "30". For
					// 12.5f the result is 12.50; longValueExact throws because the fraction is
					// nonzero, and the catch strips one trailing zero to give "12.5". A value like
					// 12.05 keeps both decimals.
					BigDecimal bigDecimal = new BigDecimal(real_price);
					BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
					try {
						long aLong = bigDecimal1.longValueExact();
						price = String.valueOf(aLong);
					} catch (ArithmeticException e) {
						price = bigDecimal1.toString();
						if (price.endsWith("0")) {
							price = price.substring(0, price.length() - 1);
						}
					}
				}
				// A single-play category gives the unit 人. Any other category, or a missing one,
				// gives 队.
				if (item.getGameEvent().getGameCategory() != null && SportVenueParams.isSinglePlay(item.getGameEvent().getGameCategory().getGameCategoryType())) {
					unit = "人";
				} else {
					unit = "队";
				}
				mStringBuilder.append("¥").append(price).append("/").append(unit);
				SpannableStringBuilder spannable = new SpannableStringBuilder(mStringBuilder.toString());
				// The span runs from index 1, just after "¥", up to but not including "/", so only
				// the number is enlarged. For "¥12.5/队" it covers indexes 1 to 4.
				spannable.setSpan(mAbsoluteSizeSpan, 1, mStringBuilder.toString().indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前闭后开区间, 第一个参数是要替换的字体， 第一个int值是开始位置，第二int值是截至到位
				baseViewHolder.setText(R.id.tv_club_game_price, spannable);//显示文本

				break;
			case 1:
				// When the pay model is null, no price text is set for a type-1 row.
				if (item.getGameEvent().getPayTypeModel()!=null){
					// Pay type 3 shows 免费 in green. Any other pay type shows the model's name, or
					// an empty string if there is none.
					if (item.getGameEvent().getPayTypeModel().getPayType() == 3){
						baseViewHolder.setText(R.id.tv_club_game_price, "免费");
						baseViewHolder.setTextColor(R.id.tv_club_game_price, Color.parseColor("#01bd94"));
					} else {
						baseViewHolder.setText(R.id.tv_club_game_price, TextUtils.isEmpty(item.getGameEvent().getPayTypeModel().getName()) ? "" : item.getGameEvent().getPayTypeModel().getName());

					}
				}
				break;
		}

	}

	/**
	 * The row click puts the event id in the intent and stores the event in the static
	 * SportVenueParams.currentGameEvent before starting the detail activity. It then logs an
	 * analytics event. The button click sends users who are not logged in to the login screen and
	 * otherwise starts sign-up.
	 */
	protected void setListener(BaseViewHolder helper, MultipleItem item) {
		helper.setOnClickListener(R.id.ll_club_game, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mBaseActivity, ClubGameDetailActivity.class);
				intent.putExtra("gameEventId", item.getGameEvent().getId());
				SportVenueParams.currentGameEvent = item.getGameEvent();
				mBaseActivity.startActivity(intent);
				MobclickAgent.onEvent(mBaseActivity, "sport_mainpage_select_rank");
			}
		});

		helper.setOnClickListener(R.id.btn_in_the_competition, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!DBManager.getInstance().isLogined()) {
					AppEntry.enterLoginActivity(mBaseActivity);
				}else {
					SportVenueParams.prepareSignUp(mBaseActivity, item.getGameEvent());
				}
			}
		});
	}

	private void setClubImage(BaseViewHolder helper, MultipleItem item) {
		if (item.getGameEvent().getGameEventHost() == null // 活动主办人信息
				|| item.getGameEvent().getGameEventHost().getImage() == null
				|| TextUtils.isEmpty(item.getGameEvent().getGameEventHost().getImage().getImageUrl())) {
			((ImageView) helper.getView(R.id.img_club)).setImageResource(R.mipmap.round_club_default);
		} else {
			Glide.with(mBaseActivity).load(ImageUtils.getNetWorkImageUrl(mBaseActivity, 72, 72, item.getGameEvent().getGameEventHost().getImage().getImageUrl())).error(R.mipmap.round_club_default).into((ImageView) helper.getView(R.id.img_club));
		}
	}

	/**
	 * The event's own getCurTime value is compared with underwayTime. If it is later, the button
	 * is disabled as 进行中. If the user has joined, categoryId 1 or 3 keeps 报名 enabled and any other
	 * category disables it as 已报名. If the user has not joined, a current count at or above the
	 * limit disables it as 已满; otherwise 报名 is enabled.
	 */
	protected void setGameStatus(BaseViewHolder helper, MultipleItem item, long underwayTime) {
		long currentTimeMillis = item.getGameEvent().getCurTime();
		if (currentTimeMillis > underwayTime) {    // 不可以报名
			setCompetitionBtnDisable(helper, "进行中");
		} else {
			if (item.getGameEvent().getIsJoin() == 1) {
				if (item.getGameEvent().getCategoryId() == 3 || item.getGameEvent().getCategoryId() == 1) {
					setCompetitionBtnEnable(helper, "报名");
				} else {
					setCompetitionBtnDisable(helper, "已报名");
				}
			} else {
				if (item.getGameEvent().getCurrentTeamNum() >= item.getGameEvent().getTeamLimitNum()) {
					setCompetitionBtnDisable(helper, "已满");
				} else {
					setCompetitionBtnEnable(helper, "报名");
				}
			}
		}
	}

	/**
	 * 设置组队人数 级别
	 * @param baseViewHolder
	 * @param item
	 */
	private void setGameTeamNum(BaseViewHolder baseViewHolder, MultipleItem item) {
		mStringBuilder.setLength(0);
		boolean isSinglePlay = false;
		if (item.getGameEvent().getGameCategory() != null) {
			isSinglePlay = SportVenueParams.isSinglePlay(item.getGameEvent().getGameCategory().getGameCategoryType());

		}
		if (isSinglePlay) {    // 单打
			mStringBuilder.append("人数");
		} else {    // 团体
			mStringBuilder.append("队数");
		}
		// A limit of Integer.MAX_VALUE or more is shown as 不限, giving for example "队数 3/不限". Any
		// other limit is shown as the number, as in "队数 3/16".
		mStringBuilder.append(" ").append(item.getGameEvent().getCurrentTeamNum()).append("/").append(item.getGameEvent().getTeamLimitNum() >= Integer.MAX_VALUE ? "不限" : item.getGameEvent().getTeamLimitNum());
		baseViewHolder.setText(R.id.tv_club_game_people, mStringBuilder.toString());

		if(item.getGameEvent().getGameGradeLevel() != null){
			String level = item.getGameEvent().getGameGradeLevel().getDesc();
			// The level view is hidden when the level is null, empty, or contains 无等级限制.
			if (!TextUtils.isEmpty(level) && !(level.contains("无等级限制"))) {
				baseViewHolder.setVisible(R.id.tv_club_game_level, true);
				baseViewHolder.setText(R.id.tv_club_game_level, TextUtils.isEmpty(level) ? "" : level);
			} else {
				baseViewHolder.setVisible(R.id.tv_club_game_level, false);
			}
		} else {
			baseViewHolder.setVisible(R.id.tv_club_game_level, false);
		}

	}

	/**
	 * 设置报名按钮的statue
	 *
	 * @param baseViewHolder
	 * @param desc           描述文字
	 */
	private void setCompetitionBtnEnable(BaseViewHolder baseViewHolder, String desc) {
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setText(desc);
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setTextColor(Color.parseColor("#ed4d4d"));
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setEnabled(true);
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setBackgroundResource(R.drawable.shape_stroke_red);
	}

	/**
	 * 设置报名按钮的statue
	 *
	 * @param baseViewHolder
	 * @param desc           描述文字
	 */
	private void setCompetitionBtnDisable(BaseViewHolder baseViewHolder, String desc) {
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setText(desc);
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setTextColor(Color.parseColor("#b5b4b9"));
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setEnabled(false);
		((Button) baseViewHolder.getView(R.id.btn_in_the_competition)).setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
	}

	/**
	 * Null input is ignored. The notified range starts at the old size: with 10 items already
	 * present and 5 added, positions 10 to 14 are inserted.
	 */
	@Override public void addData(List<MultipleItem> newData) {
		if (newData != null) {
			mData.addAll(newData);
			dataAdded();
			notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
		}
	}
}
