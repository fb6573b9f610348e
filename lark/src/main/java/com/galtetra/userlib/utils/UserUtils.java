/*
 * Helpers for the user session. getCId reads the push client id from the push SDK's PushManager.
 * deleteNotifyMessage takes the message DaoSession from DBManager and gets the DAO for the message
 * box and for each message category. It then calls deleteAll on every one of them in turn.
 */
package com.galtetra.userlib.utils;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.galtetra.dao.msg.ClubMessageDao;
import com.galtetra.dao.msg.CommentMessageDao;
import com.galtetra.dao.msg.ConcernMessageDao;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.msg.DingsMessageDao;
import com.galtetra.dao.msg.DynamicMessageDao;
import com.galtetra.dao.msg.ExpertMessageDao;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.dao.msg.OrderMessageDao;
import com.galtetra.dao.msg.PraiseMessageDao;
import com.galtetra.dao.msg.RacesMessageDao;
import com.galtetra.dao.msg.ReplyMessageDao;
import com.galtetra.dao.msg.SportsMessageDao;
import com.galtetra.dao.msg.SystemMessageDao;
import com.galtetra.dao.msg.TipsMessageDao;
import com.galtetra.httplib.dao.DBManager;

public class UserUtils {
    /**
     * Asks PushManager for the client id of this install for the given context. ReqLoginOut has a
     * clientId field for such a push user id.
     */
    public static String getCId(Context context) {
        return PushManager.getInstance().getClientid(context);
    }

    /**
     * 删除消息盒子中的本地数据
     */
    public static void deleteNotifyMessage() {
        // All fourteen DAOs come from this one session, so every delete below acts on the same
        // message database.
        DaoSession daoSession = DBManager.getInstance().getMsgDaoSession();
        MsgBoxDao msgBoxDao = daoSession.getMsgBoxDao();//消息盒子
        DynamicMessageDao dynamicMessageDao = daoSession.getDynamicMessageDao();//动态中心
        ClubMessageDao clubMessageDao = daoSession.getClubMessageDao();//俱乐部
        SportsMessageDao sportsMessageDao = daoSession.getSportsMessageDao();//运动
        DingsMessageDao dingsMessageDao = daoSession.getDingsMessageDao();//叮一下(约会)
        RacesMessageDao racesMessageDao = daoSession.getRacesMessageDao();//赛事
        OrderMessageDao orderMessageDao = daoSession.getOrderMessageDao();//订单
        ExpertMessageDao expertMessageDao = daoSession.getExpertMessageDao();//达人
        TipsMessageDao tipsMessageDao = daoSession.getTipsMessageDao();//小贴士
        PraiseMessageDao praiseMessageDao = daoSession.getPraiseMessageDao();//点赞
        CommentMessageDao commentMessageDao = daoSession.getCommentMessageDao();//评论
        ReplyMessageDao replyMessageDao = daoSession.getReplyMessageDao();//回复
        ConcernMessageDao concernMessageDao = daoSession.getConcernMessageDao();//关注
        SystemMessageDao systemMessageDao = daoSession.getSystemMessageDao();//系统消息
        // deleteAll removes all rows of a table and keeps the table. The fourteen calls run one
        // after another outside any transaction shown here, so an exception part way through
        // leaves the later tables still filled.
        msgBoxDao.deleteAll();
        dynamicMessageDao.deleteAll();
        clubMessageDao.deleteAll();
        sportsMessageDao.deleteAll();
        dingsMessageDao.deleteAll();
        racesMessageDao.deleteAll();
        orderMessageDao.deleteAll();
        expertMessageDao.deleteAll();
        tipsMessageDao.deleteAll();
        praiseMessageDao.deleteAll();
        commentMessageDao.deleteAll();
        replyMessageDao.deleteAll();
        concernMessageDao.deleteAll();
        systemMessageDao.deleteAll();
    }
}
