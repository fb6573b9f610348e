/*
 * Backs a message list: each message's view type and binding are delegated to a MessageAdapter,
 * and MessageViewFactory creates a view for that type. The adapter's own list holds the messages,
 * and its data methods change that list without calling notifyDataSetChanged.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galtetra.lark.messagebean.MessageAdapter;
import com.galtetra.lark.messagebean.MessageViewFactory;
import com.galtetra.lark.messagebean.OnMessageElementClickListener;
import com.galtetra.lark.view.BaseMessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面的adapter
 *
 * @param <T> 消息的数据类型
 */
public class MessageExhibitAdapter<T> extends BaseAdapter {

	/**
	 * Final and never replaced, so getData always returns this same live list.
	 */
	private final List<T> mData = new ArrayList<T>();
	private MessageAdapter<T> mMessageAdapter;
	private OnMessageElementClickListener mMessageClickListener;

	/**
	 * 构造消息适配器
	 * @param context 上下文
	 */
	public MessageExhibitAdapter(Context context) {
		mMessageAdapter = new MessageAdapter<T>(context);
	}

	/**
	 * 设置消息数据
	 * @param data 消息数据列表
	 */
	public void setData(List<T> data) {
		mData.clear();
		// Clearing first turns setData into a replace; a null argument leaves the list empty,
		// which is how clearData works.
		addData(data);
	}
	
	/**
	 * 清空数据
	 */
	public void clearData() {
		setData(null);
	}
	
	/**
	 * 添加一条消息数据
	 * @param oneData 消息数据
	 */
	public void addData(T oneData) {
		if(oneData != null)
		{
			mData.add(oneData);
		}
	}
	
	/**
	 * 添加消息数据
	 * @param data  消息数据列表
	 */
	public void addData(List<T> data) {
		if (data != null) {
			mData.addAll(data);
		}
	}
	
	/**
	 * 删除指定位置的消息数据
	 * 
	 * @param index 位置索引
	 * @return 删除的消息数据
	 */
	public T removeData(int index) {
		// An index out of range returns null instead of throwing.
		if (index < 0 || index >= mData.size()) {
			return null;
		}

		return mData.remove(index);
	}
	
	/**
	 * 获取消息数据
	 * @return 消息列表
	 */
	public List<T> getData() {
		return mData; 
	}
	
	/**
	 * 设置消息点击的监听事件
	 * @param l 监听事件
	 */
	public void setOnMessageElementClickListener(OnMessageElementClickListener l) {
		mMessageClickListener = l;
	}
	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View cacheView, ViewGroup viewContainer) {
		View view = cacheView;
		if (view == null)
		{
			// A recycled view is used as it is, because the list widget only hands back a view of
			// the type that getItemViewType reported.
			view = MessageViewFactory.produce(viewContainer.getContext(), getItemViewType(position));
		}
		if (view instanceof BaseMessageView)
		{
			mMessageAdapter.setData2View(position, mData.get(position), view, mMessageClickListener);
		}
		return view;
	}
	
	@Override
	public int getItemViewType(int position) {
		// An out-of-range position falls back to type 0.
		if (position < 0 || position >= mData.size())
		{
			return 0;
		}
		return mMessageAdapter.getViewType(mData.get(position));
	}

	@Override
	public int getViewTypeCount() {
		// Every value from mMessageAdapter.getViewType must lie in the range 0 to 2, because
		// BaseAdapter requires types below this count.
		return 3;
	}
	public void pauseLoadImages() {
		mMessageAdapter.pauseLoadImages();
		
	}
	public void resumeLoadImages() {
		mMessageAdapter.resumeLoadImages();
	}
}
