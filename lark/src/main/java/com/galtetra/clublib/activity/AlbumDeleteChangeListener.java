/*
 * Keeps the album screen's delete label in step with the adapter's selection count, so three
 * marked items show 删除(3).
 */
package com.galtetra.clublib.activity;

import com.galtetra.clublib.adapter.ClubAllAlbumAdapter;

class AlbumDeleteChangeListener implements ClubAllAlbumAdapter.OnDeleteChangeListener {

	final ClubAlbumActivity	activity;

	AlbumDeleteChangeListener(ClubAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDeleteChangeListener(int num) {
		activity.tvDelete.setText(String.format("删除(%d)", num));
	}
}
