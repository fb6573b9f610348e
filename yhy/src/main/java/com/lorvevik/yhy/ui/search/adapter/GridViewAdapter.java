/*
 * Shows one page of a shared SearchResultHeadBean list in a grid. The fields curIndex and pageSize
 * pick the slice: every position the grid passes in is shifted by curIndex * pageSize before the
 * list is read. getView puts the item's name in a text view and picks an icon from the item's type
 * string. Rows are recycled through a ViewHolder that is kept as the view's tag.
 */
package com.lorvevik.yhy.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.search.SearchResultHeadBean;

import java.util.List;

/***
 * 搜索结果头部分页网格适配器
 * 
 */
public class GridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	/** 当前页 */
	private int curIndex;

	/** 每页显示的个数 */
	private int pageSize;
	/**
	 * Holds every item across all pages; the constructor keeps the passed reference, so later
	 * changes to that list show up through this adapter.
	 */
	private List<SearchResultHeadBean> mDatas;

	public GridViewAdapter(Context context,
			List<SearchResultHeadBean> mDatas, int curIndex, int pageSize) {
		inflater = LayoutInflater.from(context);
		this.mDatas = mDatas;
		this.curIndex = curIndex;
		this.pageSize = pageSize;
	}

	@Override
	public int getCount() {

		// A full page is returned while items remain past this page, otherwise only the remainder;
		// e.g. with 10 items and pageSize 4, page 0 gives 4 and page 2 gives 10 - 8 = 2, while 8
		// items on page 1 gives 8 - 4 = 4.
		return mDatas.size() > (curIndex + 1) * pageSize ? pageSize
				: (mDatas.size() - curIndex * pageSize);
	}

	@Override
	public Object getItem(int position) {
		// The position is relative to the page, so the page offset is added to reach the list
		// index.
		return mDatas.get(curIndex * pageSize + position);
	}

	@Override
	public long getItemId(int position) {
		// Using the absolute list index keeps ids distinct across pages.
		return curIndex * pageSize + position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// A new row is inflated only when there is none to recycle; passing false sizes it with
		// the parent's layout params without attaching it.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.item_search_result_head, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_text);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_icon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Absolute index of the item; e.g. page 1, pageSize 4, position 2 gives 6.
		int pos = position + curIndex * pageSize;
		viewHolder.tv.setText(mDatas.get(pos).name);
		iconSetting(pos, viewHolder.iv, mDatas.get(pos));
		return convertView;
	}

	private void iconSetting(int pos, ImageView iv, SearchResultHeadBean searchResultHeadBean) {
		// The types "1" to "8" each map to their own icon; any other value, including null, falls
		// to the default icon, because equals is called on the literal.
		if ("1".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_bought);
		} else if ("2".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_have);
		} else if ("3".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_integral);
		} else if ("4".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_invite);
		} else if ("5".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_live);
		} else if ("6".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_msg);
		} else if ("7".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_setting);
		} else if ("8".equals(searchResultHeadBean.type)) {
			iv.setImageResource(R.mipmap.ic_my_publish_service);
		} else {
			iv.setImageResource(R.mipmap.ic_my_services);
		}
	}

	class ViewHolder {

		public ImageView iv;
		public TextView tv;
	}

}
