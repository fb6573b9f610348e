/*
 * Hosts one NewVenueFragment in venueContainer and builds its arguments from the launching
 * intent's fromType extra.
 */
package com.galtetra.venuelib.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.fragment.NewVenueFragment;

public class MainVenueActivity extends BaseActivity {

	private FragmentManager fragmentManager;
	private NewVenueFragment venueFragment;
	private FragmentTransaction fragmentTransaction;
	private int fromType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_venue);
		fromType = getIntent().getIntExtra("fromType", 1);
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		venueFragment = new NewVenueFragment();
		venueFragment.setArguments(getVenuArgs());
		fragmentTransaction.replace(R.id.venueContainer, venueFragment);
		fragmentTransaction.commit();

	}

	/**
	 * The back button is always requested. fromType defaults to 1 when the extra is missing and is
	 * forwarded only when it equals 4, so any other value leaves the key out of the fragment's
	 * arguments.
	 */
	private Bundle getVenuArgs() {
		Bundle b = new Bundle();
		b.putBoolean("isShowBack", true);
		if (fromType == 4) {
			b.putInt("fromType", fromType);
		}
		return b;
	}

}
