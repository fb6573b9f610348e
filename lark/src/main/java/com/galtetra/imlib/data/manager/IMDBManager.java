/*
 * Process-wide singleton that wraps a greenDAO session over a per-user SQLite database of
 * contacts, group settings and keyed version strings. init must run first, and again when the user
 * changes; each time it closes the old helper and opens the session that every other method reads
 * or writes. All public methods are synchronized on the singleton, so a re-init cannot interleave
 * with a query.
 */
package com.galtetra.imlib.data.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.DaoMaster;
import com.hyphenate.easeui.DaoSession;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.IMGroupDao;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.ImUserDao;
import com.hyphenate.easeui.ImVeriosn;
import com.hyphenate.easeui.ImVeriosnDao;
import com.hyphenate.easeui.domain.EaseUser;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;

import de.greenrobot.dao.query.LazyList;

import java.util.ArrayList;
import java.util.List;

public class IMDBManager {
    private Context mContext;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper mHelper;

    /**
     * Holder class: the JVM creates the instance once, on the first getInstance call, under
     * class-initialization locking.
     */
    private static class Instance {
        private static IMDBManager mIMDBManager = new IMDBManager();
    }

    private IMDBManager (){
    }

    public static IMDBManager getInstance(){
        return Instance.mIMDBManager;
    }

    /**
     * The database name embeds the IM user name, so "alice" opens "easeuialice.db" and each
     * account gets its own file. Closing the old helper first releases the previous account's
     * database.
     */
    public synchronized void init(Context context, String imusername){
        if (mHelper != null) {
            mHelper.close();
        }
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                "easeui"  + imusername + ".db", null);
        mHelper = helper;
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * 保存联系人到数据库
     * @param contactList
     */
    public synchronized void saveContactList(List<ImUser> contactList) {
        // Without init this does nothing. Each entry is inserted, or replaces the row with the
        // same key, one statement at a time; an empty list writes nothing.
        if(daoSession == null)return;
        for (int i = 0; i < contactList.size(); i++) {
            daoSession.getImUserDao().insertOrReplace(contactList.get(i));
        }
    }

    /**
     * 删除联系人
     */
    public synchronized void delContactList(){
        if(daoSession == null)return;
        daoSession.getImUserDao().deleteAll();
    }

    /**
     * 获取所有联系人
     * @return
     */
    public synchronized List<ImUser> getContactList() {
        // Needs init: daoSession is dereferenced with no null check here, as it is in
        // deleteContact, saveContact, getContact and saveImVeriosn.
        LazyList<ImUser> lazyList = daoSession.getImUserDao().queryBuilder().listLazy();
        List<ImUser> ueseList = null;
        if(null == lazyList){
            ueseList =  new ArrayList<>();
        }else{
            ueseList = lazyList.subList(0, lazyList.size());
        }

        lazyList.close();
        return ueseList;
    }

    /**
     * 删除一个联系人
     * @param userid
     */
    public synchronized void deleteContact(String userid) {
        // The row is removed by the key of the ImUser that EaseUser builds from the id.
        daoSession.getImUserDao().delete(new EaseUser(userid).getImUser());

    }

    /**
     * 单个联系人保存数据库
     * @param user
     */
    public synchronized void saveContact(ImUser user) {
        daoSession.getImUserDao().insertOrReplace(user);
    }

    public synchronized ImUser getContact(String uid) {
        // unique() returns null when no row has this uid, and throws if several rows match.
        return daoSession.getImUserDao().queryBuilder()
                .where(ImUserDao.Properties.Uid.eq(uid)).unique();

    }

    /**
     * 保存群组信息
     * @param groupId
     * @param groupInfo
     */
    public synchronized void saveGroupInfo(String groupId, IMGroup groupInfo) {
        // The id is written into groupInfo before the session check, so the caller's object
        // changes even when nothing is stored.
        groupInfo.setGroupId(groupId);
        if(daoSession == null)return;
        daoSession.getIMGroupDao().insertOrReplace(groupInfo);
    }

    /**
     * 保存群组信息 除指定项不变 其他均替换
     * @param groupId
     * @param groupInfo
     */
    public synchronized void saveGroupInfoNoConfig(String groupId, IMGroup groupInfo) {
        // Only the blocked and save-to-contacts flags carry over from the stored row; every other
        // field, isSendMsg included, comes from groupInfo. After saving, the group name is passed
        // to the chat manager.
        IMGroup tmp = getGroupInfo(groupId);
        groupInfo.setGroupId(groupId);
        if(tmp != null){
            groupInfo.setIsMsgBlocked(tmp.getIsMsgBlocked());
            groupInfo.setIsSaveContacts(tmp.getIsSaveContacts());
        }
        saveGroupInfo(groupInfo.getGroupId(), groupInfo);
        IMProcessProvider.getIMChatManager().addGroupExtInfo(groupId, groupInfo.getGroupName());
    }

    /**
     * 保存群聊是否屏蔽群信息配置
     * @param groupId
     * @param isblock
     */
    public synchronized void saveBlockGroupConfig(String groupId, boolean isblock) {
        // Updates an existing row only; if the group was never saved, the flag is dropped.
        IMGroup tmp = getGroupInfo(groupId);
        if(tmp != null){
            tmp.setGroupId(groupId);
            tmp.setIsMsgBlocked(IMUtils.toInt(isblock));
            saveGroupInfo(groupId, tmp);
        }
    }


    public synchronized void saveIsSendGroupMsg(String groupId, boolean isSendMsg) {
        IMGroup tmp = getGroupInfo(groupId);
        if(tmp != null){
            tmp.setGroupId(groupId);
            tmp.setIsSendMsg(IMUtils.toInt(isSendMsg));
            saveGroupInfo(groupId,tmp);
        }
    }

    public synchronized boolean IsSendGroupMsg(String groupId) {
        // Defaults to true when the group is unknown, the session is missing or the stored flag is
        // null.
        boolean isSend = true;
        IMGroup tmp = getGroupInfo(groupId);
        if(tmp != null && tmp.getIsSendMsg() != null){
            isSend = IMUtils.toBoolean(tmp.getIsSendMsg());
        }
        return isSend;
    }

    /**
     * 通过群id获取群信息
     * @param groupId
     * @return
     */
    public synchronized IMGroup getGroupInfo(String groupId) {
        if(daoSession == null)return null;
        IMGroup groupInfo = daoSession.getIMGroupDao().queryBuilder()
                .where(IMGroupDao.Properties.GroupId.eq(groupId)).unique();
        return  groupInfo;
    }


    /**
     * 保存版本
     * @param key
     * @param version
     */
    public synchronized void saveImVeriosn(String key, String version) {
        daoSession.getImVeriosnDao().insertOrReplace(new ImVeriosn(key, version));
    }

    /**
     * 获取版本
     * @param key
     * @return
     */
    public synchronized ImVeriosn getImVeriosn(String key) {
        if(daoSession == null)return null;
        return daoSession.getImVeriosnDao().queryBuilder()
                .where(ImVeriosnDao.Properties.Key.eq(key)).unique();

    }

    public synchronized String getVeriosn(String key) {
        ImVeriosn veriosn = getImVeriosn(key);
        // A missing session or a missing row gives "0".
        if(veriosn != null)return veriosn.getVeriosn();
        return "0";
    }


}
