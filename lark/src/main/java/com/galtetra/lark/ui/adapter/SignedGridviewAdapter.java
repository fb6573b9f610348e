/*
 * Feeds a grid with round member avatars, showing at most the first seven entries of the list it
 * was given. getView reuses a recycled cell through the holder stored as its tag and only rebinds
 * the image, loading the icon URL as a three-column thumbnail with the same default avatar for
 * placeholder and failure.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.XCRoundImageViewByXfermode;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.model.obj.RespUserMemberInfo;

public class SignedGridviewAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater inflater;
	private List<RespUserMemberInfo> respUserMemberInfoList;

	public SignedGridviewAdapter(Context context, List<RespUserMemberInfo> respUserMemberInfos) {
		this.mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.respUserMemberInfoList = respUserMemberInfos;
	}
	@Override
	public int getCount() {
		// Caps the count at seven: a list of ten members yields 7 cells, and a list of three
		// yields 3. The list must not be null.
		if (respUserMemberInfoList.size() <= 7) {
			return respUserMemberInfoList.size();
		} else {
			return 7;
		}

	}

	@Override
	public Object getItem(int position) {
		return respUserMemberInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			// Inflated without a parent, so the grid supplies the cell's layout params.
			convertView = inflater.inflate(R.layout.multiple_singed_gridview_item, null);
			viewHolder.imgUserPhoto = (XCRoundImageViewByXfermode) convertView.findViewById(R.id.multiple_signed_gridview_user_photo);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Each member must have a non-null icon, because the result of getIcon() is dereferenced
		// directly.
		DisplayImage.displayImage(viewHolder.imgUserPhoto, respUserMemberInfoList.get(position).getIcon().getImageUrl(),
				DisplayImage.ThumbnailType.COLUMN3, R.mipmap.defualt_touxiang, R.mipmap.defualt_touxiang);
		
		return convertView;
	}

	class ViewHolder {
		private XCRoundImageViewByXfermode imgUserPhoto;
	}
}
