/*
 * Holds the string keys and integer codes for the broadcasts sent when resource initialisation
 * finishes or when a page load times out.
 */
package com.jw.hybridkit.app;

public class AppConfig {
    public interface BroadCastAction {
        /** 表示资源文件初始化完成的广播 */
        public static final String BROADCAST_RES_INIT_FINISHED = "BROADCAST_RES_INIT_FINISHED";

        /** h5页面加载超时广播 */
        public static final String BROADCAST_WEB_URL_LOAD_TIMEOUT = "BROADCAST_WEB_URL_LOAD_TIMEOUT";

        /**
         * Extra names under which the init result code and message travel in the broadcast.
         */
        interface KEY {
            /** 资源文件初始化结果值 */
            String KEY_INIT_RESULT_CODE = "KEY_INIT_RESULT_CODE";

            String KEY_INIT_RESULT_MSG = "KEY_INIT_RESULT_MSG";
        }

        /**
         * Values for KEY_INIT_RESULT_CODE, telling the receiver whether the home page may still be
         * entered.
         */
        interface Code {
            /** 初始化失败,但可以继续进入主页 */
            int CODE_INIT_FAILED_BUT_CAN_ENTER = 1001;

            /** 初始化失败,不允许进入主页 */
            int CODE_INIT_FAILED_CAN_NOT_ENTER = 1002;
            /** 初始化成功 */
            int CODE_INIT_SUCCESS = 1003;
        }
    }
}
