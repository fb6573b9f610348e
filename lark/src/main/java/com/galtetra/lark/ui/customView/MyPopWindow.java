/*
 * Shows a full-width popup with a grid of city names, the current location text and a button to
 * locate again. Picking a grid item dismisses the popup and then passes the position to the
 * registered select listener. refreshData pushes a new list and selected index into the grid's
 * adapter. Pressing the GPS text shows a loading label, asks the application for location info and
 * posts a delayed message. That message hides the label and closes the popup two seconds later,
 * whether or not a location has arrived.
 */
package com.galtetra.lark.ui.customView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.lark.LarkApp;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.AbstractSpinerAdapter;
import com.galtetra.lark.ui.adapter.MyPopAdapter;
import com.galtetra.lark.ui.fragment.LookLookFragment;

import java.util.List;

public class MyPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
	private GridView gridView;
	private TextView tvCity,tvGPS,tvLoading;
	private Context mContext;
	private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;
	private MyPopAdapter mAdapter;

	public MyPopWindow(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
		mItemSelectListener = listener;
	}

	@SuppressWarnings("deprecation")
	private void init() {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.select_location, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		setBackgroundDrawable(dw);
		
		tvCity = (TextView)view.findViewById(R.id.city);
		LookLookFragment lookListFragment = new LookLookFragment();
		tvCity.setText(lookListFragment.location);
		
		tvGPS = (TextView)view.findViewById(R.id.GPS);
		tvLoading = (TextView)view.findViewById(R.id.loadingId);
		tvGPS.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				tvLoading.setVisibility(View.VISIBLE);
				tvLoading.setText("定位中.....");
				LarkApp.getInstance().requestLocationInfo();//定位服务
				// The message's what value is not inspected; any message reaching the handler
				// hides the label and dismisses.
				handler.sendEmptyMessageDelayed(0, 2000);
			}
		});
		
		gridView = (GridView) view.findViewById(R.id.city_gridview);
		mAdapter = new MyPopAdapter(mContext);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(this);
	}
	
	/**
	 * Created while the popup is constructed, so messages are handled on that thread's looper,
	 * which lets handleMessage touch the views.
	 */
	private Handler handler=new Handler(){
		 @Override
		 public void handleMessage(Message msg) {
			  super.handleMessage(msg);
			  tvLoading.setVisibility(View.GONE);
			  dismiss();
		 }
	};

	public void refreshData(List<String> list, int selIndex) {
		// Ignores a null list or a selection of -1, leaving the grid's current content unchanged.
		if (list != null && selIndex != -1) {
			mAdapter.refreshData(list, selIndex);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int pos, long arg3) {
		// Dismissal comes before the callback, so the listener runs after the popup has been asked
		// to close.
		dismiss();
		if (mItemSelectListener != null)
			mItemSelectListener.onItemClick(pos);
	}
}
