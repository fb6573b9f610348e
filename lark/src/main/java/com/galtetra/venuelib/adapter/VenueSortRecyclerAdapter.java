/*
 * Shows a list of RespPlaceScale names and paints the one at the selected position in a highlight
 * colour and all others in a second colour. The adapter is the click listener of every item view.
 * onBindViewHolder stores the row position as the view's tag, and onClick reads that tag back and
 * passes it to the registered listener. setPressPostion and setData change what the next bind
 * draws.
 */
package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.venue.RespPlaceScale;
import com.galtetra.venuelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 场馆分类adapter
 */
public class VenueSortRecyclerAdapter extends RecyclerView.Adapter<VenueSortRecyclerAdapter.ViewHolder> implements View.OnClickListener{
	private Context				mContext;
	private OnRecyclerViewItemClickListener	mOnItemClickListener;
	private ArrayList<RespPlaceScale> mLists = new ArrayList<RespPlaceScale>();
	/**
	 * Row index to highlight; -1 matches no position, so nothing is highlighted until
	 * setPressPostion is called.
	 */
	private int selection;

	public VenueSortRecyclerAdapter(Context context,ArrayList<RespPlaceScale> mInfoList) {
		mContext=context;
		// The caller's list is kept, not copied, so the clear and addAll in setData also change
		// that caller's list.
		this.mLists=mInfoList;
		selection = -1;
	}
	
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflating with a null parent means the item root's layout_ attributes are not resolved
		// against the RecyclerView.
		View view = LayoutInflater.from(mContext).inflate(R.layout.sort_category_recycyler_item, null);
		ViewHolder viewHolder = new ViewHolder(view);
		if (view!=null) {
			view.setOnClickListener(this);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		RespPlaceScale mRecObj=mLists.get(position);
		viewHolder.mTvName.setText(mRecObj.getScaleName());
		if (selection == position) {
			viewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.bg_ed4d4d));
		}else {
			viewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.txt_b5b4b9));
		}
		// The tag is rewritten on every bind, so a recycled view reports its current position when
		// onClick reads it.
		viewHolder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		return mLists != null ? mLists.size() : 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView mTvName;

		public ViewHolder(View view) {
			super(view);
			mTvName = (TextView) view.findViewById(R.id.tvSortName);
		}
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick((Integer) view.getTag());
		}
		NBSEventTraceEngine.onClickEventExit();
	}
	
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

	/**
	 * Only the field changes here; rows repaint with the new highlight on their next bind.
	 */
	public void setPressPostion(int position) {
		this.selection = position;
	}
	
	public void setData(List<RespPlaceScale> placeList) {
		// A null or empty list sets mLists to null, which getItemCount reports as 0 rows.
		if(placeList == null || placeList.size() == 0){
			mLists = null;
		} else {
			if(mLists == null) {
				mLists = new ArrayList<>();
			}
			// If the caller passes the list already held, clearing it would empty the source
			// before addAll, so the copy is skipped.
			if (mLists != placeList) {
				mLists.clear();
				mLists.addAll(placeList);
			}
		}
		notifyDataSetChanged();
	}
}
