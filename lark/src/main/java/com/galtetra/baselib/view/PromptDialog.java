/*
 * A short-lived prompt with an image and up to three lines of text that dismisses itself after a
 * delay. Each show variant posts a delayed message for this dialog to one static Handler, first
 * removing any pending message for the same dialog, so showing again restarts the timer instead of
 * stacking timers. When the message fires, the handler dismisses the dialog if it is still
 * showing. onDetachedFromWindow drops any pending message once the dialog leaves its window.
 * Constructor values are applied in onCreate, while the setters write to the views directly and
 * therefore need onCreate to have run.
 */
package com.galtetra.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.R;

public class PromptDialog extends Dialog{
	
	private ImageView ivImage;
	private TextView tvFirstTitle;
	private TextView tvSecondTitle;
	private TextView tvThirdTitle;
	private Context mContext;
	
	private int srcId = 0;
	
	private String firstTitle;
	private String secondTitle;
	private String thirdTitle;
	
	/**
	 * The display time in milliseconds used by show(); show(long) replaces it with the caller's
	 * value.
	 */
	private static final long delayed = 1200;

    /**
     * Static and built with no Looper argument, so it binds to the Looper of the thread that first
     * initializes this class. A single handler serves every PromptDialog, and msg.obj tells the
     * dialogs apart.
     */
    private static Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj is the dialog that queued the message. Checking isShowing skips a dialog
            // that was already closed. Returning false also lets the Handler's own handleMessage
            // run.
            if (((Dialog) msg.obj).isShowing()) {
                ((Dialog) msg.obj).dismiss();
            }
            return false;
        }
    });

	public PromptDialog(Context context) {
		super(context, R.style.promptDialog);
		mContext = context;
	}

	/**
	 * @param context 上下文
	 * @param srcId 显示的图片
	 * @param first 第一行显示的文字
	 * @param second 第二行显示的文字
	 * */
	public PromptDialog(Context context, int srcId, String first, String second) {
		super(context, R.style.promptDialog);
		mContext = context;
		this.srcId = srcId;
		firstTitle = first;
		secondTitle = second;
	}
	
	/**
	 * @param context 上下文
	 * @param srcId 显示的图片
	 * @param first 第一行显示的文字
	 * @param second 第二行显示的文字
	 * @param third 第三行显示的文字
	 * */
	public PromptDialog(Context context, int srcId, String first, String second, String third) {
		super(context, R.style.promptDialog);
		mContext = context;
		this.srcId = srcId;
		firstTitle = first;
		secondTitle = second;
		thirdTitle = third;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prompt_dialog);
		ivImage = (ImageView) findViewById(R.id.prompt_dialog_iv_img);
		tvFirstTitle = (TextView) findViewById(R.id.prompt_dialog_tv_first);
		tvSecondTitle = (TextView) findViewById(R.id.prompt_dialog_tv_second);
		tvThirdTitle = (TextView) findViewById(R.id.prompt_dialog_tv_third);
		
		// An id of 0 means no image was given, so the layout's image is left in place.
		if(srcId != 0){
			ivImage.setImageResource(srcId);
		}
		// A null or empty first title keeps the layout's text. Unlike the second and third lines,
		// the first line's visibility is never changed here.
		if(firstTitle != null && firstTitle.length() != 0){			
			tvFirstTitle.setText(firstTitle);
		}
		// The second and third lines are made visible only when non-empty text was supplied
		// through a constructor.
		if(secondTitle != null && secondTitle.length() != 0){
			tvSecondTitle.setVisibility(View.VISIBLE);
			tvSecondTitle.setText(secondTitle);
		}
		if(thirdTitle != null && thirdTitle.length() != 0){
			tvThirdTitle.setVisibility(View.VISIBLE);
			tvThirdTitle.setText(thirdTitle);
		}
		
	}
	
	/**
	 * 设置图片的方法
	 * @param srcId 图片资源id
	 * */
	public void setImage(int srcId){
		// ivImage is assigned in onCreate, so this and the other setters work only after the
		// dialog has been created, for example after show().
		ivImage.setImageResource(srcId);
	}
	
	/**
	 * 设置图片Drawable
	 * */
	public void setImage(Drawable drawable){
		ivImage.setImageDrawable(drawable);
	}
	
	/**
	 * 设置第一行显示的内容
	 * @param title
	 */
	public void setFirstTitle(String title){
		tvFirstTitle.setText(title);
	}
	
	/**
	 * 设置第二行显示的方法
	 * @param title
	 */
	public void setSecondTitle(String title){
		// Unlike the constructor path, this shows the line even for a null or empty title.
		tvSecondTitle.setVisibility(View.VISIBLE);
		tvSecondTitle.setText(title);
	}
	
	@Override
	public void show() {
		super.show();
		// Each show queues its own dismiss message; earlier pending ones for this dialog are removed.
		handler.removeMessages(0, this);
		// The message uses what 0 and this dialog as obj, which removeMessages matches on.
		// Example: showing at t=0 and again at t=1000 ms leaves one message, due at 2200 ms.
		handler.sendMessageDelayed(handler.obtainMessage(0, this), delayed);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing by obj this leaves the timers of other PromptDialog instances untouched.
		handler.removeMessages(0, this);
	}
	
	/**
	 * 显示dialog，并设置持续时间
	 * @param showTime
	 */
	public void show(long showTime) {
		// Follows the same sequence as show() but with the caller's delay. A showTime of 0 still
		// goes through the handler, so dismissal happens on a later pass of the message loop.
		super.show();
		handler.removeMessages(0, this);
		handler.sendMessageDelayed(handler.obtainMessage(0, this), showTime);
	}

}
