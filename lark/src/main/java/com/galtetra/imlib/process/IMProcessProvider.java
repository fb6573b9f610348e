/*
 * Exposes the five IM feature managers (contact, group, session, user, chat) through static
 * accessors, so callers reach each one from one place; every accessor just returns that manager's
 * getInstance() result.
 */
package com.galtetra.imlib.process;

import com.galtetra.imlib.process.manager.IMChatManager;
import com.galtetra.imlib.process.manager.IMContactManager;
import com.galtetra.imlib.process.manager.IMGroupsManager;
import com.galtetra.imlib.process.manager.IMSessionManager;
import com.galtetra.imlib.process.manager.IMUserManager;

/**
 * 提供各个功能模块管理器
 * 方便功能管理
 */
public class IMProcessProvider {

    /**
     * The private constructor keeps this class static-only: it is never instantiated.
     */
    private IMProcessProvider(){};

    /**
     * 联系人管理器
     * @return
     */
    public static IMContactManager getIMContactManager(){
        return IMContactManager.getInstance();
    }

    /**
     * 群管理器
     * @return
     */
    public static IMGroupsManager getIMGroupsManager(){
        return IMGroupsManager.getInstance();
    }

    /**
     * 会话管理器
     * @return
     */
    public static IMSessionManager getIMSessionManager(){
        return IMSessionManager.getInstance();
    }


    /**
     * 用户管理器
     * @return
     */
    public static IMUserManager getIMUserManager(){
        return IMUserManager.getInstance();
    }

    /**
     * 聊天管理器
     * @return
     */
    public static IMChatManager getIMChatManager(){
        return IMChatManager.getInstance();
    }

}
