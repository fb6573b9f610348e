/*
 * Shows a grid of image file paths followed by one add cell, which is dropped once the list holds
 * maxNum paths. Image cells and the add cell are separate view types, so a recycled view is only
 * reused for a cell of its own kind. index 0 shows each picture alone; any other index adds a
 * delete button that removes the path from the list that was passed in and redraws.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.galtetra.uilib.R;
import com.utils.image.BitmapUtils;

import java.util.List;

public class GridViewImageAdapter extends BaseAdapter{
	private Context context;
	private final LayoutInflater inflater;
	private List<String> list;
	private final ImageLoader imageLoader;
	private final DisplayImageOptions options;
	private int maxNum;
	private int index;
	private Handler handler = new Handler();
	public GridViewImageAdapter(Context context,List<String> list,int maxNum,int index){
		this.context=context;
		inflater = LayoutInflater.from(context);
		this.list=list;
		this.maxNum=maxNum;
		this.index=index;
		imageLoader = ImageLoader.getInstance();
		options=new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisc(false)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.considerExifParams(true)
		.build();
	}
	
	@Override
	public int getCount() {
		// Example: maxNum 9 with 3 paths gives 4 cells, the last being the add cell; with 9 paths
		// it gives exactly 9 cells and no add cell.
		return list.size()==maxNum?maxNum:list.size()+1;
	}
	
	@Override
	public int getViewTypeCount() {
		// BaseAdapter reports one type, so this returns 2, matching the two values of
		// getItemViewType.
		return super.getViewTypeCount()+1;
	}

	@Override
	public int getItemViewType(int position) {
		return position<list.size()?0:1;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder = new ViewHolder();
			convertView =inflater.inflate(R.layout.gridview_image, null);
			holder.imgPic=(ImageView) convertView.findViewById(R.id.imgPagerPic);
			holder.imgFace=(ImageView) convertView.findViewById(R.id.imgPagerPicFace);
			holder.imgDel=(ImageView) convertView.findViewById(R.id.imgPagerdelete);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		switch (getItemViewType(position)) {
		case 0:
			final String imageUrl =list.get(position);
			// The holder remembers the path it shows, so rebinding the same path skips reloading.
			// A changed path, as after a delete shifts positions, resets everything, including the
			// delete listener.
			if(!imageUrl.equals(holder.imageUrl)){
				holder.imageUrl=imageUrl;
				if(index==0){
					holder.imgDel.setVisibility(View.GONE);
					holder.imgPic.setVisibility(View.GONE);
					holder.imgFace.setVisibility(View.VISIBLE);
					final ViewHolder holder1 = holder;
					// The thumbnail is decoded in a Runnable posted to this adapter's Handler, so
					// it runs later on that thread's looper instead of inside getView.
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							holder1.imgFace.setImageBitmap(BitmapUtils.getBitmapThumbByPath(imageUrl));
						}
					});
				}else{
					holder.imgFace.setVisibility(View.GONE);
					holder.imgDel.setVisibility(View.VISIBLE);
					holder.imgPic.setVisibility(View.VISIBLE);
					final ViewHolder holder1 = holder;
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							holder1.imgPic.setImageBitmap(BitmapUtils.getBitmapThumbByPath(imageUrl));
						}
					});

					holder.imgDel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Removes the first equal path from the caller's own list, then
							// redraws; the add cell returns if the list was full.
							list.remove(imageUrl);
							refreshList(list);
						}
					});
				}
			}
			break;
		case 1:
			// Only add cells are recycled into this branch, so hiding the delete button and
			// setting the add image is enough.
			if(index==0){
				holder.imgDel.setVisibility(View.GONE);
			}else{
				holder.imgDel.setVisibility(View.GONE);
				holder.imgPic.setImageResource(R.drawable.button_tianjia);
			}
			break;
		default:
			break;
		}
		return convertView;
	}
	
	private class ViewHolder{
		private ImageView imgPic;
		private ImageView imgFace;
		private ImageView imgDel;
		private String imageUrl;
	}
	
	private void refreshList(List<String> list){
		this.list=list;
		notifyDataSetChanged();
	}
}
