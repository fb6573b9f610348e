/*
 * Binds contact users to rows with a name and a follow button, and for the concern and fans list
 * types puts a freshly inflated search bar at position 0. Rows are cached per position in a map
 * rather than recycled through convertView. refreshListView swaps the data and empties that cache
 * before redrawing. The follow button is hidden in the concern list; elsewhere a tap turns it into
 * a greyed, unclickable 已关注 state.
 */
package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.im.model.User;
import com.galtetra.lark.im.ui.IMContactListFragment;
import com.galtetra.lark.im.ui.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录适配器
 */
public class IMReserveContactListAdapter extends BaseAdapter {

	private Context context;
	
	/**
	 * Compared against IMContactListFragment type constants to decide the search row and the
	 * follow button's visibility.
	 */
	private int listType;

	private List<User> list = null;

	/**
	 * Holds one inflated row per position until the list is refreshed; convertView is ignored, and
	 * refreshListView drops these views, so new data is bound into freshly inflated rows.
	 */
	private Map<Integer, View> map = new HashMap<Integer, View>();

	public IMReserveContactListAdapter(Context context, List<User> list, int listType) {
		this.context = context;
		this.list = list;
		this.listType = listType;
	}

	/**
	 * 刷新列表
	 */
	public void refreshListView(List<User> list) {
		this.list = list;
		map.clear();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public User getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions 0 and 1 both give id 0, and later positions are shifted down by one, so
		// position 3 gives 2.
		if (position == 0){
			return position;
		}else {
			return (position - 1);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 关注和粉丝列表的第一行是搜索栏
		if ((listType == IMContactListFragment.CONTACTLIST_TYPE_CONCERN || listType == IMContactListFragment.CONTACTLIST_TYPE_FANS) && position == 0) {
			// Not cached, so a new search view is inflated on every call. Because position 0
			// returns here before any user is bound, list element 0 is never shown in these two
			// list types.
			convertView = getTopView();
			return convertView;
		}

		ViewHolder holder;
		if (map.get(position) == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_reservecontactlist, null);
			holder.imgHead = (ImageView) convertView.findViewById(R.id.head_img);
			holder.tvName = (TextView) convertView.findViewById(R.id.name);
			holder.btnConcern = (Button) convertView.findViewById(R.id.concern_button);
					
			map.put(position, convertView); // 添加到map
			convertView.setTag(holder); // 给convertView设置holder
		} else {
			convertView = map.get(position);
			holder = (ViewHolder) convertView.getTag();
		}
		// The user is read at the same index as the row position, with no offset for the search
		// row.
		User user = list.get(position);
		holder.tvName.setText(user.getUsername());
		// INVISIBLE hides the button but keeps its space in the row.
		if (listType == IMContactListFragment.CONTACTLIST_TYPE_CONCERN)
			holder.btnConcern.setVisibility(View.INVISIBLE);
		else {
			holder.btnConcern.setVisibility(View.VISIBLE);
			holder.btnConcern.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					holder.btnConcern.setText("已关注");
					holder.btnConcern.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
					holder.btnConcern.setBackgroundResource(R.mipmap.im_contact_has_concern_btn);
					// Disables further taps; because the view is cached per position, this look
					// persists for that position until the list is refreshed.
					holder.btnConcern.setClickable(false);
				}
			});
		}
		return convertView;
	}

	class ViewHolder {
		ImageView imgHead;
		TextView tvName;
		Button btnConcern;

	}

	public View getTopView() {
		View viewSearch = LayoutInflater.from(context).inflate(R.layout.view_im_search, null);
		return viewSearch;
	}
}
