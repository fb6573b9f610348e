/*
 * Shows a pull-to-refresh list of users whose title depends on the "listType" intent extra, with a
 * search field, held in the adapter's top view, that filters the list by username. The contactList
 * field and the adapter are shared by onCreate, the search filter and the refresh callback.
 * onCreate must build the list and the adapter before it wires the search field and the refresh
 * listener, because both read them. Each pull to refresh adds one fixed user to the shared list
 * after a two-second delay and then redraws the full list.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtetra.lark.im.model.User;
import com.galtetra.lark.im.ui.adapter.IMReserveContactListAdapter;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预留公用联系人列表
 */
public class IMReserveContactListActivity extends BaseActivity {

    private PullToRefreshListView listviewReserveContact;
    private IMReserveContactListAdapter adapter = null;

    private List<User> contactList;
    /**
     * Set once from the intent in onCreate. It picks the title here and sets the insert position
     * used on refresh.
     */
    private int listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservercontactlist);
        TextView title = (TextView) findViewById(R.id.title_name_textview);
        Button back = (Button) findViewById(R.id.back_button);
        Button ensure = (Button) findViewById(R.id.personalhome_button);

        // The right-hand header button is hidden but still takes up its space in the layout.
        ensure.setVisibility(View.INVISIBLE);
        listviewReserveContact = (PullToRefreshListView) findViewById(R.id.reservecontact_listview);

        // A missing extra gives 0. A value that matches none of the three constants leaves the
        // title text from the layout unchanged.
        listType = getIntent().getIntExtra("listType", 0);
        if (listType == IMContactListFragment.CONTACTLIST_TYPE_CONCERN) {
            title.setText("关注");
        } else if (listType == IMContactListFragment.CONTACTLIST_TYPE_FANS) {
            title.setText("粉丝");
        } else if (listType == IMContactListFragment.CONTACTLIST_TYPE_RECOMMEND) {
            title.setText("推荐");
        }

        if (contactList != null) {
            contactList.clear();
        }
        // getContactList assigns the field itself and returns the same list, so this assignment is
        // the same object. The adapter is given that list, not a copy.
        contactList = getContactList();
        adapter = new IMReserveContactListAdapter(this,contactList,listType);

        listviewReserveContact.setAdapter(adapter);
        listviewReserveContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });
        setpullRefreshListView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The search field lives inside the adapter's top view, so the adapter must exist before
        // this lookup.
        TextView editText = (TextView)adapter.getTopView().findViewById(R.id.search_edittext);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is empty or only whitespace trims to "", so getSearchResult shows the
                // full list again.
                getSearchResult(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a new list of users whose username contains the text, keeping the order of
     * contactList, and hands it to the adapter. contactList itself is never changed by a search.
     */
    private void getSearchResult(String content) {
        if (content.length() > 0) {
            List<User> newlist = new ArrayList<>();
            if (contactList != null) {
                for (int i=0; i<contactList.size(); i++) {
                    User user = contactList.get(i);
                    // The match is case-sensitive. For example, "a" matches "aa", "Aa" and "张三a"
                    // but not "AA".
                    if (user.getUsername().contains(content)) {
                        newlist.add(user);
                    }
                }
            }
            adapter.refreshListView(newlist);
        } else {
            adapter.refreshListView(contactList);
        }
    }

    /**
     * Builds a fixed set of eighteen users, replacing any previous contents of the field. Only the
     * second user also has a header value set.
     */
    private List<User> getContactList() {

        contactList = new ArrayList<>();
        User user = new User();
        user.setUsername("aa");
        User user02 = new User();
        user02.setHeader("A");
        user02.setUsername("Aa");
        User user03 = new User();
        user03.setUsername("AA");
        User user2 = new User();
        user2.setUsername("bb");
        User user22 = new User();
        user22.setUsername("bc");
        User user3 = new User();
        user3.setUsername("cc");
        User user4 = new User();
        user4.setUsername("d");
        User user6 = new User();
        user6.setUsername("e");
        User user7 = new User();
        user7.setUsername("f");
        User user8 = new User();
        user8.setUsername("g");
        User user9 = new User();
        user9.setUsername("哈喽");
        User user00 = new User();
        user00.setUsername("iLily");
        User user10 = new User();
        user10.setUsername("张三a");
        User user11 = new User();
        user11.setUsername("j");
        User user12 = new User();
        user12.setUsername("k");
        User user13 = new User();
        user13.setUsername("卢克");
        User user14 = new User();
        user14.setUsername("萌萌哒");
        User user15 = new User();
        user15.setUsername("娜娜");
        contactList.add(user);
        contactList.add(user02);
        contactList.add(user03);
        contactList.add(user2);
        contactList.add(user22);
        contactList.add(user3);
        contactList.add(user4);
        contactList.add(user6);
        contactList.add(user7);
        contactList.add(user8);
        contactList.add(user9);
        contactList.add(user00);
        contactList.add(user10);
        contactList.add(user11);
        contactList.add(user12);
        contactList.add(user13);
        contactList.add(user14);
        contactList.add(user15);
        return contactList;
    }
    /**初始化下拉刷新列表*/
	protected void setpullRefreshListView() {
		if (listviewReserveContact != null) {
            // 设置这个属性，内容就可以正常的上去, 记得，只要一个方向
            listviewReserveContact.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listviewReserveContact.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 两秒之后执行的任务
                    listviewReserveContact.postDelayed(new Runnable() {
						@Override
						public void run() {
                                // Refreshing is marked complete before the list changes, so the
                                // header is reset first.
                                listviewReserveContact.onRefreshComplete();
                                User user9 = new User();
                                user9.setUsername("哈哈哈");
                                // Recommend lists insert the new user at the top; other types
                                // insert it at index 1, which needs at least one existing entry.
                                // Each refresh adds another identical user.
                                if (listType == IMContactListFragment.CONTACTLIST_TYPE_RECOMMEND) {
                                    contactList.add(0,user9);
                                } else {
                                    contactList.add(1,user9);
                                }
                                // The full contactList is passed here, so any search filter
                                // currently shown is replaced until the search text changes again.
                                adapter.refreshListView(contactList);
						}
					}, 2000);
				}
			});
		}
	}
}
