/*
 * Starts user-related screens from any Context with explicit intents, optionally passing a title
 * extra to the sports card.
 */
package com.galtetra.lark;

import android.content.Context;
import android.content.Intent;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.lark.activity.user.SportsCardActivity;

public class UserEntry {

	public static void startMyActivity(Context context){
		context.startActivity(new Intent(context, ClubMyActivityActivity.class));
	}

    public static void startSportCard(Context context){
        context.startActivity(new Intent(context, SportsCardActivity.class));
    }
    public static void startSportCard(Context context,String title){
        context.startActivity(new Intent(context, SportsCardActivity.class).putExtra("title", title));
    }

    /**
     * 用户主页
     */
    public static void startUserIndex(Context context, int userId){
        // The cast requires the context to be a BaseActivity, or a ClassCastException is thrown. A
        // user id of 42 gives the page tarento/my-homepage.html?currentUid=42.
        WebActivity.startWeb((BaseActivity) context, "tarento/my-homepage.html?currentUid=" + userId);
    }

}
