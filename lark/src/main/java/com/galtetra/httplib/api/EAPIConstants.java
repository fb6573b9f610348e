/*
 * Picks server base URLs for the current environment. Every getter reads the stored environment
 * number each time it is called and switches on it, so a call to setHomeEnvironment takes effect
 * on the next lookup. Four groups of constants cover the user API, share pages, date-share pages
 * and statistics upload. Each getter falls back to the online URL for any number outside 0 to 3.
 */
package com.galtetra.httplib.api;

public class EAPIConstants {

    private static final String HOME_URL_PRE = "http://android.pre.appserver.example/";
    private static final String HOME_URL_QA = "http://android.test.appserver.example/";
    private static final String HOME_URL_DEV = "http://192.168.30.201:80/";
    private static final String HOME_URL_ONLINE = "http://android.prod.appserver.example/";

    private static final String SHARE_BASE_URL_ONLINE = "https://web.appserver.example/h5/book/share_page";
    private static final String SHARE_BASE_URL_QA = "https://alpha.porder.appserver.example/h5/book/share_page";

    private static final String HTML_SHARE_DATE_ONLINE = "https://wx.appserver.example/h5/activity/date-details.html?datesportId=";
    private static final String HTML_SHARE_DATE_QA = "https://betawx.appserver.example/h5/activity/date-details.html?datesportId=";
    private static final String HTML_SHARE_DATE_PRE = "https://wxpre.appserver.example/h5/activity/date-details.html?datesportId=";

    private static final String LARK_STATISTICS_SERVER_URL_ONLINE = "https://log.appserver.example/logstore/upload";
    private static final String LARK_STATISTICS_SERVER_URL_ALPHA = "https://logalpha.appserver.example/logstore/upload";
    private static final String LARK_STATISTICS_SERVER_URL_TEST = "https://logbeta.appserver.example/logstore/upload";
    private static final String LARK_STATISTICS_SERVER_URL_PRE = "https://logpre.appserver.example/logstore/upload";

    /**
     * Each of 0 to 3 maps to a different host, and the trailing slash on every value lets request
     * helpers append relative paths directly.
     */
    public static String getUserUrl() {
        switch (getHomeEnvironment()) {
            case 0:
                return HOME_URL_ONLINE;
            case 1:
                return HOME_URL_DEV;
            case 2:
                return HOME_URL_QA;
            case 3:
                return HOME_URL_PRE;
            default:
                return HOME_URL_ONLINE;
        }
    }

    /**
     * Only two share hosts exist: 1 and 2 both use the QA page, while 3 uses the online page,
     * unlike the other getters.
     */
    public static String getShareBaseUrl(){
        switch (getHomeEnvironment()){
            case 0:return SHARE_BASE_URL_ONLINE;
            case 1:return SHARE_BASE_URL_QA;
            case 2:return SHARE_BASE_URL_QA;
            case 3:return SHARE_BASE_URL_ONLINE;
            default:return SHARE_BASE_URL_ONLINE;
        }
    }

    /**
     * Returns a prefix ending in the datesportId query key, so callers append the id directly; 1
     * and 2 share the QA page.
     */
    public static String getDateShareUrl() {

        switch (getHomeEnvironment()) {
            case 0:
                return HTML_SHARE_DATE_ONLINE;
            case 1:
                return HTML_SHARE_DATE_QA;
            case 2:
                return HTML_SHARE_DATE_QA;
            case 3:
                return HTML_SHARE_DATE_PRE;
            default:
                return HTML_SHARE_DATE_ONLINE;
        }
    }

    /**
     * Apart from getUserUrl, the only getter that gives each of the four environments a distinct
     * URL.
     */
    public static String getLarkStatisticsServerUrl() {
        switch (getHomeEnvironment()) {
            case 0:
                return LARK_STATISTICS_SERVER_URL_ONLINE;
            case 1:
                return LARK_STATISTICS_SERVER_URL_ALPHA;
            case 2:
                return LARK_STATISTICS_SERVER_URL_TEST;
            case 3:
                return LARK_STATISTICS_SERVER_URL_PRE;
            default:
                return LARK_STATISTICS_SERVER_URL_ONLINE;
        }
    }
    
    public static class Header {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
    }

    /**
     * 200 matches the errcode that IApiBaseHandleCallback.isError treats as success.
     */
    public static class handler {

        public static final int show_success = 200;
        public static final int show_err = -1;

    }

    /**
     * 获取哪个环境
     * @return
     */
    public static int getHomeEnvironment() {
        return ConfigUtils.getHomeEnvironment();
    }

    /**
     * @param environment 环境 0:正式环境， 1:Beta测试环境， 2:测试环境， 3: Pre
     */
    public static void setHomeEnvironment(int environment) {
        ConfigUtils.setHomeEnvironment(environment);
    }
}
