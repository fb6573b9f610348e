/*
 * Sends requests to a set of server paths, each through one static method, and hands every request
 * to doExecute, which is inherited from ReqBase. Each method joins a path to
 * EAPIConstants.getUserUrl() through getFullUrl and turns its JSONObject argument into a body
 * string, or takes a String body as given. It then passes the URL, the body and the caller's
 * context, apiCallback, handler, model and cbParam to doExecute and returns whatever doExecute
 * returns. The methods that return ModelBase always pass true as the last flag. The methods that
 * return ModelBaseCache pass the caller's isNetWork instead, and when the inherited USE_DEV is
 * false they replace the built URL with one fixed string. The class has no mutable fields of its
 * own, so each call reads only its arguments, the static constants, USE_DEV and getUserUrl().
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

/**
 * Every request method here follows the same steps: resolve a relative path, turn jsonData into a
 * string, and hand both to the inherited doExecute. Any exception on the way is logged and becomes
 * a null return, so callers must handle null as well as whatever reaches apiCallback.
 */
public class SportVenueReqUtil extends ReqBase {
	    /**
	     * Log lines from this class are filed under UserReqUtil's simple name, so a logcat filter
	     * for these messages must use that tag.
	     */
	    public static final String TAG = UserReqUtil.class.getSimpleName();
	    /**
	     * The path is appended verbatim to EAPIConstants.getUserUrl() with no separator handling.
	     * "api/x" and "/api/x" therefore produce different full strings, and each path below keeps
	     * whatever leading '/' it was written with.
	     */
	    private static String getFullUrl(String method) {
	        // With a base of B, getFullUrl("api/stadium/index/userInfo") yields
	        // Bapi/stadium/index/userInfo and getFullUrl("/api/stadium/index/userInfo") yields
	        // B/api/stadium/index/userInfo. getUserUrl() is called again on every request, so the
	        // base is whatever it returns at that moment. String concatenation would append a null
	        // path as the text null.
	        return EAPIConstants.getUserUrl() + method;
	    }
	    
	    /**
	     * Paths here are relative and only become full URLs through getFullUrl. Each NETWORK_KEY_
	     * constant sits beside a URL constant but is not read anywhere in this class.
	     */
	    public final static String NETWORK_URL_MATCH_MANAGE_CATEGORY_SYSTEM = "api/stadium/gameEvent/gameCategoryAndSystem";
		/**
		 * Read by gameCategoryAndSystem. Its value equals the last path segment of the URL above.
		 * The live variant further down adds ForLive to both the key and the path.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_GAME_CATEGORY_SYSTEM = "gameCategoryAndSystem";
		/**
		 * Read by personalGameCategoryAndSystem. Apart from its personalGameEvent segment, the
		 * path matches the club URL above.
		 */
		public final static String NETWORK_URL_PERSONL_MATCH_CATEGORY_SYSTEM = "api/stadium/personalGameEvent/gameCategoryAndSystem";
		/**
		 * Unlike most pairs here, this key is not the last segment of its URL, so it cannot be
		 * derived from the path.
		 */
		public final static String NETWORK_KEY_PERSONL_MATCH_CATEGORY_SYSTEM = "personalGameCategoryAndSystem";
		/**
		 * Two keys, _REFRESH and _MORE, are paired with this one URL.
		 */
		public final static String NETWORK_URL_MATCH_MANAGE_GAME_EVENT = "api/stadium/gameEvent/getClubPlaceGameEventList";
		/**
		 * The value is the URL's last segment with Refresh appended.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_GAME_EVENT_REFRESH = "getClubPlaceGameEventListRefresh";
		/**
		 * This value ends in More instead, so it is a different string from the Refresh key. Any
		 * lookup keyed on these strings keeps the two cases apart, even though both pair with one
		 * endpoint.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_GAME_EVENT_MORE = "getClubPlaceGameEventListMore";
		/**
		 * This is the same one-URL, two-key pattern as the club place list above.
		 */
		public final static String NETWORK_URL_MATCH_MANAGE_LIST = "api/stadium/gameEvent/gameEventList";
		/**
		 * Read by gameEventList. The value again adds Refresh to the last path segment.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_LIST_REFRESH = "gameEventListRefresh";
		/**
		 * This key adds More to the same segment, so the two keys differ only in that suffix.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_LIST_MORE = "gameEventListMore";
		/**
		 * The key for this URL carries an extra LIST_ in its constant name, while its value is the
		 * bare path segment.
		 */
		public final static String NETWORK_URL_MATCH_MANAGE_DISTRICT = "api/stadium/base/queryDistrictListByCityId";
		public final static String NETWORK_KEY_MATCH_MANAGE_LIST_DISTRICT = "queryDistrictListByCityId";
		/**
		 * From here on each key is declared before its URL, the reverse of the order above, so
		 * match each pair by name and not by position. For this pair and every pair down to the
		 * group and rank URLs, the key value is exactly the last segment of its URL.
		 */
		public final static String NETWORK_KEY_MATCH_MANAGE_DETAIL = "gameRoundAndGameTeam";
		/**
		 * Read by gameRoundAndGameTeam. Like every URL constant in this class, it has no leading
		 * '/'.
		 */
		public final static String NETWORK_URL_MATCH_MANAGE_DETAIL = "api/stadium/gameEvent/gameRoundAndGameTeam";
		public final static String NETWORK_KEY_MATCH_FINISH = "finishGameEvent";
		/**
		 * Read by finishGameEvent. The cancel path below differs from it only in the final
		 * segment.
		 */
		public final static String NETWORK_URL_MATCH_FINISH = "api/stadium/gameEvent/finishGameEvent";
		public final static String NETWORK_KEY_MATCH_CANCEL_EVENT = "cancelGameEvent";
		/**
		 * Read by cancelGameEvent.
		 */
		public final static String NETWORK_URL_MATCH_CANCEL_EVENT = "api/stadium/gameEvent/cancelGameEvent";
		public final static String NETWORK_KEY_MATCH_GET_SIGN = "gameTeamByGameEventId";
		/**
		 * Within this class, only the six-argument gameTeamByGameEventId reads this constant.
		 */
		public final static String NETWORK_URL_MATCH_GET_SIGN = "api/stadium/gameEvent/gameTeamByGameEventId";
		public final static String NETWORK_KEY_MATCH_SCHEDULE_LIST = "generateCompList";
		/**
		 * Read by generateCompList. This is the first of the gameSchedule URLs.
		 */
		public final static String NETWORK_URL_MATCH_SCHEDULE_LIST = "api/stadium/gameSchedule/generateCompList";
		public final static String NETWORK_KEY_MATCH_UPDATE_TIME_PLACE = "updateGameScheduleTimeAndPlaceUnit";
		/**
		 * Read by updateGameScheduleTimeAndPlaceUnit.
		 */
		public final static String NETWORK_URL_MATCH_UPDATE_TIME_PLACE = "api/stadium/gameSchedule/updateGameScheduleTimeAndPlaceUnit";
		public final static String NETWORK_KEY_MATCH_RECORD_RESULT = "recordGameScheduleResult";
		/**
		 * Read by recordGameScheduleResult.
		 */
		public final static String NETWORK_URL_MATCH_RECORD_RESULT = "api/stadium/gameSchedule/recordGameScheduleResult";
		public final static String NETWORK_KEY_MATCH_UPDATE_GET_GROUP = "getGroupNmAndRankNumByTeamNum";
		/**
		 * Read by getGroupNmAndRankNumByTeamNum. It lives under gameEvent beside the update URL
		 * below, not under gameSchedule.
		 */
		public final static String NETWORK_URL_MATCH_UPDATE_GET_GROUP = "api/stadium/gameEvent/getGroupNmAndRankNumByTeamNum";
		public final static String NETWORK_KEY_MATCH_MANAGE_GROUP_RANK = "updateGroupNumAndRankNum";
		/**
		 * Read by updateGroupNumAndRankNum.
		 */
		public final static String NETWORK_URL_MATCH_MANAGE_GROUP_RANK = "api/stadium/gameEvent/updateGroupNumAndRankNum";
	    
		//个人中心等级积分
		public final static String NETWORK_KEY_GET_USER_GRADEINTEGRAL = "getUserGradeIntegral";
		/**
		 * These are the keys for the gradeIntegral URLs below. They are listed in a different
		 * order from the URLs, so match each by name. Each value equals the last segment of its
		 * URL.
		 */
		public final static String NETWORK_KEY_GET_GRADEINTEGRAL_EXPLAIN = "getGradeIntegralExplain";
		public final static String NETWORK_KEY_EVAL_OWNFLSCORE = "evalOwnFLScore";
		
		/**
		 * Read by getGradeIntegralExplain.
		 */
		public final static String NETWORK_URL_GET_GRADEINTEGRALEXPLAIN = "api/stadium/gradeIntegral/getGradeIntegralExplain";
		/**
		 * Read by getUserGradeIntegral.
		 */
		public final static String NETWORK_URL_GET_USER_GRADEINTEGRAL = "api/stadium/gradeIntegral/getUserGradeIntegral";
		/**
		 * Read by evalOwnFLScore.
		 */
		public final static String NETWORK_URL_EVAL_OWNFLSCORE = "api/stadium/gradeIntegral/evalOwnFLScore";
		
		// 创建打球页面接口----创建活动页面
		public final static String NETWORK_KEY_CREATE_ARRANGE_LIVE_GAME = "createArrangeLiveGameEvent";
		/**
		 * Read by createArrangeLiveGameEvent. The key and the last path segment match.
		 */
		public final static String NETWORK_URL_CREATE_ARRANGE_LIVE_GAME = "api/stadium/gameEvent/createArrangeLiveGameEvent";
		
		// 创建打球页面接口----创建活动页面 赛事类别及赛制
		public final static String NETWORK_KEY_CATEGORY_SYSTEM_FOR_LIVE = "gameCategoryAndSystemForLive";
		/**
		 * Read by gameCategoryAndSystemForLive.
		 */
		public final static String NETWORK_URL_CATEGORY_SYSTEM_FOR_LIVE = "api/stadium/gameEvent/gameCategoryAndSystemForLive";
		
	    /**
	     * 创建打球页面接口----创建活动页面 赛事类别及赛制
	     */
		public static ModelBase gameCategoryAndSystemForLive(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        // rsp starts as null. If an exception is thrown anywhere in the try before doExecute
	        // assigns it, null is what the method returns.
	        ModelBase rsp = null;
	        // The try covers building the URL, serializing the body and calling doExecute. A
	        // failure in any of these ends the same way, with one log line and a null result.
	        try {
	            // Category and system lookups exist for three contexts: club
	            // (gameCategoryAndSystem), personal (personalGameCategoryAndSystem) and live (this
	            // one). Each uses its own URL constant.
	            final String url = getFullUrl(NETWORK_URL_CATEGORY_SYSTEM_FOR_LIVE);
	            // str is declared without a value. Both branches below assign it, so the compiler
	            // accepts its use in doExecute, and a new branch that skipped the assignment would
	            // not compile.
	            String str;
                // jsonData is declared as JSONObject, so this test fails only for null. A null
                // then reaches the else branch, whose toString() call throws NullPointerException.
                // The catch below logs it and the method returns null without calling doExecute.
                // The same holds in every copy of this branch below.
                if(jsonData instanceof JSONObject){
	            	// The instrumentation library's static toString produces the request body from
	            	// the object. It is called in place of a direct jsonData.toString().
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            // Always true in this group of ModelBase methods. Only the ModelBaseCache methods
	            // further down let the caller choose this argument.
	            boolean isGet = true;
	            // doExecute takes its arguments in a different order from this method: model comes
	            // before the URL and body, and handler comes after them. Swapping handler and
	            // model would not compile because their types differ. Swapping url and str would
	            // compile, since both are Strings, and would send the body where the address
	            // belongs.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            // String.valueOf turns a null message into the text null, so Log.d gets a non-null
	            // message. Passing e as the third argument adds its stack trace. Only Exception is
	            // caught, so an Error still propagates to the caller.
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        // This is doExecute's result when no exception was thrown, and null otherwise.
	        return rsp;
	    }
		
		/**
	     * 创建打球页面接口----创建活动页面
	     */
		public static ModelBase createArrangeLiveGameEvent(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        // Null is also what the caller gets when doExecute itself returns null without
	        // throwing. A null return therefore does not by itself mean an exception was logged.
	        ModelBase rsp = null;
	        try {
	            // Shares the gameEvent path prefix with the live category lookup above. Only the
	            // last segment differs.
	            final String url = getFullUrl(NETWORK_URL_CREATE_ARRANGE_LIVE_GAME);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            // A create call passes the same true as the lookups do. This group never varies
	            // the flag by what the endpoint does.
	            boolean isGet = true;
	            // context, apiCallback, handler, model and cbParam pass through exactly as
	            // received. Nothing here checks or changes them.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 获取个人中心等级积分页面
	     */
		public static ModelBase getUserGradeIntegral(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This is one of three gradeIntegral endpoints; the other two are
	            // getGradeIntegralExplain and evalOwnFLScore.
	            final String url = getFullUrl(NETWORK_URL_GET_USER_GRADEINTEGRAL);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, this call goes to
	            // Bapi/stadium/gradeIntegral/getUserGradeIntegral, and the body is the serialized
	            // jsonData.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 获取个人中心等级积分页面及积分规则
	     */
		public static ModelBase getGradeIntegralExplain(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        // This method shares the api/stadium/gradeIntegral prefix with getUserGradeIntegral
	        // and evalOwnFLScore. Changing that prefix means editing all three URL constants.
	        ModelBase rsp = null;
	        try {
	            // The URL constant name drops the underscore that its key constant keeps.
	            final String url = getFullUrl(NETWORK_URL_GET_GRADEINTEGRALEXPLAIN);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 评星
	     */
		public static ModelBase evalOwnFLScore(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This is the third gradeIntegral endpoint.
	            final String url = getFullUrl(NETWORK_URL_EVAL_OWNFLSCORE);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // An empty JSONObject is still serialized and sent. Nothing here rejects a body
	            // that has no fields.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }

		/**
	     * 比赛管理-赛事管理-头部-按条件查询比赛列表-基地
	     */
		public static ModelBase getClubPlaceGameEventList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // Refresh and load-more both call this one method and endpoint. Anything that
	            // differs between them can only come through jsonData, model or cbParam.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_GAME_EVENT);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, the request goes to
	            // Bapi/stadium/gameEvent/getClubPlaceGameEventList.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 加载区域预约 查询区域列表-赛事管理列表
	     */
		public static ModelBase queryDistrictListByCityId(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The path is under base, not gameEvent, though it appears in the match management
	            // list.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_DISTRICT);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // jsonData is sent as given. This method adds no city id or any other field, so
	            // the caller has to put every needed value into the object.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 获取赛事类别及赛制
	     */
		public static ModelBase gameCategoryAndSystem(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This is the club version. The personal version below uses a separate path under
	            // personalGameEvent.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_CATEGORY_SYSTEM);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // This method matches the personal and live variants except for its URL constant.
	            // A change to the shared serialization or to the flag has to be repeated in each
	            // copy.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 个人创建赛事页面 获取赛事类别及赛制
	     */
		public static ModelBase personalGameCategoryAndSystem(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This sits under personalGameEvent, not gameEvent. Its key is
	            // personalGameCategoryAndSystem rather than the path segment.
	            final String url = getFullUrl(NETWORK_URL_PERSONL_MATCH_CATEGORY_SYSTEM);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, this resolves to
	            // Bapi/stadium/personalGameEvent/gameCategoryAndSystem, which has the same last
	            // segment as the club call.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 获取可使用的场地单元
	     */
		public static ModelBase queryUsablePlaceUnits(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This path is an inline literal with no URL constant; a path change has to be
	            // made here.
	            final String url = getFullUrl("api/stadium/base/queryUsablePlaceUnits");
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // Like queryDistrictListByCityId, this path sits under base. Unlike that call, it
	            // has no key constant to pair with.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 生成赛程列表
	     */
		public static ModelBase generateCompList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This is one of three gameSchedule endpoints; the other two are
	            // updateGameScheduleTimeAndPlaceUnit and recordGameScheduleResult.
	            final String url = getFullUrl(NETWORK_URL_MATCH_SCHEDULE_LIST);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // Nothing here waits for calls or puts them in order. If the caller needs a
	            // generated schedule before it updates times or records results, it has to
	            // sequence those calls itself.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 每场比赛设置时间地点
	     */
		public static ModelBase updateGameScheduleTimeAndPlaceUnit(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This path is under gameSchedule, like generateCompList.
	            final String url = getFullUrl(NETWORK_URL_MATCH_UPDATE_TIME_PLACE);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, the request goes to
	            // Bapi/stadium/gameSchedule/updateGameScheduleTimeAndPlaceUnit.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 记录比分
	     */
		public static ModelBase recordGameScheduleResult(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This path is under gameSchedule, like the two above.
	            final String url = getFullUrl(NETWORK_URL_MATCH_RECORD_RESULT);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // The JSON body is sent without validation. Whatever values it holds reach
	            // doExecute exactly as the caller built them.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 创建比赛页面接口 整合场创建比赛
	     */
		public static ModelBase createIntegrateGame(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This is an inline literal as well. The String overload below posts to a
	            // different path.
	            final String url = getFullUrl("api/stadium/gameEvent/createIntegrateGame");
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // Passing a JSONObject obj sends its serialized text to createIntegrateGame.
	            // Passing obj.toString() instead selects the String overload below, which posts to
	            // createClubGameEvent.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		//俱乐部创建赛事
		public static ModelBase createIntegrateGame(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, String jsonData) {
			// This overload has no serialization step that could throw. Only getFullUrl or
			// doExecute can lead to the catch.
			ModelBase rsp = null;
			try {
				// This overload posts to createClubGameEvent, not createIntegrateGame. Which
				// endpoint runs depends only on the static type of jsonData: a JSONObject argument
				// selects the overload above, a String selects this one. A bare null literal
				// matches both and needs a cast to compile.
				final String url = getFullUrl("api/stadium/gameEvent/createClubGameEvent");

				// This is the same fixed true the JSON overload passes. Switching overloads
				// changes only the path and how the body is produced.
				boolean isGet = true;
				// The String is forwarded as the request body exactly as given. No serialization
				// or checking happens here, and a null body is passed on rather than caught in
				// this method.
				rsp = doExecute(context, apiCallback, model, url, jsonData, handler, cbParam, isGet);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		
		//个人创建赛事
		public static ModelBase createPersonalGame(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, String jsonData) {
			// This call exists only in a String form, so a caller holding a JSONObject has to
			// convert it first.
			ModelBase rsp = null;
			try {
				// The body is passed through unchanged, as in the club overload above.
				final String url = getFullUrl("api/stadium/personalGameEvent/createPersonalGame");

				boolean isGet = true;
				// With a base of B, the request goes to
				// Bapi/stadium/personalGameEvent/createPersonalGame. That is the same
				// personalGameEvent prefix that personalGameCategoryAndSystem uses.
				rsp = doExecute(context, apiCallback, model, url, jsonData, handler, cbParam, isGet);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		
		/**
	     * 比赛管理-赛事管理列表项 获取比赛轮次及战队
	     */
		public static ModelBase gameRoundAndGameTeam(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The key and the last path segment are both gameRoundAndGameTeam.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_DETAIL);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // jsonData itself is not changed here. The serialized copy in str is what gets
	            // sent.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 通过比赛获取已报名的队员列表
	     */
		public static ModelBase gameTeamByGameEventId(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The six-argument overload uses the constant path without a leading '/'. The
	            // seven-argument ModelBaseCache overload of the same name, further down, uses a
	            // literal with a leading '/'. Argument count decides which one a call reaches.
	            final String url = getFullUrl(NETWORK_URL_MATCH_GET_SIGN);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // A call with six arguments reaches this overload, which returns ModelBase and
	            // passes true. Adding a boolean seventh argument reaches the ModelBaseCache
	            // overload, which passes that boolean instead and may replace the URL with the
	            // fixed fallback string.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 修改分组数、晋级数量
	     */
		public static ModelBase updateGroupNumAndRankNum(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // This writes group and rank counts. getGroupNmAndRankNumByTeamNum below reads
	            // them by team count through a separate path.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_GROUP_RANK);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, the request goes to
	            // Bapi/stadium/gameEvent/updateGroupNumAndRankNum.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 通过队伍数获取分组数及晋级数
	     */
		public static ModelBase getGroupNmAndRankNumByTeamNum(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The path segment spells GroupNm, while the update endpoint above spells
	            // GroupNum. Both are passed as written.
	            final String url = getFullUrl(NETWORK_URL_MATCH_UPDATE_GET_GROUP);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // A caller that reads suggested counts here and then writes them with
	            // updateGroupNumAndRankNum makes two separate calls. This method does nothing to
	            // link them.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 取消比赛
	     */
		public static ModelBase cancelGameEvent(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // Cancel and finish use separate endpoints, even though they take the same
	            // argument list.
	            final String url = getFullUrl(NETWORK_URL_MATCH_CANCEL_EVENT);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // Calling cancel and then finish, or the other way round, sends two independent
	            // requests. No check here prevents either order.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		/**
	     * 比赛管理-赛事管理列表项 结束比赛
	     */
		public static ModelBase finishGameEvent(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The path api/stadium/gameEvent/finishGameEvent is joined to the base as written.
	            final String url = getFullUrl(NETWORK_URL_MATCH_FINISH);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		
		/**
	     * 比赛管理-赛事管理列表
	     */
		public static ModelBase gameEventList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model, Object cbParam, JSONObject jsonData) {
	        ModelBase rsp = null;
	        try {
	            // The _REFRESH and _MORE keys both pair with this URL, and nothing here
	            // distinguishes them.
	            final String url = getFullUrl(NETWORK_URL_MATCH_MANAGE_LIST);
	            String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
	            boolean isGet = true;
	            // With a base of B, the request goes to Bapi/stadium/gameEvent/gameEventList. This
	            // endpoint differs from the club place list above.
	            rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isGet);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		
		
		/**
	     * 获取用户信息
	     */
		public static ModelBaseCache queryUserInfo(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
                                                   Object cbParam, JSONObject jsonData, boolean isNetWork) {
			// rsp is declared as ModelBaseCache, so doExecute's result must be assignable to that
			// type. Methods in this group hand callers a ModelBaseCache, while the first group
			// hands back a ModelBase.
			ModelBaseCache rsp = null;
			try {
                // url is final and has no initializer. The if and the else below each assign it
                // once, and the compiler rejects any path that leaves it unset, so a new branch
                // must assign it too.
                final String url ;
                // USE_DEV is inherited from ReqBase. This check picks between an endpoint built by
                // getFullUrl and a fixed fallback string.
                if(USE_DEV){
                    url = getFullUrl("api/stadium/userCenter/queryUserInfo");
                }else{
                    // The fallback string is not passed through getFullUrl and names no endpoint
                    // of this method. With USE_DEV false, the same string is sent from most of the
                    // ModelBaseCache methods in this class.
                    url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
                }

                // Serialization runs after the URL is chosen, so a null jsonData fails here
                // whatever USE_DEV holds.
                String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }

				// The last argument is the caller's isNetWork flag, in the same position where the
				// ModelBase methods above always pass isGet = true.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
	        } catch (Exception e) {
	            Log.d(TAG, String.valueOf(e.getMessage()), e);
	        }
	        return rsp;
	    }
		/**
	     * PK结果确认
	     */
		public static ModelBaseCache pkResultConfirm(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// The path is under pkEvent, like the other PK calls that follow.
					url = getFullUrl("api/stadium/pkEvent/pkResultConfirm");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// isNetWork reaches doExecute unchanged, whether true or false. Apart from that,
				// this method does the same thing for both values.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 批量获取用户雷达图
	     */
		public static ModelBaseCache userRadarChartBatch(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// The path is under radarchart, like initEvaluate, commitUserList and
					// evaluateGame further down.
					url = getFullUrl("api/stadium/radarchart/userRadarChartBatch");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// The whole batch travels in one body, so this method sends one request however
				// many entries jsonData holds.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 查询附近的用户
	     */
		public static ModelBaseCache queryNearbyUserInfo(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path lies under userCenter, as do queryUserInfo and, further down,
					// queryUserGameSchedule and queryUserGameRecord. This one has no leading '/'.
					url = getFullUrl("api/stadium/userCenter/queryNearbyUserInfo");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 查询PK排名
	     */
		public static ModelBaseCache queryPKGameRankList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// The path is under index, not pkEvent like the PK calls around it.
					url = getFullUrl("api/stadium/index/queryPKGameRankList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 创建PK赛事
	     */
		public static ModelBaseCache createPKEvent(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// When USE_DEV is false, this create call and the read calls around it all
					// send the same fixed URL, and only the body and the flag differ between them.
					url = getFullUrl("api/stadium/pkEvent/createPKEvent");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * PK状态更改
	     */
		public static ModelBaseCache updatePKStatus(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to Bapi/stadium/pkEvent/updatePKStatus.
					url = getFullUrl("api/stadium/pkEvent/updatePKStatus");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;

                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 查询用户发起PK列表
	     */
		public static ModelBaseCache queryUserCreatePKList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This call pairs with queryUserReceivePKList below. The two paths differ only
					// in Create versus Receive.
					url = getFullUrl("api/stadium/pkEvent/queryUserCreatePKList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 查询用户被邀PK列表
	     */
		public static ModelBaseCache queryUserReceivePKList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					url = getFullUrl("api/stadium/pkEvent/queryUserReceivePKList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 录入PK结果
	     */
		public static ModelBaseCache entryPKResult(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This is a separate path from pkResultConfirm, and nothing here enforces
					// calling one before the other.
					url = getFullUrl("api/stadium/pkEvent/entryPKResult");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过赛事ID获取PK场赛事信息
	     */
		public static ModelBaseCache getPKInfoById(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// The path carries no id segment, so any identifier has to travel inside
					// jsonData.
					url = getFullUrl("api/stadium/pkEvent/getPKInfoById");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过赛事Id获取赛事详情
	     */
		public static ModelBaseCache gameEventDetail(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// From here on most literal paths start with '/', which getFullUrl keeps as
					// written. The earlier paths do not.
					url = getFullUrl("/api/stadium/gameEvent/gameEventDetail");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过搜索条件获取赛事列表
	     */
		public static ModelBaseCache searchGameEventList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path is separate from gameEventSearch further down, though both sit
					// under gameEvent.
					url = getFullUrl("/api/stadium/gameEvent/searchGameEventList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过赛事ID获取战队已报名的队员列表
	     */
		public static ModelBaseCache gameTeamByGameEventId(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This seven-argument form returns ModelBaseCache and honours isNetWork. Its
					// path string differs from NETWORK_URL_MATCH_GET_SIGN only by the leading '/'.
					url = getFullUrl("/api/stadium/gameEvent/gameTeamByGameEventId");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// A caller passing false here sends false to doExecute, while the six-argument
				// overload would send true for the same jsonData.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 场地积分榜列表
	     */
		public static ModelBaseCache placeScoreRankList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to
					// B/api/stadium/gameEvent/placeScoreRankList, keeping the slash.
					url = getFullUrl("/api/stadium/gameEvent/placeScoreRankList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 获取赛事banner
	     */
		public static ModelBaseCache getGameBanner(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path lies under base, as do queryPlaceInfoByDistrictId and
					// getStadiumDefaultConfig.
					url = getFullUrl("/api/stadium/base/gameBanner");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// A caller with no fields to send still has to pass a JSONObject, even an empty
				// one. Null would end in the catch and a null return.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过区域获取场地列表
	     */
		public static ModelBaseCache queryPlaceInfoByDistrictId(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// Its base-path sibling queryDistrictListByCityId belongs to the ModelBase
					// group, so the two return different types and take the last flag differently.
					url = getFullUrl("/api/stadium/base/queryPlaceInfoByDistrictId");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 通过赛事场次获取场馆列表
	     */
		public static ModelBaseCache gameGroundList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to
					// B/api/stadium/gameEvent/gameGroundList.
					url = getFullUrl("/api/stadium/gameEvent/gameGroundList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 获取报名俱乐部
	     */
		public static ModelBaseCache getSignClub(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					url = getFullUrl("/api/stadium/gameSignUp/getSignClub");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// Each gameSignUp call is independent here. Each one sends a request only when the
				// caller invokes it.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 赛事报名
	     */
		public static ModelBaseCache userSign(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path is under gameSignUp, as are getSignClub, gameOrder, abstainGame,
					// verifyCode and getUserOrder.
					url = getFullUrl("/api/stadium/gameSignUp/userSign");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// With USE_DEV true and a base of B, the request goes to
				// B/api/stadium/gameSignUp/userSign. With it false, the request goes to the fixed
				// string, while str is still built from jsonData the same way.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 赛事下单
	     */
		public static ModelBaseCache gameOrder(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, String jsonData, boolean isNetWork) {
			// gameOrder is the only method in this group with a String body. Passing a JSONObject
			// does not compile, because gameOrder has no overload for it.
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// Unlike the other gameSignUp calls, this one takes a String body instead of a
					// JSONObject.
					url = getFullUrl("/api/stadium/gameSignUp/gameOrder");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				// There is no serialization branch here. The caller's string is the body as-is, so
				// a null jsonData is not dereferenced in this method.
				String str = jsonData;
				// Passing "{}" sends exactly those two characters as the body, with no
				// reformatting.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 放弃比赛
	     */
		public static ModelBaseCache abstainGame(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// With a base of B, the request goes to B/api/stadium/gameSignUp/abstainGame.
					url = getFullUrl("/api/stadium/gameSignUp/abstainGame");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 报名验证码
	     */
		public static ModelBaseCache verifyCode(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// This path shares the gameSignUp segment with userSign and gameOrder.
					url = getFullUrl("/api/stadium/gameSignUp/verifyCode");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 赛事详情获取
	     */
		public static ModelBaseCache gameEventData(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path has no leading '/', unlike its neighbours, so the joined string
					// differs in form from theirs.
					url = getFullUrl("api/stadium/gameEvent/gameEventData");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// With a base of B, the request goes to Bapi/stadium/gameEvent/gameEventData. This
				// path is separate from gameEventDetail above.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 用户获取下单
	     */
		public static ModelBaseCache getUserOrder(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// The prefix is the same gameSignUp one that gameOrder uses, but this method
					// takes a JSONObject and serializes it.
					url = getFullUrl("/api/stadium/gameSignUp/getUserOrder");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 短信邀请好友
	     */
		public static ModelBaseCache inviteUserByMobile(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path sits under gameEvent, not gameSignUp. It has no parameters of its
					// own, so all request data travels in jsonData.
					url = getFullUrl("/api/stadium/gameEvent/inviteUserByMobile");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str ;
                if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 我的赛程列表
	     */
		public static ModelBaseCache queryUserGameSchedule(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path has a leading '/', unlike queryUserInfo and queryNearbyUserInfo
					// under the same userCenter prefix.
					url = getFullUrl("/api/stadium/userCenter/queryUserGameSchedule");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 我的战绩列表
	     */
		public static ModelBaseCache queryUserGameRecord(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to
					// B/api/stadium/userCenter/queryUserGameRecord.
					url = getFullUrl("/api/stadium/userCenter/queryUserGameRecord");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 获取评星
	     */
		public static ModelBaseCache initEvaluate(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to B/api/stadium/radarchart/initEvaluate.
					url = getFullUrl("/api/stadium/radarchart/initEvaluate");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 评星用户列表
	     */
		public static ModelBaseCache commitUserList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					url = getFullUrl("/api/stadium/radarchart/commitUserList");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str ;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// isNetWork is a primitive boolean, so doExecute always receives true or false. A
				// boxed null would fail at the call site before this method runs.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 提交评星
	     */
		public static ModelBaseCache evaluateGame(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// This path is under radarchart like initEvaluate. Nothing here requires
					// initEvaluate to be called first.
					url = getFullUrl("/api/stadium/radarchart/evaluateGame");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str ;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 首页/用户中心-普通用户信息
	     */
		public static ModelBaseCache userInfo(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// This path is under index, shared with clubActivityDisplay and
					// queryPKGameRankList.
					url = getFullUrl("/api/stadium/index/userInfo");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 首页/用户中心-用户信息-俱乐部活动展示
	     */
		public static ModelBaseCache clubActivityDisplay(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url ;
				if(USE_DEV){
					// With a base of B, the request goes to
					// B/api/stadium/index/clubActivityDisplay.
					url = getFullUrl("/api/stadium/index/clubActivityDisplay");
				}else{
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 获取场馆默认配置标识
	     */
		public static ModelBaseCache getStadiumDefaultConfig(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					url = getFullUrl("/api/stadium/base/getStadiumDefaultConfig");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				// A plain read still goes through the same USE_DEV check and fallback as the calls
				// that create or change data.
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 首页-赛事大赛搜索条件
	     */
		public static ModelBaseCache gameEventSearchConfig(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// The search config and search result calls are two separate gameEvent
					// endpoints.
					url = getFullUrl("/api/stadium/gameEvent/gameEventSearchConfig");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 首页-赛事大赛搜索结果
	     */
		public static ModelBaseCache gameEventSearch(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// This endpoint is not the same as searchGameEventList, though both take
					// JSONObject bodies.
					url = getFullUrl("/api/stadium/gameEvent/gameEventSearch");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 俱乐部-赛事大赛
	     */
		public static ModelBaseCache clubGameEvent(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// This path sits under gameEvent and is separate from the createClubGameEvent
					// path that the String overload of createIntegrateGame posts to.
					url = getFullUrl("/api/stadium/gameEvent/clubGameEvent");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				// This copy of the branch is spaced differently from the others but behaves the
				// same.
				if (jsonData instanceof JSONObject) {
					str = NBSJSONObjectInstrumentation.toString(jsonData);
				} else {
					str = jsonData.toString();
				}
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			return rsp;
		}
		/**
	     * 查询管理的俱乐部
	     */
		public static ModelBaseCache myManageClubList(Context context, IApiCallback apiCallback, Handler handler, ModelBase model,
				Object cbParam, JSONObject jsonData, boolean isNetWork) {
			ModelBaseCache rsp = null;
			try {
				final String url;
				if (USE_DEV) {
					// The path is under api/club rather than api/stadium, but it is still joined
					// to the same base from getUserUrl.
					url = getFullUrl("/api/club/system/myManageClubList");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}

				String str;
				if(jsonData instanceof JSONObject){
	            	str = NBSJSONObjectInstrumentation.toString(jsonData);
	            }else{
	            	str = jsonData.toString();
	            }
				rsp = doExecute(context, apiCallback, model, url, str, handler, cbParam, isNetWork);
			} catch (Exception e) {
				Log.d(TAG, String.valueOf(e.getMessage()), e);
			}
			// As in every method here, the result is doExecute's value, or null after a logged
			// exception. When doExecute returns null without throwing, the return value alone
			// cannot tell the two cases apart.
			return rsp;
		}
}
