/*
 * Grid of at most ten entries in five columns, each showing an icon and a title drawn in a
 * per-item text colour. setData copies up to the first ten items into one list that the inner
 * adapter shares, then refreshes the adapter. A tap on a cell reports its entry and index to the
 * registered OnBallClickListener. Both constructors inflate the grid layout into this view before
 * init looks up the RecyclerView, so init has to run after that inflation.
 */
package com.belvabex.card_tenball;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.common.utils.CommonUtil;
import com.belvabex.common.utils.TextColorUtil;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 十宫格控件
 */
public class TenBallCardView extends FrameLayout
{
	private RecyclerView recyclerView;
	/**
	 * Shared by reference with MyAdapter. setData clears and refills this same list instead of
	 * replacing it, so the adapter sees the new contents.
	 */
	private List<TenBallBean> list = new ArrayList<>();
	private MyAdapter myAdapter;

	private OnBallClickListener onBallClickListener;

	public TenBallCardView(@NonNull Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
		init(context);
	}

	public TenBallCardView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
		init(context);
	}

	public void setOnBallClickListener(OnBallClickListener onBallClickListener)
	{
		this.onBallClickListener = onBallClickListener;
	}

	public void setData(List<TenBallBean> list)
	{
		this.list.clear();
		// Keeps only the first ten: with 14 items, subList(0, 10) copies indices 0 to 9, while
		// with 7 items all seven are kept.
		if (list.size() > 10)
		{
			this.list.addAll(list.subList(0, 10));
		}
		else
		{
			this.list.addAll(list);
		}
		myAdapter.notifyDataSetChanged();
	}

	private void init(Context context)
	{
		recyclerView = findViewById(R.id.card_grid);

		// Five columns, so a full set of ten entries fills two rows.
		GridLayoutManager manager = new GridLayoutManager(context, 5);

		recyclerView.setLayoutManager(manager);
		myAdapter = new MyAdapter(list);
		recyclerView.setAdapter(myAdapter);
	}

	class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder>
	{
		private List<TenBallBean> list;

		public MyAdapter(List<TenBallBean> list)
		{
			this.list = list;
		}

		@NonNull
		@Override
		public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
		{
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_menu, null);
			return new MyHolder(itemView);
		}

		@Override
		public void onBindViewHolder(@NonNull MyHolder myHolder, int i)
		{
			myHolder.tvName.setText(list.get(i).getTitle());
			myHolder.ivIcon.setTag(R.id.isCompress, false);
			ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(list.get(i).getImgURL()), R.mipmap.ic_default_44_44, myHolder.ivIcon);
			TextColorUtil.setTextColor(myHolder.tvName, list.get(i).getFontColour());
			// Stores the bound index so onClick can look up the entry. Holders are reused, so this
			// is rewritten on every bind.
			myHolder.position = i;
		}

		@Override
		public int getItemCount()
		{
			return list.size();
		}

		class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener
		{

			ImageView ivIcon;
			TextView tvName;
			int position;

			public MyHolder(View itemView)
			{
				super(itemView);
				ivIcon = itemView.findViewById(R.id.grid_item_icon);
				tvName = itemView.findViewById(R.id.grid_item_name);
				itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View view)
			{
				// With no listener set, taps do nothing.
				if (onBallClickListener != null)
				{
					onBallClickListener.onBallClick(list.get(position), position);
				}
			}
		}
	}

	public interface OnBallClickListener
	{
		void onBallClick(TenBallBean bean, int index);
	}
}
