/*
 * Shows a four-page image guide. Before setting the layout, it deletes the larkcache folder on
 * external storage when no user is stored. It then builds one full-size ImageView per guide image
 * and serves them through an inner pager adapter. The start button appears only on the last page;
 * it opens SelectCityActivity and closes the guide.
 */
package com.galtetra.lark.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtetra.lark.R;
import com.utils.common.AppData;
import com.utils.file.FileHelper;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 引导页
 * 
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager viewPager;

	private List<ImageView> pagers;
	private ImageView startBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cleanCache();
		setContentView(R.layout.layout_guide);
		viewPager = (ViewPager) findViewById(R.id.lead_viewPagerId);
		startBtn = (ImageView) findViewById(R.id.startBtnId);
		startBtn.setOnClickListener(this);
		initPagers();

		viewPager.setAdapter(new ImagePagerAdapter());
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// With four pages the button shows only at position 3, and swiping back hides it
				// again.
				if (position == pagers.size() - 1) {
					startBtn.setVisibility(View.VISIBLE);
				} else {
					startBtn.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixes) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	private void initPagers() {
		pagers = new ArrayList<ImageView>();
		int[] images = { R.mipmap.guide_one, R.mipmap.guide_two,
				R.mipmap.guide_three, R.mipmap.guide_four };

		for (int i = 0; i < images.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(images[i]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			pagers.add(imageView);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.startBtnId:
			Intent intent = new Intent(this, SelectCityActivity.class);
			intent.putExtra("type", 3001);
			startActivity(intent);
			// finish() removes the guide from the back stack, so going back from city selection
			// does not return here.
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * The pages are the prebuilt ImageViews: each is added on instantiate and removed on destroy.
	 * Each also serves as its own key, which is why isViewFromObject compares identity.
	 */
	class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pagers.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pagers.get(position));
			return pagers.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pagers.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
	

	/**
	 * 清理数据
	 */
	private void cleanCache() {
		// The cache folder is emptied only when no user entity is stored.
		if (AppData.getInstance().getUserEntity() == null) {
			FileHelper.deleteDirectoryAllFile(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/larkcache/");
		}
	}
}
