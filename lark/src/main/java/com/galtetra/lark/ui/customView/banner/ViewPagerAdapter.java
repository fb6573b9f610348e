/*
 * Feeds a banner whose page positions never run out from a list of RespSubject items. getCount
 * reports Integer.MAX_VALUE, and getView wraps each position onto the list with a modulo. It
 * reuses recycled views through a ViewHolder kept in the view tag. A click on a page's image
 * records an analytics event and opens a screen chosen by the subject's type.
 */
package com.galtetra.lark.ui.customView.banner;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.GameDetailActivity;
import com.galtetra.lark.ui.activity.TopicListActivity;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.umeng.analytics.MobclickAgent;
import com.utils.image.DisplayImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespSubject;

public class ViewPagerAdapter extends RecyclingPagerAdapter {

	private Context context;
	private List<RespSubject> lists;
	
	/**
	 * Not filled: page views are reused through the recycled convertView.
	 */
	Map<Integer, View> viewMap = new HashMap<Integer, View>();

	public ViewPagerAdapter(Context context, List<RespSubject> lists) {
		this.context = context;
		this.lists = lists;
	}

	@Override
	public int getCount() {
		// Infinite loop
		return Integer.MAX_VALUE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		
		ViewHolder viewHolder;
		
		// The recycled convertView that is passed in is reused. A view is inflated only when none
		// is available.
		if(convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.viewpager_item, null);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.viewpager_Name);
			viewHolder.tvDesc = (TextView) convertView.findViewById(R.id.viewpager_desc);
			
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The list must not be empty, since the modulo divides by its size; with three subjects,
		// position 7 shows index 7 % 3 = 1.
		final RespSubject subject = lists.get(position % lists.size());
		
		DisplayImage.displayImage(viewHolder.imageView, subject.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
		viewHolder.tvTitle.setText(subject.getTitle());
		viewHolder.tvDesc.setText(subject.getSubtitle());
		// The listener is set again on every bind so that a recycled view opens the subject it now
		// shows, captured here as final.
		viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				MobclickAgent.onEvent(context, "subject_page");
				Intent intent;
				// Type 3 opens WebActivity with the title and subject URL. Type 2 opens
				// GameDetailActivity with the special activity id. Any other type opens
				// TopicListActivity with fixed req 1006 and type 2003, plus the title and id.
				if(subject.getType() == 3)
				{
					intent = new Intent(context,WebActivity.class);
					intent.putExtra("name", subject.getTitle());
					intent.putExtra("webUrl", subject.getSubjectUrl());
				}else if(subject.getType() == 2){
					intent = new Intent(context,GameDetailActivity.class);
					intent.putExtra("activityId", subject.getSpecialActivityId());
				} else{
				intent = new Intent(context,TopicListActivity.class);
				intent.putExtra("req", 1006);
				intent.putExtra("name", subject.getTitle());
				intent.putExtra("id", subject.getId());
				intent.putExtra("type", 2003);}
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	 /**
	  * Cached in the page view's tag so that findViewById runs only when a page is first inflated.
	  */
	 class ViewHolder {
		public ImageView imageView;
		public TextView tvTitle,tvDesc;
	}
}
