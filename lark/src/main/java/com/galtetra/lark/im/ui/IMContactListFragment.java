/*
 * Builds the main contact screen: a fixed set of users with one-letter headers, a letter sidebar,
 * a floating letter label and a search box that filters by username. onActivityCreated runs
 * initView once the fragment's view exists. initView reads the host activity's intent and adds a
 * head view with the search box and shortcut images unless the screen is opened for joining a
 * group. It then builds the list through getContactList and attaches IMContactListAdapter. The
 * scroll and sidebar handlers account for the head view's offset, the search watcher swaps the
 * adapter's data through getSearchResult, and the shortcut images start other activities.
 */
package com.galtetra.lark.im.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtetra.lark.im.model.User;
import com.galtetra.lark.im.ui.adapter.IMContactListAdapter;
import com.galtetra.lark.im.ui.view.ContactListSidebarView;
import com.galtetra.lark.im.utils.CharacterParser;
import com.galtetra.lark.im.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 好友、联系人列表
 * 
 */
public class IMContactListFragment extends Fragment implements View.OnClickListener,
		SectionIndexer {
	private List<User> contactList;
	private ListView listviewContact;
	private IMContactListAdapter adapterContactList;
	private TextView tvLetterLabel;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private ContactListSidebarView sideBar;
	private TextView tvToastLetter;
	/**
	 * Holds the sorted distinct headers of the latest list, rebuilt by getContactList and shared
	 * across instances as a static.
	 */
	public static String[] sideBarData;
	private View headView;
	private boolean isFromJoinGroup;

	/**
	 * Stores the top row index seen by the previous onScroll call. It starts at -1 so the first
	 * callback that shows a contact row always sets the label.
	 */
	private int lastFirstVisibleItem = -1;

	/**
	 * These three values are sent as the "listType" extra by onClick.
	 */
	public static int CONTACTLIST_TYPE_CONCERN = 1; // 关注
	public static int CONTACTLIST_TYPE_FANS = 2; // 粉丝
	public static int CONTACTLIST_TYPE_RECOMMEND = 3; // 推荐好友

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contactListLayout = inflater.inflate(
				R.layout.fragment_im_contactlist, container, false);
		return contactListLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// initView calls getView(), which returns the layout only after onCreateView has returned,
		// so it runs here and not in onCreate.
		initView();
		if (isFromJoinGroup) {
			listviewContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				}

			});
		} else {
			listviewContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// When a header is present, the ListView wraps the adapter, so position counts
					// the head view and getItem resolves the right User.
					User user = (User) parent.getAdapter().getItem(position);
					String toChatName = user.getUsername();
				}

			});
		}
	}

	/**
	 * 界面初始化
	 */
	private void initView() {

		// Both extras come from the host activity's intent, not from fragment arguments.
		isFromJoinGroup = getActivity().getIntent().getBooleanExtra(
				"isFromJoinGroup", false);
		ArrayList<String> alreadyExistMumbers = getActivity()
				.getIntent().getStringArrayListExtra("mumbersList");

		View viewTitle = getView().findViewById(R.id.title);
		viewTitle.setVisibility(View.GONE);

		listviewContact = (ListView) getView()
				.findViewById(R.id.contact_listview);

		// The head view is inflated without a parent because addHeaderView attaches it. It is
		// added only when not joining a group, yet its image click listeners are set either way.
		headView = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_im_contactlist_head, null);
		TextView tvSearchContent = (TextView) headView
				.findViewById(R.id.search_edittext);
		ImageView imgConcern = (ImageView) headView
				.findViewById(R.id.concern_image);
		ImageView imgFans = (ImageView) headView.findViewById(R.id.fans_image);
		ImageView imgRecommend = (ImageView) headView
				.findViewById(R.id.recommend_image);
		ImageView imgGroup = (ImageView) headView.findViewById(R.id.group_image);
		if (isFromJoinGroup) {

		} else {
			listviewContact.addHeaderView(headView);
		}
		imgConcern.setOnClickListener(this);
		imgFans.setOnClickListener(this);
		imgRecommend.setOnClickListener(this);
		imgGroup.setOnClickListener(this);

		tvLetterLabel = (TextView) getView().findViewById(R.id.letter_label);

		sideBar = (ContactListSidebarView) getView()
				.findViewById(R.id.sidrbar);
		tvToastLetter = (TextView) getView().findViewById(R.id.toast_letter);
		sideBar.setTextView(tvToastLetter,
				ContactListSidebarView.CONTACT_TYPE_HAVE_HEAD);

		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		sideBar.setOnTouchingLetterChangedListener(new ContactListSidebarView.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapterContactList
						.getPositionForSection(s.charAt(0));
				// For example, with one head view and the first "C" row at index 3, the list
				// selects position 4.
				if (position != -1) {
					// listview有header时需要加上header的数量
					listviewContact.setSelection(position
							+ listviewContact.getHeaderViewsCount());
				}
			}
		});

		// Empties a list from an earlier build. getContactList then assigns and returns a new
		// list, which is the field's list object.
		if (contactList != null) {
			contactList.clear();
		}

		contactList = getContactList();
		// The join flag is passed as the adapter's third argument, and the existing member names
		// are passed only when joining a group.
		if (isFromJoinGroup) {
			adapterContactList = new IMContactListAdapter(getActivity(),
					contactList, isFromJoinGroup, alreadyExistMumbers);
		} else {
			adapterContactList = new IMContactListAdapter(getActivity(),
					contactList, isFromJoinGroup, null);
		}

		listviewContact.setAdapter(adapterContactList);
		listviewContact.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// No letter label is shown while a header view is on top.
				if (firstVisibleItem < listviewContact.getHeaderViewsCount()) {
					tvLetterLabel.setVisibility(View.GONE);
					int section = getSectionForPosition(firstVisibleItem);
				} else {
					// Skips setting the label when the top row is unchanged since the last
					// callback.
					if (firstVisibleItem != lastFirstVisibleItem) {
						// The row is resolved through the list's adapter, so header views and
						// the current search filter are taken into account.
						User firstUser = (User) view.getItemAtPosition(firstVisibleItem);
						tvLetterLabel.setVisibility(View.VISIBLE);
						tvLetterLabel.setText(firstUser.getHeader());

					}
				}

				// This updates in both branches, so scrolling from the head view back to a row
				// triggers a refresh.
				lastFirstVisibleItem = firstVisibleItem;
			}
		});

		// 搜索框的变化
		tvSearchContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each text change refilters the full contact list with the trimmed text.
				getSearchResult(s.toString().trim());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 获取好友列表(测试)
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
		// This loop overwrites any earlier header, such as the "A" on the second user. getSelling
		// must return at least one character, because substring(0, 1) throws on an empty string. A
		// first character from A to Z becomes the header, and anything else gives "#".
		for (int i = 0; i < contactList.size(); i++) {
			String pinyingString = characterParser.getSelling(contactList
					.get(i).getUsername());

			String sortString = pinyingString.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				contactList.get(i).setHeader(sortString.toUpperCase());
			} else {
				contactList.get(i).setHeader("#");
			}
			stringList.add(contactList.get(i).getHeader());
		}
		// The HashSet removes duplicate headers in unspecified order. Sorting afterwards puts "#"
		// before "A" because of their char codes.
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

	/**
	 * 搜索框改变后进行搜索过滤
	 * 
	 * @param content
	 */
	private void getSearchResult(String content) {
		// Matching is a case-sensitive substring test on the username, so "Lily" matches "iLily"
		// but "lily" does not. Matches keep contactList's sorted order, and no matches give an
		// empty list. Empty or all-space input, trimmed by the caller, restores the full list.
		if (content.length() > 0) {
			List<User> newlist = new ArrayList<User>();
			if (contactList != null) {
				for (int i = 0; i < contactList.size(); i++) {
					User user = contactList.get(i);
					String username = user.getUsername();
					if (username.contains(content)) {
						newlist.add(user);
					}
				}
			}

			// Only the adapter's data changes. contactList itself is never filtered, so this
			// class's SectionIndexer methods always index the full list.
			adapterContactList.refreshListData(newlist);
		} else {
			adapterContactList.refreshListData(contactList);
		}

	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// A linear scan returns the first row of the full list whose uppercased header character
		// equals sectionIndex, or -1 when none matches.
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
		// Returns the header's first character as an int. The position is a contactList index, not
		// a ListView position that includes the head view.
		return contactList.get(position).getHeader().charAt(0);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// The concern, fans and recommend images open IMReserveContactListActivity with listType
		// 1, 2 or 3. The group image opens IMGroupListActivity with no extras.
		if (v.getId() == R.id.concern_image) {
			intent = new Intent(getActivity(), IMReserveContactListActivity.class);
			intent.putExtra("listType", CONTACTLIST_TYPE_CONCERN);
		} else if (v.getId() == R.id.fans_image) {
			intent = new Intent(getActivity(), IMReserveContactListActivity.class);
			intent.putExtra("listType", CONTACTLIST_TYPE_FANS);
		} else if (v.getId() == R.id.recommend_image) {
			intent = new Intent(getActivity(), IMReserveContactListActivity.class);
			intent.putExtra("listType", CONTACTLIST_TYPE_RECOMMEND);
		} else if (v.getId() == R.id.group_image) {
			intent = new Intent(getActivity(), IMGroupListActivity.class);
		}
		startActivity(intent);
	}

}
