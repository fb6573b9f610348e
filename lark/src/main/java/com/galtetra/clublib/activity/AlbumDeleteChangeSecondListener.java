/*
 * Does the same as the other album delete listener: each count the adapter reports is written into
 * the activity's delete label as 删除(n).
 */
package com.galtetra.clublib.activity;

import com.galtetra.clublib.adapter.ClubAllAlbumAdapter;

class AlbumDeleteChangeSecondListener implements ClubAllAlbumAdapter.OnDeleteChangeListener{

	final ClubAlbumActivity	activity;

	AlbumDeleteChangeSecondListener(ClubAlbumActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onDeleteChangeListener(int num) {
		activity.tvDelete.setText(String.format("删除(%d)", num));
	}
}
