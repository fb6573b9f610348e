/*
 * Backs a grid of group member names plus two control tiles labelled 添加 and 移除, and changes the
 * caller's list in place as the user taps. Tapping 移除 enters delete mode: both control tiles are
 * taken out and every cell shows its delete badge. The next tap on any cell removes that name,
 * leaves delete mode and appends the two tiles again. Tapping 添加 opens the contact chooser with
 * the current list, and other cells only show a toast.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.im.ui.IMChoiceContactListActivity;
import com.galtetra.lark.im.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群组上部GridView适配器
 */
public class IMGroupMumbersManageAdapter extends BaseAdapter {
	
	private Context context;

	/**
	 * This is the same list object the caller passed in, so clicks add and remove entries on it
	 * directly and the caller sees every change.
	 */
	private List<String> mumbersList = null;
	
	/**
	 * Shared by all cells: when true, every cell shows its delete badge and the next tap deletes
	 * that cell instead of acting on the tile.
	 */
	private boolean isDeleteShow = false;

	public IMGroupMumbersManageAdapter(Context context, List<String> list) {
		this.context = context;
		mumbersList = list;
	}
	
	/**
	 * It is only called with the list it already holds, so its effect is to redraw the grid.
	 */
	private void refresh(List<String> list) {
		mumbersList = list;
		notifyDataSetChanged(); // 通知数据已经改变
	}

	@Override
	public int getCount() {
		return mumbersList.size();
	}

	@Override
	public Object getItem(int position) {
		
		return mumbersList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_groupmumbers, null);
			holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.imgUserHead = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.imgDelete = (ImageView) convertView.findViewById(R.id.badge_delete);
			
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if (isDeleteShow) {
			holder.imgDelete.setVisibility(View.VISIBLE);
		}else {
			holder.imgDelete.setVisibility(View.GONE);
		}
		holder.tvUserName.setText(mumbersList.get(position));
		// Control tiles are recognised by their exact label text alone, and for them the label is
		// hidden so only the icon shows.
		if ("添加".equals(mumbersList.get(position))) {
			holder.imgUserHead.setImageResource(R.mipmap.im_add_mumbers_btn);
			holder.tvUserName.setVisibility(View.INVISIBLE);
		}else if ("移除".equals(mumbersList.get(position))) {
			holder.imgUserHead.setImageResource(R.mipmap.im_subtract_mumbers_btn);
			holder.tvUserName.setVisibility(View.INVISIBLE);
		}else {
			holder.imgUserHead.setImageResource(R.mipmap.im_single_icon);
			holder.tvUserName.setVisibility(View.VISIBLE);
		}
			
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In delete mode the next tap removes that row, then delete mode ends and the add
				// and remove tiles come back.
				if (isDeleteShow) {		// 去除已选中成员按钮
					// Removes the first entry equal to the tapped name, so with duplicates [a, b,
					// a] tapping the last a gives [b, a], and then [b, a, 添加, 移除].
					mumbersList.remove(mumbersList.get(position));
					isDeleteShow = false;
					mumbersList.add("添加");
					mumbersList.add("移除");
					refresh(mumbersList);
				}else if ("移除".equals(mumbersList.get(position))) { // 从群成员中移除成员
					// The add and remove tiles are taken out by value, wherever they sit, and come
					// back at the end when delete mode ends; [a, 添加, 移除, b] becomes [a, b].
					isDeleteShow = true;
					// 删除显示列表中的“添加”、“移除”
					mumbersList.remove("添加");
					mumbersList.remove("移除");
					refresh(mumbersList);
				}else if ("添加".equals(mumbersList.get(position))) {
					Intent intent = new Intent(context,
							IMChoiceContactListActivity.class);
					intent.putExtra("isFromJoinGroup", true);
					// Passes the live list with the tiles included, and the cast requires the
					// caller to have supplied an ArrayList.
					intent.putStringArrayListExtra("mumbersList", (ArrayList<String>) mumbersList);
					((Activity)context).startActivity(intent);
				}else {
					Toast.makeText(context, "跳转到个人主页", Toast.LENGTH_SHORT).show();
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		ImageView imgUserHead;
		TextView tvUserName;
		ImageView imgDelete;
		
	}
}
