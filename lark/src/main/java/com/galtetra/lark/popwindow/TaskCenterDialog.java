/*
 * Shows a dialog whose name, info and action texts come from chained setters. onCreate inflates
 * the layout, sizes the window, looks up the views and copies the stored strings into them. The
 * setters therefore have to run before the dialog is first shown. Tapping the action text closes
 * the dialog.
 */
package com.galtetra.lark.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

public class TaskCenterDialog  extends Dialog{
	private ImageView imgIcon;
	private TextView tvName,tvInfo,tvGet;
	
	private String name = "";
	private String info = "";
	private String  get = "";
	public TaskCenterDialog(Context context)
	{
		super(context,R.style.dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_taskcenter);
		adjustWidthSize();
		initWidgets();
		showContent();
	}

	/** 调整宽度 */
	private void adjustWidthSize()
	{
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp;
		lp = dialogWindow.getAttributes();
		// Width is 80 percent of the screen width held by DBManager, truncated to int; a
		// 1080-pixel screen gives 864.
		lp.width = (int)(DBManager.getInstance().getScreenWidth() * 0.8);

	}

	/** 查找控件 */
	private void initWidgets()
	{
		imgIcon = (ImageView)findViewById(R.id.img_taskcenter_dia_icon);
		tvName = (TextView) findViewById(R.id.tv_taskcenter_dia_name);
		tvInfo = (TextView) findViewById(R.id.tv_taskcenter_dia_info);
		tvGet = (TextView) findViewById(R.id.tv_taskcenter_dia_get);
		// Tapping the action text only dismisses the dialog; no result is passed back to the
		// caller.
		tvGet.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});
	}

	/** 显示内容 */
	private void showContent()
	{
		tvName.setText(name);
		tvInfo.setText(info);
		tvGet.setText(get);
	}
	
	
	/**
	 * Each setter returns this so calls can be chained; a value set after onCreate has already run
	 * is not copied into the views.
	 */
	public TaskCenterDialog setName(String name)
	{
		this.name = name;
		return this;
	}

	public TaskCenterDialog setInfo(String info)
	{
		this.info = info;
		return this;
	}

	public TaskCenterDialog setGet(String get)
	{
		this.get = get;
		return this;
	}
}
