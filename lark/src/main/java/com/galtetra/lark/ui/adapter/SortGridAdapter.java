/*
 * Binds a list of categories to grid cells, each showing a name, an optional image, a divider and
 * an optional status badge. Cells are recycled through a ViewHolder stored as the view tag.
 * Because of that, getView sets or resets every view on each bind rather than only when a value is
 * present.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.model.obj.RespCategoryEntity;

public class SortGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<RespCategoryEntity> lists;

	public SortGridAdapter(Context mContext, List<RespCategoryEntity> lists) {
		this.mContext = mContext;
		this.lists = lists;
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Uses the category's own id as the item id, so item click callbacks receive the category
		// id rather than the row index.
		return lists.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.all_sort_grid_item, null);
			viewHolder.imgPic = (ImageView) convertView.findViewById(R.id.sort_grid_imgId);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.sort_grid_nameId);
			viewHolder.view = convertView.findViewById(R.id.viewId);
			viewHolder.tvNew = (TextView) convertView.findViewById(R.id.newId);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final RespCategoryEntity categoryEntity = lists.get(position);
		viewHolder.tvName.setText(categoryEntity.getName());
		// Clears the image when the category has no image or an empty URL, so a recycled cell does
		// not keep an earlier category's picture.
		if (categoryEntity.getImage() !=null && !TextUtils.isEmpty(categoryEntity.getImage().getImageUrl()))
		 DisplayImage.displayImage(viewHolder.imgPic, categoryEntity.getImage().getImageUrl(), DisplayImage.ThumbnailType.ORIGIN);
		else
		 viewHolder.imgPic.setImageDrawable(null);
		// Even positions (0, 2, 4…) show the divider view and odd ones hide it; position 3 hides
		// it and position 2 shows it.
		if (position % 2 == 1) {
			viewHolder.view.setVisibility(View.GONE);
		} else {
			viewHolder.view.setVisibility(View.VISIBLE);
		}
		
		// The status text is also the badge label. A null or empty status hides the badge, so a
		// reused cell shows no stale text.
		if(TextUtils.isEmpty(categoryEntity.getStatus())){
			viewHolder.tvNew.setVisibility(View.GONE);
		}else{
			viewHolder.tvNew.setVisibility(View.VISIBLE);
			viewHolder.tvNew.setText(categoryEntity.getStatus());
		}

		return convertView;
	}

	class ViewHolder {
		private ImageView imgPic;
		private TextView tvName;
		private View view;
		private TextView tvNew;
	}
}
