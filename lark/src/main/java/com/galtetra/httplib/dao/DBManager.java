/*
 * Keeps one shared DBManager that opens greenDAO sessions for four SQLite databases: a per-user
 * file named after the user id, plus sportTool.db, pkSearch.db and msg.db. It also wraps
 * PreferencesUtils for device metrics, first-run flags, account fields, video signatures and a
 * Base64-encoded serialized commissioner object. init must be called with a Context before any
 * preference accessor, because they all use the stored context. The user session exists only after
 * a logged-in init or a successful saveUser/updateUser. The history, sign-friend and remark
 * methods all go through that session.
 */
package com.galtetra.httplib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.user.ActivityHistory;
import com.galtetra.dao.user.ActivityHistoryDao;
import com.galtetra.dao.user.CityHistory;
import com.galtetra.dao.user.CityHistoryDao;
import com.galtetra.dao.user.DaoMaster;
import com.galtetra.dao.user.SignFriend;
import com.galtetra.dao.user.SignFriendDao;
import com.galtetra.dao.user.User;
import com.galtetra.dao.user.UserDao;
import com.galtetra.dao.user.UserRemark;
import com.galtetra.dao.user.UserRemarkDao;
import com.galtetra.dao.user.VenueHistory;
import com.galtetra.dao.user.VenueHistoryDao;
import com.galtetra.httplib.models.obj.RespCommissioner;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.httplib.models.obj.RespUserEntity;
import com.galtetra.httplib.models.obj.user.CommissionerBean;
import com.galtetra.httplib.models.obj.user.UserEntityBean;
import com.galtetra.httplib.models.obj.user.UserLoginBean;
import com.galtetra.larkutillib.PreferencesUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * DB管理类
 */
public class DBManager {

	private static DBManager instance;

	/**
	 * Null until init finds a stored user id or saveUser/updateUser succeeds; close sets it back
	 * to null.
	 */
	private com.galtetra.dao.user.DaoSession userDaoSession;

	/**
	 * Opens the file "<userId>.db"; the save methods compare its name with the incoming user id to
	 * detect a user switch.
	 */
	private DBUserOpenHelper userHelper;

	private com.galtetra.dao.sporttool.DaoSession sportToolDaoSession;
	private com.galtetra.dao.pksearchhistory.DaoSession pkSearchDaoSession;
    private com.galtetra.dao.msg.DaoSession msgDaoSession;

	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static DBManager getInstance() {
		if (instance == null) {
			instance = new DBManager();
		}
		return instance;
	}

	/**
	 * Set only by init and read by every preference accessor and by the user-database helpers;
	 * null until init runs.
	 */
	private Context context;

	private DBManager() {

	}

	/**
	 * Opens the user's own database only when a non-zero id is stored, e.g. id 42 opens "42.db";
	 * with id 0 nothing is opened and userDaoSession stays null.
	 */
	public void init(Context context) {
		this.context = context;
		if (isLogined()) {
			userHelper = new DBUserOpenHelper(context, getUserId() + ".db",
					null);
			SQLiteDatabase db = userHelper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			userDaoSession = daoMaster.newSession();
		}
	}

	/**
	 * Only the first call opens sportTool.db through the generated DevOpenHelper; later calls keep
	 * the existing session and ignore the new context.
	 */
	public void initSportToolDatabase(Context context) {
		if (sportToolDaoSession == null) {
			com.galtetra.dao.sporttool.DaoMaster.DevOpenHelper helper = new com.galtetra.dao.sporttool.DaoMaster.DevOpenHelper(
					context, "sportTool.db", null);
			SQLiteDatabase db = helper.getWritableDatabase();
			com.galtetra.dao.sporttool.DaoMaster daoMaster = new com.galtetra.dao.sporttool.DaoMaster(
					db);
			sportToolDaoSession = daoMaster.newSession();
		}
	}

	public void initPKSearchDatabase(Context context) {
		if (pkSearchDaoSession == null) {
			com.galtetra.dao.pksearchhistory.DaoMaster.DevOpenHelper helper = new com.galtetra.dao.pksearchhistory.DaoMaster.DevOpenHelper(
					context, "pkSearch.db", null);
			SQLiteDatabase db = helper.getWritableDatabase();
			com.galtetra.dao.pksearchhistory.DaoMaster daoMaster = new com.galtetra.dao.pksearchhistory.DaoMaster(db);
			pkSearchDaoSession = daoMaster.newSession();
		}
	}

    /**
     * 消息dao会话
     */
    public void initMsgDatabase(Context context) {
        // Only the first call builds the session; DBMsgOpenHelper runs the message-table upgrade
        // steps when the schema version rises.
        if (msgDaoSession == null) {
            DBMsgOpenHelper helper = new DBMsgOpenHelper(
                    context, "msg.db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            com.galtetra.dao.msg.DaoMaster daoMaster = new com.galtetra.dao.msg.DaoMaster(db);
            msgDaoSession = daoMaster.newSession();
        }
    }

	/**
	 * Releases the user and sport-tool databases so the next init or saveUser reopens them; the
	 * PK-search and message sessions are not touched and stay usable.
	 */
	public void close() {
		userDaoSession = null;
		if (userHelper != null) {
			userHelper.close();
		}
		if (sportToolDaoSession != null) {
			sportToolDaoSession.getDatabase().close();
		}
		sportToolDaoSession = null;
	}

	public com.galtetra.dao.sporttool.DaoSession getSportToolDaoSession() {
		return sportToolDaoSession;
	}

	public com.galtetra.dao.pksearchhistory.DaoSession getPkSearchDaoSession() {
		return pkSearchDaoSession;
	}

	/**
	 * Lets a caller swap in its own PK-search session, replacing the one initPKSearchDatabase
	 * created.
	 */
	public void setPkSearchDaoSession(
			com.galtetra.dao.pksearchhistory.DaoSession pkSearchDaoSession) {
		this.pkSearchDaoSession = pkSearchDaoSession;
	}

    public DaoSession getMsgDaoSession() {
        return msgDaoSession;
    }

    // ////////////以下保存基本数据//////////////

	// 保存设备宽度
	public void setScreenWidth(final int screenWidth) {
		PreferencesUtils.putInt(context, "screenWidth", screenWidth);
	}

	public int getScreenWidth() {
		return PreferencesUtils.getInt(context, "screenWidth", 0);
	}

	// 保存设备高度
	public void setScreenHeight(final int screenHeight) {
		PreferencesUtils.putInt(context, "screenHeight", screenHeight);
	}

	public int getScreenHeight() {
		return PreferencesUtils.getInt(context, "screenHeight", 0);
	}

	// 保存statusbar高度
	public void setStatusBarHeight(final int statusBarHeight) {
		PreferencesUtils.putInt(context, "statusBarHeight", statusBarHeight);
	}

	public int getStatusBarHeight() {
		return PreferencesUtils.getInt(context, "statusBarHeight", 0);
	}

	/**
	 * Usable height is screen minus status bar, e.g. 1920 - 72 = 1848; both default to 0 when
	 * never stored.
	 */
	public int getAppHeight() {
		return getScreenHeight() - getStatusBarHeight();
	}
	
	// 保存设备密度
	public void setScreenDensity(final float screenDensity) {
		PreferencesUtils.putFloat(context, "screenDensity", screenDensity);
	}

	public float getScreenDensity() {
		return PreferencesUtils.getFloat(context, "screenDensity", 0f);
	}

	// 保存设备唯一标示
	public void setDsn(final String dsn) {
		PreferencesUtils.putString(context, "dsn", dsn);
	}

	public String getDsn() {
		return PreferencesUtils.getString(context, "dsn");
	}

	// 保存屏幕唯一标示
	public void setScreen(final String screen) {
		PreferencesUtils.putString(context, "screen", screen);
	}

	public String getScreen() {
		return PreferencesUtils.getString(context, "screen");
	}

	// ////////////以下保存启动页首次加载信息//////////////

	/**
	 * 首次运行判断是否需要播放引导页
	 */
	public boolean isNeedPlay() {
		// Defaults to true, so the guide plays until setIsNeedPlay stores false.
		return PreferencesUtils.getBoolean(context, "isNeedPlay", true);
	}

	public void setIsNeedPlay() {
		PreferencesUtils.putBoolean(context, "isNeedPlay", false);
	}

	/**
	 * 首次运行app判断机制 每个版本号需要重新修改此方法中的版本号
	 */
	public boolean isFirstRun() {
		// Returns true until setFirstRunned stores false under this exact key.
		return PreferencesUtils.getBoolean(context, "isFirstRun_v1.0", true);
	}

	public void setFirstRunned() {
		PreferencesUtils.putBoolean(context, "isFirstRun_v1.0", false);
	}

	// ////////////以下保存与用户账户相关信息//////////////

	// 用户ID为0则表示未登录
	public int getUserId() {
		return PreferencesUtils.getInt(context, "user_id", 0);
	}

	public void setUserId(int userId) {
		PreferencesUtils.putInt(context, "user_id", userId);
	}

	public int getSecurityLev() {
		return PreferencesUtils.getInt(context, "security_lev", 0);
	}

	public void setSecurityLev(final int securityLev) {
		PreferencesUtils.putInt(context, "security_lev", securityLev);
	}

	/**
	 * Returns an empty string when no cookie has been stored.
	 */
	public String getCookie() {
		return PreferencesUtils.getString(context, "cookie", "");
	}
	  public void setCookie(final String cookie){
		    PreferencesUtils.putString(context,"cookie",cookie);
	    }
    public long getVideoUpdateTime(int type) {
    	// Type 101 selects the auction timestamp; any other value shares the one-price key. Both
    	// default to 0.
    	if (101 == type) {
    		return PreferencesUtils.getLong(context, "signTimeAuction", 0l);
		} else {
			return PreferencesUtils.getLong(context, "signTimeOnePrice", 0l);
		}
	}
    public void setVideoUpdateTime(final long time, int type) {
    	if (101 == type) {
    		 PreferencesUtils.putLong(context, "signTimeAuction", time);
		} else {
			PreferencesUtils.putLong(context, "signTimeOnePrice", time);
		}
    }
    //存储监视人
    public void saveCommissioner(RespCommissioner bean){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = null;
            // The bean's class must be Serializable; otherwise writeObject throws an IOException,
            // the catch below swallows it and nothing is stored.
            oos = new ObjectOutputStream(baos);
            oos.writeObject(bean);
            String commissioner= new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            PreferencesUtils.putString(context,"commissioner",commissioner);
        }catch (IOException e) {
        }

        Log.i("ok", "存储成功");
    }


    //存储监视人
    public void saveCommissioner(CommissionerBean bean){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = null;
            oos = new ObjectOutputStream(baos);
            oos.writeObject(bean);
            String commissioner= new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            PreferencesUtils.putString(context,"commissioner",commissioner);
        }catch (IOException e) {
        }
        Log.i("ok", "存储成功");
    }

    /**
     * Reverses saveCommissioner: reads the stored string, Base64-decodes it and deserializes it.
     * Every read, class or cast failure is only printed, so the method returns null whenever no
     * CommissionerBean can be rebuilt.
     */
    public CommissionerBean getCommissioner() {

        ObjectInputStream in=null;
        CommissionerBean user=null;
        String strCommissioner= PreferencesUtils.getString(context, "commissioner", "");
        byte[] commissioner2 = Base64.decode(strCommissioner, Base64.DEFAULT);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(commissioner2);
        try {
            in = new ObjectInputStream(byteIn);
            user= (CommissionerBean) in.readObject();
        }catch(StreamCorruptedException e1){
            e1.printStackTrace();
        }catch (IOException e2){
            e2.printStackTrace();
        }catch (ClassNotFoundException e3){
            e3.printStackTrace();
        }catch (ClassCastException e4){
            e4.printStackTrace();
        }finally{
            // Closes both streams whether or not reading succeeded; in may still be null if its
            // constructor threw.
            try{
                if(byteIn!=null){
                    byteIn.close();
                }
                if(in!=null){
                    in.close();
                }
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        return user;
    }
	/**
	 * 搜索历史发布的视频签名
	 */
	public String getVideoSign(int type) {
		// Type 101 reads the auction signature; every other type reads the one-price one; both
		// default to an empty string.
		if (101 == type) {
			return PreferencesUtils.getString(context, "videoSignAuction", "");
		}
		return PreferencesUtils.getString(context, "videoSignOnePrice", "");
	}

	/**
	 * 存储发布视频签名
	 */
	public void setVideoSign(final String sign, int type) {
		if (101 == type) {
			PreferencesUtils.putString(context, "videoSignAuction", sign);
		} else {
			PreferencesUtils.putString(context, "videoSignOnePrice", sign);
		}
	}
	
	public int getLastEggNum() {
		return PreferencesUtils.getInt(context, "eggNum", 0);
	}

	public void setLastEggNum(final int num) {
		PreferencesUtils.putInt(context, "eggNum", num);
	}

	/**
	 * Logged in means a non-zero user id is stored; setUserId(0) therefore marks the account as
	 * logged out.
	 */
	public boolean isLogined() {
		return getUserId() != 0;
	}

	public boolean isSecondLogined() {
		// True only for a positive "loginType"; no method here writes that key.
		return PreferencesUtils.getInt(context, "loginType", 0) > 0;
	}

	/**
	 * Reuses the open user helper only if its name matches "<uid>.db"; otherwise it closes it and
	 * opens that user's file, so switching from user 7 to user 9 swaps "7.db" for "9.db". It then
	 * stores the id, security level and cookie in preferences, opens a fresh session, and updates
	 * the existing User row or inserts a new one. Any exception returns false, but preferences
	 * written before the failure stay written.
	 */
	public boolean saveUser(RespLogin respLogin) {
		try {
			RespUserEntity respUserEntity = respLogin.getRespUserEntity();
			int userId = respUserEntity.getUid();

			if (userHelper != null) {
				if (!String.format("%d.db", userId).equals(userHelper.getName())) {
					userHelper.close();
					userHelper = new DBUserOpenHelper(context, userId + ".db",
							null);
				}
			} else {
				userHelper = new DBUserOpenHelper(context, userId + ".db", null);
			}
			setUserId(userId);

			setSecurityLev(respLogin.getSecurity_lev());

			//添加cookie的值
			String cookie=respLogin.getUserCookieName();

			setCookie(cookie);

			SQLiteDatabase db = userHelper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			userDaoSession = daoMaster.newSession();
			UserDao userDao = userDaoSession.getUserDao();
			// Keyed by the id stored just above; the uid is widened to long for the primary key.
			User user = userDao.load((long) getUserId());
			if (user != null) {
				user.setUser(respLogin);
				user.update();
			} else {
				user = new User(respLogin);
				userDao.insert(user);
			}
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Same switch-file, store-preferences, upsert flow as the RespLogin overload, reading the
	 * fields from a UserLoginBean.
	 */
	public boolean saveUser(UserLoginBean respLogin) {
		try {
			UserEntityBean userEntity = respLogin.getRespUserEntity();
			int userId = userEntity.getUid();

			if (userHelper != null) {
				if (!String.format("%d.db", userId).equals(userHelper.getName())) {
					userHelper.close();
					userHelper = new DBUserOpenHelper(context, userId + ".db",
							null);
				}
			} else {
				userHelper = new DBUserOpenHelper(context, userId + ".db", null);
			}
			setUserId(userId);

			setSecurityLev(respLogin.getSecurityLev());

			//添加cookie的值
			String cookie=respLogin.getUserCookieName();

			setCookie(cookie);

			SQLiteDatabase db = userHelper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			userDaoSession = daoMaster.newSession();
			UserDao userDao = userDaoSession.getUserDao();
			User user = userDao.load((long) getUserId());
			if (user != null) {
				user.setUser(respLogin);
				user.update();
			} else {
				user = new User(respLogin);
				userDao.insert(user);
			}
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Uses the same file switch and session reopen as saveUser, but leaves the security level and
	 * cookie untouched. If no row exists yet, the passed User object itself is inserted.
	 */
	public boolean updateUser(User user) {
		try {
			RespUserEntity respUserEntity = new RespUserEntity(user);
			int userId = respUserEntity.getUid();

			if (userHelper != null) {
				if (!String.format("%d.db", userId).equals(userHelper.getName())) {
					userHelper.close();
					userHelper = new DBUserOpenHelper(context, userId + ".db",
							null);
				}
			} else {
				userHelper = new DBUserOpenHelper(context, userId + ".db", null);
			}
			setUserId(userId);

			SQLiteDatabase db = userHelper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			userDaoSession = daoMaster.newSession();
			UserDao userDao = userDaoSession.getUserDao();
			User targetUser = userDao.load((long) getUserId());
			if (targetUser != null) {
				targetUser.setUser(user);
				targetUser.update();
			} else {
				targetUser = user;
				userDao.insert(targetUser);
			}
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Without a session or a stored row, the NullPointerException is caught and null returned;
	 * otherwise the loaded row is written back before being returned.
	 */
	public User getUser() {
		User user = null;
		try {
			UserDao userDao = userDaoSession.getUserDao();
			user = userDao.load((long) getUserId());
			user.update();
		} catch (NullPointerException e) {
			user = null;
		}

		return user;
	}

	/**
	 * Needs an open user session even when signFriend is null; insertOrReplace overwrites a row
	 * with the same key.
	 */
	public void saveSignFriend(SignFriend signFriend) {

		SignFriendDao signFriendDao = userDaoSession.getSignFriendDao();
		if (signFriend != null) {
			signFriendDao.insertOrReplace(signFriend);
		}

	}

	public void deleteSignFriend(SignFriend signFriend) {

		SignFriendDao signFriendDao = userDaoSession.getSignFriendDao();
		// Entities with id 0 are skipped rather than deleted.
		if (signFriend.getId() != 0l) {
			signFriendDao.delete(signFriend);
		}

	}

	/**
	 * Returns at most the 10 highest ids, newest first; without a session it returns an empty
	 * list.
	 */
	public List<SignFriend> getSignFriends() {
		List<SignFriend> signFriends = null;
		try {
			SignFriendDao signFriendDao = userDaoSession.getSignFriendDao();
			signFriends = signFriendDao
					.queryBuilder()
					.offset(0)
					.limit(10)
					.orderDesc(SignFriendDao.Properties.Id).list();
		} catch (NullPointerException e) {
			signFriends = new ArrayList<SignFriend>();
		}

		return signFriends;
	}

	/**
	 * Wraps the keyword in a new VenueHistory; a null keyword is skipped, but the user session is
	 * still required.
	 */
	public void saveVenueSearchHistory(String venueHistory) {

		VenueHistory history = new VenueHistory();
		history.setKeyword(venueHistory);

		VenueHistoryDao venueHistoryDao = userDaoSession.getVenueHistoryDao();
		if (venueHistory != null) {
			venueHistoryDao.insertOrReplace(history);
		}

	}

	public void deleteVenueSearchHistory() {

		VenueHistoryDao venueHistoryDao = userDaoSession.getVenueHistoryDao();
		
		venueHistoryDao.deleteAll();

	}

	/**
	 * At most 20 entries, highest id first; an empty list when the session is missing.
	 */
	public List<VenueHistory> getVenueSearchHistory() {
		List<VenueHistory> venueHistories = null;
		try {
			VenueHistoryDao venueHistoryDao = userDaoSession
					.getVenueHistoryDao();
			venueHistories = venueHistoryDao
					.queryBuilder()
					.offset(0)
					.limit(20)
					.orderDesc(VenueHistoryDao.Properties.Id).list();
		} catch (NullPointerException e) {
			venueHistories = new ArrayList<VenueHistory>();
		}

		return venueHistories;
	}
	
	/**
	 * Silently does nothing when no user session is open, unlike the venue variant.
	 */
	public void saveActivitySearchHistory(String venueHistory) {

		if (userDaoSession != null) {
			ActivityHistory history = new ActivityHistory();
			history.setKeyword(venueHistory);
			
			ActivityHistoryDao venueHistoryDao = userDaoSession.getActivityHistoryDao();
			if (venueHistory != null) {
				venueHistoryDao.insertOrReplace(history);
			}
		}

	}

	public void deleteActivitySearchHistory() {
		if (userDaoSession != null) {
			ActivityHistoryDao activityHistoryDao = userDaoSession.getActivityHistoryDao();
			
			activityHistoryDao.deleteAll();
		}

	}

	/**
	 * Returns null, not an empty list, when no user session is open; callers must handle both.
	 */
	public List<ActivityHistory> getActivitySearchHistory() {
		List<ActivityHistory> venueHistories = null;
		if (userDaoSession != null) {
			try {
				ActivityHistoryDao venueHistoryDao = userDaoSession
						.getActivityHistoryDao();
				venueHistories = venueHistoryDao
						.queryBuilder()
						.offset(0)
						.limit(20)
						.orderDesc(ActivityHistoryDao.Properties.Id).list();
			} catch (NullPointerException e) {
				venueHistories = new ArrayList<ActivityHistory>();
			}
		}

		return venueHistories;
	}

	/**
	 * insertOrReplace overwrites an entry with the same key instead of adding a duplicate.
	 */
	public void saveCitySearchHistory(CityHistory cityHistory) {

		if (userDaoSession != null) {
			CityHistoryDao cityHistoryDao = userDaoSession.getCityHistoryDao();
			if (cityHistoryDao != null) {
				cityHistoryDao.insertOrReplace(cityHistory);
			}
		}

	}

	public void deleteCitySearchHistory() {
		if (userDaoSession != null) {
			CityHistoryDao cityHistoryDao = userDaoSession.getCityHistoryDao();

			cityHistoryDao.deleteAll();
		}

	}

	/**
	 * Keeps only the 6 most recent cities by descending id; null without a session.
	 */
	public List<CityHistory> getCitySearchHistory() {
		List<CityHistory> cityHistories = null;
		if (userDaoSession != null) {
			try {
				CityHistoryDao cityHistoryDao = userDaoSession
						.getCityHistoryDao();
				cityHistories = cityHistoryDao
						.queryBuilder()
						.offset(0)
						.limit(6)
						.orderDesc(CityHistoryDao.Properties.Id).list();
			} catch (NullPointerException e) {
				cityHistories = new ArrayList<CityHistory>();
			}
		}

		return cityHistories;
	}
	
	/**
	 * Returns null when there is no session or no row with this uid.
	 */
	public  UserRemark getUserRemark(String uid) {
		UserRemark userRemark = null;
		
		try {
			userRemark = userDaoSession.getUserRemarkDao().queryBuilder()
					.where(UserRemarkDao.Properties.Uid.eq(uid)).unique();
			
		} catch (NullPointerException e) {
			;
		}
		
		return userRemark;
	}
	
	/**
	 * Replaces the whole remark table in one transaction: delete all, then insert each element, so
	 * after success the table holds exactly the list's rows, with equal keys collapsed.
	 */
	public void saveUserRemarkList(final List<UserRemark> list) {
		try {
			userDaoSession.getUserRemarkDao().getSession().runInTx(new Runnable() {  
			    @Override  
			    public void run() {  
			    	userDaoSession.getUserRemarkDao().deleteAll();			    	
		            for (int i=0;i<list.size();i++){  
		            	UserRemark note = list.get(i);
		            	userDaoSession.getUserRemarkDao().insertOrReplace(note);
		            }  
			    }  
			    
			}); 
			
		} catch (NullPointerException e) {
			;
		}		
	}
		
	/**
	 * Inserts or overwrites by key; ignored when no session is open.
	 */
	public void saveUserRemark(UserRemark userRemark) {
		try {
			userDaoSession.getUserRemarkDao().insertOrReplace(userRemark);
		} catch (NullPointerException e) {
			;
		}
	}
	
	/**
	 * Deletes the row whose primary key is uid; a missing session is ignored.
	 */
	public void delUserRemark(String uid) {
		try {
			userDaoSession.getUserRemarkDao().deleteByKey(uid);
		} catch (NullPointerException e) {
			;
		}		
	}
}
