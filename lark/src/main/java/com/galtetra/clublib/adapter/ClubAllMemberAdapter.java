/*
 * Shows club or team members as list rows, and turns row and avatar taps into actions that depend
 * on the viewer's role. Row taps outside choose mode lead either to a bottom-sheet dialog or to
 * the member edit screen. The dialog's choices call editMember, memberDelete or teamDelete, which
 * send JSON requests through ClubManager. On success these post EventBus events so other screens
 * can refresh. In choose mode, a tap flips a member's selection instead and posts an invite event.
 * The same member objects from the list are changed in place, so the new state shows once the list
 * is redrawn.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubEditMemberActivity;
import com.galtetra.clublib.activity.ClubSearchMemberActivity;
import com.galtetra.clublib.event.ClubDeleteMemberEvent;
import com.galtetra.clublib.event.ClubDeleteTeamEvent;
import com.galtetra.clublib.event.ClubEditMemberEvent;
import com.galtetra.clublib.event.ClubEditTeamEvent;
import com.galtetra.clublib.event.ClubInviteTeamEvent;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.CustomEditDialog;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubAllMemberAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<RespClubMember> list;
	/**
	 * This is the viewer's own role code in the club. It is compared with each row's role code to
	 * decide what the viewer may do, and an empty value is treated like an ordinary member.
	 */
	private String role;// 俱乐部角色
	private int clubId;
	/**
	 * When true, the adapter shows team labels and sends team requests. When false, it shows club
	 * member labels and sends club requests.
	 */
	private boolean isTeam;
	/**
	 * In choose mode a checkbox is shown and row taps only select or unselect. The three-argument
	 * constructor leaves this false.
	 */
	private boolean isChooseEnable = false;

	public ClubAllMemberAdapter(Context context, ArrayList<RespClubMember> list,int clubId, String role, boolean isTeam) {
		this.context = context;
		this.list = list;
		this.role = role;
		this.clubId = clubId;
		this.isTeam = isTeam;
	}

	public ClubAllMemberAdapter(Context context, ArrayList<RespClubMember> list, int clubId, String role, boolean isTeam, boolean isChooseEnable){

		this.context = context;
		this.list = list;
		this.role = role;
		this.clubId = clubId;
		this.isTeam = isTeam;
		this.isChooseEnable = isChooseEnable;

	}


	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.club_all_member_item, null);
		}
		RelativeLayout lay = ViewFindUtils.hold(convertView, R.id.lay);
		ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
		TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
		TextView tvRole = ViewFindUtils.hold(convertView, R.id.tv_role);
		TextView tvLabel = ViewFindUtils.hold(convertView, R.id.tv_label);
		final CheckedTextView ctChoose = ViewFindUtils.hold(convertView, R.id.ct_choose);

		final RespClubMember respClubMember = list.get(position);

		// The row hands both names to LarkUtils.setRemarkName, which decides the text shown.
		// Gender 1 gets the male icon, and any other value gets the female icon.
		LarkUtils.setRemarkName(tvUserName,respClubMember.getUsername(),respClubMember.getRemarkname());
		tvUserName.setCompoundDrawablesWithIntrinsicBounds(0,0,respClubMember.getGender()==1?R.mipmap.list_icon_male:R.mipmap.list_icon_female,0);
		if (isTeam) {
			if (!TextUtils.isEmpty(respClubMember.getTeamLabelName())) {
				tvLabel.setVisibility(View.VISIBLE);
				tvLabel.setText(respClubMember.getTeamLabelName());
			} else {
				tvLabel.setVisibility(View.GONE);
			}
		} else {
			if (!TextUtils.isEmpty(respClubMember.getMemberLabelName())) {
				tvLabel.setVisibility(View.VISIBLE);
				tvLabel.setText(respClubMember.getMemberLabelName());
			} else {
				tvLabel.setVisibility(View.GONE);
			}
		}

		// The role badge is hidden for rows with no role and for ordinary members. The president
		// gets its own badge background, and every other role shares a second one.
		if (TextUtils.isEmpty(respClubMember.getRoleCode())) {
			tvRole.setVisibility(View.GONE);
		} else {
			if ("ROLE_CLUB_MEMBER".equals(respClubMember.getRoleCode())) {
				tvRole.setVisibility(View.GONE);
			} else {
				tvRole.setText(respClubMember.getRoleName());
				tvRole.setVisibility(View.VISIBLE);
				if ("ROLE_CLUB_PRESIDENT".equals(respClubMember.getRoleCode())) {
					tvRole.setBackgroundResource(R.drawable.background_round_ed4d4d);
				} else {
					tvRole.setBackgroundResource(R.drawable.background_round_b5b4b9);
				}
			}

		}
		ImageUtils.loadCircleImage(context, 40, 40, respClubMember.getAvatar(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);


		if(isChooseEnable){
			ctChoose.setVisibility(View.VISIBLE);
			// While the checkbox is visible the label is capped at 80dp, compared with 120dp
			// without it.
			tvLabel.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.value_80dp));
			// Existing team members are drawn checked with the grey drawable. The click handler
			// skips them, so they can't be unchecked. For other rows, select type 0 means
			// unchecked, 1 means checked and 2 means checked but grey.
			if(respClubMember.isTeamMember()){
                ctChoose.setChecked(true);
				ctChoose.setCheckMarkDrawable(R.drawable.checkbox_bg_gray_selector);

            }else{
				if(respClubMember.getSelectType()==0){
					ctChoose.setChecked(false);
					ctChoose.setCheckMarkDrawable(R.drawable.checkbox_bg_selector);
				}else if (respClubMember.getSelectType()==1){
					ctChoose.setChecked(true);
					ctChoose.setCheckMarkDrawable(R.drawable.checkbox_bg_selector);
				}else if (respClubMember.getSelectType()==2){
					ctChoose.setChecked(true);
					ctChoose.setCheckMarkDrawable(R.drawable.checkbox_bg_gray_selector);
				}
            }

		}else{
			tvLabel.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.value_120dp));
			ctChoose.setVisibility(View.GONE);
		}

		lay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);

				// In team mode, a viewer with no role or an ordinary role can act only on their
				// own row, and only to edit the label or quit. A president acting on the
				// president's row gets label editing and quit, and on any other row gets label
				// editing and kick. Other managers can only kick ordinary members, or quit from
				// their own row. For example, an admin tapping an ordinary member gets
				// showDialog(m, false, false, true, false), which offers just the kick action.
				if(!isChooseEnable){
					if (isTeam) {
						if (TextUtils.isEmpty(role) || "ROLE_CLUB_MEMBER".equals(role)) {
							// getUid is a String, so Integer.valueOf throws NumberFormatException
							// for a value that is not numeric. The boxed result is unboxed for the
							// == check, so the values are compared numerically.
							if (DBManager.getInstance().getUserId() == Integer.valueOf(respClubMember.getUid())) {
								showDialog(respClubMember, false, false, true, true);
							}

						} else if ("ROLE_CLUB_PRESIDENT".equals(respClubMember.getRoleCode())) {

							if ("ROLE_CLUB_PRESIDENT".equals(role)) {
								showDialog(respClubMember, false, true, true);
							}

						} else {
							if ("ROLE_CLUB_PRESIDENT".equals(role)) {
								showDialog(respClubMember, false, true, false);
							} else {
								if ("ROLE_CLUB_MEMBER".equals(respClubMember.getRoleCode())) {
									showDialog(respClubMember, false, false, true, false);
								} else {
									if (DBManager.getInstance().getUserId() == Integer.valueOf(respClubMember.getUid())) {
										showDialog(respClubMember, false, false, true, true);
									}
								}
							}
						}
					} else {
						// In club member mode, the tap opens the edit screen with permission flags
						// chosen by the two roles. Managers below president can open ordinary
						// members, or their own row. Ordinary members can open only their own row,
						// and other rows do nothing.
						if ("ROLE_CLUB_PRESIDENT".equals(role)) {
							if ("ROLE_CLUB_PRESIDENT".equals(respClubMember.getRoleCode())) {
								ClubEditMemberActivity.enterActivity(context, respClubMember, true, true, false, false, false, clubId);
							} else {
								ClubEditMemberActivity.enterActivity(context, respClubMember, true, true, true, true, false, clubId);
							}
						} else if ("ROLE_CLUB_FINANCIAL".equals(role) || "ROLE_CLUB_ADMIN".equals(role)) {
							if ("ROLE_CLUB_MEMBER".equals(respClubMember.getRoleCode())) {
								ClubEditMemberActivity.enterActivity(context, respClubMember, true, true, false, true, false, clubId);
							} else {
								if(Integer.valueOf(respClubMember.getUid()) == DBManager.getInstance().getUserId()){
									ClubEditMemberActivity.enterActivity(context, respClubMember, false, true, false, false, false, clubId);
								}
							}
						} else if ("ROLE_CLUB_MEMBER".equals(role)) {
							if (Integer.valueOf(respClubMember.getUid()) == DBManager.getInstance().getUserId()) {
								ClubEditMemberActivity.enterActivity(context, respClubMember, false, true, false, false, false, clubId);
							}
						}
					}
				}else{

					// Selection toggles the checkbox and records the new state on the member. It
					// then posts an invite event with 1 for added or 2 for removed. When the host
					// is the search screen, that screen closes after a single pick.
					if(!respClubMember.isTeamMember()){
						ctChoose.toggle();
						if(ctChoose.isChecked()){
							respClubMember.setSelectType(1);
							EventBus.getDefault().post(new ClubInviteTeamEvent(respClubMember,1));
						}else{
							respClubMember.setSelectType(0);
							EventBus.getDefault().post(new ClubInviteTeamEvent(respClubMember,2));
						}
						if(context instanceof ClubSearchMemberActivity){
							((ClubSearchMemberActivity)context).finish();
						}
					}

				}

				// This casts the context to BaseActivity, so the adapter needs a BaseActivity
				// host. Any other context throws ClassCastException on every row tap.
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						((BaseActivity) context).getWindow().peekDecorView()
								.getWindowToken(), 0);

				NBSEventTraceEngine.onClickEventExit();
			}
		});
		imgAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);

				// Avatar taps do nothing in choose mode. Otherwise they log an analytics event
				// that differs by mode, then open the member's home page. Integer.parseInt throws
				// on a uid that is not numeric.
				if(!isChooseEnable){

					if (isTeam) {
						MobclickAgent.onEvent(context, "club_team_view_info");
					} else {
						MobclickAgent.onEvent(context, "club_memeber_view_info");
					}

					AppEntry.enterUserhomeActivity(context, Integer.parseInt(respClubMember.getUid()));
					InputMethodManager imm = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
							((BaseActivity) context).getWindow().peekDecorView()
									.getWindowToken(), 0);
				}

				NBSEventTraceEngine.onClickEventExit();
			}
		});

		return convertView;

	}

	/**
	 * Label editing is always offered here, with the other three choices passed on unchanged.
	 */
	private void showDialog(final RespClubMember clubMember, boolean isEditRoleEnable, boolean isDeleteMemberEnable , boolean quit) {
		showDialog(clubMember,true, isEditRoleEnable, isDeleteMemberEnable, quit);
	}

	/**
	 * Adds only the allowed actions to a bottom sheet. With quit set, the delete slot becomes a
	 * quit action instead of a kick action. Taps are matched by title text, so any title changed
	 * here must also be changed in the handler below.
	 */
	private void showDialog(final RespClubMember clubMember, boolean isEditLabelEnable, boolean isEditRoleEnable, boolean isDeleteMemberEnable , final boolean quit) {
		final CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context);
		if (isEditLabelEnable) {
			dialog.addAction(new ActionItem(null, "编辑标签"));
		}
		if (isEditRoleEnable) {
			dialog.addAction(new ActionItem(null, "变更职位"));
		}
		if (isDeleteMemberEnable) {
			if (quit) {
				dialog.addAction(new ActionItem(null, "退出", "#ed4d4d"));
			} else {
				if (isTeam) {
					dialog.addAction(new ActionItem(null, "踢出代表队", "#ed4d4d"));
				} else {
					dialog.addAction(new ActionItem(null, "踢出成员", "#ed4d4d"));
				}
			}
		}
		dialog.showDialog();
		dialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
			@Override
			public void onItemClick(final ActionItem item, int position) {

				if ("编辑标签".equals(item.mTitle)) {
					final CustomEditDialog customEditDialog = new CustomEditDialog(context, new CustomEditDialog.OnOkListener() {
						@Override
						public void onOkClick(CustomEditDialog dialog, String label) {
							// An empty label closes the editor without sending a request. editType
							// 3 edits the team label and 2 edits the club member label.
							if (TextUtils.isEmpty(label)) {
								dialog.dismiss();
								return;
							} else {
								if (isTeam) {
									editMember(clubMember, 3, "", "", label);
								} else {
									editMember(clubMember, 2, "", "", label);
								}
								dialog.dismiss();
							}
						}
					});
					customEditDialog.setHint("请输入1-5个字符").show();

				} else if ("变更职位".equals(item.mTitle)) {

					// Picking a role opens a confirm dialog, and only its right button sends an
					// editType 1 request. That request carries the chosen role code and title,
					// with an empty label.
					final CustomBottomSheetDialog dialog1 = new CustomBottomSheetDialog(context);
					dialog1.addAction(new ActionItem(null, "财务管理员"));
					dialog1.addAction(new ActionItem(null, "管理员"));
					dialog1.addAction(new ActionItem(null, "普通成员"));
					dialog1.showDialog();
					dialog1.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
						@Override
						public void onItemClick(final ActionItem item, int position) {
							new CustomDialog(context, new CustomDialog.OnClickListener() {

								@Override
								public void onRightClick() {
									// 编辑

									if ("管理员".equals(item.mTitle)) {
										editMember(clubMember, 1, "ROLE_CLUB_ADMIN", item.mTitle, "");
									} else if ("财务管理员".equals(item.mTitle)) {
										editMember(clubMember, 1, "ROLE_CLUB_FINANCIAL", item.mTitle, "");
									} else if ("普通成员".equals(item.mTitle)) {
										editMember(clubMember, 1, "ROLE_CLUB_MEMBER", item.mTitle, "");
									}

								}

								@Override
								public void onLeftClick() {
								}
							}).setTitle(String.format("确认变更该成员为\"%s\"", item.mTitle)).show();
						}
					});
					dialog1.showDialog();

				} else if ("退出".equals(item.mTitle) || "踢出代表队".equals(item.mTitle) || "踢出成员".equals(item.mTitle)) {

					new CustomDialog(context, new CustomDialog.OnClickListener() {

						@Override
						public void onRightClick() {
							// Quit and kick take the same path. isTeam alone decides whether the
							// team or club delete request is sent.
							if (isTeam) {
								//踢出代表队
								teamDelete(clubMember);
							} else {
								// 踢出成员
								memberDelete(clubMember);
							}

						}

						@Override
						public void onLeftClick() {
						}
					}).setTitle(String.format("确定%s?", item.mTitle)).show();

				}
			}
		});
		dialog.showDialog();
	}

	/**
	 * Builds the request body with every field present, even when unused. For example, a label
	 * edit sends empty role fields, and a role change sends an empty label. If a put fails, the
	 * exception is only printed and the request is still sent with whatever fields were added.
	 */
	private void editMember(final RespClubMember clubMember, final int editType, String roleCode, final String roleName, final String label) {

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			jsonObject.put("editType", editType);
			jsonObject.put("roleCode", roleCode);
			jsonObject.put("roleName", roleName);
			jsonObject.put("label", label);
			jsonObject.put("uid", Integer.valueOf(clubMember.getUid()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ClubManager.getInstance().memberEdit(jsonObject, new IApiNetCallBack<Object, Object>() {
			@Override
			public void onSuccess(Object response, Object input) {

				// After success, types 3 and 2 store the new label on the shared member object
				// before posting the event. Type 1 changes no local field and only posts the
				// member edit event.
				if (editType == 3) {
					clubMember.setTeamLabelName(label);
					EventBus.getDefault().post(new ClubEditTeamEvent(clubMember));
				} else if (editType == 2) {
					clubMember.setMemberLabelName(label);
					EventBus.getDefault().post(new ClubEditMemberEvent(clubMember));
				} else if (editType == 1) {
					EventBus.getDefault().post(new ClubEditMemberEvent(clubMember));
				}

			}

			@Override
			public void onError(int code, Exception ex) {
				ToastUtils.show(context, ex.getMessage());
			}
		});

	}

	private void memberDelete(final RespClubMember clubMember) {

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			jsonObject.put("uid", Integer.valueOf(clubMember.getUid()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// On success, a ClubDeleteMemberEvent carries the removed member to listeners. The list
		// itself is not changed here.
		ClubManager.getInstance().memberDelete(jsonObject, new IApiNetCallBack<Object, Object>() {
			@Override
			public void onSuccess(Object response, Object input) {

				EventBus.getDefault().post(new ClubDeleteMemberEvent(clubMember));

			}

			@Override
			public void onError(int code, Exception ex) {

				// Error code 0 shows the server message in a dialog with a single button. Any
				// other code shows it as a toast.
				if (code == 0) {
					new CustomDialog(context, new CustomDialog.OnClickListener() {
						@Override
						public void onRightClick() {
						}

						@Override
						public void onLeftClick() {
						}
					}).setTitle("踢出成员").setContent(ex.getMessage()).setOneBtn(true).show();
				} else {
					ToastUtils.show(context, ex.getMessage());
				}
			}
		});
	}

	private void teamDelete(final RespClubMember clubMember) {

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			// The team delete request sends the single uid under the key "uids". On success it
			// posts a ClubDeleteTeamEvent, and on failure it shows a toast.
			jsonObject.put("uids", Integer.valueOf(clubMember.getUid()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ClubManager.getInstance().deleteTeam(jsonObject, new IApiNetCallBack<Object, Object>() {
			@Override
			public void onSuccess(Object response, Object input) {
				EventBus.getDefault().post(new ClubDeleteTeamEvent(clubMember));
			}

			@Override
			public void onError(int code, Exception ex) {
				ToastUtils.show(context, ex.getMessage());
			}
		});
	}
}
