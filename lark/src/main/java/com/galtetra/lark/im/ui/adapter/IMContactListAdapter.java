/*
 * Shows users in a list, with a letter label on the first row of each header group and an optional
 * checkbox on every row for choosing members. Checked usernames collect in choiceMumbers, which
 * getChoiceMumbers exposes. Usernames in alreadyExistMumbers appear checked and cannot be clicked.
 * Sections are the character code of each user's header. getPositionForSection finds the first row
 * with that header letter, so labels group rows only when the list is ordered by header.
 */
package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtetra.lark.im.model.User;
import com.galtetra.lark.im.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @Description 联系人列表适配器
 */
public class IMContactListAdapter extends BaseAdapter implements SectionIndexer{
	private Context context;// 上下文
	/**
	 * getCount calls size() on this list, so it must be non-null.
	 */
	private List<User> list = null;
	// 是否显示复选框
	private boolean isShowCheckBox = false;
	// 以选中成员列表
	private List<String> choiceMumbers = new ArrayList<String>();
	// 已经存在成员列表
	private List<String> alreadyExistMumbers;
	// 列表所有项View存储
	private Map<Integer, View> map = new HashMap<Integer, View>();

	/**
	 * @param mContext 上下文
	 * @param list 列表数据
	 * @param falg 是否显示复选框
	 * @param alreadyExistList 已存在列表数据
	 */
	public IMContactListAdapter(Context mContext, List<User> list, boolean falg, List<String> alreadyExistList) {
		this.context = mContext;
		this.list = list;
		this.isShowCheckBox = falg;
		this.alreadyExistMumbers = alreadyExistList;
	}

	/**
	 * Row views cached by position are kept, and getView rebinds them from the new list.
	 */
	public void refreshListData(List<User> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final User user = list.get(position);
		ViewHolder holder = null;
		View cView = null;
		// One view is kept per position for the adapter's lifetime and convertView is unused. A
		// row's checkbox state is therefore set again from the row's user on every call.
		if (map.get(position) == null) {
			holder = new ViewHolder();
			cView = LayoutInflater.from(context).inflate(R.layout.item_contactlist, null);
			holder.imgHead = (ImageView) cView.findViewById(R.id.head_img);
			holder.tvName = (TextView) cView.findViewById(R.id.name);
			holder.tvLetterLabel = (TextView) cView.findViewById(R.id.letter_label_textview);
			holder.checkboxJoinGroup = (CheckBox) cView.findViewById(R.id.join_group_checkbox);
			holder.checkboxJoinGroup.setChecked(false);
			map.put(position, cView);
			cView.setTag(holder);
		}else {
			cView = map.get(position);
			holder = (ViewHolder) cView.getTag();
		}
		
		// 根据position获取首字母的Char
		holder.tvName.setText(user.getUsername());
		// The label shows only when this row is the first with its header letter. With headers A,
		// A, B: row 0 has section 65 and first position 0, so it is shown; row 1 also maps to
		// position 0, so it is hidden; row 2 is shown.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			holder.tvLetterLabel.setVisibility(View.VISIBLE);
		} else {
			holder.tvLetterLabel.setVisibility(View.GONE);
		}
		holder.tvLetterLabel.setText(user.getHeader());
		if (isShowCheckBox) {
			holder.checkboxJoinGroup.setVisibility(View.VISIBLE);
			// The listener is removed before the checked state is restored, so restoring does not
			// add to or remove from choiceMumbers.
			holder.checkboxJoinGroup.setOnCheckedChangeListener(null);
			holder.checkboxJoinGroup.setChecked(choiceMumbers.contains(user.getUsername()));
			holder.checkboxJoinGroup.setClickable(true);
			// 默认显示为选中状态
			if (alreadyExistMumbers != null) {
				// Existing members are checked while no listener is attached, so they are never
				// added to choiceMumbers. They are then made non-clickable.
				for (int i = 0; i < alreadyExistMumbers.size(); i++) {
					if(alreadyExistMumbers.get(i).equals(user.getUsername())) {
						holder.checkboxJoinGroup.setChecked(true);
						holder.checkboxJoinGroup.setClickable(false);
						// 为已经存在的成员设置不可改变监听
					}
				}
			}
			// 设置监听
			holder.checkboxJoinGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						choiceMumbers.add(user.getUsername());
					} else {
						choiceMumbers.remove(user.getUsername());
					}
				}
			});
		}
		return cView;
	}

	static class ViewHolder {
		ImageView imgHead;// 头像
		TextView tvName;// 昵称
		TextView tvLetterLabel;// 首字母标签
		CheckBox checkboxJoinGroup;// 是否勾选
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// Returns the character code of the header's first character; for example, "B" gives 66.
		// An empty header throws.
		return list.get(position).getHeader().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	@Override
	public int getPositionForSection(int section) {
		// A linear scan that returns the first match after upper-casing each header, or -1 when no
		// header matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getHeader();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 */
	@SuppressWarnings("unused")
	private String getAlpha(String str) {
		// Upper-cases the first character after trimming, so " zoe" gives "Z" and "9x" gives "#".
		// An empty or blank string throws.
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * @descrption 获取选中成员列表
	 */
	public List<String> getChoiceMumbers() {
		// Returns the adapter's own list, so later selection changes show through it.
		return choiceMumbers;
	}
}
