/*
 * Hosts two child screens, the message list and the contact list, in one container and switches
 * between them with a radio group. Both are added once under fixed tags, so after the activity is
 * recreated the restored instances are found and reused rather than added again. Only one is shown
 * at a time; each radio change commits a new transaction that hides one and shows the other.
 */
package com.galtetra.lark.im.ui;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * 即时通讯页面
 */
public class IMMainTableFragment extends Fragment{
	
	private RadioGroup radioGroup;
	/**
	 * Used for the first commit in onActivityCreated; the listener starts a new transaction on
	 * each change because a committed transaction cannot be committed again.
	 */
	private FragmentTransaction transaction;
	private IMMessageListFragment fragmentMessageList;
	private Fragment fragmentContactList;
	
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
		return inflater.inflate(R.layout.fragment_im_maintable, container,
				false);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		radioGroup = (RadioGroup) getView().findViewById(R.id.radio_group);
		transaction = getFragmentManager().beginTransaction();
		// After recreation the manager has already restored the children, so they are looked up.
		fragmentMessageList = (IMMessageListFragment) getFragmentManager().findFragmentByTag("im_message_list");
		fragmentContactList = getFragmentManager().findFragmentByTag("im_contact_list");
		// If either is missing, the missing one is added and the message list is shown first; if
		// both were restored, their saved hidden and shown state is kept.
		if (fragmentMessageList == null || fragmentContactList == null) {
			if (fragmentMessageList == null) {
				fragmentMessageList = new IMMessageListFragment();
				transaction.add(R.id.fragment, fragmentMessageList, "im_message_list");
			}
			if (fragmentContactList == null) {
				fragmentContactList = new IMContactListFragment();
				transaction.add(R.id.fragment, fragmentContactList, "im_contact_list");
			}
			// Starting state: message list visible, contact list hidden.
			transaction.hide(fragmentContactList);
			transaction.show(fragmentMessageList);
		}
		// Also runs when both were restored and the transaction holds no operations.
		transaction.commit();
		
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// message_button shows the message list and contact_button the contact list; any
				// other id changes nothing.
				if(checkedId == R.id.message_button){
					transaction = getFragmentManager().beginTransaction();
					transaction.hide(fragmentContactList);
					transaction.show(fragmentMessageList);
					transaction.commit();
				}else if(checkedId == R.id.contact_button){
					transaction = getFragmentManager().beginTransaction();
					transaction.hide(fragmentMessageList);
					transaction.show(fragmentContactList);
					transaction.commit();
				}
			}
		});
	}

}
