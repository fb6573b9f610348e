/*
 * Lists recent conversations, both group and one-to-one, as flat rows and opens the chosen one as
 * a chat. The rows are built once in the constructor from the chat manager's conversation list, so
 * each instance shows the conversations that existed when it was created. onActivityCreated then
 * either shows the empty layout or binds the rows through an adapter whose callbacks read the row
 * fields. A click forwards the row to the chat screen together with this fragment's arguments.
 */
package com.galtetra.imlib.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.dao.user.UserRemark;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMRecentContactsAdapter;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class IMRecentContactsFragment extends BaseFragment {


	private ListView vList;
	private RelativeLayout vListEmpty;
	private View vListLayout;
    private List<ValueObject> mlist;

	public IMRecentContactsFragment() {

		// Runs at construction, before any view exists; conversations of any type other than group
		// or single chat produce no row.
		List<EMConversation> listTemp = IMProcessProvider.getIMChatManager().loadConversationList();
		mlist = new ArrayList<ValueObject>();
		for (int i = 0; i < listTemp.size(); i++) {
			EMConversation conversation = listTemp.get(i);
			ValueObject valueObject = new ValueObject();

				if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
					// Group details are parsed from the conversation's extension field, and a
					// non-empty avatar from the local group record takes priority over the parsed
					// one.
					IMGroup dbGroup = IMProcessProvider.getIMGroupsManager().getGroupByDB(conversation.getUserName());
					IMGroup imgroup = IMUtils.josnToImGroup(conversation.getUserName(),conversation.getExtField());
					if(!TextUtils.isEmpty(dbGroup.getAvatar())){
						imgroup.setAvatar(dbGroup.getAvatar());
					}
				     
					valueObject.avatar = imgroup.getAvatar();
					// A missing group type becomes 0.
					valueObject.type = imgroup.getGroupType() == null ? 0 : imgroup.getGroupType();
					valueObject.id = conversation.getUserName();
					valueObject.name = imgroup.getGroupName();
					valueObject.typeId = imgroup.getGroupTypeId();
					// Groups carry no sex, and -1 marks that.
					valueObject.sex = -1;

				} else if (conversation.getType() == EMConversation.EMConversationType.Chat) {
					// The conversation user name is an IM id; it is converted to a user id for the
					// parsed user and for the remark lookup, while the row keeps the IM id.
					ImUser imUser = IMUtils.josnToImUser(IMUtils.hxIdToUserId(conversation.getUserName()),conversation.getExtField());
					valueObject.avatar = imUser.getHead();
					// Type 7 marks a one-to-one chat, the same value the click handler checks.
					valueObject.type = 7;
					valueObject.id = conversation.getUserName();
					UserRemark userRemark = DBManager.getInstance().getUserRemark(IMUtils.hxIdToUserId(valueObject.id));
					// A non-empty local remark wins over the nickname, the same rule the fans list
					// uses.
					if(userRemark != null && !TextUtils.isEmpty(userRemark.getRemark())){
						valueObject.name = userRemark.getRemark();
					}else{
						valueObject.name = imUser.getNickname();
					}
					valueObject.sex = imUser.getSex();
				}else{
					// A conversation of any other type is skipped, and later conversations
					// are still added.
					continue;
				}
			mlist.add(valueObject);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.im_fragment_recent_contact_list,
				container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		vList = (ListView) getView().findViewById(R.id.recent_contact_list);
		vListEmpty = (RelativeLayout) getView().findViewById(R.id.list_empty);
		vListLayout = getView().findViewById(R.id.content_container);

		// The empty state is decided once, from the rows built in the constructor.
		if (mlist.size() == 0) {
			vListLayout.setVisibility(View.GONE);
			vListEmpty.setVisibility(View.VISIBLE);
		} else {
			
			vListLayout.setVisibility(View.VISIBLE);
			vListEmpty.setVisibility(View.GONE);

			IMRecentContactsAdapter adapter = new IMRecentContactsAdapter(
					getActivity(), R.layout.im_row_friend_with_sex, mlist,new IMSreachDataChange<IMRecentContactsFragment.ValueObject>() {

						@Override
						public String getid(ValueObject t) {
							return t.id;
						}

						@Override
						public String getName(ValueObject t) {
							return t.name;
						}

						@Override
						public String getInitialLetter(ValueObject t) {
							return null;
						}

						@Override
						public String getAvater(ValueObject t) {
							return t.avatar;
						}

						@Override
						public int getSex(ValueObject t) {
							return t.sex;
						}

						@Override
						public int getType(ValueObject t) {
							return t.type;
						}
					});
			vList.setAdapter(adapter);

			// getArguments() must be non-null here; a value of 1 for this key makes a click also
			// close the host activity.
			final int type = getArguments().getInt(
					"chattype_event_type", 0);

			vList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					NBSEventTraceEngine.onItemClickEnter(view, position, this);
					
					ValueObject valueObject = (ValueObject) parent.getAdapter().getItem(position);
					
					Bundle bundle = getArguments();
					// Writes the group's type id into the fragment's own arguments bundle before
					// passing it on; for one-to-one rows the value is null.
					bundle.putString("extra_group_ext_id", valueObject.typeId);
					// One-to-one rows convert the stored IM id back to a user id and always use
					// type 7; group rows pass the conversation id and the group type unchanged.
					if (valueObject.type == 7) {
						StartActivityHelp.startChatActivity(getActivity(),7, IMUtils.hxIdToUserId(valueObject.id), valueObject.name,
								bundle);
					}else{
						StartActivityHelp.startChatActivity(getActivity(),
								valueObject.type, valueObject.id, valueObject.name,
								bundle);
					}
					if (type == 1) {
						getActivity().finish();
					}
					NBSEventTraceEngine.onItemClickExit();
				}
			});
		}

	}
	
	/**
	 * Row model shared by the constructor, the adapter callbacks and the click handler; type is 7
	 * for one-to-one chats and the group type otherwise, and typeId is set only for groups.
	 */
	class ValueObject {
		String name;
		String avatar;
		int type;
		String id;
		String typeId;
		int sex;

	}
}
