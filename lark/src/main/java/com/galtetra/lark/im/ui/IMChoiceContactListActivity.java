/*
 * Shows a fixed, sorted contact list with a letter sidebar, lets the user tick contacts, and
 * returns the picks to the caller. initView reads the intent extras, wires the title buttons and
 * the sidebar, builds the list through getContactList and hands it to IMContactListAdapter.
 * getContactList gives each user a one-letter header, fills sideBarData and sorts the users with
 * PinyinComparator. The SectionIndexer methods map between list indexes and header characters for
 * the scroll label. onClick sends the adapter's chosen names back as the activity result when
 * confirm is pressed.
 */
package com.galtetra.lark.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtetra.lark.im.model.User;
import com.galtetra.lark.im.ui.adapter.IMContactListAdapter;
import com.galtetra.lark.im.ui.view.ContactListSidebarView;
import com.galtetra.lark.im.utils.CharacterParser;
import com.galtetra.lark.im.utils.PinyinComparator;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A section is the header's first character used as an int, so section "C" is 67.
 */
public class IMChoiceContactListActivity extends BaseActivity implements
		View.OnClickListener, SectionIndexer {
	private List<User> contactList;
	private ListView listviewContact;
	private IMContactListAdapter adapterContactList;
	private TextView tvLetterLabel;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private ContactListSidebarView sideBar;
	private TextView tvToastLetter;
	/**
	 * Holds the distinct headers of the latest list in sorted order. It is rebuilt on every
	 * getContactList call and, being static, is shared by all instances.
	 */
	public static String[] sideBarData;
	private boolean isFromJoinGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_im_contactlist);

		initView();

		listviewContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}

		});
	}

	/**
	 * 界面初始化
	 */
	private void initView() {

		// The existing member names reach the adapter only when this flag is true; otherwise the
		// adapter gets null.
		isFromJoinGroup = getIntent().getBooleanExtra("isFromJoinGroup", false);
		ArrayList<String> alreadyExistMumbers = this
				.getIntent().getStringArrayListExtra("mumbersList");

		View viewTitle = findViewById(R.id.title);
		Button btnBack = (Button) viewTitle.findViewById(R.id.back_button);
		Button btnConfirm = (Button) viewTitle
				.findViewById(R.id.personalhome_button);

		// Turns the title's right button into a plain text button, and onClick treats it as the
		// confirm action.
		btnConfirm.setBackgroundResource(0);
		btnConfirm.setText("确认");
		btnConfirm.setTextColor(getResources().getColor(
				R.color.im_main_table_textview_white));

		btnBack.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);

		listviewContact = (ListView) findViewById(R.id.contact_listview);
		tvLetterLabel = (TextView) findViewById(R.id.letter_label);

		sideBar = (ContactListSidebarView) findViewById(R.id.sidrbar);
		tvToastLetter = (TextView) findViewById(R.id.toast_letter);
		sideBar.setTextView(tvToastLetter,
				ContactListSidebarView.CONTACT_TYPE_NO_HEAD);

		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		sideBar.setOnTouchingLetterChangedListener(new ContactListSidebarView.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapterContactList
						.getPositionForSection(s.charAt(0));
				// The lookup uses the adapter's getPositionForSection, not this class's. A result
				// of -1 means no row has that letter, so the list stays where it is. This list has
				// no header views, so the index is used unchanged.
				if (position != -1) {
					listviewContact.setSelection(position);
				}
			}
		});

		// Empties a list from an earlier build. getContactList then assigns a new list to the
		// field and returns it, so the field and the adapter share one list object.
		if (contactList != null) {
			contactList.clear();
		}
		contactList = getContactList();
		if (isFromJoinGroup) {
			adapterContactList = new IMContactListAdapter(this, contactList,
					true, alreadyExistMumbers);
		} else {
			adapterContactList = new IMContactListAdapter(this, contactList,
					true, null);
		}
		listviewContact.setAdapter(adapterContactList);
		listviewContact.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Finds the top row's header through its section. For example, header "B" gives
				// section 66, and getPositionForSection(66) returns the first "B" row, whose
				// header is shown. With no header views, the list position equals the contactList
				// index.
				int section = getSectionForPosition(firstVisibleItem);
				tvLetterLabel.setVisibility(View.VISIBLE);
				tvLetterLabel.setText(contactList.get(
						getPositionForSection(section)).getHeader());
			}
		});
	}

	/**
	 * 获取好友列表
	 */
	private List<User> getContactList() {
		contactList = new ArrayList<User>();

		User user1 = new User();
		user1.setUsername("aa");
		User user2 = new User();
		user2.setHeader("A");
		user2.setUsername("Aa");
		User user3 = new User();
		user3.setUsername("AA");
		User user4 = new User();
		user4.setUsername("bb");
		User user5 = new User();
		user5.setUsername("bc");
		User user6 = new User();
		user6.setUsername("cc");
		User user7 = new User();
		user7.setUsername("d");
		User user8 = new User();
		user8.setUsername("e");
		User user9 = new User();
		user9.setUsername("f");
		User user10 = new User();
		user10.setUsername("g");
		User user11 = new User();
		user11.setUsername("\u54c8\u55bd");
		User user12 = new User();
		user12.setUsername("iLily");
		User user13 = new User();
		user13.setUsername("陈莉a");
		User user14 = new User();
		user14.setUsername("j");
		User user15 = new User();
		user15.setUsername("k");
		User user16 = new User();
		user16.setUsername("卢克");
		User user17 = new User();
		user17.setUsername("萌萌哒");
		User user18 = new User();
		user18.setUsername("娜娜");

		contactList.add(user1);
		contactList.add(user2);
		contactList.add(user3);
		contactList.add(user4);
		contactList.add(user5);
		contactList.add(user6);
		contactList.add(user7);
		contactList.add(user8);
		contactList.add(user9);
		contactList.add(user10);
		contactList.add(user11);
		contactList.add(user12);
		contactList.add(user13);
		contactList.add(user14);
		contactList.add(user15);
		contactList.add(user16);
		contactList.add(user17);
		contactList.add(user18);

		// 去重
		List<String> stringList = new ArrayList<String>();
		// This loop overwrites any header set earlier, such as the "A" on the second user.
		// getSelling must return at least one character, because substring(0, 1) throws on an
		// empty string.
		for (int i = 0; i < contactList.size(); i++) {
			String pinyingString = characterParser.getSelling(contactList
					.get(i).getUsername());

			// A result starting with "b" gives header "B", and a result starting with a digit or
			// symbol gives "#".
			String sortString = pinyingString.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				contactList.get(i).setHeader(sortString.toUpperCase());
			} else {
				contactList.get(i).setHeader("#");
			}
			stringList.add(contactList.get(i).getHeader());
		}
		// The HashSet drops duplicate headers. Its iteration order is unspecified, so the array is
		// filled in any order and then sorted, which puts "#" before "A" because '#' has a lower
		// char code.
		Set<String> set = new HashSet<String>(stringList);
		Iterator<String> iterator = set.iterator();
		sideBarData = new String[set.size()];
		for (int i = 0; i < sideBarData.length; i++) {
			sideBarData[i] = iterator.next().toString();
		}
		// 进行排序
		Arrays.sort(sideBarData);
		// 根据a-z进行排序源数据
		Collections.sort(contactList, pinyinComparator);

		return contactList;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// A linear scan returns the first row whose uppercased header character equals
		// sectionIndex, or -1 when none matches.
		for (int i = 0; i < contactList.size(); i++) {
			String sortStr = contactList.get(i).getHeader();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// position must be a valid contactList index, or get throws.
		return contactList.get(position).getHeader().charAt(0);
	}

	@Override
	public void onClick(View v) {
		// The confirm button returns the adapter's choices as a String[] under "newMembers" with
		// RESULT_OK. The back button finishes without setting a result, so the caller receives the
		// default RESULT_CANCELED.
		if (v.getId() == R.id.personalhome_button) {
			List<String> tempList = adapterContactList.getChoiceMumbers();

			Intent intent = new Intent();
			intent.putExtra("newMembers",
					tempList.toArray(new String[tempList.size()]));
			setResult(RESULT_OK, intent);
			finish();
		} else if (v.getId() == R.id.back_button) {
			finish();
		}
	}
}
