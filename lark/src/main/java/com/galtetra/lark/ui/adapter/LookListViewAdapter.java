/*
 * Fills rows of the look_listview_item layout from a list of RespActiveEntity items, one row per
 * item. The list is held by reference, not copied, so items the caller adds appear after
 * notifyDataSetChanged. Each getView call takes a new or recycled row, whose views are cached in a
 * ViewHolder in its tag, and writes the title, sign-up count, session count, favourite count,
 * expiry mark, distance and image.
 */
package com.galtetra.lark.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.galtetra.lark.R;
import com.utils.image.DisplayImage;

import java.text.DecimalFormat;
import java.util.List;

import lark.model.obj.RespActiveEntity;

public class LookListViewAdapter extends BaseAdapter {
	protected Context context;
	private List<RespActiveEntity> lists;
	public LookListViewAdapter(Context context, List<RespActiveEntity> lists) {
		this.context = context;
		this.lists = lists;
	}


	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; an item has to be read from the backing list by its position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.look_listview_item, null);
			viewHolder=new ViewHolder();
			viewHolder.tvName=(TextView) convertView.findViewById(R.id.tvNameShowItemId);
			viewHolder.tvPlaceNum=(TextView) convertView.findViewById(R.id.tvplaceNumId);
			viewHolder.tvDistance=(TextView) convertView.findViewById(R.id.tvDistanceShowItemId);
			viewHolder.imgPic=(ImageView) convertView.findViewById(R.id.imgShowItemId);
			viewHolder.imgDelete=(ImageView) convertView.findViewById(R.id.deleteStatusId);
			viewHolder.tvSimle=(TextView) convertView.findViewById(R.id.simle_countId);
			viewHolder.tvPerson=(TextView) convertView.findViewById(R.id.tvPersonNumId);
			viewHolder.imgLocation=(ImageView) convertView.findViewById(R.id.imgLocationId);
			viewHolder.tvChangguan=(TextView) convertView.findViewById(R.id.tvChangguanId);
			viewHolder.simleLinear=(LinearLayout) convertView.findViewById(R.id.simleLinearId);
			convertView.setTag(viewHolder);
		}else {
			// Reused rows keep old content, so the texts are blanked and the picture is set back
			// to default_pic; without this, a row whose new item has no image URL would keep
			// showing the previous picture.
			viewHolder=(ViewHolder) convertView.getTag();
			viewHolder.tvName.setText("");
			viewHolder.tvDistance.setText("");
			viewHolder.tvSimle.setText("");
			viewHolder.tvPerson.setText("");
			viewHolder.imgPic.setImageResource(R.mipmap.default_pic);
		}
		
		RespActiveEntity respActive=lists.get(position);
		viewHolder.tvName.setText(respActive.getTitle());
		viewHolder.tvPerson.setText("累计"+respActive.getMemberNum()+"人报名");
		viewHolder.tvPlaceNum.setText("· "+respActive.getActivity()+"场次可报");
		// With no favourites the favourite group is hidden altogether rather than showing a zero.
		if (respActive.getActivityFavoriteNum()==0) {
			viewHolder.simleLinear.setVisibility(View.GONE);
		}else {
			viewHolder.simleLinear.setVisibility(View.VISIBLE);
			viewHolder.tvSimle.setText(""+respActive.getActivityFavoriteNum());
		}
		
		Double distanceDouble = respActive.getDistance();
		// Flag value 1 marks the item expired: the delete_status image appears and the location
		// icon and venue label are hidden, whatever the distance.
		if(respActive.getActivityIsExpired()==1){
			viewHolder.imgDelete.setVisibility(View.VISIBLE);
			viewHolder.imgDelete.setImageResource(R.mipmap.delete_status);
			viewHolder.tvChangguan.setVisibility(View.GONE);
			viewHolder.imgLocation.setVisibility(View.GONE);
		}else {
			viewHolder.imgDelete.setVisibility(View.GONE);

			// A zero distance shows no distance text and hides the location parts.
			if (distanceDouble==0) {
				viewHolder.tvDistance.setText("");	
				viewHolder.tvChangguan.setVisibility(View.GONE);
				viewHolder.imgLocation.setVisibility(View.GONE);
			}else {
				viewHolder.tvChangguan.setVisibility(View.VISIBLE);
				viewHolder.imgLocation.setVisibility(View.VISIBLE);
				// Distance is divided by 1000 and printed with two decimals plus "km": 800 gives
				// "0.80km", exactly 50000 gives "50.00km", and 75000 gives ">50km".
				distanceDouble = distanceDouble / 1000;
				if (distanceDouble>50) {
					viewHolder.tvDistance.setText(">50km");
				}else {
					viewHolder.tvDistance.setText(new DecimalFormat("#0.00").format(distanceDouble)+"km");
				}
			}
		}
		// A picture is requested only when the item has an image with a URL; on load it fades in
		// over 600 ms by animating alpha from 0 to 1.
		if (respActive.getImage()!=null && respActive.getImage().getImageUrl() != null) {
			DisplayImage.displayImage(viewHolder.imgPic, respActive.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1, new SimpleImageLoadingListener(){
				@Override
				public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
					ObjectAnimator animator=ObjectAnimator.ofFloat(viewHolder.imgPic, "alpha", 0f,1f).setDuration(600);
					animator.start();
				}
			});
		}
		return convertView;
	}
	class ViewHolder{
		public TextView tvName;
		public TextView tvPlaceNum;
		public TextView tvDistance;
		public TextView tvPerson;
		public TextView tvSimle;
		public TextView tvChangguan;
		public ImageView imgPic;
		public ImageView imgDelete;
		public ImageView imgLocation;
		public LinearLayout simleLinear;
	}
}
