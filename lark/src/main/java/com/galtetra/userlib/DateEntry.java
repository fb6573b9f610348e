/*
 * Static helpers that open the date screens. Each one builds an explicit Intent from the caller's
 * Context and attaches integer extras under fixed keys ("type", "sportId", "datesportId"), which
 * the target activity must read under the same names. No state is kept, and each call starts
 * exactly one activity.
 */
package com.galtetra.userlib;

import android.content.Context;
import android.content.Intent;

import com.galtetra.userlib.activity.DateCreateOneActivity;
import com.galtetra.userlib.activity.DateDetailActivity;
import com.galtetra.userlib.activity.DateListActivity;

public class DateEntry {
	public static void startDateListActivity(Context context, int type) {
		context.startActivity(new Intent(context, DateListActivity.class).putExtra("type", type));
	}

	/**
	 * @param context
	 * @param type
	 * @param sportId
	 *            运动 id
	 */
	public static void startDateListActivity(Context context, int type, int sportId) {
		// Same as the two-argument overload, with an added "sportId" extra so the list screen can
		// narrow to one sport.
		context.startActivity(new Intent(context, DateListActivity.class).putExtra("type", type).putExtra("sportId",
				sportId));
	}

	/**
	 * @param context
	 * @param datesportId
	 *            约运动id
	 * @param type
	 *            类型
	 */
	public static void startDateDetailActivity(Context context, int datesportId, int type) {
		context.startActivity(new Intent(context, DateDetailActivity.class)
				.putExtra("datesportId", datesportId).putExtra("type", type));
	}
	
	public static void startDateCreateActivity(Context context){
		context.startActivity(new Intent(context,DateCreateOneActivity.class));
	}
}
