/*
 * Shows local image files in a swipeable, zoomable pager with a "position/total" title and a
 * delete button. getInstance stores the start index, the path list and the image loader in fields
 * rather than arguments, so onSaveInstanceState writes the list and index to the bundle and
 * onCreate restores them when the fragment is recreated. Page changes update index, which the
 * delete button uses to remove the current path; removing the last one pops the fragment off the
 * back stack.
 */
package com.galtetra.lark.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.galtetra.lark.R;
import com.wq.photo.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import picture.view.photoview.PhotoView;
import picture.view.photoview.PhotoViewAttacher;

/**
 * 图片浏览
 */
public class ShowPreviewFragment extends Fragment implements ViewPager.OnPageChangeListener {
	
	private ImageLoader imageLoader;
	private HackyViewPager viewPager;
	private PhotoPagerAdapter adapter;
	private RelativeLayout titleBar; // 导航条
	private TextView title;
	
	private List<String> imageList;
	private int index;
	
	/**
	 * 获得图片浏览实例
	 * 
	 * @param index 第一个显示的index
	 * @param list 图像resource
	 */
	public static ShowPreviewFragment getInstance(int index, List<String> list){
		// Fields are set directly; the delete button later removes entries from this same list
		// object.
		ShowPreviewFragment fragment = new ShowPreviewFragment();
		fragment.index = index;
		fragment.imageList = list;
		fragment.imageLoader = ImageLoader.getInstance();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only fills in state when getInstance did not, that is, after the system recreated the
		// fragment as a fresh instance.
		if (imageList == null && savedInstanceState != null) {
			imageList = savedInstanceState.getStringArrayList("imageList");
			index = savedInstanceState.getInt("index");
		}
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (imageList != null) {
			// Copied into an ArrayList because putStringArrayList requires that type.
			outState.putStringArrayList("imageList", new ArrayList<String>(imageList));
			outState.putInt("index", index);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.gallery_show, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		viewPager = (HackyViewPager)view.findViewById(R.id.vp);
		titleBar = (RelativeLayout)view.findViewById(R.id.title);
		title = (TextView) view.findViewById(R.id.title_text);
		
		title.setText(String.format("1/%d", imageList.size()));
		adapter = new PhotoPagerAdapter();
		viewPager.setAdapter(adapter);
		// Registered before setCurrentItem so a non-zero start index also updates the title
		// through onPageSelected.
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(index);
		
		// 为删除键添加监听器
		view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the path at the current index; with 3 images on page 2 (index 1), the
				// list drops to 2 and the title reads 2/2.
				imageList.remove(index);
				if (imageList.size() == 0) {
					getFragmentManager().popBackStack();
				} else {
					title.setText(String.format("%d/%d", index + 1, imageList.size()));
					// getItemPosition returns POSITION_NONE, so this rebuilds every page from the
					// shortened list.
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	@Override
	public void onPageSelected(int position) {
		// Kept in sync so the delete button removes the visible image.
		index = position;
		title.setText(String.format("%d/%d", index + 1, imageList.size()));
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	private class PhotoPagerAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			return imageList.size();
		}
		
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			View view = View.inflate(getActivity(), R.layout.album_photo_one_show_item, null);
			PhotoView imageView = (PhotoView)view.findViewById(R.id.image);
			final ProgressBar pb = (ProgressBar)view.findViewById(R.id.pb);
			
			String path = String.format("file://%s", imageList.get(position));
			imageLoader.displayImage(path, imageView, new SimpleImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					// The progress bar shows while loading and hides on both failure and
					// completion.
					pb.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					pb.setVisibility(View.GONE);
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					pb.setVisibility(View.GONE);
				}
			});
			imageView.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					// Returning false leaves the long press unconsumed.
					return false;
				}
			});
			imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
				@Override
				public void onPhotoTap(View view, float x, float y) {
					// Any tap on the photo toggles the title bar.
					if (titleBar.getVisibility() == View.GONE) { // 隐藏時显示
						titleBar.setVisibility(View.VISIBLE);
					} else {
						titleBar.setVisibility(View.GONE);
					}
				}
			});
			// The inflated item is both added and returned, which is why isViewFromObject compares
			// by identity and destroyItem removes it directly.
			container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
			return view;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
		
	}
}
