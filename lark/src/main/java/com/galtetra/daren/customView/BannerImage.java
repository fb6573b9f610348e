/*
 * A FrameLayout that hosts a ViewPager of images with a "k/N" page counter and a tip text for each
 * page. setImageList replaces the image and tip lists and can mark one index as a video thumbnail
 * page, which gets a play overlay and hides the tip. The private adapter builds its pages from
 * mImgList. Tapping an ordinary image opens LargeImageModeActivity with the thumbnail left out and
 * the index shifted, and tapping the overlay opens VideoPlayerActivity with the URL from
 * mVideoBean. When the pager is an AutoScrollViewPager it turns pages every 3000 ms, and scrolling
 * is started only from setImageList when it gets two or more images.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.daren.R;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.photomanager.LargeImageModeActivity;
import com.galtetra.photomanager.utils.ImageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义组件，用于显示“主题图片”，说明“第k张/共N张“
 * 支持点击放大、滑动切换、滑动中停止滑动
 */
public class BannerImage extends FrameLayout {
	/**
	 * Tip text for the current page; it is hidden on the video thumbnail page.
	 */
	private TextView mTextType;
	/**
	 * Page counter text such as "2/5".
	 */
	private TextView mTextCount;
	
	private ViewPager mViewPager;
	/**
	 * Final and owned by this view: it is cleared and refilled, never replaced, so the adapter
	 * always reads the current data.
	 */
	private final List<Image> mImgList = new ArrayList<Image>();
	private MyPagerAdapter mAdapter;
	
	//视频缩略图的位置，默认-1，有效值>=0
	private int mVideoThumbnailPosition = -1;
	/**
	 * Video opened by the play overlay; while it is null a tap only logs an error.
	 */
	private Video mVideoBean;
	
	public BannerImage(Context context) {
		super(context);
		
		init(context);
	}

	public BannerImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}

	public BannerImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init(context);
	}
	
	private void init(Context context){
		View v = LayoutInflater.from(context).inflate(R.layout.banner_image_layout, this, true);
		
		mViewPager = (ViewPager) v.findViewById(R.id.banner_view_pager);
		mTextCount = (TextView) v.findViewById(R.id.page_indicator);
		mTextType = (TextView) v.findViewById(R.id.banner_text_tip);
		
		ViewGroup.LayoutParams lp = mTextCount.getLayoutParams();
		// FrameLayout params are forced so that gravity can pin the counter to the bottom-right
		// corner.
		if (!(lp instanceof FrameLayout.LayoutParams)) {
			lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		((FrameLayout.LayoutParams)lp).gravity = Gravity.BOTTOM | Gravity.RIGHT;
		mTextCount.setLayoutParams(lp);
		// The list is still empty here, so the counter shows "0/0".
		updatePageIndicator(0);
		initViewPager();
	}
	
	
	private void initViewPager(){
		// Auto-scroll settings apply only when the layout supplies an AutoScrollViewPager; a plain
		// ViewPager skips them.
		if (mViewPager instanceof AutoScrollViewPager) {
			((AutoScrollViewPager)mViewPager).setInterval(3000);
			((AutoScrollViewPager)mViewPager).setBorderAnimation(true);
			((AutoScrollViewPager)mViewPager).setStopScrollWhenTouch(true);
			((AutoScrollViewPager)mViewPager).setCycle(true);

			((AutoScrollViewPager)mViewPager).setAutoScrollDurationFactor(8.0);
		}
		
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updatePageIndicator(position);
				// With no thumbnail (-1) no page matches, so the tip stays visible on every page.
				mTextType.setVisibility(position == mVideoThumbnailPosition ? View.INVISIBLE : View.VISIBLE);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		mAdapter = new MyPagerAdapter();
		mViewPager.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 更新：${当前第icon}/${总共N张}
	 * @param currIcon 当前显示的序号，取值[0,N-1]
	 */
	private void updatePageIndicator(int currIcon){
		final String NO_DATA = "0/0";
		String value = NO_DATA;
		// Example: the second of 5 pages arrives as currIcon 1 and shows "2/5".
		if(mImgList.size() > 0){
			value = (currIcon + 1) + "/" + mImgList.size();
		}
		mTextCount.setText(value);
		
		// The tip is updated only when the index is in range; on a page with no tip entry the
		// previous tip text stays.
		if (currIcon >= 0 && currIcon < mPageTipList.size()) {
			mTextType.setText(mPageTipList.get(currIcon));
		}
	}

	/** 底部tips，长度与mImgList相同 */
	private final List<String> mPageTipList = new ArrayList<String>(); 
	/**
	 * 设置图片地址，注意：该调用不管是否要销毁数据
	 * @param imageDataList 已经排过序
	 */
	public void setImageList(List<Image> imageDataList, List<String> typeDataList, int videoThumbnailPosition){
		// A null list returns before any state changes, so the current pages stay.
		if (null == imageDataList || typeDataList == null) {
			Log.e("BannerImage", "---null data at setImageList()---");
			return;
		}
		
		mVideoThumbnailPosition = videoThumbnailPosition;
		//如果没有视频缩略图，所有的TAB的类型TextView都显示
		if (-1 == mVideoThumbnailPosition) {
			mTextType.setVisibility(View.VISIBLE);
		}else {//否则，视频缩略图位置不显示
			// Only page 0 is checked here because the pager is reset to page 0 below;
			// onPageSelected handles later pages.
			mTextType.setVisibility(mVideoThumbnailPosition == 0 ? View.INVISIBLE : View.VISIBLE);
		}
		
		mImgList.clear();
		mImgList.addAll(imageDataList);
		
		mPageTipList.clear();
		mPageTipList.addAll(typeDataList);
		
		mAdapter.notifyDataSetChanged();
		// The jump to the first page is made without animation.
		mViewPager.setCurrentItem(0, false);
		
		updatePageIndicator(0);
		//至少2张图片时自动轮播
		if (imageDataList.size() >= 2 && mViewPager instanceof AutoScrollViewPager) {
			((AutoScrollViewPager)mViewPager).startAutoScroll();
		}
	}
	
	/**
	 * 取第一个图片的路径，一般用于分享
	 * @return 路径或空字符串
	 */
	public String getFirstImagePath(){
		String imageUrl = "";
		try{
			//1、不存在视频缩略图，取第一张
			//2、存在视频缩略图，总是取第2张
			int position = -1 == mVideoThumbnailPosition ? 0 : 1;
			imageUrl = mImgList.get(position).getImageUrl();
		}catch(Exception e){
			e.printStackTrace();
		}
		return imageUrl;
	}
	
	/**
	 * 是否有图片数据
	 * @return
	 */
	public boolean hasImageData() {
		return mImgList.size() > 0;
	}
	
	/**
	 * 添加一张图片，如果有图片地址重复，暂时忽略
	 * @param image
	 */
	public void addImage(Image image){
		// The tip list is not extended, so the new page shows no tip of its own.
		mImgList.add(image);
		mAdapter.notifyDataSetChanged();
		updatePageIndicator(mViewPager.getCurrentItem());
	}
	
	/**
	 * 设置视频的内容
	 * @param video 视频内容
	 */
	public void setVideoBean(Video video) {
		mVideoBean = video;
	}
	
	/**
	 * 启动另外一个界面播放
	 */
	private void playVideo() {
		if (null == mVideoBean) {
			Log.e("BannerImage", "---mVideoBean : null at playVideo()---");
			return;
		}
		
		Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
		intent.putExtra("videoUrl", mVideoBean.getVideoUrl());
		getContext().startActivity(intent);
	}
	
	/**
	 * 跳转另外一个界面显示
	 * @param index [0,N-1]的值，包含视频缩略图的位置
	 */
	private void enterLargeImageMode(int index){
		try{
			//因为这里是所有图片数据，所以需要改数据
			//显示位置，如果在视频缩略图之后，减去一个缩略图位置
			List<Image> imageDataList = new ArrayList<Image>();
			//过滤缩略图数据
			for (int i = 0; i < mImgList.size(); i++) {
				// Example: 4 images with the thumbnail at 0 and index 2 tapped give a list of
				// images 1, 2 and 3 and a realIndex of 1, which is the same image in the new list.
				if (i != mVideoThumbnailPosition) {
					imageDataList.add(mImgList.get(i));
				}
			}
			//position缓存起来，显示为当前
			int realIndex = index;
			//修正位置
			if (mVideoThumbnailPosition >= 0 && index > mVideoThumbnailPosition) {
				realIndex -= 1;
			}
			Intent intent = new Intent(getContext(), LargeImageModeActivity.class);
			intent.putExtra("imagePosition", realIndex);
			intent.putExtra("imageDataList", (Serializable)imageDataList);
			getContext().startActivity(intent);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mImgList.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so replaced
			// lists and thumbnail changes show up.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View v, Object obj) {
			return v == obj;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv = new ImageView(getContext());
			iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
			// The page index is stored as the view id so the shared click listener can read it
			// back.
			iv.setId(position);
			ImageUtils.loadImage(getContext(), mImgList.get(position).getImageUrl(), iv);
			View v = iv;
			//不是视频缩略图，直接添加
			if (position != mVideoThumbnailPosition) {
				// One MyLis is created on first use and shared by all image pages.
				if (null == mImageClickListener) {
					mImageClickListener = new MyLis();
				}
				
				iv.setOnClickListener(mImageClickListener);
				container.addView(v);
			}else {//否则，需要拦截，并添加另一个图片
				// The thumbnail page is a wrapper holding the image and a full-size play overlay
				// that covers it; the wrapper is returned so that isViewFromObject and destroyItem
				// match the view that was added.
				FrameLayout rootView = new FrameLayout(getContext());
				rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				rootView.addView(v);
				//添加视频播放小图标
				ImageView play = new ImageView(getContext());
				play.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				play.setScaleType(ImageView.ScaleType.CENTER);
				//背景透明灰色
				play.setBackgroundColor(0x88000000);
				play.setImageResource(R.mipmap.auction_play);
				play.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						playVideo();
					}
				});
				rootView.addView(play);
				container.addView(rootView);
				v = rootView;
			}
			return v;
		}
		
		private MyLis mImageClickListener;
		
		/**
		 * 图片点击监听器
		 *
		 */
		private class MyLis implements View.OnClickListener{

			@Override
			public void onClick(View v) {
				// The id is the page position set in instantiateItem, and it includes the
				// thumbnail slot.
				enterLargeImageMode(v.getId());
			}
		}
	}
}
