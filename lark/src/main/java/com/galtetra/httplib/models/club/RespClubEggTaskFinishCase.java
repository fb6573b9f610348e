/*
 * Response holder whose data is a list of weekly egg task records for a club. Each record carries
 * progress counts, reward values, claim flags and an ordered list of task levels. The two weekly
 * target getters compute their value from the last entry of taskLevels, so the order of that list
 * decides which targets are reported. The remaining members are plain pass-through accessors.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RespClubEggTaskFinishCase extends BaseModel {

	private ArrayList<ClubEggTaskFinishCaseBean> data;

	public ArrayList<ClubEggTaskFinishCaseBean> getData() {
		return data;
	}

	public void setData(ArrayList<ClubEggTaskFinishCaseBean> data) {
		this.data = data;
	}

	/**
	 * Inner, non-static class, so each instance belongs to an enclosing RespClubEggTaskFinishCase
	 * instance.
	 */
	public class ClubEggTaskFinishCaseBean implements Serializable {
		private int finishLevel;
		/**
		 * Ordered task levels whose last element the target getters below treat as the top level;
		 * the list may be null or empty.
		 */
		private ArrayList<MissionBean> taskLevels;
		private String rule;
		private String taskName;
		/**
		 * Finish counts are stored values while the matching target counts come from taskLevels,
		 * so progress such as 3 of 6 combines a stored count with a derived one.
		 */
		private int weekActivityFinishCount;
		private int egg;

		private int weekSignupFinishCount;
		private String ruleDesc;
		private String week;
		private int weekActivityTargetCount;
		private int maxCount;
		private int weekSignupTargetCount;
		private int eggPerMem;
		private int clubId;
		private long weekDate;
		/**
		 * alreadyget and canbeget are independent booleans that both default to false, and nothing
		 * here keeps them from being true together.
		 */
		private boolean alreadyget;
		private boolean canbeget;
		private int taskParamterId;

		public int getFinishLevel() {
			return finishLevel;
		}

		public void setFinishLevel(int finishLevel) {
			this.finishLevel = finishLevel;
		}

		public ArrayList<MissionBean> getTaskLevels() {
			return taskLevels;
		}

		public void setTaskLevels(ArrayList<MissionBean> taskLevels) {
			this.taskLevels = taskLevels;
		}

		public int getEggPerMem() {
			return eggPerMem;
		}

		public String getRule() {
			return rule;
		}

		public void setRule(String rule) {
			this.rule = rule;
		}

		public String getTaskName() {
			return taskName;
		}

		public void setTaskName(String taskName) {
			this.taskName = taskName;
		}

		public void setEggPerMem(int eggPerMem) {
			this.eggPerMem = eggPerMem;
		}

		public int getMaxCount() {
			return maxCount;
		}

		public void setMaxCount(int maxCount) {
			this.maxCount = maxCount;
		}

		public String getRuleDesc() {
			return ruleDesc;
		}

		public void setRuleDesc(String ruleDesc) {
			this.ruleDesc = ruleDesc;
		}

		public String getWeek() {
			return week;
		}

		public void setWeek(String week) {
			this.week = week;
		}

		public int getEgg() {
			return egg;
		}

		public void setEgg(int egg) {
			this.egg = egg;
		}

		public int getWeekActivityFinishCount() {
			return weekActivityFinishCount;
		}

		public void setWeekActivityFinishCount(int weekActivityFinishCount) {
			this.weekActivityFinishCount = weekActivityFinishCount;
		}

		// 取最高一级任务的活动目标次数
		public int getWeekActivityTargetCount() {
			// A null or empty taskLevels yields 0 rather than an exception.
			if (taskLevels == null || taskLevels.size() == 0) {
				return 0;
			} else {
				// Takes the last element as it stands, for example levels with activity targets 2,
				// 4 and 6 give 6, while the same levels listed as 6, 4 and 2 give 2, because no
				// maximum is searched for.
				return taskLevels.get(taskLevels.size() - 1).getActivityTargetCount();
			}
		}

		public void setWeekActivityTargetCount(int weekActivityTargetCount) {
			this.weekActivityTargetCount = weekActivityTargetCount;
		}

		public int getWeekSignupFinishCount() {
			return weekSignupFinishCount;
		}

		public void setWeekSignupFinishCount(int weekSignupFinishCount) {
			this.weekSignupFinishCount = weekSignupFinishCount;
		}

		// 取最高一级任务的报名目标次数
		public int getWeekSignupTargetCount() {
			// Same rule as the activity target: a null or empty taskLevels yields 0.
			if (taskLevels == null || taskLevels.size() == 0) {
				return 0;
			} else {
				// Reads signupTargetCount from the last level only, so levels with signup targets
				// 1 and 3 give 3.
				return taskLevels.get(taskLevels.size() - 1).getSignupTargetCount();
			}
		}

		public void setWeekSignupTargetCount(int weekSignupTargetCount) {
			this.weekSignupTargetCount = weekSignupTargetCount;
		}

		public int getClubId() {
			return clubId;
		}

		public void setClubId(int clubId) {
			this.clubId = clubId;
		}

		public int getTaskParamterId() {
			return taskParamterId;
		}

		public void setTaskParamterId(int taskParamterId) {
			this.taskParamterId = taskParamterId;
		}

		public boolean isCanbeget() {
			return canbeget;
		}

		public void setCanbeget(boolean canbeget) {
			this.canbeget = canbeget;
		}

		public boolean isAlreadyget() {
			return alreadyget;
		}

		public void setAlreadyget(boolean alreadyget) {
			this.alreadyget = alreadyget;
		}

		public long getWeekDate() {
			return weekDate;
		}

		public void setWeekDate(long weekDate) {
			this.weekDate = weekDate;
		}

		/**
		 * Also a non-static inner class, nested two levels deep, so an instance needs an enclosing
		 * ClubEggTaskFinishCaseBean.
		 */
		public class MissionBean implements Serializable {

			/**
			 * 活动需要完成的次数
			 */
			private int activityTargetCount;
			/**
			 * 报名需要完成的次数
			 */
			private int signupTargetCount;

			/**
			 * 获取活动需要完成的次数
			 * 
			 * @return 活动需要完成的次数
			 */
			public int getActivityTargetCount() {
				return activityTargetCount;
			}

			/**
			 * 设置活动需要完成的次数
			 * 
			 * @param activityTargetCount
			 *            活动需要完成的次数
			 */
			public void setActivityTargetCount(int activityTargetCount) {
				this.activityTargetCount = activityTargetCount;
			}

			/**
			 * 获取报名需要完成的次数
			 * 
			 * @return 报名需要完成的次数
			 */
			public int getSignupTargetCount() {
				return signupTargetCount;
			}

			/**
			 * 设置报名需要完成的次数
			 * 
			 * @param signupTargetCount
			 *            报名需要完成的次数
			 */
			public void setSignupTargetCount(int signupTargetCount) {
				this.signupTargetCount = signupTargetCount;
			}

		}
	}
}
