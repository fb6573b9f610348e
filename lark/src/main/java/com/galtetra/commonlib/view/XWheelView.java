/*
 * Horizontal row of wheel pickers with two modes. Non-linkage mode turns each given list into its
 * own independent wheel and keeps the lists in mData so getSelected can map a wheel position back
 * to an item. Linkage mode builds up to three wheels from a tree of LinkageDataBean nodes: each
 * wheel's select listener refills the next wheel from the node chosen along the path, and
 * getAllSelectedLinkage walks the same path. Both modes need setDataTransform first, since every
 * item is shown as the string it returns; a touch listener stops the other wheels from responding
 * while one is being dragged.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.commonlib.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class XWheelView <T> extends LinearLayout {
	// 非联动时：所有wheelview的数据源
	private List<List<T>> mData = new ArrayList<List<T>>();
	/**
	 * Turns one item into its wheel label; in non-linkage mode it gets a T, in linkage mode a
	 * whole LinkageDataBean.
	 */
	private DataTransform mDataTransform;
	/**
	 * Root level of the linkage tree; stays null in non-linkage mode.
	 */
	private List<LinkageDataBean> mLinkageData;
	// 非联动：wheelview最大数量限制
	private int mNoLinkageLimitNumber = 5;

	

	public XWheelView(Context context) {
		super(context);
		init(context);
	}

	public XWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	// 初始化
	private void init(Context context) {

		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(layoutParams);
		//所有view水平分布
		this.setOrientation(HORIZONTAL);
	}

/***************************************非联动**************************************/
	/**
	 * get最大非联动view数量
	 * @return
	 */
	public int getNoLinkageLimitNumber() {
		return mNoLinkageLimitNumber;
	}

	/**
	 * set最大非联动view数量,默认5
	 * 若已知数据源多于5个，请务必提前设置
	 * @param limit 最大wheelview数量
	 */
	public void setNoLinkageLimitNumber(int limit) {
		// Zero or negative limits are rejected so setDataNoLinkage always accepts at least one
		// list.
		if (limit<=0) {
			throw new IllegalArgumentException("--- (→_→) limit = " + limit);
		}
		this.mNoLinkageLimitNumber = limit;
	}

	/**
	 * 设置非联动  wheelview data,数据可短可长哦
	 * @param data List<T>
	 */
	public void setDataNoLinkage(List<T>... data) {
		if (data == null)
			return;
		// The limit counts every argument, including null ones that are skipped below; e.g. six
		// lists with the default limit of 5 throw.
		if(data.length > getNoLinkageLimitNumber()) {
			throw new IllegalArgumentException("---你够了 data.length = " + data.length);
		}
		if (mDataTransform == null) {
			throw new IllegalArgumentException("---必须设置 setDataTransform，否则无法解析数据---");
		}
		//设置数据
		mData.clear();
		// Old wheels and stored lists are dropped together so child index and mData index stay
		// aligned.
		this.removeAllViews();
		for (int i = 0; i < data.length; i++) {
			List<T> subData = data[i];
			// A null list creates no wheel and adds nothing to mData, so later wheels shift down;
			// with (a, null, b) wheel 1 holds b.
			if (subData == null) {
				continue;
			}
			WheelView v = createWheelView();
			addView(v);
			ArrayList<String> wheelData = new ArrayList<String>();
			for (T t : subData) {
				wheelData.add(mDataTransform.onDataTransform(t));
			}

			v.setData(wheelData);
			//不能置null哦
			v.setDefault(0);
			//保存所有数据
			mData.add(subData);
		}
		
	}

	/**
	 * inflate & init
	 */
	private WheelView createWheelView() {
		// Passing false keeps the inflated wheel detached; callers add it themselves.
		WheelView v = (WheelView) LayoutInflater.from(getContext()).inflate(R.layout.xwheel_view_layout, this, false);
		return v;
	}

/***************************************联动**************************************/
	/**
	 * 设置联动数据，wheelViewCount最多为3
	 * @param list
	 */
	public void setDataLinkage(List<LinkageDataBean> list, int wheelViewCount) {
		if (list == null)
			return;
		// A count of zero or less passes this check and creates no wheels.
		if (wheelViewCount > 3) {
			throw new IllegalArgumentException("---你够了---");
		}
		if (mDataTransform == null) {
			throw new IllegalArgumentException("---必须设置 setDataTransform，否则无法解析数据---");
		}
		this.removeAllViews();
		//虽然没有什么要求，但是我还是来管管你吧
		if (mLinkageData != null && mLinkageData != list) {
			// The previously passed list is emptied when a different one arrives, so a caller must
			// not reuse an older list after replacing it.
			mLinkageData.clear();
		}
		mLinkageData = list;
		// 初始化wheelview
		if (list.size() <= 0) {
			// The list is still stored, but no wheels are built for an empty root level.
			Log.i("XWheelView", "--- list size : 0 ---");
			return;
		}

		WheelView parentWheelView = null;

		// Each new wheel is filled with the children of item 0 at the level above, matching the
		// default selection of 0.
		List<LinkageDataBean> itemData = list;
		//你来创建：wheelview数量你说了算
		for (int i = 0 ; i < wheelViewCount ; i ++) {
			WheelView wheelView = createWheelView();
			wheelView.setData(transformData(itemData));
			wheelView.setDefault(0);
			//如果使用到touch listener，id是必须的然
			wheelView.setId(i);
			wheelView.setOnTouchListener(mWheelViewTouchListener);
			addView(wheelView);
			if (parentWheelView != null) {
				// Wheel i is refreshed by the listener on wheel i-1, so the first wheel has no
				// source and the last wheel's selection refreshes nothing.
				MyWheelViewSelectedListener l = new MyWheelViewSelectedListener(wheelView);
				parentWheelView.setOnSelectListener(l);
			}
			parentWheelView = wheelView;
			//向下一级更新数据
			itemData = itemData == null ? null : itemData.get(0).subItem;
		}
	}

	/**
	 * WheelView touch listener.
	 * 触摸某个wheelview时，其他wheelview不再响应用户触摸操作
	 */
	private MyTouchListener mWheelViewTouchListener = new MyTouchListener();
	/**
	 * Returning false at the end leaves the touched wheel free to handle the event itself.
	 */
	private class MyTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int id = v.getId();
			int eventAction = event.getAction();
			int childCount = getChildCount();
			for (int i = 0 ; i < childCount ; i ++) {
				View child = getChildAt(i);
				// Only the other wheels are switched off on down or move and back on at up or
				// cancel.
				if (child.getId() != id) {
					switch (eventAction) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_MOVE:
							child.setEnabled(false);
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							child.setEnabled(true);
							break;
					}
				}
			}
			return false;
		}
	}


	/**
	 * Listener for selected data
	 * 对于每个listener来说，wheelview onSelected事件，只会影响下一个wheelview的数据
	 */
	private class MyWheelViewSelectedListener implements WheelView.OnSelectListener {
		/**
		 * The wheel one level below the wheel this listener is attached to.
		 */
		private WheelView mSubWheelView;

		public MyWheelViewSelectedListener(WheelView wheelView) {
			mSubWheelView = wheelView;
		}

		@Override
		public void selecting(int id, String text) {
			//正在滑动。。。
		}

		/**
		 * 回到最底层的listener开始更新数据(递归)
		 * @param id   whichWheelvView ? where are u ?
		 * @param text String
		 */
		@Override
		public void endSelect(int id, String text) {
			//停止滑动。。。
			setNewData();
		}

		//这里实际上更新childview数据，p层view data被c层接管,级联刷新？便于递归
		private void setNewData() {
			if (mSubWheelView != null) {
				try {
					// Depth of the wheel to refill; with pos 2 the loop follows root[selection 0]
					// then its subItem[selection 1], and that node's subItem becomes the new data.
					int pos = mSubWheelView.getId();
					LinkageDataBean itemBean = mLinkageData.get(getItemIndex(0));
					//思考一下：pos本身会随着递归的逐层调用而变化的，所以递归的时候，对pos做个赋值操作就不好了
					for(int i = 1 ;i < pos ; i++){
						itemBean = itemBean.subItem.get(getItemIndex(i));
					}
					mSubWheelView.setData(transformData(itemBean.subItem));
					// After new data arrives, the refilled wheel starts again at its first entry.
					mSubWheelView.setCurrentPosition(0);
				} catch (Exception e) {
					// A missing node or a null subItem on the path ends up here and leaves the
					// wheel unchanged.
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * set index for Non-aggregation?
	 */
	public void setSelectedPosition4NoLinkage(int... position) {
		if (position == null) {
			return;
		}
		try {
			// Stops at the first position the array lacks; wheels before it have already been set.
			for (int i = 0 ; i < getChildCount() ; i ++) {
				((WheelView) getChildAt(i)).setDefault(position[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSelectedPosition4Linkage(int... position) {
		if (position == null) {
			return;
		}
		try {
			for (int i = 0 ; i < getChildCount() ; i ++) {
				((WheelView) getChildAt(i)).setCurrentPosition(position[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * get one wheelview selected data
	 * @param whichWheelView 0, 1 , 2. . .
	 * @return item selected data
	 */
	public T getSelected(int whichWheelView) {
		try {
			if ((whichWheelView >= 0) && (whichWheelView < mData.size()) 
					&& (whichWheelView < getChildCount())) {
				// Checks both mData and the children, so any index outside either, or a failed
				// lookup, returns null.
				return mData.get(whichWheelView).get(((WheelView) getChildAt(whichWheelView)).getSelected());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * get all wheelview selected data 非联动|允许某个列表为空，所以返回null
	 * @return selected data as list
	 */
	public List<T> getAllSelected(){
		List<T> list = new ArrayList<T>();
		// One entry per stored list, with null where getSelected could not resolve one.
		for (int i = 0 ; i < mData.size() ; i ++) {
			list.add(getSelected(i));
		}
		return list;
	}

	/**
	 * get all wheelview selected data 联动wheelview未定或不存在时，到该层为止
	 * @return selected data as list
	 */
	public List<Object> getAllSelectedLinkage() {
		List<Object> list = new ArrayList<Object>();
		if (mLinkageData != null && mLinkageData.size() > 0) {
			int firstSelectedIndex = getItemIndex(0);
			// Walks from the first wheel's selected root down the tree; e.g. three wheels at 2, 0,
			// 1 give root[2].item, root[2].subItem[0].item and that node's subItem[1].item.
			if (firstSelectedIndex >= 0 && firstSelectedIndex < mLinkageData.size()) {
				LinkageDataBean itemBean = mLinkageData.get(firstSelectedIndex);
				for (int i = 0 ; i < getChildCount();) {
					list.add(itemBean.item);
					// A leaf ends the path early, even when more wheels are showing.
					if (itemBean.subItem == null) {
						return list;
					}else {
						int index = getItemIndex(++i);
						// Past the last wheel getItemIndex returns -1, which ends the walk after
						// the deepest wheel.
						if (index < 0) {
							return list;
						}
						itemBean = itemBean.subItem.get(index);
					}
				}
			}
		}
		return list;
	}

	/**
	 * set data 打开 getItem()的限制，强制类型转换为string，使其可以自定义？？？
	 * @param d
	 */
	public void setDataTransform(DataTransform d) {
		mDataTransform = d;
	}

	public interface DataTransform {
		String onDataTransform(Object item);
	}

	/**
	 * get data
	 * @param whichWheelView which wheelView in xwheelview
	 * @return selected index
	 */
	private int getItemIndex(int whichWheelView) {
		// Returns -1 for any index outside the current children, which callers use as the end of
		// the path.
		int childCount = getChildCount();
		if ((whichWheelView >= 0) && (whichWheelView < childCount)) {
			return ((WheelView)getChildAt(whichWheelView)).getSelected();
		} else {
			return -1;
		}
	}

	private ArrayList<String> transformData(List<LinkageDataBean> data) {
		 ArrayList<String> list = new ArrayList<String>();
		 // Without a transform or data the wheel receives an empty list rather than failing.
		 if ((data == null) || (mDataTransform == null)) {
			 return list;
		 }
		 for(LinkageDataBean w : data) {
			 list.add(mDataTransform.onDataTransform(w));
		 }
		 return list;
	}

}
