/*
 * Shows which phone contacts are registered users. Depending on the first and canread extras, it
 * either uploads the normalized phone numbers with their names or asks the server for the stored
 * list, sending both through the same address-book request. The response arrives in onData and
 * failures arrive in the handler. A location preference flag remembers whether an upload still has
 * to happen, and the adapter reports the followable count back through freshNum.
 */
package com.galtetra.lark.found.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ContactBookUtil;
import com.galtetra.larkutillib.ContactBookPeople;
import com.galtetra.lark.found.ui.adapter.ContactBookListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lark.api.UserReqUtil;
import lark.model.AddressBooks;
import lark.model.obj.RespUserIcon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactBookActivity extends BaseActivity implements
		IApiCallback, ContactBookListAdapter.FocusNumListener {
	/**
	 * getServerContactBooks puts only uid into this object, so that request carries no phone list.
	 */
	private JSONObject jsonObject = new JSONObject();
	private int uid;
	private int first = 0;
	private int canread = 0;
	private LinearLayout layoutError;
	private LinearLayout layoutNormal;
	private LinearLayout layoutZero;
	private TextView tvCanFocus;
	private ListView listViewFriends;
	private ContactBookListAdapter contactBookListAdapter;
	/**
	 * Filled together in upLoadContactBooks, so each name sits at the same index as its number.
	 */
	private JSONArray numberList = new JSONArray();
	private JSONArray nameList = new JSONArray();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		uid = AppData.getInstance().getUserEntity().getId();
		setContentView(R.layout.activity_contact_book_friend);
		showActionBar(true);
		setActionBarName("通讯录好友");
		initView();
		Intent intent = getIntent();
		first = intent.getIntExtra("first", 0);
		canread = intent.getIntExtra("canread", 0);
		// With nothing readable (canread 0), the error layout replaces the normal one whether or
		// not this is a first visit.
		if (first == 1) {
			if (canread == 1) {
				upLoadContactBooks();
			} else {
				layoutNormal.setVisibility(View.GONE);
				layoutError.setVisibility(View.VISIBLE);
			}
		} else {
			if (canread == 1) {
				AppData.getInstance().getUserEntity()
						.getContactsNum();
				ContactBookUtil.getInstance()
						.getPhoneContacts(ContactBookActivity.this).size();
				// The flag is cleared only when a response arrives, so a failed upload is sent
				// again on a later visit.
				SharedPreferences sp = getSharedPreferences("location", 0);
				boolean upload = sp.getBoolean("upload", true);
				if (upload) {
					upLoadContactBooks();
				} else {
					getServerContactBooks();
				}
			} else {
				layoutNormal.setVisibility(View.GONE);
				layoutError.setVisibility(View.VISIBLE);
			}
		}
	}

	private void initView() {
		layoutError = (LinearLayout) findViewById(R.id.contact_book_error_reason_layout);
		layoutNormal = (LinearLayout) findViewById(R.id.contact_book_normal_layout);
		layoutZero = (LinearLayout) findViewById(R.id.contact_book_zero_layout);
		tvCanFocus = (TextView) findViewById(R.id.contact_book_friend_can_focus);
		listViewFriends = (ListView) findViewById(R.id.contact_book_friend_list);
	}

	/**
	 * Each number loses spaces, a leading +86 and dashes, then is kept only if it is eleven digits
	 * not starting with 0. For example, "+86 138-0013-8000" becomes "13800138000" and is kept,
	 * while "010-12345678" becomes "01012345678" and is skipped.
	 */
	private void upLoadContactBooks() {
		ArrayList<ContactBookPeople> contactBookPeopleList = ContactBookUtil
				.getInstance().getPhoneContacts(ContactBookActivity.this);
		for (int i = 0; i < contactBookPeopleList.size(); i++) {
			String number = contactBookPeopleList.get(i).getContactNumber();
			if(number.contains(" ")){
				number = number.replace(" ", "");
			}
			if(number.startsWith("+86")){
				number = number.replace("+86", "");
			}
			if(number.contains("-")){
				number = number.replace("-", "");
			}
			if(number.startsWith("0") || number.length() != 11 || !isNumeric(number)){
				continue;
			}
			numberList.put(number);
			nameList.put(contactBookPeopleList.get(i).getContactName());
		}
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("phones", numberList);
			jsonObject.put("nickName", nameList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Network failures are reported to handler. The loading dialog is shown after the call and
		// closed by onData or handler.
		UserReqUtil.addressBooks(this, ContactBookActivity.this, handler,
				new AddressBooks(), "ContactBookActivity", jsonObject, true);
		showLoadingDialog();
	}
	
	/**
     * 正则表达式:验证数字
     *
     * @param str 待验证的字符串
     * @return true 是合法的数字 false 非法
     */
    public static boolean isNumeric(String str){
    	// The pattern also matches an empty string, which the length check before it already rules
    	// out.
    	Pattern pattern = Pattern.compile("[0-9]*");
    	Matcher isNum = pattern.matcher(str);
    	return isNum.matches();
    }
    

	private void getServerContactBooks() {
		try {
			jsonObject.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserReqUtil.addressBooks(this, ContactBookActivity.this, handler,
				new AddressBooks(), "ContactBookActivity", jsonObject, true);
		showLoadingDialog();
	}

	/**
	 * Every message is treated as a failure: the dialog closes, a network-error toast appears, and
	 * the upload flag is left unchanged.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			EUtil.showToast("网络异常");
			super.handleMessage(msg);
		};
	};

	@Override
	public void onData(Object output, Object input) {
		if (null != output) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			if (output instanceof AddressBooks) {
				// Any address-book response clears the upload flag, even an empty one, so later
				// non-first visits fetch from the server instead of uploading.
				SharedPreferences.Editor editor = getSharedPreferences("location", 0).edit();
				editor.putBoolean("upload", false);
				editor.commit();
				AddressBooks addressBooks = (AddressBooks) output;
				if (addressBooks.getData() != null) {
					List<RespUserIcon> respUserIconList = addressBooks
							.getData();
					// An empty or missing list shows the zero-friends layout in place of the
					// normal one.
					if (respUserIconList.size() == 0) {
						layoutNormal.setVisibility(View.GONE);
						layoutZero.setVisibility(View.VISIBLE);
					} else {
						contactBookListAdapter = new ContactBookListAdapter(
								this, ContactBookActivity.this, respUserIconList);
						listViewFriends.setAdapter(contactBookListAdapter);
					}
				} else {
					layoutNormal.setVisibility(View.GONE);
					layoutZero.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void freshNum(int num) {
		// Concatenating with an empty string selects the CharSequence setText; setText(int) would
		// look num up as a resource id.
		tvCanFocus.setText("" + num);
	}
}
