/*
 * Holds the settings of one environment as read from one asset properties file: an environment
 * number, a display name, several base and upload URLs, a bucket name, a public key string and
 * three pairs of id/key values prefixed xg. It is a plain mutable bean with no logic of its own.
 * ConfigService builds one per matching asset through the constructor and setters, and the file
 * name is what identifies it across launches.
 */
package com.belvabex.common.config;

public class Config {

    /**
     * Stays 4 only until setEnv runs. ConfigService always overwrites it from the required "env"
     * property, so every loaded Config carries the file's own value.
     */
    private int env = 4;
    private String envName;
    private String defaultDomain;
    private String imageUrl;
    private String publicKey;
    private String webUrl;
    private String webLogUrl;
    private String uploadUrl;
    /**
     * Kept as one raw string. Nothing here splits it into separate URLs.
     */
    private String uploadUrls;
    private String liveShareUrl;
    private String wangsuBucket;
    private String vodUrl;

    private String xgAccessId;
    private String xgAccessKey;
    private String xgMiAppId;
    private String xgMiAppKey;
    private String xgMzAppId;
    private String xgMzAppKey;

    /**
     * This is the asset name, such as env_release.properties. It serves as the identity key,
     * because the saved preference stores it and the current-config lookup compares it with
     * equals.
     */
    private String fileName;

    /**
     * Only the file name is set here. Every other String field stays null until its setter runs,
     * and a key missing from the file also leaves null, since Properties.getProperty returns null
     * for it.
     */
    public Config(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The preference stores this name. If it is changed after saving, the saved value no longer
     * matches this Config, and the next lookup fails.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebLogUrl() {
        return webLogUrl;
    }

    public void setWebLogUrl(String webLogUrl) {
        this.webLogUrl = webLogUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadUrls() {
        return uploadUrls;
    }

    public void setUploadUrls(String uploadUrls) {
        this.uploadUrls = uploadUrls;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }

    public String getXgAccessId() {
        return xgAccessId;
    }

    public void setXgAccessId(String xgAccessId) {
        this.xgAccessId = xgAccessId;
    }

    public String getXgAccessKey() {
        return xgAccessKey;
    }

    public void setXgAccessKey(String xgAccessKey) {
        this.xgAccessKey = xgAccessKey;
    }

    public String getXgMiAppId() {
        return xgMiAppId;
    }

    public void setXgMiAppId(String xgMiAppId) {
        this.xgMiAppId = xgMiAppId;
    }

    public String getXgMiAppKey() {
        return xgMiAppKey;
    }

    public void setXgMiAppKey(String xgMiAppKey) {
        this.xgMiAppKey = xgMiAppKey;
    }

    public String getXgMzAppId() {
        return xgMzAppId;
    }

    public void setXgMzAppId(String xgMzAppId) {
        this.xgMzAppId = xgMzAppId;
    }

    public String getXgMzAppKey() {
        return xgMzAppKey;
    }

    public void setXgMzAppKey(String xgMzAppKey) {
        this.xgMzAppKey = xgMzAppKey;
    }

    public String getLiveShareUrl() {
        return liveShareUrl;
    }

    public void setLiveShareUrl(String liveShareUrl) {
        this.liveShareUrl = liveShareUrl;
    }

    public String getWangsuBucket() {
        return wangsuBucket;
    }

    public void setWangsuBucket(String wangsuBucket) {
        this.wangsuBucket = wangsuBucket;
    }
}
