/*
 * Two linked wheels pick a province and then one of its cities. onFinishInflate inflates the
 * layout and binds both wheels, so setAreaInfo only works after inflation. setAreaInfo fills the
 * province wheel, selects the first province and loads its cities. Ending a selection on the
 * province wheel reloads the city wheel and mCityList, and getCity reads from mCityList.
 */
package com.galtetra.commonlib.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.commonlib.R;
import com.galtetra.httplib.models.obj.RespUserCity;
import com.galtetra.httplib.models.obj.RespUserProvince;

import java.util.ArrayList;

public class CityPickerLayout extends LinearLayout {
	private WheelView mProvincePicker, mCityPicker;

	/**
	 * Last index each end-select listener handled; -1 means none yet, so the first selection is
	 * always processed.
	 */
	private int mCurrProvinceIndex = -1;
	private int mCurrCityIndex = -1;

	private ArrayList<RespUserProvince> mProvinceList = new ArrayList<>();
	private ArrayList<RespUserCity> mCityList = new ArrayList<>();

	private ArrayList<String> cities = new ArrayList<String>();

	public CityPickerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CityPickerLayout(Context context) {
		this(context, null);
	}

	/**
	 * The list must not be empty, because provinces.get(0) would throw.
	 */
	public void setAreaInfo(final ArrayList<RespUserProvince> provinceList) {
		mProvinceList = provinceList;

		ArrayList<String> provinces = new ArrayList<String>();
		for (RespUserProvince info: mProvinceList) {
			provinces.add(info.getProvinceName());
		}

		mProvincePicker.setData(provinces);
		mProvincePicker.setDefault(0);
		String selectProvince = provinces.get(0);
		// mCityList has to match the selected province so that getCity indexes the right list.
		mCityList = mProvinceList.get(0).getRespCityList();
		mCityPicker.setData(getCityByProvince(provinceList.get(0)));
		mCityPicker.setDefault(0);
		mProvincePicker.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				if (text == null || text.equals(""))
					return;

				// A repeated end-selection on the same province is ignored, so the city wheel is
				// not reset again.
				if (mCurrProvinceIndex == id) {
					return;
				}

				mCurrProvinceIndex = id;

				String selectProvince = mProvincePicker.getSelectedText();
				if (selectProvince == null || selectProvince.equals("")) {
					return;
				}
				mCityList = mProvinceList.get(id).getRespCityList();

				ArrayList<String> citysByProvince = getCityByProvince(mProvinceList.get(id));
				// With more than one city the wheel defaults to index 1, otherwise to index 0;
				// with no cities the wheel keeps its previous data.
				if (citysByProvince.size() != 0) {
					mCityPicker.setData(citysByProvince);
					if (citysByProvince.size() > 1) {
						mCityPicker.setDefault(1);
					} else {
						mCityPicker.setDefault(0);
					}
				}
			}

			@Override
			public void selecting(int id, String text) {
			}
		});

		mCityPicker.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				if (text == null || text.equals(""))
					return;

				if (mCurrCityIndex == id) {
					return;
				}

				mCurrCityIndex = id;

				int maxCityIndex = 0;
				String selectCity = mCityPicker.getSelectedText();
				if (selectCity == null || selectCity.equals("")) {
					return;
				}
				Integer listSize = mCityPicker.getListSize();
				maxCityIndex = Integer.valueOf(listSize);
				// An index past the list size, such as 7 with 5 cities, moves the wheel to index
				// 4, the last entry.
				if (id > maxCityIndex) {
					mCityPicker.setDefault(maxCityIndex - 1);
				}
			}

			@Override
			public void selecting(int id, String text) {

			}
		});
	}

	/**
	 * 根据省份获取其下城市名称列表
	 * @param mProvinceInfo 省份
	 * @return 城市名称列表
	 */
	private ArrayList<String> getCityByProvince(
			RespUserProvince mProvinceInfo) {
		ArrayList<String> list = new ArrayList<String>();
		for (RespUserCity city: mProvinceInfo.getRespCityList()) {
			list.add(city.getCityName());
		}
		return list;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater.from(getContext()).inflate(R.layout.layout_city_picker,
				this);

		mProvincePicker = (WheelView) findViewById(R.id.province_wv);
		mCityPicker = (WheelView) findViewById(R.id.city_wv);
	}


	public RespUserProvince getProvince() {
		// Returns null before inflation or when nothing is selected; otherwise returns the
		// province at the selected index.
		return mProvincePicker != null && mProvincePicker.getSelected() >= 0
				? mProvinceList.get(mProvincePicker.getSelected()) : null;
	}

	public RespUserCity getCity() {
		// The upper bound stops the wheel index from running past the current province's city
		// list.
		return mCityPicker != null && mCityPicker.getSelected() >= 0
				&& mCityPicker.getSelected() < mCityList.size() ? mCityList
				.get(mCityPicker.getSelected()) : null;
	}
}
