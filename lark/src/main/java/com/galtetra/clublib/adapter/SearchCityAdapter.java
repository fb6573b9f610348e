/*
 * Drives a city picker from one flat city list and one row layout that holds every section, with
 * visibility choosing which section a position shows. In normal mode, position 0 becomes a header
 * with the located city, search history from the local database and hot cities, in place of the
 * city at index 0. Later positions are alphabetical rows that show a letter title above the first
 * city of each index letter. In search mode every position is a plain name row. Each choice is
 * reported through one of the listener's three overloads, depending on whether it came from the
 * list, the location or the history.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.dao.user.CityHistory;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubCity;

import java.util.ArrayList;

/**
 * 城市选择Adapter，包含搜索和列表
 */

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.MyViewHolder> implements SectionIndexer {
	private Context mContext;
	/**
	 * Both list initializers are overwritten by the constructor, so the lists the caller passes
	 * are the ones used.
	 */
	private ArrayList<RespClubCity> mHotCities = new ArrayList<>();
	private ArrayList<RespClubCity> mCities = new ArrayList<>();
	private CityData mLocationCity;
	private CityData mChoosedCity;
	private OnCityChooseListener mOnCityChoose;
	/**
	 * Reads search history on every header bind, so history added while the list is open shows up
	 * on the next rebind of position 0.
	 */
	private DBManager mDBManager = DBManager.getInstance();
	//是否为搜索模式
	private boolean mIsSearchMode = false;
	//是否隐藏了搜索历史
	private boolean mIsHideHistory = false;

	public SearchCityAdapter(Context context, CityData locationCity, CityData city,
	                         ArrayList<RespClubCity> cities, ArrayList<RespClubCity> hotCities,
	                         boolean isHideHistory, OnCityChooseListener list) {
		this.mContext = context;
		this.mChoosedCity = city;
		this.mCities = cities;
		this.mOnCityChoose = list;
		this.mHotCities = hotCities;
		this.mLocationCity = locationCity;
		this.mIsHideHistory = isHideHistory;
	}

	public void setSearch(boolean search) {
		mIsSearchMode = search;
		// Rebinding is required because the mode is only read in onBindViewHolder.
		notifyDataSetChanged();
	}

	public void refreshCity(CityData cityData) {
		// Does not notify; the new location appears only when position 0 is next bound.
		this.mLocationCity = cityData;
	}

	private void setItem(LinearLayout itemView, TextView tvCityName, View choosedView, final RespClubCity city) {
		//本地数据显示
		tvCityName.setText(city.getName());
		// A row is highlighted in red with the chosen marker when its id equals the chosen city's
		// id. With no chosen city, no row is highlighted.
		if (mChoosedCity == null || mChoosedCity.getCityId() != city.getId()) {
			choosedView.setVisibility(View.GONE);
			tvCityName.setTextColor(Color.parseColor("#2d2d37"));
		} else {
			tvCityName.setTextColor(Color.parseColor("#ed4d4d"));
			choosedView.setVisibility(View.VISIBLE);
		}
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mOnCityChoose.onCityChoose(city);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	private void setHead(TextView tvLocation) {
		//设置定位
		if (mLocationCity.getCityId() != 0) {
			// City and district names are concatenated with no separator.
			tvLocation.setText("定位: " + mLocationCity.getCityName() + mLocationCity.getDistrictName());
			tvLocation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					mOnCityChoose.onCityChoose(mLocationCity);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		} else {
			tvLocation.setText("定位失败");
		}
	}

	private void setHistory(GridView gvHistory, TextView tvHistory) {
		//设置历史记录
		ArrayList<CityHistory> citiesHistory = new ArrayList<>();
		if (mDBManager.getCitySearchHistory() != null) {
			citiesHistory.addAll(mDBManager.getCitySearchHistory());
		}
		// The history title and grid are hidden when there is no history or when the caller asked
		// to hide them.
		if (citiesHistory == null || citiesHistory.size() == 0 || mIsHideHistory) {
			tvHistory.setVisibility(View.GONE);
			gvHistory.setVisibility(View.GONE);
		} else {
			tvHistory.setVisibility(View.VISIBLE);
			gvHistory.setVisibility(View.VISIBLE);
			// Only the history callback is wired here; the hot-city callback is left empty because
			// this grid holds only history tags.
			gvHistory.setAdapter(new CityTagAdapter(mContext, citiesHistory, mChoosedCity, new CityTagAdapter.OnTagChooseListener() {
				@Override
				public void onHotChoose(RespClubCity city) {

				}

				@Override
				public void onHisChoose(CityHistory city) {
					mOnCityChoose.onCityChoose(city);
				}
			}));
		}
	}

	private void setHot(GridView gvHot) {
		//设置热门城市
		gvHot.setAdapter(new CityTagAdapter(mContext, mHotCities, mChoosedCity, new CityTagAdapter.OnTagChooseListener() {
			@Override
			public void onHotChoose(RespClubCity city) {
				mOnCityChoose.onCityChoose(city);
			}

			@Override
			public void onHisChoose(CityHistory city) {

			}
		}));
	}

	@Override
	public Object[] getSections() {
		// No section labels are exposed; sections are the index characters used as ints by the two
		// methods below.
		return new Object[0];
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan for the first city whose index string starts with the given character;
		// returns -1 if none does. Each city must have a non-empty index string, or charAt(0)
		// throws.
		for (int i = 0; i < getItemCount(); i++) {
			char cityIndex = mCities.get(i).getIndexChar().charAt(0);
			if (cityIndex == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section number is the first index character's code, for example 'b' gives 98.
		return mCities.get(position).getIndexChar().charAt(0);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
				mContext).inflate(R.layout.search_city_item, parent,
				false));
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		// The city is read even at position 0 in normal mode, where its row is replaced by the
		// header and it is never shown.
		final RespClubCity city = mCities.get(position);
		//搜索模式,两个列表
		if (mIsSearchMode) {
			//显示搜索列表
			holder.layoutItemSearch.setVisibility(View.VISIBLE);
			//不显示排序列表
			holder.layoutHistory.setVisibility(View.GONE);
			holder.tvTitle.setVisibility(View.GONE);
			holder.layoutItem.setVisibility(View.GONE);
			holder.tvCityNameSearch.setText(city.getName());
			holder.tvCityNameSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					mOnCityChoose.onCityChoose(city);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		} else {
			//正常模式
			//不显示搜索列表
			holder.layoutItemSearch.setVisibility(View.GONE);
			if (position == 0) {
				//显示历史记录
				holder.layoutHistory.setVisibility(View.VISIBLE);
				//不显示排序item
				holder.tvTitle.setVisibility(View.GONE);
				holder.layoutItem.setVisibility(View.GONE);
				//设置本地定位
				setHead(holder.tvLocation);
				//设置搜索历史
				setHistory(holder.gvHistory, holder.tvHistory);
				//设置热门城市
				setHot(holder.gvHot);
			} else {
				//隐藏热门搜索
				holder.layoutHistory.setVisibility(View.GONE);
				holder.layoutItem.setVisibility(View.VISIBLE);
				//设置每个字母排列的第一个item
				if (position == getPositionForSection(getSectionForPosition(position)) && !mIsSearchMode) {
					holder.tvTitle.setVisibility(View.VISIBLE);
					holder.tvTitle.setText(mCities.get(position).getIndexChar().toUpperCase());
					holder.line.setVisibility(View.GONE);
				} else {
					holder.line.setVisibility(View.VISIBLE);
					holder.tvTitle.setVisibility(View.GONE);
				}
				//设置列表item
				setItem(holder.layoutItem, holder.tvCityName, holder.viewChoose, city);
			}
		}

	}

	@Override
	public int getItemCount() {
		// Counts every city, including the one under the header at position 0.
		return mCities.size();
	}

	/**
	 * Holds the views of all three sections of the single row layout; binding toggles their
	 * visibility instead of using separate view types.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		// 定位和热门城市
		LinearLayout layoutHistory;
		GridView gvHistory;
		TextView tvHistory;
		TextView tvLocation;
		GridView gvHot;
		// 排序列表城市
		LinearLayout layoutItem;
		TextView tvTitle;
		TextView tvCityName;
		View viewChoose;
		View line;
		//搜索列表城市
		LinearLayout layoutItemSearch;
		TextView tvCityNameSearch;
		View viewChooseSearch;

		public MyViewHolder(View view) {
			super(view);
			line = view.findViewById(R.id.line);

			layoutHistory = (LinearLayout) view.findViewById(R.id.layout_location);
			layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
			tvTitle = (TextView) view.findViewById(R.id.tv_title);
			layoutItemSearch = (LinearLayout) view.findViewById(R.id.layout_item_search);

			gvHistory = (GridView) view.findViewById(R.id.gv_history);
			gvHot = (GridView) view.findViewById(R.id.gv_hot);
			tvHistory = (TextView) view.findViewById(R.id.tv_history);
			tvLocation = (TextView) view.findViewById(R.id.tv_location);
			tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
			viewChoose = view.findViewById(R.id.view_choose);
			tvCityNameSearch = (TextView) view.findViewById(R.id.tv_city_name_search);
			viewChooseSearch = view.findViewById(R.id.view_choose_search);
		}
	}

	/**
	 * 选择城市回调
	 */
	public interface OnCityChooseListener {
		void onCityChoose(RespClubCity city);

		void onCityChoose(CityData cityData);

		void onCityChoose(CityHistory city);
	}
}
