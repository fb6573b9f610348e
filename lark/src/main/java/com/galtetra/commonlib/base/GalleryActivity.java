/*
 * Activity that only passes creation to BaseActivity; getMaxNum returns a private int never
 * assigned here, so 0.
 */
package com.galtetra.commonlib.base;

import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;

public class GalleryActivity extends BaseActivity {
	private int maxNum;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	public int getMaxNum() {
		return maxNum;
	}

}
