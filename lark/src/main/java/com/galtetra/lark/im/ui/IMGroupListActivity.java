/*
 * Shows the groups the signed-in user belongs to, reloaded from the Easemob server each time the
 * screen resumes, and lets the user open a group chat, go to group search, or create a public
 * group. Loading runs on a worker thread; the SDK callback replaces grouplist and posts message 1
 * to handler, so the adapter refresh runs on the main thread. Creating a group takes three steps:
 * the menu dialog stores groupName, the contact picker is started for a result, and
 * onActivityResult creates the group with the returned members on a background thread, then closes
 * this screen on success.
 */
package com.galtetra.lark.im.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.ui.adapter.GroupMenuListAdapter;
import com.galtetra.lark.im.ui.adapter.IMGroupListAdapter;
import com.galtetra.lark.im.ui.view.CreateGroupDialogView;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群列表
 * 
 */
public class IMGroupListActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Holds the list last given to the adapter; the server result replaces it whole rather than
	 * being merged into it.
	 */
	private List<EMGroup> grouplist;
	private IMGroupListAdapter adapter;
	/**
	 * Matched in onActivityResult to recognise the contact picker's result.
	 */
	private static int REQUEST_CODE_CREATE_GROUP = 1; // 创建群
	/**
	 * Filled by the create-group dialog callback before the picker starts, and read later on the
	 * creation thread, so it must be set before onActivityResult runs.
	 */
	private String groupName; //创建时群名称
	
	private ProgressDialog progressDialog = null;
	
	/**
	 * Created on the main thread, so handleMessage runs there; what == 1 is the only message acted
	 * on, and it pushes the latest grouplist into the adapter.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			if(msg.what == 1){
				adapter.refreshList(grouplist);
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grouplist);

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnMenu = (Button) findViewById(R.id.personalhome_button);
		
		titleName.setText("群组");
		btnBack.setOnClickListener(this);
		btnMenu.setOnClickListener(this);
		
		ListView listviewGroup = (ListView) findViewById(R.id.group_listview);
		grouplist = new ArrayList<EMGroup>();
		adapter = new IMGroupListAdapter(this, grouplist);
		listviewGroup.setAdapter(adapter);
		listviewGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {//点击群列表
				// The item comes from the adapter, so the position maps to the group as shown;
				// chatType 2 plus the id and name are what the chat screen receives for this
				// conversation.
				EMGroup group = (EMGroup) parent.getAdapter().getItem(position);
				Intent intent = new Intent(IMGroupListActivity.this, IMChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("groupId", group.getGroupId());
                intent.putExtra("groupName", group.getGroupName());
                startActivity(intent);
			}
		});
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, including returns from the chat and search screens, so each return
		// reloads the list and shows a new progress dialog.
		getGroupList();//加载群列表
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an accepted result for the create request starts creation; a cancelled picker
		// leaves the screen unchanged.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CREATE_GROUP) {
			//创建群
			progressDialog = new ProgressDialog(IMGroupListActivity.this);
			progressDialog.setMessage("正在创建...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					// Member ids come from the picker's newMembers extra.
					String[] members = data.getStringArrayExtra("newMembers");
					try {
						// Blocking SDK call, kept off the main thread; the arguments after members
						// are fixed values.
						EMGroupManager.getInstance().createPublicGroup(groupName, "群描述", members, true, 200);
						// UI work goes back to the main thread; on success the dialog closes and
						// this activity finishes instead of reloading the list.
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								progressDialog.dismiss();
								finish();
							}
						});
						
					} catch (EaseMobException e) {
						// On failure only the dialog is closed and a toast shown; the shown list
						// is left as it was.
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								progressDialog.dismiss();
								Toast.makeText(IMGroupListActivity.this, "创建失败！", Toast.LENGTH_SHORT).show();
								
							}
						});
					}
				}
			}).start();
		}
	}

	private void getGroupList(){
		final ProgressDialog pd = new ProgressDialog(IMGroupListActivity.this);
		pd.setMessage("获取群组列表...");
		// Cancelable, so the user can close the dialog while the request keeps running.
		pd.setCancelable(true);
		pd.show();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// The SDK request is itself asynchronous, so this thread only starts it; the list
				// change goes through handler so the adapter is touched on the main thread.
				EMGroupManager.getInstance().asyncGetGroupsFromServer(new EMValueCallBack() {
					
					@Override
					public void onSuccess(Object value) {
						pd.dismiss();
						// Unchecked cast: the callback value is treated as a list of EMGroup.
						List<EMGroup> list = (List<EMGroup>) value; 
						grouplist = list;
						Message msg = handler.obtainMessage(1);
						handler.sendMessage(msg);
					}
					
					@Override
					public void onError(int error, String errorMsg) {
						// On error the previous list stays on screen and nothing is reported to
						// the user.
						pd.dismiss();
					}
				});
				
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_button) {
			finish();
		} else if (v.getId() == R.id.personalhome_button) {
			showWindow(v);
		}
	}
	
	
	/**
	 * 弹出菜单
	 * @param parent
	 */
	private void showWindow(View parent){
		View myView = getLayoutInflater().inflate(R.layout.view_popupwindow_groupmenu, null);
		// A new popup is built on each tap, so menu state never carries over between openings.
		final PopupWindow popupWindow = new PopupWindow(myView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_creategroup_popupwindow_bg));
		popupWindow.setFocusable(true); 
		// Anchored under the tapped title button, 20 pixels lower.
		popupWindow.showAsDropDown(parent, 0, 20);
		
		// 下拉列表
		ListView menuList = (ListView) myView.findViewById(R.id.menu_listview);
		// Order matters: onItemClick treats position 0 as find group and any other position as
		// create group.
		ArrayList<String> list = new ArrayList<String>();
		list.add("查找群");
		list.add("创建群");
		menuList.setAdapter(new GroupMenuListAdapter(this, list));
		
		// 菜单项点击
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 点击后关闭菜单
				popupWindow.dismiss();
				if(position == 0){
					Intent intent = new Intent(IMGroupListActivity.this, IMFindGroupActivity.class);
					startActivity(intent);
				}else{
					CreateGroupDialogView dialog = new CreateGroupDialogView(IMGroupListActivity.this);
					dialog.setDialogCallback(new CreateGroupDialogView.Dialogcallback(){

						@Override
						public void dialogdo(String info) {
							// Kept in a field because the group is only created after the contact
							// picker returns.
							groupName = info;
							Intent intent = new Intent(IMGroupListActivity.this, IMChoiceContactListActivity.class);
							// Tells the picker this is a new group, with no preselected members.
							intent.putExtra("isFromJoinGroup", false);
							intent.putStringArrayListExtra("mumbersList", null);
							startActivityForResult(intent, REQUEST_CODE_CREATE_GROUP);
						}
						
					});
					dialog.show();
				}
			}

		});

	}
	
	
}
