/*
 * Names the Realm database files for sport data, analysis logs and system messages.
 */
package com.belvabex.librealm;

public interface RealmDB {

    /**
     * 运动数据库
     */
    String DB_SPORT = "data.realm";
    /**
     * 分析日志数据库
     */
    String DB_ANALYSIS = "log.realm";
    /**
     * 系统消息数据库
     */
    String DB_MESSAGE = "message.realm";
}
