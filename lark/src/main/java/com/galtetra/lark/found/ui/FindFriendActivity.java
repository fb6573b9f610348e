/*
 * Lists nearby friends page by page and offers invitations through contacts, WeChat or QQ.
 * onCreate loads saved coordinates and starts a refresh; onRefresh and onLoadMore fill the shared
 * jsonObject and send requests tagged "onRefresh" or "onLoadMore". The iApiCallback listener uses
 * that tag to stop the matching list indicator, clear on refresh, and append the items. The first
 * refresh also shows a cached result right away, which the network reply then replaces. onLoadMore
 * relies on the last reply, kept in friends, to compare the loaded count against the total.
 */
package com.galtetra.lark.found.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtetra.larkutillib.ContactBookUtil;
import com.galtetra.lark.found.ui.adapter.FindFriendListAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.share.ShareManager;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.Friends;
import lark.model.obj.RespFriend;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFriendActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

	private LinearLayout layoutTongxun, layoutWeixin, layoutQQ;
	private XListView listViewFrirend;
	private FindFriendListAdapter findFriendListAdapter;
	private List<RespFriend> respFriendList = new ArrayList<RespFriend>();
	/**
	 * One object is reused for every request; each call overwrites all five keys before sending.
	 */
	private JSONObject jsonObject = new JSONObject();
	private int pageNum = 1;
	private Friends friends;
	/**
	 * True only until the first requestData, which is the only call that uses the synchronous
	 * return value of UserReqUtil.friends.
	 */
	private boolean isReadCache = true;
	private ImageView imgQQ, imgWeixin;
	// 获取当前坐标
	private Double lat, lng;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_friend);
		showActionBar(true);
		setActionBarName("找朋友");
		initView();
		SharedPreferences sp = this.getSharedPreferences("location",
				Context.MODE_PRIVATE);
		// Coordinates are kept as strings in the "location" preferences; if either is empty, lat
		// and lng stay null.
		if (!TextUtils.isEmpty(sp.getString("latitude", ""))
				&& !TextUtils.isEmpty(sp.getString("longitude", ""))) {
			lat = new Double(sp.getString("latitude", ""));
			lng = new Double(sp.getString("longitude", ""));
		}
		listViewFrirend.startRefresh();
	}

	private void initView() {
		ShareManager.getInstance(this).shareApp(R.mipmap.lark_icon);
		listViewFrirend = (XListView) findViewById(R.id.find_friend_list);
		findFriendListAdapter = new FindFriendListAdapter(this, respFriendList);
		listViewFrirend.setAdapter(findFriendListAdapter);
		listViewFrirend.setOverScrollMode(XListView.OVER_SCROLL_NEVER);
		listViewFrirend.setPullRefreshEnable(this);
		layoutTongxun = (LinearLayout) findViewById(R.id.find);
		layoutWeixin = (LinearLayout) findViewById(R.id.find_circlefriend_weixin);
		layoutQQ = (LinearLayout) findViewById(R.id.find_circlefriend_qq);
		imgWeixin = (ImageView) findViewById(R.id.find_circlefriend_weixin_img);
		imgQQ = (ImageView) findViewById(R.id.find_circlefriend_qq_img);
		layoutTongxun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sp = FindFriendActivity.this
						.getSharedPreferences("readcontact", MODE_PRIVATE);
				// The stored value picks the screen: 0 opens the binding screen, while 1 and 2
				// open the contact book. The two differ only in the "first" extra when the phone
				// has contacts.
				int readmum = sp.getInt("readmum", 0);
				Intent intent = null;
				switch (readmum) {
				case 0:
					intent = new Intent(FindFriendActivity.this,
							BindContactBookActivity.class);
					break;
				case 1:
					intent = new Intent(FindFriendActivity.this,
							ContactBookActivity.class);
					// "canread" is 1 only when at least one phone contact was read; with none,
					// both flags are 0.
					if (ContactBookUtil.getInstance().getPhoneContacts(FindFriendActivity.this).size() > 0) {
						intent.putExtra("first", 1);
						intent.putExtra("canread", 1);
					} else {
						intent.putExtra("first", 0);
						intent.putExtra("canread", 0);
					}
					break;
				case 2:
					intent = new Intent(FindFriendActivity.this,
							ContactBookActivity.class);
					if (ContactBookUtil.getInstance().getPhoneContacts(FindFriendActivity.this).size() > 0) {
						intent.putExtra("first", 0);
						intent.putExtra("canread", 1);
					} else {
						intent.putExtra("first", 0);
						intent.putExtra("canread", 0);
					}
					break;
				}
				startActivity(intent);
			}
		});
		if (!ShareManager.getInstance(this).isWeixinInstalled()) {
			imgWeixin.setImageResource(R.mipmap.button_weixin_find_friends_off);
			// The installed state is stored in the view's tag once, here, and the click listener
			// below reads it instead of checking again.
			layoutWeixin.setTag(false);
		} else {
			layoutWeixin.setTag(true);
		}
		layoutWeixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if ((Boolean) v.getTag()) {
					performShare(SHARE_MEDIA.WEIXIN);
				} else {
					EUtil.showToast("您未安装微信");
				}
			}
		});
		if (!ShareManager.getInstance(this).isQQInstalled()) {
			imgQQ.setImageResource(R.mipmap.button_qq_find_friend_off);
			layoutQQ.setTag(false);
		} else {
			layoutQQ.setTag(true);
		}
		layoutQQ.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if ((Boolean) v.getTag()) {
					performShare(SHARE_MEDIA.QQ);
				} else {
					EUtil.showToast("您未安装QQ");
				}
			}
		});
	}

	private void requestData() {
		try {
			jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
			// With org.json, putting a null value removes the key, so lat and lng are left out
			// when no location was saved.
			jsonObject.put("lng", lng);
			jsonObject.put("lat", lat);
			jsonObject.put("pageSize", 20);
			jsonObject.put("pageNum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (isReadCache) {
			Friends friends = (Friends) UserReqUtil.friends(
					FindFriendActivity.this, iApiCallback, null,
					new Friends(), "onRefresh", jsonObject, true);
			// Whatever the call returns right away is shown before the network reply; the
			// "onRefresh" branch of onData clears it again.
			if (friends != null && friends.getData() != null && friends.getData().getItems() != null) {
				respFriendList.addAll(friends.getData().getItems());
				findFriendListAdapter.reFreshData(respFriendList);
			}
			isReadCache = false;
		}else {
			UserReqUtil.friends(FindFriendActivity.this, iApiCallback, null,
					new Friends(), "onRefresh", jsonObject, true);
		}
	}

	/** IApiCallback- friends **/
	IApiCallback iApiCallback = new IApiCallback() {
		@Override
		public void onData(Object output, Object input) {
			if(isLoadingDialogShowing()) dismissLoadingDialog();
			// input is the tag string passed with the request, which tells the two request kinds
			// apart.
			if (input.equals("onRefresh")) {
				listViewFrirend.stopRefresh(new Date());
				respFriendList.clear();
				findFriendListAdapter.reFreshData(respFriendList);
			} else if (input.equals("onLoadMore")) {
				listViewFrirend.stopLoadMore();
			}
			if (output == null) {
				// Undoes the ++pageNum from onLoadMore so that the next pull asks for the same
				// page again.
				if (input.equals("onLoadMore")) pageNum--;
				EUtil.showToast("网络异常");
			} else if (output instanceof Friends) {
				friends = (Friends) output;
				if (friends.getData() != null) {
					if (friends.getData().getItems() != null) {
						List<RespFriend> newRespFriends = friends.getData().getItems();
						respFriendList.addAll(newRespFriends);
						findFriendListAdapter.reFreshData(respFriendList); 
						// Re-enables pull-to-load after each page that has items; a reply with no
						// data or no items turns it off.
						listViewFrirend.setPullLoadEnable(FindFriendActivity.this);
					}else {
						listViewFrirend.disablePullLoad();
					}
				} else {
					listViewFrirend.disablePullLoad();
				}
			}
		}
	};

	@Override
	public void onLoadMore() {
		// Does nothing until a first reply has arrived. For example, with a total of 45 and 20
		// items per page, loads ask for pages 2 and 3, then at 45 items the "no more" toast shows.
		if (friends != null) {
			if (friends.getData() != null) {
				if (respFriendList.size() < friends.getData().getTotal()) {
					try {
						jsonObject.put("uid", AppData.getInstance()
								.getUserEntity().getId());
						jsonObject.put("lng", lng);
						jsonObject.put("lat", lat);
						jsonObject.put("pageSize", 20);
						// pageNum advances before the request and is stepped back in onData if the
						// request fails.
						jsonObject.put("pageNum", ++pageNum);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UserReqUtil.friends(FindFriendActivity.this,
							iApiCallback, null, new Friends(),
							"onLoadMore", jsonObject, true);
				} else {
					EUtil.showToast("没有更多了哦");
					listViewFrirend.disablePullLoadShowFooter();
				}
			} else {
				EUtil.showToast("暂无数据");
				listViewFrirend.disablePullLoad();
			}
		}
	}

	@Override
	public void onRefresh() {
		// Resets paging so that the refresh asks for page 1 again.
		pageNum = 1;
		requestData();
	}

	// 分享到友盟UI实现
	private void performShare(SHARE_MEDIA platform) {
		ShareManager.mController.postShare(FindFriendActivity.this, platform,
				shareListener);
	}

	private ShareListener shareListener = new ShareListener();

	@Override
	public void onDestroy() {
		super.onDestroy();
		ShareManager.mController.getConfig().cleanListeners();
	}

	private class ShareListener implements SocializeListeners.SnsPostListener {
		@Override
		public void onStart() {

		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode,
				SocializeEntity entity) {
			if (eCode == 200) {
				EUtil.showToast("邀请成功");
			} else if (eCode == 40000) {
				// cancelled by the user: no toast
			} else {
				EUtil.showToast("邀请失败");
			}
			// Listeners are cleared after each share completes, as well as in onDestroy.
			ShareManager.mController.getConfig().cleanListeners();
		}
	}
}
