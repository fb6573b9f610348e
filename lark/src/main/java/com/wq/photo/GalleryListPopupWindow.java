/*
 * Full-screen popup that lists photo albums from the media store. It builds the list from two
 * image queries merged into one cursor: an all-photos row first, then one row per album bucket.
 * Each row shows the album name, its image count and a cover loaded with Glide, and it is marked
 * active when its bucket id equals the fragment's current directory. Tapping a row calls
 * GalleryFragment.switchDir with that id and name and closes the popup; tapping elsewhere on the
 * content view also closes it.
 */
package com.wq.photo;

import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.Constants;

public class GalleryListPopupWindow extends PopupWindow {

	@SuppressWarnings("deprecation")
	public GalleryListPopupWindow(GalleryFragment _galleryFragment) {

		super(_galleryFragment.getActivity());

		this.galleryFragment = _galleryFragment;
		Context m_context = galleryFragment.getActivity();

		LayoutInflater inflater = (LayoutInflater) m_context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(
				R.layout.list_down_popup_window, null);

		setContentView(contentView);
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		ListView lv_popup = (ListView) contentView
				.findViewById(R.id.lv_popup);

		MergeCursor mergeCursor = null;
		// The count(*) aggregate without grouping folds all images into one row, which becomes
		// position 0 of the merged cursor.
		Cursor cursor0 = m_context.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] {
								"_id",
								MediaStore.Images.Media.BUCKET_ID,
								MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.DATA,
								"count(*) as count" }, null, null,
						MediaStore.Images.Media.DATE_TAKEN + " DESC");

		// 按相册分组统计图片
		Cursor cursor1 = m_context.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] {
								"_id",
								MediaStore.Images.Media.BUCKET_ID,
								MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.DATA,
								"count(*) as count" }, "0 == 0 ) group by ( "
								+ MediaStore.Images.Media.BUCKET_ID, null,
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		// The second query's selection closes the provider's WHERE parentheses and appends a group
		// by on bucket id, so each of its rows is one album with its own count. Merging keeps the
		// all-photos row ahead of these album rows.
		mergeCursor = new MergeCursor(new Cursor[]{cursor0,cursor1});
		lv_popup.setAdapter(new ListDownAdapter(m_context, mergeCursor));

		// PopupWindow浮动下拉框布局

		this.setWidth(-1);
		// A width and height of -1 equal MATCH_PARENT, so the dimmed background covers the whole
		// window.
		this.setHeight(-1);
		// Focus lets the popup take key and touch events; together with the background drawable, a
		// touch outside the popup dismisses it.
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);

		// 允许触摸窗口外部区域
		this.setOutsideTouchable(true);
	}

	/**
	 * The owning fragment, used to read the current directory id and to switch albums.
	 */
	private GalleryFragment galleryFragment;

	private class ListDownAdapter extends CursorAdapter {

		private final LayoutInflater inflater;

		public ListDownAdapter(Context context, Cursor c) {
			super(context, c, FLAG_REGISTER_CONTENT_OBSERVER);
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return inflater.inflate(R.layout.gallery_cover_item, parent, false);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView tv_view = (TextView) view.findViewById(R.id.dir_name);
			final int position = cursor.getPosition();

			final int id;
			final String name;

			// Position 0 is the ungrouped all-photos row and gets bucket id 0, whatever its cursor
			// values hold.
			if (position == 0) {
				id = 0;
				name = "所有照片";
			} else {
				id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
				name = cursor
						.getString(cursor
								.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
			}

			tv_view.setText(name);

			// The id and name are captured for each row, so a recycled view's listener switches to
			// the album that view currently shows.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					galleryFragment.switchDir(id, name);
					GalleryListPopupWindow.this.dismiss();
					NBSEventTraceEngine.onClickEventExit();
				}
			});

			TextView tv_count = (TextView) view.findViewById(R.id.count);
			// Reads the count alias that both queries define in their projections.
			tv_count.setText(cursor.getString(cursor.getColumnIndex("count")));
			View selectView = view.findViewById(R.id.select_view);
			selectView.setActivated(id == galleryFragment.getDirId());
			ImageView iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
			String url = String
					.format("file://%s",
							cursor.getString(cursor
									.getColumnIndex(MediaStore.Images.Media.DATA)));

			Glide.with(context).load(url)

				.placeholder(Constants.IMG_DEFAULT_ALBUM)

				.centerCrop()

				.into(iv_cover);
		}

	}

}
