/*
 * Exposes the club features of the network layer through one shared ClubManager object that
 * callers reach with getInstance(). Every request method follows the same path: it takes the
 * application context from KeelApplication, wraps the caller's IApiNetCallBack in a new
 * IApiBaseHandleCallback, builds a new, empty model object of the type tied to that request, and
 * forwards these plus the caller's JSONObject to the matching ClubReqUtil method. ClubManager has
 * no instance fields, so nothing here forces an order of calls. A few methods return the
 * ModelBaseCache that ClubReqUtil gives back; the rest return nothing, and one block calls static
 * ClubReqUtil methods instead of going through its getInstance().
 */
package com.galtetra.httplib.manage;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.club.AccountList;
import com.galtetra.httplib.models.club.ActivityMember;
import com.galtetra.httplib.models.club.ActivityPoster;
import com.galtetra.httplib.models.club.ActivityShare;
import com.galtetra.httplib.models.club.ClubAllList;
import com.galtetra.httplib.models.club.ClubCommentListPage;
import com.galtetra.httplib.models.club.ClubDetail;
import com.galtetra.httplib.models.club.ClubDistrict;
import com.galtetra.httplib.models.club.ClubFmgIndex;
import com.galtetra.httplib.models.club.ClubListPage;
import com.galtetra.httplib.models.club.ClubLogo;
import com.galtetra.httplib.models.club.ClubMark;
import com.galtetra.httplib.models.club.ClubMediaListPage;
import com.galtetra.httplib.models.club.ClubMemberList;
import com.galtetra.httplib.models.club.ClubMemberListPage;
import com.galtetra.httplib.models.club.ClubMemberRemainder;
import com.galtetra.httplib.models.club.ClubMemberStreamDetail;
import com.galtetra.httplib.models.club.ClubMemberStreamListPage;
import com.galtetra.httplib.models.club.ClubProperty;
import com.galtetra.httplib.models.club.ClubQRCodeInfo;
import com.galtetra.httplib.models.club.ClubRecommendList;
import com.galtetra.httplib.models.club.ClubSituation;
import com.galtetra.httplib.models.club.ClubType;
import com.galtetra.httplib.models.club.ClubWithdrawAccount;
import com.galtetra.httplib.models.club.ClubWithdrawRecordPage;
import com.galtetra.httplib.models.club.CreateClub;
import com.galtetra.httplib.models.club.FinanceMonth;
import com.galtetra.httplib.models.club.FinanceYearList;
import com.galtetra.httplib.models.club.MedalList;
import com.galtetra.httplib.models.club.MedalRule;
import com.galtetra.httplib.models.club.MyActivity;
import com.galtetra.httplib.models.club.NoticeListPage;
import com.galtetra.httplib.models.club.OrderDetail;
import com.galtetra.httplib.models.club.TotalFund;
import com.galtetra.httplib.models.club.UnSettlementList;
import com.galtetra.httplib.models.club.WithdrawMoney;

import org.json.JSONObject;

/**
 * Acts as a thin facade: no method reads or changes the JSONObject it receives, so the keys each
 * request needs are decided by the ClubReqUtil method it forwards to.
 */
public class ClubManager {

	/**
	 * Private so that the only instance is the one the Instance holder creates; outside code must
	 * go through getInstance().
	 */
	private ClubManager() {

	}

	public static ClubManager getInstance() {
		// Reading Instance.clubManager triggers the holder's class initialisation on first use, so
		// the object is built lazily, and the JVM's class-initialisation locking stops concurrent
		// first calls from creating two.
		return Instance.clubManager;
	}

	// 获取俱乐部类型
	public ModelBaseCache clubType(final JSONObject jsonObject,
                                   final IApiNetCallBack<Object, Object> callBack) {
		// Unlike the void request methods, this returns the ModelBaseCache produced by
		// ClubReqUtil.clubType, so the caller gets a value back as well as the callback; what that
		// value holds is decided inside ClubReqUtil.
		return ClubReqUtil
				.getInstance()
				.clubType(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubType(), jsonObject);
	}

	/**
	 * Same shape as clubType: it returns ClubReqUtil's ModelBaseCache and hands in a new ClubLogo
	 * as the model for this request.
	 */
	public ModelBaseCache clubLogo(final JSONObject jsonObject,
								   final IApiNetCallBack<Object, Object> callBack) {
		return ClubReqUtil
				.getInstance()
				.clubLogo(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubLogo(), jsonObject);
	}

	// 获取公告列表
	public void noticeList(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack, String api) {
		// The extra api string is passed through unchanged as the last argument, so the caller
		// chooses it; a new NoticeListPage is built per call, so separate calls never share one
		// model object.
		ClubReqUtil
				.getInstance()
				.noticeList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new NoticeListPage(), jsonObject, api);
	}

	// 删除公告

	public void deleteNotice(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		// Passes a plain BaseModel, the model type used by most add, delete and edit calls in this
		// class, rather than a dedicated list or detail type.
		ClubReqUtil
				.getInstance()
				.deleteNotice(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 增加公告
	public void addNotice(final JSONObject jsonObject,
                          final IApiNetCallBack<Object, Object> callBack) {
		// Identical in shape to deleteNotice apart from the ClubReqUtil method invoked; both hand
		// over a new BaseModel.
		ClubReqUtil.getInstance().addNotice(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 获取勋章列表
	public void medalList(final JSONObject jsonObject,
                          final IApiNetCallBack<Object, Object> callBack) {
		// Supplies a MedalList model; medalRule below uses the separate MedalRule type.
		ClubReqUtil
				.getInstance()
				.medalList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new MedalList(), jsonObject);
	}

	// 勋章规则列表
	public void medalRule(final JSONObject jsonObject,
                          final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.medalRule(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new MedalRule(), jsonObject);
	}

	// 得到创建的俱乐部列表
	public void getCreateClubList(final JSONObject jsonObject,
                                  final IApiNetCallBack<Object, Object> callBack, String api) {
		// Shares the ClubListPage model and the caller-supplied api string with getJoinClubList;
		// the two differ only in which ClubReqUtil method receives them.
		ClubReqUtil
				.getInstance()
				.getCreateClubList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubListPage(), jsonObject, api);
	}

	// 得到加入的俱乐部列表

	public void getJoinClubList(final JSONObject jsonObject,
								final IApiNetCallBack<Object, Object> callBack, String api) {
		// Same arguments as getCreateClubList, including the api string passed through untouched,
		// but routed to ClubReqUtil.getJoinClubList.
		ClubReqUtil
				.getInstance()
				.getJoinClubList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubListPage(), jsonObject, api);
	}

	// 获取推荐列表
	public ModelBaseCache recommendList(final JSONObject jsonObject,
										final IApiNetCallBack<Object, Object> callBack) {
		// Returns ClubReqUtil's ModelBaseCache, like clubType, clubLogo, clubProperty and
		// clubRegion, and models the reply as ClubRecommendList.
		return ClubReqUtil
				.getInstance()
				.recommendList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubRecommendList(), jsonObject);
	}

	// 得到管理员接口

	public void clubAdminList(final JSONObject jsonObject,
                               final IApiNetCallBack<Object, Object> callBack) {
		// Uses ClubMemberList, the same model type clubMemberSearch uses, whereas clubMemberList
		// below uses the paged ClubMemberListPage.
		ClubReqUtil
				.getInstance()
				.clubAdminList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberList(), jsonObject);
	}

	// 得到俱乐部成员接口

	public void clubMemberList(final JSONObject jsonObject,
                               final IApiNetCallBack<Object, Object> callBack) {
		// Supplies ClubMemberListPage; clubTeamList passes the same model type, so changing that
		// class affects both results.
		ClubReqUtil
				.getInstance()
				.clubMemberList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberListPage(), jsonObject);
	}

	// 得到俱乐部活动接口

	public void clubTeamList(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		// Passes a ClubMemberListPage, the same model type clubMemberList uses, and forwards to
		// ClubReqUtil.clubTeamList.
		ClubReqUtil
				.getInstance()
				.clubTeamList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberListPage(), jsonObject);
	}

	// 得到俱乐部小提示接口

	public void clubMediaList(final JSONObject jsonObject,
                              final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubMediaListPage; the matching delete and add calls below only pass
		// a BaseModel.
		ClubReqUtil
				.getInstance()
				.clubMediaList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMediaListPage(), jsonObject);
	}

	// 删除俱乐部小提示接口

	public void clubMediaDelete(final JSONObject jsonObject,
                                final IApiNetCallBack<Object, Object> callBack) {
		// Differs from clubMediaAdd only in the ClubReqUtil method called; both pass a new
		// BaseModel.
		ClubReqUtil
				.getInstance()
				.clubMediaDelete(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 增加俱乐部小提示

	public void clubMediaAdd(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.clubMediaAdd(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 设置俱乐部管理员/合伙人

	public void memberEdit(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		// Handles the edit through ClubReqUtil.memberEdit; memberEditAll at the end of the class
		// forwards to a separate ClubReqUtil method with the same BaseModel.
		ClubReqUtil
				.getInstance()
				.memberEdit(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 申请提现
	public void getClubWithdrawMoney(final JSONObject jsonObject,
                                     final IApiNetCallBack<Object, Object> callBack) {
		// Two methods carry the withdrawal-request comment: this one passes a WithdrawMoney model
		// to getClubWithdrawMoney, while withdrawApply passes a plain BaseModel to a different
		// ClubReqUtil method, so choose by the model the caller expects.
		ClubReqUtil
				.getInstance()
				.getClubWithdrawMoney(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack), new WithdrawMoney(),
						jsonObject);
	}

	// 删除管理员/合伙人
	public void memberDelete(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		// Counterpart of memberEdit, routed to ClubReqUtil.memberDelete with a BaseModel.
		ClubReqUtil
				.getInstance()
				.memberDelete(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 修改俱乐部

	public void editClub(final JSONObject jsonObject,
                         final IApiNetCallBack<Object, Object> callBack) {
		// Uses the same argument order as the chained calls but in a single expression; the model
		// is a plain BaseModel.
		ClubReqUtil.getInstance().editClub(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	/**
	 * Sends the club-creation request; unlike editClub, which passes a BaseModel, it supplies a
	 * CreateClub model.
	 */
	public void createClub(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.createClub(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new CreateClub(), jsonObject);
	}

	// 申请加入俱乐部
	public void applyJoinClub(final JSONObject jsonObject,
                              final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel; approval and refusal of the application go through agreeJoin and
		// disAgreeJoin.
		ClubReqUtil
				.getInstance()
				.applyJoinClub(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 俱乐部属性
	public ModelBaseCache clubProperty(final JSONObject jsonObject,
									   final IApiNetCallBack<Object, Object> callBack) {
		// Returns ClubReqUtil's ModelBaseCache and models the reply as ClubProperty.
		return ClubReqUtil.getInstance().clubProperty(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new ClubProperty(),
				jsonObject);
	}

	// 俱乐部成员查找
	public void clubMemberSearch(final JSONObject jsonObject,
								 final IApiNetCallBack<Object, Object> callBack) {
		// Reuses ClubMemberList, the model type of clubAdminList, for search results.
		ClubReqUtil
				.getInstance()
				.clubMemberSearch(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberList(), jsonObject);
	}

	// 搜索俱乐部

	public void searchClub(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		// Uses ClubListPage like getCreateClubList but takes no api string, so the endpoint is
		// fixed inside ClubReqUtil.searchClub.
		ClubReqUtil
				.getInstance()
				.searchClub(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubListPage(), jsonObject);
	}

	// 俱乐部详情
	public void clubDetail(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		// Supplies a ClubDetail model for the single-club reply.
		ClubReqUtil
				.getInstance()
				.clubDetail(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubDetail(), jsonObject);
	}

	// 邀请俱乐部成员
	public void inviteMember(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.inviteMember(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 添加俱乐部活动
	public void addTeam(final JSONObject jsonObject,
                        final IApiNetCallBack<Object, Object> callBack) {
		// addTeam and deleteTeam both pass a BaseModel and differ only in the ClubReqUtil method
		// called.
		ClubReqUtil
				.getInstance()
				.addTeam(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 删除俱乐部活动
	public void deleteTeam(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.deleteTeam(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 退出俱乐部
	public void quitClub(final JSONObject jsonObject,
                         final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil.getInstance().quitClub(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 同意加入俱乐部
	public void agreeJoin(final JSONObject jsonObject,
                          final IApiNetCallBack<Object, Object> callBack) {
		// agreeJoin and disAgreeJoin are identical apart from the ClubReqUtil method invoked.
		ClubReqUtil
				.getInstance()
				.agreeJoin(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 拒绝加入俱乐部
	public void disAgreeJoin(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.disAgreeJoin(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 获取俱乐部钱包金额
	public void clubMemberRemainder(final JSONObject jsonObject,
                                    final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubMemberRemainder.
		ClubReqUtil
				.getInstance()
				.clubMemberRemainder(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberRemainder(), jsonObject);
	}

	// 获取俱乐部成员金额
	public void clubMemberStream(final JSONObject jsonObject,
                                 final IApiNetCallBack<Object, Object> callBack) {
		// Supplies the paged ClubMemberStreamListPage; per-entry details come from
		// clubMemberDetail, which uses ClubMemberStreamDetail.
		ClubReqUtil
				.getInstance()
				.clubMemberStream(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberStreamListPage(), jsonObject);
	}
	
	/**
	 * Requests the ranking through ClubReqUtil.clubRanking and reuses ClubListPage, the model type
	 * of searchClub and the club list calls.
	 */
	public void clubRanking(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.clubRanking(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubListPage(), jsonObject);
	}

	// 获取俱乐部提现记录
	public void withdrawRecord(final JSONObject jsonObject,
                               final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubWithdrawRecordPage.
		ClubReqUtil
				.getInstance()
				.withdrawRecord(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubWithdrawRecordPage(), jsonObject);
	}

	// 申请提现
	public void withdrawApply(final JSONObject jsonObject,
                              final IApiNetCallBack<Object, Object> callBack) {
		// Passes a plain BaseModel, unlike getClubWithdrawMoney, which passes WithdrawMoney.
		ClubReqUtil
				.getInstance()
				.withdrawApply(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 俱乐部流水首页
	public void clubFmgIndex(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubFmgIndex.
		ClubReqUtil
				.getInstance()
				.clubFmgIndex(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubFmgIndex(), jsonObject);
	}

	// 会员账户
	public void clubMemberAccounts(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as AccountList.
		ClubReqUtil
				.getInstance()
				.clubMemberAccounts(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new AccountList(), jsonObject);
	}

	// 线下扣款
	public void offlineDebut(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// offlineDebut and offlineRecharge both pass a BaseModel and differ only in the
		// ClubReqUtil method called.
		ClubReqUtil
				.getInstance()
				.offlineDebut(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 充值上账
	public void offlineRecharge(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.offlineRecharge(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 首页总信息
	public void totalFund(final JSONObject jsonObject,
						  final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as TotalFund.
		ClubReqUtil
				.getInstance()
				.totalFund(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new TotalFund(), jsonObject);
	}

	// 月列表
	public void financeReportMonth(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// The monthly report uses FinanceMonth, while financeReportYear uses FinanceYearList.
		ClubReqUtil
				.getInstance()
				.financeReportMonth(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new FinanceMonth(),
						jsonObject);
	}

	// 年度报表列表
	public void financeReportYear(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.financeReportYear(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new FinanceYearList(), jsonObject);
	}

	// 发送解绑短信验证码
	public void unBindSendCode(final JSONObject jsonObject,
							   final IApiNetCallBack<Object, Object> callBack) {
		// Sends the request alone; getWithdrawAccountAndSend covers this together with reading the
		// bound account.
		ClubReqUtil
				.getInstance()
				.unBindSendCode(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 绑定提现账户
	public void bindWithdrawAccount(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.bindWithdrawAccount(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 获取已绑定的俱乐部账户
	public void getWithdrawAccount(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Supplies ClubWithdrawAccount, the same model type getWithdrawAccountAndSend uses.
		ClubReqUtil
				.getInstance()
				.getWithdrawAccount(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubWithdrawAccount(), jsonObject);
	}

	// 申请解绑时发送解绑短信验证码并获取已绑定俱乐部账户信息
	public void getWithdrawAccountAndSend(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Shares the ClubWithdrawAccount model with getWithdrawAccount but calls its own
		// ClubReqUtil method, so one request covers what would otherwise be unBindSendCode
		// followed by getWithdrawAccount.
		ClubReqUtil
				.getInstance()
				.getWithdrawAccountAndSend(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubWithdrawAccount(), jsonObject);
	}

	// 解绑提现账户
	public void unbindWithdrawAccount(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel to ClubReqUtil.unbindWithdrawAccount.
		ClubReqUtil
				.getInstance()
				.unbindWithdrawAccount(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}

	// 会员流水明细
	public void clubMemberDetail(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Supplies ClubMemberStreamDetail for a single stream entry.
		ClubReqUtil
				.getInstance()
				.clubMemberDetail(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMemberStreamDetail(), jsonObject);
	}

	// 俱乐部未结算款项
	public void unSettlementActivities(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as UnSettlementList.
		ClubReqUtil
				.getInstance()
				.unSettlementActivities(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new UnSettlementList(), jsonObject);
	}

	// 为会员充值
	public void memberRecharge(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Supplies a ConfirmOrder model, the same type continuePayActivityOrder uses.
		ClubReqUtil
				.getInstance()
				.memberRecharge(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ConfirmOrder(), jsonObject);
	}

	/**
	 * Returns ClubReqUtil's ModelBaseCache like clubType and hands in a ClubSituation model;
	 * clubDistrict below uses ClubDistrict and returns nothing.
	 */
	public ModelBaseCache clubRegion(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {

		return ClubReqUtil
				.getInstance()
				.clubRegion(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubSituation(), jsonObject);
	}

	// 获取俱乐部区域
	public void clubDistrict(final JSONObject jsonObject,
                             final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubDistrict and returns nothing to the caller.
		ClubReqUtil
				.getInstance()
				.clubDistrict(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubDistrict(), jsonObject);
	}

	// 为未验证用户验证
	public void userVerify(final JSONObject jsonObject,
                           final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel to ClubReqUtil.userVerify.
		ClubReqUtil.getInstance().userVerify(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 获取活动海报
	public void activityPoster(final JSONObject jsonObject,
                               final IApiNetCallBack<Object, Object> callBack) {
		// From here through activityAppraise the calls go to static ClubReqUtil methods without
		// getInstance(); the arguments keep the same order of context, wrapped callback, model and
		// JSONObject.
		ClubReqUtil.activityPoster(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new ActivityPoster(),
				jsonObject);
	}

	// 获取我的活动列表
	public void myActivityList(final JSONObject jsonObject,
							   final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as MyActivity.
		ClubReqUtil.myActivityList(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new MyActivity(),
				jsonObject);
	}

	// 继续支付活动
	public void continuePayActivityOrder(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Supplies a ConfirmOrder model, matching memberRecharge.
		ClubReqUtil.continuePayActivityOrder(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new ConfirmOrder(),
				jsonObject);
	}

	// 取消未支付的订单
	public void cancelNotPayActivityOrder(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// cancelNotPayActivityOrder and cancelActivityOrder both pass a BaseModel and differ only
		// in the static ClubReqUtil method called.
		ClubReqUtil.cancelNotPayActivityOrder(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 取消活动订单
	public void cancelActivityOrder(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil.cancelActivityOrder(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 验证激活验证码
	public void verificationCode(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel; sendMobileValidatedCode below has the same shape.
		ClubReqUtil.verificationCode(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 发送手机验证码
	public void sendMobileValidatedCode(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil.sendMobileValidatedCode(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}

	// 获取订单详情
	public void activityOrderDetail(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as OrderDetail.
		ClubReqUtil.activityOrderDetail(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new OrderDetail(),
				jsonObject);
	}

	// 活动分享
	public void activityShare(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ActivityShare; activityShareNotice below takes no input at all.
		ClubReqUtil.activityShare(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new ActivityShare(),
				jsonObject);
	}

	// 分享后的通知，结果不做处理
	public void activityShareNotice() {
		// Takes no JSONObject and no caller callback: ClubReqUtil.activityShareNotice receives
		// only the context, a wrapper around the anonymous callback built here, and a BaseModel.
		ClubReqUtil.activityShareNotice(
				KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(
						new IApiNetCallBack<Object, Object>() {

							// Left empty, so a successful notice triggers nothing.
							@Override
							public void onSuccess(Object model, Object arg1) {
							}

							// typeError and e are ignored, so a failed notice is not reported
							// anywhere by this method.
							@Override
							public void onError(int typeError, Exception e) {
							}
						}), new BaseModel());
	}

	// 获取活动成员列表
	public void activityMemberList(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ActivityMember.
		ClubReqUtil.activityMemberList(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new ActivityMember(),
				jsonObject);
	}

	// 评价
	public void activityAppraise(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel to the static ClubReqUtil.activityAppraise.
		ClubReqUtil.activityAppraise(KeelApplication.getApplicationConext(),
				new IApiBaseHandleCallback(callBack), new BaseModel(),
				jsonObject);
	}
	
	//获取俱乐部二维码信息
	public void clubQRCode(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Returns to the getInstance() form of ClubReqUtil and models the reply as ClubQRCodeInfo.
		ClubReqUtil
				.getInstance()
				.clubQRCode(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubQRCodeInfo(), jsonObject);
	}
	
	//获取俱乐部评论列表
	public void clubCommentList(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubCommentListPage.
		ClubReqUtil
				.getInstance()
				.clubCommentList(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubCommentListPage(), jsonObject);
	}
	
	//评分
	public void clubCommentMark(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Supplies a ClubMark model rather than a BaseModel.
		ClubReqUtil
				.getInstance()
				.clubCommentMark(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubMark(), jsonObject);
	}
	
	/**
	 * Forwards to ClubReqUtil.shareCallBack with a BaseModel; unlike activityShareNotice, it takes
	 * the caller's JSONObject and callback.
	 */
	public void shareCallBack(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.shareCallBack(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}
	
	/**
	 * 创建即时通讯群
	 * @param jsonObject
	 * @param callBack
	 */
	public void addIMGroup(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Passes a BaseModel to ClubReqUtil.addIMGroup.
		ClubReqUtil
				.getInstance()
				.addIMGroup(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}
	
	//获取全部俱乐部
	public void getAllClubs(final JSONObject jsonObject,
			final IApiNetCallBack<Object, Object> callBack) {
		// Models the reply as ClubAllList.
		ClubReqUtil
				.getInstance()
				.getAllClubs(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new ClubAllList(), jsonObject);
	}

	/**
	 * Same shape as memberEdit with a BaseModel, but routed to ClubReqUtil.memberEditAll.
	 */
	public void memberEditAll(final JSONObject jsonObject,
						   final IApiNetCallBack<Object, Object> callBack) {
		ClubReqUtil
				.getInstance()
				.memberEditAll(KeelApplication.getApplicationConext(),
						new IApiBaseHandleCallback(callBack),
						new BaseModel(), jsonObject);
	}
	/**
	 * Holder class for the lazy singleton: the JVM runs its static initialiser only when
	 * getInstance() first reads clubManager, and class initialisation is serialised, so exactly
	 * one ClubManager is built.
	 */
	private static class Instance {
		private static ClubManager clubManager = new ClubManager();
	}

}
