/*
 * Gives screens one shared Helper that builds image grids and opens other screens.
 * createImageLayout inflates a layout for 1 to 9 images, and getImages then collects that layout's
 * ImageViews in slot order, so both calls need the same count. The into* methods build explicit
 * intents, mostly naming the target activity by a class-name string, add extras and call
 * context.startActivity. None of them adds FLAG_ACTIVITY_NEW_TASK, so the context passed in is
 * expected to be an Activity. The public counters and flag live on the single instance, so every
 * caller shares them.
 */
package com.galtetra.uilib.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galtetra.uilib.R;

import java.util.ArrayList;
import java.util.List;

import picture.ImageCheckActivity;

public class Helper {

	public static final int DYNAMIC_TYPE_TXT = 0;
	public static final int DYNAMIC_TYPE_ACTIVITY = 1;
	public static final int DYNAMIC_TYPE_IMAGE = 2;

	public static final int USER_HOME_TYPE_PERSONAL = 1; // 个人
	public static final int USER_HOME_TYPE_OTHER = 2; // 别人
	public static final int USER_HOME_TYPE_MASTER = 3; // 达人

	public static final int NO_PRAISE = 0; // 未点赞
	public static final int HAS_PRAISE = 1; // 已点赞

	public static final int USER_BEHAVIOR_PRAISE = 1;// 点赞行为
	public static final int USER_BEHAVIOR_CANCEL_PRAISE = 2;// 取消点赞行为
	public static final int USER_BEHAVIOR_REPORT = 3; // 举报

	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static Helper instance = null;
	/**
	 * These are public mutable fields on the singleton, so a write from one screen is seen by
	 * every other caller.
	 */
	public int messageChat = 0;
	public int messageNotify = 0;
	public boolean isShowNewFound = false;

	private Helper() {
	}

	public static Helper getInstance() {
		if (instance == null)
			instance = new Helper();
		return instance;
	}

	/**
	 * Picks one of nine layouts by imageCount. Any other count, for example 0 or 10, matches no
	 * case and returns null. Inflating with a null root means the layout parameters from the XML
	 * root are not applied until the caller adds the view to a parent.
	 */
	public View createImageLayout(Context context, int imageCount) {
		View view = null;
		LayoutInflater mInflater = LayoutInflater.from(context);

		switch (imageCount) {
		case 1:
			view = mInflater.inflate(R.layout.view_one_image_layout, null);
			break;
		case 2:
			view = mInflater.inflate(R.layout.view_two_image_layout, null);
			break;
		case 3:
			view = mInflater.inflate(R.layout.view_three_image_layout, null);
			break;
		case 4:
			view = mInflater.inflate(R.layout.view_four_image_layout, null);
			break;
		case 5:
			view = mInflater.inflate(R.layout.view_five_image_layout, null);
			break;
		case 6:
			view = mInflater.inflate(R.layout.view_six_image_layou, null);
			break;
		case 7:
			view = mInflater.inflate(R.layout.view_seven_image_layout, null);
			break;
		case 8:
			view = mInflater.inflate(R.layout.view_eight_image_layout, null);
			break;
		case 9:
			view = mInflater.inflate(R.layout.view_nine_image_layout, null);
			break;
		default:
			break;
		}
		return view;
	}

	/**
	 * Looks up ImageViews by id in the fixed order a_image, b_image, and so on, and takes the
	 * first imageCount of them. For example, a count of 3 gives a, b and c. A count outside 1 to 9
	 * gives an empty list. The view should come from createImageLayout with the same count,
	 * because findViewById returns null for an id the layout lacks, and that null would land in
	 * the list.
	 */
	public List<ImageView> getImages(View view, int imageCount) {
		List<ImageView> imageViews = new ArrayList<ImageView>();
		switch (imageCount) {
		case 1:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			break;
		case 2:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			break;
		case 3:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			break;
		case 4:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			break;
		case 5:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			imageViews.add((ImageView) view.findViewById(R.id.e_image));
			break;
		case 6:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			imageViews.add((ImageView) view.findViewById(R.id.e_image));
			imageViews.add((ImageView) view.findViewById(R.id.f_image));
			break;
		case 7:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			imageViews.add((ImageView) view.findViewById(R.id.e_image));
			imageViews.add((ImageView) view.findViewById(R.id.f_image));
			imageViews.add((ImageView) view.findViewById(R.id.g_image));
			break;
		case 8:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			imageViews.add((ImageView) view.findViewById(R.id.e_image));
			imageViews.add((ImageView) view.findViewById(R.id.f_image));
			imageViews.add((ImageView) view.findViewById(R.id.g_image));
			imageViews.add((ImageView) view.findViewById(R.id.h_image));
			break;
		case 9:
			imageViews.clear();
			imageViews.add((ImageView) view.findViewById(R.id.a_image));
			imageViews.add((ImageView) view.findViewById(R.id.b_image));
			imageViews.add((ImageView) view.findViewById(R.id.c_image));
			imageViews.add((ImageView) view.findViewById(R.id.d_image));
			imageViews.add((ImageView) view.findViewById(R.id.e_image));
			imageViews.add((ImageView) view.findViewById(R.id.f_image));
			imageViews.add((ImageView) view.findViewById(R.id.g_image));
			imageViews.add((ImageView) view.findViewById(R.id.h_image));
			imageViews.add((ImageView) view.findViewById(R.id.i_image));
			break;
		default:
			break;
		}
		return imageViews;
	}

	/**
	 * Targets the class-name string within the context's own package and passes dynamicId under
	 * the key "dynamicDetailsId". A wrong name only fails when startActivity runs, with
	 * ActivityNotFoundException.
	 */
	public void intoPraiseListActivity(Context context, int uid, int dynamicId) {
		ComponentName componentName = new ComponentName(context,
				"com.galtetra.lark.dynamic.DynamicPraiseListActivity");
		Intent intent = new Intent();
		intent.setComponent(componentName);
		intent.putExtra("dynamicDetailsId", dynamicId);
		context.startActivity(intent);
	}

	/**
	 * Unlike the other into* methods, this one references its target by class, so the compiler
	 * checks it. The two URL lists and the index travel as extras under "imageUrl",
	 * "thmbnailImageUrl" and "index", and the receiving activity has to read these same key
	 * strings.
	 */
	public void intoImageCheckActivity(Context context,
			ArrayList<String> imageUrls,
			ArrayList<String> thmbnailImageUrlList, int index) {

		Intent intent = new Intent(context, ImageCheckActivity.class);
		intent.putStringArrayListExtra("imageUrl", imageUrls);
		intent.putStringArrayListExtra("thmbnailImageUrl",
				thmbnailImageUrlList);
		intent.putExtra("index", index);
		context.startActivity(intent);
	}

	/**
	 * Builds the component from the context's package plus a class-name string, so nothing checks
	 * this reference at compile time. The id travels under the key "activityId".
	 */
	public void intoActivityDetail(Context context, int activityId) {
		ComponentName componentName = new ComponentName(context,
				"com.galtetra.lark.ui.activity.GameDetailActivity");
		Intent intent = new Intent();
		intent.putExtra("activityId", activityId);
		intent.setComponent(componentName);
		context.startActivity(intent);
	}

	/**
	 * The package is fixed to "com.galtetra.lark" instead of taken from context, so this always
	 * targets that package's activity.
	 */
	public void intoChatActivity(Context context, int chatType,
			String hxUserId, String userName, String userIcon) {
		ComponentName componentName = new ComponentName("com.galtetra.lark",
				"com.galtetra.lark.im.ui.NewIMChatActivity");
		Intent intent = new Intent();
		intent.putExtra("chatType", chatType);
		intent.putExtra("hxUserId", hxUserId);
		intent.putExtra("userName", userName);
		intent.putExtra("userIcon", userIcon);
		intent.setComponent(componentName);
		context.startActivity(intent);
	}
}
