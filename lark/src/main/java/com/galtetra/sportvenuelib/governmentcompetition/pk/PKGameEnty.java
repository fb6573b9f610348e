/*
 * Static launchers that build the Intents for the PK screens and start them from a given Context
 * or Activity. Each one writes primitives as plain extras and packs model objects as Serializable
 * values in a nested Bundle stored under the key "bundle". The string keys here must therefore
 * match the ones each target screen reads. The search and map launchers need an Activity because
 * they start for a result, which comes back to that Activity's onActivityResult under the given
 * request code. Selecting a team also normalizes the shared GlobalParams sport category as a side
 * effect.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.larkutillib.GlobalParams;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.PKCompetitonActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.PKNoteActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.PKSearchVenueActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.PKVenueMapActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.PkMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.RankingActivity;
import com.galtetra.sportvenuelib.governmentcompetition.pk.activity.SelectCompetitionTeamActivity;

public class PKGameEnty {
    //进入PK主界面
    public static void enterPkMainActivity(Context mContext,int type,int categoryId,RespQueryUserInfo respQueryUserInfo,
                                    RespClubDetail respClubDetail){
        Intent intent = new Intent(mContext, PkMainActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("categoryId",categoryId);
        // Model objects travel inside a separate Bundle, so the receiver first gets the "bundle"
        // extra and then reads each key from it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("respQueryUserInfo",respQueryUserInfo);
        bundle.putSerializable("respClubDetail",respClubDetail);
        intent.putExtra("bundle",bundle);
        mContext.startActivity(intent);
    }

    //进入PKNoteActivity 进入PK帖子界面
    public static void enterPKNoteActivity(Context mContext,int fromId,int type,int postType){
        Intent intent = new Intent(mContext, PKNoteActivity.class);
        // PKNoteActivity reads these three keys; postType 1 opens its sent tab and any other value
        // opens its received tab.
        intent.putExtra("fromId",fromId);
        intent.putExtra("type",type);
        intent.putExtra("postType",postType);
        mContext.startActivity(intent);
    }


    //进入对战队伍选择SelectCompetitionTeamActivity
    public static void enterSelectCompetitionTeamActivity(Context mContext){
        Intent intent = new Intent(mContext, SelectCompetitionTeamActivity.class);
        // Categories 1 to 4 pass through unchanged. Any other value, such as 0 or 5, is
        // overwritten with 2 in the global itself, so later screens that read GlobalParams, like
        // the venue search request, also see 2.
        if(GlobalParams.lastSelectedSportCategoryId==3||GlobalParams.lastSelectedSportCategoryId==1||GlobalParams.lastSelectedSportCategoryId==4||GlobalParams.lastSelectedSportCategoryId==2){

        }else{
            GlobalParams.lastSelectedSportCategoryId = 2;
        }
        intent.putExtra("categoryId",GlobalParams.lastSelectedSportCategoryId);
        mContext.startActivity(intent);
    }


    //进入PKCompetitonActivity


    public static void enterPKCompetitonActivity(Context mContext,int viewType,int categoryId,int type,RespPKEventVo respPKEventVo,RespClubDetail createFromClub , RespClubDetail createToClub ,RespQueryUserInfo createFromUserInfo,RespQueryUserInfo createToUserInfo ,boolean outIsLeft){
        // viewType carries one of the PKConstant mode codes and outIsLeft rides as a plain
        // boolean, while the event and both sides' club and user records go in the nested bundle.
        Intent intent = new Intent(mContext, PKCompetitonActivity.class);
        intent.putExtra("viewType",viewType);
        intent.putExtra("categoryId",categoryId);
        intent.putExtra("type",type);
        intent.putExtra("outIsLeft",outIsLeft);
        Bundle bundle = new Bundle();
        bundle.putSerializable("respPKEventVo",respPKEventVo);
        bundle.putSerializable("createToClubDetail",createToClub);
        bundle.putSerializable("createFromClubDetail",createFromClub);
        bundle.putSerializable("createFromUserInfo",createFromUserInfo);
        bundle.putSerializable("createToUserInfo",createToUserInfo);
        intent.putExtra("bundle",bundle);
        mContext.startActivity(intent);
    }

    //跳转排行界面
    public static void enterRankingActivity(Context context,int categoryId,int type){
        Intent intent=new Intent(context,RankingActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("categoryId",categoryId);
        context.startActivity(intent);
    }

    //根据pkId进入PK详情界面,
    public static void enterPKCompetitonActivity(Context mContext,int pkId){
        // This overload sends only pkId, with no "bundle" or "viewType" extras, so any int or
        // boolean the detail screen reads from those keys falls back to its default.
        Intent intent = new Intent(mContext, PKCompetitonActivity.class);
        intent.putExtra("pkId",pkId);
        mContext.startActivity(intent);
    }


    //跳轉到PKSearchVenueActivity
    public static void enterPKSearchVenueActivity(Activity activity, int categoryId, int requestCode){
        Intent intent = new Intent(activity, PKSearchVenueActivity.class);
        intent.putExtra("categoryId",categoryId);
        // The picked venue comes back to this activity's onActivityResult with requestCode; the
        // search screen returns its own launch intent with an added "addressName" extra.
        activity.startActivityForResult(intent,requestCode);
    }

    //跳轉到PKVenueMapActivity
    public static void enterPKVenueMapActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, PKVenueMapActivity.class);
        // No extras are sent; the search screen opens this with PK_SELECT_ADDRESS and passes the
        // map's result data straight back to its own caller.
        activity.startActivityForResult(intent,requestCode);
    }
}
